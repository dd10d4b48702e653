/*
 * A process-wide repository that forwards home-category requests to a HomeCategoryService and
 * returns the service's Observables unchanged. One instance is built lazily by getInstance and
 * kept in a volatile static. destroyInstance clears it, so the next getInstance builds a fresh
 * repository around whatever service it is passed.
 */
package unnamed;

import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.entity.home.HomeCagetoryGoodsResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

public class HomeCategoryRepository implements HomeCategoryApi {


    /**
     * Volatile lets other threads see a fully built instance through the first unlocked check.
     */
    private static volatile HomeCategoryRepository INSTANCE = null;

    private HomeCategoryService service;

    private HomeCategoryRepository(HomeCategoryService service) {
        this.service = service;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Only the first call's service is used; once an instance exists, later arguments are ignored
     * until destroyInstance runs. The second null check inside the lock stops two threads that
     * both passed the first check from each building an instance.
     */
    public static HomeCategoryRepository getInstance(HomeCategoryService service) {
        if (INSTANCE == null) {
            synchronized (HomeCategoryRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeCategoryRepository(service);
                }
            }
        }

        return INSTANCE;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<HomeCagetoryGoodsResponse>> getCategoryByIdGoods(Map<String, String> maps) {
        return service.getCategoryByIdGoods(maps);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<HomeActivitiesCategoryResponse>> getCategoryData(Map<String, String> maps) {
        return service.getCategoryData(maps);
    }
}
