/*
 * Hosts the anchor live room. anchorInfo is injected from the intent and handed on to a
 * RoomAnchorFragment, which is placed in rl_replace. The activity forwards background and
 * foreground changes, back presses and volume-key readings to that fragment. When the view model's
 * refreshEvent fires, a lazily inflated reward overlay is shown with animations and hidden 3000 ms
 * after the latest event. The hide task shares mHandler with onDestroy, which removes it.
 */
package com.alvino.liveroom.ui.room.ui;

import android.arch.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveav.BR;
import com.alvino.liveroom.ui.base.BaseLiveActivity;
import com.alvino.liveroom.ui.room.ui.model.RoomAnchorParentViewModel;
import com.alvino.mvvm.base.AppManager;
import com.alvino.mvvm.entity.liveroom.AnchorInfo;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;

import unnamed.ActivityAnchorLiveBinding;
import unnamed.FireworksHelper;
import unnamed.FragmentStackUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.VolumeController;
import unnamed.ViewAnimations;

@Route(path = "/live/live/room/anchor/parent")
public class RoomAnchorActivity extends BaseLiveActivity<ActivityAnchorLiveBinding, RoomAnchorParentViewModel> {

    /**
     * Created in initData. Key events and background changes go to it, and each use checks it for
     * null.
     */
    private RoomAnchorFragment anchorFragment;

    @Autowired
    AnchorInfo anchorInfo;//主播信息

    private VolumeController volumeController;

    private View surpriseView;
    private RelativeLayout surpriseLayout;
    private ImageView successBackground;
    private ImageView successImage;
    private TextView contentText;

    @Override
    public void initParam() {
        // The generated injector runs first, so anchorInfo is filled from the intent before the
        // base class continues; initData later passes it to the fragment.
        ARouter.getInstance().inject(this);
        super.initParam();
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_anchor_live;
    }

    @Override
    public void initData() {
        super.initData();

        volumeController = new VolumeController(AppContextHolder.getContext());
        // Resets the shared "live_toLiveGoods" flag to false each time this activity initialises.
        SharedPrefsUtils.getInstance().put("live_toLiveGoods", false);
        initStatus(true, null);
        // The same anchorInfo is passed on, so the fragment receives what this activity got.
        // ARouter resolves the route, and the result is cast to RoomAnchorFragment.
        anchorFragment = (RoomAnchorFragment) ARouter.getInstance()
                .build("/live/live/room/anchor").withSerializable("anchorInfo", anchorInfo)
                .navigation();
        FragmentStackUtils.replace(getSupportFragmentManager(), anchorFragment, R.id.rl_replace, false);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.pauseEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Boolean aBoolean) {
                // The fragment is told only when AppManager reports this activity as backgrounded.
                // The event's Boolean value itself is ignored.
                if (AppManager.getAppManager().isBackground(RoomAnchorActivity.this)) {
                    if (null != anchorFragment) {
                        anchorFragment.isBackground(true);
                    }
                }
            }
        });

        viewModel.events.resumeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Boolean aBoolean) {
                if (!AppManager.getAppManager().isBackground(RoomAnchorActivity.this)) {
                    if (null != anchorFragment) {
                        anchorFragment.isBackground(false);
                    }
                }
            }
        });

        viewModel.events.refreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable @org.jetbrains.annotations.Nullable Integer integer) {
                startSurpriseAnimation();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The soft input mode is set before super.onCreate and the keep-screen-on flag after it.
        // That flag keeps the display awake while this window is visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * startSurpriseAnimation posts this task to hide the overlay. onDestroy removes it, so it
     * cannot run after the activity is gone.
     */
    Runnable hideSurpriseTask = new Runnable() {
        @Override
        public void run() {
            stopSurpriseAnimation();
        }
    };

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(hideSurpriseTask);
        super.onDestroy();
    }

    private void initAnimation() {
        // The view stub is inflated only once, and later calls reuse the found views. This lets
        // start and stop both call this method freely.
        if (null == surpriseView) {
            surpriseView = ((ActivityAnchorLiveBinding) binding).viewStub.getViewStub().inflate();
            surpriseLayout = findViewById(R.id.layout_surprised_anim);
            successBackground = findViewById(R.id.iv_success_bac);
            successImage = findViewById(R.id.iv_top_up_success);
            contentText = findViewById(R.id.tv_content);
            contentText.setShadowLayer(12, 0, 0, Color.YELLOW);
            surpriseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap hides the overlay at once with INVISIBLE. The pending hide task still
                    // runs later and sets it to GONE.
                    surpriseLayout.setVisibility(View.INVISIBLE);
                }
            });
        }
    }


    private void startSurpriseAnimation() {
        initAnimation();
        if (null != viewModel && null != viewModel.fragmentState) {
            // A fragmentState of 0 shows the coin image and a text formatted with cloudMoney. Any
            // other value shows the fragment icon and a fixed congratulation.
            successImage.setImageResource(viewModel.fragmentState.get() == 0 ?
                    R.drawable.dialog_top_uo_success_coins : R.drawable.act_fragment_icon);
            contentText.setText(viewModel.fragmentState.get() == 0 ?
                    (getString(R.string.live_get_cloud_money, viewModel.cloudMoney.get())) : (getString(R.string.add_fragment_congratulations)));
        }
        surpriseLayout.setVisibility(View.VISIBLE);
        ViewAnimations.startBgSurpriseAnim(this, successBackground);
        FireworksHelper.fireworksAnimal(successImage, this);
        // Removing the task before posting it keeps only one hide pending. A second event within
        // 3000 ms therefore restarts the countdown from the latest event.
        mHandler.removeCallbacks(hideSurpriseTask);
        mHandler.postDelayed(hideSurpriseTask, 3 * 1000);
    }

    private void stopSurpriseAnimation() {
        initAnimation();
        successBackground.clearAnimation();
        surpriseLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null != anchorFragment) {
                anchorFragment.onKeyDownBack();
            }
            // super.onKeyDown is never called. Back and volume keys return false, so they are left
            // unhandled here, while every other key returns true and counts as consumed.
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (null != volumeController && null != anchorFragment) {
                // Sends VolumeController's current reading to the fragment each time a volume key
                // goes down.
                anchorFragment.setLiveRoomVolume(volumeController.get100CurrentVolume());
            }
            return false;
        }
        return true;
    }

}
