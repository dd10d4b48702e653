/*
 * Declares the live room's server calls as RxJava Observables, each wrapping a BaseResponse whose
 * payload type matches the request. The calls cover gifts and the gift backpack, account actions,
 * and teenager mode. Requests that take a HashMap pass their fields as string pairs, and typed
 * request objects carry the rest. The interface does no subscribing or threading, so nothing is
 * sent until a caller subscribes to the returned Observable.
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

import retrofit2.http.FieldMap;

/**
 * Calls typed with a bare BaseResponse carry no typed payload, so callers get only the raw
 * response object. Every call returns a fresh stream for one request, so repeating a request means
 * calling the method again.
 */
public interface LiveApiServiceDataSource {

    /**
     * 请求验证码
     */
    io.reactivex.Observable<BaseResponse> onSendVerificationCode(SendVerficationRequest verificationRequest);


    /**
     * 直播间礼品列表
     */
    io.reactivex.Observable<BaseResponse<GiftListResponse>> getLiveGiftList();

    /**
     * 直播间背包列表
     */
    io.reactivex.Observable<BaseResponse<List<LiveGiftBackpack>>> getLiveGifBackpackList();

    /**
     * 直播间赠送礼物
     */
    io.reactivex.Observable<BaseResponse<GiftSendResponse>> onSendGift(GiftSendRequest giftSendRequest);

    /**
     * 直播间背包赠送礼物
     */
    io.reactivex.Observable<BaseResponse<GiftSendResponse>> onSendGiftBackpack(GiftSendRequest sendRequest);

    /**
     * 赠送记录
     */
    io.reactivex.Observable<BaseResponse<GiftSendRecordResponse>> onSendRecord(HashMap<String, String> body);

    /**
     * <p>
     * 获取用户信息
     * </p>
     */
    io.reactivex.Observable<BaseResponse<UserInfoResponse>> onGetUserInfo();

    /**
     * 修改密码
     */
    io.reactivex.Observable<BaseResponse> modifyPassword(HashMap<String, String> body);

    /**
     * 用户认证配置
     */
    io.reactivex.Observable<BaseResponse<UserCertifyInfo>> certifyConfig();

    /**
     * 青少年模式开启
     */
    io.reactivex.Observable<BaseResponse> teenagerModeOpen(HashMap<String, String> body);

    /**
     * 青少年模式关闭
     */
    io.reactivex.Observable<BaseResponse> teenagerModeClose(@FieldMap HashMap<String, String> body);

    /**
     * 青少年模式信息
     */
    io.reactivex.Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(HashMap<String, String> body);
}
