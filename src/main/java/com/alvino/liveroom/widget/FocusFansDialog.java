/*
 * Shows another user's profile card as a full-screen, bottom-anchored dialog, with avatar, VIP
 * badge, level, follow and fan counts, income and spending, a follow button and a second action
 * that opens either the user's live room or their homepage. The constructor stores the builder's
 * values, then initDialog sets up the window, binds the views, picks which actions show, creates
 * the repository, wires the clicks and makes the first initData request. Clicking follow runs
 * onLiveSubscribe, which sets the button from the server's status, broadcasts it on RxBus and
 * reloads through initData. The enter action either fetches room info and posts it on RxBus, or
 * navigates with ARouter. setData reuses the dialog for another user.
 */
package com.alvino.liveroom.widget;

import io.reactivex.functions.Consumer;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.act.VideoPlaybackActivity;
import com.alvino.mvvm.entity.liveroom.LiveAnchorRoomInfoResponse;
import com.alvino.mvvm.entity.liveroom.LiveSubscribeResponse;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.BitmapSaver;
import com.alvino.mvvm.utils.LogUtils;
import com.alvino.mvvm.utils.NotificationUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.widget.RoundImageView;

import java.math.BigDecimal;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import unnamed.LiveRoomRepository;
import unnamed.UserManager;
import unnamed.LiveRoomApiSingleton;
import unnamed.UserTypeInfo;
import unnamed.LiveRoomApiService;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.FragmentHolder;
import unnamed.UserStatus;
import unnamed.RoomInfoHolder;
import unnamed.RxBus;

public class FocusFansDialog extends Dialog {
  View spaceView;
  RoundImageView headImage;
  ImageView vipBadge;
  /**
   * These views hold the layout's defaults until initData's success callback fills them.
   */
  TextView nameText, idText, focusText, fansText, followButton, enterLiveText, incomeText,
      spendingText;
  private TextView levelText;
  private ImageView levelIcon;
  View cutLine;
  /**
   * Assigned in initDialog before the first request; every network call in this class goes through
   * it.
   */
  LiveRoomApiSingleton repository;
  /**
   * Mode 1 turns the second action into the homepage route whatever canEnterRoom says; only in
   * mode 0 does hideActions have any effect.
   */
  int mode = 0;
  Context context;
  /**
   * Kept as a string: compared with the signed-in user's id in initDialog, and parsed with
   * Integer.parseInt by the follow and homepage clicks, so it must hold a plain decimal number
   * there.
   */
  private String userId;
  boolean canEnterRoom;
  /**
   * Read once, in initDialog; changing it later does not change the visible views.
   */
  public boolean hideActions;

  public FocusFansDialog(@NonNull Context context, Builder builder, int mode, boolean hideActions) {
    super(context);
    // The fields are set before initDialog because it reads userId, mode, canEnterRoom and
    // hideActions to pick the visible actions and to make the first request.
    this.context = context;
    this.userId = builder.userId;
    this.canEnterRoom = builder.canEnterRoom;
    this.mode = mode;
    this.hideActions = hideActions;
    initDialog(context);
  }

