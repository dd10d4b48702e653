/*
 * A Retrofit-style service interface with one call that takes its query parameters from a map and
 * emits the result as an RxJava Observable of BaseResponse.
 */
package unnamed;

import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import retrofit2.http.QueryMap;

public interface CustomerServiceApi {
    io.reactivex.Observable<BaseResponse> onShoppingService(@QueryMap HashMap<String, String> map);
}
