/*
 * Implements LiveApiServiceDataSource by handing each of its twelve overrides to the method of the
 * same name on LiveApiService and returning that Observable as it is. Nothing is cached, retried,
 * mapped or scheduled here, so threading, subscription and error handling are left to the caller.
 * The one instance is built on the first getInstance call and keeps that call's service for the
 * life of the process.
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

/**
 * Process-wide source of the gift, verification-code and youth-mode calls: each one goes straight
 * to the http service it was first built with.
 */
public class YouthProtectDataSource implements LiveApiServiceDataSource {
    /**
     * Volatile, so a thread reading a non-null instance also sees its api field assigned.
     */
    private static volatile YouthProtectDataSource instance;
    private final LiveApiService api;

    private YouthProtectDataSource(LiveApiService api) {
        this.api = api;
    }

    /**
     * A later call with a different service still gets the first instance and its original
     * service.
     */
    public static YouthProtectDataSource getInstance(LiveApiService api) {
        if (instance == null) {
            // The check is repeated under the lock so that two threads racing on the first call
            // cannot each build an instance.
            synchronized (YouthProtectDataSource.class) {
                if (instance == null) {
                    instance = new YouthProtectDataSource(api);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse> onSendVerificationCode(SendVerficationRequest verificationRequest) {
        // The response is the raw BaseResponse with no typed payload, so callers can only check
        // its status fields.
        return api.onSendVerificationCode(verificationRequest);
    }

    @Override
    public Observable<BaseResponse<GiftListResponse>> getLiveGiftList() {
        return api.getLiveGiftList();
    }

    @Override
    public Observable<BaseResponse<List<LiveGiftBackpack>>> getLiveGifBackpackList() {
        return api.getLiveGifBackpackList();
    }

    @Override
    public Observable<BaseResponse<GiftSendResponse>> onSendGift(GiftSendRequest giftSendRequest) {
        return api.onSendGift(giftSendRequest);
    }

    /**
     * Takes the same request type and returns the same response type as onSendGift; only the
     * service endpoint differs.
     */
    @Override
    public Observable<BaseResponse<GiftSendResponse>> onSendGiftBackpack(GiftSendRequest sendRequest) {
        return api.onSendGiftBackpack(sendRequest);
    }

    @Override
    public Observable<BaseResponse<GiftSendRecordResponse>> onSendRecord(HashMap<String, String> body) {
        // The map goes to the service as is, so any number in it has to be written as a string
        // first.
        return api.onSendRecord(body);
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> onGetUserInfo() {
        return api.onGetUserInfo();
    }

    @Override
    public Observable<BaseResponse> modifyPassword(HashMap<String, String> body) {
        return api.modifyPassword(body);
    }

    @Override
    public Observable<BaseResponse<UserCertifyInfo>> certifyConfig() {
        return api.certifyConfig();
    }

    @Override
    public Observable<BaseResponse> teenagerModeOpen(HashMap<String, String> body) {
        // The teenager mode calls all send their fields as a string map; only teenagerModeInfo
        // returns a typed payload.
        return api.teenagerModeOpen(body);
    }

    @Override
    public Observable<BaseResponse> teenagerModeClose(HashMap<String, String> body) {
        return api.teenagerModeClose(body);
    }

    @Override
    public Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(HashMap<String, String> body) {
        return api.teenagerModeInfo(body);
    }
}