  /**
   * Fetches the live room of uId and, on success, hands it to the rest of the app through RxBus.
   * The dialog is dismissed on both error and result, so it closes whether or not a room came
   * back.
   */
  @SuppressLint("CheckResult")
  private void enterRoomRequest(String uId) {
    HashMap<String, Object> params = new HashMap<>();
    params.put(
        "userId", uId);
    repository.getAnchorRoomInfo(params)
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.exceptionTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {

          }
        })
        .subscribeWith(new HttpObserver() {
          @Override
          public void printError(Object data) {
            dismiss();
          }

          @Override
          public void onResult(@Nullable Object data) {
            dismiss();
            if (data != null && (data instanceof LiveAnchorRoomInfoResponse)) {
              LiveAnchorRoomInfoResponse response = (LiveAnchorRoomInfoResponse) data;
              // A fresh RoomInfo is filled from the response; liveRecordId becomes text through
              // string concatenation, so 57 becomes "57".
              RoomInfo info = new RoomInfo();
              info.setGroupId(response.getGroupId());
              info.setPlayStreamAddr(response.getPlayStreamAddr());
              info.setRoomImage(response.getRoomImage());
              info.setRoomName(response.getRoomName());
              info.setStartTime(response.getStartTime());
              info.setStreamName(response.getStreamName());
              info.setPushStreamAddr(response.getPushStreamAddr());
              info.setLandscapeFlag(response.getLandscapeFlag());
              info.setUserId(response.getUserId());
              info.setLiveRecordId(response.getLiveRecordId() + "");
              info.setViewCount(response.getViewCount());
              // Two events go out on the shared RxBus in this order: the room data first, then a
              // bare FragmentHolder.
              RxBus.getDefault().post(new RoomInfoHolder(info));
              RxBus.getDefault().post(new FragmentHolder());
            }
          }
        });
  }

  /**
   * 调用接口,初始化屏幕数据
   */
  @SuppressLint("CheckResult")
  private void initData(String uId) {
    // Views are touched only on a successful response of the expected type; an error dismisses the
    // whole dialog, and any other result leaves the views as they were.
    HashMap<String, String> params = new HashMap<>();
    params.put("userId", uId);
    repository.onAnchorUserInfo(params)
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.exceptionTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
          }
        })
        .subscribeWith(new HttpObserver() {
          @Override
          public void printError(Object data) {
            dismiss();
          }

          @Override
          public void onResult(@Nullable Object data) {
            if (data != null && (data instanceof UserInfoResponse)) {
              UserInfoResponse response = (UserInfoResponse) data;
              RequestOptions options = new RequestOptions();
              options.placeholder(R.mipmap.ic_default_goods_one);
              // The placeholder image is shown while the avatar loads.
              Glide.with(getContext()).load(response.getHeadImage()).apply(options).into(headImage);
              if (response.isVip()) {
                vipBadge.setVisibility(View.VISIBLE);
              } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the avatar row does not
                // shift between VIP and non-VIP users.
                vipBadge.setVisibility(View.INVISIBLE);
              }
              fansText.setText(intChange2Str(response.getFansCount()));
              focusText.setText(intChange2Str(response.getSubscribeCount()));
              idText.setText("ID：" + response.getUserId());
              nameText.setText(response.getNickname());
              // The grade is shown as text, and the padding below depends on how many characters
              // it has.
              levelText.setText(response.getGrade() + "");

              //判断文字的长度,设置不同的值
              if (levelText.getText().toString().length() >= 2) {
                // Example: grade 12 gives "12", two characters, so 8dp of right padding; grade 7
                // gives "7" and 10dp.
                levelText.setPadding(0, 0, DensityUtils.dp2px(8), 0);
              } else {
                levelText.setPadding(0, 0, DensityUtils.dp2px(10), 0);
              }
              levelIcon.setImageResource(BitmapSaver.getResId(response.getGrade()));
              // Status 0 shows the orange follow prompt, 1 shows the gray already-following label,
              // and any other value shows the orange mutual-follow label; onLiveSubscribe uses the
              // same mapping.
              int status = response.getStatus();
              if (status == 0) {
                followButton.setText("+ 关注");
                followButton.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
              } else if (status == 1) {
                followButton.setText("已关注");
                followButton.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_gray));
              } else {
                followButton.setText("互相关注");
                followButton.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
              }
              incomeText.setText(intChange2Str(response.getInCloudAmount()));
              spendingText.setText(intChange2Str(response.getOutCloudAmount()));
              // Posted on every successful load, including the reload after a follow, so RxBus
              // listeners get the current relation and id.
              RxBus.getDefault().post(new UserTypeInfo(response.getStatus(), response.getUserId()));
            }
          }
        });
  }

  /**
   * Runs once, from the constructor. The order matters: window setup, then view binding, then the
   * repository, the listeners and last initData, which needs both the bound views and the
   * repository.
   */
  private void initDialog(Context context) {
    //去掉dialog的标题，需在setContentView（）之前
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_focus_or_fans);
    //隐藏虚拟按键
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    getWindow().setBackgroundDrawableResource(R.color.config_color_bg_20000000);
    Window window = this.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // Bottom gravity with MATCH_PARENT in both directions makes the dialog cover the screen; the
    // empty space view above the card is what the user taps to close it.
    params.gravity = Gravity.BOTTOM;
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    window.setAttributes(params);
    // The animation style comes from another module's resources, not this module's R.
    window.setWindowAnimations(me.alvino.mvvmhabit.R.style.common_sku_dialog);
    //清除dialog恢复时界面出现的状态栏和虚拟按键
    getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
        new View.OnSystemUiVisibilityChangeListener() {
          @Override
          public void onSystemUiVisibilityChange(int visibility) {
            // Runs whenever the system bars change visibility and applies the hidden-bar flags
            // again. From KitKat on, IMMERSIVE_STICKY lets a swipe show the bars briefly before
            // they hide again; older versions fall back to LOW_PROFILE.
            int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ?
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
          }
        });
    spaceView = findViewById(R.id.space_view);
    headImage = (RoundImageView) findViewById(R.id.iv_head);
    vipBadge = (ImageView) findViewById(R.id.head_vip);
    nameText = (TextView) findViewById(R.id.tv_name);
    idText = (TextView) findViewById(R.id.tv_id);
    levelText = (TextView) findViewById(R.id.tv_level);
    levelIcon = (ImageView) findViewById(R.id.iv_level);
    focusText = (TextView) findViewById(R.id.tv_focus);
    fansText = (TextView) findViewById(R.id.tv_fans);
    followButton = (TextView) findViewById(R.id.tv_btn);
    LinearLayout layout = (LinearLayout) findViewById(R.id.ll_btn);
    enterLiveText = (TextView) findViewById(R.id.tv_enter_live);
    cutLine = (View) findViewById(R.id.tv_cut_line);

    incomeText = (TextView) findViewById(R.id.tv_income);
    spendingText = (TextView) findViewById(R.id.tv_spending);
    //如果是当前用户，那么隐藏底部关注&进入直播间这一栏
    if ((UserManager.getUserInfo().getId() + "").equals(userId)) {
      layout.setVisibility(View.GONE);
    }

    // The label is chosen with the same condition the enter click tests at run time, so the
    // homepage text and the homepage route always go together.
    if (mode == 1 || !canEnterRoom) {
      enterLiveText.setText("进入主页");
    }
    if (mode == 0) {
      // Removes the enter action and its divider, leaving only the follow button in the bar.
      if (hideActions) {
        enterLiveText.setVisibility(View.GONE);
        cutLine.setVisibility(View.GONE);
      }
    }

    // Created after the fields are set and before initData, the first thing to use it.
    repository = LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(
        ApiClient.getInstance()
            .create(LiveRoomApiService.class)));
    //关注点击
    followButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The id is sent as an int, so userId must parse as a decimal number here.
        onLiveSubscribe(Integer.parseInt(userId));
      }
    });

    //前往直播间点击
    enterLiveText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // An empty userId makes the click do nothing.
        if (!StringUtils.isEmpty(userId)) {
          // Only while the label still reads as the live-room action is the room request made;
          // every other case goes to the homepage route.
          if (mode != 1 && canEnterRoom) {
            enterRoomRequest(userId);
          } else {
            ARouter.getInstance().build(
                "/video/video/video/playback/edit/mine")
                .withInt("userId", Integer.parseInt(userId)).navigation();
            // Dismissed at once, since the route does not wait for any response.
            dismiss();
          }
        }
      }
    });
    //占位图点击
    spaceView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    initData(userId);
  }

  /**
   * 将int类型的数据转换成可显示的文字
   */
  private String intChange2Str(int num) {
    // Zero and negative counts both show "0".
    if (num <= 0) {
      return "0";
    } else if (num < 10000) {
      return num + "";
    } else {
      double i = (double) num;
      // Counts from 10000 up are shown in units of 10000 with one decimal, rounded half up: 12345
      // gives 1.2345, rounded to 1.2, shown as "1.2w"; 15000 gives "1.5w"; 100000 gives "10.0w".
      return new BigDecimal(i / 10000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "w";
    }
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Sends the follow toggle for userId. The server's returned status, not the button's old text,
   * decides the new label; errors are ignored, so the button stays as it was.
   */
  @SuppressLint("CheckResult")
  public void onLiveSubscribe(int userId) {
    repository.onLiveSubscribe(userId)
        .compose(RxUtils.schedulersTransformer())
        .compose(RxUtils.exceptionTransformer())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {

          }
        })
        .subscribeWith(new HttpObserver() {
          @Override
          public void printError(Object data) {

          }

          @Override
          public void onResult(@Nullable Object data) {
            if (data != null && (data instanceof LiveSubscribeResponse)) {
              LiveSubscribeResponse response = (LiveSubscribeResponse) data;
              int status = response.getStatus();
              if (status == 0) {
                followButton.setText("+ 关注");
                followButton.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
              } else if (status == 1) {
                followButton.setText("已关注");
                followButton.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_gray));
                //关注成功,判断是否需要开启通知
                if (!NotificationUtils.isNotificationEnabled()) {
                  // Only when notifications are off does a follow open the settings screen;
                  // otherwise a success toast is shown.
                  NotificationUtils.gotoSet();
                } else {
                  ToastUtils.showShort("关注成功");
                }
              } else {
                followButton.setText("互相关注");
                followButton.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
              }
              // Posted sticky so a subscriber that registers later still gets the latest
              // UserStatus; userId here is the int parameter, not the string field.
              RxBus.getDefault().postSticky(new UserStatus(userId, status));
              if (context instanceof VideoPlaybackActivity) {
                ((VideoPlaybackActivity) context).focusMap.put(userId, status);
                LogUtils.i("包含了这个act================");
              }
              //刷新用户数据
              initData(FocusFansDialog.this.userId);
            }
          }
        });
  }

  /**
   * Reuses the dialog for another user. Only the data request is repeated; the action labels and
   * visibility chosen in initDialog stay as they were.
   */
  public void setData(String userId, boolean canEnterRoom) {
    this.userId = userId;
    this.canEnterRoom = canEnterRoom;
    initData(userId);
  }

  /**
   * Only stores the id; nothing reloads, but the next follow or enter click uses it.
   */
  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Carries the constructor arguments. build passes mode and hideActions as separate parameters,
   * while userId and canEnterRoom are read from the builder itself.
   */
  public static class Builder {
    private int mode = 0;
    public String userId;
    public boolean canEnterRoom, hideActions;

    public Builder(String userId, boolean canEnterRoom, int mode, boolean hideActions) {
      this.userId = userId;
      this.canEnterRoom = canEnterRoom;
      this.mode = mode;
      this.hideActions = hideActions;
    }

    public FocusFansDialog build(Context context) {

      return new FocusFansDialog(context, this, mode, hideActions);
    }
  }

  /**
   * Only changes which path the enter click takes; the label set in initDialog is not recomputed.
   */
  public void setEnterRoom(boolean canEnterRoom) {
    this.canEnterRoom = canEnterRoom;
  }

}
