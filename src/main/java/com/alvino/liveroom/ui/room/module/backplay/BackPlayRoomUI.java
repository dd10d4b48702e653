/*
 * Drives a recorded-playback room: it asks the AudienceCallback for the recording's room info,
 * configures the controls, and starts LivePlayer on the returned stream. When startPlay fires, it
 * wires the overlay listeners and joins the IM group named in that room info. setPlayListener must
 * run before setPlayInfo, onInit must have created the player before the room info arrives, and
 * setFragmentManager must run before any panel is opened. The roomInfo field is the shared state
 * that guards many methods, and stopPlay clears it. Exit requests go through the exiting flag into
 * outPlayRoom, which leaves the group, releases the player and finishes the Activity.
 */
package com.alvino.liveroom.ui.room.module.backplay;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alvino.liveav.R;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.liveroom.ui.room.module.audience.AudienceCallback;
import com.alvino.liveroom.widget.FocusFansDialog;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.alvino.mvvm.entity.im.bean.GradeInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.bean.Welfare;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.entity.im.entity.MsgMaleScreenEntity;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.liveroom.PlayRoomInfo;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.NotificationUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimListener;
import unnamed.BackPlayActionListener;
import unnamed.BottomLayoutListener;
import unnamed.GoodsBuyManager;
import unnamed.ImChatListener;
import unnamed.ImChatManager;
import unnamed.ImMessageHandler;
import unnamed.ItemTouchListener;
import unnamed.LiveCallbacks;
import unnamed.LiveFragmentFactory;
import unnamed.LivePlayer;
import unnamed.LiveRoomActionListener;
import unnamed.LiveRoomActions;
import unnamed.PlaybackCallback;
import unnamed.SharedMediaPlayer;
import unnamed.LiveShareDialog;
import unnamed.ShareDialogManager;
import unnamed.UserManager;
import unnamed.ViewAnimations;

/**
 * 回放逻辑处理
 */
public class BackPlayRoomUI extends AbsBackPlayRoomUI implements BackPlayActionListener, ImChatListener, LiveRoomActions, BottomLayoutListener, PlaybackCallback, ItemTouchListener, LiveRoomActionListener {
    /**
     * Obtained from LivePlayer.getInstance in onInit and set back to null in destroy; the null
     * checks in the playback methods rely on this.
     */
    private LivePlayer player;//播放引擎
    /**
     * Set when the room-info request succeeds and cleared by stopPlay; while it is null, the IM
     * callbacks, attention, report and user-info actions return early.
     */
    private PlayRoomInfo roomInfo;//录制信息
    /**
     * Host callback that performs the network requests; setPlayInfo does nothing until
     * setPlayListener has supplied it.
     */
    private AudienceCallback playListener;//接口实现类
    /**
     * Stops the exit sequence from running twice: onExit and loginError set it, and outPlayRoom
     * clears it after finishing the Activity.
     */
    private boolean exiting;//退出回调中
    private FragmentManager fragmentManager;//弹窗管理器
    /**
     * Toggled only in onRation; outPlayRoom calls onRation once more to undo landscape before
     * leaving.
     */
    private boolean rotated;//横竖屏状态（true横屏，false竖屏）
    private Activity activity;
    private FocusFansDialog personalDialog;//用户信息
    /**
     * Chooses the video URL over the stream address when playback starts, chooses the share path
     * in share, and controls the share entry in onMore.
     */
    private boolean imRoom;//是否IM房间（type == 2）
    public List<Object> dataList = new ArrayList<>();


    @Override
    public void onExitRoom() {
        // Delegates to onExit, so this path shares the exiting guard.
        onExit();
    }

    public BackPlayRoomUI(Context context) {
        super(context);
        // Every constructor ends here, so the Activity reference is set however the view is
        // created.
        initView();
    }

    public BackPlayRoomUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BackPlayRoomUI(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // The cast requires the view to be created with an Activity context; any other Context
        // throws ClassCastException here.
        activity = (Activity) getContext();
    }

