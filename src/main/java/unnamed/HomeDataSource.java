/*
 * Wraps a HomeApi service in a process-wide singleton that itself implements HomeApi, so callers
 * use it exactly like the service. getInstance creates the instance on its first call. Every
 * method passes its arguments to the wrapped service and returns that service's Observable
 * unchanged, with no caching, threading or error handling added.
 */
package unnamed;

import com.alvino.mvvm.entity.home.HomeActivitiesDialogDataBean;
import com.alvino.mvvm.entity.home.HomeActivitiesGiftBean;
import com.alvino.mvvm.entity.home.MemberEntity;
import com.alvino.mvvm.entity.home.MessageUnreadResponse;
import com.alvino.mvvm.entity.liveroom.LiveMineResponse;
import com.alvino.mvvm.entity.main.MainActDialogResponse;
import com.alvino.mvvm.entity.search.GiftBagEntity;
import com.alvino.mvvm.entity.search.GoodsResponse;
import com.alvino.mvvm.entity.youth.YouthInfoResponse;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Remote data source of the home module: every call goes to the Retrofit HomeApi service.
 */
public class HomeDataSource implements HomeApi {
    /**
     * volatile makes the fully built instance visible to other threads once the double-checked
     * lock in getInstance publishes it.
     */
    private static volatile HomeDataSource instance;
    private final HomeApi service;

    /**
     * A null service is stored as is, and each forwarded call then throws NullPointerException.
     */
    private HomeDataSource(HomeApi service) {
        this.service = service;
    }

    /**
     * Only the service passed on the first call is kept. Later calls return the same instance and
     * ignore their argument, even if it is a different service. The outer null check skips the
     * lock once the instance exists, and the inner check stops two threads that both saw null from
     * creating two instances.
     */
    public static HomeDataSource getInstance(HomeApi service) {
        if (instance == null) {
            synchronized (HomeDataSource.class) {
                if (instance == null) {
                    instance = new HomeDataSource(service);
                }
            }
        }
        return instance;
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onChanelActive(HashMap<String, String> requestMap) {
        return service.onChanelActive(requestMap);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> getVersionInfo() {
        return service.getVersionInfo();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<MainActDialogResponse>> homeWindows() {
        return service.homeWindows();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<HomeActivitiesDialogDataBean>> getActivitiesWindowsData() {
        return service.getActivitiesWindowsData();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<List<HomeActivitiesGiftBean>>> getActivityGiftData() {
        return service.getActivityGiftData();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<LiveMineResponse>> onLiveMine() {
        return service.onLiveMine();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<MessageUnreadResponse>> getUnreadCount() {
        return service.getUnreadCount();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<YouthInfoResponse>> teenagerModeInfo(HashMap<String, String> requestMap) {
        return service.teenagerModeInfo(requestMap);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<MemberEntity>> getMember() {
        return service.getMember();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<GoodsResponse>> getZoneGoods(Map<String, Object> params) {
        return service.getZoneGoods(params);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<GiftBagEntity>> getGiftBagList() {
        return service.getGiftBagList();
    }
}
