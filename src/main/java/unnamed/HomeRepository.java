/*
 * Shared repository for home-screen data that implements MainApiService by passing each call to
 * the HomeApi it was built with. It returns that API's Observable untouched. It also offers
 * member, zone-goods and gift-bag requests in the same way. getInstance creates one instance with
 * double-checked locking on a volatile field, and later calls ignore their api argument. After
 * destroyInstance clears the field, the next getInstance builds a new repository with the api it
 * is given.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.home.HomeActivitiesDialogDataBean;
import com.alvino.mvvm.entity.home.HomeActivitiesGiftBean;
import com.alvino.mvvm.entity.home.MemberEntity;
import com.alvino.mvvm.entity.home.MessageUnreadResponse;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.entity.main.MainActDialogResponse;
import com.alvino.mvvm.entity.youth.YouthInfoResponse;
import com.alvino.mvvm.entity.search.GiftBagEntity;
import com.alvino.mvvm.entity.search.GoodsResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class HomeRepository extends BaseModel implements MainApiService {
    /**
     * volatile so that an instance published inside the lock is seen fully built by threads that
     * read it without locking.
     */
    private static volatile HomeRepository instance;
    private HomeApi api;

    private HomeRepository(HomeApi api) {
        this.api = api;
    }


    public static HomeRepository getInstance(HomeApi api) {
        if (instance == null) {
            synchronized (HomeRepository.class) {
                if (instance == null) {
                    // Rechecked under the lock so that two threads racing past the first check
                    // create only one repository.
                    instance = new HomeRepository(api);
                }
            }
        }
        return instance;
    }

    public static void destroyInstance(){
        // Drops only the shared reference; objects that already hold the old repository keep using
        // it and its api.
        instance = null;
    }

    @Override
    public Observable<BaseResponse> getVersionInfo() {
        return api.getVersionInfo();
    }

    @Override
    public Observable<BaseResponse<MainActDialogResponse>> homeWindows() {
        return api.homeWindows();
    }

    @Override
    public Observable<BaseResponse<MessageUnreadResponse>> getUnreadCount() {
        return api.getUnreadCount();
    }

    @Override
    public Observable<BaseResponse<List<HomeActivitiesGiftBean>>> getActivityGiftData() {
        return api.getActivityGiftData();
    }

    @Override
    public Observable<BaseResponse> onChanelActive(HashMap<String, String> params) {
        return api.onChanelActive(params);
    }

    @Override
    public Observable<BaseResponse<HomeActivitiesDialogDataBean>> getActivitiesWindowsData() {
        return api.getActivitiesWindowsData();
    }

    @Override
    public Observable<BaseResponse<LiveMineResponse>> onLiveMine() {
        return api.onLiveMine();
    }

    @Override
    public Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(HashMap<String, String> params) {
        return api.teenagerModeInfo(params);
    }

    public Observable<BaseResponse<MemberEntity>> getMember() {
        return api.getMember();
    }

    /**
     * Parameters here are a Map of Object values, unlike the String-valued HashMaps passed by the
     * other calls.
     */
    public Observable<BaseResponse<GoodsResponse>> getZoneGoods(Map<String, Object> params) {
        return api.getZoneGoods(params);
    }

    public Observable<BaseResponse<GiftBagEntity>> getGiftBagList() {
        return api.getGiftBagList();
    }
}
