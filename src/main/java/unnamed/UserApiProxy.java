/*
 * Lazily created singleton that implements AuthApi by passing each call and its request body
 * straight to a wrapped UserApi and returning that RxJava Observable untouched. The UserApi given
 * to the first getInstance call is kept until destroyInstance clears the instance.
 */
package unnamed;

import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.LoginResponse;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.BaseResponse;

public class UserApiProxy implements AuthApi {

    private UserApi service;
    /**
     * Volatile, so the unlocked null check in getInstance sees a fully constructed proxy.
     */
    private static volatile UserApiProxy instance;

    private UserApiProxy(UserApi service) {
        this.service = service;
    }

    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Later calls ignore the service argument and return the existing proxy, even if a different
     * UserApi is passed.
     */
    public static UserApiProxy getInstance(UserApi service) {
        if (instance == null) {
            synchronized (UserApiProxy.class) {
                // Rechecked under the lock so two racing threads cannot both construct a proxy.
                if (instance == null) {
                    instance = new UserApiProxy(service);
                }
            }
        }
        return instance;
    }


    @Override
    public io.reactivex.Observable<BaseResponse<LoginResponse>> onLogin(LoginRequest body) {
        return service.onLogin(body);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<LoginResponse>> onVerificationCodeLogin(LoginRequest body) {
        return service.onVerificationCodeLogin(body);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<UserInfoResponse>> onGetUserInfo() {
        return service.onGetUserInfo();
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onSendVerificationCode(SendVerficationRequest body) {
        return service.onSendVerificationCode(body);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<LoginResponse>> onRegister(LoginRequest body) {
        return service.onRegister(body);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<LoginResponse>> onResetPassword(LoginRequest body) {
        return service.onResetPassword(body);
    }
}
