/*
 * Retrofit declaration of the live-room HTTP API: gifts, the gift backpack, gift records, SMS
 * codes, user info, teenager mode and certification config. Each method returns an RxJava
 * Observable of BaseResponse, and the request is issued when it is subscribed. Paths are relative
 * to the Retrofit base URL. Parameters travel in three ways: @Body objects are serialized by the
 * converter, @QueryMap entries become URL query parameters, and @FieldMap entries become a
 * form-encoded body.
 */
package unnamed;

import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.entity.reward.GiftListResponse;
import com.alvino.mvvm.entity.reward.GiftSendRecordResponse;
import com.alvino.mvvm.entity.reward.GiftSendRequest;
import com.alvino.mvvm.entity.reward.GiftSendResponse;
import com.alvino.mvvm.entity.reward.LiveGiftBackpack;
import com.alvino.mvvm.entity.user.UserCertifyInfo;
import com.alvino.mvvm.entity.youth.YouthInfoResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LiveApiService {
    /**
     * 获取礼物列表
     */
    @GET("live/gift/listGift")
    Observable<BaseResponse<GiftListResponse>> getLiveGiftList();

    /**
     * 发送礼物
     */
    @POST("live/gift/sendGift")
    Observable<BaseResponse<GiftSendResponse>> onSendGift(@Body GiftSendRequest requestBody);

    /**
     * Unlike getLiveGiftList, the payload here is a bare list of backpack entries.
     */
    @GET("live/gift/listFreeGift")
    Observable<BaseResponse<List<LiveGiftBackpack>>> getLiveGifBackpackList();

    /**
     * Reuses GiftSendRequest, so the same request fields serve paid and backpack gifts.
     */
    @POST("live/gift/sendFreeGift")
    Observable<BaseResponse<GiftSendResponse>> onSendGiftBackpack(@Body GiftSendRequest requestBody);

    //赠送记录数据
    @GET("live/gift/pageGiftRecord")
    Observable<BaseResponse<GiftSendRecordResponse>> onSendRecord(@QueryMap HashMap<String, String> option);

    /**
     * 发送验证码
     */
    @POST("basic/sms/verificationCode/send")
    Observable<BaseResponse> onSendVerificationCode(@Body SendVerficationRequest requestBody);

    /**
     * Takes no parameters; the user is not named in the request built here.
     */
    @GET("user/info")
    Observable<BaseResponse<UserInfoResponse>> onGetUserInfo();
    //=================================   青少年模式   ===============================================

    @FormUrlEncoded
    @POST("live/teenagerMode/open")
    Observable<BaseResponse> teenagerModeOpen(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("live/teenagerMode/modifyPassword")
    Observable<BaseResponse> modifyPassword(@FieldMap HashMap<String, String> map);


    /**
     * The map is sent as query parameters on a GET, not as a form body.
     */
    @GET("live/teenagerMode/info")
    Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(@QueryMap HashMap<String, String> map);


    /**
     * Same form-encoded shape as open and modifyPassword.
     */
    @FormUrlEncoded
    @POST("live/teenagerMode/close")
    Observable<BaseResponse> teenagerModeClose(@FieldMap HashMap<String, String> map);


    /**
     * 获取用户认证配置
     */
    @GET("live/certify/config")
    Observable<BaseResponse<UserCertifyInfo>> certifyConfig();

}
