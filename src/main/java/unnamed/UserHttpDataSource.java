/*
 * Declares the user account requests as RxJava Observables, each emitting a BaseResponse that is
 * typed by its payload where the call returns data. Both password calls take a map of request
 * fields and the profile edit takes a UserEditInfo; the remaining calls take no arguments. Only
 * the contract is fixed here, so threading and transport are left to each implementation.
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

/**
 * Calls typed as a raw BaseResponse carry no declared payload.
 */
public interface UserHttpDataSource {

    /**
     * 用户登出
     */
    Observable<BaseResponse> onLoginOut();

    /**
     * 获取用户信息
     */
    Observable<BaseResponse<UserInfoResponse>> getUserInfo();

    /**
     * 获取我的首页的数据
     */
    Observable<BaseResponse<UserInfoResponse>> getUserHomeData();

    /**
     * 更新用户密码
     */
    Observable<BaseResponse> updateUserPsd(Map<String, String> map);

    /**
     * 修改密码
     */
    Observable<BaseResponse> modifyPassword(Map<String, String> map);

    /**
     * 是否有密码接口
     */
    Observable<BaseResponse<UserHasPasswordResponse>> checkHasPassword();

    /**
     * 注销检查
     */
    Observable<BaseResponse<LogoutCheckResponse>> logoutCheck();

    /**
     * 获取跳转联系客服携带的信息
     */
    Observable<BaseResponse<ContactResponse>> onShoppingService();

    /**
     * 编辑用户信息
     */
    Observable<BaseResponse> onEditUserInfo(UserEditInfo request);

    /**
     * 获取用户等级信息
     */
    Observable<BaseResponse<UserGradeResponse>> getUserGradeInfo();

    /**
     * The user's invite poster.
     */
    Observable<BaseResponse<PosterEntity>> getPoster();
}
