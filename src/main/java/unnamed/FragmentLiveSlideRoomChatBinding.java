/*
 * Holds every view of the slide room's chat layer as a final field, plus the LiveRoomChatViewModel
 * set on it, and offers the inflate and bind factories for the fragment_live_slide_room_chat
 * layout. The constructor assigns each view once, and floatVideoView receives the same object as
 * videoViewMain rather than a separate view. Each non-deprecated factory forwards to a deprecated
 * overload with the default binding component. That overload calls ViewDataBinding's
 * inflateInternal or bind with the layout id and casts the result.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRoomChatViewModel;
import com.alvino.mvvm.widget.banner.Banner;
import com.alvino.mvvm.widget.rewardview.RewardLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.beauty.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Base binding for fragment_live_slide_room_chat, the slide room's video, link-mic, PK and chat
 * layer. The view fields are fixed when the binding is built; floatVideoView is the main video
 * view as the floating window gives it back.
 */
public abstract class FragmentLiveSlideRoomChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSlideRoom;

  /**
   * videoViewMain is also stored as floatVideoView, so work on either field acts on one view.
   */
  @NonNull
  public final TXCloudVideoView videoViewMain;

  @NonNull
  public final TXCloudVideoView videoViewLink;

  @NonNull
  public final FrameLayout clLiveParent;

  @NonNull
  public final LinearLayout llConnecting;

  @NonNull
  public final LinearLayout llLinkAnchorLayout;

  @NonNull
  public final ImageView ivLinkAnchorHead;

  @NonNull
  public final TextView tvLinkAnchorName;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final SeekBar sbPkProgress;

  @NonNull
  public final LinearLayout llPkRank;

  @NonNull
  public final RecyclerView rvPkMainRank;

  @NonNull
  public final RecyclerView rvPkSecondRank;

  @NonNull
  public final ImageView ivPkMainRs;

  @NonNull
  public final ImageView ivPkChilRs;

  /**
   * The three numbered slots repeat one pattern: an info frame, a video view, a loading frame with
   * its image, and a kick button. Code that handles slot n must use the five fields ending in that
   * same number.
   */
  @NonNull
  public final FrameLayout flPusherInfo1;

  @NonNull
  public final TXCloudVideoView videoViewPusher1;

  @NonNull
  public final FrameLayout flPusherLoading1;

  @NonNull
  public final ImageView ivPusherLoading1;

  @NonNull
  public final Button btnPusherKick1;

  @NonNull
  public final FrameLayout flPusherInfo2;

  @NonNull
  public final TXCloudVideoView videoViewPusher2;

  @NonNull
  public final FrameLayout flPusherLoading2;

  @NonNull
  public final ImageView ivPusherLoading2;

  @NonNull
  public final Button btnPusherKick2;

  @NonNull
  public final FrameLayout flPusherInfo3;

  @NonNull
  public final TXCloudVideoView videoViewPusher3;

  @NonNull
  public final FrameLayout flPusherLoading3;

  @NonNull
  public final ImageView ivPusherLoading3;

  @NonNull
  public final Button btnPusherKick3;

  @NonNull
  public final ConstraintLayout clChatLayout;

  @NonNull
  public final RecyclerView rvImMsg;

  @NonNull
  public final TextView tvImUnread;

  @NonNull
  public final RewardLayout rewardGift;

  @NonNull
  public final RewardLayout rewardGoodsBuy;

  @NonNull
  public final LinearLayout llGoodsTimer;

  @NonNull
  public final Banner bannerContest;

  @NonNull
  public final View vInfoBg;

  @NonNull
  public final RecyclerView rvGiftRank;

  @NonNull
  public final FrameLayout flDanmuHalf;

  @NonNull
  public final FrameLayout flRoomCover;

  @NonNull
  public final ImageView ivImMsg;

  @NonNull
  public final ImageView ivRoomExit;

  @NonNull
  public final FrameLayout flDanmuFull;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final ImageView ivClearRestore;

  @NonNull
  public final LinearLayout llAnchorInfo;

  @NonNull
  public final RelativeLayout rlLiveEnd;

  @NonNull
  public final ImageView ivLiveEndHead;

  @NonNull
  public final TextView tvLiveEndName;

  @NonNull
  public final BeautyPanel beautyPanel;

  @NonNull
  public final SVGAImageView svgaGift;

  /**
   * Not a constructor parameter: it is set from the videoViewMain argument, so it is never null
   * when videoViewMain is not, and both always hold the same view.
   */
  @NonNull
  public final TXCloudVideoView floatVideoView;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected LiveRoomChatViewModel mViewModel;

  /**
   * Each parameter is copied to the field of the same name, and floatVideoView is the only field
   * without its own parameter. Several parameters share a type, such as the TXCloudVideoView,
   * ImageView and FrameLayout ones. A subclass that passes two of them in swapped order still
   * compiles but binds the wrong views.
   */
  protected FragmentLiveSlideRoomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSlideRoom,
      TXCloudVideoView videoViewMain,
      TXCloudVideoView videoViewLink,
      FrameLayout clLiveParent,
      LinearLayout llConnecting,
      LinearLayout llLinkAnchorLayout,
      ImageView ivLinkAnchorHead,
      TextView tvLinkAnchorName,
      RelativeLayout rlProgress,
      SeekBar sbPkProgress,
      LinearLayout llPkRank,
      RecyclerView rvPkMainRank,
      RecyclerView rvPkSecondRank,
      ImageView ivPkMainRs,
      ImageView ivPkChilRs,
      FrameLayout flPusherInfo1,
      TXCloudVideoView videoViewPusher1,
      FrameLayout flPusherLoading1,
      ImageView ivPusherLoading1,
      Button btnPusherKick1,
      FrameLayout flPusherInfo2,
      TXCloudVideoView videoViewPusher2,
      FrameLayout flPusherLoading2,
      ImageView ivPusherLoading2,
      Button btnPusherKick2,
      FrameLayout flPusherInfo3,
      TXCloudVideoView videoViewPusher3,
      FrameLayout flPusherLoading3,
      ImageView ivPusherLoading3,
      Button btnPusherKick3,
      ConstraintLayout clChatLayout,
      RecyclerView rvImMsg,
      TextView tvImUnread,
      RewardLayout rewardGift,
      RewardLayout rewardGoodsBuy,
      LinearLayout llGoodsTimer,
      Banner bannerContest,
      View vInfoBg,
      RecyclerView rvGiftRank,
      FrameLayout flDanmuHalf,
      FrameLayout flRoomCover,
      ImageView ivImMsg,
      ImageView ivRoomExit,
      FrameLayout flDanmuFull,
      View vTopBg,
      ImageView ivClearRestore,
      LinearLayout llAnchorInfo,
      RelativeLayout rlLiveEnd,
      ImageView ivLiveEndHead,
      TextView tvLiveEndName,
      BeautyPanel beautyPanel,
      SVGAImageView svgaGift) {
    // The subclass's localFieldCount sets how many observable slots the superclass tracks before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSlideRoom = clSlideRoom;
    this.videoViewMain = videoViewMain;
    this.videoViewLink = videoViewLink;
    this.clLiveParent = clLiveParent;
    this.llConnecting = llConnecting;
    this.llLinkAnchorLayout = llLinkAnchorLayout;
    this.ivLinkAnchorHead = ivLinkAnchorHead;
    this.tvLinkAnchorName = tvLinkAnchorName;
    this.rlProgress = rlProgress;
    this.sbPkProgress = sbPkProgress;
    this.llPkRank = llPkRank;
    this.rvPkMainRank = rvPkMainRank;
    this.rvPkSecondRank = rvPkSecondRank;
    this.ivPkMainRs = ivPkMainRs;
    this.ivPkChilRs = ivPkChilRs;
    this.flPusherInfo1 = flPusherInfo1;
    this.videoViewPusher1 = videoViewPusher1;
    this.flPusherLoading1 = flPusherLoading1;
    this.ivPusherLoading1 = ivPusherLoading1;
    this.btnPusherKick1 = btnPusherKick1;
    this.flPusherInfo2 = flPusherInfo2;
    this.videoViewPusher2 = videoViewPusher2;
    this.flPusherLoading2 = flPusherLoading2;
    this.ivPusherLoading2 = ivPusherLoading2;
    this.btnPusherKick2 = btnPusherKick2;
    this.flPusherInfo3 = flPusherInfo3;
    this.videoViewPusher3 = videoViewPusher3;
    this.flPusherLoading3 = flPusherLoading3;
    this.ivPusherLoading3 = ivPusherLoading3;
    this.btnPusherKick3 = btnPusherKick3;
    this.clChatLayout = clChatLayout;
    this.rvImMsg = rvImMsg;
    this.tvImUnread = tvImUnread;
    this.rewardGift = rewardGift;
    this.rewardGoodsBuy = rewardGoodsBuy;
    this.llGoodsTimer = llGoodsTimer;
    this.bannerContest = bannerContest;
    this.vInfoBg = vInfoBg;
    this.rvGiftRank = rvGiftRank;
    this.flDanmuHalf = flDanmuHalf;
    this.flRoomCover = flRoomCover;
    this.ivImMsg = ivImMsg;
    this.ivRoomExit = ivRoomExit;
    this.flDanmuFull = flDanmuFull;
    this.vTopBg = vTopBg;
    this.ivClearRestore = ivClearRestore;
    this.llAnchorInfo = llAnchorInfo;
    this.rlLiveEnd = rlLiveEnd;
    this.ivLiveEndHead = ivLiveEndHead;
    this.tvLiveEndName = tvLiveEndName;
    this.beautyPanel = beautyPanel;
    this.svgaGift = svgaGift;
    // Because the reference is shared, anything done through floatVideoView, such as detaching it
    // or adding it to another parent, happens to videoViewMain as well.
    this.floatVideoView = videoViewMain;
  }

  /**
   * Subclasses implement this to store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable LiveRoomChatViewModel viewModel);

  @Nullable
  public LiveRoomChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveSlideRoomChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSlideRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveSlideRoomChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout by id and returns its binding; the cast relies on this
    // layout mapping to a FragmentLiveSlideRoomChatBinding subclass.
    return (FragmentLiveSlideRoomChatBinding)ViewDataBinding.<FragmentLiveSlideRoomChatBinding>inflateInternal(inflater, R.layout.fragment_live_slide_room_chat, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveSlideRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (FragmentLiveSlideRoomChatBinding)ViewDataBinding.<FragmentLiveSlideRoomChatBinding>inflateInternal(inflater, R.layout.fragment_live_slide_room_chat, null, false, _bindingComponent);
  }

  public static FragmentLiveSlideRoomChatBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one returned by a fragment's
    // onCreateView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveSlideRoomChatBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The layout id picks which binding class is built for the view; the cast depends on the view
    // having come from fragment_live_slide_room_chat.
    return (FragmentLiveSlideRoomChatBinding)bind(_bindingComponent, view, R.layout.fragment_live_slide_room_chat);
  }
}
