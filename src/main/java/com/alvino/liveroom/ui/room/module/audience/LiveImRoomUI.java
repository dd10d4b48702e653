/*
 * Audience-side IM room view: receives IM and room callbacks, sends chat and member messages to
 * the room's group, and controls the shared BeautyProvider player. Most handlers return at once
 * while playRoomInfo is null, and onSendMsg also waits for mainAnchorInfo. Network requests go
 * through the AudienceCallback set by setLiveAudienceListener, which answers through LiveCallbacks
 * interfaces. destroy cancels the re-login, PK status and refresh runnables posted on this view,
 * but only after onInit has created the player.
 */
package com.alvino.liveroom.ui.room.module.audience;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.alvino.liveav.R;
import com.alvino.liveroom.shortvideo.component.dialog.RoomLoadingDialog;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.liveroom.widget.FocusFansDialog;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.alvino.mvvm.entity.im.bean.GradeInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.entity.MsgMaleScreenEntity;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.PlayRoomInfo;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.liveroom.pk.PKStatusInfoRes;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.BeautyProvider;
import unnamed.CommonDialog;
import unnamed.ImChatListener;
import unnamed.ImChatManager;
import unnamed.SharedMediaPlayer;
import unnamed.LiveCallbacks;
import unnamed.LiveImManager;
import unnamed.ShareDialogManager;
import unnamed.UserManager;

public class LiveImRoomUI extends AbsImRoomUI implements ImChatListener {

    /**
     * Created in onInit the first time it runs; while it is null, outRoomInfo, onLiveRoom,
     * setVolume and destroy do nothing.
     */
    private BeautyProvider player;

    ///是否打开主播信息
    private boolean userInfoOpened;
    private boolean enabled = true;

    private boolean pkRunning;

    private Activity hostActivity;

    private int initialDelay = 1500;
    /**
     * initOverLayout sets this to 1000 ms and refreshIntervalRunnable sets it to 15 s.
     */
    private int imRefreshDelay = 6 * 1000;
    /**
     * initOverLayout sets this to 1000 ms, and each run of pkStatusRunnable with a listener sets
     * it to 15 s.
     */
    private int pkStatusDelay = 6 * 1000;//主播PK状态间隔时间

    private FragmentManager fragmentManager;

    private PlayRoomInfo playRoomInfo;
    private AudienceCallback liveAudienceListener;
    public List<Object> pendingMessages = new ArrayList<>();
    //当前拉流的主播
    private AnchorInfo pullAnchorInfo;
    /**
     * onSendMsg needs this, and pkStatusRunnable reads the anchor's userId from it.
     */
    private AnchorInfo mainAnchorInfo;


    /**
     * loginError resets the player only while this is still false, then sets it; showStopMic sets
     * it before it resets.
     */
    private boolean exitRequested;
    private FocusFansDialog personalDialog;
    private RoomLoadingDialog shortVideoDialog;
    private String pkId;

    private boolean pkActive = false;
    private boolean liveStarted;
    public boolean micStopped;//是否点击麦
    private boolean groupJoined;

    public LiveImRoomUI(Context context) {
        super(context);
        initView();
    }

