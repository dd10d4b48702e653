/*
 * Declares the authentication calls: password login, registration, fetching the current user's
 * profile, requesting a verification code, resetting a password and logging in with a code. Each
 * call returns an RxJava Observable of a wrapped response, so nothing happens until a caller
 * subscribes. The code request yields a raw response with no typed payload, and the profile call
 * takes no argument.
 */
package unnamed;

import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.LoginResponse;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.BaseResponse;

public interface AuthApi {

    /**
     * 登录
     */
    io.reactivex.Observable<BaseResponse<LoginResponse>> onLogin(LoginRequest loginRequest);

    /**
     * 注册
     */
    io.reactivex.Observable<BaseResponse<LoginResponse>> onRegister(LoginRequest registerReq);

    /**
     * 获取用户信息
     */
    io.reactivex.Observable<BaseResponse<UserInfoResponse>> onGetUserInfo();

    /**
     * 获取验证码
     */
    io.reactivex.Observable<BaseResponse> onSendVerificationCode(SendVerficationRequest sendVerficationEntity);

    /**
     * 忘记密码  找回密码
     */
    io.reactivex.Observable<BaseResponse<LoginResponse>> onResetPassword(LoginRequest resetPwdRequest);

    /**
     * 验证码登录
     */
    io.reactivex.Observable<BaseResponse<LoginResponse>> onVerificationCodeLogin(LoginRequest loginReq);
}
