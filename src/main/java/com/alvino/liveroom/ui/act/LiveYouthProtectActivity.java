/*
 * Youth protection screen. The routed youthType becomes the view model's protectStatus. Every
 * status value the view model posts opens the "/live/live/set/youth/psd" route, passing that
 * status as "type" and waiting for a result under request code 123. Any result for request 123
 * closes this screen. Result code 123 is set in initData and again on back press, so the caller
 * receives 123 on each way of leaving shown here.
 */
package com.alvino.liveroom.ui.act;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveYouthProtectViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.LiveYouthProtectBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/live/mine/youth")
public class LiveYouthProtectActivity extends BaseActivity<LiveYouthProtectBinding, LiveYouthProtectViewModel> {
    /**
     * Stays 0 when the Intent has no "youthType" extra.
     */
    @Autowired
    int youthType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_act_youth_protect;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
        viewModel.protectStatus.set(youthType);
        // Setting the result this early means the caller still receives 123 when the screen
        // finishes through the title bar or after the password route returns.
        setResult(123);
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.statusHolder.status.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                // The comparison unboxes status, so a null value would throw. Either branch
                // forwards status unchanged as the "type" extra.
                if (status==1) {
                    ARouter.getInstance().build("/live/live/set/youth/psd")
                            .withInt("type",status).navigation(LiveYouthProtectActivity.this,123);
                } else {
                    ARouter.getInstance().build("/live/live/set/youth/psd")
                            .withInt("type",status).navigation(LiveYouthProtectActivity.this,123);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; the result code and data are ignored.
        if (requestCode==123) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Repeats the result code set in initData just before the default back handling finishes
        // the activity.
        setResult(123);
        super.onBackPressed();
    }
}
