/*
 * In-room web panel: initParam copies the "url" route argument into the field before base setup,
 * and initData then enables JavaScript, keeps navigation inside the WebView and loads that
 * address.
 */
package com.alvino.liveroom.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRoomActWebViewModel;
import com.alvino.mvvm.base.BaseFragment;

import unnamed.LiveRoomActWebBinding;

/**
 * In-room panel showing an activity page (e.g. the live rules) at the "url" route argument.
 */
@Route(path = "/live/liveav/room/web")
public class LiveRoomActWebFragment extends BaseFragment<LiveRoomActWebBinding, LiveRoomActWebViewModel> {

    @Autowired
    String url;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_room_act_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Runs before the base setup so that url is already set when initData loads it.
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // JavaScript is on, so scripts on the loaded page run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // With any WebViewClient set, links followed in the page open in this WebView instead of
        // being handed to a browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        // With no url argument, nothing is loaded and the WebView stays blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }
}
