/*
 * Retrofit interface for the address book and the area tree; each method returns an RxJava
 * Observable of BaseResponse, so a request is sent when it is subscribed.
 */
package unnamed;

import com.alvino.mvvm.entity.user.address.AddAddressRequest;
import com.alvino.mvvm.entity.user.address.AddressResponse;
import com.alvino.mvvm.entity.user.address.AreaBeanResp;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Address book calls: list, add, edit, delete, and the area tree for the picker.
 */
public interface AddressApiService {

    @GET("user/address/list")
    Observable<BaseResponse<AddressResponse>> getAddressList();

    /**
     * Sends the map entries as form fields in the POST body.
     */
    @FormUrlEncoded
    @POST("user/address/delete")
    Observable<BaseResponse> onDeleteAddress(@FieldMap Map<String, String> map);

    /**
     * Each map entry becomes a query parameter.
     */
    @GET("basic/area/list")
    Observable<BaseResponse<List<AreaBeanResp>>> getAreaData(@QueryMap HashMap<String, String> map);

    /**
     * The request object is serialized into the body by the converter Retrofit is built with.
     */
    @POST("user/address/add")
    Observable<BaseResponse> onAddAddress(@Body AddAddressRequest request);

    @POST("user/address/edit")
    Observable<BaseResponse> onUpdateAddress(@Body AddAddressRequest request);
}
