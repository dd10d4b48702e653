/*
 * Backs one row of the referee's link-mic player list. The constructor copies a PlayerScore into
 * observable fields that the row layout binds to, and two commands handle taps. viewPlayerCommand
 * announces the player's user id over RxBus. sendInviteCommand asks the parent
 * LiveRefereeLinkViewModel to send an invite, and on success it moves the row to status 2 and
 * opens the invite fragment through ARouter.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.fragment.LiveLinkMicInviteFragment;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.pk.bean.PlayerScore;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.HashMap;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.FragmentEvent;
import unnamed.FragmentHolder;
import unnamed.LinkMicResultCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.UserIdHolder;
import unnamed.UserManager;

public class LiveRefereeLinkItemViewModel extends ItemViewModel<LiveRefereeLinkViewModel> {

    public ObservableInt     placeholderRes  = new ObservableInt(R.mipmap.ic_default_oval);
    public ObservableField<String> headImage   = new ObservableField<>("");
    public ObservableField<String> name        = new ObservableField<>("");
    public ObservableField<String> nickname    = new ObservableField<>("");
    public ObservableField<String> numberText  = new ObservableField<>("");

    public ObservableInt     statusRes  = new ObservableInt(R.drawable.corner_stroke_green_radius_14);
    public ObservableField<String> statusText = new ObservableField<>(AppContextHolder.getContext().getString(R.string.live_linkMic_status_invite_mic));

    public ObservableField<PlayerScore> score = new ObservableField<>();

    /**
     * Maps a link-mic status to its label: 1 gives the invite text, and 2 and 3 share the
     * in-progress text. Any other status keeps the text statusText already holds.
     */
    public HashMap<Integer, String> statusTexts = new HashMap<Integer, String>(){{
        put(1, AppContextHolder.getContext().getString(R.string.live_linkMic_status_invite_mic));
        put(2, AppContextHolder.getContext().getString(R.string.live_linkMic_status_ing));
        put(3, AppContextHolder.getContext().getString(R.string.live_linkMic_status_ing));
    }};

    /**
     * The constructor replaces this with the player's own id, so the logged-in user's id only
     * lasts until construction finishes.
     */
    private int userId = (int) UserManager.getUserInfo().getId();
    /**
     * Gates sendInviteCommand: an invite goes out only while this is 1. After a successful invite
     * sets it to 2, further taps do nothing.
     */
    private int status = 1;
    private int linkMicType = 5;

    public ActionCommand viewPlayerCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // A user id of 0 means the score had no id, so nothing is posted. Otherwise a
            // FragmentHolder goes out first and then the UserIdHolder.
            if(userId != 0) {
                RxBus.getDefault().post(new FragmentHolder());
                RxBus.getDefault().post(new UserIdHolder(userId));
            }
        }
    });

    public ActionCommand sendInviteCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if(status == 1){
                sendLinkMic();
            }
        }
    });

    private LiveRefereeLinkViewModel viewModel;

    public LiveRefereeLinkItemViewModel(@NonNull LiveRefereeLinkViewModel viewModel, int userRole, PlayerScore score) {
        super(viewModel);
        this.viewModel = viewModel;
        this.score.set(score);
        this.headImage.set(score.getHeadImage());
        this.name.set(score.getName());
        this.nickname.set(score.getNickname());
        this.statusRes.set(score.getLianmai());
        // An empty id becomes 0, which disables viewPlayerCommand. A non-numeric id makes
        // Integer.parseInt throw NumberFormatException here.
        this.userId = StringUtils.isEmpty(score.getUserId()) ? 0 : Integer.parseInt(score.getUserId());
        this.linkMicType = 5;
        this.status = score.getLianmai();
        this.numberText.set(AppContextHolder.getContext().getString(R.string.live_player_number, score.getCode()));
        if(statusTexts.containsKey(score.getLianmai())){
            statusText.set(statusTexts.get(score.getLianmai()));
        }
    }

    private void sendLinkMic() {
        // Sends role type "1" and, because linkMicType is 5, custom type "5". The parent parses
        // both as ints.
        viewModel.onSendLinkMicInvite("1","" + score.get().getUserId(), "" + (linkMicType == 5 ? "5" : "6"), new LinkMicResultCallback() {
            @Override
            public void suc(Object result) {
                // Stores the invited player's id. The failure path writes 0 under the same key.
                SharedPrefsUtils.getInstance().put("live_playerId", score.get().getId());
                ToastUtils.showShort("连麦邀请发送成功");
                // Status 2 blocks a second invite and selects the in-progress label from
                // statusTexts.
                status = 2;
                statusRes.set(2);
                score.get().setAuditStatus(2);
                if(statusTexts.containsKey(status)){
                    statusText.set(statusTexts.get(status));
                }
                AnchorInfo anchorInfo = new AnchorInfo();
                anchorInfo.anchorName = score.get().getName();
                anchorInfo.vip = score.get().isVip();
                anchorInfo.userId = "" + score.get().getUserId();
                anchorInfo.anchorImage = score.get().getHeadImage();
                // navigation() on this route returns the fragment instance. It is cast and handed
                // over through RxBus instead of being shown here.
                LiveLinkMicInviteFragment mLinkMicInviteFragment = (LiveLinkMicInviteFragment) ARouter.getInstance().build("/live/linkMic_invite")
                        .withInt("linkMicType", linkMicType)
                        .withSerializable("anchorInfo", anchorInfo)
                        .navigation();
                RxBus.getDefault().post(new FragmentEvent(mLinkMicInviteFragment));
            }

            @Override
            public void fail(Object result) {
                SharedPrefsUtils.getInstance().put("live_playerId", 0);
            }
        });
    }

}
