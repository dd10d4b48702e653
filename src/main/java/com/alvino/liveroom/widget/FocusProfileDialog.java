/*
 * Shows a full-screen, bottom-anchored profile card for one user: it loads that user's avatar, fan
 * and follow counts, id and nickname from the live-room API, and it offers a follow button. The
 * Builder passes in a user id, and the constructor runs initDialog, which sets up the window,
 * binds the views, builds the API service and starts the first profile load before the dialog is
 * ever shown. The profile load, onStop, onStart and the follow callback share infoDisposable and
 * reloadOnStart. Stopping the dialog cancels a profile load that is still running and marks a
 * reload for the next start. A follow result refreshes the profile at once if the dialog is
 * showing, and otherwise defers the refresh to the next start.
 */
package com.alvino.liveroom.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alvino.liveav.R;
import com.alvino.mvvm.entity.liveroom.LiveSubscribeResponse;
import com.alvino.mvvm.entity.liveroom.UserInfoResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.widget.RoundImageView;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import unnamed.LiveRoomApiService;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomRepository;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;

public class FocusProfileDialog extends Dialog {
    View spaceView;
    RoundImageView avatarView;
    TextView fansView;
    TextView focusView;
    TextView idView;
    TextView nameView;
    TextView actionView;
    private String userId;
    private LayoutInflater layoutInflater;
    /**
     * Built once in initDialog. Both the profile request and the follow request go through it.
     */
    LiveRoomApiSingleton service;
    /**
     * Handle for the latest profile request. doOnSubscribe stores it so that onStop can cancel a
     * load that is still running.
     */
    private Disposable infoDisposable;
    /**
     * Set when a profile load was cancelled by onStop, or when a follow result arrived while the
     * dialog was hidden. onStart clears it and reloads once.
     */
    private boolean reloadOnStart;

    /**
     * The builder's userId must be a numeric string, because initDialog parses it with
     * Integer.parseInt. A non-numeric value throws NumberFormatException during construction.
     */
    public FocusProfileDialog(Context context, Builder builder) {
        super(context);
        userId = builder.userId;
        initDialog(context);
    }

    /**
     * Sends the request as a map with one "userId" entry. The empty printError swallows failures,
     * so the views keep the placeholder image and their previous text.
     */
    private void initData(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", id);
        service.onAnchorUserInfo(map)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Each call overwrites this handle, so only the most recent profile
                        // request can be cancelled.
                        infoDisposable = disposable;
                    }
                }).subscribeWith(new HttpObserver() {

            @Override
            public void printError(Object errorMsg) {
            }

            @Override
            public void onResult(Object response) {
                if (response == null) {
                    return;
                }
                // Null responses and responses of any other type leave the views unchanged.
                if (response instanceof UserInfoResponse) {
                    UserInfoResponse responses = (UserInfoResponse) response;
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.mipmap.ic_default_goods_one);
                    Glide.with(getContext()).load(responses.getHeadImage()).apply(requestOptions).into(avatarView);
                    // Concatenating with an empty string turns each value into text before it is
                    // set on the view.
                    fansView.setText(responses.getFansCount() + "");
                    focusView.setText(responses.getSubscribeCount() + "");
                    idView.setText(responses.getUserId() + "");
                    nameView.setText(responses.getNickname());
                }
            }
        });
    }

    /**
     * requestWindowFeature has to come before setContentView, which Android requires. The window
     * is then stretched to match its parent in both directions, anchored to the bottom and made
     * full-screen.
     */
    private void initDialog(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_focus_or_fans);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window win = getWindow();

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        win.setAttributes(params);
        win.setWindowAnimations(me.alvino.mvvmhabit.R.style.common_sku_dialog);

        // Whenever the system UI visibility changes, this reapplies a fixed flag set, picked by
        // whether the SDK level is at least 19.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int uiOptions = Build.VERSION.SDK_INT >= 19 ? 5894 : 1799;
                FocusProfileDialog.this.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        layoutInflater = LayoutInflater.from(context);
        spaceView = findViewById(R.id.space_view);

        avatarView = (RoundImageView) findViewById(R.id.iv_head);
        nameView = (TextView) findViewById(R.id.tv_name);
        idView = (TextView) findViewById(R.id.tv_id);
        focusView = (TextView) findViewById(R.id.tv_focus);
        fansView = (TextView) findViewById(R.id.tv_fans);
        actionView = (TextView) findViewById(R.id.tv_btn);

        // Hides the follow button when the profile belongs to the signed-in user.
        if (UserManager.getUserInfo().getId()==Integer.parseInt(userId)){
            actionView.setVisibility(View.GONE);
        }
        // The service has to exist before the initData call at the end of this method, because
        // initData calls it straight away.
        service = LiveRoomApiSingleton.getInstance(
                LiveRoomRepository.getInstance(
                        ApiClient.getInstance().create(LiveRoomApiService.class)));
        actionView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every click sends its own follow request, using the dialog's user id.
                onLiveSubscribe(Integer.parseInt(userId));
            }
        });
        spaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The first load starts here, during construction, not when the dialog is shown.
        initData(userId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is cleared before reloading, so each start triggers at most one reload.
        if (reloadOnStart) {
            reloadOnStart = false;
            initData(userId);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A reload is marked only when a load was still in flight. A load that already finished is
        // not repeated.
        if (infoDisposable != null && !infoDisposable.isDisposed()) {
            infoDisposable.dispose();
            reloadOnStart = true;
        }
    }

    /**
     * The follow request is not cancelled when the dialog closes. Its reload of the profile waits
     * until the dialog shows again.
     */
    @SuppressLint({"CheckResult"})
    public void onLiveSubscribe(int userId) {

        // This userId parameter hides the field, so the refresh below reads the field through
        // FocusProfileDialog.this.
        service.onLiveSubscribe(userId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeWith(new HttpObserver() {

            @Override
            public void printError(Object errorMsg) {
            }

            @Override
            public void onResult(Object response) {
                if (response == null) {
                    return;
                }
                if (response instanceof LiveSubscribeResponse) {
                    LiveSubscribeResponse userInfoResponse = (LiveSubscribeResponse) response;
                    // Status 0 shows "+ 关注" (follow), 1 shows "已关注" (following), and any other
                    // value shows "互相关注" (mutual). All three use the same colour.
                    if (userInfoResponse.getStatus() == 0) {
                        actionView.setText("+ 关注");
                        actionView.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                    } else if (userInfoResponse.getStatus() == 1) {
                        actionView.setText("已关注");
                        actionView.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                    } else {
                        actionView.setText("互相关注");
                        actionView.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                    }
                    // Reloads the profile so the counts reflect the new follow state.
                    if (isShowing()) {
                        initData(FocusProfileDialog.this.userId);
                    } else {
                        reloadOnStart = true;
                    }
                }
            }
        });
    }

    /**
     * Carries only the user id into the dialog's constructor.
     */
    public static class Builder {
        public String userId;

        public Builder(String userId) {
            this.userId = userId;
        }

        public FocusProfileDialog build(Context context) {
            return new FocusProfileDialog(context, this);
        }
    }
}
