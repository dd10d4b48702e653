/*
 * Runs one live-room screen for both the host and the audience. It keeps bindable state for the
 * layouts, makes backend calls through model as Rx chains, and signals one-shot UI actions to the
 * view through the SingleLiveEvent fields in events. The host path is startLiveCommand, then
 * getOpenInfo, then countdown and initChatGroup. The audience path is enterRoom, then
 * initChatGroup and addGroupSuccess. Incoming IM custom messages arrive through the ImChatListener
 * callbacks, are routed by parserCustomMsg and update the link-mic, PK, gift and goods state.
 * During a PK, the status is re-polled every two seconds through uiHandler. The RxBus
 * subscriptions set up in the constructor drop their events until isEntered is true.
 */
package com.alvino.liveroom.ui.viewModel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.source.http.request.RequestAnchorInfo;
import com.alvino.liveroom.source.http.request.RequestPlayerScore;
import com.alvino.liveroom.ui.fragment.LiveGoodsListFragment;
import com.alvino.liveroom.ui.fragment.LiveGoodsSkuFragment;
import com.alvino.liveroom.ui.fragment.SlideLiveRoomChatFragment;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.im.MsgBuilderHelper;
import com.alvino.mvvm.entity.im.base.MsgBaseBody;
import com.alvino.mvvm.entity.im.bean.GoodsInfo;
import com.alvino.mvvm.entity.im.bean.LinkMicInfo;
import com.alvino.mvvm.entity.im.bean.MemberInfo;
import com.alvino.mvvm.entity.im.entity.HostAddGoodsEntity;
import com.alvino.mvvm.entity.im.entity.MsgAttentionEntity;
import com.alvino.mvvm.entity.im.entity.MsgGiftEntity;
import com.alvino.mvvm.entity.im.entity.MsgGoodsBuyEntity;
import com.alvino.mvvm.entity.im.entity.MsgGoodsInfoEntity;
import com.alvino.mvvm.entity.im.entity.MsgLinkMicEntity;
import com.alvino.mvvm.entity.im.entity.MsgMemberGroupEntity;
import com.alvino.mvvm.entity.im.entity.MsgMuteEntity;
import com.alvino.mvvm.entity.im.entity.MsgOnLineUsersEntity;
import com.alvino.mvvm.entity.im.entity.MsgOrdinaryEntity;
import com.alvino.mvvm.entity.im.entity.MsgPKEntity;
import com.alvino.mvvm.entity.im.entity.MsgPlayerScoreEntity;
import com.alvino.mvvm.entity.im.entity.MsgShareEntity;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.entity.liveroom.ContestLogResponse;
import com.alvino.mvvm.entity.liveroom.LiveGetShareCodeResponse;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicRequest;
import com.alvino.mvvm.entity.liveroom.LiveLinkMicingUserBean;
import com.alvino.mvvm.entity.liveroom.LiveMineYunCoinResponse;
import com.alvino.mvvm.entity.liveroom.LiveMissionInfo;
import com.alvino.mvvm.entity.liveroom.LiveMissionResponse;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.entity.liveroom.LiveRecordGoodsResponse;
import com.alvino.mvvm.entity.liveroom.LiveShowFlagResponse;
import com.alvino.mvvm.entity.liveroom.LiveSubscribeResponse;
import com.alvino.mvvm.entity.liveroom.ResponseFinishRoom;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.entity.liveroom.ViewCountInfo;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.entity.liveroom.pk.PKStatusInfoRes;
import com.alvino.mvvm.entity.liveroom.pk.bean.LeftInfoBean;
import com.alvino.mvvm.entity.liveroom.pk.bean.RightInfoBean;
import com.alvino.mvvm.entity.liveroom.pk.bean.SortListBean;
import com.alvino.mvvm.entity.liveroom.pk.request.PKAcceptReq;
import com.alvino.mvvm.entity.liveroom.pk.request.PKMuteReq;
import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.entity.search.GoodsDetailBean;
import com.alvino.mvvm.entity.shopping.SkuBean;
import com.alvino.mvvm.http.ApiDisposableObserver;
import com.alvino.mvvm.http.RetrofitClient;
import com.alvino.mvvm.oss.OssUploadCallback;
import com.alvino.mvvm.oss.OssUploadManager;
import com.alvino.mvvm.utils.ContextUtils;
import com.alvino.mvvm.utils.DisplayUtils;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SpUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.TimeUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.mvvm.widget.dialog.common.base.BaseDialogFragment;
import com.alvino.mvvm.widget.live.gift.MagicTextView;
import com.alvino.mvvm.widget.live.gift.TextNumberAnimation;
import com.alvino.mvvm.widget.rewardview.AnimUtils;
import com.alvino.mvvm.widget.rewardview.RewardLayout;
import com.alvino.mvvm.widget.rewardview.SendGiftBean;
import com.alvino.mvvm.widget.rewardview.SendGoodsBuyBean;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.LiveFragmentFactory;
import unnamed.FragmentEvent;
import unnamed.ItemTouchListener;
import unnamed.LiveRoomApiSingleton;
import unnamed.RoomEventListener;
import unnamed.BeautyProvider;
import unnamed.FragmentStackUtils;
import unnamed.RankRefreshEvent;
import unnamed.RxBus;
import unnamed.UserManager;
import unnamed.UserTypeInfo;
import unnamed.GoodsScreenEvent;
import unnamed.Action;
import unnamed.LiveRecordGoodsState;
import unnamed.LinkMicCodeCallback;
import unnamed.BindingCommand;
import unnamed.LiveRecordGoodsHolder;
import unnamed.RequestCallback;
import unnamed.Action1;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShowFragmentEvent;
import unnamed.UserIdHolder;
import unnamed.GiftRankAdapter;
import unnamed.ImLoginEvent;
import unnamed.SingleLiveEvent;
import unnamed.UserStatus;
import unnamed.FragmentHolder;
import unnamed.ImChatListener;
import unnamed.RoomInfoHolder;
import unnamed.ImChatManager;
import unnamed.StopPullListener;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomRepository;

/**
 * Implements ImChatListener, so the IM manager calls back into this object for login, group join
 * and leave, send results and each parsed custom message. The model field is the
 * LiveRoomApiSingleton built in the constructor.
 */
public class LiveRoomChatViewModel extends BaseViewModel<LiveRoomApiSingleton> implements ImChatListener {
    /**
     * Each public Observable field is read by data binding, so calling set on it is enough to
     * update the bound view. None of the fields below needs an explicit notify.
     */
    public ObservableInt goodsPlaceholder = new ObservableInt(R.mipmap.ic_default_goods_one);
    /**
     * Stays true until getOpenInfo or retryAnchorConnect receives anchor info. outLiveRoom reads
     * it to choose between finishing at once and raising modeEvent 0.
     */
    public ObservableBoolean isInitializing = new ObservableBoolean(true);
    public ObservableBoolean isLiveStarted = new ObservableBoolean(false);
    public ObservableBoolean isPlayerReady = new ObservableBoolean(false);
    public ObservableBoolean isOnline = new ObservableBoolean(false);
    public ObservableBoolean isRoomEntered = new ObservableBoolean(false);
    public ObservableBoolean isPanelVisible = new ObservableBoolean(false);
    public ObservableInt screenState = new ObservableInt(0);
    public ObservableField<String> liveTitle = new ObservableField<>("");
    public ObservableField<LiveRecordGoodsResponse> displayGoods = new ObservableField<>();
    public ObservableBoolean isJoined = new ObservableBoolean(false);
    public ObservableBoolean isCountdownReady = new ObservableBoolean(false);
    public ObservableBoolean isShowingGoods = new ObservableBoolean(false);
    /**
     * Holds the total that the last rankingList response returned. It is refreshed each time a new
     * gift message triggers rankingList.
     */
    public ObservableInt totalYunCoin = new ObservableInt(0);
    public ObservableField<String> anchorName = new ObservableField<>();
    public ObservableField<String> anchorUserId = new ObservableField<>("");
    public ObservableField<String> anchorAvatar = new ObservableField<>();
    public ObservableBoolean isAutoScroll = new ObservableBoolean(true);
    public ObservableField<String> unreadHint = new ObservableField<>();
    public ObservableInt scrollIndex = new ObservableInt(0);
    public ObservableBoolean isAtBottom = new ObservableBoolean(true);

    /**
     * Starts at 4. Each onTick of startCountDown lowers it by one, and onFinish puts it back to 4
     * so the next countdown starts from the same value.
     */
    public ObservableInt countdownTicks = new ObservableInt(4);
    public ObservableBoolean isCounting = new ObservableBoolean(false);
    public ObservableBoolean isGoodsTimerOn = new ObservableBoolean(false);
    public ObservableField<String> viewerCountText = new ObservableField<>();
    public ObservableInt addCoverIcon = new ObservableInt(R.mipmap.ic_live_add_cover);
    public ObservableInt notifyCount = new ObservableInt(0);
    public ObservableField<String> anchorCoverUrl = new ObservableField<>();
    public ObservableField<String> anchorRoomName = new ObservableField<>();
    public ObservableField<String> roomName = new ObservableField<>();
    /**
     * Goods ids of the host's room, reloaded in onMineAnchor. goodsEmptyCommand reads its size to
     * report an empty shelf.
     */
    public ObservableList<Long> goodsIdList = new ObservableArrayList<>();
    public ObservableInt liveRecordId = new ObservableInt();
    public ObservableBoolean hasShop = new ObservableBoolean();
    /**
     * Stays -1 until onUserInfo, onLiveSubscribe or one of the UserTypeInfo and UserStatus bus
     * events supplies a status for this room's anchor.
     */
    public ObservableInt subscribeStatus = new ObservableInt(-1);
    public ObservableField<MsgGoodsInfoEntity> goodsMsgEntity = new ObservableField<>();
    public ObservableField<AnchorInfo> anchorInfo = new ObservableField<>();
    public ObservableField<LiveRecordGoodsResponse> selectedGoods = new ObservableField<>();
    public ObservableBoolean isGoodsListShown = new ObservableBoolean(false);
    public ObservableBoolean isMenuOpen = new ObservableBoolean(false);
    public ObservableBoolean isMoreOpen = new ObservableBoolean(false);
    public ObservableInt linkMicIconRes = new ObservableInt(R.mipmap.ic_room_link_mic);
    public ObservableBoolean isLinkMicking = new ObservableBoolean(false);
    public ObservableInt pkIconRes = new ObservableInt(R.mipmap.ic_room_link_pk);
    public ObservableBoolean isPking = new ObservableBoolean(false);
    public ObservableBoolean isPkLinking = new ObservableBoolean(false);
    /**
     * An empty string means no PK id is known. The mute, rank, accept-again and other PK commands
     * return early on empty, and quitAnchorPk and PK cancel clear it back to "".
     */
    public ObservableField<String> pkId = new ObservableField<>("");
    public ObservableInt pkStatusIcon = new ObservableInt(0);
    /**
     * Takes the status numbers written by pkHandle, onPannel and getPKStatusInfo: 1 on invite, 2
     * when the PK starts, 3 when it is finished, 4 in the penalty stage, 5 on cancel, 6 on refusal
     * and 7 on early finish. initPlayers reads it to decide whether the PK is still live.
     */
    public ObservableInt pkStatus = new ObservableInt(0);
    public ObservableInt pkWinIconLeft = new ObservableInt(R.mipmap.ic_pk_win);
    /**
     * The first PK result panel. onPannel shows it and, two seconds later, swaps it for
     * pkPanel2Visible.
     */
    public ObservableInt pkPanelVisible = new ObservableInt(View.GONE);
    public ObservableInt pkWinIconRight = new ObservableInt(R.mipmap.ic_pk_win);
    public ObservableInt pkPanel2Visible = new ObservableInt(View.GONE);
    /**
     * Shows whether the PK opponent is muted. muteCommand reads this icon back to decide which
     * mute value to send, so the icon doubles as the current mute state.
     */
    public ObservableInt muteIcon = new ObservableInt(R.mipmap.ic_mute_open);
    public ObservableInt muteVisible = new ObservableInt(View.GONE);
    /**
     * bannerList and contestLogs are parallel lists: index i in one matches index i in the other.
     * yunCoinInfo and getContestLog fill both and keep them the same length.
     */
    public List<Object> bannerList = new ArrayList<>();
    public List<ContestLogResponse> contestLogs = new ArrayList<>();
    public ObservableInt pkResultIconRight = new ObservableInt(R.mipmap.ic_pk_win);
    public ObservableInt pkScoreVisible = new ObservableInt(View.GONE);
    public ObservableInt playerScoreVisible = new ObservableInt(View.GONE);
    /**
     * Score text is the cloud count followed by one space, as updateRank writes it. "0 " is both
     * the reset value and the starting value.
     */
    public ObservableField<String> leftScore = new ObservableField<>("0 ");
    public ObservableField<String> rightScore = new ObservableField<>("0 ");
    public ObservableInt pkCountdownVisible = new ObservableInt(View.GONE);
    /**
     * Shows the link-mic status string until pkCountDown overwrites it with formatted remaining
     * time. pkFinish and the link-mic paths put the status string back.
     */
    public ObservableField<String> pkCountdownText = new ObservableField<>(ContextUtils.getContext().getString(R.string.live_linkMic_status_ing));
    public ObservableBoolean isLinkMicGuestActive = new ObservableBoolean(false);
    public ObservableBoolean isLinkMicHost = new ObservableBoolean(false);
    public ObservableInt goodsCount = new ObservableInt(0);
    public ObservableBoolean isSwitchEnabled = new ObservableBoolean(false);
    public ObservableBoolean isPkAgainPending = new ObservableBoolean(false);
    public ObservableBoolean isPkAccepted = new ObservableBoolean(false);
    public ObservableField<String> groupId = new ObservableField<>("");
    public ObservableField<YunCoinConfigResponse.ListBean> selectedYunCoinConfig = new ObservableField<>();
    public ObservableField<LiveShowFlagResponse> showFlag = new ObservableField<>();
    public ObservableBoolean hasMatchRole = new ObservableBoolean(false);
    public ObservableInt pkRound = new ObservableInt(0);
    public ObservableField<LiveMissionInfo> liveMission = new ObservableField<>();
    public ObservableField<LiveMineYunCoinResponse> yunCoinInfo = new ObservableField<>();
    public ObservableBoolean isMirrored = new ObservableBoolean(true);
    public ObservableInt mirrorIcon = new ObservableInt(R.mipmap.ic_mirror_selected);
    public ObservableBoolean isEarMonitorOn = new ObservableBoolean(false);
    public ObservableInt earMonitorIcon = new ObservableInt(R.mipmap.ic_erfan);
    public ObservableField<AnchorInfo> linkedAnchor = new ObservableField<>();
    public ObservableBoolean isEntered = new ObservableBoolean(false);
    public ObservableInt matchRole = new ObservableInt(0);
    public ObservableInt playerStatusIcon = new ObservableInt(R.mipmap.ic_player_status_through);
    public ObservableBoolean isRotated = new ObservableBoolean(false);

    /**
     * Chat rows shown in the room. addMsgProcess appends to it and raises scrollEvent with the new
     * last index. The unread and auto-scroll logic measure distances from its last index.
     */
    public ObservableList<ChatMessageViewModel> imMessages = new ObservableArrayList<>();

