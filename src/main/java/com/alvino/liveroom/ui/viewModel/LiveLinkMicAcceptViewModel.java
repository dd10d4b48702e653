/*
 * Drives the link-mic panel in one of two modes chosen by initViewData. In the first, the user
 * answers another anchor's invitation: confirm accepts and cancel refuses, as a PK when the type
 * is 6 and as a link mic for any other type. In the second, with isInvite, the user sends their
 * own link-mic request, and cancel only closes the panel. initViewData fills the bound texts and
 * stores the flags, type and anchor that the commands read, so it has to run before either button
 * is used. Every server request goes through answer, which closes the panel once the reply comes
 * back, whether it succeeded or failed.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicRequest;
import com.alvino.mvvm.entity.liveroom.pk.request.PKAcceptReq;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import io.reactivex.Observable;
import unnamed.ActionCallback;
import unnamed.BindingCommand;
import unnamed.FragmentHolder;
import unnamed.LiveApi;
import unnamed.LiveRoomApiProxy;
import unnamed.LiveRoomServiceImpl;
import unnamed.RxBus;

/**
 * An invitation to link mic (5) or PK (6) from another anchor, which the user accepts or refuses;
 * or, with isInvite, the audience's request to link mic with the anchor, which it sends or drops.
 * Either way the panel closes afterwards.
 */
public class LiveLinkMicAcceptViewModel extends BaseViewModel<LiveRoomApiProxy> {
    public ObservableField<String> titleName = new ObservableField<>("");
    public ObservableField<String> remindContentObs = new ObservableField<>("");
    public ObservableField<String> recipientOvalObs = new ObservableField<>("");
    public ObservableField<String> recipientNameObs = new ObservableField<>("");
    public ObservableField<String> confirmBtnContentObs = new ObservableField<>("");
    public ObservableField<String> cancelBtnContentObs = new ObservableField<>("");
    public ObservableInt defaultHeadResId = new ObservableInt(R.mipmap.ic_link_mic_empty);
    public ObservableBoolean isVip = new ObservableBoolean(false);

    /**
     * Set only by initViewData. Until then they stay false, 0 and null, so cancel would send a
     * link-mic refusal with custom type 6, role 2 and an empty target id.
     */
    private boolean isCreateRoom;
    private boolean isInvite;
    private int linkMicType;
    private AnchorInfo anchorInfo;

    public BindingCommand closeCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand cancelBtnCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            // In invite mode, cancel sends nothing and the panel just closes.
            if (isInvite) {
                finish();
            } else if (linkMicType == 6) {
                answer(model.refusePK(pkRequest()));
            } else {
                answer(model.onLinkMicRefuse(linkMicRequest()));
            }
        }
    });

    public BindingCommand confirmBtnCommand = new BindingCommand(new ActionCallback() {
        @Override
        public void call() {
            if (isInvite) {
                answer(model.onLinkMicInvite(linkMicRequest()));
            } else if (linkMicType == 6) {
                answer(model.acceptPK(pkRequest()));
            } else {
                answer(model.onLinkMicAccept(linkMicRequest()));
            }
        }
    });

    public LiveLinkMicAcceptViewModel(@NonNull Application application) {
        super(application, LiveRoomApiProxy.getInstance(LiveRoomServiceImpl.getInstance(ApiClient.getInstance().create(LiveApi.class))));
    }

    /**
     * @param isCreateRoom the user is the anchor of this room
     * @param isInvite     the audience asks the anchor, instead of answering an invitation
     * @param linkMicType  5 link mic, 6 PK
     * @param anchorInfo   the other side, may be null
     */
    public void initViewData(boolean isCreateRoom, boolean isInvite, int linkMicType, AnchorInfo anchorInfo) {
        this.isCreateRoom = isCreateRoom;
        this.isInvite = isInvite;
        this.linkMicType = linkMicType;
        this.anchorInfo = anchorInfo;
        // With a null anchor, the avatar, name and VIP flag keep their defaults, and the requests
        // below carry an empty id.
        if (anchorInfo != null) {
            recipientOvalObs.set(anchorInfo.anchorImage);
            recipientNameObs.set(anchorInfo.anchorName);
            isVip.set(anchorInfo.vip);
        }
        if (isInvite) {
            titleName.set(string(R.string.live_linkMic_apply_title));
            remindContentObs.set(string(R.string.live_linkMic_apply_remind));
            confirmBtnContentObs.set(string(R.string.live_linkMic_apply_confirm));
            cancelBtnContentObs.set(string(R.string.common_cancel));
        } else {
            // Only 6 counts as PK here, so 5 and any other value get the link-mic texts.
            boolean pk = linkMicType == 6;
            titleName.set(string(pk ? R.string.live_linkMic_accept_title_pk : R.string.live_linkMic_accept_title_mic));
            // The remind line joins a fixed start, the center string formatted with the type word,
            // and a fixed end.
            remindContentObs.set(string(R.string.live_linkMic_accept_invite_title_start)
                    + AppContextHolder.getContext().getString(R.string.live_linkMic_accept_invite_title_center,
                    string(pk ? R.string.live_linkMic_accept_type_pk : R.string.live_linkMic_accept_type_mic))
                    + string(R.string.live_linkMic_accept_invite_title_end));
            confirmBtnContentObs.set(string(R.string.live_linkMic_status_accept));
            cancelBtnContentObs.set(string(R.string.live_linkMic_accept_refuse));
        }
    }

    private static String string(int id) {
        return AppContextHolder.getContext().getString(id);
    }

    private LiveLinkMicRequest linkMicRequest() {
        LiveLinkMicRequest request = new LiveLinkMicRequest();
        request.setTargetId(anchorInfo == null ? "" : anchorInfo.userId);
        // Any type other than 5 is sent as 6, so a stored 0 or 7 also goes out as 6.
        request.setCustomType(linkMicType == 5 ? 5 : 6);
        // 1 when the user is this room's anchor, 2 otherwise.
        request.setRoleType(isCreateRoom ? 1 : 2);
        return request;
    }

    private PKAcceptReq pkRequest() {
        PKAcceptReq request = new PKAcceptReq();
        request.setPkId(anchorInfo == null ? "" : anchorInfo.pkId);
        return request;
    }

    @SuppressLint("CheckResult")
    private void answer(Observable<?> call) {
        // Runs the call through the RxUtils scheduler and exception transformers, hands the
        // subscription to this view model through doOnSubscribe(this), and closes the panel on
        // either outcome.
        call.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribeWith(new HttpObserver<Object>() {
                    @Override
                    public void onResult(Object o) {
                        // Only a sent request shows a confirmation toast. Accepts and refusals
                        // close without one.
                        if (isInvite) {
                            ToastUtils.showShort(string(R.string.live_linkMic_apply_sent));
                        }
                        finish();
                    }

                    @Override
                    public void printError(Object o) {
                        // A null error shows no toast, but the panel still closes after a failed
                        // request.
                        if (o != null) {
                            ToastUtils.showShort(o.toString());
                        }
                        finish();
                    }
                });
    }

    /**
     * Closes the panel (not the room) through the same bus signal as the other live-room panels.
     */
    @Override
    public void finish() {
        RxBus.getDefault().post(new FragmentHolder());
    }
}
