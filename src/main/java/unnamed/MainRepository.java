/*
 * A process-wide singleton that implements MainApiService by forwarding every call unchanged to
 * the delegate it was first built with, adding no caching or mapping. getInstance creates the
 * instance lazily with double-checked locking, so a delegate passed on any later call is ignored.
 * destroyInstance clears the singleton, so the next getInstance builds a new one around whatever
 * delegate that call passes. Each returned Observable is exactly the delegate's, so subscription,
 * threading and errors all come from the delegate.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.home.HomeActivitiesDialogDataBean;
import com.alvino.mvvm.entity.home.HomeActivitiesGiftBean;
import com.alvino.mvvm.entity.home.MessageUnreadResponse;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.entity.main.MainActDialogResponse;
import com.alvino.mvvm.entity.youth.YouthInfoResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public class MainRepository extends BaseModel implements MainApiService {
    private final MainApiService delegate;
    /**
     * The field is volatile so that the double-checked locking in getInstance never lets another
     * thread see a reference to a partly constructed instance.
     */
    private volatile static MainRepository instance = null;

    private MainRepository(MainApiService delegate) {
        this.delegate = delegate;
    }

    /**
     * This reset is not synchronized with getInstance, so it is only sound when no other thread is
     * creating the instance at the same moment.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    public static MainRepository getInstance(MainApiService delegate) {
        if (instance == null) {
            synchronized (MainRepository.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new MainRepository(delegate);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<BaseResponse<List<HomeActivitiesGiftBean>>> getActivityGiftData() {
        return delegate.getActivityGiftData();
    }

    @Override
    public Observable<BaseResponse<HomeActivitiesDialogDataBean>> getActivitiesWindowsData() {
        return delegate.getActivitiesWindowsData();
    }

    @Override
    public Observable<BaseResponse<MainActDialogResponse>> homeWindows() {
        return delegate.homeWindows();
    }

    @Override
    public Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(HashMap<String, String> params) {
        return delegate.teenagerModeInfo(params);
    }

    @Override
    public Observable<BaseResponse<MessageUnreadResponse>> getUnreadCount() {
        return delegate.getUnreadCount();
    }

    @Override
    public Observable<BaseResponse> getVersionInfo() {
        return delegate.getVersionInfo();
    }

    @Override
    public Observable<BaseResponse<LiveMineResponse>> onLiveMine() {
        return delegate.onLiveMine();
    }

    @Override
    public Observable<BaseResponse> onChanelActive(HashMap<String, String> params) {
        return delegate.onChanelActive(params);
    }
}
