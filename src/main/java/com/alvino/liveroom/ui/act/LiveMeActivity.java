/*
 * Shows the user's own live page: it loads the user's live data once at setup and re-queries
 * teenager mode on every resume. Each anchorStatus event checks camera, audio, phone-state and
 * storage permissions and, if all are granted, opens the anchor room.
 */
package com.alvino.liveroom.ui.act;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.databinding.library.baseAdapters.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMeViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.utils.PermissionRequester;

import unnamed.ActivityLiveMeBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

/**
 * 我的直播 view
 */
@Route(path = "/live/live/me")
public class LiveMeActivity extends BaseActivity<ActivityLiveMeBinding, LiveMeViewModel> {

    /**
     * Request code handed to the system permission prompt.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1;
    private PermissionRequester mPermissions;

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.liveav_liveroom_act_me;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Status-bar setup is given the centerTag view.
        initStatus(true, binding.centerTag);
        viewModel.liveMine();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so teenager-mode state is re-fetched whenever the user returns to
        // this screen.
        long id = UserManager.getUserInfo().getId();
        viewModel.teenagerModeInfo(id + "");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The emitted value is ignored; any emission rebuilds the requester and runs the check.
        viewModel.viewEvents.anchorStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                //申请摄像头、录音
                mPermissions = new PermissionRequester(LiveMeActivity.this,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                doChecking();
            }
        });
    }

    /**
     * If everything is already granted, the room opens at once; otherwise only the system prompt
     * is shown.
     */
    private void doChecking() {
        if (mPermissions.checkPermissions()) {
            onPermissionGranted();
        } else {
            mPermissions.requestPermissions(PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * 权限OK时的回调，用户在没有拒绝授予权限的时候，继续接下来的操作
     */
    public void onPermissionGranted() {
        // Opens the anchor room without an anchorInfo extra, unlike the list screen.
        ARouter.getInstance().build("/live/live/room/anchor/parent").navigation();
    }
}
