/*
 * Declares a Retrofit POST to the customer service info path, sending the given map as query
 * parameters and returning an RxJava Observable.
 */
package unnamed;

import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ShoppingServiceApi {
    //联系客服
    @POST("shop/customerService/info")
    io.reactivex.Observable<BaseResponse> onShoppingService(@QueryMap HashMap<String, String> paramsMap);
}
