/*
 * Shows a full-screen, bottom-anchored dialog with one user's profile card (avatar, nickname, id,
 * following and fan counts) and a follow button. The constructor copies the user id from the
 * Builder and runs initDialog, which sets up the window, binds the views, wires the clicks and
 * starts the first profile request through initData. The request's Disposable is kept so that
 * detaching from the window cancels a pending load and reattaching repeats it. The follow button
 * calls onLiveSubscribe, which relabels itself from the returned status and then reloads the
 * profile.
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
import com.alvino.mvvm.http.BaseObserver;
import com.alvino.mvvm.http.HttpManager;
import com.alvino.mvvm.utils.ContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.widget.RoundImageView;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.LiveRoomApiSingleton;
import unnamed.LiveRoomApiService;
import unnamed.UserManager;
import unnamed.LiveRoomRepository;

/**
 * Created through Builder.build, so the user id is fixed for the life of the dialog.
 */
public class SimpleFocusDialog extends Dialog {

    View spaceView;

    RoundImageView headImage;

    TextView nameView;

    TextView idView;

    TextView focusCountView;

    TextView fansCountView;

    TextView followButton;

    /**
     * Numeric id kept as a string; it goes into the request map as-is and is parsed with
     * Integer.parseInt for the own-profile check and the follow call.
     */
    private String userId;

    LiveRoomApiSingleton liveRepository;

    /**
     * Set from doOnSubscribe so both initData and onDetachedFromWindow can cancel the profile
     * request still in flight.
     */
    private Disposable infoDisposable;

    /**
     * True only when onDetachedFromWindow cancelled a pending load, which tells onAttachedToWindow
     * to start it again.
     */
    private boolean infoCancelled;

    /**
     * userId must be assigned before initDialog, because initDialog parses it and passes it to
     * initData.
     */
    public SimpleFocusDialog(Context context, Builder builder) {
        super(context);
        userId = builder.userId;
        initDialog(context);
    }

    private void initData(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // Cancels any earlier profile load first, so a slow older response cannot overwrite the
        // views after a newer one.
        if (infoDisposable != null) infoDisposable.dispose();
        liveRepository.onAnchorUserInfo(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        infoDisposable = disposable;
                    }
                })
                .subscribeWith(new BaseObserver() {
                    @Override
                    public void onResult(Object o) {
                        if(o != null && o instanceof UserInfoResponse){
                            UserInfoResponse response = (UserInfoResponse) o;
                            RequestOptions options = new RequestOptions();
                            options.placeholder(R.mipmap.ic_default_goods_one);
                            // The placeholder shows until the avatar loads, and also when the
                            // image load fails.
                            Glide.with(SimpleFocusDialog.this.getContext())
                                    .load(response.getHeadImage())
                                    .apply(options)
                                    .into(headImage);
                            // String concatenation turns each value into text, so setText takes
                            // the CharSequence overload rather than the int overload, which would
                            // treat a number as a resource id.
                            fansCountView.setText("" + response.getFansCount());
                            focusCountView.setText("" + response.getSubscribeCount());
                            idView.setText("" + response.getUserId());
                            nameView.setText(response.getNickname());
                        }
                    }

                    @Override
                    public void printError(Object error) {

                    }
                });
    }

    private void initDialog(Context context) {
        // Android requires window features to be requested before setContentView, so these two
        // steps cannot swap.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_focus_or_fans);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height are both MATCH_PARENT, so the window covers the screen; the card sits
        // at the bottom of the layout and the rest is the transparent space view.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setAttributes(lp);
        window.setWindowAnimations(me.alvino.mvvmhabit.R.style.common_sku_dialog);

        // Whenever the system bars come back, for example after a swipe from the edge, this
        // listener hides them again. API 19 and up get sticky immersive mode; older versions fall
        // back to low-profile mode.
        getWindow().getDecorView()
                .setOnSystemUiVisibilityChangeListener(
                        new View.OnSystemUiVisibilityChangeListener() {
                            @Override
                            public void onSystemUiVisibilityChange(int visibility) {
                                // 全屏并隐藏导航栏的UI配置
                                int uiOptions = Build.VERSION.SDK_INT >= 19 ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                                // 隐藏状态栏
                                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                            }
                        });
        inflater = LayoutInflater.from(context);
        spaceView = (View) findViewById(R.id.space_view);
        headImage = (RoundImageView) findViewById(R.id.iv_head);
        nameView = (TextView) findViewById(R.id.tv_name);
        idView = (TextView) findViewById(R.id.tv_id);
        focusCountView = (TextView) findViewById(R.id.tv_focus);
        fansCountView = (TextView) findViewById(R.id.tv_fans);
        followButton = (TextView) findViewById(R.id.tv_btn);


        // Hides the follow button on the viewer's own profile: with userId "42" and a logged-in id
        // of 42 the button is gone.
        if(UserManager.getUserInfo().getId() == Integer.parseInt(userId)){
            followButton.setVisibility(View.GONE);
        }

        // Assigned before the click listener can fire and before initData runs, because both use
        // liveRepository.
        liveRepository = LiveRoomApiSingleton.getInstance(LiveRoomRepository.getInstance(HttpManager.getInstance().create(LiveRoomApiService.class)));

        followButton.setOnClickListener(v -> {
            onLiveSubscribe(Integer.parseInt(userId));
        });

        // The space view fills the area around the card, so tapping outside the card closes the
        // dialog.
        spaceView.setOnClickListener(v -> {
            dismiss();
        });
        // Runs last, after every view the response handler writes to has been bound.
        initData(userId);
    }

    private LayoutInflater inflater;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a load only if detaching interrupted one, so a finished profile is not fetched
        // again on every re-show.
        if (infoCancelled) {
            infoCancelled = false;
            initData(userId);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // A subscription that already completed is not marked as cancelled, so it is not reloaded
        // later.
        if (infoDisposable != null && !infoDisposable.isDisposed()) {
            infoDisposable.dispose();
            infoCancelled = true;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Carries only the user id; build passes the builder itself to the constructor.
     */
    public static class Builder {
        public String userId;
        public Builder(String userId) {
            this.userId = userId;
        }

        public SimpleFocusDialog build(Context context) {
            return new SimpleFocusDialog(context, this);
        }
    }

    @SuppressLint("CheckResult")
    public void onLiveSubscribe(int anchorId) {

        // The Disposable of this request is not kept, so unlike the profile load it is not
        // cancelled on detach.
        liveRepository.onLiveSubscribe(anchorId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new BaseObserver() {
                    @Override
                    public void onResult(Object o) {
                        if(o != null && o instanceof LiveSubscribeResponse){
                            int status = ((LiveSubscribeResponse) o).getStatus();
                            // Status 0 gives the unfollowed label "+ 关注", 1 gives "已关注", and any
                            // other value gives "互相关注"; all three use the same orange text color.
                            if (status == 0) {
                                followButton.setText(("+ 关注"));
                                followButton.setTextColor(ContextHolder.getContext().getResources().getColor(R.color.default_text_orange));
                            } else if (status == 1) {
                                followButton.setText(("已关注"));
                                followButton.setTextColor(ContextHolder.getContext().getResources().getColor(R.color.default_text_orange));
                            } else {
                                followButton.setText(("互相关注"));
                                followButton.setTextColor(ContextHolder.getContext().getResources().getColor(R.color.default_text_orange));
                            }

                            // Reloads the profile after the follow state changes, so the counts on
                            // the card pick up the new state.
                            initData(userId);
                        }
                    }

                    @Override
                    public void printError(Object error) {

                    }
                });
    }

}
