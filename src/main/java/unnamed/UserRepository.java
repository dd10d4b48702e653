/*
 * Process-wide user-centre model that exposes the UserHttpDataSource calls by handing each one to
 * a wrapped data source. getInstance builds the single instance with double-checked locking on a
 * volatile field, so later calls return that instance and ignore their argument. Each method
 * returns the delegate's Observable unchanged and adds no caching or threading of its own.
 */
package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.PosterEntity;
import com.alvino.mvvm.entity.contact.ContactResponse;
import com.alvino.mvvm.entity.user.UserHasPasswordResponse;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.entity.user.level.UserGradeResponse;
import com.alvino.mvvm.entity.user.logout.LogoutCheckResponse;
import com.alvino.mvvm.entity.user.request.UserEditInfo;
import com.alvino.mvvm.http.BaseResponse;
import io.reactivex.Observable;
import java.util.Map;

/**
 * The user centre's data model: forwards every call to the repository given to the first getInstance.
 */
public class UserRepository extends BaseModel implements UserHttpDataSource {

    /**
     * volatile so that a thread skipping the lock sees a fully constructed instance.
     */
    private static volatile UserRepository instance;

    private final UserHttpDataSource delegate;

    /**
     * A null delegate is accepted here, and each forwarding call then throws NullPointerException.
     */
    private UserRepository(UserHttpDataSource delegate) {
        this.delegate = delegate;
    }

    public static UserRepository getInstance(UserHttpDataSource delegate) {
        if (instance == null) {
            synchronized (UserRepository.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and entering the block.
                if (instance == null) {
                    instance = new UserRepository(delegate);
                }
            }
        }
        // Returns the first instance even when a different delegate was passed.
        return instance;
    }

    @Override
    public Observable<BaseResponse> onLoginOut() {
        // Subscribing and threading are left to whoever uses the returned Observable.
        return delegate.onLoginOut();
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> getUserInfo() {
        return delegate.getUserInfo();
    }

    @Override
    public Observable<BaseResponse<UserInfoResponse>> getUserHomeData() {
        return delegate.getUserHomeData();
    }

    @Override
    public Observable<BaseResponse> updateUserPsd(Map<String, String> map) {
        return delegate.updateUserPsd(map);
    }

    @Override
    public Observable<BaseResponse> modifyPassword(Map<String, String> map) {
        return delegate.modifyPassword(map);
    }

    @Override
    public Observable<BaseResponse<UserHasPasswordResponse>> checkHasPassword() {
        return delegate.checkHasPassword();
    }

    @Override
    public Observable<BaseResponse<LogoutCheckResponse>> logoutCheck() {
        return delegate.logoutCheck();
    }

    @Override
    public Observable<BaseResponse<ContactResponse>> onShoppingService() {
        return delegate.onShoppingService();
    }

    @Override
    public Observable<BaseResponse> onEditUserInfo(UserEditInfo request) {
        return delegate.onEditUserInfo(request);
    }

    @Override
    public Observable<BaseResponse<UserGradeResponse>> getUserGradeInfo() {
        return delegate.getUserGradeInfo();
    }

    @Override
    public Observable<BaseResponse<PosterEntity>> getPoster() {
        return delegate.getPoster();
    }
}
