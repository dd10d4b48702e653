package com.alvino.liveroom.ui.viewModel;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.utils.AppContextHolder;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.FragmentHolder;
import unnamed.RxBus;
import unnamed.UserManager;

/**
 * Waiting for a link-mic or PK invite to be answered: the signed-in user as inviter, the invited
 * anchor as recipient. Closing or cancelling closes the panel.
 */
public class LiveLinkMicInviteViewModel extends BaseViewModel {
    public ObservableField<String> titleName = new ObservableField<>("");
    public ObservableField<String> InviterOvalObs = new ObservableField<>("");
    public ObservableField<String> InviterNameObs = new ObservableField<>("");
    public ObservableField<String> RecipientOvalObs = new ObservableField<>("");
    public ObservableField<String> RecipientNameObs = new ObservableField<>("");
    public ObservableField<String> BtnContentObs = new ObservableField<>("");
    /** Placeholder shown while an avatar loads or when it has none. */
    public ObservableInt GoodsDefaultResId = new ObservableInt(R.mipmap.ic_link_mic_empty);

    public ActionCommand ClickCloseCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public ActionCommand ClickCancelCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public LiveLinkMicInviteViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * @param linkMicType 5 link mic, 6 PK
     * @param anchorInfo  the invited anchor, may be null
     */
    public void initViewData(int linkMicType, AnchorInfo anchorInfo) {
        titleName.set(AppContextHolder.getContext().getString(linkMicType == 6
                ? R.string.live_linkMic_status_invite_pk : R.string.live_linkMic_status_invite_mic));
        BtnContentObs.set(AppContextHolder.getContext().getString(R.string.live_linkMic_invite_cancel));
        UserInfoResponse me = UserManager.getUserInfo();
        if (me != null) {
            InviterOvalObs.set(me.getHeadImage());
            InviterNameObs.set(me.getNickname());
        }
        if (anchorInfo != null) {
            RecipientOvalObs.set(anchorInfo.anchorImage);
            RecipientNameObs.set(anchorInfo.anchorName);
        }
    }

    /**
     * Closes the panel (not the room) through the same bus signal as the other live-room panels.
     */
    @Override
    public void finish() {
        RxBus.getDefault().post(new FragmentHolder());
    }
}