    public ItemBinding<ChatMessageViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.liveav_item_im);

    public ObservableInt paddingPx = new ObservableInt(DisplayUtils.dp2px(4.0F));

    public ObservableInt transparentColor = new ObservableInt(ContextUtils.getContext().getResources().getColor(R.color.config_color_transparent));

    /**
     * Holds at most 20 entries, refilled by addItem from each rankingList response and handed to
     * giftRankAdapter.
     */
    public ObservableList<GiftRankItem> giftRankItems = new ObservableArrayList<>();
    GiftRankAdapter giftRankAdapter;
    public OnItemBind<GiftRankItem> giftRankItemBinding = new OnItemBind<GiftRankItem>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, GiftRankItem item) {
            itemBinding.set(BR.viewModel, R.layout.liveav_item_fragment_room_gift_ranking);
        }
    };

    /**
     * Set in initData. The gift panel and the FragmentHolder handler call it to slide the chat
     * area by 335 dp, so both skip the slide while it is null.
     */
    private ItemTouchListener slideController;
    /**
     * Created on the first countdown call and reused afterwards, so a second call restarts the
     * same 3 s timer rather than stacking another one.
     */
    public CountDownTimer startCountDown;
    /**
     * The 60 s window that shows the explained goods to the audience. It is created once in
     * upDownTimer, restarted on each new goods message and cancelled in onDestroy.
     */
    public CountDownTimer goodsTimer;
    /**
     * Replaced on each pkCountDown call after the old one is cancelled. quitAnchorPk and pkFinish
     * cancel it and null it.
     */
    public CountDownTimer pkCountDownTimer;
    /**
     * Set true only after finishAnchorRoom succeeds in sowing, so parserSystemTips does not start
     * a second shutdown for the group this host has just disbanded.
     */
    public boolean groupDisbanded;
    /**
     * One-shot signals to the fragment. Each SingleLiveEvent carries one UI action, such as
     * showing a fragment, scrolling or updating the PK bars, and the fragment observes them.
     */
    public LiveRoomEvents events = new LiveRoomEvents();
    /**
     * Kept so goodsListCommand can stop the previous list's timer before replacing it with a new
     * fragment.
     */
    LiveGoodsListFragment goodsListFragment;
    private Context context;
    /**
     * Shared by both RewardLayout adapters to animate the count text when an item is added or
     * updated.
     */
    TextNumberAnimation numberAnimation = new TextNumberAnimation();

    /**
     * Groups the events the view observes. Values are set on the main thread with setValue, so any
     * handler that posts here must already run there.
     */
    public class LiveRoomEvents {
        public SingleLiveEvent<AnchorInfo> anchorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> menuEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> chatEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> goodsEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> clearEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> scrollEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> systemTipEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> startEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> rankEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> boardEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> modeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<RoomInfo> roomEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<RoomInfo> roomInfoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> enterEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> smallScreenEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> emptyGoodsEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<AnchorInfo> linkAnchorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<AnchorInfo> kickEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<MsgGiftEntity> giftEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<MsgGoodsBuyEntity> goodsBuyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<LiveRecordGoodsResponse> goodsDetailEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> shareTextEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Fragment> fragmentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Fragment> overlayEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> unreadEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> autoScrollEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> unreadHintEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> pkPanelEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<AnchorInfo> inviteAnchorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<UserInfoResponse> userInfoEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<Object>> bannerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> timerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> flagEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<LinkMicInfo> linkMicEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> stopPullEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<AnchorInfo> pkAnchorEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> pkFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<SortListBean>> pkLeftEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<SortListBean>> pkRightEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> pkBarEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> pkFlagEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> pkRequestEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> pkStateEvent = new SingleLiveEvent<>();
    }

    /**
     * Builds the API singleton over a Retrofit service, then subscribes to the RxBus events below.
     * All of these subscriptions are registered with addSubscribe.
     */
    public LiveRoomChatViewModel(Application application) {
        super(application, LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(RetrofitClient.getInstance().create(LiveRoomApiService.class))));

        // This handler does nothing, but the subscription is kept in the public subscription field
        // as well as in addSubscribe.
        addSubscribe(subscription = RxBus.getDefault().toObservable(RoomInfoHolder.class)
                .subscribe(new Consumer<RoomInfoHolder>() {
                    @Override
                    public void accept(RoomInfoHolder event) throws Exception {
                    }
                }));

        // A FragmentHolder event closes overlays. The chat area slides back by 335 dp and the
        // event's fragment goes out as overlayEvent. Link-mic and PK handlers post this event to
        // close invite dialogs.
        addSubscribe(RxBus.getDefault().toObservable(FragmentHolder.class)
                .subscribe(new Consumer<FragmentHolder>() {
                    @Override
                    public void accept(FragmentHolder event) throws Exception {
                        if (!isEntered.get()) return;
                        if (slideController != null) {
                            slideController.dismissChange(2, DisplayUtils.dp2px(335.0F));
                        }
                        events.overlayEvent.setValue(event.getFragment());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

        // Turns a goods pick from the goods list into a goods-info IM message sent to the room.
        // The id is cast from long to int for GoodsInfo.
        addSubscribe(RxBus.getDefault().toObservable(LiveRecordGoodsHolder.class)
                .subscribe(new Consumer<LiveRecordGoodsHolder>() {
                    @Override
                    public void accept(LiveRecordGoodsHolder event) throws Exception {
                        if (!isEntered.get()) return;
                        GoodsInfo goodsInfo = new GoodsInfo();
                        goodsInfo.setGid((int) event.recordGoodsResponse.getGoodsId());
                        goodsInfo.setImg(event.recordGoodsResponse.getImage());
                        goodsInfo.setName(event.recordGoodsResponse.getName());
                        goodsInfo.setPrice(event.recordGoodsResponse.getSalesPrice());
                        TIMMessage imMsgGoodsInfo = MsgBuilderHelper.goodsInfoMsgBuilder(goodsInfo);
                        sendMsg(imMsgGoodsInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

        // Small-screen mode always raises smallScreenEvent true. When the event also carries
        // goods, a purchase message naming the current user is sent to the group. Any other state
        // only raises smallScreenEvent false.
        addSubscribe(RxBus.getDefault().toObservable(LiveRecordGoodsState.class)
                .subscribe(new Consumer<LiveRecordGoodsState>() {
                    @Override
                    public void accept(LiveRecordGoodsState event) throws Exception {
                        if (!isEntered.get()) return;
                        if (event.isLiveIsSmallScreen()) {
                            events.smallScreenEvent.setValue(true);
                            if (event.getLiveRecordGoodsResponse() == null) return;
                            MsgGoodsBuyEntity msgGoodsBuyEntity = new MsgGoodsBuyEntity();
                            MemberInfo memberInfo = new MemberInfo();
                            memberInfo.setUid(UserManager.getUserInfo().getId() + "");
                            memberInfo.setUserName(UserManager.getUserInfo().getNickname());
                            memberInfo.setUserAvatar(UserManager.getUserInfo().getHeadImage());
                            GoodsInfo goodsInfo = new GoodsInfo();
                            goodsInfo.setGid((int) event.getLiveRecordGoodsResponse().getGoodsId());
                            goodsInfo.setName(event.getLiveRecordGoodsResponse().getName());
                            msgGoodsBuyEntity.setUserInfo(memberInfo);
                            msgGoodsBuyEntity.setGoodsInfo(goodsInfo);
                            TIMMessage imMsgGobuy = MsgBuilderHelper.onBuyMsg(msgGoodsBuyEntity);
                            if (imMsgGobuy != null) {
                                LiveRoomChatViewModel.this.sendMsg(imMsgGobuy);
                            }
                        } else {
                            events.smallScreenEvent.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

        // dismissDialog runs before the room checks, so the dialog closes even when no room is
        // entered. The type only becomes subscribeStatus when the event's user is this room's
        // anchor.
        addSubscribe(RxBus.getDefault().toObservable(UserTypeInfo.class)
                .subscribe(new Consumer<UserTypeInfo>() {
                    @Override
                    public void accept(UserTypeInfo event) throws Exception {
                        dismissDialog();
                        if (roomInfo == null || !isEntered.get()) return;
                        if (event.getUserId() == roomInfo.getUserId()) {
                            subscribeStatus.set(event.getType());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

        // A FragmentEvent marks the goods list as shown before the fragment is pushed.
        addSubscribe(RxBus.getDefault().toObservable(FragmentEvent.class)
                .subscribe(new Consumer<FragmentEvent>() {
                    @Override
                    public void accept(FragmentEvent event) throws Exception {
                        if (!isEntered.get()) return;
                        isGoodsListShown.set(true);
                        events.fragmentEvent.setValue(event.getFragment());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

        // A RoomInfo event turns the goods timer flag off, then raises timerEvent and
        // roomInfoEvent in that order.
        addSubscribe(RxBus.getDefault().toObservable(RoomInfo.class)
                .subscribe(new Consumer<RoomInfo>() {
                    @Override
                    public void accept(RoomInfo event) throws Exception {
                        if (!isEntered.get()) return;
                        isGoodsTimerOn.set(false);
                        events.timerEvent.setValue(true);
                        events.roomInfoEvent.setValue(event);
                    }
                }));

        addSubscribe(RxBus.getDefault().toObservable(ShowFragmentEvent.class)
                .subscribe(new Consumer<ShowFragmentEvent>() {
                    @Override
                    public void accept(ShowFragmentEvent event) throws Exception {
                        if (!isEntered.get()) return;
                        events.fragmentEvent.setValue(event.getShowFragment());
                    }
                }));


        // The user id is sent as a string through clearEvent. clearFragmentCommand uses the same
        // event with null.
        addSubscribe(RxBus.getDefault().toObservable(UserIdHolder.class)
                .subscribe(new Consumer<UserIdHolder>() {
                    @Override
                    public void accept(UserIdHolder event) throws Exception {
                        if (!isEntered.get()) return;
                        events.clearEvent.setValue("" + event.getUserId());
                    }
                }));

        // Unlike the handlers above, this one is not gated on isEntered. It only needs a known
        // room whose anchor id matches.
        addSubscribe(RxBus.getDefault().toObservable(UserStatus.class)
                .subscribe(new Consumer<UserStatus>() {
                    @Override
                    public void accept(UserStatus event) throws Exception {
                        if (roomInfo != null && roomInfo.getUserId() == event.getUserId()) {
                            subscribeStatus.set(event.getStatus());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * The online-users message carries a count that NumberUtils formats for display in place of
     * the value from getGroupMembers.
     */
    private void getHostNumProcess(MsgBaseBody msgBaseBody) {
        MsgOnLineUsersEntity onLineUsersEntity = (MsgOnLineUsersEntity) msgBaseBody;
        int num = onLineUsersEntity.getOnLineUsers();
        viewerCountText.set(NumberUtils.intChange2Str(num));
    }

    /**
     * Wraps the raw message, the parsed body and the optional display text in a row, appends it
     * and asks the view to scroll to the new last index. For example, after the fifth row the
     * event carries 4.
     */
    private void addMsgProcess(TIMMessage imMsgEntity, MsgBaseBody msg, String targetUserName) {
        ChatMessageViewModel chatMessageItem = new ChatMessageViewModel(LiveRoomChatViewModel.this, imMsgEntity, msg, targetUserName);
        imMessages.add(chatMessageItem);
        events.scrollEvent.setValue(imMessages.size() - 1);
    }


    /**
     * Must be called before the gift command or the FragmentHolder handler need the slide
     * controller, because both skip the slide while it is null.
     */
    public void initData(Context context, ItemTouchListener slideController) {
        this.context = context;
        this.slideController = slideController;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read by the PK poll in uiHandler. While false, the poll neither queries nor reschedules
        // itself.
        isResumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isResumed = false;
    }

    @Override
    public void onDestroy() {
        isPking.set(false);
        // Resets the saved unread invite count so the next room starts at zero.
        SpUtils.getInstance().put("live_msg_unread_invite", 0);
        TIMManager.getInstance().removeMessageListener(imMessageListener);
        imMessageListener = null;
        audienceLinkMicRequested = false;
        // Drops pending poll and upload messages before nulling the handler. Every sender checks
        // uiHandler for null, so late upload callbacks are ignored after this.
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler = null;
        if (goodsTimer != null) goodsTimer.cancel();
        if (pkCountDownTimer != null) pkCountDownTimer.cancel();
        super.onDestroy();
    }

    /*开播前的三秒倒计时*/
    public void countdown() {
        // Runs the 3 s pre-live countdown. When it ends it marks the stream live, raises
        // anchorEvent and loads the current link-mic players for the anchor. anchorInfo must
        // already be set, as getOpenInfo and retryAnchorConnect do, or the finish step skips the
        // event and the load.
        isCounting.set(true);
        if (startCountDown == null) {
            startCountDown = new CountDownTimer(3000L, 1000L) {
                @Override
                public void onTick(long l) {
                    countdownTicks.set(countdownTicks.get() - 1);
                }

                @Override
                public void onFinish() {
                    countdownTicks.set(4);
                    isCounting.set(false);
                    isLiveStarted.set(true);
                    isCountdownReady.set(true);
                    if (anchorInfo.get() != null) {
                        events.anchorEvent.setValue(anchorInfo.get());
                        LiveRoomChatViewModel.this.getLinkMicingData(anchorInfo.get().userId);
                    }
                }
            };
        }
        startCountDown.start();
    }

    /**
     * Connects the gift RewardLayout to gift beans. Each row shows the sender's avatar, name, gift
     * image and, for combo gifts, a count that animates on each update.
     */
    public void initGiftScrollView(RewardLayout rewardLayout, final Context context) {
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public void addAnim(View view) {
                Animation in = AnimUtils.getInAnimation(context);
                MagicTextView textView = (MagicTextView) view.findViewById(R.id.mtv_giftNum);
                if (null != numberAnimation) {
                    numberAnimation.showAnimator(textView);
                }
                view.startAnimation(in);
            }

            @Override
            public Animation outAnim() {
                return AnimUtils.getOutAnimation(context);
            }

            /*只有连击礼物会合并同一用户的同一礼物*/
            @Override
            public boolean checkUnique(SendGiftBean oldData, SendGiftBean result) {
                if (result.getGiftType() == 1) {
                    // For a combo gift, two beans share a row only when both the gift id and the
                    // sender's user id match. Every other gift gets its own row.
                    return oldData.getGiftId() == result.getGiftId() && oldData.getUserId().equals(result.getUserId());
                }
                return false;
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean oldData) {
                // Gives the layout a copy to keep. If cloning fails the trace is printed and null
                // is returned.
                SendGiftBean cloneBean = null;
                try {
                    cloneBean = (SendGiftBean) oldData.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return cloneBean;
            }

            @Override
            public View onInit(View view, SendGiftBean sendGiftBean) {
                // Fills a new row. The avatar loads only when a URL is present. Combo gifts (type
                // 1) start at "x 1" and other gifts show no count.
                RoundImageView iv_avatar = (RoundImageView) view.findViewById(R.id.live_gift_send_user_img);
                TextView tv_name = (TextView) view.findViewById(R.id.tv_user_name);
                if (!StringUtils.isEmpty(sendGiftBean.getUserHeadImg())) {
                    Glide.with(ContextUtils.getContext())
                            .load(sendGiftBean.getUserHeadImg())
                            .placeholder(R.mipmap.ic_default_oval)
                            .into(iv_avatar);
                }

                tv_name.setText(StringUtils.isEmpty(sendGiftBean.getUserName()) ? "" : sendGiftBean.getUserName());

                TextView tv_gift_intro = (TextView) view.findViewById(R.id.tv_gift_intro);
                ImageView iv_gift = (ImageView) view.findViewById(R.id.iv_gift);
                tv_gift_intro.setText("送出" + sendGiftBean.getGiftName());
                Glide.with(ContextUtils.getContext()).load(sendGiftBean.getGiftUrl()).into(iv_gift);

                MagicTextView textView = (MagicTextView) view.findViewById(R.id.mtv_giftNum);
                if (sendGiftBean.getGiftType() != 1) {
                    textView.setText("");
                } else {
                    textView.setText(getSpannableString("x 1"));
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 10-pixel top margin, not dp, so the gap between stacked rows changes with
                // screen density.
                layoutParams.topMargin = 10;
                view.setLayoutParams(layoutParams);
                return view;
            }

            @Override
            public View onUpdate(View view, SendGiftBean sendGiftBean, SendGiftBean oldData) {
                RoundImageView iv_avatar = (RoundImageView) view.findViewById(R.id.live_gift_send_user_img);
                TextView tv_name = (TextView) view.findViewById(R.id.tv_user_name);
                if (!StringUtils.isEmpty(sendGiftBean.getUserHeadImg())) {
                    Glide.with(ContextUtils.getContext())
                            .load(sendGiftBean.getUserHeadImg())
                            .placeholder(R.mipmap.ic_default_oval)
                            .into(iv_avatar);
                }

                tv_name.setText(StringUtils.isEmpty(sendGiftBean.getUserName()) ? "" : sendGiftBean.getUserName());

                TextView tv_gift_intro = (TextView) view.findViewById(R.id.tv_gift_intro);
                ImageView iv_gift = (ImageView) view.findViewById(R.id.iv_gift);
                tv_gift_intro.setText("送出" + sendGiftBean.getGiftName());
                Glide.with(ContextUtils.getContext()).load(sendGiftBean.getGiftUrl()).into(iv_gift);

                // On update the count comes from the merged bean, for example "x 7" after seven
                // combo sends, and is animated again.
                MagicTextView textView = (MagicTextView) view.findViewById(R.id.mtv_giftNum);
                if (sendGiftBean.getGiftType() != 1) {
                    textView.setText("");
                } else {
                    textView.setText(getSpannableString("x " + sendGiftBean.getGiftCount()));
                }


                if (null != numberAnimation) {
                    numberAnimation.showAnimator(textView);
                }
                return view;
            }

            @Override
            public void onComboEnd(SendGiftBean sendGiftBean) {
            }

            @Override
            public void onKickEnd(SendGiftBean sendGiftBean) {
            }
        });
    }

    /*礼物数量：“x”缩小显示，数字正常大小*/
    public static SpannableString getSpannableString(String num) {
        // Builds the count text with the "x" shrunk. For "x 5", indexOf("x ") is 0, so the header
        // is "x" (length 1). Range [0,1) gets the 0.6 size and [1,3) keeps the 1.0 size, with a
        // normal typeface over all of it. An empty input uses "x 1" as the text, but the ranges
        // are still taken from num.
        SpannableString spannableString;
        if (StringUtils.isEmpty(num)) {
            spannableString = new SpannableString("x 1");
        } else {
            spannableString = new SpannableString(num);
        }
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
        RelativeSizeSpan sizeSpanNum = new RelativeSizeSpan(1.0f);
        String xlengthHeader = num.substring(0, num.indexOf("x ") + 1);
        spannableString.setSpan(sizeSpan, 0, xlengthHeader.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpanNum, xlengthHeader.length(), num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new StyleSpan(Typeface.NORMAL),
                0,
                num.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

    /**
     * Same RewardLayout wiring as the gift view, for purchase notices. Rows merge by buyer id and
     * show only the buyer's name.
     */
    public void initGoodsBuyScrollView(RewardLayout rewardLayout, final Context context) {
        rewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGoodsBuyBean>() {
            @Override
            public void addAnim(View view) {
                Animation in = AnimUtils.getInAnimation(context);
                MagicTextView textView = (MagicTextView) view.findViewById(R.id.mtv_giftNum);
                if (null != numberAnimation) {
                    numberAnimation.showAnimator(textView);
                }
                view.startAnimation(in);
            }

            @Override
            public Animation outAnim() {
                return AnimUtils.getOutAnimation(context);
            }

            @Override
            public boolean checkUnique(SendGoodsBuyBean oldData, SendGoodsBuyBean result) {
                return result.getTheUserId().equals(oldData.getTheUserId());
            }

            @Override
            public SendGoodsBuyBean generateBean(SendGoodsBuyBean oldData) {
                SendGoodsBuyBean cloneBean = null;
                try {
                    cloneBean = (SendGoodsBuyBean) oldData.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return cloneBean;
            }

            @Override
            public View onInit(View view, SendGoodsBuyBean sendGoodsBuyBean) {
                TextView tv_name = (TextView) view.findViewById(R.id.tv_user_name);
                tv_name.setText(sendGoodsBuyBean.getUserName());
                return view;
            }

            @Override
            public View onUpdate(View view, SendGoodsBuyBean sendGoodsBuyBean, SendGoodsBuyBean oldData) {
                TextView tv_name = (TextView) view.findViewById(R.id.tv_user_name);
                tv_name.setText(sendGoodsBuyBean.getUserName());
                return view;
            }

            @Override
            public void onComboEnd(SendGoodsBuyBean sendGoodsBuyBean) {
            }

            @Override
            public void onKickEnd(SendGoodsBuyBean sendGoodsBuyBean) {
            }
        });
    }

    /*查询主播的PK状态*/
    @SuppressLint("CheckResult")
    public void getPKStatusInfo(final String anchorUserId, final boolean isInit) {
        // Asks the server for the anchor's PK state. It then sets the opponent, the mute state and
        // the status icons, and ends the PK locally when the server says it is over. The isInit
        // flag separates the first load, which builds the players through initPlayers, from the 2
        // s poll, which only refreshes status and scores.
        if (StringUtils.isEmpty(anchorUserId)) return;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("anchorUserId", anchorUserId);

        model.onPKStatusInfo(hashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object data) {
                        // No data is treated as a finished PK.
                        if (data == null) {
                            pkStatus.set(3);
                            events.pkFinishEvent.setValue(true);
                            return;
                        }
                        PKStatusInfoRes result = (PKStatusInfoRes) data;
                        List<AnchorInfo> anchorInfos = new ArrayList<>();
                        AnchorInfo anchorInfo = new AnchorInfo();
                        int left = 0;
                        if (result.getLeftInfo() != null) {
                            // A missing left side counts as 0 clouds.
                            left = result.getLeftInfo().getCloud();
                        }
                        int right;
                        if (result.getRightInfo() != null) {
                            RightInfoBean rightInfo = result.getRightInfo();
                            right = rightInfo.getCloud();
                            anchorInfo.linkMicRoleType = 1;
                            anchorInfo.pushStreamAddr = rightInfo.getStreamUrl();
                            anchorInfo.userId = "" + rightInfo.getUserId();
                            anchorInfo.linkMicType = 6;
                            anchorInfo.anchorName = rightInfo.getNickname();
                            anchorInfo.pkCountdown = result.getCenterInfo() == null ? 0L : result.getCenterInfo().getPkCountdown();
                            anchorInfo.anchorImage = rightInfo.getHeadImage();
                            // The winner flag compares both sides' clouds. For left 120 and right
                            // 80 it is 1; equal totals give 3; otherwise it is 2. onPannel maps
                            // these to the win, fail and tie icons.
                            anchorInfo.winFlag = left > right ? 1 : left == right ? 3 : 2;
                            pkPeerUid = anchorInfo.userId;
                            pkId.set(result.getRightInfo().getPkId());
                            muteIcon.set(rightInfo.getMuteFlag() == 1 ? R.mipmap.ic_mute_close : R.mipmap.ic_mute_open);
                            muteVisible.set(View.VISIBLE);
                            muteFlag = rightInfo.getMuteFlag();
                            anchorInfos.add(anchorInfo);
                            if (result.getCenterInfo() != null) {
                                PKStatusInfoRes.CenterInfoBean centerInfo = result.getCenterInfo();
                                // Status 2 shows the in-PK icon and status 4 the penalty icon. Any
                                // other status clears the icon to 0.
                                pkStatusIcon.set(centerInfo.getStatus() == 2 ? R.mipmap.ic_pking : centerInfo.getStatus() == 4 ? R.mipmap.ic_pk_status_penalty : 0);
                                pkStatus.set(centerInfo.getStatus());
                                // Status 1 or 7 ends the PK locally through quitAnchorPk, but only
                                // if an opponent was already linked.
                                if (centerInfo.getStatus() == 1 || centerInfo.getStatus() == 7) {
                                    if (linkedAnchor.get() != null)
                                        quitAnchorPk(linkedAnchor.get());
                                } else if (centerInfo.getStatus() == 3) {
                                    events.pkFinishEvent.setValue(true);
                                }
                            }
                        }

                        // Players are built only on the non-init call. The poll must not re-add
                        // streams that already play.
                        if (!isInit) {
                            initPlayers(anchorInfos);
                        }
                        // During polling, any centre status other than 2 or 4 means the PK has
                        // ended.
                        if (isInit && result.getCenterInfo() != null) {
                            PKStatusInfoRes.CenterInfoBean centerInfo = result.getCenterInfo();
                            if (!(centerInfo.getStatus() == 2 || centerInfo.getStatus() == 4)) {
                                events.pkFinishEvent.setValue(true);
                            }
                        }
                        updateRank(result.getLeftInfo(), result.getRightInfo());
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /*开始直播*/
    public BindingCommand startLiveCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // The host cannot start without a cover URL. The URL comes from the upload path
            // through uiHandler or from onMineAnchor.
            if (StringUtils.isEmpty(anchorCoverUrl.get())) {
                ToastUtils.showLong(ContextUtils.getContext().getResources().getString(R.string.live_updata_content_pleace));
                return;
            }
            LiveRoomChatViewModel.this.getOpenInfo();
        }
    });

    /**
     * Set through setIsCreateRoom. It decides the host or audience branch in nearly every method,
     * so it must be set before entering the room or starting the push.
     */
    private boolean isHost = false;
    /**
     * Runs on the thread that constructed this object. A message with arg1 0 carries an uploaded
     * cover URL. arg1 2 is a PK poll tick. Any other arg1 carries an error text to show.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissDialog();
            String coverUrl = (String) msg.obj;
            if (msg.arg1 == 0) {//封面上传成功
                // Stores the cover URL and then saves it with onUpdateAnchor, so the room record
                // gets the new image together with the current room name.
                anchorCoverUrl.set(coverUrl);
                LiveRoomChatViewModel.this.onUpdateAnchor();
            } else if (msg.arg1 == 2) {//轮询PK状态
                // Polls the PK status only while the page is resumed and an anchor is known, and
                // schedules the next tick only while isPking holds. Once either check fails the
                // chain stops until startUpdatePKStatus is called again.
                if (!StringUtils.isEmpty(anchorUserId.get()) && isResumed) {
                    getPKStatusInfo(anchorUserId.get(), true);
                    if (isPking.get()) {
                        startUpdatePKStatus();
                    }
                }
            } else {
                ToastUtils.showLong(coverUrl);
            }
        }
    };

    @SuppressLint("CheckResult")
    public void onGetOssInfo(final List<String> filePaths) {
        // Only the first path is used to pick the suffix, yet the whole list goes to the upload.
        // The path list must hold at least one entry.
        String fileName = filePaths.get(0);
        HashMap<String, String> suffixMaps = new HashMap<>();
        // The suffix is everything after the last dot. "dir/cover.jpg" gives "jpg", and a name
        // without a dot gives the whole name.
        suffixMaps.put("suffix", fileName.substring(fileName.lastIndexOf(".") + 1));
        model.onGetOssConfig(suffixMaps)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveRoomChatViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result == null || !(result instanceof OssConfigResponse)) return;
                        final OssConfigResponse config = (OssConfigResponse) result;
                        OssUploadManager.getInstance().onUpLoadFile(config.getAccessid(),
                                config.getSignature(), config.getKey(), config.getPolicy(),
                                config.getHost(), filePaths, new OssUploadCallback() {
                                    @Override
                                    public void onComplete() {
                                        // Upload results are sent to uiHandler so the cover field
                                        // and the toast are updated on the handler's thread. The
                                        // success URL is the host plus "/" plus the object key.
                                        Message message = new Message();
                                        message.arg1 = 0;
                                        message.obj = config.getHost() + "/" + config.getKey();
                                        if (uiHandler != null)
                                            uiHandler.sendMessage(message);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        Message message = new Message();
                                        message.arg1 = 1;
                                        message.obj = error;
                                        if (uiHandler != null)
                                            uiHandler.sendMessage(message);
                                    }

                                    @Override
                                    public void onNext(Object o) {

                                    }
                                });
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    public void onUpdateAnchor() {
        // Sends the current cover and room name together. Callers set either field first, then
        // call this method.
        RequestAnchorInfo anchorInfo = new RequestAnchorInfo();
        anchorInfo.setRoomImage(anchorCoverUrl.get());
        anchorInfo.setRoomName(roomName.get());
        model.onUpdateRoomInfo(anchorInfo)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void onMineAnchor() {
        // Loads the host's own room. It fills the name, cover, goods ids and shop flag, and
        // announces the goods count to the group once a conversation is known.
        model.onMineAnchor()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveRoomChatViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result == null || !(result instanceof LiveMyAnchorResponse)) return;
                        LiveMyAnchorResponse response = (LiveMyAnchorResponse) result;
                        roomName.set(response.getRoomName());
                        anchorCoverUrl.set(response.getRoomImage());
                        // With no room name, a default title is built from the user's nickname.
                        if (TextUtils.isEmpty(roomName.get())) {
                            anchorRoomName.set(UserManager.getUserInfo().getNickname() + "正在直播");
                        }
                        goodsIdList.clear();
                        goodsIdList.addAll(response.getGoodsIdList());
                        hasShop.set(response.getShopNum() != 0);
                        // conversation is only set after the first custom message arrives, so the
                        // goods-count message waits for an active group.
                        if (conversation != null && goodsIdList.size() != 0) {
                            TIMMessage imGoodsMsg = MsgBuilderHelper.hostAddGoodsBuilder(goodsIdList.size(), 3);
                            LiveRoomChatViewModel.this.sendMsg(imGoodsMsg);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    /*裁判连麦结果列表*/
    public BindingCommand showRefereeCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.fragmentEvent.setValue(LiveFragmentFactory.showRefereeLinkResultList());
        }
    });

    private BeautyProvider liveRoomView;
    /*横竖屏切换*/
    public BindingCommand rotateScreenCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // The provider receives the new value first, then flagEvent gets the same value, and
            // only then does isRotated flip. Each event therefore carries the state being switched
            // to.
            if (liveRoomView != null) {
                liveRoomView.setRotationScreen(!isRotated.get());
                events.flagEvent.setValue(!isRotated.get());
                isRotated.set(!isRotated.get());
            }
        }
    });

    /**
     * 1 means the PK opponent is muted. It is taken from the PK status response and reset to 0
     * when the PK ends early.
     */
    int muteFlag = 0;
    /*PK对方静音切换*/
    public BindingCommand muteCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (!isHost) return;
            // Both the opponent id and the PK id are required for the request.
            if (StringUtils.isEmpty(pkPeerUid) || StringUtils.isEmpty(pkId.get())) return;
            // A muted icon sends 0 and an open icon sends 1, so each tap requests the opposite of
            // the state the icon shows.
            int mute = muteIcon.get() == R.mipmap.ic_mute_close ? 0 : 1;
            onSettingMute(pkPeerUid, pkId.get(), mute);
        }
    });

    public void onSetMut() {
        // Applies muteFlag to the opponent's player, but only while a PK is running. The toast
        // appears only when muting.
        if (liveRoomView == null || StringUtils.isEmpty(pkPeerUid)) return;
        if (isPking.get()) {
            liveRoomView.setPlayerMute(pkPeerUid, muteFlag == 1);
            if (muteFlag == 1)
                ToastUtils.showShort(ContextUtils.getContext().getString(muteFlag == 1 ? R.string.live_link_mute_enable : R.string.live_link_mute_open));
        }
    }

    @SuppressLint("CheckResult")
    public void onSettingMute(final String toUserId, String pkId, final int mute) {
        // The result is not read here. The icon changes when a mute IM message arrives and is
        // handled in parserCustomMsg, or on the next status poll.
        if (StringUtils.isEmpty(toUserId)) return;
        PKMuteReq pkMuteReq = new PKMuteReq();
        pkMuteReq.setMute(mute);
        pkMuteReq.setUid(toUserId);
        pkMuteReq.setPkId(pkId);
        model.onSettingMute(pkMuteReq)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null) {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /*选手评分*/
    public BindingCommand scoreWinCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            onPlayerScore(1);
        }
    });
    public BindingCommand scoreLoseCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            onPlayerScore(2);
        }
    });


    @SuppressLint("CheckResult")
    public void onPlayerScore(int auditStatus) {
        // Rates the linked player: 1 from scoreWinCommand and 2 from scoreLoseCommand. A saved
        // player id of 0 is left off the request. The link-mic handlers reset that stored id to 0
        // when a link ends, and linkedAnchor must be set before this runs.
        int playerId = SpUtils.getInstance().getInt("live_playerId", 0);
        RequestPlayerScore requestPlayerScore = new RequestPlayerScore();
        requestPlayerScore.setAuditStatus(auditStatus);
        requestPlayerScore.setLiveRecordId("" + liveRecordId.get());
        requestPlayerScore.setPlayerUserId(linkedAnchor.get().userId);
        if (playerId != 0)
            requestPlayerScore.setPlayerId(playerId);
        model.onPlayScore(requestPlayerScore)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // A successful score hides the scoring bar until a new link shows it
                        // again.
                        playerScoreVisible.set(View.GONE);
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }


    /*再次发起PK*/
    public BindingCommand applyAgainPkCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(pkPeerUid)) return;
            // The pending flag lets the PK refusal message tell a declined re-invite from a
            // declined first invite.
            isPkAgainPending.set(true);
            applyAgainPK();
        }
    });

    @SuppressLint("CheckResult")
    public void applyAgainPK() {
        PKAcceptReq pkAcceptReq = new PKAcceptReq();
        pkAcceptReq.setPkId(pkId.get());
        model.applyAgainPK(pkAcceptReq)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        ToastUtils.showShort(ContextUtils.getContext().getString(R.string.live_pk_invite_send_suc));
                        dismissDialog();
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    /*观众查看连麦主播*/
    public BindingCommand showAnchorCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Only audience members open the linked anchor's card. The host taps are ignored.
            if (isHost) return;
            if (linkedAnchor.get() == null) return;
            events.pkAnchorEvent.setValue(linkedAnchor.get());
        }
    });

    public BindingCommand closeMenuCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.closeEvent.setValue(true);
            isMenuOpen.set(false);
        }
    });

    /*镜像*/
    public BindingCommand mirrorCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (liveRoomView != null) {
                // Same order as rotation: the provider gets the new value, then the flag flips and
                // the icon and toast follow. The local mirror mode sent is 1 when on and 2 when
                // off.
                liveRoomView.setMirror(!isMirrored.get());
                isMirrored.set(!isMirrored.get());
                mirrorIcon.set(isMirrored.get() ? R.mipmap.ic_mirror_selected : R.mipmap.ic_mirror);
                ToastUtils.showShort(isMirrored.get() ? "镜像已开启" : "镜像已关闭");
                liveRoomView.setLocalMirror(isMirrored.get() ? 1 : 2);
            }
        }
    });

    /*耳返*/
    public BindingCommand earMonitorCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (liveRoomView != null) {
                // The provider is told the new state before the flag flips, and the icon follows
                // the flipped value.
                liveRoomView.onEarmonitoringChange(!isEarMonitorOn.get());
                isEarMonitorOn.set(!isEarMonitorOn.get());
                earMonitorIcon.set(isEarMonitorOn.get() ? R.mipmap.ic_erfan_selected : R.mipmap.ic_erfan);
                ToastUtils.showShort(isEarMonitorOn.get() ? "耳返已开启" : "耳返已关闭");
            }
        }
    });

    /*礼物面板*/
    public BindingCommand showLiveGiftCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Slides the chat area by the panel's 335 dp before showing the gift panel.
            if (slideController != null)
                slideController.moveChange(2, DisplayUtils.dp2px(335.0F));
            events.fragmentEvent.setValue(LiveFragmentFactory.showLiveGiftFragment(anchorUserId.get(), liveRecordId.get() + ""));
        }
    });

    /*本方PK贡献榜*/
    public BindingCommand showPkRankCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(anchorUserId.get()) || StringUtils.isEmpty(pkId.get())) return;
            // Opens the PK contribution list for this room's anchor.
            events.fragmentEvent.setValue(LiveFragmentFactory.showPKRankFragment(pkId.get(), anchorUserId.get()));
        }
    });

    /*对方PK贡献榜*/
    public BindingCommand showPkRankOtherCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(pkPeerUid) || StringUtils.isEmpty(pkId.get())) return;
            // Opens the list for the opponent, using the same PK id.
            events.fragmentEvent.setValue(LiveFragmentFactory.showPKRankFragment(pkId.get(), pkPeerUid));
        }
    });

    /*分享*/
    public BindingCommand shareCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(anchorUserId.get())) return;
            // anchorUserId must hold a decimal integer, because Integer.parseInt throws on
            // anything else.
            getShareCode(Integer.parseInt(anchorUserId.get()));
            isMenuOpen.set(false);
            isMoreOpen.set(false);
        }
    });

    /*举报*/
    public BindingCommand reportCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            isMoreOpen.set(false);
            // Report target type 1 for the current live record.
            events.fragmentEvent.setValue(LiveFragmentFactory.showReportFragment(liveRecordId.get(), 1));
        }
    });

    public Disposable subscription;
    public BindingCommand hideMenuCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.menuEvent.setValue(false);
            isMenuOpen.set(false);
        }
    });

    public BindingCommand toggleMenuCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            isMenuOpen.set(!isMenuOpen.get());
        }
    });

    public BindingCommand toggleMoreCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            isMoreOpen.set(!isMoreOpen.get());
        }
    });

    /*商品列表*/
    public BindingCommand goodsListCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            isGoodsListShown.set(true);
            // Stops the old list's timer before the reference is replaced. Without this, the
            // detached fragment would keep ticking.
            if (goodsListFragment != null) {
                goodsListFragment.cleanTimer();
            }
            // Needs roomInfo, which is set by enterRoom or startPushStream.
            goodsListFragment = (LiveGoodsListFragment) LiveFragmentFactory.showLiveGoodsListFragment(isHost, roomInfo.getUserId() + "", liveRecordId.get(), roomInfo.getGroupId(), 1);
            events.fragmentEvent.setValue(goodsListFragment);
        }
    });

    public BindingCommand showWidgetCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.menuEvent.setValue(true);
        }
    });

    public BindingCommand showGoodsCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.goodsEvent.setValue(true);
            isMenuOpen.set(false);
        }
    });

    /*PK*/
    public BindingCommand linkMicCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // A host already in a link-mic cannot open the PK list. During a PK the button reopens
            // the PK panel instead. Type 6 is the list type the PK paths use.
            if (isLinkMicking.get() && isLinkMicHost.get()) {
                ToastUtils.showShort(ContextUtils.getContext().getString(R.string.live_linkMic_link_pk_working));
                return;
            }
            if (isPking.get()) {
                events.pkPanelEvent.setValue(false);
            } else {
                events.fragmentEvent.setValue(LiveFragmentFactory.showLinkMicListFragment(6));
            }
        }
    });

    public BindingCommand showDrawerCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.pkFlagEvent.setValue(0);
        }
    });
    /*连麦邀请*/
    public BindingCommand inviteCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // While a PK runs, invites are refused with a toast. An active guest link shows the
            // unread hint view. Otherwise the unread count is reset and the list opens: the
            // referee list when matchRole is 1, else link-mic list type 5.
            if (isPking.get()) {
                ToastUtils.showShort(ContextUtils.getContext().getString(R.string.live_dialog_content_18));
                return;
            }
            if (isLinkMicking.get() && isLinkMicGuestActive.get()) {
                events.unreadHintEvent.setValue(false);
            } else {
                SpUtils.getInstance().put("live_msg_unread_invite", 0);
                events.unreadEvent.setValue(0);
                if (matchRole.get() == 1) {
                    events.fragmentEvent.setValue(LiveFragmentFactory.showRefereeLinkList());
                } else {
                    events.fragmentEvent.setValue(LiveFragmentFactory.showLinkMicListFragment(5));
                }
            }
        }
    });

    public BindingCommand chatCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // The same button raises different events by role and state. For the host, link-mic
            // comes before PK, which comes before plain chat. For the audience, being the linked
            // user comes before plain chat.
            if (isHost) {
                if (isLinkMicking.get()) {
                    events.unreadHintEvent.setValue(true);
                } else if (isPking.get()) {
                    events.pkPanelEvent.setValue(true);
                } else {
                    events.chatEvent.setValue(true);
                }
            } else {
                if (isLinkMicking.get() && isLinkMicHost.get()) {
                    events.autoScrollEvent.setValue(true);
                } else {
                    events.chatEvent.setValue(true);
                }
            }
        }
    });

    public BindingCommand exitCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand clearFragmentCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.clearEvent.setValue(null);
        }
    });

    public BindingCommand scrollToBottomCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Marks the list as at the bottom before scrolling, so the next unread check starts
            // from there.
            isAtBottom.set(true);
            isAutoScroll.set(true);
            events.scrollEvent.setValue(imMessages.size() - 1);
        }
    });

    public BindingCommand closeCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand goodsEmptyCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.emptyGoodsEvent.setValue(goodsIdList.size() == 0);
        }
    });
    public BindingCommand showGiftRankCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.rankEvent.setValue(true);
        }
    });

    public BindingCommand showWeekCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.startEvent.setValue(true);
        }
    });
    public BindingCommand showBoardCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.boardEvent.setValue(true);
        }
    });
    public BindingCommand goodsChangedCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Opens the goods detail only when the loaded goods still matches the id in the last
            // goods message. A stale detail from an earlier message is ignored.
            if (selectedGoods.get() == null || selectedGoods.get().getGoodsId() != goodsMsgEntity.get().getGoodsInfo().getGid())
                return;
            events.goodsDetailEvent.setValue(selectedGoods.get());
        }
    });
    /*充值*/
    public BindingCommand topUpCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.fragmentEvent.setValue(LiveFragmentFactory.showLiveTopUpFragment());
        }
    });
    /*修改直播间标题*/
    public BindingCommand<String> updateRoomNameCommand = new BindingCommand<>(new Action1<String>() {
        @Override
        public void call(String o) {
            // Only the host can rename. Clearing anchorRoomName drops the default "live now" title
            // set in onMineAnchor.
            if (isHost) {
                roomName.set(o);
                anchorRoomName.set("");
                onUpdateAnchor();
            }
        }
    });


    /*榜单*/
    public BindingCommand rankListCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.fragmentEvent.setValue(LiveFragmentFactory.showLiveTheRankListFragment(liveRecordId.get(), anchorUserId.get(), isHost));
        }
    });

    /**
     * The conversation of the last received custom message. Sends in onMineAnchor and
     * stopPullStream check it for null as a sign the group is active.
     */
    private TIMConversation conversation;
    public TIMMessageListener imMessageListener;
    /**
     * Timestamp of the newest gift shown. msgGiftProcess accepts only larger values.
     */
    private long giftTimestamp = 0L;
    private SlideLiveRoomChatFragment slideFragment;

    public void setFrag(SlideLiveRoomChatFragment frag) {
        this.slideFragment = frag;
    }

    /*任务*/
    public BindingCommand missionCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.fragmentEvent.setValue(LiveFragmentFactory.showLiveTaskFragment());
        }
    });


    public GiftRankAdapter getGiftRankItemOldTypeAdapter() {
        return giftRankAdapter;
    }

    /**
     * Creates the adapter once, bound to the shared giftRankItems list. Later calls keep the first
     * adapter, and addItem depends on it existing.
     */
    public void setGiftRankItemOldTypeAdapter(Activity activity) {
        if (null == giftRankAdapter) {
            giftRankAdapter = new GiftRankAdapter(activity, giftRankItems);
        }
    }

    public BindingCommand todayRankCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            events.fragmentEvent.setValue(LiveFragmentFactory.showLiveTodayRankFragment());
        }
    });

    public void outChatGroup(String chatGroupId, final boolean fromOutside) {
        ImChatManager.getInstance().outChatGroup(chatGroupId, fromOutside);
    }

    /**
     * All outgoing IM goes to the current groupId. Before a group is joined, or after
     * outGroupSuccess clears it, that is "".
     */
    public void sendMsg(TIMMessage msg) {
        ImChatManager.getInstance().sendMsg(msg, groupId.get());
    }

    public void initChatGroup(final boolean isCreate, RoomInfo info) {
        // Registers this object for IM callbacks, then joins the group at once when logged in, or
        // logs in first when logged out. In the login case, loginSuccess performs the join. For
        // the host, anchorInfo must be set; for the audience, info supplies the group id.
        ImChatManager.getInstance().setImServiceListener(this);
        String loginUid = "" + UserManager.getUserInfo().getId();
        String userSig = SpUtils.getInstance().getString("live_userSig", "");
        String groupIdValue;
        if (isCreate) {
            groupIdValue = anchorInfo.get().groupId;
        } else {
            groupIdValue = info.getGroupId();
        }
        // 1：已登录，3：未登录
        if (ImChatManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGINED) {
            groupId.set(groupIdValue);
            ImChatManager.getInstance().addGroupChat(groupIdValue);
        } else if (ImChatManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGOUT) {
            // The join happens later in loginSuccess, which looks the group id up again from
            // anchorInfo or roomInfo.
            ImChatManager.getInstance().login(loginUid, userSig);
        }
    }

    @Override
    public void loginSuccess() {
        // The group id is chosen the same way as in initChatGroup. For the audience roomInfo may
        // be null, which gives "" and stops here. Only the host posts ImLoginEvent after joining.
        String groupIdValue = "";
        if (isHost) {
            groupIdValue = anchorInfo.get().groupId;
        } else {
            groupIdValue = roomInfo != null ? roomInfo.getGroupId() : "";
        }
        LogUtils.i("查看groupId数量===============" + groupIdValue);
        if (TextUtils.isEmpty(groupIdValue)) return;
        groupId.set(groupIdValue);
        ImChatManager.getInstance().addGroupChat(groupIdValue);
        ImChatManager.getInstance().receiveMsg();
        if (isHost) {
            RxBus.getDefault().post(new ImLoginEvent());
        }
    }

    @Override
    public void loginError() {
        // Login and join failures share one handler, using isHost to pick the branch.
        addGroupOrLoginError(isHost);
    }

    @Override
    public void addGroupError() {
        addGroupOrLoginError(isHost);
    }

    public void addGroupOrLoginError(boolean isCreateOrAnchor) {
        // The host gets a toast and the room is shut down through sowing. The audience is sent to
        // view mode 6 with a reconnect message.
        if (isCreateOrAnchor) {
            ToastUtils.showLong("开播异常请退出重试");
            if (liveRoomView != null) {
                sowing(liveRoomView);
            }
        } else {
            ToastUtils.showLong("连接异常,请重新进入直播间");
            events.modeEvent.setValue(6);
        }
    }

    @Override
    public void outGroupSuccess(boolean isFinish) {
        // Clearing groupId makes later sends and the group filter in parserCustomMsg treat the
        // room as left.
        groupId.set("");
    }

    @Override
    public void outLoginSuccess(boolean isFinish) {
        if (isFinish) {
            finish();
        }
    }

    @Override
    public void outLoginError() {
    }

    @Override
    public void outGroupError(boolean isFinish) {
        if (isFinish) {
            finish();
        }
    }

    @Override
    public void addGroupSuccess() {
        // For the audience, a successful join loads the room data. If liveRecordId is still 0,
        // anchor info is loaded first. The anchor id, room name and goods list are then set up,
        // and a join message naming the current user is sent. groupId is set last for both roles.
        String groupIdValue = "";
        if (isHost) {
            groupIdValue = anchorInfo.get().groupId;
        } else {
            groupIdValue = roomInfo.getGroupId();
        }
        if (!isHost) {
            if (liveRecordId.get() == 0) {
                onUserInfo("" + roomInfo.getUserId(), 0);
            }
            anchorUserId.set("" + roomInfo.getUserId());
            roomName.set(roomInfo.getRoomName());
            getLiveRecordGoodsList("" + roomInfo.getUserId());
            MemberInfo memberInfo = new MemberInfo();
            memberInfo.setUserName(UserManager.getUserInfo().getNickname());
            memberInfo.setUserAvatar(UserManager.getUserInfo().getHeadImage());
            memberInfo.setUid("" + UserManager.getUserInfo().getId());
            // The flag 1 here differs from the 0 that stopPullStream sends when leaving.
            TIMMessage msgMemGroup = MsgBuilderHelper.memberGroupMsgBuilder(memberInfo, 1);
            LogUtils.i("张三==========发送消息=============");
            sendMsg(msgMemGroup);
        }
        groupId.set(groupIdValue);

    }

    @Override
    public void addGroupNetWorkError() {
        ToastUtils.showLong("网络不佳");
    }

    @Override
    public void addIMAnnouncement() {
        // A system announcement row has no message or body; its text travels as the display
        // string.
        ChatMessageViewModel chatMessageItem = new ChatMessageViewModel(LiveRoomChatViewModel.this, null, null, ContextUtils.getContext().getResources().getString(R.string.live_im_announcement));
        imMessages.add(chatMessageItem);
    }

    @Override
    public void sendMsgSuccess(TIMMessage msg) {
        // A sent message scrolls the list back to the bottom.
        isAutoScroll.set(true);
        isAtBottom.set(true);
    }

    @Override
    public void sendMsgError(TIMMessage msg) {
        // Any send failure triggers a fresh IM login with the stored signature. The failed message
        // is not resent here.
        String loginUid = "" + UserManager.getUserInfo().getId();
        String userSig = SpUtils.getInstance().getString("live_userSig", "");
        ImChatManager.getInstance().login(loginUid, userSig);
    }

    @SuppressLint("CheckResult")
    public void onLiveSubscribe(int onType) {
        // Follows or unfollows the anchor, depending on onType. On success it stores the returned
        // status and announces the follow to the group as the current user.
        model.onLiveSubscribe(onType)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        if (result == null || !(result instanceof LiveSubscribeResponse)) return;
                        subscribeStatus.set(((LiveSubscribeResponse) result).getStatus());
                        com.alvino.mvvm.entity.user.UserInfoResponse userInfoResponse = UserManager.getUserInfo();
                        if (userInfoResponse == null) return;
                        MemberInfo memberInfo = new MemberInfo();
                        memberInfo.setUserAvatar(userInfoResponse.getHeadImage());
                        memberInfo.setUserName(userInfoResponse.getNickname());
                        memberInfo.setUid("" + userInfoResponse.getId());
                        TIMMessage imMsgAt = MsgBuilderHelper.attentionMsgBuilder(memberInfo);
                        if (imMsgAt != null) {
                            sendMsg(imMsgAt);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                    }
                });
    }

    private RoomInfo roomInfo;

    /*礼物榜最多展示20条*/
    private void addItem(List<LiveRankListResponse.GiftRankingListsBean> result) {
        // Rebuilds the ranking from scratch and keeps at most 20 entries. For 25 results, indices
        // 0 to 19 are added and the loop returns at i equal to 20. The adapter receives the whole
        // list again each time.
        giftRankItems.clear();
        for (int i = 0; i < result.size(); i++) {
            if (i == 20) {
                giftRankAdapter.addAll(giftRankItems);
                return;
            }
            GiftRankItem giftRankItem = new GiftRankItem(LiveRoomChatViewModel.this, result.get(i), i);
            giftRankItems.add(giftRankItem);
        }
        giftRankAdapter.addAll(giftRankItems);
    }

    /**
     * The IM logic hands over the parsed body; its class gives the msgType the dispatch below
     * routes by, and the message text travels as targetUserName.
     */
    @Override
    public void parserCustomMsg(MsgBaseBody msg, TIMMessage timMessage, String targetUserName) {
        // Maps the body class to a type code by instanceof, in this order. A class that matches
        // none gets -1 and falls to the default branch, where nothing happens.
        int msgType = msg instanceof MsgMemberGroupEntity ? 0 : msg instanceof MsgGoodsInfoEntity ? 1
                : msg instanceof MsgOrdinaryEntity ? 2 : msg instanceof HostAddGoodsEntity ? 3
                : msg instanceof MsgGiftEntity ? 4 : msg instanceof MsgLinkMicEntity ? 5
                : msg instanceof MsgAttentionEntity ? 6 : msg instanceof MsgOnLineUsersEntity ? 7
                : msg instanceof MsgShareEntity ? 8 : msg instanceof MsgPKEntity ? 9
                : msg instanceof MsgGoodsBuyEntity ? 10 : msg instanceof MsgMuteEntity ? 11
                : msg instanceof MsgPlayerScoreEntity ? 12 : -1;
        parserCustomMsg(msg, timMessage, msgType, targetUserName);
    }

    /*IM自定义消息分发*/
    public void parserCustomMsg(MsgBaseBody msg, TIMMessage timMessage, int msgType, String targetUserName) {
        // Remembers the message's conversation, then handles the body only when it has no group
        // peer or the peer matches the joined groupId. Messages from other groups are dropped.
        conversation = timMessage.getConversation();
        String groupUid = "";
        if (conversation != null && conversation.getType() == TIMConversationType.Group) {
            groupUid = conversation.getPeer();
        }
        if (StringUtils.isEmpty(groupUid) || groupUid.equals(groupId.get())) {
            switch (msgType) {
                case 0:
                    msgMemberGroupProcess(timMessage, msg);
                    break;
                case 1:
                    msgGoodsInfoProcess((MsgGoodsInfoEntity) msg);
                    break;
                case 2:
                    msgGoodsInfoProcess(timMessage, targetUserName, (MsgOrdinaryEntity) msg);
                    break;
                case 3:
                    hostGoodsDataProcess((HostAddGoodsEntity) msg);
                    break;
                case 4:
                    msgGiftProcess((MsgGiftEntity) msg);
                    break;
                case 5:
                    linkMicHandle((MsgLinkMicEntity) msg, groupId.get());
                    break;
                case 6:
                    addMsgProcess(timMessage, msg, null);
                    break;
                case 7:
                    getHostNumProcess(msg);
                    break;
                case 8:
                    addMsgProcess(timMessage, msg, null);
                    break;
                case 9:
                    pkHandle((MsgPKEntity) msg);
                    break;
                case 10:
                    events.goodsBuyEvent.setValue((MsgGoodsBuyEntity) msg);
                    break;
                case 11:
                    MsgMuteEntity muteEntity = (MsgMuteEntity) msg;
                    // A mute message applies the mute to the player of the given user, shows the
                    // matching icon and toasts. The icon changes only when a room view exists, but
                    // the toast always shows.
                    if (muteEntity.getLpSettingInfo() != null) {
                        if (liveRoomView != null) {
                            int mute = muteEntity.getLpSettingInfo().getMute();
                            liveRoomView.setPlayerMute(muteEntity.getLpSettingInfo().getUserId(), mute == 1);
                            muteIcon.set(mute == 1 ? R.mipmap.ic_mute_close : R.mipmap.ic_mute_open);
                            muteVisible.set(View.VISIBLE);
                        }
                        ToastUtils.showShort(ContextUtils.getContext().getString(muteEntity.getLpSettingInfo().getMute() == 1 ? R.string.live_link_mute_enable : R.string.live_link_mute_open));
                    }
                    break;
                case 12:
                    MsgPlayerScoreEntity scoreEntity = (MsgPlayerScoreEntity) msg;
                    // Audit status 1 shows the pass icon and any other status the other icon. A
                    // referee (matchRole 1) gets PK state 2 and everyone else state 1.
                    playerStatusIcon.set(scoreEntity.getAuditStatus() == 1 ? R.mipmap.ic_player_status_through : R.mipmap.ic_player_status_pass);
                    events.pkStateEvent.setValue(matchRole.get() == 1 ? 2 : 1);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void parserSystemTips(String groupId) {
        // A system tip for the group makes the host shut the room down once, unless sowing already
        // disbanded it. The audience gets systemTipEvent only when the tip names its own room's
        // group.
        if (isHost && liveRoomView != null && !groupDisbanded) {
            sowing(liveRoomView);
        }
        if (roomInfo == null || !groupId.equals(roomInfo.getGroupId())) return;
        events.systemTipEvent.setValue("0");
    }

    private void msgMemberGroupProcess(TIMMessage imMsgEntity, MsgBaseBody msg) {
        MsgMemberGroupEntity memberGroup = (MsgMemberGroupEntity) msg;
        LogUtils.i("房间群人员信息====111111111===" + memberGroup.getMemberChange() + " 房间id=====" + groupId.get());
        // Member changes of 0 are not shown as chat rows.
        if (memberGroup.getMemberChange() == 0) return;
        addMsgProcess(imMsgEntity, msg, null);

    }

    /*主播推送的讲解商品*/
    private void msgGoodsInfoProcess(MsgGoodsInfoEntity msg) {
        // Stores the message first because getGoodsDetail reads goodsMsgEntity when its response
        // comes back.
        goodsMsgEntity.set(msg);
        getGoodsDetail(msg.getGoodsInfo().getGid());
        upDownTimer();
    }

    /*观众端展示讲解商品60秒*/
    public void upDownTimer() {
        // Only the audience shows the explained goods. The flag flips on, timerEvent fires, and
        // the goods screen is told whether a goods page is on top of the right-hand stack. After
        // 60 s the same steps run with the flag off.
        if (isHost) return;
        isGoodsTimerOn.set(true);
        events.timerEvent.setValue(true);
        RxBus.getDefault().post(new GoodsScreenEvent(isActRightFrag()));
        // The timer is reused, so a new goods message calls start again and the 60 s window
        // restarts.
        if (goodsTimer == null) {
            goodsTimer = new CountDownTimer(60000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    isGoodsTimerOn.set(false);
                    events.timerEvent.setValue(true);
                    RxBus.getDefault().post(new GoodsScreenEvent(isActRightFrag()));
                }
            };
        }
        goodsTimer.start();
    }

    @SuppressLint("CheckResult")
    public void getGoodsDetail(long goodsId) {
        // Builds a LiveRecordGoodsResponse from the last goods message plus the detail's price and
        // SKUs, and stores it in selectedGoods. goodsChangedCommand compares the two later.
        model.getGoodsDetail(goodsId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        if (result == null || !(result instanceof GoodsDetailBean)) return;
                        GoodsDetailBean goodsInfo = (GoodsDetailBean) result;
                        LiveRecordGoodsResponse goods = new LiveRecordGoodsResponse();
                        goods.setGoodsId(goodsMsgEntity.get().getGoodsInfo().getGid());
                        goods.setImage(goodsMsgEntity.get().getGoodsInfo().getImg());
                        goods.setPrice(goodsMsgEntity.get().getGoodsInfo().getPrice());
                        goods.setName(goodsMsgEntity.get().getGoodsInfo().getName());
                        // The detail's sales prices are strings converted with Integer.parseInt,
                        // so they must be plain integer text.
                        goods.setSalesPrice(Integer.parseInt(goodsInfo.getSalesPrice()));
                        ArrayList<SkuBean> skuBeans = goodsInfo.getGoodsSkus();
                        List<LiveRecordGoodsResponse.SkuListBean> skuListBeans = new ArrayList<>();
                        for (SkuBean s : skuBeans) {
                            LiveRecordGoodsResponse.SkuListBean listBean = new LiveRecordGoodsResponse.SkuListBean();
                            listBean.setGoodsId(s.getGoodsId());
                            listBean.setId(s.getId());
                            listBean.setStock(s.getStock());
                            listBean.setSpecValues(s.getSpecValues());
                            listBean.setSalesPrice(Integer.parseInt(s.getSalesPrice()));
                            skuListBeans.add(listBean);
                        }
                        goods.setSkuList(skuListBeans);
                        selectedGoods.set(goods);
                    }

                    @Override
                    public void printError(Object error) {
                    }
                });
    }

    private void hostGoodsDataProcess(HostAddGoodsEntity msg) {
        // A count of 0 in the message leaves the current count unchanged.
        if (msg.getGoodsCount() != 0) {
            goodsCount.set(msg.getGoodsCount());
        }
    }

    @Override
    public void getGroupMembers() {
        // Asks for the view count of the current live record and shows it formatted, the same way
        // the online-users message does.
        HashMap<String, Object> map = new HashMap<>();
        map.put("liveRecordId", liveRecordId.get());
        model.viewCount(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result == null || !(result instanceof ViewCountInfo)) return;
                        ViewCountInfo viewCountInfo = (ViewCountInfo) result;
                        int onLineCount = viewCountInfo.getViewCount();
                        viewerCountText.set(NumberUtils.intChange2Str(onLineCount));
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }


    /*连麦消息处理*/
    private void linkMicHandle(MsgLinkMicEntity msg, String chatGroupId) {
        // Handles link-mic IM messages. It builds the remote player's AnchorInfo, saves the
        // message type in preferences and then branches on the link code. In the type 5 branches,
        // role type 1 is the value linkMicLoginOut sends for a host and 2 the value it sends for
        // the audience. The login uid is compared with the link user and the target to learn
        // whether this user is a party.
        LinkMicInfo linkMicInfo = msg.getLinkMicInfo();
        if (linkMicInfo == null) return;
        AnchorInfo anchor = new AnchorInfo();
        anchor.pushStreamAddr = linkMicInfo.getStreamUrl();
        anchor.anchorImage = linkMicInfo.getLinkMicUserHead();
        anchor.userId = linkMicInfo.getLinkMicUserId();
        anchor.anchorName = linkMicInfo.getLinkMicUserName();
        anchor.linkMicRoleType = linkMicInfo.getRoleType();
        // Saved before the switch, so every link code updates the stored type, even codes that
        // change nothing else.
        SpUtils.getInstance().put("live_link_mic_type", msg.getType());
        String loginUid = "" + UserManager.getUserInfo().getId();
        switch (linkMicInfo.getLinkMicCode()) {
            case 1://连麦请求
                if (msg.getType() == 5) {
                    if (linkMicInfo.getRoleType() == 1) {
                        LogUtils.i("连麦 ====== 收到主播连麦请求消息");
                        LogUtils.i("连麦 ==== linkMicUserId:" + linkMicInfo.getLinkMicUserId() + ",toUid:" + linkMicInfo.getToUid() + ",loginUserId:" + loginUid);
                        // A host who is already linked or in a PK ignores new host requests.
                        if (isHost && (isLinkMicking.get() || isPking.get())) {
                            return;
                        }
                        events.fragmentEvent.setValue(LiveFragmentFactory.showAudienceInviteFragment(isHost, false, 5, anchor));
                    } else {
                        LogUtils.i("连麦 ====== 收到观众连麦请求消息");
                        LogUtils.i("连麦 ==== linkMicUserId:" + linkMicInfo.getLinkMicUserId() + ",toUid:" + linkMicInfo.getToUid() + ",loginUserId:" + loginUid);
                        // An audience request only raises the unread badge: the stored count plus
                        // one. For example, a stored 2 shows 3.
                        int oldUnreadInvite = SpUtils.getInstance().getInt("live_msg_unread_invite", 0);
                        events.unreadEvent.setValue(oldUnreadInvite + 1);
                    }
                }
                break;
            case 2://同意连麦
                if (linkMicInfo.getRoleType() == 2) {
                    if (msg.getType() == 5) {
                        // An audience member who never tapped the request button ignores
                        // approvals, because audienceLinkMicRequested is false until
                        // audienceLinkMicCommand runs.
                        if (!audienceLinkMicRequested) return;
                        LogUtils.i("连麦 ====== 观众收到主播同意连麦消息");
                        LogUtils.i("连麦 ==== 观众收到主播 linkMicUserId:" + linkMicInfo.getLinkMicUserId() + ",toUid:" + linkMicInfo.getToUid() + ",loginUserId:" + loginUid);
                        events.linkMicEvent.setValue(linkMicInfo);
                        // Only the approved party becomes linked; other viewers just receive
                        // linkMicEvent.
                        if (loginUid.equals(linkMicInfo.getLinkMicUserId()) || loginUid.equals(linkMicInfo.getToUid())) {
                            isLinkMicking.set(true);
                            isLinkMicHost.set(true);
                            linkedAnchor.set(anchor);
                            linkMicIconRes.set(R.mipmap.ic_room_link_mic_out);
                            pkIconRes.set(R.mipmap.ic_room_link_pk_out);
                        }
                    }
                } else {
                    if (msg.getType() == 5) {
                        isLinkMicGuestActive.set(true);
                        isLinkMicking.set(true);
                        pkCountdownText.set(ContextUtils.getContext().getString(R.string.live_linkMic_status_ing));
                        linkMicIconRes.set(R.mipmap.ic_room_link_mic_out);
                        pkIconRes.set(R.mipmap.ic_room_link_pk_out);
                        if (loginUid.equals(linkMicInfo.getLinkMicUserId()) || loginUid.equals(linkMicInfo.getToUid())) {
                            isLinkMicHost.set(true);
                        }
                        // The scoring bar appears only for a host who is a referee.
                        playerScoreVisible.set(isHost && matchRole.get() == 1 ? View.VISIBLE : View.GONE);
                        LogUtils.i("连麦 ====== 主播收到主播同意主播连麦消息  流地址：：" + linkMicInfo.getStreamUrl());
                        linkedAnchor.set(anchor);
                        LogUtils.i("连麦 ==== linkMicUserId:" + linkMicInfo.getLinkMicUserId() + ",toUid:" + linkMicInfo.getToUid() + ",loginUserId:" + loginUid);
                        // Overlays are closed for every receiver except the user who started the
                        // link.
                        if (!linkMicInfo.getLinkMicUserId().equals(loginUid)) {
                            RxBus.getDefault().post(new FragmentHolder());
                        }
                        events.linkAnchorEvent.setValue(anchor);
                    }
                }
                events.timerEvent.setValue(true);
                break;
            case 3://拒绝
                // A refusal clears the stored player id, hides the scoring bar, sets PK state 3
                // and closes open dialogs.
                SpUtils.getInstance().put("live_playerId", 0);
                playerScoreVisible.set(View.GONE);
                events.pkStateEvent.setValue(3);
                RxBus.getDefault().post(new FragmentHolder());
                ToastUtils.showShort(ContextUtils.getContext().getString(R.string.live_linkMic_link_refuse));
                break;
            case 4://连麦进行中
                if (msg.getType() == 5) {
                    // An audience member already linked or in a PK ignores host-role progress
                    // messages.
                    if (!isHost && (isLinkMicking.get() || isPking.get()) && linkMicInfo.getRoleType() == 1) {
                        return;
                    }
                    LogUtils.i("连麦 ====== 收到连麦进行中消息");
                    String targetUserId = linkMicInfo.getLinkMicUserId();
                    LogUtils.i("连麦 ==== linkMicUserId:" + linkMicInfo.getLinkMicUserId() + ",toUid:" + linkMicInfo.getToUid() + ",loginUserId:" + loginUid);
                    // The remote stream is added for everyone but the link user themself.
                    if (!targetUserId.equals(loginUid)) {
                        events.linkAnchorEvent.setValue(anchor);
                    }
                    playerScoreVisible.set(isHost && matchRole.get() == 1 ? View.VISIBLE : View.GONE);
                    if (loginUid.equals(linkMicInfo.getLinkMicUserId()) || loginUid.equals(linkMicInfo.getToUid())) {
                        isLinkMicking.set(true);
                        isLinkMicHost.set(true);
                        linkMicIconRes.set(R.mipmap.ic_room_link_mic_out);
                    }
                    if (linkMicInfo.getRoleType() == 1) {
                        isLinkMicGuestActive.set(true);
                        pkCountdownText.set(ContextUtils.getContext().getString(R.string.live_linkMic_status_ing));
                    }
                }
                events.timerEvent.setValue(true);
                break;
            case 5://退出连麦
                // Leaving clears the stored player id. In type 5 every receiver unlinks and
                // removes the player. A host-role exit also resets the PK flags and icons.
                SpUtils.getInstance().put("live_playerId", 0);
                if (msg.getType() == 5) {
                    LogUtils.i("连麦 ====== 收到连麦退出消息");
                    events.kickEvent.setValue(anchor);
                    LogUtils.i("连麦 ==== linkMicUserId:" + linkMicInfo.getLinkMicUserId() + ",toUid:" + linkMicInfo.getToUid() + ",loginUserId:" + loginUid);
                    if (loginUid.equals(linkMicInfo.getLinkMicUserId()) || loginUid.equals(linkMicInfo.getToUid())) {
                        isLinkMicHost.set(false);
                    }
                    playerScoreVisible.set(View.GONE);
                    events.pkStateEvent.setValue(3);
                    isLinkMicking.set(false);
                    if (linkMicInfo.getRoleType() == 1) {
                        isPking.set(false);
                        isPkLinking.set(false);
                        pkIconRes.set(R.mipmap.ic_room_link_pk);
                        isLinkMicGuestActive.set(false);
                        linkMicIconRes.set(R.mipmap.ic_room_link_mic);
                    }
                }
                events.timerEvent.setValue(true);
                break;
            case 6://踢出连麦
                SpUtils.getInstance().put("live_playerId", 0);
                if (msg.getType() == 5) {
                    // For a kick the target comes from toUid. In the audience-role case, the
                    // kicked user receives inviteAnchorEvent and the others remove the player. A
                    // host-role kick resets all link and PK flags.
                    anchor.userId = linkMicInfo.getToUid();
                    LogUtils.i("连麦 踢出==== linkMicUserId:" + linkMicInfo.getLinkMicUserId() + ",loginUserId:" + loginUid + "  toUid == " + linkMicInfo.getToUid());
                    playerScoreVisible.set(View.GONE);
                    events.pkStateEvent.setValue(3);
                    if (linkMicInfo.getRoleType() != 1) {
                        if (loginUid.equals(linkMicInfo.getToUid())) {
                            events.inviteAnchorEvent.setValue(anchor);
                            isLinkMicHost.set(false);
                        } else {
                            events.kickEvent.setValue(anchor);
                        }
                    }
                    if (linkMicInfo.getRoleType() == 1) {
                        isLinkMicGuestActive.set(false);
                        isLinkMicking.set(false);
                        linkMicIconRes.set(R.mipmap.ic_room_link_mic);
                        isPking.set(false);
                        isPkLinking.set(false);
                        pkIconRes.set(R.mipmap.ic_room_link_pk);
                    }
                }
                events.timerEvent.setValue(true);
                break;
            case 7:
                // Codes 7 and 8 both set PK state 3 and close dialogs. Code 8 also clears the
                // stored player id and the scoring bar.
                events.pkStateEvent.setValue(3);
                RxBus.getDefault().post(new FragmentHolder());
                break;
            case 8:
                SpUtils.getInstance().put("live_playerId", 0);
                playerScoreVisible.set(View.GONE);
                events.pkStateEvent.setValue(3);
                RxBus.getDefault().post(new FragmentHolder());
                break;
            default:
                break;
        }
    }

    /*获取分享口令*/
    @SuppressLint("CheckResult")
    public void getShareCode(int anchorId) {
        model.getShareCode(anchorId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result == null || !(result instanceof LiveGetShareCodeResponse)) return;
                        LiveGetShareCodeResponse response = (LiveGetShareCodeResponse) result;
                        // The share text wraps the anchor name and the returned code into a fixed
                        // template for shareTextEvent.
                        String shareTextContent = "【" + anchorName.get() + "的直播间】长按复制此条消息，打开我有戏看TA直播" + response.getShareCode() + "[我有戏口令]";
                        events.shareTextEvent.setValue(shareTextContent);
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                    }
                });
    }

    private boolean isResumed;
    /**
     * pkTimestamp, pkLeftCloud and pkRightCloud hold the newest accepted PK score message. The
     * case 11 branch of pkHandle rejects anything older or lower, and the PK start in case 2
     * resets the clouds to 0.
     */
    private long pkTimestamp = 0L;
    private long pkLeftCloud = 0L;
    private long pkRightCloud = 0L;
    /**
     * Guard that lets only one ranking request run at a time. It is set back to true on both
     * result and error.
     */
    private boolean isRankingRequestFree = true;
    /**
     * User id of the current PK opponent, set from the PK start message or the status response.
     * The early-finish message clears it to "".
     */
    private String pkPeerUid;

    public void missionInfo() {
        // Skips the call while a previous mission request is still running. isMissionIdle is set
        // back on either outcome.
        if (!isMissionIdle) return;
        isMissionIdle = false;
        model.missionInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        isMissionIdle = true;
                        if (result != null) {
                            liveMission.set((LiveMissionInfo) result);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        isMissionIdle = true;
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    private boolean isMissionIdle = true;

    /*礼物消息，按时间戳去重*/
    private void msgGiftProcess(MsgGiftEntity msg) {
        // A gift is processed only when its timestamp is strictly newer than the last one. With a
        // last value of 1000, a message stamped 1000 is dropped and one stamped 1001 raises
        // giftEvent, posts a rank refresh and reloads the ranking and mission info.
        long gfTimestamp = msg.getTimestamp();
        LogUtils.i("礼物消息 ：giftMsgTimestampLast = " + giftTimestamp + ",gfTimestamp = " + gfTimestamp + ",giftCOunt = " + msg.getGiftInfo().getGiftCount());
        if (msg.getTimestamp() > giftTimestamp) {
            giftTimestamp = msg.getTimestamp();
            events.giftEvent.setValue(msg);
            RxBus.getDefault().post(new RankRefreshEvent());
            this.rankingList(liveRecordId.get());
            missionInfo();
        }
    }

    public void setLiveRoom(BeautyProvider liveRoomView) {
        // Lets the view supply the room view before enterRoom or startPushStream do. The mirror,
        // ear-monitor, rotation and mute commands do nothing while it is null.
        this.liveRoomView = liveRoomView;
    }


    public void retryAnchorConnect(AnchorInfo info) {
        // Repeats the success half of getOpenInfo with anchor info the caller already has: it
        // stores the anchor and record id, loads the ranking and missions, and starts the
        // countdown.
        if (info != null) {
            anchorInfo.set(info);
            isInitializing.set(false);
            liveRecordId.set(info.id);
            this.rankingList(info.id);
            missionInfo();
            countdown();
        }
    }

    public void enterRoom(final boolean isCreate, final BeautyProvider liveRoomView, final RoomInfo room, TXCloudVideoView videoView) {
        // Joins a room as a viewer: it stores the room and view, shows a dialog and asks the room
        // view to enter. Success marks the room entered, which opens the RxBus handlers, clears
        // old chat rows, joins the IM group and loads flags, link players, coin info, banners and
        // the watch mission.
        if (liveRoomView == null) return;
        this.roomInfo = room;
        this.liveRoomView = liveRoomView;
        showDialog("");
        LogUtils.i("SlideLiveRoomChatFragment  == enterRoom::开始  roomInfo == " + (room != null ? room.getAnchorName() : "没有房间信息"));
        liveRoomView.enterRoom(room, videoView, new RoomEventListener.SimpleCallback() {
            @Override
            public void onError(int code, String errorMessage) {
                dismissDialog();
                LogUtils.i("SlideLiveRoomChatFragment  == enterRoom Error: ========" + errorMessage);
                events.enterEvent.setValue(false);
                if (roomInfo != null) {
                    // On failure the view still gets the anchor's name and room image as user
                    // info, and the watch mission is reported.
                    UserInfoResponse infoBean = new UserInfoResponse();
                    infoBean.setNickname(roomInfo.getAnchorName());
                    infoBean.setHeadImage(roomInfo.getRoomImage());
                    events.userInfoEvent.setValue(infoBean);
                    voteMission();
                }
            }

            @Override
            public void onSuccess() {
                // isEntered is set before anything else so bus events raised by the following
                // calls are not dropped.
                isEntered.set(true);
                LogUtils.i("SlideLiveRoomChatFragment  == enterRoom onSuccess: ========");
                dismissDialog();
                events.enterEvent.setValue(true);
                isJoined.set(true);
                if (imMessages.size() != 0) {
                    imMessages.clear();
                }
                initChatGroup(isCreate, room);
                getShowFlag();
                getLinkMicingData("" + roomInfo.getUserId());
                yunCoinInfo();
                voteMission();
            }
        });
    }

    private void quitAnchorPk(AnchorInfo anchorInfo) {
        // Clears every link and PK flag, resets the panels and icons, removes the opponent's
        // player through kickEvent, and stops the PK timer. The timer is nulled so pkCountDown
        // starts clean later.
        pkId.set("");
        events.kickEvent.setValue(anchorInfo);
        isLinkMicking.set(false);
        isPking.set(false);
        isPkLinking.set(false);
        pkPanelVisible.set(View.GONE);
        pkScoreVisible.set(View.GONE);
        pkPanel2Visible.set(View.GONE);
        pkCountdownVisible.set(View.GONE);
        linkMicIconRes.set(R.mipmap.ic_room_link_mic);
        pkIconRes.set(R.mipmap.ic_room_link_pk);
        isLinkMicHost.set(false);
        isLinkMicGuestActive.set(false);
        events.timerEvent.setValue(true);
        if (pkCountDownTimer != null) {
            pkCountDownTimer.cancel();
            pkCountDownTimer = null;
        }
    }

    /*清屏*/
    public void clearScreenAnimation(final Context mContext, final View targetView, int startOffset) {
        // Slides the view out to the right over startOffset milliseconds. When the animation ends
        // the view is moved to x = screen width, so it stays off screen after the animation is
        // gone.
        Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_clear_right_out);
        mAnimation.setDuration(startOffset);
        mAnimation.setFillAfter(true);
        mAnimation.setFillBefore(false);
        mAnimation.setInterpolator(new AccelerateInterpolator());
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                targetView.setX(BaseDialogFragment.getScreenWidth(mContext));
                targetView.setY(0.0F);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        targetView.startAnimation(mAnimation);
    }

    /*恢复清屏*/
    public void repeatScreenAnimation(final Context mContext, final View targetView, int startOffset) {
        // Slides the view back in. At the end it returns to (0, 0) and the animation is cleared so
        // the fill-after state stops applying.
        Animation mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_clear_right_enter);
        mAnimation.setDuration(startOffset);
        mAnimation.setFillAfter(true);
        mAnimation.setFillBefore(false);
        mAnimation.setInterpolator(new AccelerateInterpolator());
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                targetView.setX(0.0F);
                targetView.setY(0.0F);
                targetView.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        targetView.startAnimation(mAnimation);
    }

    /*聊天列表是否自动滚动到底部*/
    public void isAutomaticRolling(int position) {
        // scrollIndex keeps the furthest position reached. Being at or past the last row turns
        // auto-scroll on and marks the bottom. Being one row short still auto-scrolls. Anything
        // further turns auto-scroll off and refreshes the unread hint.
        if (scrollIndex.get() < position) {
            scrollIndex.set(position);
        }
        if (position == imMessages.size() - 1 || imMessages.size() - 1 < position) {
            isAutoScroll.set(true);
            isAtBottom.set(true);
            return;
        }
        // For example, with 10 rows and position 6 the distance is 3, so auto-scroll turns off.
        int re = imMessages.size() - 1 - position;
        if (re == 1) {
            isAutoScroll.set(true);
        } else {
            isAutoScroll.set(false);
        }
        setImUnreadMsg();
    }

    public void setImUnreadMsg() {
        // The hint counts rows past the furthest position reached. 99 or more shows "99+". A
        // single row is shown only when the list is not at the bottom. Other counts are shown as
        // they are, so 20 rows with scrollIndex 14 shows 5.
        int re = imMessages.size() - 1 - scrollIndex.get();
        if (re >= 99) {
            unreadHint.set("99+条新消息");
        } else if (re == 1) {
            if (!isAtBottom.get()) {
                unreadHint.set(re + "条新消息");
            }
        } else {
            unreadHint.set(re + "条新消息");
        }
    }

    public void setIsCreateRoom(boolean isHost) {
        this.isHost = isHost;
    }

    /*退出直播间*/
    public void outLiveRoom(final boolean isFinish, final BeautyProvider liveRoomView, final RoomInfo roomInfo, final boolean fromPull) {
        // With isFinish, an uninitialised room finishes at once, otherwise view mode 0 is raised.
        // Without it, the stream is stopped: during a PK the opponent's remote view is also
        // stopped, and during a link-mic the server is told the user left.
        if (isFinish) {
            if (isInitializing.get()) {
                finish();
            } else {
                events.modeEvent.setValue(0);
            }
        } else {
            if (isPking.get()) {
                stopPullStream(liveRoomView, roomInfo, null, fromPull);
                if (this.liveRoomView != null) {
                    this.liveRoomView.stopRemoteView(linkedAnchor.get());
                }
            } else if (isLinkMicking.get() || isPking.get()) {
                // stopPullEvent is raised before the exit request, so the view reacts without
                // waiting for the room exit.
                events.stopPullEvent.setValue(true);
                if (roomInfo != null)
                    stopPullStream(liveRoomView, roomInfo, null, fromPull);
                linkMicLoginOut(new LinkMicCodeCallback() {
                    @Override
                    public void suc(int senderType, int type) {
                    }

                    @Override
                    public void fail(int senderType, int type) {
                    }
                });
            } else {
                if (roomInfo != null)
                    stopPullStream(liveRoomView, roomInfo, null, fromPull);
            }
        }
    }

    /*结束拉流*/
    public void stopPullStream(final BeautyProvider liveRoomView, final RoomInfo roomInfo, final StopPullListener listener, final boolean fromPull) {
        // Exits the room through the view. The room listener is cleared right after the exit call
        // is made, without waiting for its callback. On success the listener is told first, then
        // either RoomInfoHolder is posted with this room or stopPullEvent is raised, depending on
        // fromPull. After that, a leave message is sent if a group was active, and the IM group is
        // left.
        LogUtils.i("SlideLiveRoomChatFragment  == stopPullStream::结束  roomInfo == " + (roomInfo != null ? roomInfo.getAnchorName() : "没有房间信息") + "拉流");
        if (liveRoomView != null) {
            liveRoomView.exitRoom(new RoomEventListener.ObjectCallback() {
                @Override
                public void onError(int code, String errorMessage) {
                    if (listener != null)
                        listener.stopPullEr();
                    LogUtils.i("结束拉流 onError:====== " + errorMessage);
                }

                @Override
                public void onSuccess(Object response) {
                    if (listener != null)
                        listener.stopPullSuc();
                    // fromPull false posts RoomInfoHolder with this room. fromPull true raises
                    // stopPullEvent for this page.
                    if (!fromPull) {
                        RoomInfoHolder roomInfoEvent = new RoomInfoHolder(roomInfo);
                        RxBus.getDefault().post(roomInfoEvent);
                    } else {
                        events.stopPullEvent.setValue(true);
                    }
                    LogUtils.i("结束拉流成功:====== ");
                    // Flag 0 is the leave counterpart of the join message that addGroupSuccess
                    // sends with flag 1.
                    if (conversation != null) {
                        MemberInfo memberInfo = new MemberInfo();
                        memberInfo.setUserName(UserManager.getUserInfo().getNickname());
                        memberInfo.setUserAvatar(UserManager.getUserInfo().getHeadImage());
                        memberInfo.setUid("" + UserManager.getUserInfo().getId());
                        TIMMessage imMsgGobuy = MsgBuilderHelper.memberGroupMsgBuilder(memberInfo, 0);
                        sendMsg(imMsgGobuy);
                    }
                    if (roomInfo != null) {
                        if (imMessageListener != null) {
                            TIMManager.getInstance().removeMessageListener(imMessageListener);
                            imMessageListener = null;
                        }
                        // fromPull is passed on as the finish flag, which outGroupSuccess,
                        // outGroupError and outLoginSuccess receive back.
                        outChatGroup(roomInfo.getGroupId(), fromPull);
                    }
                }
            }, null);
            liveRoomView.setRoomListener(null);
        }
    }

    /*主播开始推流*/
    public void startPushStream(boolean isCreate, final RoomInfo roomInfo, final BeautyProvider liveRoomView, final AnchorInfo anchor) {
        // Host side: it stores the room and view, sets the anchor's name and avatar, loads the
        // show flag, starts pushing with mode 3 and then sets up the IM group. anchor is read for
        // its stream address before the null checks below, so it must not be null.
        LogUtils.i("SlideLiveRoomChatFragment  == 开始推流 roomName = " + roomInfo.getRoomName() + " streamAddress: " + anchor.pushStreamAddr);
        this.roomInfo = roomInfo;
        this.liveRoomView = liveRoomView;
        anchorName.set(anchor != null ? anchor.anchorName : "");
        anchorAvatar.set(anchor != null ? anchor.anchorImage : "");
        getShowFlag();
        liveRoomView.startPushStream(anchor, 3, new RequestCallback() {
            @Override
            public void onSuccess() {
                isEntered.set(true);
                LogUtils.i("推流", "onSuccess:========= ");
            }

            @Override
            public void onError(int code, String msg) {
                // Codes -1313 and -1307 send the host back to the main route. Code 1102 only shows
                // a retry toast. All other codes are ignored.
                if (code == -1313 || code == -1307) {
                    ToastUtils.showShort("真的连接不上啊，退到列表重新开播吧");
                    ARouter.getInstance().build("/main/Main").navigation();
                } else if (code == 1102) {
                    ToastUtils.showShort("网络连接异常，正在帮您尝试连接...");
                }
            }
        });
        initChatGroup(isCreate, roomInfo);
    }

    @SuppressLint("CheckResult")
    public void quitPK() {
        // Tells the server to leave the current PK. The result is not read here; the early-finish
        // IM message drives the local teardown.
        PKAcceptReq pkAcceptReq = new PKAcceptReq();
        pkAcceptReq.setPkId(pkId.get());
        model.quitPk(pkAcceptReq)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {

                    }

                    @Override
                    public void printError(Object error) {
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void rankingList(int liveId) {
        // Loads the gift ranking for a live record, rebuilds the top-20 list through addItem and
        // stores the coin total. Calls made while a request is running return at once.
        if (!isRankingRequestFree) return;
        isRankingRequestFree = false;
        model.rankingList(liveId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        isRankingRequestFree = true;
                        if (result == null || !(result instanceof LiveRankListResponse)) return;
                        LiveRankListResponse response = (LiveRankListResponse) result;
                        List<LiveRankListResponse.GiftRankingListsBean> giftRankingLists = response.getGiftRankingLists();
                        addItem(giftRankingLists);
                        totalYunCoin.set(response.getYunCoinTotal());
                    }

                    @Override
                    public void printError(Object error) {
                        isRankingRequestFree = true;
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    public void initPlayers(List<AnchorInfo> anchorInfos) {
        // Sets up remote players from a list. More than one entry just adds each stream as a
        // non-guest. A single host-role entry becomes a link-mic (type 5) or a PK (type 6):
        // getLinkMicingData always sends type 5 and getPKStatusInfo type 6. A single audience-role
        // entry only adds its stream.
        if (anchorInfos == null) return;
        int size = anchorInfos.size();
        if (size == 0) return;
        if (size > 1) {
            isLinkMicGuestActive.set(false);
            for (AnchorInfo a : anchorInfos) {
                events.linkAnchorEvent.setValue(a);
            }
            return;
        }
        AnchorInfo anchor = anchorInfos.get(0);
        final int linkType = anchor.linkMicType;
        // Stores the link type in the same preference key that linkMicHandle and pkHandle use.
        SpUtils.getInstance().put("live_link_mic_type", linkType);
        if (anchor.linkMicRoleType == 1) {
            if (linkType == 5) {
                isLinkMicGuestActive.set(true);
                isLinkMicking.set(true);
                pkCountdownText.set(ContextUtils.getContext().getString(R.string.live_linkMic_status_ing));
                // The local user is marked as the link host when the entry is the user's own id.
                if (anchor.userId.equals("" + UserManager.getUserInfo().getId())) {
                    isLinkMicHost.set(true);
                }
                linkMicIconRes.set(R.mipmap.ic_room_link_mic_out);
                linkedAnchor.set(anchor);
                events.linkAnchorEvent.setValue(anchor);
            } else if (linkType == 6) {
                // PK setup closes the host's open dialogs, marks the PK running and starts the 2 s
                // status poll.
                if (isHost) {
                    RxBus.getDefault().post(new FragmentHolder());
                }
                isPking.set(true);
                isPkLinking.set(true);
                isLinkMicGuestActive.set(true);
                // When the stored status is neither 2 (running) nor 4 (penalty), the view is told
                // the PK is over.
                if (pkStatus.get() != 2 && pkStatus.get() != 4) {
                    events.pkFinishEvent.setValue(true);
                }
                linkMicIconRes.set(R.mipmap.ic_room_link_mic_out);
                pkIconRes.set(R.mipmap.ic_room_link_pk_out);
                isLinkMicHost.set(isHost);
                linkedAnchor.set(anchor);
                events.linkAnchorEvent.setValue(anchor);
                events.timerEvent.setValue(true);
                startUpdatePKStatus();
                // When the PK is already in the penalty stage, the result panel goes straight to
                // its second stage. pkCountDown runs again after onPannel, so the timer is
                // restarted from the same countdown.
                if (pkStatus.get() == 4) {
                    onPannel(true, anchor.pkCountdown, anchor.winFlag);
                }
                pkCountDown(anchor.pkCountdown);
            }
        } else {
            isLinkMicGuestActive.set(false);
            events.linkAnchorEvent.setValue(anchor);
        }
    }

    public void initStatus() {
        // Puts every link-mic and PK flag and icon back to idle without touching the PK panels or
        // timers, which pkFinish resets.
        linkMicIconRes.set(R.mipmap.ic_room_link_mic);
        pkIconRes.set(R.mipmap.ic_room_link_pk);
        isLinkMicking.set(false);
        isPking.set(false);
        isPkLinking.set(false);
        isLinkMicGuestActive.set(false);
        isLinkMicHost.set(false);
    }

    @SuppressLint("CheckResult")
    public void getLinkMicingData(String targetUserId) {
        // Loads who is currently linked with the anchor. Each entry is mapped to an AnchorInfo
        // with link type 5 and passed to initPlayers. An empty or null result leaves the state
        // alone.
        if (StringUtils.isEmpty(targetUserId)) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("anchorUserId", targetUserId);
        model.getLinkMicingList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        if (result == null) return;
                        List list = (List) result;
                        if (list == null || list.size() <= 0) return;
                        List<AnchorInfo> anchorInfoList = new ArrayList<>();
                        for (LiveLinkMicingUserBean bean : (List<LiveLinkMicingUserBean>) list) {
                            final AnchorInfo info = new AnchorInfo();
                            info.linkMicRoleType = bean.getRoleType();
                            info.pushStreamAddr = bean.getStreamAddr();
                            info.userId = bean.getUserId();
                            info.linkMicType = 5;
                            info.anchorName = bean.getNickname();
                            info.anchorImage = bean.getHeadImage();
                            anchorInfoList.add(info);
                        }
                        initPlayers(anchorInfoList);
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    /*PK惩罚阶段面板*/
    private void onPannel(final boolean isCountdown, long pkCountdown, final int winFlag) {
        // Enters the PK penalty stage: it sets status 4, shows the penalty icon and starts the
        // countdown. winFlag 1 shows win on the left, 2 fail and anything else tie. The right
        // result icon is the mirror image, win for 2 and fail for 1.
        pkStatus.set(4);
        pkStatusIcon.set(R.mipmap.ic_pk_status_penalty);
        pkCountdownVisible.set(View.VISIBLE);
        pkCountDown(pkCountdown);

        pkWinIconLeft.set(
                winFlag == 1 ?
                        R.mipmap.ic_pk_win :
                        winFlag == 2 ? R.mipmap.ic_pk_fail : R.mipmap.ic_pk_tie
        );
        pkPanelVisible.set(isCountdown ? View.GONE : View.VISIBLE);
        // When isCountdown is true, used when resuming an ongoing penalty, the delay is 0 and the
        // first panel stays hidden. When false, used for a live result message, the first panel is
        // shown for 2 s before the second panel replaces it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pkPanelVisible.set(View.GONE);
                pkPanel2Visible.set(View.VISIBLE);
                pkWinIconRight.set(winFlag == 1 ? R.mipmap.ic_pk_win : winFlag == 2 ? R.mipmap.ic_pk_fail : R.mipmap.ic_pk_tie);
                pkScoreVisible.set(View.VISIBLE);
                pkResultIconRight.set(winFlag == 1 ? R.mipmap.ic_pk_fail : winFlag == 2 ? R.mipmap.ic_pk_win : R.mipmap.ic_pk_tie);
            }
        }, isCountdown ? 0L : 2000L);
    }

    /*PK倒计时*/
    public void pkCountDown(long millisInFuture) {
        // A running timer is always cancelled first, so only one PK countdown exists. A duration
        // of 0 leaves no timer and keeps the current text.
        if (pkCountDownTimer != null)
            pkCountDownTimer.cancel();
        if (millisInFuture == 0L) return;
        pkCountDownTimer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long l) {
                // Each second the remaining milliseconds are formatted into the countdown text.
                // onFinish changes nothing, so the last tick's text stays.
                String time = TimeUtils.formatTime2(l);
                pkCountdownText.set(time);
            }

            @Override
            public void onFinish() {

            }
        };
        pkCountDownTimer.start();
    }

    /*接受再次PK*/
    @SuppressLint("CheckResult")
    public void acceptAgainPK() {
        // Accepts a re-invite for the stored PK id. An empty id means there is nothing to accept.
        if (StringUtils.isEmpty(pkId.get())) return;
        PKAcceptReq pkAcceptReq = new PKAcceptReq();
        pkAcceptReq.setPkId(pkId.get());
        model.acceptAgainPK(pkAcceptReq)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }


    public void pkFinish() {
        // Resets the scores, panels and countdown to their idle values and clears the PK-linking
        // flag. isPking and the link flags stay as they are.
        leftScore.set("0 ");
        rightScore.set("0 ");
        pkPanelVisible.set(View.GONE);
        pkScoreVisible.set(View.GONE);
        pkPanel2Visible.set(View.GONE);
        pkCountdownVisible.set(View.GONE);
        if (pkCountDownTimer != null) {
            pkCountDownTimer.cancel();
            pkCountDownTimer = null;
        }
        pkCountdownText.set(ContextUtils.getContext().getString(R.string.live_linkMic_status_ing));
        isPkLinking.set(false);
    }

    /*两秒后轮询一次PK状态*/
    private void startUpdatePKStatus() {
        // Schedules a single poll tick 2 s ahead. uiHandler repeats it while isPking holds, which
        // makes a poll every 2 s. After onDestroy the handler is null and nothing is scheduled.
        Message message = new Message();
        message.arg1 = 2;
        message.obj = null;
        if (uiHandler != null)
            uiHandler.sendMessageDelayed(message, 2000L);
    }

    /*PK消息处理*/
    private void pkHandle(MsgPKEntity msg) {
        // Handles PK IM messages. Every type first rebuilds the opponent AnchorInfo from the
        // message, stores link type 6 and replaces linkedAnchor, even the score updates. It then
        // branches on the PK message type.
        final AnchorInfo anchorInfo = new AnchorInfo();
        anchorInfo.pushStreamAddr = msg.getStreamUrl();
        anchorInfo.anchorImage = msg.getHeadImage();
        anchorInfo.userId = msg.getUserId();
        anchorInfo.anchorName = msg.getNickname();
        anchorInfo.groupId = msg.getGroupId();
        anchorInfo.pkCountdown = msg.getPkCountdown();
        anchorInfo.pkId = msg.getPkId();
        SpUtils.getInstance().put("live_link_mic_type", 6);
        linkedAnchor.set(anchorInfo);
        String loginUid = "" + UserManager.getUserInfo().getId();
        switch (msg.getMsgType()) {
            case 1:
                // An invite stores the PK id and shows the invite dialog with type 6.
                pkStatus.set(1);
                pkId.set(msg.getPkId());
                events.fragmentEvent.setValue(LiveFragmentFactory.showAudienceInviteFragment(isHost, false, 6, anchorInfo));
                break;
            case 2:
                // PK start sets status 2, records the opponent, opens the mute control and zeroes
                // both scores and the stored clouds. It then shows the opponent's stream, starts
                // the countdown, puts an empty placeholder ranking on each side with the bar at 50
                // and starts the status poll.
                pkStatus.set(2);
                pkPeerUid = msg.getUserId();
                pkId.set(msg.getPkId());
                if (isHost) {
                    RxBus.getDefault().post(new FragmentHolder());
                }
                muteIcon.set(R.mipmap.ic_mute_open);
                muteVisible.set(View.VISIBLE);
                leftScore.set("0 ");
                rightScore.set("0 ");
                pkLeftCloud = 0L;
                pkRightCloud = 0L;
                pkCountdownVisible.set(View.GONE);
                isPking.set(true);
                isPkLinking.set(true);
                isLinkMicGuestActive.set(true);
                pkStatusIcon.set(R.mipmap.ic_pking);
                linkMicIconRes.set(R.mipmap.ic_room_link_mic_out);
                pkIconRes.set(R.mipmap.ic_room_link_pk_out);
                isLinkMicHost.set(isHost);
                linkedAnchor.set(anchorInfo);
                events.linkAnchorEvent.setValue(anchorInfo);
                events.timerEvent.setValue(true);
                pkCountDown(msg.getPkCountdown());
                List<SortListBean> lists = new ArrayList<>();
                lists.add(new SortListBean());
                pkPanelVisible.set(View.GONE);
                pkPanel2Visible.set(View.GONE);
                pkScoreVisible.set(View.GONE);
                events.pkLeftEvent.setValue(lists);
                events.pkRightEvent.setValue(lists);
                events.pkBarEvent.setValue(50);
                startUpdatePKStatus();
                break;
            case 3:
                // A refusal sets status 6. If it answers a re-invite the pending flag is simply
                // cleared; otherwise the host is told and dialogs close.
                pkStatus.set(6);
                if (isPkAgainPending.get()) {
                    isPkAgainPending.set(false);
                } else {
                    if (isHost) {
                        ToastUtils.showShort(ContextUtils.getContext().getString(R.string.live_linkMic_link_refuse));
                        RxBus.getDefault().post(new FragmentHolder());
                    }
                }
                break;
            case 5:
                // An early finish clears the mute first, while isPking is still true so onSetMut
                // can unmute the player. Only the party that did not end the PK is told, and only
                // when the name is known. The opponent is then cleared and the PK torn down.
                muteFlag = 0;
                onSetMut();
                pkStatus.set(7);
                muteIcon.set(R.mipmap.ic_mute_open);
                muteVisible.set(View.GONE);
                if (!loginUid.equals(anchorInfo.userId)) {
                    if (!StringUtils.isEmpty(anchorInfo.anchorName))
                        ToastUtils.showShort(ContextUtils.getContext().getString(R.string.live_pk_early_finish, anchorInfo.anchorName));
                }
                pkPeerUid = "";
                quitAnchorPk(anchorInfo);
                break;
            case 8:
                // A cancel before start sets status 5, clears the PK id and resets the link and PK
                // flags. Unlike early finish, the panels and timer are left as they are.
                pkStatus.set(5);
                ToastUtils.showShort(ContextUtils.getContext().getString(R.string.live_pk_early_cancel));
                if (isHost) {
                    RxBus.getDefault().post(new FragmentHolder());
                }
                pkId.set("");
                isLinkMicking.set(false);
                linkMicIconRes.set(R.mipmap.ic_room_link_mic);
                isPking.set(false);
                isPkLinking.set(false);
                pkIconRes.set(R.mipmap.ic_room_link_pk);
                isLinkMicHost.set(false);
                break;
            case 9:
                // A result message opens the two-stage result panel with the message's countdown
                // and winner flag.
                onPannel(false, msg.getPkCountdown(), msg.getWinFlag());
                break;
            case 10:
                // Status 3 marks the PK finished and tells the view.
                pkStatus.set(3);
                events.pkFinishEvent.setValue(true);
                break;
            case 11://PK票数更新，只接受更新的消息
                LogUtils.i("PK相关消息：pkMsgTimestampLast = " + pkTimestamp + ",msgTimestamp = " + msg.getTimestamp());
                int leftCloud = 0;
                if (msg.getLeftInfo() != null) {
                    leftCloud = msg.getLeftInfo().getCloud();
                }
                int rightCloud = 0;
                if (msg.getRightInfo() != null) {
                    rightCloud = msg.getRightInfo().getCloud();
                }
                // Scores only move forward. With a last accepted timestamp of 100 and clouds 50
                // and 30, a message at 105 with 48 and 35 is dropped because the left side went
                // down, while 105 with 52 and 35 is applied.
                if (msg.getTimestamp() > pkTimestamp && leftCloud >= pkLeftCloud && rightCloud >= pkRightCloud) {
                    pkLeftCloud = leftCloud;
                    pkRightCloud = rightCloud;
                    pkTimestamp = msg.getTimestamp();
                    updateRank(msg.getLeftInfo(), msg.getRightInfo());
                }
                break;
            case 12://再次PK邀请，5秒内未接受则拒绝
                // The re-invite dialog stays for 5 s. If isPkAccepted has not been set by then,
                // refusePk runs. In both cases the dialog is closed and both flags are reset.
                pkId.set(msg.getPkId());
                events.pkRequestEvent.setValue(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isPkAccepted.get()) {
                            refusePk();
                        }
                        events.pkRequestEvent.setValue(false);
                        isPkAgainPending.set(false);
                        isPkAccepted.set(false);
                    }
                }, 5000L);
                break;
            default:
                break;
        }

    }

    private void updateRank(LeftInfoBean leftInfo, RightInfoBean rightInfo) {
        // Shows each side's score and top list. A missing side, or one with no list, gets a
        // one-item placeholder list so the view still draws. The bar moves only when both sides
        // are known.
        if (leftInfo != null) {
            leftScore.set(leftInfo.getCloud() + " ");
            if (leftInfo.getSortList() != null && leftInfo.getSortList().size() > 0) {
                events.pkLeftEvent.setValue(leftInfo.getSortList());
            } else {
                List<SortListBean> lists = new ArrayList<>();
                lists.add(new SortListBean());
                events.pkLeftEvent.setValue(lists);
            }
        } else {
            List<SortListBean> lists = new ArrayList<>();
            lists.add(new SortListBean());
            events.pkLeftEvent.setValue(lists);
        }

        if (rightInfo != null) {
            rightScore.set(rightInfo.getCloud() + " ");
            if (rightInfo.getSortList() != null && rightInfo.getSortList().size() > 0) {
                events.pkRightEvent.setValue(rightInfo.getSortList());
            } else {
                List<SortListBean> lists = new ArrayList<>();
                lists.add(new SortListBean());
                events.pkRightEvent.setValue(lists);
            }
        } else {
            List<SortListBean> lists = new ArrayList<>();
            lists.add(new SortListBean());
            events.pkRightEvent.setValue(lists);
        }

        if (leftInfo != null && rightInfo != null)
            setPkBarProgress(leftInfo.getCloud(), rightInfo.getCloud());
    }

    /*拒绝再次PK*/
    @SuppressLint("CheckResult")
    public void refusePk() {
        // Declines the re-invite for the stored PK id and closes dialogs on success.
        PKAcceptReq pkAcceptReq = new PKAcceptReq();
        pkAcceptReq.setPkId(pkId.get());
        model.refuseAgainPK(pkAcceptReq)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        RxBus.getDefault().post(new FragmentHolder());
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    /*PK进度条：本方占比（0-100），对方为0时本方占满*/
    private void setPkBarProgress(int left, int right) {
        // Computes this side's share of the bar, 0 to 100. Equal clouds give 50. When left is
        // ahead, the share is 100 minus half the right-to-left ratio: 30 against 10 gives 100 - 16
        // = 84, and 30 against 0 stays 100. When right is ahead, it is half the left-to-right
        // ratio: 10 against 30 gives 16. A negative ratio is replaced by 1.
        int result = 100;
        if (right == left) {
            result = 50;
        } else if (left > right) {
            if (right != 0) {
                int o = (int) (right * 1.0 / left * 50.0);
                result = 100 - (o >= 0 ? o : 1);
            }
        } else {
            int o = (int) (left * 1.0 / right * 50.0);
            result = o < 0 ? 1 : o;
        }
        events.pkBarEvent.setValue(result);
    }

    /*主播踢出连麦观众*/
    @SuppressLint("CheckResult")
    public void kickoutJoinAnchor(String targetUserId) {
        // The host removes a linked audience member: custom type 5 with role type 2 and the target
        // id. The result is not read; the kick IM message updates the state.
        LiveLinkMicRequest liveLinkMicRequest = new LiveLinkMicRequest();
        liveLinkMicRequest.setCustomType(5);
        liveLinkMicRequest.setRoleType(2);
        liveLinkMicRequest.setTargetId(targetUserId);
        model.onLinkMicKicOut(liveLinkMicRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                    }

                    @Override
                    public void printError(Object error) {
                    }
                });
    }


    private void msgGoodsInfoProcess(TIMMessage imMsgEntity, String name, MsgOrdinaryEntity msg) {
        // An ordinary chat message becomes a row, with its text passed as the display string.
        addMsgProcess(imMsgEntity, msg, name);
    }


    public void sendMsgShare() {
        // Announces a room share as the current user. It does nothing when no user is logged in or
        // the builder returns null.
        com.alvino.mvvm.entity.user.UserInfoResponse userInfo = UserManager.getUserInfo();
        if (userInfo == null) return;
        MemberInfo memberInfo = new MemberInfo();
        memberInfo.setUserAvatar(userInfo.getHeadImage());
        memberInfo.setUserName(userInfo.getNickname());
        memberInfo.setUid("" + userInfo.getId());
        TIMMessage imMsgAt = MsgBuilderHelper.shareRoomMsgBuilder(memberInfo);
        if (imMsgAt != null) {
            sendMsg(imMsgAt);
        }
    }

    @SuppressLint("CheckResult")
    public void getLiveRecordGoodsList(String userId) {
        // Loads the anchor's goods for this live record. userId must be decimal text. Each goods
        // with status 1 becomes the explained goods and restarts the 60 s display, so if several
        // match the last one wins. The goods count is always the full list size.
        LogUtils.i("查看主播的id");
        HashMap param = new HashMap<>();
        param.put("userId", Integer.parseInt(userId));
        model.getLiveRecordGoodsList(param)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveRoomChatViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result == null || !(result instanceof List)) return;

                        List responses = (List) result;
                        for (LiveRecordGoodsResponse goods : (List<LiveRecordGoodsResponse>) responses) {
                            if (goods.getStatus() == 1) {
                                selectedGoods.set(goods);
                                MsgGoodsInfoEntity msgGoodsInfoEntity = new MsgGoodsInfoEntity();
                                GoodsInfo info = new GoodsInfo();
                                info.setPrice(goods.getSalesPrice());
                                info.setName(goods.getName());
                                info.setImg(goods.getImage());
                                info.setGid((int) goods.getGoodsId());
                                msgGoodsInfoEntity.setGoodsInfo(info);
                                goodsMsgEntity.set(msgGoodsInfoEntity);
                                upDownTimer();
                            }
                        }
                        goodsCount.set(responses.size());
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                    }
                });
    }

    /*获取开播信息*/
    @SuppressLint("CheckResult")
    public void getOpenInfo() {
        // Starts the host's live session. It stores the anchor info and its match role, record id
        // and own user id, ends the initialising state, loads the ranking and missions and starts
        // the 3 s countdown.
        model.onGetOpenInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveRoomChatViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result == null || !(result instanceof AnchorInfo)) return;
                        AnchorInfo anchor = (AnchorInfo) result;
                        matchRole.set(anchor.matchRole);
                        // hasMatchRole is true for any non-zero role. A role of 1 is treated as
                        // referee by inviteCommand and the scoring bar.
                        hasMatchRole.set(matchRole.get() != 0);
                        LogUtils.i("主播身份：：：matchRole == " + matchRole.get());
                        anchorInfo.set(anchor);
                        liveRecordId.set(anchor.id);
                        if (UserManager.getUserInfo() != null)
                            anchorUserId.set("" + UserManager.getUserInfo().getId());
                        isInitializing.set(false);
                        rankingList(anchor.id);
                        missionInfo();
                        countdown();
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }


    @SuppressLint("CheckResult")
    public void linkMicLoginOut(final LinkMicCodeCallback callback) {
        // Leaves the current link: custom type 5 while link-micking and 6 otherwise, role type 1
        // for the host and 2 for a viewer. On success the callback gets the same custom type and
        // 5.
        LiveLinkMicRequest liveLinkMicRequest = new LiveLinkMicRequest();
        liveLinkMicRequest.setCustomType(isLinkMicking.get() ? 5 : 6);
        liveLinkMicRequest.setRoleType(isHost ? 1 : 2);
        liveLinkMicRequest.setTargetId("" + UserManager.getUserInfo().getId());

        model.onLinkMicLoginOut(liveLinkMicRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(LiveRoomChatViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (callback != null) {
                            callback.suc(isLinkMicking.get() ? 5 : 6, 5);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    /*观看任务上报*/
    public void voteMission() {
        // Reports the watch mission as type 5. Both result and error are ignored.
        LiveMissionResponse liveMissionResponse = new LiveMissionResponse();
        liveMissionResponse.setType(5);
        model.voteMission(liveMissionResponse)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                    }

                    @Override
                    public void printError(Object error) {
                    }
                });
    }

    /*主播下播*/
    public void sowing(final BeautyProvider liveRoomView) {
        // Ends the host's broadcast for the current stream name. On success it marks the group
        // disbanded, leaves the IM group and, when the server returns a finish record, opens the
        // end page with it and finishes. anchorInfo must be set.
        if (liveRoomView != null) {
            liveRoomView.finishAnchorRoom(anchorInfo.get().streamName, new RoomEventListener.ObjectCallback() {
                @Override
                public void onError(int code, String errorMessage) {
                    // A failed finish keeps groupDisbanded false, so a later system tip can try
                    // again.
                    groupDisbanded = false;
                    LogUtils.i("是否下拨", "onError:======== " + errorMessage);
                }

                @Override
                public void onSuccess(Object response) {
                    ToastUtils.showLong("已下播");
                    groupDisbanded = true;
                    if (anchorInfo.get() != null) {
                        outChatGroup(anchorInfo.get().groupId, false);
                    }
                    if (response == null || !(response instanceof ResponseFinishRoom)) return;
                    ResponseFinishRoom finishRoom = (ResponseFinishRoom) response;
                    ARouter.getInstance().build("/live/live/end").withSerializable("responseFinishRoom", finishRoom).navigation();
                    finish();
                }
            });
        }
    }

    private boolean audienceLinkMicRequested;

    /*观众申请连麦*/
    public void audienceLinkMicCommand() {
        // Sets the request flag before the checks, so approvals are accepted after any tap, even
        // one the checks reject. A viewer who is already the link user gets autoScrollEvent false.
        // Otherwise the anchor's info is loaded with type 5, which opens the invite dialog.
        audienceLinkMicRequested = true;
        if (isLinkMicGuestActive.get()) {
            ToastUtils.showShort(ContextUtils.getContext().getString(R.string.live_linkMic_link_working));
            return;
        }
        if (isPking.get()) {
            ToastUtils.showShort(ContextUtils.getContext().getString(R.string.live_linkMic_link_working));
            return;
        }
        if (isLinkMicking.get() && isLinkMicHost.get()) {
            events.autoScrollEvent.setValue(false);
        } else if (roomInfo != null) {
            onUserInfo("" + roomInfo.getUserId(), 5);
        }
    }

    @SuppressLint("CheckResult")
    public void onNotificationAnchor(String streamName, String userId, int type) {
        // Sends a notice of the given type about a stream to another anchor. Errors show a toast
        // and the result is not read.
        LiveLinkMicRequest pkRequest = new LiveLinkMicRequest();
        pkRequest.setCustomType(type);
        pkRequest.setStreamName(streamName);
        pkRequest.setAnchorId(userId);
        model.notificationOther(pkRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    public void getShowFlag() {
        // Loads the show flags into showFlag for binding. Enter and push both call it.
        model.getShowFlag()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        if (result == null || !(result instanceof LiveShowFlagResponse)) return;
                        LiveShowFlagResponse response = (LiveShowFlagResponse) result;
                        showFlag.set(response);
                    }

                    @Override
                    public void printError(Object error) {
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    /*查询主播信息；type为0时只刷新直播间信息，否则弹出连麦邀请*/
    @SuppressLint("CheckResult")
    public void onUserInfo(final String userId, final int type) {
        // Loads an anchor's profile. landscapeFlag 1 raises flagEvent false. A live anchor in
        // status 1 or 2 either refreshes the room fields (type 0) or opens the invite dialog for
        // the given type. Status 3 refreshes the room and then builds the PK players through
        // getPKStatusInfo. A non-live anchor is sent to the view as user info.
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("userId", userId);
        model.onAnchorUserInfo(stringMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result == null || !(result instanceof UserInfoResponse)) return;
                        UserInfoResponse response = (UserInfoResponse) result;
                        if (response.getLandscapeFlag() == 1) {
                            events.flagEvent.setValue(false);
                        }
                        matchRole.set(response.getMatchRole());
                        hasMatchRole.set(matchRole.get() != 0);
                        if (response.getLiving() == 1) {
                            anchorUserId.set(userId);
                            switch (response.getCurrentStatus()) {
                                case 1:
                                case 2:
                                    if (type == 0) {
                                        subscribeStatus.set(response.getStatus());
                                        anchorName.set(response.getNickname());
                                        anchorAvatar.set(response.getHeadImage());
                                        liveRecordId.set(response.getLiveRecordId());
                                        rankingList(response.getLiveRecordId());
                                        events.userInfoEvent.setValue(null);
                                    } else {
                                        AnchorInfo anchorInfo = new AnchorInfo();
                                        anchorInfo.anchorName = response.getNickname();
                                        anchorInfo.userId = "" + response.getUserId();
                                        anchorInfo.anchorImage = response.getHeadImage();
                                        // The host gets the anchor invite dialog and a viewer gets
                                        // the audience invite with the request flag true.
                                        Fragment fragment = isHost ? LiveFragmentFactory.showAnchorInviteFragment(type, anchorInfo)
                                                : LiveFragmentFactory.showAudienceInviteFragment(isHost, true, type, anchorInfo);
                                        events.fragmentEvent.setValue(fragment);
                                    }
                                    break;
                                case 3:
                                    subscribeStatus.set(response.getStatus());
                                    anchorName.set(response.getNickname());
                                    anchorAvatar.set(response.getHeadImage());
                                    liveRecordId.set(response.getLiveRecordId());
                                    rankingList(response.getLiveRecordId());
                                    events.userInfoEvent.setValue(null);
                                    getPKStatusInfo("" + response.getUserId(), false);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // Only this branch sends a non-null value through userInfoEvent; the
                            // live branches send null.
                            events.userInfoEvent.setValue(response);
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    /*赛事记录，用作直播间banner*/
    @SuppressLint("CheckResult")
    public void getContestLog() {
        // Appends the contest records to the banner lists after any first-charge entry that
        // yunCoinInfo added, then sends the whole banner list to the view.
        model.getContestLog(new HashMap<String, String>())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        // start is where this call's entries begin. It is 1 when a first-charge
                        // entry is already there and 0 otherwise.
                        int start = bannerList.size();
                        if (result != null) {
                            List contestLogList = (List) result;
                            if (contestLogList != null && contestLogList.size() > 0) {
                                for (ContestLogResponse contestLog : (List<ContestLogResponse>) contestLogList) {
                                    bannerList.add(contestLog.getLogo());
                                    contestLogs.add(contestLog);
                                }
                            }
                            LogUtils.i("查看banener========ContestLogResponse======" + contestLogList.size());
                        }
                        // Only the entries appended here are reversed, in both lists together, so
                        // the first-charge entry stays first and index i in bannerList still
                        // matches index i in contestLogs.
                        Collections.reverse(bannerList.subList(start, bannerList.size()));
                        Collections.reverse(contestLogs.subList(start, contestLogs.size()));
                        LogUtils.i("查看banener==============" + contestLogs.size());
                        LogUtils.i("查看banener========bannerData======" + bannerList.size());

                        events.bannerEvent.setValue(bannerList);
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    /*我的云币信息*/
    public void yunCoinInfo() {
        // Clears both banner lists first, so each call rebuilds them. A first-recharge user gets
        // the first-charge image with an empty contest record beside it, which keeps the indices
        // of the two lists matched. The contest records are always loaded after this response.
        contestLogs.clear();
        bannerList.clear();
        model.yunCoinInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result == null || !(result instanceof LiveMineYunCoinResponse)) return;
                        LiveMineYunCoinResponse response = (LiveMineYunCoinResponse) result;
                        yunCoinInfo.set(response);
                        if (response.isFirstRecharge()) {//首充活动放在banner第一位
                            bannerList.add(Integer.valueOf(R.mipmap.act_live_first_charge));
                            ContestLogResponse contestLog = new ContestLogResponse();
                            contestLogs.add(contestLog);
                        }
                        // The contest records load only after the coin response, so the
                        // first-charge entry is already in place. On an error they are not loaded
                        // at all.
                        getContestLog();
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        if (error != null)
                            ToastUtils.showShort(error.toString());
                    }
                });
    }

    /*右侧栈顶是否为商品列表或规格页*/
    public int isActRightFrag() {
        // Returns 1 when the top fragment in slideFragment's child stack is the goods list or the
        // SKU page, else 0, including when no slide fragment is set. upDownTimer sends this value
        // with each GoodsScreenEvent.
        if (this.slideFragment != null) {
            List<Fragment> fragmentList = FragmentStackUtils.getFragmentsInStack(slideFragment.getChildFragmentManager());
            if (fragmentList.size() != 0) {
                Fragment currentFragment = FragmentStackUtils.getTopInStack(slideFragment.getChildFragmentManager());
                if (currentFragment instanceof LiveGoodsListFragment || currentFragment instanceof LiveGoodsSkuFragment)
                    return 1;
            }
        }
        return 0;
    }
}
