/*
 * Hosts the routed IM live-room screen: it binds its layout to LiveImRoomViewModel, injects the
 * route extras, and closes itself when the view model signals on closeEvent.
 */
package com.alvino.liveroom.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveImRoomViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.tencent.rtmp.TXVodPlayer;

import unnamed.LiveImRoomBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path ="/live/im_room")
public class LiveImRoomActivity extends BaseActivity<LiveImRoomBinding, LiveImRoomViewModel> {
    private boolean mPaused;
    TXVodPlayer mVodPlayer;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_live_im_room;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injects the route extras before the base class setup goes on.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true ,null);
        //关闭直播间
        viewModel.events.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true value finishes the activity, and false leaves the room open.
                if (aBoolean){
                    finish();
                }
            }
        });

    }
}
