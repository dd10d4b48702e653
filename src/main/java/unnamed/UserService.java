/*
 * Retrofit endpoint declarations for the user's account: reading and editing the profile, checking
 * for, modifying and setting a password, customer-service contact, grade privileges, logout, a
 * logout-account check, and the invite poster. Each call returns an RxJava Observable of
 * BaseResponse, typed where the reply has a body. Paths are relative, so they resolve against the
 * Retrofit base URL. The form-encoded calls send their map entries as form fields, while
 * onEditUserInfo sends the UserEditInfo object as the JSON-style request body.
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

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserService {

    /**
     * 获取用户详情
     */
    @GET("user/home/data")
    Observable<BaseResponse<UserInfoResponse>> getUserHomeData();

    /**
     * 获取用户详情信息
     */
    @GET("user/info")
    Observable<BaseResponse<UserInfoResponse>> getUserInfo();

    /**
     * 用户信息修改
     */
    @POST("user/edit")
    Observable<BaseResponse> onEditUserInfo(@Body UserEditInfo userEditInfo);

    /**
     * 检查用户是否有设置密码
     */
    @GET("user/hasPassword")
    Observable<BaseResponse<UserHasPasswordResponse>> checkHasPassword();

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/modifyPassword")
    Observable<BaseResponse> modifyPassword(@FieldMap Map<String, String> maps);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("user/setupPassword")
    Observable<BaseResponse> updateUserPsd(@FieldMap Map<String, String> maps);

    /**
     * 我的客服接口
     */
    @GET("shop/customerService/info")
    Observable<BaseResponse<ContactResponse>> onShoppingService();

    /**
     * 获取用户等级权益
     */
    @GET("user/getUserGradePrivilege")
    Observable<BaseResponse<UserGradeResponse>> getUserGradeInfo();

    /**
     * 退出
     */
    @POST("user/logout")
    Observable<BaseResponse> onLoginOut();

    /**
     * GET user/logoutAccountCheck returns a LogoutCheckResponse. It is a separate call from
     * onLoginOut, which posts to user/logout and gets an untyped BaseResponse.
     */
    @GET("user/logoutAccountCheck")
    Observable<BaseResponse<LogoutCheckResponse>> logoutCheck();

    /**
     * The user's invite poster, an image as a data URI.
     */
    @GET("user/poster")
    Observable<BaseResponse<PosterEntity>> getPoster();
}
