/*
 * Retrofit service with three sign-in endpoints. Each method returns an Observable whose HTTP
 * request runs when it is subscribed to and emits the parsed BaseResponse. onPacketSign sends its
 * request object as the body, and onPacketRecord turns each map entry into a query parameter.
 */
package unnamed;

import com.alvino.mvvm.entity.packet.PacketRecordResp;
import com.alvino.mvvm.entity.packet.PacketRsp;
import com.alvino.mvvm.entity.packet.PacketSignReq;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RedPacketApi {

    /**
     * 签到
     */
    @POST("user/redPacket/sign")
    Observable<BaseResponse> onPacketSign(@Body PacketSignReq request);

    /**
     * 签到记录
     */
    @GET("user/redPacket/list")
    Observable<BaseResponse<PacketRecordResp>> onPacketRecord(@QueryMap HashMap<String, String> map);

    /**
     * 签到页面
     */
    @GET("user/redPacket/home")
    Observable<BaseResponse<PacketRsp>> onPagePacket();
}
