/*
 * Runs one live room page for either the anchor who starts the room (mIsCreateRoom true) or an
 * audience member, covering the video, chat overlay, link-mic seats, PK panels, gift and purchase
 * banners, sharing and exit dialogs. ARouter fills the room arguments in initParam. initData then
 * builds the BeautyProvider, the three co-host seat views and the listeners, and
 * initViewObservable maps each view-model event to a UI step here. setUserVisibleHint enters the
 * room 100ms after the page becomes visible and leaves it when the page is hidden, while
 * onDestroyView does the final release. The SpUtil key live_link_mic_type, mPusherList and the
 * seat list are state that the layout, link and exit paths all read and change.
 */
package com.alvino.liveroom.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.source.http.request.RequestUserIdInfo;
import com.alvino.liveroom.ui.act.SlideLiveRoomActivity;
import com.alvino.liveroom.ui.viewModel.LiveRoomChatViewModel;
import com.alvino.liveroom.widget.FocusFansDialog;
import com.alvino.liveroom.widget.InputTextDialog;
import com.alvino.mvvm.base.BaseMvvmFragment;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.im.bean.GiftInfo;
import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.entity.im.bean.LinkMicInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.entity.im.entity.MsgGoodsBuyEntity;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.ContestLogResponse;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.entity.liveroom.pk.bean.SortListBean;
import com.alvino.mvvm.server.NetWorkStateReceiver;
import com.alvino.mvvm.utils.AppContextUtil;
import com.alvino.mvvm.utils.DpUtil;
import com.alvino.mvvm.utils.LogUtil;
import com.alvino.mvvm.utils.PermissionHelper;
import com.alvino.mvvm.utils.SpUtil;
import com.alvino.mvvm.utils.StringUtil;
import com.alvino.mvvm.utils.ToastUtil;
import com.alvino.mvvm.widget.badgeview.BadgeView;
import com.alvino.mvvm.widget.banner.GlideImageRadiusLoader;
import com.alvino.mvvm.widget.banner.Transformer;
import com.alvino.mvvm.widget.banner.listener.OnBannerListener;
import com.alvino.mvvm.widget.dialog.common.CommonDialog;
import com.alvino.mvvm.widget.dialog.common.base.BindViewHolder;
import com.alvino.mvvm.widget.dialog.common.listener.OnBindViewListener;
import com.alvino.mvvm.widget.dialog.common.listener.OnViewClickListener;
import com.alvino.mvvm.widget.dialog.live.DialogCopyPsd;
import com.alvino.mvvm.widget.dialog.live.DialogPasteShare;
import com.alvino.mvvm.widget.dialog.live.LiveCallBackListener;
import com.alvino.mvvm.widget.dialog.live.LiveDialog;
import com.alvino.mvvm.widget.dialog.live.ShareCallBackListener;
import com.alvino.mvvm.widget.dialog.live.ShareCopyPsdCallBackListener;
import com.alvino.mvvm.widget.dialog.photo.DialogPhotoPictures;
import com.alvino.mvvm.widget.dialog.photo.PhotoPicturesCallBackListener;
import com.alvino.mvvm.widget.recycler.CustomDefaultItemAnimator;
import com.alvino.mvvm.widget.recycler.CustomDividerItemDecoration;
import com.alvino.mvvm.widget.recyclerview.scrollpickerview.ScreenUtil;
import com.alvino.mvvm.widget.rewardview.SendGiftBean;
import com.alvino.mvvm.widget.rewardview.SendGoodsBuyBean;
import com.lxj.matisse.Matisse;
import com.lxj.matisse.ui.MatisseActivity;
import com.tencent.imsdk.TIMMessage;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yalantis.ucrop.UCrop;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AudienceInfo;
import unnamed.FragmentLiveSlideRoomChatBinding;
import unnamed.FragmentStackUtils;
import unnamed.ItemTouchListener;
import unnamed.BeautyProvider;
import unnamed.LiveRecordGoodsState;
import unnamed.OnChangeListener;
import unnamed.PhotoPicker;
import unnamed.PkRankAdapter;
import unnamed.ViewAnimations;
import unnamed.LinkMicSeatView;
import unnamed.LinkMicCodeCallback;
import unnamed.RoomChatChangeListener;
import unnamed.RoomListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.FragmentStackEvent;
import unnamed.SvgaAnimationLoader;
import unnamed.UserManager;

@Route(path = "/live/live/roomChat_slide")
public class SlideLiveRoomChatFragment extends BaseMvvmFragment<FragmentLiveSlideRoomChatBinding, LiveRoomChatViewModel> implements RoomListener, ItemTouchListener, OnChangeListener {

    /**
     * Request code that doChecking passes to PermissionHelper.requestPermissions when the link-mic
     * permission set is not yet granted.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1;
    private DialogPhotoPictures dialogPhotoPictures;
    /**
     * Last profile dialog built by showPersonalDialog, kept so that a new request is ignored while
     * it is still showing.
     */
    FocusFansDialog focusOrFansDialog;
    private DialogCopyPsd dialogCopyPsd;
    /**
     * Current confirm dialog from showConfirmDialog. Each call replaces it, so
     * pkRequestEvent(false) can dismiss only the newest one. The confirm button dismisses it and
     * then sets it to null.
     */
    private CommonDialog mCommonDialog;
    private DialogPasteShare dialogPasteShare;
    /**
     * BeautyProvider obtained in initLiveRoom that drives push, pull, link mic and preview. Many
     * methods return early or skip work while it is null, for example stopLinkMic and
     * onAnchorEnter.
     */
    private BeautyProvider mLiveRoom;
    /**
     * Injected by ARouter in initParam: true for the anchor's own room, false for an audience
     * member. Most branches in this class split on it, from text sending to resume and teardown.
     */
    @Autowired
    boolean mIsCreateRoom;
    /**
     * Room being shown. roomInfoEvent replaces it whenever it fires. Audience paths read getUserId
     * from it to load goods, subscribe and request the owner's info.
     */
    @Autowired
    RoomInfo mRoomInfo;
    /**
     * Built only on the first showHostOutDialog call. Its callbacks and text keep the type of that
     * first call, and later calls with other types reuse the same dialog.
     */
    private LiveDialog mDialogHostOut;
    private InputTextDialog mTextMsgInputDialog;
    /**
     * Badge bound to ivImMsg. unreadEvent passes 0 when the count is zero and -1 otherwise, so the
     * count itself is never handed to the badge.
     */
    private BadgeView mUnreadMsgView;
    /**
     * Whether the overlay is currently cleared. clearScreenView sets it, and
     * updateLinkMicViewLocation and getClearBoolean read it.
     */
    private boolean mIsClear;
    /**
     * Used only on the anchor side when the page becomes visible: its userId and matchRole seed
     * the view model before retryAnchorConnect.
     */
    @Autowired
    AnchorInfo anchorInfo;
    private PermissionHelper mPermissions;
    /**
     * Height in pixels of one split-screen video tile, recorded by onSetVideoLocation when a link
     * layout opens. playerAnimation uses it to work out how far a PK result badge drops.
     */
    private int mVideoHeight;
    /**
     * Top offset of the split tiles: 113dp, plus 50dp more on screens of 16:9 or taller. It is
     * recomputed on each open.
     */
    private int mVideoFullMarginTop;
    /**
     * Host callback set through setRoomChatChangeListener. It blocks or allows swipe movement,
     * shows this page, moves the video into or out of the floating view and removes the page.
     * Every use in this class is null-guarded.
     */
    private RoomChatChangeListener mRoomChatChangeListener;
    /**
     * Both rank adapters are created lazily on first data and reset to null by their
     * initPk...ListView method, so the next rank list builds a fresh adapter.
     */
    private PkRankAdapter mMainPKRankAdapter;
    private PkRankAdapter mSecondPKRankAdapter;

    /**
     * 弹窗提示文案
     */
    private HashMap<Integer, String> exitDialogContent = new HashMap<Integer, String>() {
        {
            // Keys are the dialog types used by showConfirmDialog and showHostOutDialog.
            // unreadHintEvent and pkPanelEvent choose among keys 0, 2, 3 and 4, autoScrollEvent
            // uses 5 and pkRequestEvent uses 7. The texts are read from the application context
            // when the fragment object is constructed, and a type with no key yields null.
            put(0, AppContextUtil.getContext().getString(R.string.live_dialog_content_3));
            put(1, AppContextUtil.getContext().getString(R.string.live_dialog_content_7));
            put(2, AppContextUtil.getContext().getString(R.string.live_dialog_content_8));
            put(3, AppContextUtil.getContext().getString(R.string.live_dialog_content_10));
            put(4, AppContextUtil.getContext().getString(R.string.live_dialog_content_11));
            put(5, AppContextUtil.getContext().getString(R.string.live_dialog_content_9));
            put(6, AppContextUtil.getContext().getString(R.string.live_dialog_content_15));
            put(7, AppContextUtil.getContext().getString(R.string.live_dialog_content_16));

        }
    };

    /**
     * Written by autoScrollEvent, unreadHintEvent and pkPanelEvent just before a confirm dialog
     * opens, and read later when confirm is clicked.
     */
    private boolean mIsExitRoom;// 是否是退出房间动作
    /**
     * Fixed beauty settings applied to the local preview in startLinkMic through
     * setBeautyStyle(style, beauty, whitening, ruddy). Nothing in this class changes them.
     */
    private int mBeautyLevel = 5;
    private int mWhiteningLevel = 3;
    private int mRuddyLevel = 2;
    private int mBeautyStyle = 0;
    /**
     * initPlayer prepares it with the asset player_result.mp3 each time a split layout opens. It
     * is released in onDestroyView or when the page becomes invisible, which also sets it to null
     * so initPlayer builds a new one.
     */
    MediaPlayer mMediaPlayer;
    private AssetManager assetManager;
    /**
     * Call-state listener registered in initListener and unregistered with LISTEN_NONE in
     * onDestroyView, which then sets it to null.
     */
    private PhoneStateListener mPhoneListener = null;


    /**
     * 播放连麦的List
     */
    private CopyOnWriteArrayList<AnchorInfo> mPusherList = new CopyOnWriteArrayList<>();
    /**
     * The three seat views built in initLiveRoom. applyVideoView and both recycleVideoView
     * overloads are synchronized on this fragment, so claiming and freeing a seat do not
     * interleave.
     */
    private CopyOnWriteArrayList<LinkMicSeatView> mPlayerViews = new CopyOnWriteArrayList<>();
    private boolean mMirrorFlag;
    NetWorkStateReceiver netWorkStateReceiver;
    /**
     * Set once the anchor ends the live. After that clearScreenView returns at once, so later
     * clear or restore calls cannot disturb the end panel.
     */
    private boolean isFinishLive;
    private boolean isVisibile;

    /**
     * Receives the text typed in mTextMsgInputDialog. On the anchor side during setup the text
     * becomes the room name, cut to 10 characters (a 14-character entry keeps its first 10), and
     * is saved with onUpdateAnchor. Once live, the anchor's text is cut to 50 characters and sent
     * signed with the anchor's name and avatar but the logged-in user's id. An audience member
     * sends with their own profile, and only when mRoomInfo is set.
     */
    private InputTextDialog.OnTextSendListener onTextSendListener = new InputTextDialog.OnTextSendListener() {
        @Override
        public void onTextSend(String msg, int mode) {
            if (mIsCreateRoom) {
                // initShowView sets isInitializing to true for the anchor, so text typed before
                // the room starts is treated as the room name and not as chat.
                if (viewModel.isInitializing.get()) {
                    String roomName = "";
                    if (msg.length() > 10) {
                        roomName = msg.substring(0, 10);
                    } else {
                        roomName = msg;
                    }
                    viewModel.roomName.set(roomName);
                    viewModel.onUpdateAnchor();
                } else {
                    // With no anchorInfo loaded yet, the anchor's message is dropped without
                    // sending.
                    if (viewModel.anchorInfo.get() != null) {
                        if (msg.length() > 50) {
                            msg = msg.substring(0, 50);
                        }
                        MemberInfo host = new MemberInfo();
                        host.setUserName(viewModel.anchorInfo.get().anchorName);
                        host.setUserAvatar(viewModel.anchorInfo.get().anchorImage);
                        host.setUid(UserManager.getUserInfo().getId() + "");
                        TIMMessage timMessage = MsgBuilderHelper.generalMessageBuilder(msg, host);
                        viewModel.sendMsg(timMessage);

                    }
                }
            } else {
                // Without room info an audience message is dropped.
                if (mRoomInfo != null) {
                    MemberInfo sender = new MemberInfo();
                    sender.setUserName(UserManager.getUserInfo().getNickname());
                    sender.setUserAvatar(UserManager.getUserInfo().getHeadImage());
                    sender.setUid(UserManager.getUserInfo().getId() + "");
                    TIMMessage timMessage = MsgBuilderHelper.generalMessageBuilder(msg, sender);
                    viewModel.sendMsg(timMessage);
                }
            }

        }

        @Override
        public void dismiss() {
        }
    };

