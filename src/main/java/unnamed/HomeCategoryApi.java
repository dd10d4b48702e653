package unnamed;

import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.entity.home.HomeCagetoryGoodsResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.QueryMap;

/**
 * The category calls that HomeCategoryRepository forwards to its Retrofit service, where each map
 * entry becomes a query parameter on the request.
 */
public interface HomeCategoryApi {

    Observable<BaseResponse<HomeActivitiesCategoryResponse>> getCategoryData(
            @QueryMap Map<String, String> params
    );

    Observable<BaseResponse<HomeCagetoryGoodsResponse>> getCategoryByIdGoods(
            @QueryMap Map<String, String> params
    );
}
