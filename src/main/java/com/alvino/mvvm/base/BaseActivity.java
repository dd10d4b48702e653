/*
 * onCreate runs a fixed order: initParam, then binding and view model setup, then observing the
 * view model's UI events, then initData and initViewObservable, and finally registerRxBus.
 * onDestroy removes the bus registration, unbinds the layout and closes the progress dialog. The
 * view model is either what initViewModel returns or one from ViewModelProviders, whose class
 * viewModelClass finds in the screen's generic superclass; BaseFragment uses the same lookup.
 * Share events open cards whose commit navigates with ARouter to the live room or the video
 * playback route. Helpers for dialogs, starting activities, the keyboard, the status bar and
 * refresh round it off.
 */
package com.alvino.mvvm.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.mvvm.entity.liveroom.LiveShareInfoResponse;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.widget.dialog.live.DialogLiveType;
import com.alvino.mvvm.widget.dialog.live.DialogVideoType;
import com.alvino.mvvm.widget.dialog.live.ShareCallBackListener;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.alvino.mvvmhabit.R;

/**
 * Base of the app's screens: binds the layout, creates the view model, puts it into the layout
 * under the variable id, lets it follow the screen's lifecycle, and carries out the view model's
 * UI events (dialog, start a page, finish, back).
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;
    /**
     * Taken from initVariableId just before the view model is put into the binding.
     */
    private int viewModelId;
    /**
     * Created on the first showDialog and reused afterwards.
     */
    private ProgressDialog dialog;
    /** Main-thread handler for the screens' delayed work. */
    protected final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is bound, so the extras it reads can shape initContentView.
        initParam();
        // Must come before the observers and initData, since those use viewModel.
        initViewDataBinding(savedInstanceState);
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        // Runs last, once the observers and the screen's own setup are in place.
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        dismissDialog();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        // setContentView both sets the layout and returns its binding.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            // For class FooActivity extends BaseActivity<FooBinding, FooViewModel>, this yields
            // FooViewModel. ViewModelProviders hands back the same instance for this activity when
            // it is recreated.
            viewModel = (VM) createViewModel(this, viewModelClass(getClass(), BaseActivity.class));
        }
        binding.setVariable(viewModelId, viewModel);
        // The activity as lifecycle owner lets LiveData used in the layout update the views.
        binding.setLifecycleOwner(this);
        // The view model receives the screen's lifecycle events; injectLifecycleProvider gives it
        // this activity as its Rx lifecycle provider.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    /**
     * The view model class a screen names as the second type argument of its base class.
     */
    static Class<? extends BaseViewModel> viewModelClass(Class<?> screenClass, Class<?> baseClass) {
        // Walks up from the screen class and stops before baseClass. At each step it reads the
        // generic superclass, and the first one whose raw type is baseClass or a subclass of it
        // and whose second argument is a concrete class wins. If that second argument is a type
        // variable, as in an intermediate MidActivity<V, VM>, the walk moves one class higher. If
        // nothing matches, the method falls back to BaseViewModel.class.
        for (Class<?> c = screenClass; c != null && c != baseClass; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && baseClass.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {
                Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
                if (arguments.length > 1 && arguments[1] instanceof Class) {
                    return (Class<? extends BaseViewModel>) arguments[1];
                }
            }
        }
        return BaseViewModel.class;
    }

    protected void registorUIChangeLiveDataCallBack() {
        // Each observer is tied to this activity's lifecycle, so LiveData removes it when the
        // screen is destroyed.
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The keys come from BaseViewModel.RouteKeys. A null bundle starts the activity
                // without extras.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.RouteKeys.CLASS_KEY);
                Bundle bundle = (Bundle) params.get(BaseViewModel.RouteKeys.BUNDLE_KEY);
                startActivity(clz, bundle);
            }
        });
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                String canonicalName = (String) params.get(BaseViewModel.RouteKeys.CANONICAL_NAME_KEY);
                Bundle bundle = (Bundle) params.get(BaseViewModel.RouteKeys.BUNDLE_KEY);
                startContainerActivity(canonicalName, bundle);
            }
        });
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onBackPressed();
            }
        });
        // share codes read from the clipboard: a live room's card enters the room, a video's card
        // plays the video
        viewModel.getUC().getOnShareEvent().observe(this, new Observer<LiveShareInfoResponse>() {
            @Override
            public void onChanged(@Nullable LiveShareInfoResponse info) {
                new DialogLiveType(info, BaseActivity.this, new ShareCommit() {
                    @Override
                    public void onCommit() {
                        RoomInfo roomInfo = new RoomInfo();
                        // The room is entered with a RoomInfo that carries only the live record
                        // id, and createRoom is false.
                        roomInfo.setLiveRecordId(info.getLiveRecordId());
                        ARouter.getInstance().build("/live/live/room/audience/parent").withBoolean("createRoom", false)
                                .withSerializable("roomInfo", roomInfo).withBoolean("isData", true).navigation();
                    }
                }).show();
            }
        });
        viewModel.getUC().getOnVideoShareEvent().observe(this, new Observer<VideoRecordsBean>() {
            @Override
            public void onChanged(@Nullable VideoRecordsBean video) {
                new DialogVideoType(video, BaseActivity.this, new ShareCommit() {
                    @Override
                    public void onCommit() {
                        // The playback route receives the video id as a string together with the
                        // whole bean.
                        ARouter.getInstance().build("/video/video/video/playback").withString("videoId", String.valueOf(video.getId()))
                                .withSerializable("itemData", video).withBoolean("isHome", true).navigation();
                    }
                }).show();
            }
        });
    }

    /**
     * What the share cards report besides their commit: nothing.
     */
    private abstract static class ShareCommit implements ShareCallBackListener {
        @Override
        public void onWechatShare() {
        }

        @Override
        public void onWechatFriendShare() {
        }

        @Override
        public void onQQShare() {
        }

        @Override
        public void dismiss() {
        }
    }

    public void showDialog(String title) {
        // The dialog can be cancelled with back but not by touching outside it.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(title);
        // While the screen is finishing, the message is still updated but the dialog isn't shown.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            // putExtras merges the bundle's entries into the intent's own extras.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens the fragment of a route in a ContainerActivity.
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        // The fragment name goes under FRAGMENT, and the bundle is nested whole under BUNDLE
        // instead of being merged as in startActivity.
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    /**
     * Shows or hides the soft keyboard.
     */
    public void showKeyboard(boolean showKeyboard) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (showKeyboard) {
            // With no focused view the keyboard is forced open by toggling; otherwise it opens for
            // the focused view. Hiding needs a focused view, so without one a hide request does
            // nothing.
            if (getCurrentFocus() == null) {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                inputMethodManager.showSoftInput(getCurrentFocus(), 0);
            }
        } else if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Tells listener true when the soft keyboard opens over view's window and false when it closes.
     */
    public void setKeyBoardListener(final unnamed.StatusChangeListener listener, final android.view.View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            // Holds the last reported state and starts false, so the listener hears only changes;
            // a first layout with the keyboard closed reports nothing.
            private boolean open;

            @Override
            public void onGlobalLayout() {
                android.graphics.Rect visible = new android.graphics.Rect();
                view.getWindowVisibleDisplayFrame(visible);
                // More than 200 pixels between the root view's height and the bottom of the
                // visible frame counts as open. For example, a root of 1920 with a visible bottom
                // of 1100 gives 820, which is open; a visible bottom of 1840 gives 80, which is
                // closed.
                boolean nowOpen = view.getRootView().getHeight() - visible.bottom > 200;
                if (nowOpen != open) {
                    open = nowOpen;
                    listener.onStatusChange(open);
                }
            }
        });
    }

    /**
     * Status bar with dark or light icons; a given view is padded below the status bar.
     */
    protected void initStatus(boolean darkFont, View titleBar) {
        // Makes the status bar transparent without fitting system windows, turns keyboard handling
        // on and sets a white navigation bar; init applies the settings.
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(darkFont)
                .keyboardEnable(true)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.white);
        if (titleBar != null) {
            immersionBar.titleBar(titleBar);
        }
        immersionBar.init();
    }

    /**
     * Reads the screen's intent extras before the layout is bound.
     */
    public void initParam() {
    }

    /**
     * @return the layout id of the screen
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * @return the layout variable id the view model is bound to
     */
    public abstract int initVariableId();

    /**
     * @return the view model, or null to have one created from the screen's type argument
     */
    public VM initViewModel() {
        // Returning null makes initViewDataBinding create the view model from the type argument.
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * Ends a pull-to-refresh and a load-more of refreshLayout, whichever is running.
     */
    public void overRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Both ends are called whatever is running, so one call covers a refresh and a load-more
        // alike.
        refreshLayout.finishLoadMore();
    }

    public static <T extends android.arch.lifecycle.ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // Scoped to the activity, so its fragments can get the same instance.
        return ViewModelProviders.of(activity).get(cls);
    }
}
