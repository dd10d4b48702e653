/*
 * Singleton that forwards each AuthApi call to the AuthApi it was given on the first getInstance
 * call. It returns that service's Observable unchanged, so subscribing, threading and errors all
 * stay with the caller.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.login.LoginRequest;
import com.alvino.mvvm.entity.login.LoginResponse;
import com.alvino.mvvm.entity.login.SendVerficationRequest;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.http.BaseResponse;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 登录及用户信息请求的单例代理
 * </pre>
 */

public class UserServiceProxy extends BaseModel implements AuthApi {

  /**
   * volatile lets the double-checked locking in getInstance hand other threads a fully built
   * proxy.
   */
  private static volatile UserServiceProxy instance = null;

  /**
   * Set once at construction; every interface method delegates to it.
   */
  private final AuthApi service;

  private UserServiceProxy(AuthApi service) {
    this.service = service;
  }

  @VisibleForTesting
  public static void destroyInstance() {
    // The next getInstance builds a new proxy around whatever service it receives. References
    // already handed out keep the old one.
    instance = null;
  }

  /**
   * The service argument is only used when the proxy is created. Later calls ignore it and return
   * the existing proxy until destroyInstance clears it.
   */
  public static UserServiceProxy getInstance(AuthApi service) {
    if (instance == null) {
      synchronized (UserServiceProxy.class) {
        if (instance == null) {
          instance = new UserServiceProxy(service);
        }
      }
    }
    return instance;
  }

  @Override
  public Observable<BaseResponse<LoginResponse>> onLogin(LoginRequest request) {
    // No subscription happens here; each method only passes the service's Observable back
    // unchanged.
    return service.onLogin(request);
  }

  @Override
  public Observable<BaseResponse<LoginResponse>> onVerificationCodeLogin(LoginRequest request) {
    return service.onVerificationCodeLogin(request);
  }

  @Override
  public Observable<BaseResponse> onSendVerificationCode(SendVerficationRequest request) {
    return service.onSendVerificationCode(request);
  }

  @Override
  public Observable<BaseResponse<LoginResponse>> onRegister(LoginRequest request) {
    return service.onRegister(request);
  }

  @Override
  public Observable<BaseResponse<LoginResponse>> onResetPassword(LoginRequest request) {
    return service.onResetPassword(request);
  }

  @Override
  public Observable<BaseResponse<UserInfoResponse>> onGetUserInfo() {
    return service.onGetUserInfo();
  }

}