    /**
     * 获取回放房间信息并开始播放
     */
    public void setPlayInfo(RoomInfo info) {
        // Without the host callback no request can be made, so neither the cover nor the buy
        // dialog is shown.
        if (playListener == null) {
            return;
        }
        if (null !=backCover){
            // The cover stays visible until initOverLayout hides it once playback starts, and
            // startPlay closes the goods dialog opened here.
            backCover.setVisibility(View.VISIBLE);
            GoodsBuyManager.getInstance().showDialog(activity);
        }
        if (playListener != null) {
            // The result arrives in onSuc; roomInfo stays null until then, so actions that check
            // it do nothing while loading.
            playListener.getRoomInfo(info.getLiveRecordId() + "", new LiveCallbacks.LiveActivityCallback() {
                @Override
                public void onSuc(Object data) {
                    LogUtils.i("房间操作  进入房间  获取房间主播信息");
                    roomInfo = (PlayRoomInfo) data;
                    // Type 2 marks an IM room; such rooms hide some bottom items and play
                    // getVideoUrl instead of the stream address.
                    imRoom = roomInfo.getType() == 2;
                    if (imRoom) {
                        hitImRoomBottomView();
                    }
                    // hasCourse is read by onMore, which shows the share entry only for IM rooms
                    // without a course.
                    if  (roomInfo.getCourseId() > 0){
                        hasCourse = true;
                    }else {
                        hasCourse = false;
                    }

                    UserInfoResponse info = UserManager.getUserInfo();
                    if (info != null) {
                        // Copies the room's grade into the cached user profile and saves it, so
                        // later message builders that read UserManager see it.
                        info.setGrade(roomInfo.getGrade());
                        UserManager.saveUserInfo(info);
                    }
                    // Landscape flag 1 shows the rotate button with the enlarge icon; any other
                    // value hides the button.
                    if (roomInfo.getLandscapeFlag() == 1) {
                        rationButton.setVisibility(View.VISIBLE);
                        rationButton.setImageResource(R.mipmap.ic_to_large);
                    } else {
                        rationButton.setVisibility(View.GONE);
                    }



                    // The stream address gates playback even for IM rooms that play the video URL;
                    // if it is empty, or onInit never created the player, the room is exited
                    // instead.
                    if (player != null && !StringUtils.isEmpty(roomInfo.getPlayStreamAddr())) {
                        if (imRoom) {
                            player.onStartPlay(videoPlayView, roomInfo.getVideoUrl());
                        } else {
                            if (!TextUtils.isEmpty(roomInfo.getPlayStreamAddr())) {
                                player.onStartPlay(videoPlayView, roomInfo.getPlayStreamAddr());
                            } else {
                                ToastUtils.showShort("回放数据异常！");
                            }
                        }

                    } else {
                        // onExit sets exiting; because roomInfo is already set, outPlayRoom leaves
                        // the IM group before destroy and finish run.
                        onExit();
                        return;
                    }
                }
            });

        }
    }

    /**
     * 初始化播放引擎
     */
    @Override
    public void onInit() {
        // Reuses an existing player, so repeated onInit calls register this view as room listener
        // only once.
        if (player == null) {
            player = LivePlayer.getInstance(getContext());//初始化播放引擎
            player.setRoomListener(this);
        }
        setLayoutChangeListener(this);
    }

    /**
     * 停止播放并退出群聊
     */
    public void stopPlay() {
        // Needs both the player and room info; when either is missing, nothing is cleared and no
        // group is left.
        if (player != null && roomInfo != null) {
            //退出im群聊
            LogUtils.i("是否有做退出操作=====outRoomInfo");
            getPlayOverLayout().getLiveLeftLayout().clearImData();
            // The group id is read from roomInfo, so the group must be left before the field is
            // cleared below.
            ImChatManager.getInstance().outChatGroup(roomInfo.getGroupId(), true);
            //停止播放
            player.onStop(false);
            // Clearing roomInfo makes a repeated stopPlay a no-op. It also makes outPlayRoom
            // skip the chat group and overlay steps, because outPlayRoom checks roomInfo.
            roomInfo = null;
        }
    }

    /**
     * [重置全部]
     */
    public void destroy() {
        // Runs only while a player exists, so a second destroy after the player is nulled does
        // nothing.
        if (player != null) {
            // stopPlay runs first because it needs the player and roomInfo that this method then
            // releases.
            stopPlay();
            clearLoginRunnable();
            getPlayOverLayout().clear();
            getPlayOverLayout().getLiveLeftLayout().clearImData();
            SharedMediaPlayer.getInstance().recyclerAsset();
            player.destroy();
            player = null;
            if (videoPlayView != null) {
                videoPlayView.onDestroy();
                videoPlayView = null;
            }
        }
    }

