/*
 * Declares four Retrofit HTTP calls for favourites and the cart. Retrofit builds the
 * implementation, and each call returns an RxJava Observable that emits the parsed BaseResponse.
 */
package unnamed;

import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.shopping.SkuResponse;
import com.alvino.mvvm.entity.user.collection.CollectionDeleteRequest;
import com.alvino.mvvm.entity.user.collection.CollectionResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Favourites and the cart calls of the favourites screen.
 */
public interface MallService {

    @GET("goods/favorite/list")
    Observable<BaseResponse<CollectionResponse>> onCollectionData();

    /**
     * Each map entry becomes one query parameter of the GET request.
     */
    @GET("goods/goodsSku/list")
    Observable<BaseResponse<SkuResponse>> onGetSkuList(@QueryMap Map<String, String> map);

    /**
     * The request object is sent as the POST body through the configured converter.
     */
    @POST("goods/favorite/delete")
    Observable<BaseResponse<CollectionResponse>> onDeleteCollectionData(@Body CollectionDeleteRequest request);

    @POST("goods/cart/add")
    Observable<BaseResponse> addCarGodsBean(@Body AddCarRequest addCarEntity);
}
