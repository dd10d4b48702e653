/*
 * Lazily created single instance that implements UserHttpDataSource by passing each call straight
 * to the UserService it was built with. It returns the service's RxJava Observable unchanged, with
 * no caching, mapping or subscription.
 */
package unnamed;

import com.alvino.mvvm.entity.PosterEntity;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.user.UserHasPasswordResponse;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.entity.user.level.UserGradeResponse;
import com.alvino.mvvm.entity.user.logout.LogoutCheckResponse;
import com.alvino.mvvm.entity.user.request.UserEditInfo;
import com.alvino.mvvm.http.BaseResponse;

import java.util.Map;

public class UserRepositoryImpl implements UserHttpDataSource {

    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private static volatile UserRepositoryImpl INSTANCE = null;
    private UserService api;

    private UserRepositoryImpl(UserService api) {
        this.api = api;
    }

    /**
     * Only the api from the first call is kept; later calls return the same instance and ignore
     * their argument, even if it differs.
     */
    public static UserRepositoryImpl getInstance(UserService api) {
        if (INSTANCE == null) {
            synchronized (UserRepositoryImpl.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (INSTANCE == null) {
                    INSTANCE = new UserRepositoryImpl(api);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UserHasPasswordResponse>> checkHasPassword() {
        // The Observable is returned as is; nothing is subscribed here, so the caller decides when
        // the call runs and on which scheduler.
        return api.checkHasPassword();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UserGradeResponse>> getUserGradeInfo() {
        return api.getUserGradeInfo();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UserInfoResponse>> getUserHomeData() {
        return api.getUserHomeData();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UserInfoResponse>> getUserInfo() {
        return api.getUserInfo();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<LogoutCheckResponse>> logoutCheck() {
        return api.logoutCheck();
    }

    @Override
    public io.reactivex.Observable<BaseResponse> modifyPassword(Map<String, String> map) {
        return api.modifyPassword(map);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onEditUserInfo(UserEditInfo userEditInfo) {
        return api.onEditUserInfo(userEditInfo);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onLoginOut() {
        return api.onLoginOut();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<ContactResponse>> onShoppingService(){
        return api.onShoppingService();
    }

    @Override
    public io.reactivex.Observable<BaseResponse> updateUserPsd(Map<String, String> map) {
        return api.updateUserPsd(map);
    }


    @Override
    public io.reactivex.Observable<BaseResponse<PosterEntity>> getPoster() {
        return api.getPoster();
    }
}