    /**
     * 显示更多功能面板
     */
    @Override
    public void onMore() {
        // Registers this view for the panel's layout and bottom-item callbacks, reconfigures it
        // through initViewByRole, and then shows it.
        getRoomMoreLayout().setLayoutChangeListener(this);
        getRoomMoreLayout().setLiveRoomBottomLayoutListener(this);
        getRoomMoreLayout().initViewByRole(false, true);
        getRoomMoreLayout().setLayoutChangeListener(this);
        getRoomMoreLayout().setLiveRoomBottomLayoutListener(this);
        getRoomMoreLayout().setVisibility(View.VISIBLE);
        // Share appears only in an IM room whose room info carried no course id.
        if (imRoom && !hasCourse) {
            getRoomMoreLayout().showShare();
        }
    }

    @Override
    public void onMic() {
    }

    /**
     * 横屏切换
     */
    @Override
    public void onRation() {
        // Rotation is ignored until onInit has created the player.
        if (player != null) {
            // The player gets the negated old flag before the flag flips; from portrait (false) it
            // receives true and rotated becomes true.
            player.setRotation(!rotated);
            rotated = !rotated;
            if (rotated) {
                ViewAnimations.onRationHorizontal(activity, rationButton, new AnimListener() {
                    @Override
                    public void onAnimStart() {
                        // The overlay is hidden when the landscape animation starts and is shown
                        // again only on the return to portrait.
                        getPlayOverLayout().setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimEnd() {
                        rationButton.setImageResource(R.mipmap.ic_to_small);
                    }
                });
            } else {
                // Clears any vertical offset on the button before restoring the enlarge icon and
                // the overlay.
                rationButton.setTranslationY(0);
                rationButton.setImageResource(R.mipmap.ic_to_large);
                getPlayOverLayout().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 关注主播
     */
    @Override
    public void onAttention() {
        // Following needs the host callback and loaded room info; otherwise the tap is ignored.
        if (playListener == null || roomInfo == null) {
            return;
        }
        if (StringUtils.isEmpty(roomInfo.getUserId() + "")) {
            return;
        }
        // The anchor id is parsed to an int for the request; on success the top bar shows followed
        // and a follow notice goes to the room's group.
        playListener.commandAttention(Integer.parseInt(roomInfo.getUserId() + ""), new LiveCallbacks.LiveActivityCallback() {
            @Override
            public void onSuc(Object data) {
                getPlayOverLayout().getPlayTopLayout().updateAttention(true);
                UserInfoResponse info = UserManager.getUserInfo();
                if (info != null) {
                    MemberInfo member = new MemberInfo();
                    member.setUserName(info.getNickname());
                    member.setUserAvatar(info.getHeadImage());
                    member.setUid(info.getId() + "");
                    GradeInfo gradeInfo = new GradeInfo();
                    // The notice carries the higher of the viewer's and the room's grade; for
                    // example, grades 3 and 5 send level 5.
                    gradeInfo.setLevel(Math.max(info.getGrade(), roomInfo.getGrade()));
                    member.setGradeInfo(gradeInfo);
                    TIMMessage message = MsgBuilderHelper.attentionMsgBuilder(member);
                    if (message != null) {
                        ImChatManager.getInstance().sendMsg(message, roomInfo.getGroupId());
                    }
                    // With notifications off, the system settings page opens instead of the
                    // success toast.
                    if (!NotificationUtils.isNotificationEnabled()) {
                        NotificationUtils.gotoSet();
                    } else {
                        ToastUtils.showShort("关注成功");
                    }
                }
            }
        });


    }

    @Override
    public void onWantLook(LiveCallbacks.LiveActivityCallback callback) {
        if (playListener != null) {
            // The caller's callback is passed through, so the caller handles the result.
            playListener.wantLook(String.valueOf(roomInfo.getLiveRecordId()), callback);
        }
    }

    /**
     * 礼物
     */
    @Override
    public void onGift() {
        // Opens the gift panel for this anchor and record, then lifts the chat list 135dp off the
        // bottom; dismissChange restores it through initLeftLayout.
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveGiftFragment(roomInfo.getUserId() + "", roomInfo.getLiveRecordId() + ""));
        moveChange(2, DensityUtils.dp2px(135.0F));
    }

    @Override
    public void onBags() {
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveGoodsListFragment(false, roomInfo.getUserId() + "", roomInfo.getLiveRecordId(), roomInfo.getGroupId() ,2));
    }

    @Override
    public void onPk() {
    }

    /**
     * 发送弹幕消息（文本）
     *
     * @param value
     * @param model
     */
    @Override
    public void onSendMsg(final String value, int model) {
        //普通消息
        UserInfoResponse info = UserManager.getUserInfo();
        // Without a cached user profile nothing is sent: neither the group message nor the
        // public-screen post.
        if (info != null) {
            MemberInfo member = new MemberInfo();
            member.setUserName(info.getNickname());
            member.setUserAvatar(info.getHeadImage());
            member.setUid(info.getId() + "");
            GradeInfo gradeInfo = new GradeInfo();
            gradeInfo.setLevel(Math.max(info.getGrade(), roomInfo.getGrade()));
            member.setGradeInfo(gradeInfo);
            // With a profile, the group message is sent in every case; model 1 also posts the text
            // to the public screen through the host.
            TIMMessage message = MsgBuilderHelper.generalMessageBuilder(value, member);
            ImChatManager.getInstance().sendMsg(message, roomInfo.getGroupId());

            if (model == 1) {
                //发送公屏消息
                sendPublicScreenMsg(value);
            }
        }
    }

    public void sendMaleMsg(MsgMaleScreenEntity otherMsgInfo) {
        // Only adds the entry to the overlay; nothing is sent.
        getPlayOverLayout().addMale(otherMsgInfo);
    }

    public void sendPublicScreenMsg(String contentMsg) {
        // The success callback is empty, so the result of the post is not acted on here.
        playListener.sendPublicScreenMsg(new LiveCallbacks.PublicScreenCallback() {
            @Override
            public void onSuc() {
            }
        }, roomInfo.getLiveRecordId() + "", contentMsg);
    }

    @Override
    public void sendPublicScreenMsg() {
    }

    /**
     * 打开主播信息弹框
     */
    @Override
    public void openUserInfo() {
        // Does nothing until room info has loaded.
        if (roomInfo != null) {
            openUserInfo(roomInfo.getUserId() + "");
        }
    }

    /**
     * 打开用户信息弹框，用户id为空时打开主播信息
     *
     * @param userId
     */
    @Override
    public void openUserInfo(String userId) {
        // A blank id falls back to the anchor's id from the room info.
        if (!StringUtils.isEmpty(userId)) {
            showPersonalDialog(userId);
        } else {
            if (roomInfo != null) {
                showPersonalDialog(roomInfo.getUserId() + "");
            }
        }
    }

    @Override
    public void onReport() {
        // Both the room info and its record id must be present before the report panel opens.
        if (roomInfo == null) {
            return;
        }
        if (StringUtils.isEmpty(roomInfo.getLiveRecordId() + "")) {
            return;
        }
        switchFragment(fragmentManager, LiveFragmentFactory.showReportFragment(roomInfo.getLiveRecordId(), 1));
    }

    @Override
    public void onExit() {
        // A second exit request while one is in progress is ignored.
        if (exiting) {
            return;
        }
        exiting = true;
        //退出房间
        outPlayRoom();
    }

    public void outPlayRoom() {
        // With no room info there is no group to leave and no rotation to undo, which is the state
        // after stopPlay; the view is released only when an exit was requested.
        if (roomInfo == null) {
            if (exiting) {
                //退出房间，释放资源
                destroy();
                activity.finish();
                // Clearing the flag after finish lets a later onExit or loginError run the
                // sequence again.
                exiting = false;
            }
            return;
        }
        // Without an exit request this only leaves the chat and undoes landscape; the player keeps
        // its resources.
        getPlayOverLayout().clear();
        getPlayOverLayout().getLiveLeftLayout().clearImData();
        ImChatManager.getInstance().outChatGroup(roomInfo.getGroupId(), true);
        if (rotated) {
            // onRation flips rotated back to false and restores the portrait overlay; the rotate
            // button is then hidden and its offset cleared.
            onRation();
            rationButton.setVisibility(GONE);
            rationButton.setTranslationY(0);
        }
        // destroy calls stopPlay, which leaves the group once more while roomInfo is still set and
        // then clears it.
        if (exiting) {
            //退出房间，释放资源
            destroy();
            activity.finish();
            exiting = false;
        }
    }

    @Override
    public void screenStatus(boolean rotate) {
    }

    /**
     * True while the overlay is animated away; isClear reports it.
     */
    private boolean screenCleared;

    /**
     * 清屏/恢复聊天面板的动画
     *
     * @param cleared
     */
    public void clearScreenAnimation(boolean cleared) {
        // A request for the current state is ignored, so the 300 ms animation is not replayed.
        if (screenCleared == cleared) {
            return;
        }
        if (playOverLayout != null) {
            if (cleared) {
                ViewAnimations.clearScreenAnimation(activity, playOverLayout, 300);

            } else {
                ViewAnimations.repeatScreenAnimation(activity, playOverLayout, 300);
            }
            // The flag changes only when the overlay exists; without an overlay, the exit button
            // below follows the old state.
            screenCleared = cleared;
        }
        // The clear-screen exit button is visible exactly while the screen is cleared.
        clearExitButton.setVisibility(screenCleared ? View.VISIBLE : View.GONE);
    }

    /**
     * 在线观众请求
     */
    @Override
    public void getGroupMembers() {
        if (roomInfo == null) {
            return;
        }


        if (playListener != null) {
            // The host reports the count as a string, which the top bar shows unchanged.
            playListener.updateRoomMember(roomInfo.getLiveRecordId() + "", new LiveCallbacks.OnlineMemberCallback() {
                @Override
                public void onlineMember(String num) {
                    getPlayOverLayout().getPlayTopLayout().updateRoomNum(num);
                }
            });
        }
    }

    /**
     * Throttle flag for refLiveRank; it stays false for rankRefreshDelay milliseconds after each
     * refresh.
     */
    private boolean canRefreshRank = true;
    private int rankRefreshDelay = 1500;

    /**
     * 刷新榜单（间隔内只刷新一次）
     */
    private void refLiveRank() {
        // Calls inside the window are dropped, not queued: gifts at 0 ms and 800 ms give one
        // request, and one at 1600 ms gives a second.
        if (canRefreshRank) {
            canRefreshRank = false;
            if (playListener != null) {
                playListener.updateLiveRank(roomInfo.getLiveRecordId(), new LiveCallbacks.RankCallback() {
                    @Override
                    public void onSuc(List<LiveRankListResponse.GiftRankingListsBean> data) {
                        getPlayOverLayout().getPlayTopLayout().updateRewardRankData(data);
                    }
                });
            }
            // The flag is reset by a delayed task posted on this view, even when no host callback
            // was set.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    canRefreshRank = true;
                }
            }, rankRefreshDelay);
        }
    }

    public void hintFloatView() {
        if (playListener != null) {
            // The host gets the play layout here, while showFloatView hands it the video view.
            playListener.hintFloatView(playLayout);
        }
    }

    public void showFloatView() {
        if (playListener != null) {
            playListener.showFloatView(videoPlayView);
        }
    }

    public void setFloatViewInfo(Object info) {
        // Only goods-record data goes to GoodsBuyManager with this room's record id; null or any
        // other type hides the floating view.
        if (info != null && info instanceof LiveRecordGoodsResponse) {
            GoodsBuyManager.getInstance().onScreenCommandEvent(activity, roomInfo.getLiveRecordId(), this, (LiveRecordGoodsResponse) info, 2);
        } else {
            hintFloatView();
        }
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * 显示用户信息弹框
     *
     * @param userId
     */
    private void showPersonalDialog(String userId) {

        // While a dialog is showing, no new one opens, whichever user it is for.
        if (personalDialog != null && personalDialog.isShowing()) {
            return;
        }

        if (personalDialog != null && !TextUtils.isEmpty(userId)) {
            if (personalDialog.getUserId().equals(userId)) {
                if (personalDialog.isShowing()) {
                    return;
                }
            }
        }
        // A new dialog is built on each call and replaces the earlier instance in the field.
        FocusFansDialog.Builder builder = new FocusFansDialog.Builder(userId, false, 0, false);
        personalDialog = builder.build(getContext());
        if (!personalDialog.isShowing()) {
            personalDialog.show();
        }
    }


    public void setBannerListener() {
        // Routes banner events to this view.
        getPlayOverLayout().getLiveRoomBanner().setListener(this);
    }

    @Override
    public void loginSuccess() {
        // With no room info or group id, nothing is joined after login; otherwise onLoginSuccess
        // receives the group id.
        if (roomInfo == null || StringUtils.isEmpty(roomInfo.getGroupId())) {

        } else {
            onLoginSuccess(roomInfo.getGroupId());
        }

    }

    @Override
    public void loginError() {
        // A failed IM login leaves the room through the same guarded path as onExit.
        if (exiting) {
            return;
        }
        exiting = true;
        //退出房间
        outPlayRoom();
    }

    @Override
    public void addGroupSuccess() {
        // Announces the viewer's join to the group, using the same higher-grade rule as chat
        // messages.
        if (roomInfo == null) {
            return;
        }
        MemberInfo member = new MemberInfo();
        UserInfoResponse info = UserManager.getUserInfo();
        member.setUserName(info.getNickname());
        member.setUserAvatar(info.getHeadImage());
        member.setUid(info.getId() + "");

        GradeInfo gradeInfo = new GradeInfo();
        gradeInfo.setLevel(Math.max(info.getGrade(), roomInfo.getGrade()));
        member.setGradeInfo(gradeInfo);
        TIMMessage message = MsgBuilderHelper.memberGroupMsgBuilder(member, 1);
        ImChatManager.getInstance().sendMsg(message, roomInfo.getGroupId());
    }

    @Override
    public void addGroupNetWorkError() {
        ToastUtils.showLong(AppContextHolder.getContext().getString(R.string.network_poor));
    }

    @Override
    public void addGroupError() {
        ToastUtils.showShort("群组加入失败,关闭群聊功能！");
    }

    @Override
    public void addIMAnnouncement() {
        // The announcement is added only once room info exists.
        if (roomInfo == null) {
            return;
        }
        getPlayOverLayout().getLiveLeftLayout().addIMAnnouncement();
    }

    @Override
    public void outGroupSuccess(boolean autoExit) {
        LogUtils.i("im 退出群聊成功");
    }

    @Override
    public void outGroupError(boolean autoExit) {
        LogUtils.i("im 退出群聊失败");
    }

    @Override
    public void outLoginSuccess(boolean autoExit) {
        LogUtils.i("im 登录群聊成功");
    }

    @Override
    public void outLoginError() {
        LogUtils.i("im 登录群聊失败");
    }

    private boolean hasCourse;

    @Override
    public void parserSystemTips(String tips) {
    }

    @Override
    public void parserCustomMsg(final MsgBaseBody msgBukket, final TIMMessage message, final String msgUnEncode) {

        // Messages that arrive before room info loads, or after stopPlay, are dropped.
        if (this.roomInfo == null) {
            return;
        }

        TIMConversation conversation = message.getConversation();
        String groupId = "";
        if(this.roomInfo != null){
            groupId = roomInfo.getGroupId();
        }
        String accountId = "";
        // Only group conversations supply a peer id; for other conversations accountId stays empty
        // and the message passes the filter.
        if (conversation != null && conversation.getType() == TIMConversationType.Group) {
            accountId = conversation.getPeer();
        }
        LogUtils.i("im消息逻辑：：：groupId == " + accountId + ",anchorGroupId == " + groupId);
        // A group message from any group other than this room's is dropped; for example, peer "A"
        // against room group "B" returns here.
        if (!StringUtils.isEmpty(accountId) && !accountId.equals(groupId)) {
            return;
        }
        // Dispatch goes to the shared handler with this view as the target and the anchor's user
        // id.
        ImMessageHandler.getInstance().imEvent(this, msgBukket, message, msgUnEncode, roomInfo.getUserId());
    }

    @Override
    public void dismissChange(final int direction, final int distance) {
        //还原左侧聊天布局位置
        initLeftLayout();
    }

    @Override
    public void sendMsgSuccess(TIMMessage message) {

    }

    @Override
    public void sendMsgError(TIMMessage message) {
        // A failed send triggers a fresh IM login, but only while a room is loaded.
        if (roomInfo == null) {
            return;
        }
        ImMessageHandler.getInstance().imLoginIn();
    }

    @Override
    public void openPlayerScore() {
        switchFragment(fragmentManager, LiveFragmentFactory.showRefereeLinkResultList());
    }

    @Override
    public void openTodayRank() {
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveTodayRankFragment());
    }

    @Override
    public void openRewardByRecord() {
        // Forces the throttle open, so opening the list always fetches fresh ranking data; the
        // 1500 ms window then starts again.
        canRefreshRank = true;
        refLiveRank();
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveTheRankListFragment(roomInfo.getLiveRecordId(), roomInfo.getUserId() + "", true));
    }

    @Override
    public void openPushRank() {

    }

    @Override
    public void openPullRank() {

    }

    @Override
    public void openTask() {
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveTaskFragment());
    }

    @Override
    public void firstCharge() {
        switchFragment(fragmentManager, LiveFragmentFactory.showLiveTopUpFragment());
    }

    @Override
    public void drawerEnable(boolean enabled) {
        if (playListener != null) {
            playListener.drawerEnable(enabled);
        }
    }

    public void updateGrade(int grade) {
        if (roomInfo != null) {
            // Changes the grade that later messages compare against the viewer's grade; ignored
            // before room info loads.
            roomInfo.setGrade(grade);
        }
    }

    @Override
    public void getPieces(final LiveCallbacks.LiveActivityCallback callback) {
        if (playListener != null) {
            playListener.getPieces(callback);
        }
    }

    @Override
    public void getWelfare(Welfare welfare, LiveCallbacks.CouponCallback callback) {
        if (playListener != null) {
            playListener.getWelfare(welfare, callback);
        }
    }

    @Override
    public void screenGoods(int position) {
    }

    /**
     * 将左侧消息布局贴底并设置底部间距
     *
     * @param type
     * @param position 底部间距
     */
    @Override
    public void moveChange(int type, int position) {

        // Replaces the chat list layout params, pinning the list to the parent bottom with the
        // given margin and dropping the ABOVE rule that initLeftLayout sets.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = position;
        getPlayOverLayout().getLiveLeftLayout().setLayoutParams(params);
    }

    /**
     * 暂停播放
     */
    @Override
    public void pauseVideo() {
        // Unlike pause, this also switches the bottom bar's play state.
        getPlayOverLayout().getPlayBottomLayout().setPlaying(false);
        pause();
    }

    @Override
    public void pause() {
        if (player != null) {
            player.onPause();
        }
    }

    /**
     * 播放视频
     */
    @Override
    public void playVideo() {
        if (player != null) {
            // The bottom bar is marked playing only when there is a player to resume.
            getPlayOverLayout().getPlayBottomLayout().setPlaying(true);
            player.onResume();
        }
    }

    @Override
    public void resume() {
        if (player != null) {
            player.onResume();
        }
    }

    /**
     * 播放进度回调（500毫秒内只更新一次）
     *
     * @param cur
     * @param total
     */
    @Override
    public void progress(int cur, int total) {
        // Updates are skipped while the user drags the seek bar, and at most one happens every 500
        // ms: with the last stamp at 10,000 ms, a tick at 10,300 is dropped, and one at 10,600
        // updates the bar and becomes the new stamp.
        long time = System.currentTimeMillis();
        if (getPlayOverLayout().getPlayBottomLayout().isStartSeek()) {
            return;
        }
        if (Math.abs(time - getPlayOverLayout().getPlayBottomLayout().getTrackingTouchTS()) < 500) {
            return;
        }
        getPlayOverLayout().getPlayBottomLayout().setTrackingTouchTS(time);
        getPlayOverLayout().getPlayBottomLayout().updateVideoTime(cur, cur, total);
    }

    /**
     * 进度条变化（更新播放进度跳转）
     *
     * @param cur
     */
    @Override
    public void progressChange(int cur) {
        if (player != null) {
            // Seeks the player to the bar position; ignored once destroy has released the player.
            player.setPlayProgress(cur);
        }
    }

    @Override
    public void playFail() {
        ToastUtils.showShort("播放失败，请退出重试");
    }

    /**
     * 收到礼物消息：展示礼物并刷新榜单
     *
     * @param bean
     */
    public void receiveGift(MsgGiftEntity bean) {
        // Each gift also asks for a rank refresh, which the throttle limits to one per 1500 ms.
        showGift(bean);
        refLiveRank();
    }

    /**
     * 初始化播放浮层布局
     */
    private void initOverLayout() {
        // Also relies on setPlayInfo having loaded roomInfo, since its fields fill the top and
        // bottom bars below.
        if (playListener == null) {
            return;
        }
        LogUtils.i("当前线程：：：" + Thread.currentThread());
        // Hides the cover that setPlayInfo showed, now that playback has started.
        backCover.setVisibility(GONE);
        getPlayOverLayout().clear();//初始化所有的游离布局数据
        refLiveRank();//更新榜单
        setLayoutChangeListener(this);

        getPlayOverLayout().setPlayTopLayoutListener(this);
        getPlayOverLayout().setLayoutChangeListener(this);
        getPlayOverLayout().setPlayBottomLayoutListener(this);
        getPlayOverLayout().setPlayLeftCommonListener(this);

        getPlayOverLayout().getPlayTopLayout().setAnchorInfo(roomInfo.getNickname(), roomInfo.getHeadImage(), roomInfo.isVip());//头像
        // Any non-zero follow flag shows the anchor as already followed.
        getPlayOverLayout().getPlayTopLayout().updateAttention(roomInfo.getFollowFlag() != 0 ? true : false);
        getPlayOverLayout().getPlayBottomLayout().initData();
        getPlayOverLayout().getPlayBottomLayout().setBagsNum(roomInfo.getGoodsCount());
        getPlayOverLayout().setVisibility(VISIBLE);

        getPlayOverLayout().getPlayTopLayout().setWantLook(roomInfo.isAppoint(), roomInfo.getAppointNum());
        initLeftLayout();
        // The IM listener is registered before the group is joined, so join results can reach
        // addGroupSuccess and the error callbacks.
        ImChatManager.getInstance().setImServiceListener(this);
        //im群聊
        initGroup(roomInfo.getGroupId());

        playListener.getUpScreenInfo(roomInfo.getLiveRecordId() + "");
    }

    /**
     * 初始化聊天布局显示逻辑
     */
    private void initLeftLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the chat list above the bottom bar with a 12dp gap; moveChange swaps this for a
        // bottom-anchored layout.
        params.addRule(RelativeLayout.ABOVE, R.id.play_layout_bottom);
        params.bottomMargin = DensityUtils.dp2px(12.0F);
        getPlayOverLayout().getLiveLeftLayout().setLayoutParams(params);
    }

    /**
     * [开始播放]
     */
    @Override
    public void startPlay() {
        // The overlay is set up first, then the goods dialog opened in setPlayInfo is closed.
        initOverLayout();
        GoodsBuyManager.getInstance().hintDialog(activity);//关闭弹框
    }

    public void setPlayListener(AudienceCallback playListener) {
        this.playListener = playListener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public boolean isClear() {
        return screenCleared;
    }

    public void hitImRoomBottomView() {
        getPlayOverLayout().hitLiveBottomItemImRoom();
    }

    @Override
    public void share() {
        // IM rooms share through a dialog built directly from room fields; other rooms first ask
        // the host for share content, then show the shared dialog with the group id.
        if (imRoom) {
            new LiveShareDialog(activity, roomInfo.getRoomImage(), roomInfo.getLiveRecordId(), "7", roomInfo.getNickname(), roomInfo.getRoomName()).show();
        } else {
            if (playListener == null || roomInfo == null) {
                return;
            }
            if (StringUtils.isEmpty(roomInfo.getUserId() + "")) {
                return;
            }
            // The anchor id is parsed to a long for this request, while onAttention parses it to
            // an int.
            playListener.openShare(roomInfo.getNickname(), Long.parseLong(roomInfo.getUserId() + ""), new LiveCallbacks.ShareCallback() {
                @Override
                public void shareContent(String content) {
                    ShareDialogManager.getInstance().showShareDialog(getContext(), roomInfo.getGroupId(), roomInfo.getHeadImage(), content);
                }
            });
        }
    }

}