    /**
     * Switches an audience page to the live-ended panel. The overlay is cleared first, while
     * isFinishLive is still false, so the clear still runs. The live flags are then reset, and the
     * anchor info bar is hidden after the same 300ms used for the clear. Swipe interception is
     * released and every child fragment is removed. The avatar and name shown come from the view
     * model; the userInfoResponse argument is only logged.
     */
    private void anchorOutLive(UserInfoResponse userInfoResponse) {
        clearScreenView(true, 300);
        viewModel.isOnline.set(false);
        viewModel.isShowingGoods.set(true);
        viewModel.isLiveStarted.set(false);
        isFinishLive = true;
        binding.rlLiveEnd.setVisibility(View.VISIBLE);
        binding.ivClearRestore.setVisibility(View.GONE);
        binding.llLinkAnchorLayout.setVisibility(View.GONE);
        // new Handler() binds to the calling thread's looper. LiveData observers run on the main
        // thread, so the runnable touches views on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.llAnchorInfo.setVisibility(View.GONE);
            }
        }, 300);
        // getContext is null once the fragment is detached, and Glide.with needs a context, so the
        // avatar load is skipped in that case.
        if (getContext() != null) {
            Glide.with(getContext()).load(viewModel.anchorAvatar.get()).into(binding.ivLiveEndHead);
        }
        LogUtil.i("查看数据呀getNickname================" + userInfoResponse.getNickname());
        LogUtil.i("查看头像urldadsa============="+viewModel.anchorAvatar.get());

        // A missing anchor name shows as an empty string instead of text that reads null.
        binding.tvLiveEndName.setText(StringUtil.isEmpty(viewModel.anchorName.get()) ? "" : viewModel.anchorName.get());
        if (mRoomChatChangeListener != null) {

            mRoomChatChangeListener.onInterceptMove(false);
        }
        FragmentStackUtils.removeAll(getChildFragmentManager());


    }

    /**
     * Reached when userInfoEvent delivers null. When the view model already holds a group id, the
     * split layout is collapsed and the link player cleared first. After 100ms the room is entered
     * with videoViewMain, the host is told to show this page, and an audience page loads the
     * owner's goods list.
     */
    private void canLoadLiveing() {

        if (!StringUtil.isEmpty(viewModel.groupId.get())) {
            // Type 5 with isClose true restores the full-screen layout. The type only changes the
            // close path when it is 6, which also clears the PK anchors.
            onSetVideoLocation(null, 5, true);
            if (mLiveRoom != null) {
                binding.videoViewLink.stop(true);
                binding.videoViewLink.onDestroy();
                mLiveRoom.clearPlayer();
            }
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the fragment was detached during the 100ms wait, the player and video views
                // are torn down the same way onDestroyView does, and the room is not entered.
                if (getContext() == null) {
                    mLiveRoom.resetPlayer();
                    mLiveRoom.setRoomListener(null);
                    binding.videoViewMain.onDestroy();
                    binding.videoViewLink.onDestroy();
                    recycleVideoView();
                    return;
                }
                viewModel.anchorUserId.set(mRoomInfo.getUserId() + "");
                LogUtil.i("排查groupID=================" + mRoomInfo.getGroupId());
                viewModel.enterRoom(mIsCreateRoom, mLiveRoom, mRoomInfo, binding.videoViewMain);
                if (mRoomChatChangeListener != null) {
                    mRoomChatChangeListener.showFragment(SlideLiveRoomChatFragment.this);
                }
                if (!mIsCreateRoom && mRoomInfo != null) {
                    viewModel.getLiveRecordGoodsList(mRoomInfo.getUserId() + "");
                }
            }
        }, 100);
    }

    /**
     * 检测权限
     */
    private void doChecking() {
        // mPermissions is assigned by pkFlagEvent just before this call, which is the only caller.
        // When checkPermissions returns true the audience link-mic command runs; otherwise the
        // permissions are requested under PERMISSIONS_REQUEST_CODE.
        if (mPermissions.checkPermissions()) {
            viewModel.audienceLinkMicCommand();
        } else {
            mPermissions.requestPermissions(PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * For a guest who is in a link mic, this collapses the split layout for the stored link type
     * and stops the link player and remote view. It ends PK when the type is 6 and resets the
     * stored type to 0, so later handlers see no active link. Otherwise exitAnchor is treated as a
     * seat occupant and onAnchorExit frees its seat, which needs a non-null exitAnchor.
     */
    private void exitLiveRoom(@Nullable AnchorInfo exitAnchor) {
        // 如果是连麦中
        if (viewModel.isLinkMicGuestActive.get()) {
            // live_link_mic_type in SpUtil is shared by many handlers here. A value of 0 skips
            // every layout change, and 6 is the value that adds the PK progress, rank and result
            // views.
            int linkMicType = SpUtil.getInstance().getInt("live_link_mic_type");
            if (linkMicType != 0) {
                LogUtil.i("分屏测试  exitLiveRoom================");
                onSetVideoLocation(exitAnchor, linkMicType, true);
            }
            if (mLiveRoom != null) {
                binding.videoViewLink.stop(true);
                binding.videoViewLink.onDestroy();
                mLiveRoom.stopRemoteView(null);
            }
            if (linkMicType == 6) {
                viewModel.pkFinish();
            }
            SpUtil.getInstance().put("live_link_mic_type", 0);
        } else {
            onAnchorExit(exitAnchor);
        }
    }

    /**
     * ViewTreeObservers of the two PK result badges, kept in fields so the global-layout callbacks
     * can check isAlive before reading positions.
     */
    ViewTreeObserver observerMain;
    ViewTreeObserver observerChild;

    /**
     * Records where this side's PK result badge lands once layout has placed it, storing the
     * position in targetOldX/targetOldY so playerAnimationStart can reset the badge there. Match
     * role 1 watches ivPkMainRs and role 2 watches ivPkChilRs. Each listener acts only while a
     * link or PK is active and removes itself after its first usable reading, so later layout
     * passes do not overwrite the saved start point.
     */
    private void initGlobalLayoutListener() {
        observerMain = binding.ivPkMainRs.getViewTreeObserver();
        observerMain.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //不确定什么时候可以获getX，getY，所以在一开始给它设置一个监听
                //当值不为0时候拿值
                if (observerMain.isAlive()) {
                    if (viewModel.matchRole.get() == 1 && (viewModel.isLinkMicking.get() || viewModel.isPking.get())) {
                        float x = binding.ivPkMainRs.getX();
                        float y = binding.ivPkMainRs.getY();
                        // A y of 10px or less is taken as not yet placed. The listener stays
                        // registered and tries again on the next layout pass.
                        if (y > 10) {
                            binding.ivPkMainRs.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            targetOldX = x;
                            targetOldY = y;
                        }
                    }
                }
            }
        });
        observerChild = binding.ivPkChilRs.getViewTreeObserver();
        observerChild.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (observerMain.isAlive()) {
                    if (viewModel.matchRole.get() == 2 && (viewModel.isLinkMicking.get() || viewModel.isPking.get())) {
                        float x = binding.ivPkChilRs.getX();
                        float y = binding.ivPkChilRs.getY();
                        if (y > 10) {
                            binding.ivPkChilRs.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            targetOldX = x;
                            targetOldY = y;
                        }
                    }
                }
            }
        });
    }

    /**
     * Pauses the push (anchor) or pull (audience) during phone calls. CallStateListener captures
     * mLiveRoom when it is built, so this must run after initLiveRoom; initData keeps that order.
     */
    private void initListener() {
        if (mIsCreateRoom) {
            mPhoneListener = new CallStateListener(mLiveRoom, true);
        } else {
            mPhoneListener = new CallStateListener(mLiveRoom, false);
        }
        // 获取telephonyManager
        TelephonyManager telephonyManager = (TelephonyManager) AppContextUtil.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    // 初始化房间
    private void initLiveRoom() {
        // Only the first call sets up the provider. It makes this fragment its RoomListener, turns
        // off player pause and ear monitoring, shares the provider with the view model, and
        // restores the beauty parameters that onPause saved as JSON. With no saved string the
        // panel starts from default BeautyParams.
        if (mLiveRoom == null) {
            mLiveRoom = BeautyProvider.getInstance(getActivity());
            mLiveRoom.setRoomListener(this);
            mLiveRoom.setPlayerOnPause(false);
            mLiveRoom.onEarmonitoringChange(false);// 不开启耳返
            viewModel.setLiveRoom(mLiveRoom);
            BeautyKitAdapter mBeautyProxy = new BeautyKitAdapter(mLiveRoom);
            String beautyBeauty = SpUtil.getInstance().getString("beauty_beauty");
            if (!StringUtil.isEmpty(beautyBeauty)) {
                try {
                    BeautyParams beautyParams = new Gson().fromJson(beautyBeauty, BeautyParams.class);
                    if (beautyParams != null) {
                        binding.beautyPanel.setProxy(mBeautyProxy, beautyParams);
                        binding.beautyPanel.initBeautyRecord(beautyParams);
                    }
                } catch (Exception e) {

                }
            } else {
                binding.beautyPanel.setProxy(mBeautyProxy, new BeautyParams());
            }
        }
        // Index i of every array below belongs to seat i, so the five arrays must keep the same
        // length and order.
        TXCloudVideoView[] videoViews = {binding.videoViewPusher1, binding.videoViewPusher2, binding.videoViewPusher3};
        Button[] btnMutes = {null, null, null};
        btnMutes[0] = binding.btnPusherKick1;
        btnMutes[1] = binding.btnPusherKick2;
        btnMutes[2] = binding.btnPusherKick3;
        FrameLayout[] frameLayouts = {null, null, null};
        frameLayouts[0] = binding.flPusherLoading1;
        frameLayouts[1] = binding.flPusherLoading2;
        frameLayouts[2] = binding.flPusherLoading3;

        FrameLayout[] pusherInfos = {null, null, null};
        pusherInfos[0] = binding.flPusherInfo1;
        pusherInfos[1] = binding.flPusherInfo2;
        pusherInfos[2] = binding.flPusherInfo3;
        ImageView[] loadings = {null, null, null};
        loadings[0] = binding.ivPusherLoading1;
        loadings[1] = binding.ivPusherLoading2;
        loadings[2] = binding.ivPusherLoading3;

        // Each seat binds a video view, kick button, loading frame, loading image and info frame
        // to the provider. These views are appended to mPlayerViews on every call of this method.
        mPlayerViews.add(new LinkMicSeatView(mLiveRoom, videoViews[0], btnMutes[0], frameLayouts[0], loadings[0], pusherInfos[0]));
        mPlayerViews.add(new LinkMicSeatView(mLiveRoom, videoViews[1], btnMutes[1], frameLayouts[1], loadings[1], pusherInfos[1]));
        mPlayerViews.add(new LinkMicSeatView(mLiveRoom, videoViews[2], btnMutes[2], frameLayouts[2], loadings[2], pusherInfos[2]));
    }

    /**
     * Prepares the horizontal list for the linked anchor's PK ranking. Dropping the adapter makes
     * setSecondPKRankData build a fresh one when the next data arrives.
     */
    private void initPkListView() {
        // 设置布局管理器
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // 设置分割线
        RecyclerView.ItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(
                getContext()
                , LinearLayoutManager.HORIZONTAL
                , 0, getResources().getColor(R.color.transparent));
        // 设置增加或删除条目的动画
        RecyclerView.ItemAnimator itemAnimator = new CustomDefaultItemAnimator();

        binding.rvPkSecondRank.setLayoutManager(layoutManager);
        binding.rvPkSecondRank.addItemDecoration(dividerItemDecoration);
        binding.rvPkSecondRank.setItemAnimator(itemAnimator);
        mSecondPKRankAdapter = null;
        binding.rvPkSecondRank.removeAllViews();
    }

    /**
     * Same setup as initPkListView for the main side's ranking list, read by setMainPKRankData.
     */
    private void initPkMainListView() {
        // 设置布局管理器
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // 设置分割线
        RecyclerView.ItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, 0, getResources().getColor(R.color.transparent));
        // 设置增加或删除条目的动画
        RecyclerView.ItemAnimator itemAnimator = new CustomDefaultItemAnimator();

        binding.rvPkMainRank.setLayoutManager(layoutManager);
        binding.rvPkMainRank.addItemDecoration(dividerItemDecoration);
        binding.rvPkMainRank.setItemAnimator(itemAnimator);
        mMainPKRankAdapter = null;
        binding.rvPkMainRank.removeAllViews();
    }

    /**
     * Loads the result sound from assets into mMediaPlayer and prepares it synchronously. reset()
     * lets the same player take the source again on each open. The descriptor is closed in
     * finally, since MediaPlayer no longer needs it once setDataSource returns. An IOException
     * only prints a trace and leaves the player unprepared.
     */
    private void initPlayer() {
        if (assetManager == null) {
            assetManager = getContext().getAssets();
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            AssetFileDescriptor afd = assetManager.openFd("player_result.mp3");
            try {
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            mMediaPlayer.setVolume(1, 1);
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化状态
     */
    private void initStatus() {
        // Starts with the single full-screen video. Type 0 with isClose true hides every link and
        // PK panel and leaves the PK anchors untouched.
        onSetVideoLocation(null, 0, true);
    }

    /**
     * True when height/width is at least 16/9, about 1.778. Example: 1080×2340 gives 2.167 (true),
     * 1080×1920 gives exactly 1.778 (true), and 1080×1800 gives 1.667 (false).
     */
    private boolean isWidthPhone() {
        //获取屏幕分辨率
        final DisplayMetrics dm = AppContextUtil.getContext().getResources().getDisplayMetrics();
        final int width = dm.widthPixels;
        final int height = dm.heightPixels;
        double ratoi = height * 1.0 / width;
        // 高/宽 不小于 16:9 视为长屏
        final double num = 16d / 9d;
        if (ratoi >= num) {
            return true;
        } else
            return false;
    }

    /**
     * 播放 一些特殊的礼物
     *
     * @param giftId
     * @param url
     */
    private void loadSpecialAnimation(int giftId, String url) {
        // After 100ms the gift svga plays once. On screens of ratio 16/9 or taller, the same test
        // as isWidthPhone, _x is appended to the URL, so a URL ending in gift becomes gift_x.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final DisplayMetrics dm = AppContextUtil.getContext().getResources().getDisplayMetrics();
                final int width = dm.widthPixels;
                final int height = dm.heightPixels;
                double ratoi = height * 1.0 / width;
                // 高/宽 不小于 16:9 时使用长屏资源
                final double num = 16d / 9d;
                if (ratoi >= num) {
                    String newUrl = url + "_x";
                    playerSvga(newUrl, 1, true);
                } else {
                    playerSvga(url, 1, true);
                }
            }
        }, 100);
    }

    /**
     * 输入框显示或收起时调整礼物与购买提示的位置
     *
     * @param dismissChange
     */
    private void onLayoutChangeTo(int dismissChange, boolean isTouchLayDisMiss, int bottomMargin) {
        // Re-pins the gift banner rl_reward, the purchase banner rl_buy and the chat block ll_im
        // inside clChatLayout. dismissChange calls it with isTouchLayDisMiss true and moveChange
        // with false. When dismissChange is 1 and isTouchLayDisMiss is true, ll_im sits 60dp above
        // the bottom with rl_reward 15dp over it. When dismissChange is 1 and it is false, ll_im
        // sits bottomMargin above the bottom and rl_reward is centred vertically. Any other
        // dismissChange keeps ll_im and hangs both banners 15dp or 45dp above it.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.clChatLayout);
        if (dismissChange == 1) {
            if (isTouchLayDisMiss) {
                // Both vertical anchors of rl_reward are cleared first, so the new connection does
                // not combine with an old top or bottom constraint.
                constraintSet.clear(R.id.rl_reward, ConstraintSet.BOTTOM);
                constraintSet.clear(R.id.rl_reward, ConstraintSet.TOP);
                constraintSet.removeFromVerticalChain(R.id.rl_reward);
                constraintSet.connect(R.id.ll_im, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM, DpUtil.dp2px(60));
                constraintSet.connect(R.id.rl_reward, ConstraintSet.BOTTOM, R.id.ll_im,
                        ConstraintSet.TOP, DpUtil.dp2px(15));
            } else {
                constraintSet.clear(R.id.rl_reward, ConstraintSet.BOTTOM);
                constraintSet.clear(R.id.rl_reward, ConstraintSet.TOP);
                constraintSet.centerVertically(R.id.rl_reward, ConstraintSet.PARENT_ID);
                constraintSet.connect(R.id.ll_im, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM, bottomMargin);
            }
            constraintSet.connect(R.id.rl_buy, ConstraintSet.BOTTOM, R.id.ll_im,
                    ConstraintSet.TOP, isTouchLayDisMiss ? DpUtil.dp2px(15) : DpUtil.dp2px(45));

        } else {
            constraintSet.clear(R.id.rl_reward, ConstraintSet.BOTTOM);
            constraintSet.clear(R.id.rl_reward, ConstraintSet.TOP);
            constraintSet.removeFromVerticalChain(R.id.rl_reward);
            constraintSet.connect(R.id.rl_reward, ConstraintSet.BOTTOM, R.id.ll_im,
                    ConstraintSet.TOP, isTouchLayDisMiss ? DpUtil.dp2px(15) : DpUtil.dp2px(45));

            constraintSet.connect(R.id.rl_buy, ConstraintSet.BOTTOM, R.id.ll_im,
                    ConstraintSet.TOP, isTouchLayDisMiss ? DpUtil.dp2px(15) : DpUtil.dp2px(45));
        }
        constraintSet.applyTo(binding.clChatLayout);
    }


    /**
     * 切换弹幕渲染区域并清屏或恢复
     *
     * @param dialogLiveDanMu
     */
    private void onRendation(int dialogLiveDanMu, boolean isChangeToFullScreen) {
        // The visibility set here is overridden inside the type-1 branch. Only danmu type 1 is
        // acted on: full screen shows flDanmuFull, sets isOnline and clears the overlay, while
        // half screen shows flDanmuHalf, clears isOnline and restores the overlay, both over 50ms.
        binding.flDanmuHalf.setVisibility(dialogLiveDanMu == 1 ? View.VISIBLE : View.GONE);
        if (dialogLiveDanMu == 1) {
            if (isChangeToFullScreen) {
                viewModel.isOnline.set(true);
                binding.flDanmuFull.setVisibility(View.VISIBLE);
                binding.flDanmuHalf.setVisibility(View.GONE);
                clearScreenView(true, 50);
            } else {
                viewModel.isOnline.set(false);
                binding.flDanmuFull.setVisibility(View.GONE);
                binding.flDanmuHalf.setVisibility(View.VISIBLE);
                clearScreenView(false, 50);
            }
        }
    }

    /**
     * @param anchorInfo
     * @param type
     */
    private void onSetVideoLocation(AnchorInfo anchorInfo, int type, boolean isClose) {
        // Switches clSlideRoom between the split link layout and the single full-screen video.
        // Open (isClose false) places two tiles side by side, each half the screen width, with
        // height = width × 1.3368983957219251 truncated; a 1080px-wide screen gives 540×721. The
        // tiles sit mVideoFullMarginTop from the top, and type 6 also places the PK views. Close
        // returns the tiles to full screen, collapses cl_live_parent, stops the link player and
        // resets the chat list's top margin.
        int screenWidth = ScreenUtil.getScreenWidth();
        int screenHeight = ScreenUtil.getScreenHeight();
        ConstraintSet set = new ConstraintSet();
        if (!isClose) {
            binding.clLiveParent.setVisibility(View.VISIBLE);
            binding.llConnecting.setVisibility(View.VISIBLE);
            binding.llLinkAnchorLayout.setVisibility(View.VISIBLE);
            if (type == 6) {
                // pkStatus 2 or 4 shows the progress bar and rank panel as soon as the layout
                // opens; other states leave them as they were.
                int status = viewModel.pkStatus.get();
                if (status == 2 || status == 4) {
                    binding.rlProgress.setVisibility(View.VISIBLE);
                    binding.llPkRank.setVisibility(View.VISIBLE);
                }
            }
            set.clone(binding.clSlideRoom);

            boolean b = isWidthPhone();

            int topTopMargin = 0;

            if (b) {
                topTopMargin = DpUtil.dp2px(50);
            }

            int width = screenWidth / 2;
            int height = (int) (width * 1.3368983957219251);
            set.constrainWidth(R.id.frame_layout_push, width);
            set.constrainHeight(R.id.frame_layout_push, height);

            set.constrainWidth(R.id.frame_layout_push2, width);
            set.constrainHeight(R.id.frame_layout_push2, height);

            set.constrainHeight(R.id.cl_live_parent, height);
            mVideoHeight = height;
            // Stored so that playerAnimation and the PK offsets below use the same top edge.
            mVideoFullMarginTop = DpUtil.dp2px(113) + topTopMargin;
            set.connect(R.id.frame_layout_push, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.frame_layout_push, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    mVideoFullMarginTop);
            set.connect(R.id.frame_layout_push2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(R.id.frame_layout_push2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    mVideoFullMarginTop);
            set.connect(R.id.ll_connecting, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, mVideoFullMarginTop);
            set.connect(R.id.ll_link_anchor_layout, ConstraintSet.END, ConstraintSet.PARENT_ID,
                    ConstraintSet.END, DpUtil.dp2px(8));
            // The name bar's top is 73dp plus the tile height, which is 40dp above the tiles'
            // lower edge at 113dp plus the height, so it overlaps their lower part.
            set.connect(R.id.ll_link_anchor_layout, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    height + DpUtil.dp2px(73) + topTopMargin);
            if (anchorInfo != null) {
                Glide.with(AppContextUtil.getContext()).load(anchorInfo.anchorImage).into(binding.ivLinkAnchorHead);
                binding.tvLinkAnchorName.setText(StringUtil.isEmpty(anchorInfo.anchorName) ? "" : anchorInfo.anchorName);

                // The listener is replaced on each open with the new anchor. Only an audience
                // member's tap opens the linked anchor's profile.
                binding.llLinkAnchorLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mIsCreateRoom) {
                            showPersonalDialog(anchorInfo.userId, true);
                        }
                    }
                });
            }
            if (type == 6) {
                // Places the result badges 48dp above the tiles' lower edge. With height 721px and
                // 3px per dp, 339 + 721 − 144 = 916px on a screen shorter than 16:9.
                int top = DpUtil.dp2px(113) + height - DpUtil.dp2px(48) + topTopMargin;
                int margin8dp = DpUtil.dp2px(8);
                // top2 and start2 subtract 37.5dp from the point halfway down the tiles on the
                // boundary between them, so a 75dp-square view would be centred on that point.
                int top2 = DpUtil.dp2px(113) + height / 2 + topTopMargin - DpUtil.dp2px(37.5f);
                int start2 = width - DpUtil.dp2px(37.5f);
                set.connect(R.id.rl_progress, ConstraintSet.BOTTOM, R.id.frame_layout_push, ConstraintSet.TOP);

                set.connect(R.id.ll_pk_rank, ConstraintSet.TOP, R.id.frame_layout_push, ConstraintSet.BOTTOM);

                set.connect(R.id.iv_pk_result, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, top2);
                set.connect(R.id.iv_pk_result, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, start2);

                set.connect(R.id.iv_pk_main_rs, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin8dp);
                set.connect(R.id.iv_pk_main_rs, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, top);

                // The second badge uses the same offset shifted right by one tile width, which
                // puts it under the right-hand tile.
                set.connect(R.id.iv_pk_chil_rs, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin8dp + width);
                set.connect(R.id.iv_pk_chil_rs, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, top);
                // On screens shorter than 16:9, rvImMsg gets a 20dp top margin during PK. The close
                // branch resets it to 0.
                if (!b) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rvImMsg.getLayoutParams();
                    layoutParams.topMargin = (int) AppContextUtil.getContext().getResources().getDimension(R.dimen.dp_20);
                    binding.rvImMsg.setLayoutParams(layoutParams);
                }
            }
            // The result sound is reloaded on every open.
            initPlayer();
        } else {
            binding.clLiveParent.setVisibility(View.GONE);
            binding.llConnecting.setVisibility(View.GONE);
            binding.llLinkAnchorLayout.setVisibility(View.GONE);
            binding.llPkRank.setVisibility(View.GONE);
            binding.rlProgress.setVisibility(View.GONE);
            set.clone(binding.clSlideRoom);
            set.clear(R.id.frame_layout_push, ConstraintSet.TOP);
            set.clear(R.id.frame_layout_push2, ConstraintSet.TOP);
            // The PK anchors are set only by an open of type 6, so only a close of type 6 clears
            // them.
            if (type == 6) {
                set.clear(R.id.ll_pk_rank, ConstraintSet.TOP);
                set.clear(R.id.rl_progress, ConstraintSet.BOTTOM);
            }
            set.constrainWidth(R.id.frame_layout_push, screenWidth);
            set.constrainHeight(R.id.frame_layout_push, screenHeight);
            set.constrainWidth(R.id.frame_layout_push2, screenWidth);
            set.constrainHeight(R.id.frame_layout_push2, screenHeight);
            // cl_live_parent is collapsed to 0×0 with no translation, which undoes the height set
            // on open.
            set.constrainHeight(R.id.cl_live_parent, 0);
            set.constrainWidth(R.id.cl_live_parent, 0);
            set.setTranslationY(R.id.cl_live_parent, 0);
            set.connect(R.id.frame_layout_push, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.frame_layout_push2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

            binding.videoViewLink.stop(true);
            binding.videoViewLink.onDestroy();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rvImMsg.getLayoutParams();
            layoutParams.topMargin = 0;
            binding.rvImMsg.setLayoutParams(layoutParams);
        }
        set.applyTo(binding.clSlideRoom);
    }

    float moveY;
    float moveX;

    View targetView = null;

    /**
     * moveY is the distance from the saved y to mVideoHeight minus 20dp and half of an 80dp width.
     * Example with 3px per dp: 721 − 900 − 60 − 120 = −359, so a badge saved at y 900 moves up.
     * moveX is set in playerAnimationStart before this runs.
     */
    private void playerAnimation(View target) {
        moveY = mVideoHeight - targetOldY - DpUtil.dp2px(20) - viewPlayerWidth;
        ViewAnimations.playerResultAnimation(target, new PlayerAnimListener(this, target));
    }

    float targetOldX;
    float targetOldY;
    /**
     * Half of 80dp in pixels, after integer division; at 3px per dp, 240/2 = 120.
     */
    int viewPlayerWidth = DpUtil.dp2px(80) / 2;

    /**
     * 动画的第一步
     *
     * @param playerIndexNum
     */
    private void playerAnimationStart(int playerIndexNum) {
        // A value of 1 targets the main side's badge and 2 the other side's. Any other value hides
        // the last target and puts it back at its saved position and scale 1. Before animating,
        // the target is reset the same way, so a repeated result starts from one place. moveX
        // example with a 1080px width and 3px per dp: 1080/4 = 270, minus 30 gives 240, minus 120
        // × 0.4 = 48 gives 192, so moveX is −192.
        double moveValueX = (ScreenUtil.getScreenWidth() / 4) - DpUtil.dp2px(10);
        moveX = (float) -(moveValueX - viewPlayerWidth * 0.4);
        if (playerIndexNum == 1) {
            targetView = binding.ivPkMainRs;
        } else if (playerIndexNum == 2) {
            targetView = binding.ivPkChilRs;
        } else {
            if (targetView != null) {
                targetView.setVisibility(View.GONE);
                targetView.setX(targetOldX);
                targetView.setY(targetOldY);
                targetView.setScaleX(1);
                targetView.setScaleY(1);
            }
            return;
        }
        if (targetView == null) {
            return;
        }
        targetView.setX(targetOldX);
        targetView.setY(targetOldY);
        targetView.setScaleX(1);
        targetView.setScaleY(1);
        playerAnimation(targetView);
    }

    /**
     * 播放svga动画，正在播放时延迟重试
     *
     * @param url
     * @param loops
     * @param clearsAfterStop
     */
    private void playerSvga(String url, int loops, boolean clearsAfterStop) {
        // While svgaGift is animating, the call re-posts itself every 500ms, so gifts that arrive
        // together play one after another instead of replacing each other. Waiting calls are not
        // kept in order: the first to find the view idle plays next.
        if (binding.svgaGift.isAnimating()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playerSvga(url, loops, clearsAfterStop);
                }
            }, 500);
            return;
        }
        SvgaAnimationLoader.loadAnimationUrl(url, binding.svgaGift, loops, clearsAfterStop);
    }

    /**
     * 注册监听网络监听
     */
    private void registerNetworkListener() {
        // Listens for connectivity broadcasts. setNetworkListener hands the receiver this fragment
        // as OnChangeListener, and unRegisterNetworkListener in onDestroyView removes the
        // receiver.
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netWorkStateReceiver.setNetworkListener(this);
        getActivity().registerReceiver(netWorkStateReceiver, filter);
    }

    /**
     * 主场pk排行面板
     *
     * @param pkRankData
     */
    private void setMainPKRankData(List<SortListBean> pkRankData) {
        // A tap on any item runs showPkRankCommand, whatever the position. pkLeftEvent reverses
        // the list before it reaches this method.
        if (mMainPKRankAdapter == null) {
            mMainPKRankAdapter = new PkRankAdapter(getContext(), pkRankData, true, new PkRankAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    viewModel.showPkRankCommand.execute();
                }
            });
            binding.rvPkMainRank.setAdapter(mMainPKRankAdapter);
        } else {
            mMainPKRankAdapter.setListData(pkRankData);
        }
    }

    /**
     * 连麦主播的pk排行面板
     *
     * @param pkRankData
     */
    private void setSecondPKRankData(List<SortListBean> pkRankData) {
        // Mirror of setMainPKRankData for the linked anchor's side; a tap runs
        // showPkRankOtherCommand.
        if (mSecondPKRankAdapter == null) {
            mSecondPKRankAdapter = new PkRankAdapter(getContext(), pkRankData, false, new PkRankAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    viewModel.showPkRankOtherCommand.execute();
                }
            });
            binding.rvPkSecondRank.setAdapter(mSecondPKRankAdapter);
        } else {
            mSecondPKRankAdapter.setListData(pkRankData);
        }
    }

    /**
     * 通用弹窗
     *
     * @param msg
     * @param type
     */
    private void showConfirmDialog(String msg, final int type) {
        // msg fills tv_content and type selects what the buttons do. Cancel refuses PK only for
        // type 7. Confirm for type 5 stops the link mic and leaves the room if mIsExitRoom. Type 3
        // ends a guest link when exiting, logs out of link mic, and on exit kicks every co-host
        // and calls sowing once. Type 4 does the same on exit but quits PK when not exiting. Type
        // 7 accepts PK again.
        mCommonDialog = new CommonDialog.Builder(getChildFragmentManager())
                .setLayoutRes(R.layout.view_live_exit_dialog)
                .addOnClickListener(R.id.tv_cancel, R.id.tv_confirm)
                .setScreenWidthAspect(getContext(), 0.8f)
                .setBackgroundColorId(R.color.config_color_25_black)
                .setDialogAnimationRes(R.style.common_confirm)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, CommonDialog dialog) {
                        if (view.getId() == R.id.tv_cancel) {
                            if (type == 7) {
                                viewModel.refusePk();
                            }
                            mCommonDialog.dismiss();
                        } else if (view.getId() == R.id.tv_confirm) {
                            if (type == 5) {
                                if (mLiveRoom != null) {
                                    stopLinkMic(null, false);
                                }
                                // mIsExitRoom is whatever the last of autoScrollEvent,
                                // unreadHintEvent or pkPanelEvent stored before this dialog opened.
                                if (mIsExitRoom) {
                                    viewModel.outLiveRoom(mIsCreateRoom, mLiveRoom, mRoomInfo, true);
                                }

                            } else if (type == 3) {
                                if (mIsExitRoom) {
                                    if (viewModel.isLinkMicGuestActive.get() && viewModel.linkedAnchor.get() != null) {
                                        exitLiveRoom(viewModel.linkedAnchor.get());
                                        viewModel.kickoutJoinAnchor(viewModel.linkedAnchor.get().userId);

                                    }
                                }

                                viewModel.linkMicLoginOut(new LinkMicCodeCallback() {
                                    @Override
                                    public void suc(int what, int type) {

                                    }

                                    @Override
                                    public void fail(int code, int type) {

                                    }
                                });
                                if (mIsExitRoom) {
                                    if (mPusherList != null && mPusherList.size() != 0) {
                                        // The loop walks a snapshot of the copy-on-write list, so
                                        // each co-host present at the start is visited once even
                                        // though onAnchorExit removes entries during the loop.
                                        for (AnchorInfo anchor : mPusherList) {
                                            viewModel.kickoutJoinAnchor(anchor.userId);
                                            onAnchorExit(anchor);
                                        }
                                    }
                                    // groupDisbanded lets sowing run only once across the dialog
                                    // paths and showHostOutDialog.
                                    if (!viewModel.groupDisbanded) {
                                        viewModel.groupDisbanded = true;
                                        viewModel.sowing(mLiveRoom);
                                    }
                                }
                            } else if (type == 4) {
                                if (mIsExitRoom) {

                                    if (viewModel.isLinkMicGuestActive.get() && viewModel.linkedAnchor.get() != null) {
                                        SpUtil.getInstance().getInt("live_link_mic_type");
                                        exitLiveRoom(viewModel.linkedAnchor.get());
                                    }
                                } else {
                                    viewModel.quitPK();
                                }
                                if (mIsExitRoom) {
                                    if (mPusherList != null && mPusherList.size() != 0) {
                                        for (AnchorInfo anchor : mPusherList) {
                                            viewModel.kickoutJoinAnchor(anchor.userId);
                                            onAnchorExit(anchor);
                                        }
                                    }
                                    if (!viewModel.groupDisbanded) {
                                        viewModel.groupDisbanded = true;
                                        viewModel.sowing(mLiveRoom);
                                    }
                                }
                            } else if (type == 7) {
                                viewModel.isPkAccepted.set(true);
                                viewModel.acceptAgainPK();
                            }
                            mCommonDialog.dismiss();
                            mCommonDialog = null;
                        }
                    }
                })
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        TextView tv = viewHolder.getView(R.id.tv_content);
                        tv.setText(msg);
                    }
                })
                .create()
                .show();
    }

    /**
     * Closing the dialog frees every co-host seat and calls sowing once, unless the type is 6.
     * Confirming runs onBackPressed only for type 6. Because the dialog is built on the first call
     * only, the type and text of that first call stay in effect for later calls.
     */
    private void showHostOutDialog(final int type) {
        if (mDialogHostOut == null) {
            mDialogHostOut = new LiveDialog(getActivity(), new LiveDialog.Builder(new LiveCallBackListener() {
                @Override
                public void close() {
                    if (type == 6) {
                        return;
                    }
                    if (mPusherList != null && mPusherList.size() != 0) {
                        for (AnchorInfo anchor : mPusherList) {
                            onAnchorExit(anchor);
                        }
                    }
                    if (!viewModel.groupDisbanded) {
                        viewModel.groupDisbanded = true;
                        viewModel.sowing(mLiveRoom);
                    }
                }

                @Override
                public void onConfirm() {
                    if (type == 6) {
                        viewModel.onBackPressed();
                    }
                }
            }, exitDialogContent.get(type)));
        }
        if (!mDialogHostOut.isShowing()) {
            mDialogHostOut.show();
        }
    }

    /**
     * 聊天文字信息
     */
    private void showInputMsgDialog() {
        // Stretches the input dialog to the display width and opens the soft keyboard with it.
        // mTextMsgInputDialog is created in initData, so this is reached only after initData.
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mTextMsgInputDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mTextMsgInputDialog.getWindow().setAttributes(lp);
        mTextMsgInputDialog.setCancelable(true);
        mTextMsgInputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mTextMsgInputDialog.show();
    }

    /**
     * @param userId
     * @param isChangeAnchor
     */
    private void showPersonalDialog(String userId, boolean isChangeAnchor) {
        // Nothing happens while a profile dialog is showing. Otherwise a new FocusFansDialog is
        // built for userId on each call, and isChangeAnchor is passed through to it.
        if (focusOrFansDialog != null && focusOrFansDialog.isShowing()) {
            return;
        }
        if (focusOrFansDialog != null && !TextUtils.isEmpty(userId) &&
                focusOrFansDialog.getUserId().equals(userId) && focusOrFansDialog.isShowing()) {
            return;
        }
        focusOrFansDialog = new FocusFansDialog.Builder(userId, isChangeAnchor, 0, false).build(getActivity());
        if (!focusOrFansDialog.isShowing()) {
            focusOrFansDialog.show();
        }
    }

    /**
     * 开始连麦
     */
    private void startLinkMic(LinkMicInfo linkMicInfo) {
        // Claims a seat for the guest's own id, previews the local camera in it with the fixed
        // beauty levels, then joins the anchor. Success acts only when its second argument is 4:
        // the seat's spinner stops and the view model is told with type 5. Failure stops the
        // spinner and quits through stopLinkMic. When the id is null or all seats belong to other
        // users, applyVideoView returns null and nothing starts.
        LogUtil.i("连麦 ====== 开始连麦了");
        LinkMicSeatView holder = applyVideoView(linkMicInfo.getLinkMicUserId());
        if (holder == null) {
            return;
        }
        holder.setUsed(true);
        holder.userId = linkMicInfo.getLinkMicUserId();
        if (mLiveRoom != null) {
            mLiveRoom.startLocalPreview(true, holder.videoView);
            mLiveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
            mLiveRoom.setBeautyStyle(mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
            LogUtil.i("连麦 ====== 加入连麦主播，开始推流");
            mLiveRoom.joinAnchor(linkMicInfo, new LinkMicCodeCallback() {
                @Override
                public void suc(int seq, int err) {
                    if (err == 4) {
                        holder.stopLoading(false);
                        LogUtil.i("连麦 ====== 推流成功通知其他人");
                        viewModel.onNotificationAnchor(linkMicInfo.getStreamName(), linkMicInfo.getLinkMicUserId(), 5);
                    }
                }

                @Override
                public void fail(int code, int err) {
                    holder.stopLoading(false);
                    stopLinkMic(null, false);
                }
            });
        }
    }

    /**
     * This hides the activity's views, blocks swipe movement and posts FragmentStackEvent(1) before
     * the child is placed in fl_replace. dispachCanBackStackFragment undoes these when the stack
     * empties.
     */
    private void switchFragment(Fragment toFragment) {
        ((SlideLiveRoomActivity) getActivity()).actVisible(View.GONE);
        if (mRoomChatChangeListener != null) {
            mRoomChatChangeListener.onInterceptMove(true);
        }
        viewModel.isGoodsListShown.set(true);
        RxBus.getDefault().post(new FragmentStackEvent(1));
        if (toFragment == null)
            throw new UnsupportedOperationException("fragment cannot be empty");
        FragmentStackUtils.replace(getChildFragmentManager(), toFragment, R.id.fl_replace, true);
    }

    /**
     * Does nothing when registerNetworkListener never created the receiver.
     */
    private void unRegisterNetworkListener() {
        if (netWorkStateReceiver != null) {
            getActivity().unregisterReceiver(netWorkStateReceiver);
        }
    }

    /**
     * 动态更换位置
     */
    private void updateLinkMicViewLocation() {
        // Keeps the goods timer 56dp from the bottom. The first seat's info bar sits 10dp from the
        // bottom when the goods timer is on for an audience member and 56dp otherwise, and a
        // cleared screen always forces 56dp.
        ConstraintLayout.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.llGoodsTimer.getLayoutParams();
        layoutParams.bottomMargin = DpUtil.dp2px(56);
        binding.llGoodsTimer.setLayoutParams(layoutParams);
        ConstraintLayout.MarginLayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.flPusherInfo1.getLayoutParams();
        if (viewModel.isGoodsTimerOn.get() && !mIsCreateRoom) {
            layoutParams1.bottomMargin = DpUtil.dp2px(10);
        } else {
            layoutParams1.bottomMargin = DpUtil.dp2px(56);
        }
        if (mIsClear) {
            layoutParams1.bottomMargin = DpUtil.dp2px(56);
        }
        binding.flPusherInfo1.setLayoutParams(layoutParams1);
    }

    /**
     * Seats are checked in list order. A free seat is taken as soon as it is met, even if a later
     * seat already belongs to pusherId, and a used seat is returned only when its id equals
     * pusherId exactly. The returned seat is marked used and shown.
     */
    public synchronized LinkMicSeatView applyVideoView(String pusherId) {
        if (pusherId == null)
            return null;
        for (LinkMicSeatView holder : mPlayerViews) {
            if (!holder.getUsed()) {
                holder.setUsed(true);
                holder.userId = pusherId;
                holder.container.setVisibility(View.VISIBLE);
                return holder;
            } else {
                if (holder.userId != null) {
                    if (holder.userId.equals(pusherId)) {
                        holder.setUsed(true);
                        holder.container.setVisibility(View.VISIBLE);
                        return holder;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 顶部滾动banner
     *
     * @param image
     */
    public void bannerHead(List<Object> image) {
        //设置banner样式

        binding.bannerContest.setBannerStyle(1);
        //设置图片加载器
        binding.bannerContest.setImageLoader(new GlideImageRadiusLoader());
        //设置图片集合
        binding.bannerContest.setImages(image);

        //设置banner动画效果
        binding.bannerContest.setBannerAnimation(Transformer.Accordion);
        //设置自动轮播
        binding.bannerContest.isAutoPlay(true);
        //设置轮播时间
        binding.bannerContest.setDelayTime(3000);
        //设置指示器位置
        binding.bannerContest.setIndicatorGravity(6);

        // A tap on position p reads contestLogs[p]: with no URL it runs topUpCommand, otherwise it
        // opens the share web page with the log's name as title. Positions at or beyond
        // contestLogs.size() are ignored.
        binding.bannerContest.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
                if (position < viewModel.contestLogs.size()) {
                    ContestLogResponse contestLogResponse = viewModel.contestLogs.get(position);
                    if (StringUtil.isEmpty(contestLogResponse.getUrl())) {
                        viewModel.topUpCommand.execute();
                    } else {
                        ARouter.getInstance().build("/share/share/ShareWebViewAct")
                                .withString("titleContent", contestLogResponse.getName())
                                .withString("loadUrl", contestLogResponse.getUrl())
                                .navigation();
                    }
                }
            }
        });
        //开始轮播
        binding.bannerContest.start();
    }

    /**
     * 清屏
     */
    public void clearScreenView(boolean isClear, int duration) {
        // After the live ends this returns before anything changes. Clearing animates the chat
        // layout out, hides the goods timer and shows the restore button. Restoring animates it
        // back, hides the button and shows the goods timer only when isGoodsTimerOn. The first
        // seat's position is then refreshed for the new mIsClear.
        if (isFinishLive) {
            return;
        }
        mIsClear = isClear;
        if (viewModel != null) {
            if (isClear) {
                viewModel.clearScreenAnimation(getContext(), binding.clChatLayout, duration);// 清屏
                binding.llGoodsTimer.setVisibility(View.GONE);
                binding.ivClearRestore.setVisibility(View.VISIBLE);

            } else {
                viewModel.repeatScreenAnimation(getContext(), binding.clChatLayout, duration); // 重新出现
                binding.ivClearRestore.setVisibility(View.GONE);
                binding.llGoodsTimer.setVisibility(viewModel.isGoodsTimerOn.get() ? View.VISIBLE : View.GONE);
            }
            updateLinkMicViewLocation();
        }
    }

    /**
     * Clipboard service fetched in initData; copyContent relies on it being set there.
     */
    private ClipboardManager cm;
    private ClipData mClipData;

    /**
     * Places content on the clipboard as plain text; the share callbacks in showDialogLiveType
     * call this before launching an app.
     */
    public void copyContent(String content) {
        mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
    }

    /**
     * Input dialog callback, forwarded with isTouchLayDisMiss true; moveChange is the same with
     * false.
     */
    @Override
    public void dismissChange(int dismissChange, int bottomMargin) {
        onLayoutChangeTo(dismissChange, true, bottomMargin);
    }

    /**
     * Reaching a stack size of 1 before the pop means the last child is closing, so
     * FragmentStackEvent(0) is posted. Once the stack is empty, the activity's views and swipe
     * movement come back, mirroring switchFragment.
     */
    public void dispachCanBackStackFragment() {
        if (FragmentStackUtils.getFragmentsInStack(getChildFragmentManager()).size() != 0) {
            if (FragmentStackUtils.getFragmentsInStack(getChildFragmentManager()).size() == 1) {
                RxBus.getDefault().post(new FragmentStackEvent(0));
            }
            FragmentStackUtils.pop(getChildFragmentManager());
        }
        LogUtil.i("查看fragment==========" + FragmentStackUtils.getFragmentsInStack(getChildFragmentManager()).size());
        if (FragmentStackUtils.getFragmentsInStack(getChildFragmentManager()).size() == 0) {
            ((SlideLiveRoomActivity) getActivity()).actVisible(View.VISIBLE);
            if (mRoomChatChangeListener != null) {
                mRoomChatChangeListener.onInterceptMove(false);
            }
        }
    }

    public boolean getClearBoolean() {
        return mIsClear;
    }

    public RoomInfo getRoomInfo() {
        return mRoomInfo;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_slide_room_chat;
    }

    /**
     * Order matters here: initLiveRoom must run before initShowView and initListener, which both
     * use mLiveRoom, and the input dialog must exist before goodsEvent or rankEvent can open it.
     */
    @Override
    public void initData() {
        super.initData();
        initStatus();
        initGlobalLayoutListener();
        viewModel.initData(getContext(), this);
        mUnreadMsgView = new BadgeView(getContext());
        mUnreadMsgView.bindTarget(binding.ivImMsg);
        registerNetworkListener();
        viewModel.setFrag(this);
        initPkMainListView();
        initPkListView();
        initLiveRoom();
        initShowView();
        initListener();
        viewModel.initGiftScrollView(binding.rewardGift, getActivity());
        viewModel.initGoodsBuyScrollView(binding.rewardGoodsBuy, getActivity());
        mTextMsgInputDialog = new InputTextDialog(getContext(), R.style.InputDialog, true);
        mTextMsgInputDialog.setmOnTextSendListener(onTextSendListener);
        mTextMsgInputDialog.setLiveLayoutChangeListener(this);
        binding.rvImMsg.setOnScrollListener(onRlvScrollListener);
        // An alpha of 50 out of 255 leaves both backgrounds about 20% opaque.
        binding.vInfoBg.getBackground().setAlpha(50);//0~255透明度值
        binding.vTopBg.getBackground().setAlpha(50);//0~255透明度值
        cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        viewModel.setGiftRankItemOldTypeAdapter(getActivity());
        binding.rvGiftRank.setAdapter(viewModel.getGiftRankItemOldTypeAdapter());
        // Returning true consumes every touch, so sbPkProgress cannot be dragged. Its progress changes only
        // through pkBarEvent.
        binding.sbPkProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                return true;
            }
        });
    }

    @Override
    public void initParam() {
        // Injection runs before super.initParam and before any setup reads mIsCreateRoom,
        // mRoomInfo or anchorInfo. Resetting the link type to 0 stops a value left in SpUtil by an
        // earlier room from opening a split layout here.
        ARouter.getInstance().inject(this);
        SpUtil.getInstance().put("live_link_mic_type", 0);
        super.initParam();
    }

    /**
     * 公共房间信息
     */
    public void initShowView() {
        // The anchor starts the mirrored camera preview in videoViewMain with audio on, gets the
        // anchor exit icon and loads the anchor's data. An audience member gets both flags false
        // and the clear-exit icon, and liveTitle receives mRoomInfo's room image, which
        // showDialogLiveType later passes to the share dialog.
        viewModel.setIsCreateRoom(mIsCreateRoom);
        if (mIsCreateRoom) {
            viewModel.isInitializing.set(true);
            viewModel.isShowingGoods.set(true);
            mLiveRoom.startLocalPreview(true, binding.videoViewMain);
            mLiveRoom.setLocalMirror(1);
            mLiveRoom.setMirror(true);
            mLiveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
            binding.ivRoomExit.setImageResource(R.mipmap.ic_anchor_exit);
            mLiveRoom.muteLocalAudio(false);
            viewModel.onMineAnchor();
        } else {
            viewModel.isInitializing.set(false);
            viewModel.isShowingGoods.set(false);
            binding.ivRoomExit.setImageResource(R.mipmap.ic_live_clear_exit);
            if (mRoomInfo != null) {
                viewModel.liveTitle.set(mRoomInfo.getRoomImage());
            }
        }

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Every observer is bound to this fragment's lifecycle through observe(this, ...), so it stops
     * receiving once the fragment is destroyed and runs on the main thread.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.chatEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Any value leaves the room with the final flag true, the same call outRoom makes
                // when the room has started.
                viewModel.outLiveRoom(mIsCreateRoom, mLiveRoom, mRoomInfo, true);
            }
        });
        // 配置推流信息
        viewModel.events.anchorEvent.observe(this, new Observer<AnchorInfo>() {
            @Override
            public void onChanged(AnchorInfo anchorInfo) {
                // Starts the stream for the received anchor with the current mRoomInfo, so
                // roomInfoEvent must have delivered it first when the room changes.
                viewModel.startPushStream(mIsCreateRoom, mRoomInfo, mLiveRoom, anchorInfo);
            }
        });
        //切换摄像头
        viewModel.events.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isBack) {
                // Uses mLiveRoom without a null check, so this event is expected only after
                // initLiveRoom.
                mLiveRoom.switchCamera();
            }
        });

        // true always hides beautyPanel, while false toggles it.
        viewModel.events.menuEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean flag) {
                if (flag) {
                    binding.beautyPanel.setVisibility(View.GONE);
                } else {
                    if (binding.beautyPanel.getVisibility() == View.VISIBLE) {
                        binding.beautyPanel.setVisibility(View.GONE);
                    } else {
                        binding.beautyPanel.setVisibility(View.VISIBLE);
                    }

                }

            }
        });

        // An empty list hides the banner instead of starting it with no images.
        viewModel.events.bannerEvent.observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(@Nullable List<Object> strings) {
                if (strings.size() > 0) {
                    if (binding.bannerContest != null) {
                        binding.bannerContest.setVisibility(View.VISIBLE);
                    }
                    bannerHead(strings);
                } else {
                    if (binding.bannerContest != null) {
                        binding.bannerContest.setVisibility(View.GONE);
                    }
                }

            }
        });

        // Always uses danmu type 1, the only type onRendation acts on; flag picks full or half
        // screen.
        viewModel.events.flagEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                onRendation(1, flag);
            }

        });

        //聊天输入框
        viewModel.events.goodsEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Opens the chat input; rankEvent opens the same dialog.
                showInputMsgDialog();
            }
        });

        // Re-runs the seat layout when the goods timer state changes, since the first seat's
        // margin depends on it.
        viewModel.events.timerEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                updateLinkMicViewLocation();
            }
        });
        //查看主播信息
        viewModel.events.clearEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String userId) {
                LogUtil.i("查看房间的主播的userID=========" + mRoomInfo.getUserId());
                // A null userId means the room owner: the logged-in user on the anchor side,
                // mRoomInfo's user on an audience page.
                showPersonalDialog(userId == null ? (mIsCreateRoom ? (UserManager.getUserInfo().getId() + "") : mRoomInfo.getUserId() + "") : userId, false);
            }
        });
        // With auto-scroll on, the list follows to the new position. Otherwise the unread hint
        // appears and the view model counts the message. onRlvScrollListener feeds the last
        // visible row to the view model on each scroll.
        viewModel.events.scrollEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (viewModel.isAutoScroll.get()) {
                    binding.rvImMsg.smoothScrollToPosition(integer);
                } else {
                    viewModel.isAtBottom.set(false);
                    binding.tvImUnread.setVisibility(View.VISIBLE);
                    viewModel.setImUnreadMsg();
                }
            }
        });


        // Only audience pages act, and only after isEntered is set by the visible-hint runnable.
        // The room is left with the final flag false, and the end panel is built from mRoomInfo's
        // name and image.
        viewModel.events.systemTipEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if (!mIsCreateRoom && mRoomInfo != null) {
                    LogUtil.i("走到观众推出直播间：：：：audienceOutLiveEvent");
                    if (!viewModel.isEntered.get()) return;
                    viewModel.outLiveRoom(false, mLiveRoom, mRoomInfo, false);
                    UserInfoResponse userInfoResponse = new UserInfoResponse();
                    userInfoResponse.setNickname(mRoomInfo.getRoomName());
                    userInfoResponse.setHeadImage(mRoomInfo.getRoomImage());
                    anchorOutLive(userInfoResponse);
                }
            }
        });

        //主播退出时，切换至回看
        viewModel.events.userInfoEvent.observe(this, new Observer<UserInfoResponse>() {
            @Override
            public void onChanged(UserInfoResponse userInfoResponse) {
                // A null value hides the end panel and loads the stream through canLoadLiveing. A
                // non-null value shows the end panel on audience pages; the anchor's own page
                // ignores it.
                if (userInfoResponse == null) {
                    isVisibile = true;
                    LogUtil.i("是否调用============1111111111");
                    binding.rlLiveEnd.setVisibility(View.GONE);
                    canLoadLiveing();
                } else {
                    if (!mIsCreateRoom) {
                        anchorOutLive(userInfoResponse);
                    }
                }
            }
        });

        // Opens the cover photo chooser; the chosen option later becomes the permission request
        // code.
        viewModel.events.startEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showPhotoPicturesDialog();
            }
        });

        //弹出文本输入框
        viewModel.events.rankEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showInputMsgDialog();
            }
        });

        //观众订阅直播
        viewModel.events.boardEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isFollow) {
                // Subscribes to the room owner's id; the anchor's own page does nothing.
                if (!mIsCreateRoom && mRoomInfo != null) {
                    int userId = mRoomInfo.getUserId();
                    viewModel.onLiveSubscribe(userId);
                }
            }
        });

        // The integer becomes the dialog type, but the dialog keeps the type of its first showing.
        viewModel.events.modeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                showHostOutDialog(integer);
            }
        });

        viewModel.events.roomEvent.observe(this, new Observer<RoomInfo>() {
            @Override
            public void onChanged(@Nullable RoomInfo mRoomInfo) {
            }
        });

        // true hides flRoomCover and false shows it.
        viewModel.events.enterEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isKeyboardShow) {
                binding.flRoomCover.setVisibility(isKeyboardShow ? View.GONE : View.VISIBLE);
            }
        });

        // true moves videoViewMain into the floating view, and false puts floatVideoView back.
        viewModel.events.smallScreenEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isStop) {
                if (isStop) {
                    if (mRoomChatChangeListener != null) {
                        mRoomChatChangeListener.showFloatView(binding.videoViewMain);
                    }
                } else {
                    if (mRoomChatChangeListener != null) {
                        mRoomChatChangeListener.repeatFloatView(binding.floatVideoView);
                    }
                }
            }
        });
        //查看添加商品
        viewModel.events.emptyGoodsEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean editable) {
                // true opens the add-goods page with type 0; false opens the goods list for the
                // view model's goodsIdList.
                if (editable) {
                    ARouter.getInstance().build("/live/live/shopping/add/goods")
                            .withInt("type", 0)
                            .navigation();
                } else {
                    RequestUserIdInfo requestUserIdInfo = new RequestUserIdInfo();
                    requestUserIdInfo.setGoodsIdList(viewModel.goodsIdList);
                    ARouter.getInstance().build("/live/live/the/goods/list")
                            .withSerializable("requestUserIdInfo", requestUserIdInfo)
                            .navigation();
                }

            }
        });

        //接收礼物信息
        viewModel.events.giftEvent.observe(this, new Observer<MsgGiftEntity>() {
            @Override
            public void onChanged(MsgGiftEntity msgGiftEntity) {
                // Gift messages missing either the sender or the gift info are dropped before
                // updateGiftList.
                if (msgGiftEntity.getUserInfo() != null && msgGiftEntity.getGiftInfo() != null) {
                    updateGiftList(msgGiftEntity);
                }
            }
        });
        // Purchase messages missing either the buyer or the goods info are dropped.
        viewModel.events.goodsBuyEvent.observe(this, new Observer<MsgGoodsBuyEntity>() {
            @Override
            public void onChanged(MsgGoodsBuyEntity msgGoodsBuyEntity) {
                if (msgGoodsBuyEntity.getUserInfo() != null && msgGoodsBuyEntity.getGoodsInfo() != null) {
                    updateGoodsBuyMsg(msgGoodsBuyEntity);
                }
            }
        });

        // Replaces mRoomInfo wholesale, including with null, and later handlers read whatever was
        // set last.
        viewModel.events.roomInfoEvent.observe(this, new Observer<RoomInfo>() {
            @Override
            public void onChanged(@Nullable RoomInfo roomInfo) {
                mRoomInfo = roomInfo;
            }
        });

        // Acts only when showFloatView returns true. It then opens goods detail, moves the video
        // into the floating view and sends a purchase message with the user's profile.
        viewModel.events.goodsDetailEvent.observe(this, new Observer<LiveRecordGoodsResponse>() {
            @Override
            public void onChanged(@Nullable LiveRecordGoodsResponse goodsResponse) {
                if (goodsResponse != null) {
                    if (viewModel.showFloatView(getActivity())) {
                        ARouter.getInstance().build("/home/goodDetail")
                                .withLong("goodsId", goodsResponse.getGoodsId())//商品id
                                .navigation();

                        // setValue delivers synchronously to the smallScreenEvent observer
                        // registered above, so the video moves before the message is built.
                        viewModel.events.smallScreenEvent.setValue(true);

                        MsgGoodsBuyEntity msgGoodsBuyEntity = new MsgGoodsBuyEntity();

                        GoodsInfo goodsInfo = new GoodsInfo();
                        // The long goods id is narrowed to int, so ids above 2147483647 keep only
                        // their low 32 bits in the message.
                        goodsInfo.setGid((int) goodsResponse.getGoodsId());
                        goodsInfo.setName(goodsResponse.getName());
                        msgGoodsBuyEntity.setGoodsInfo(goodsInfo);

                        MemberInfo memberInfo = new MemberInfo();
                        memberInfo.setUserName(UserManager.getUserInfo().getNickname());
                        memberInfo.setUserAvatar(UserManager.getUserInfo().getHeadImage());
                        memberInfo.setUid(UserManager.getUserInfo().getId() + "");
                        msgGoodsBuyEntity.setUserInfo(memberInfo);
                        TIMMessage gotTIMMessage = MsgBuilderHelper.onBuyMsg(msgGoodsBuyEntity);
                        if (gotTIMMessage != null)
                            viewModel.sendMsg(gotTIMMessage);
                    }
                }
            }
        });

        // A new PermissionHelper for camera, audio, phone state and storage is made on each event,
        // so doChecking always has one to use.
        viewModel.events.pkFlagEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer type) {
                mPermissions = new PermissionHelper(getActivity(),
                        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                doChecking();
            }
        });
        // Opens the share platform chooser for the text received.
        viewModel.events.shareTextEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showDialogShare(s);
            }
        });

        // Hands the fragment to switchFragment, which throws when it is null.
        viewModel.events.fragmentEvent.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(Fragment fragment) {
                LogUtil.i("小林查看代码=========================");
                switchFragment(fragment);
            }
        });

        // null pops one child through dispachCanBackStackFragment. This fragment's own class pops
        // every child, and any other class pops back to that class's entry.
        viewModel.events.overlayEvent.observe(this, new Observer<Fragment>() {
            @Override
            public void onChanged(@Nullable Fragment fragment) {
                if (fragment == null)
                    dispachCanBackStackFragment();
                else {
                    if (fragment.getClass().getName().equals(SlideLiveRoomChatFragment.class.getName())) {
                        FragmentStackUtils.popAll(getChildFragmentManager());
                    } else {
                        FragmentStackUtils.popTo(getChildFragmentManager(), fragment.getClass(), true);
                    }
                }
            }
        });
        // The raw count is also saved under live_msg_unread_invite, while the badge only shows or
        // hides.
        viewModel.events.unreadEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                mUnreadMsgView.setBadgeNumber(integer == 0 ? 0 : -1);
                SpUtil.getInstance().put("live_msg_unread_invite", integer.intValue());// 保存未读消息
            }
        });
        //监听连麦
        viewModel.events.linkMicEvent.observe(this, new Observer<LinkMicInfo>() {
            @Override
            public void onChanged(LinkMicInfo linkMicInfo) {
                // Null link info is ignored; otherwise the local guest joins through startLinkMic.
                if (linkMicInfo != null) {
                    startLinkMic(linkMicInfo);
                }
            }
        });

        //监听推流以及拉流
        viewModel.events.linkAnchorEvent.observe(this, new Observer<AnchorInfo>() {
            @Override
            public void onChanged(AnchorInfo anchorInfo) {
                // A link-mic guest opens the split layout for the stored type and plays the other
                // anchor in videoViewLink, calling onSetMut when play begins. Otherwise the anchor
                // is a co-host and gets a seat through onAnchorEnter. The goods-timer and seat
                // positions are then refreshed.
                if (viewModel.isLinkMicGuestActive.get()) {
                    int linkMicType = SpUtil.getInstance().getInt("live_link_mic_type");
                    if (linkMicType != 0) {
                        onSetVideoLocation(anchorInfo, linkMicType, false);
                    }
                    mLiveRoom.startRemoteView(anchorInfo, binding.videoViewLink, new RoomListener.Callback() {
                        @Override
                        public void onBegin() {
                            viewModel.onSetMut();
                        }

                        @Override
                        public void onError(int errCode, String errMsg) {
                        }

                        @Override
                        public void onEvent(int event, Bundle param) {
                        }
                    });
                } else {
                    onAnchorEnter(anchorInfo);
                }
                updateLinkMicViewLocation();
            }
        });

        //监听断流
        viewModel.events.kickEvent.observe(this, new Observer<AnchorInfo>() {
            @Override
            public void onChanged(@Nullable AnchorInfo anchorInfo) {
                // Ends a guest link or frees a co-host seat through exitLiveRoom.
                exitLiveRoom(anchorInfo);
            }
        });

        // Only a PK layout (type 6) hides its bar and rank panel and calls pkFinish; the stored
        // type is left unchanged here.
        viewModel.events.pkFinishEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean state) {
                if (state) {
                    int linkMicType = SpUtil.getInstance().getInt("live_link_mic_type");
                    if (linkMicType == 6) {
                        binding.rlProgress.setVisibility(View.GONE);
                        binding.llPkRank.setVisibility(View.GONE);
                        viewModel.pkFinish();
                    }
                }

            }
        });

        // Frees every co-host seat. The loop walks a snapshot of the copy-on-write list while
        // onAnchorExit removes entries.
        viewModel.events.stopPullEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean isQuit) {
                if (mPusherList == null || mPusherList.size() == 0) {
                    return;
                }
                for (AnchorInfo anchor : mPusherList) {
                    onAnchorExit(anchor);
                }

            }
        });

        // Stores the exit flag read by the confirm button of dialog 5, then shows it. A missing or
        // empty text shows as an empty string.
        viewModel.events.autoScrollEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean isQuit) {
                mIsExitRoom = isQuit;
                String msg = StringUtil.isEmpty(exitDialogContent.get(5)) ? "" : exitDialogContent.get(5);
                showConfirmDialog(msg, 5);
            }
        });

        // true shows the PK request dialog (type 7); false dismisses the current confirm dialog,
        // whatever its type.
        viewModel.events.pkRequestEvent.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(@Nullable Boolean isBeRequestingPK) {
                if (isBeRequestingPK) {
                    String msg = StringUtil.isEmpty(exitDialogContent.get(7)) ? "" : exitDialogContent.get(7);
                    showConfirmDialog(msg, 7);
                } else {
                    if (mCommonDialog != null) {
                        mCommonDialog.dismiss();
                    }
                }

            }
        });

        // 1 or 2 picks which badge animates; any other value hides and resets the last one.
        viewModel.events.pkStateEvent.observe(this, new Observer<Integer>() {

            @Override
            public void onChanged(Integer playerIndexNum) {
                playerAnimationStart(playerIndexNum);
            }
        });

        // Message keys: exiting with stored type 5 gives 0, exiting otherwise gives 2, staying
        // with type 5 gives 3, and staying otherwise gives 4. Example: mIsExitRoom false with a
        // stored type of 6 gives key 4.
        viewModel.events.unreadHintEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isQuit) {
                mIsExitRoom = isQuit;
                int type = SpUtil.getInstance().getInt("live_link_mic_type");
                String msg = mIsExitRoom ? (type == 5 ? exitDialogContent.get(0) : exitDialogContent.get(2)) :
                        (type == 5 ? exitDialogContent.get(3) : exitDialogContent.get(4));
                showConfirmDialog(msg, 3);
            }
        });
        // The message is picked by the same rules as unreadHintEvent, but it opens dialog 4.
        viewModel.events.pkPanelEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isQuit) {

                mIsExitRoom = isQuit;
                int type = SpUtil.getInstance().getInt("live_link_mic_type");
                String msg = mIsExitRoom ? (type == 5 ? exitDialogContent.get(0) : exitDialogContent.get(2)) :
                        (type == 5 ? exitDialogContent.get(3) : exitDialogContent.get(4));
                showConfirmDialog(msg, 4);
            }

        });

        // Quits the link with the exit flag true, passing the anchor to LinkMicCallback.
        viewModel.events.inviteAnchorEvent.observe(this, new Observer<AnchorInfo>() {
            @Override
            public void onChanged(@Nullable AnchorInfo anchorInfo) {
                stopLinkMic(anchorInfo, true);
            }
        });

        // Opens the PK opponent's profile with isChangeAnchor true.
        viewModel.events.pkAnchorEvent.observe(this, new Observer<AnchorInfo>() {
            @Override
            public void onChanged(AnchorInfo anchor) {
                showPersonalDialog(anchor.userId, true);
            }
        });

        // The list object passed in is reversed in place, so any other holder of it also sees the
        // new order.
        viewModel.events.pkLeftEvent.observe(this, new Observer<List<SortListBean>>() {
            @Override
            public void onChanged(@Nullable List<SortListBean> pkRankData) {
                Collections.reverse(pkRankData);
                setMainPKRankData(pkRankData);
            }
        });

        // Unlike the main side, this list is shown in the order received.
        viewModel.events.pkRightEvent.observe(this, new Observer<List<SortListBean>>() {
            @Override
            public void onChanged(@Nullable List<SortListBean> pkRankData) {
                setSecondPKRankData(pkRankData);
            }
        });

        // This is the only way the bar's progress changes, since the touch listener in initData
        // consumes every touch.
        viewModel.events.pkBarEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer distance) {
                binding.sbPkProgress.setProgress(distance);
            }
        });
    }

    /**
     * Input dialog callback, forwarded with isTouchLayDisMiss false.
     */
    @Override
    public void moveChange(int dismissChange, int bottomMargin) {
        onLayoutChangeTo(dismissChange, false, bottomMargin);
    }

    /**
     * Request 1 with a captured URI hands off to cropping and returns. The path is filled in when
     * the crop result comes back. Request 23 and UCrop results store the output path. The final
     * step sets the cover and uploads whatever path PhotoPicker holds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 with RESULT_OK but no captured URI falls through to the final step with
        // whatever path PhotoPicker already holds.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (PhotoPicker.getInstance().getPhotoURI() != null) {
                MatisseActivity.startCrop(getActivity(), PhotoPicker.getInstance().getPhotoURI(), this);
                return;
            }
        } else if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            PhotoPicker.getInstance().imagePath = Matisse.obtainCropResult(data);
            if (PhotoPicker.getInstance().imagePath == null) {
                return;
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            final Uri resultUri = UCrop.getOutput(data);
            PhotoPicker.getInstance().imagePath = resultUri.getPath();
        }
        // The local path is shown as the cover first, then handed to onGetOssInfo as a one-item
        // list.
        if (!StringUtil.isEmpty(PhotoPicker.getInstance().imagePath)) {
            viewModel.anchorCoverUrl.set(PhotoPicker.getInstance().imagePath);
            List<String> paths = new ArrayList<>();
            paths.add(PhotoPicker.getInstance().imagePath);
            viewModel.onGetOssInfo(paths);
        }
    }

    @Override
    public void onAAudiencePullDisconnected(RoomInfo roomInfo) {
    }

    /**
     * Called as a RoomListener callback and by linkAnchorEvent for a co-host. It claims a seat,
     * records the anchor in mPusherList once, shows a loading state and plays the remote stream in
     * the seat. When play begins the spinner stops, passing mIsCreateRoom. On error the anchor
     * side kicks the co-host out, while an audience page leaves the seat as it is.
     */
    @Override
    public void onAnchorEnter(final AnchorInfo anchorInfo) {
        if (mLiveRoom == null)
            return;
        final LinkMicSeatView holder = applyVideoView(anchorInfo.userId);
        if (holder == null)
            return;
        if (mPusherList != null) {
            boolean isExist = false;
            for (AnchorInfo anchor : mPusherList) {
                // Duplicates are found ignoring case here, while applyVideoView matches seat ids
                // exactly.
                if (anchorInfo.userId.equalsIgnoreCase(anchor.userId)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist)
                mPusherList.add(anchorInfo);
        }
        holder.container.setVisibility(View.VISIBLE);
        holder.startLoading();
        mLiveRoom.startRemoteView(anchorInfo, holder.videoView, new RoomListener.Callback() {
            @Override
            public void onBegin() {

                holder.stopLoading(mIsCreateRoom);
            }

            @Override
            public void onError(int errCode, String errMsg) {

                if (mIsCreateRoom) {
                    mLiveRoom.kickoutJoinAnchor(anchorInfo.userId);
                }
            }

            @Override
            public void onEvent(int event, Bundle param) {
            }
        });
    }

    /**
     * Removes the first mPusherList entry whose id matches ignoring case, stops its remote view
     * and frees any seat whose id equals it exactly. mLiveRoom is used without a null check.
     */
    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
        if (mPusherList != null) {
            for (AnchorInfo anchor : mPusherList) {
                if (anchorInfo.userId.equalsIgnoreCase(anchor.userId)) {
                    mPusherList.remove(anchor);
                    break;
                }
            }
        }
        mLiveRoom.stopRemoteView(anchorInfo);
        recycleVideoView(anchorInfo.userId);
    }

    /**
     * 网络监听
     *
     * @param isConnect
     */
    @Override
    public void onChangeListener(boolean isConnect) {
        // Only a lost connection gives feedback, a short toast; regaining it is silent.
        if (!isConnect) {
            ToastUtil.showShort(AppContextUtil.getContext().getString(R.string.common_netword_erroe));
        }
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRoomDestroy(AnchorInfo anchorInfo) {

    }

    /**
     * Only logs; resources are released in onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("悬浮窗问题：onDestroy");
        LogUtil.i("SlideLiveRoomChatFragment  == onDestroy::  roomInfo == " + (mRoomInfo != null ? mRoomInfo.getRoomName() : "没有房间信息"));
    }


    /**
     * 退出房间并释放资源
     */
    @Override
    public void onDestroyView() {
        // Stops an active link or PK, leaves the room, resets the player and detaches this
        // RoomListener before the video views are destroyed and the seats freed. The network
        // receiver and phone listener are then removed, the sound player released, the countdown
        // and goods timer cancelled, and the host told to remove the page. super.onDestroyView
        // runs last, after every step that uses binding.
        if (mLiveRoom != null) {
            if (viewModel.isLinkMicking.get() || viewModel.isPking.get()) {
                stopLinkMic(null, false);
            }
            viewModel.outLiveRoom(mIsCreateRoom, mLiveRoom, mRoomInfo, false);
            mLiveRoom.resetPlayer();
            mLiveRoom.setRoomListener(null);
            binding.videoViewMain.onDestroy();
            binding.videoViewLink.onDestroy();
            recycleVideoView();
        }
        if (binding.rewardGift != null) {
            binding.rewardGift.onDestroy();
        }
        unRegisterNetworkListener();
        if (mPhoneListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) AppContextUtil.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
            mPhoneListener = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (viewModel.startCountDown != null) {
            viewModel.startCountDown.cancel();
            viewModel.startCountDown = null;
        }
        if (viewModel.goodsTimer != null) {
            viewModel.goodsTimer.cancel();
            viewModel.goodsTimer = null;
        }
        if (mRoomChatChangeListener != null) {
            mRoomChatChangeListener.remove();
        }
        LogUtil.i("SlideLiveRoomChatFragment  == onDestroyView::  roomInfo == " + (mRoomInfo != null ? mRoomInfo.getRoomName() : "没有房间信息"));
        super.onDestroyView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * With children open, FragmentStackEvent(0) is posted when one child is left, and the pop is
     * routed through overlayEvent(null). With no children, back leaves the room through outRoom.
     * Exceptions are logged and swallowed.
     */
    public void onKeyDownBack() {
        try {
            if (FragmentStackUtils.getFragmentsInStack(getChildFragmentManager()).size() != 0) {
                if (FragmentStackUtils.getFragmentsInStack(getChildFragmentManager()).size() == 1) {
                    RxBus.getDefault().post(new FragmentStackEvent(0));
                }
                viewModel.events.overlayEvent.setValue(null);
            } else {
                outRoom();
            }
        } catch (Exception e) {
            LogUtil.i(e.getMessage());
        }
    }

    /**
     * Beauty parameters are saved as JSON under beauty_beauty, which initLiveRoom reads back when
     * it next builds the provider.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i("SlideLiveRoomChatFragment  == onPause::  roomInfo == " + (mRoomInfo != null ? mRoomInfo.getRoomName() : "没有房间信息"));
        // 需要保存美颜参数
        if (binding.beautyPanel != null) {
            BeautyParams params = binding.beautyPanel.getBeautyParams();
            SpUtil.getInstance().put("beauty_beauty", new Gson().toJson(params));
        }

    }

    /**
     * Only the first result is checked. On a grant, the request code, which is the photo option
     * passed to applayPermission, goes to PhotoPicker.goPhoto; on denial a toast is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PhotoPicker.getInstance().goPhoto(requestCode, this);
        } else {
            ToastUtil.showLong("拒绝权限");
        }
    }

    /**
     * When isPanelVisible is set, the floating video is put back and the flag cleared. The anchor
     * then reloads its info and an audience page reloads the goods list.
     * LiveRecordGoodsState(false, null) is broadcast, and a joined audience member refreshes
     * yunCoinInfo.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel.isPanelVisible.get()) {
            if (mRoomChatChangeListener != null && binding.floatVideoView != null) {
                mRoomChatChangeListener.repeatFloatView(binding.floatVideoView);
                viewModel.isPanelVisible.set(false);
            }
        }
        if (mIsCreateRoom) {
            // 这里获取主播信息  和  商品 列表
            viewModel.onMineAnchor();
        } else {
            if (mRoomInfo != null) viewModel.getLiveRecordGoodsList(mRoomInfo.getUserId() + "");
        }
        RxBus.getDefault().post(new LiveRecordGoodsState(false, null));
        if (!mIsCreateRoom && viewModel.isJoined.get()) {
            viewModel.yunCoinInfo(); // 查询云币
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * While isInitializing is set and neither isJoined nor isCountdownReady, the activity just
     * closes. Otherwise the view model leaves the room with the final flag true.
     */
    public void outRoom() {
        if (!viewModel.isJoined.get() && !viewModel.isCountdownReady.get() && viewModel.isInitializing.get()) {
            getActivity().finish();
        } else {
            viewModel.outLiveRoom(mIsCreateRoom, mLiveRoom, mRoomInfo, true);
        }
    }

    /**
     * Frees every seat whose id equals pusherId exactly and hides it; a null pusherId frees none.
     * It is synchronized with applyVideoView so a seat cannot be claimed while it is being freed.
     */
    public synchronized void recycleVideoView(String pusherId) {
        for (LinkMicSeatView holder : mPlayerViews) {
            if (holder.userId == null)
                continue;
            if (holder.userId.equals(pusherId)) {
                holder.userId = null;
                holder.setUsed(false);
                holder.container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The host sets this; onDestroyView calls its remove method.
     */
    public void setRoomChatChangeListener(RoomChatChangeListener roomChatChangeListener) {
        mRoomChatChangeListener = roomChatChangeListener;
    }

    /**
     * 判断viewpage fragmnet显示隐藏
     *
     * @param isVisibileToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibileToUser) {
        // Each change first clears queued gifts and stops the svga. binding is checked because
        // this can be called before the view exists. Becoming visible, after 100ms the page is
        // marked entered and the audience cover shown. The view model is reset, then the anchor
        // reconnects with anchorInfo or the owner's info is requested, which arrives through
        // userInfoEvent. Becoming hidden restores the overlay, leaves the room, resets the player,
        // stops any link, frees seats, shows the cover and releases the sound player.
        super.setUserVisibleHint(isVisibileToUser);

        LogUtil.i("SlideLiveRoomChatFragment  == setUserVisibleHint::isVisibileToUser == " + isVisibileToUser + "  roomInfo == " + (mRoomInfo != null ? mRoomInfo.getRoomName() : "没有房间信息"));
        if (binding != null && binding.rewardGift != null) {
            binding.rewardGift.removeAllChildGift();
        }
        if (binding != null && binding.svgaGift != null) {
            binding.svgaGift.stopAnimation(true);
        }
        LogUtil.i("查看调用次数=========小林  测试================" + isVisibileToUser);
        if (isVisibileToUser) {// 切换新数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mLiveRoom != null) {
                        mLiveRoom.setRotationScreen(false);
                    }
                    viewModel.isEntered.set(true);
                    if (!mIsCreateRoom) {
                        if (binding.flRoomCover != null) {
                            binding.flRoomCover.setVisibility(View.VISIBLE);
                        }
                    }
                    viewModel.initStatus();
                    if (mIsCreateRoom) {
                        if (anchorInfo != null) {
                            viewModel.anchorUserId.set(anchorInfo.userId + "");
                            viewModel.matchRole.set(anchorInfo.matchRole);
                            viewModel.hasMatchRole.set(anchorInfo.matchRole != 0);
                            viewModel.retryAnchorConnect(anchorInfo);
                        }
                    } else {
                        // mRoomInfo is read without a guard, so an audience page needs its room
                        // info before it becomes visible.
                        viewModel.onUserInfo(mRoomInfo.getUserId() + "", 0);
                    }

                }
            }, 100);
        } else {
            clearScreenView(false, 300);
            if (mLiveRoom != null) {
                isVisibile = false;
                viewModel.outLiveRoom(mIsCreateRoom, mLiveRoom, mRoomInfo, false);
                viewModel.isEntered.set(false);
                mLiveRoom.resetPlayer();
                mLiveRoom.setRoomListener(null);
                mLiveRoom.setRotationScreen(false);
                binding.videoViewMain.onDestroy();
                binding.videoViewLink.onDestroy();
            }
            // stopLinkMic returns at once when mLiveRoom is null, so it can sit outside that
            // guard.
            stopLinkMic(null, false);
            recycleVideoView();
            if (binding != null && binding.flRoomCover != null) {
                binding.flRoomCover.setVisibility(View.VISIBLE);
            }
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            // Clearing assetManager makes initPlayer fetch it again from the context on the next
            // open.
            if (assetManager != null) {
                assetManager = null;
            }
        }
    }

    /**
     * 设置音量
     *
     * @param progress
     */
    public void setVolume(int progress) {
        // The same progress value sets both the mic volume while mixing and the background music
        // volume.
        LogUtil.i("连麦 =======  音量" + progress);
        if (mLiveRoom != null) {
            mLiveRoom.setMicVolumeOnMixing(progress);
            mLiveRoom.setBGMVolume(progress);
        }
    }

    /**
     * 复制口令，切换要开启的平台
     */
    public void showDialogLiveType(int type, final String content) {
        // type picks the platform inside DialogCopyPsd; showDialogShare maps its QQ option to 1,
        // the friend option to 2 and the other option to 0. Each callback copies the content,
        // launches the app and calls sendMsgShare. The anchor's cover is shown on the anchor side
        // and liveTitle on audience pages.
        dialogCopyPsd = new DialogCopyPsd(mIsCreateRoom ? viewModel.anchorCoverUrl.get() : viewModel.liveTitle.get(), content, getActivity(), new ShareCopyPsdCallBackListener() {
            @Override
            public void onQQShare(String content) {
                copyContent(content);
                startQQAct();
                viewModel.sendMsgShare();
            }

            @Override
            public void onWechatFriendShare(String content) {
                copyContent(content);
                startWechat();
                viewModel.sendMsgShare();
            }

            @Override
            public void onWechatShare(String content) {
                copyContent(content);
                startWechat();
                viewModel.sendMsgShare();
            }
        }, type);
        if (!dialogCopyPsd.isShowing()) {
            dialogCopyPsd.show();
        }
    }

    /**
     * A new chooser is built on each call; the dismiss and commit callbacks do nothing.
     */
    public void showDialogShare(final String content) {
        dialogPasteShare = new DialogPasteShare(getActivity(), new ShareCallBackListener() {
            @Override
            public void onQQShare() {
                showDialogLiveType(1, content);
            }

            @Override
            public void onWechatFriendShare() {
                showDialogLiveType(2, content);
            }

            @Override
            public void onWechatShare() {
                showDialogLiveType(0, content);
            }

            @Override
            public void dismiss() {

            }

            @Override
            public void onCommit() {

            }
        });
        if (!dialogPasteShare.isShowing()) {
            dialogPasteShare.show();
        }
    }

    /**
     * Built once and reused. The chosen option is passed to applayPermission as the request code.
     */
    public void showPhotoPicturesDialog() {

        if (dialogPhotoPictures == null) {
            dialogPhotoPictures = new DialogPhotoPictures.Builder(new PhotoPicturesCallBackListener() {
                @Override
                public void onConfirm(int type) {
                    applayPermission(type);
                }
            }).build(getActivity());
        }
        if (!dialogPhotoPictures.isShowing()) {
            dialogPhotoPictures.show();
        }
    }

    /**
     * Asks for the camera and storage; the answer arrives in onRequestPermissionsResult with the
     * chosen option as request code.
     */
    private void applayPermission(int requestCode) {
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /**
     * Any exception while resolving or starting the app by its package name is caught, and a toast
     * asks the user to check the installation.
     */
    public void startQQAct() {
        try {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showLong("请检查是否安装QQ");
        }
    }

    /**
     * Starts the app's launcher activity by explicit component; FLAG_ACTIVITY_NEW_TASK opens it in
     * its own task. A missing app lands in the catch and shows a toast.
     */
    public void startWechat() {
        try {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction("android.intent.action.MAIN");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showLong("请检查是否安装微信");
        }
    }

    /**
     * 退出连麦
     *
     * @param anchorInfo
     * @param exitLiveRoom
     */
    public void stopLinkMic(final AnchorInfo anchorInfo, final boolean exitLiveRoom) {
        // LinkMicCallback receives this fragment, the exit flag and anchorInfo, which is null from
        // every caller except inviteAnchorEvent.
        if (mLiveRoom == null) {
            return;
        }
        mLiveRoom.quitJoinAnchor(new LinkMicCallback(this, exitLiveRoom, anchorInfo));
    }

    /**
     * A new bean is built each time because the previous one may still be queued in rewardGift. Gift type
     * 3 also plays an svga through loadSpecialAnimation.
     */
    public void updateGiftList(MsgGiftEntity msgGiftEntity) {

        sendGiftBean = new SendGiftBean();// 从新创建避免数据错乱
        if (msgGiftEntity.getGiftInfo() != null) {
            GiftInfo mGiftInfo = msgGiftEntity.getGiftInfo();
            sendGiftBean.setGiftCount(mGiftInfo.getGiftCount());
            sendGiftBean.setGiftId(mGiftInfo.getGiftId());
            sendGiftBean.setGiftName(mGiftInfo.getGiftName());
            // The gift time and stay time are both 3 × 1000 = 3000.
            sendGiftBean.setGiftTime(3 * 1000);
            sendGiftBean.setGiftUrl(mGiftInfo.getGiftUrl());
            sendGiftBean.setGiftType(mGiftInfo.getGiftType());
            sendGiftBean.setTheGiftId(mGiftInfo.getGiftId());
            sendGiftBean.setTheGiftStay(3 * 1000);
            sendGiftBean.setSvgaUrl(mGiftInfo.getSvgaUrl()); // 特效地址
            if (msgGiftEntity.getGiftInfo().getGiftType() == 3) {
                // 播放一些特殊的动画
                loadSpecialAnimation(msgGiftEntity.getGiftInfo().getGiftId(), msgGiftEntity.getGiftInfo().getSvgaUrl()); // 特效地址
            }
        }
        if (msgGiftEntity.getUserInfo() != null) {
            sendGiftBean.setUserHeadImg(msgGiftEntity.getUserInfo().getUserAvatar());
            sendGiftBean.setUserId(msgGiftEntity.getUserInfo().getUid());
            sendGiftBean.setUserName(msgGiftEntity.getUserInfo().getUserName());
        }
        binding.rewardGift.put(sendGiftBean);
    }

    /**
     * Holds the latest bean handed to rewardGift; each message gets a fresh one.
     */
    SendGiftBean sendGiftBean;

    SendGoodsBuyBean sendGoodsBuyBean;

    /**
     * Same fresh-bean approach as updateGiftList, filled from the buyer's profile only; the
     * buyer's uid fills both user-id fields.
     */
    public void updateGoodsBuyMsg(MsgGoodsBuyEntity msgGoodsBuyEntity) {
        sendGoodsBuyBean = new SendGoodsBuyBean();
        if (msgGoodsBuyEntity.getUserInfo() != null) {
            MemberInfo memberInfo = msgGoodsBuyEntity.getUserInfo();
            sendGoodsBuyBean.setTheUserId(memberInfo.getUid());
            sendGoodsBuyBean.setUserName(memberInfo.getUserName());
            sendGoodsBuyBean.setUserId(memberInfo.getUid());
            sendGoodsBuyBean.setUserName(memberInfo.getUserName());
        }
        binding.rewardGoodsBuy.put(sendGoodsBuyBean);
    }

    /**
     * Frees all three seats and hides them, used when the page is hidden or torn down.
     */
    public synchronized void recycleVideoView() {
        for (LinkMicSeatView holder : mPlayerViews) {
            holder.userId = null;
            holder.setUsed(false);
            holder.container.setVisibility(View.GONE);
        }
    }

    /**
     * 来电时暂停推流/拉流，挂断后恢复
     */
    private static class CallStateListener extends PhoneStateListener {

        /**
         * The provider is held weakly, so the registered listener does not keep it reachable; once
         * it is collected, every call state becomes a no-op. Ringing and off-hook pause, and idle
         * resumes, the push for the anchor or the pull for an audience member.
         */
        WeakReference<BeautyProvider> liveRoomRef;
        WeakReference<Boolean> createRoomRef;

        /**
         * @param liveRoom
         * @param isCreateRoom 是否为主播推流端
         */
        public CallStateListener(BeautyProvider liveRoom, boolean isCreateRoom) {
            super();
            liveRoomRef = new WeakReference<>(liveRoom);
            createRoomRef = new WeakReference<Boolean>(isCreateRoom);
        }

        /**
         * CALL_STATE_IDLE also arrives when the listener is first registered, so resume can be
         * called before any pause.
         */
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            BeautyProvider liveRoom = liveRoomRef.get();
            boolean isCreateRoom = createRoomRef.get();
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (liveRoom != null) {
                        if (isCreateRoom) {
                            liveRoom.pushResume();
                        } else {
                            liveRoom.pullResume();
                        }
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    if (liveRoom != null) {
                        if (isCreateRoom) {
                            liveRoom.pushPause();
                        } else {
                            liveRoom.pullPause();
                        }
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (liveRoom != null) {
                        if (isCreateRoom) {
                            liveRoom.pushPause();
                        } else {
                            liveRoom.pullPause();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * After each scroll the last fully or partly visible row goes to isAutomaticRolling. Only a
     * LinearLayoutManager is handled; other managers are ignored.
     */
    private RecyclerView.OnScrollListener onRlvScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                final int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                viewModel.isAutomaticRolling(lastVisibleItem);
            }

        }
    };
}
