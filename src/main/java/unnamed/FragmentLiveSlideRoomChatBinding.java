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
 * layer. The view fields are fixed when the binding is built; z is the main video view as the
 * floating window gives it back.
 */
public abstract class FragmentLiveSlideRoomChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout m;

  @NonNull
  public final TXCloudVideoView V2;

  @NonNull
  public final TXCloudVideoView W2;

  @NonNull
  public final FrameLayout A;

  @NonNull
  public final LinearLayout j1;

  @NonNull
  public final LinearLayout o1;

  @NonNull
  public final ImageView K1;

  @NonNull
  public final TextView z2;

  @NonNull
  public final RelativeLayout V1;

  @NonNull
  public final SeekBar b2;

  @NonNull
  public final LinearLayout t1;

  @NonNull
  public final RecyclerView X1;

  @NonNull
  public final RecyclerView Y1;

  @NonNull
  public final ImageView K0;

  @NonNull
  public final ImageView F0;

  @NonNull
  public final FrameLayout w;

  @NonNull
  public final TXCloudVideoView S2;

  @NonNull
  public final FrameLayout D1;

  @NonNull
  public final ImageView G1;

  @NonNull
  public final Button c;

  @NonNull
  public final FrameLayout x;

  @NonNull
  public final TXCloudVideoView T2;

  @NonNull
  public final FrameLayout E1;

  @NonNull
  public final ImageView H1;

  @NonNull
  public final Button d;

  @NonNull
  public final FrameLayout y;

  @NonNull
  public final TXCloudVideoView U2;

  @NonNull
  public final FrameLayout F1;

  @NonNull
  public final ImageView I1;

  @NonNull
  public final Button e;

  @NonNull
  public final ConstraintLayout k;

  @NonNull
  public final RecyclerView P1;

  @NonNull
  public final TextView G2;

  @NonNull
  public final RewardLayout W1;

  @NonNull
  public final RewardLayout M1;

  @NonNull
  public final LinearLayout T0;

  @NonNull
  public final Banner a_3;

  @NonNull
  public final View l;

  @NonNull
  public final RecyclerView R1;

  @NonNull
  public final FrameLayout P;

  @NonNull
  public final FrameLayout T;

  @NonNull
  public final ImageView E;

  @NonNull
  public final ImageView D;

  @NonNull
  public final FrameLayout Q;

  @NonNull
  public final View P2;

  @NonNull
  public final ImageView R_2;

  @NonNull
  public final LinearLayout m1;

  @NonNull
  public final RelativeLayout X2;

  @NonNull
  public final ImageView J1;

  @NonNull
  public final TextView D2;

  @NonNull
  public final BeautyPanel O0;

  @NonNull
  public final SVGAImageView c2;

  @NonNull
  public final TXCloudVideoView z;

  @Bindable
  protected LiveRoomChatViewModel mViewModel;

  protected FragmentLiveSlideRoomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout m,
      TXCloudVideoView V2,
      TXCloudVideoView W2,
      FrameLayout A,
      LinearLayout j1,
      LinearLayout o1,
      ImageView K1,
      TextView z2,
      RelativeLayout V1,
      SeekBar b2,
      LinearLayout t1,
      RecyclerView X1,
      RecyclerView Y1,
      ImageView K0,
      ImageView F0,
      FrameLayout w,
      TXCloudVideoView S2,
      FrameLayout D1,
      ImageView G1,
      Button c,
      FrameLayout x,
      TXCloudVideoView T2,
      FrameLayout E1,
      ImageView H1,
      Button d,
      FrameLayout y,
      TXCloudVideoView U2,
      FrameLayout F1,
      ImageView I1,
      Button e,
      ConstraintLayout k,
      RecyclerView P1,
      TextView G2,
      RewardLayout W1,
      RewardLayout M1,
      LinearLayout T0,
      Banner a_3,
      View l,
      RecyclerView R1,
      FrameLayout P,
      FrameLayout T,
      ImageView E,
      ImageView D,
      FrameLayout Q,
      View P2,
      ImageView R_2,
      LinearLayout m1,
      RelativeLayout X2,
      ImageView J1,
      TextView D2,
      BeautyPanel O0,
      SVGAImageView c2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.m = m;
    this.V2 = V2;
    this.W2 = W2;
    this.A = A;
    this.j1 = j1;
    this.o1 = o1;
    this.K1 = K1;
    this.z2 = z2;
    this.V1 = V1;
    this.b2 = b2;
    this.t1 = t1;
    this.X1 = X1;
    this.Y1 = Y1;
    this.K0 = K0;
    this.F0 = F0;
    this.w = w;
    this.S2 = S2;
    this.D1 = D1;
    this.G1 = G1;
    this.c = c;
    this.x = x;
    this.T2 = T2;
    this.E1 = E1;
    this.H1 = H1;
    this.d = d;
    this.y = y;
    this.U2 = U2;
    this.F1 = F1;
    this.I1 = I1;
    this.e = e;
    this.k = k;
    this.P1 = P1;
    this.G2 = G2;
    this.W1 = W1;
    this.M1 = M1;
    this.T0 = T0;
    this.a_3 = a_3;
    this.l = l;
    this.R1 = R1;
    this.P = P;
    this.T = T;
    this.E = E;
    this.D = D;
    this.Q = Q;
    this.P2 = P2;
    this.R_2 = R_2;
    this.m1 = m1;
    this.X2 = X2;
    this.J1 = J1;
    this.D2 = D2;
    this.O0 = O0;
    this.c2 = c2;
    this.z = V2;
  }

  public abstract void setViewModel(@Nullable LiveRoomChatViewModel viewModel);

  @Nullable
  public LiveRoomChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveSlideRoomChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSlideRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveSlideRoomChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentLiveSlideRoomChatBinding)ViewDataBinding.<FragmentLiveSlideRoomChatBinding>inflateInternal(inflater, R.layout.fragment_live_slide_room_chat, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveSlideRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentLiveSlideRoomChatBinding)ViewDataBinding.<FragmentLiveSlideRoomChatBinding>inflateInternal(inflater, R.layout.fragment_live_slide_room_chat, null, false, _bindingComponent);
  }

  public static FragmentLiveSlideRoomChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveSlideRoomChatBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentLiveSlideRoomChatBinding)bind(_bindingComponent, view, R.layout.fragment_live_slide_room_chat);
  }
}