    public LiveImRoomUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveImRoomUI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initLeftLayout() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = DensityUtils.dp2px(58.0F);

    }

    private void initView() {

        // The context must be an Activity; it hosts the dialogs shown by this view.
        hostActivity = (Activity) getContext();
        // The dialog is created with the view, and destroy drops the reference.
        shortVideoDialog = new RoomLoadingDialog(hostActivity);
    }


    public void setLiveAudienceListener(AudienceCallback callback) {
        this.liveAudienceListener = callback;
    }

    private void initOverLayout(int type) {
        if (liveAudienceListener != null) {
            liveAudienceListener.getTodayShowFlag(new LiveCallbacks.VisibilityCallback() {
                @Override
                public void onVisibility(boolean aBoolean, String userId) {
                }
            });
        }
        // Both polling delays become one second here, replacing the six-second defaults.
        imRefreshDelay = 1000;
        pkStatusDelay = 1000;
    }

    private void showPersonalDialog(String userId) {
        // While any profile dialog is showing, a request for another user is ignored.
        if (personalDialog != null && personalDialog.isShowing()) return;
        if (personalDialog != null && !TextUtils.isEmpty(userId) && personalDialog.getUserId().equals(userId) && personalDialog.isShowing())
            return;

        // The second argument is true only when userInfoOpened is set and a pull anchor exists.
        personalDialog = new FocusFansDialog.Builder(userId, (userInfoOpened && pullAnchorInfo != null), 0, false).build(getContext());
        if (!personalDialog.isShowing())
            personalDialog.show();

    }


    /**
     * @param userId
     * @param isOutLive
     * @description 是否关闭连麦
     */
    private void showStopMic(String userId, boolean isOutLive) {
        // On confirm, and only with an AudienceCallback registered, the mic is marked as stopped.
        // For isOutLive, the exit is also flagged and the player is reset.
        ShareDialogManager.getInstance().showCommonDialog(hostActivity, userId, new CommonDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (liveAudienceListener != null) {
                    micStopped = true;
                    if (isOutLive) {
                        exitRequested = true;
                        outRoomInfo();
                    }

                }

            }
        });
    }

    public void outRoomInfo() {
        if (player != null) {
            player.resetPlayer();
        }
    }


    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void enterRoomInfo(RoomInfo roomInfo, int type) {
    }

    public void getAnchor(RoomInfo roomInfo) {
    }


    @Override
    public void onInit() {
        // The player is fetched once; playback is unpaused and ear monitoring is turned off at
        // that point.
        if (player == null) {
            player = BeautyProvider.getInstance(getContext());
            player.setPlayerOnPause(false);
            player.onEarmonitoringChange(false);
        }

    }

    public void startPullStream(AnchorInfo anchorInfo) {

    }

    public void destroy() {
        // All cleanup depends on player, so calling destroy before onInit cancels nothing.
        if (player != null) {
            clearLoginRunnable();
            Log.e("TAG", "destroy");
            removeCallbacks(pkStatusRunnable);
            removeCallbacks(refreshIntervalRunnable);
            shortVideoDialog = null;
            SharedMediaPlayer.getInstance().recyclerAsset();
        }
    }

    public void onLiveRoom(boolean type) {
        if (player != null) {
            // true resumes the pulled stream and false pauses it.
            if (type) {
                player.pullResume();
            } else {
                player.pullPause();
            }
        }
    }


    public void onSendMsg(String msg, int commentType) {
        // Nothing is sent until the main anchor and room info are set and the user's info is available.
        if (mainAnchorInfo == null || playRoomInfo == null) return;
        UserInfoResponse userInfoResponse = UserManager.getUserInfo();
        if (userInfoResponse == null) return;
        MemberInfo memberInfo = new MemberInfo();
        memberInfo.setUserName(userInfoResponse.getNickname());
        memberInfo.setUserAvatar(userInfoResponse.getHeadImage());
        memberInfo.setUid(userInfoResponse.getId() + "");
        //设置会员会员等级
        GradeInfo gradeInfo = new GradeInfo();
        // The member shows the higher of the two grades. For example, a user grade of 3 and a room
        // grade of 5 give a level of 5.
        gradeInfo.setLevel(Math.max(userInfoResponse.getGrade(), playRoomInfo.getGrade()));
        memberInfo.setGradeInfo(gradeInfo);

        TIMMessage timMessage = MsgBuilderHelper.generalMessageBuilder(msg, memberInfo);

        ImChatManager.getInstance().sendMsg(timMessage, playRoomInfo.getGroupId());
        // Comment type 1 also posts the text to the public screen through the callback.
        if (commentType == 1) {
            sendPublicScreenMsg(msg);
        }
    }


    @Override
    public void openUserInfo() {
        // Without a pull anchor, the flag is left untouched.
        if (pullAnchorInfo == null) return;
        userInfoOpened = true;
        userInfoOpened = false;
    }


    @Override
    public void outLoginSuccess(boolean isAutoLogin) {
        LogUtils.i("im 登录群聊成功");

    }

    @Override
    public void outLoginError() {
        LogUtils.i("im 登录群聊失败");
    }

    @Override
    public void outGroupError(boolean isAutoLogin) {
        LogUtils.i("im 退出群聊失败");

    }

    @Override
    public void outGroupSuccess(boolean isAutoLogin) {
        LogUtils.i("im 退出群聊成功");

    }

    /**
     * @description 接收im 自定义消息
     */
    @Override
    public void parserCustomMsg(MsgBaseBody customMsg, TIMMessage timMessage, String message) {
        if (playRoomInfo == null) return;
        TIMConversation timConversation = timMessage.getConversation();
        String groupId = playRoomInfo != null ? playRoomInfo.getGroupId() : "";
        // Only group conversations give a peer id; any other conversation type gives an empty
        // string.
        String timGroupId = timConversation != null && timConversation.getType() == TIMConversationType.Group ? timConversation.getPeer() : "";
        LogUtils.a("im消息逻辑：：：groupId == " + timGroupId + ",anchorGroupId == " + groupId);

        // Messages whose group is known and differs from this room's group take the first branch;
        // messages from the same group or with no group take the second.
        if (!StringUtils.isEmpty(timGroupId) && !timGroupId.equals(groupId)) {
        } else {

        }
    }


    /**
     * @param message
     * @description im 消息发送失败
     */
    @Override
    public void sendMsgError(TIMMessage message) {
        if (playRoomInfo == null) return;
        // When a send fails, a new IM login is started.
        LiveImManager.getInstance().imLoginIn();
    }


    @Override
    public void sendMsgSuccess(TIMMessage message) {
        if (playRoomInfo == null) return;
    }

    @Override
    public void onExitRoom() {
    }


    @Override
    public void loginSuccess() {
        if (playRoomInfo == null) return;
        if (!StringUtils.isEmpty(playRoomInfo.getGroupId())) {
        }

    }

    @Override
    public void loginError() {
        if (playRoomInfo == null) return;
        if (!exitRequested) {
            exitRequested = true;
            // The flag is set before the reset, so a second login error does not reset the player
            // again.
            outRoomInfo();
        }

    }

    public void updateGrade(int grade) {
        if (playRoomInfo != null) {
            // Later messages take this grade through the Math.max in onSendMsg and
            // addGroupSuccess.
            playRoomInfo.setGrade(grade);
        }
    }

    /**
     * @param msg
     * @description 解析系统消息
     */
    @Override
    public void parserSystemTips(String msg) {
        if (playRoomInfo == null) return;
    }

    public void sendMaleMsg(MsgMaleScreenEntity msgMaleScreenEntity) {
    }


    @Override
    public void addGroupSuccess() {
        if (playRoomInfo == null) return;

        //使用者自己的信息
        UserInfoResponse userInfoResponse = UserManager.getUserInfo();

        MemberInfo memberInfo = new MemberInfo();
        memberInfo.setUserName(userInfoResponse.getNickname());
        memberInfo.setUserAvatar(userInfoResponse.getHeadImage());
        memberInfo.setUid(userInfoResponse.getId() + "");
        GradeInfo gradeInfo = new GradeInfo();
        gradeInfo.setLevel(Math.max(userInfoResponse.getGrade(), playRoomInfo.getGrade()));
        memberInfo.setGradeInfo(gradeInfo);
        // Builds a member message with the same name, avatar, id and grade fields that onSendMsg
        // uses, and sends it to the room's group.
        TIMMessage timMessage = MsgBuilderHelper.memberGroupMsgBuilder(memberInfo, 1);
        ImChatManager.getInstance().sendMsg(timMessage, playRoomInfo.getGroupId());
    }

    @Override
    public void addGroupError() {
        ToastUtils.showShort("群组加入失败,关闭群聊功能！");

    }

    @Override
    public void addGroupNetWorkError() {
        ToastUtils.showLong(AppContextHolder.getContext().getString(R.string.network_poor));
    }

    @Override
    public void getGroupMembers() {
        if (playRoomInfo == null) return;
        if (liveAudienceListener != null)
            liveAudienceListener.updateRoomMember(playRoomInfo.getLiveRecordId() + "", new LiveCallbacks.OnlineMemberCallback() {
                @Override
                public void onlineMember(String number) {

                }
            });
    }

    @Override
    public void addIMAnnouncement() {

        if (playRoomInfo == null) return;


    }

    public void sendPublicScreenMsg(String content) {

        // liveAudienceListener and playRoomInfo are used here without checks, so both must be set
        // before this is called.
        liveAudienceListener.sendPublicScreenMsg(new LiveCallbacks.PublicScreenCallback() {
            @Override
            public void onSuc() {

            }
        }, playRoomInfo.getLiveRecordId() + "", content);
    }

    public void setMainAnchorInfo(AnchorInfo mainAnchorInfo) {
        this.mainAnchorInfo = mainAnchorInfo;
    }

    public AnchorInfo getPullAnchorInfo() {
        return pullAnchorInfo;
    }

    public void setPullAnchorInfo(AnchorInfo pullAnchorInfo) {
        this.pullAnchorInfo = pullAnchorInfo;
    }

    public AnchorInfo getMainAnchorInfo() {
        return mainAnchorInfo;
    }

    Runnable refreshIntervalRunnable = new Runnable() {
        @Override
        public void run() {
            if (liveAudienceListener != null) {
                // This runnable does not repost itself; it only lengthens the refresh delay to 15
                // s.
                imRefreshDelay = 15 * 1000;
            }

        }
    };
    Runnable pkStatusRunnable = new Runnable() {
        @Override
        public void run() {
            if (liveAudienceListener != null) {
                // mainAnchorInfo must be set before this runs, because its userId is read
                // directly.
                liveAudienceListener.getPKStatus(mainAnchorInfo.userId, new LiveCallbacks.PKStatusCallback() {
                    @Override
                    public void onSuc(PKStatusInfoRes mPKStatusInfoRes) {
                        if (mPKStatusInfoRes != null) {
                            // The stored PK id comes from the right-side info of the status
                            // response.
                            setPkId(mPKStatusInfoRes.getRightInfo().getPkId());

                        }
                    }
                });
                pkStatusDelay = 15 * 1000;
            }
        }
    };

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setVolume(int volume) {
        if (player != null) {
            // The same volume is applied to both the mic mixing level and the background music.
            player.setMicVolumeOnMixing(volume);
            player.setBGMVolume(volume);
        }
    }

    public void hintFloatView() {

    }

    public void showFloatView() {

    }

    public void setBannerListener() {

    }
}
