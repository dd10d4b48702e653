/*
 * getInstance creates one proxy lazily with double-checked locking on a volatile field, and the
 * delegate passed on that first call is kept until destroyInstance clears the field. Each
 * LiveLinkMicDataSource method returns the delegate's Observable with no mapping, retry or
 * scheduling, so threading, error handling and response shape come only from the delegate. The
 * class also extends BaseModel, but none of that class's members are used here.
 */
package unnamed;

import android.support.annotation.VisibleForTesting;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicAcceptResponse;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicAudienceInfoBean;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicListResponse;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicRequest;
import com.alvino.mvvm.entity.liveroom.PlayerScoreResponse;
import com.alvino.mvvm.entity.liveroom.pk.PKApplyResponse;
import com.alvino.mvvm.entity.liveroom.pk.PKListResponse;
import com.alvino.mvvm.entity.liveroom.pk.PKTimeConfigResponse;
import com.alvino.mvvm.entity.liveroom.pk.request.PKAcceptReq;
import com.alvino.mvvm.entity.liveroom.pk.request.PKInviteReq;
import com.alvino.mvvm.http.BaseResponse;

import java.util.HashMap;
import java.util.List;

/**
 * Process-wide singleton that forwards every LiveLinkMicDataSource call unchanged to the wrapped instance,
 * so all callers share one delegate.
 */
public class LiveRoomApiProxy extends BaseModel implements LiveLinkMicDataSource {

    /**
     * volatile makes sure a thread that reads a non-null value in the unlocked check sees a fully
     * constructed proxy, which the double-checked locking in getInstance depends on.
     */
    private static volatile LiveRoomApiProxy instance;

    /**
     * Fixed at construction; the only way to change it is destroyInstance followed by a new
     * getInstance call.
     */
    private final LiveLinkMicDataSource liveRoomApi;

    /**
     * Clears only the static field, so code that already holds the old proxy keeps using it and
     * its delegate, and the next getInstance call builds a new proxy around whatever delegate is
     * passed then.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }
    private LiveRoomApiProxy(LiveLinkMicDataSource liveRoomApi) {
        this.liveRoomApi = liveRoomApi;
    }

    /**
     * The argument is used only when no instance exists yet; for example, calling first with
     * delegate A and then with delegate B returns, both times, a proxy that forwards to A.
     */
    public static LiveRoomApiProxy getInstance(LiveLinkMicDataSource liveRoomApi) {
        // The unlocked check lets every call after the first return without taking the class lock.
        if (instance == null) {
            synchronized (LiveRoomApiProxy.class) {
                // The second check, made inside the lock, stops two threads that both saw null
                // from each creating a proxy, because the second thread finds the instance the
                // first one stored.
                if (instance == null) {
                    instance = new LiveRoomApiProxy(liveRoomApi);
                }
            }
        }
        return instance;
    }
    @Override
    public io.reactivex.Observable<BaseResponse<List<LiveLinkMicAudienceInfoBean>>> getLinkMicListAudienceData() {
        // No null check on the delegate, so a proxy built with null throws NullPointerException on
        // the first forwarded call rather than at getInstance.
        return liveRoomApi.getLinkMicListAudienceData();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<LiveLinkMicAcceptResponse>> onLinkMicAccept(LiveLinkMicRequest request) {
        return liveRoomApi.onLinkMicAccept(request);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onLinkMicInvite(LiveLinkMicRequest request) {
        return liveRoomApi.onLinkMicInvite(request);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<LiveLinkMicAcceptResponse>> onLinkMicRefuse(LiveLinkMicRequest request) {
        return liveRoomApi.onLinkMicRefuse(request);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onLinkMicLoginOut(LiveLinkMicRequest request) {
        return liveRoomApi.onLinkMicLoginOut(request);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onLinkMicKicOut(LiveLinkMicRequest request) {
        return liveRoomApi.onLinkMicKicOut(request);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> onLinkMicCancel(LiveLinkMicRequest request) {
        return liveRoomApi.onLinkMicCancel(request);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> acceptAudienceInvite(LiveLinkMicRequest request) {
        return liveRoomApi.acceptAudienceInvite(request);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> notificationOther(LiveLinkMicRequest request) {
        return liveRoomApi.notificationOther(request);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> getLinkMicConfig(HashMap<String, String> params) {
        // The same map object is handed to the delegate, so changes the caller makes to it before
        // the delegate reads it can alter the request.
        return liveRoomApi.getLinkMicConfig(params);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<LiveLinkMicListResponse>> getLinkMicListData() {
        return liveRoomApi.getLinkMicListData();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PlayerScoreResponse>> getPlayerLinkData(HashMap<String, String> params) {
        return liveRoomApi.getPlayerLinkData(params);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PlayerScoreResponse>> getPlayerScore(HashMap<String, String> params) {
        return liveRoomApi.getPlayerScore(params);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PKApplyResponse>> applyPK(PKInviteReq inviteReq) {
        // The PK methods from here to the end forward in the same way as the link-mic methods,
        // with the request object passed as is.
        return liveRoomApi.applyPK(inviteReq);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> cancelPK(PKAcceptReq acceptReq) {
        return liveRoomApi.cancelPK(acceptReq);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> refusePK(PKAcceptReq acceptReq) {
        return liveRoomApi.refusePK(acceptReq);
    }

    @Override
    public io.reactivex.Observable<BaseResponse> acceptPK(PKAcceptReq acceptReq) {
        return liveRoomApi.acceptPK(acceptReq);
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PKListResponse>> getPKListData() {
        return liveRoomApi.getPKListData();
    }

    @Override
    public io.reactivex.Observable<BaseResponse<PKTimeConfigResponse>> getPKTimeConfig() {
        return liveRoomApi.getPKTimeConfig();
    }

    @Override
    public io.reactivex.Observable<BaseResponse> setPKConfig(PKTimeConfigResponse configReq) {
        // Its argument type is the same one that getPKTimeConfig returns, so a fetched config can
        // be passed straight back.
        return liveRoomApi.setPKConfig(configReq);
    }
}
