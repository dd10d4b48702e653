package unnamed;

import com.alvino.mvvm.entity.alipay.PrePayRequest;
import com.alvino.mvvm.entity.alipay.PrePayResponse;
import com.alvino.mvvm.entity.share.ShareResponse;
import com.alvino.mvvm.entity.shortvideo.VideoShareInfo;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Server calls of the share sheets (ShareApi's calls, answered through ShareApiSingleton): the
 * link of a share type, share info of a video or goods, and the two pay steps, which go to the
 * same paths as PaymentApi's.
 */
public interface ShareHttpService {

    @GET("user/share/inviteShare")
    Observable<BaseResponse<ShareResponse>> inviteShare(@Query("type") int type);

    @GET("video/share")
    Observable<BaseResponse<VideoShareInfo>> share(@QueryMap HashMap<String, String> params);

    @GET("goods/share")
    Observable<BaseResponse<VideoShareInfo>> shareGoods(@QueryMap HashMap<String, String> params);

    @POST("/payment/createPayOrder")
    Observable<BaseResponse<String>> onCreatePrePay(@Body PrePayRequest request);

    @FormUrlEncoded
    @POST("payment/toPay")
    Observable<BaseResponse<PrePayResponse>> onPrePay(@FieldMap HashMap<String, String> params);
}
