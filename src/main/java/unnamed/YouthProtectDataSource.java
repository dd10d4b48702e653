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
 * Remote data source of the live gift, certify and youth-mode calls: hands each call to the
 * Retrofit service.
 */
public class YouthProtectDataSource implements LiveApiService2 {

    private static volatile YouthProtectDataSource instance;
    private final LiveApiService apiService;

    private YouthProtectDataSource(LiveApiService apiService) {
        this.apiService = apiService;
    }

    public static YouthProtectDataSource getInstance(LiveApiService apiService) {
        if (instance == null) {
            synchronized (YouthProtectDataSource.class) {
                if (instance == null) {
                    instance = new YouthProtectDataSource(apiService);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse> onSendVerificationCode(SendVerficationRequest verificationRequest) {
        return apiService.onSendVerificationCode(verificationRequest);
    }

    @Override
    public Observable<BaseResponse<GiftListResponse>> getLiveGiftList() {
        return apiService.getLiveGiftList();
    }

    @Override
    public Observable<BaseResponse<List<LiveGiftBackpack>>> getLiveGifBackpackList() {
        return apiService.getLiveGifBackpackList();
    }

    @Override
    public Observable<BaseResponse<GiftSendResponse>> onSendGift(GiftSendRequest giftSendRequest) {
        return apiService.onSendGift(giftSendRequest);
    }

    @Override
    public Observable<BaseResponse<GiftSendResponse>> onSendGiftBackpack(GiftSendRequest sendRequest) {
        return apiService.onSendGiftBackpack(sendRequest);
    }

    @Override
    public Observable<BaseResponse<GiftSendRecordResponse>> onSendRecord(HashMap<String, String> body) {
        return apiService.onSendRecord(body);
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> onGetUserInfo() {
        return apiService.onGetUserInfo();
    }

    @Override
    public Observable<BaseResponse> modifyPassword(HashMap<String, String> body) {
        return apiService.modifyPassword(body);
    }

    @Override
    public Observable<BaseResponse<UserCertifyInfo>> certifyConfig() {
        return apiService.certifyConfig();
    }

    @Override
    public Observable<BaseResponse> teenagerModeOpen(HashMap<String, String> body) {
        return apiService.teenagerModeOpen(body);
    }

    @Override
    public Observable<BaseResponse> teenagerModeClose(HashMap<String, String> body) {
        return apiService.teenagerModeClose(body);
    }

    @Override
    public Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(HashMap<String, String> body) {
        return apiService.teenagerModeInfo(body);
    }
}
