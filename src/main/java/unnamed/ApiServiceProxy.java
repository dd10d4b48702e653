/*
 * Process-wide singleton that implements LiveApiServiceDataSource by wrapping one delegate of that
 * same interface. getInstance creates the proxy lazily with double-checked locking on the class.
 * The service argument only matters on the call that creates the instance. Later calls return the
 * existing proxy and ignore their argument, until destroyInstance clears it.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.mvvm.base.BaseModel;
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
 * Forwards every LiveApiServiceDataSource call unchanged to the wrapped service, so callers get back the
 * same Observable the delegate returns.
 */
public class ApiServiceProxy extends BaseModel implements LiveApiServiceDataSource {
    /**
     * volatile is what makes the double-checked lock in getInstance work, so no thread sees a
     * partly constructed proxy.
     */
    private static volatile ApiServiceProxy instance;
    /**
     * The one delegate that every interface method calls; fixed at construction and never
     * replaced.
     */
    private final LiveApiServiceDataSource service;

    /**
     * After this, the next getInstance builds a fresh proxy around whatever service it is given,
     * such as a test double.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    private ApiServiceProxy(LiveApiServiceDataSource service) {
        this.service = service;
    }

    public static ApiServiceProxy getInstance(LiveApiServiceDataSource service) {
        // This first check skips the lock once the instance exists, so later calls cost only a
        // volatile read.
        if (instance == null) {
            synchronized (ApiServiceProxy.class) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a proxy.
                if (instance == null) {
                    instance = new ApiServiceProxy(service);
                }
            }
        }

        return instance;
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> onGetUserInfo() {
        // Adds no scheduling, mapping or error handling, so subscribing and choosing threads is
        // left to the caller.
        return  service.onGetUserInfo();
    }

    @Override
    public Observable<BaseResponse<GiftSendRecordResponse>> onSendRecord(HashMap<String, String> map) {
        return  service.onSendRecord(map);
    }

    @Override
    public Observable<BaseResponse<List<LiveGiftBackpack>>> getLiveGifBackpackList() {
        return  service.getLiveGifBackpackList();
    }

    @Override
    public Observable<BaseResponse<GiftSendResponse>> onSendGiftBackpack(GiftSendRequest map) {
        return  service.onSendGiftBackpack(map);
    }

    @Override
    public Observable<BaseResponse<GiftListResponse>> getLiveGiftList() {
        return  service.getLiveGiftList();
    }

    @Override
    public Observable<BaseResponse<GiftSendResponse>> onSendGift(GiftSendRequest map) {
        return  service.onSendGift(map);
    }

    @Override
    public Observable<BaseResponse> onSendVerificationCode(SendVerficationRequest map) {
        return  service.onSendVerificationCode(map);
    }

    @Override
    public Observable<BaseResponse> modifyPassword(HashMap<String, String> map) {
        return  service.modifyPassword(map);
    }

    @Override
    public Observable<BaseResponse> teenagerModeOpen(HashMap<String, String> map) {
        return  service.teenagerModeOpen(map);
    }

    @Override
    public Observable<BaseResponse<UserCertifyInfo>> certifyConfig() {
        return  service.certifyConfig();
    }

    @Override
    public Observable<BaseResponse> teenagerModeClose(HashMap<String, String> map) {
        return  service.teenagerModeClose(map);
    }

    @Override
    public Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(HashMap<String, String> map) {
        return  service.teenagerModeInfo(map);
    }
}
