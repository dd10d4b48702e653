/*
 * Declares the user account HTTP calls for Retrofit: password and verification-code login,
 * password reset, registration, sending a verification code and fetching user info. The four POST
 * calls that take a LoginRequest body all answer with a BaseResponse wrapping LoginResponse,
 * sending a code returns a bare BaseResponse, and the info call is a GET with no body.
 */
package unnamed;

import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.LoginResponse;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Each method returns an RxJava Observable, and paths are relative to the base URL of the Retrofit
 * instance that creates this interface.
 */
public interface UserApi {
    /**
     * 登录
     */
    @POST("user/login/password")
    io.reactivex.Observable<BaseResponse<LoginResponse>> onLogin(@Body LoginRequest request);

    /**
     * 验证码登录
     */
    @POST("user/login/verificationCode")
    io.reactivex.Observable<BaseResponse<LoginResponse>> onVerificationCodeLogin(@Body LoginRequest request);

    /**
     * 重置密码
     */
    @POST("user/resetPassword")
    io.reactivex.Observable<BaseResponse<LoginResponse>> onResetPassword(@Body LoginRequest request);

    /**
     * 注册
     */
    @POST("user/register")
    io.reactivex.Observable<BaseResponse<LoginResponse>> onRegister(@Body LoginRequest request);

    /**
     * 发送验证码
     */
    @POST("basic/sms/verificationCode/send")
    io.reactivex.Observable<BaseResponse> onSendVerificationCode(@Body SendVerficationRequest request);

    /**
     * 获取用户信息
     */
    @GET("user/info")
    io.reactivex.Observable<BaseResponse<UserInfoResponse>> onGetUserInfo();
}
