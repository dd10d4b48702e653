/*
 * Shows the user's income screen and turns text from viewModel.messageEvents.dialogContent into a
 * prompt dialog. showPromptDialog keeps the dialog and the text it was built with in fields. When
 * the same text arrives again it reuses the open dialog; when the text changes it replaces the
 * dialog.
 */
package com.alvino.liveroom.ui.act;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineIncomeViewModel;
import com.alvino.mvvm.base.BaseActivity;
import com.alvino.mvvm.widget.bar.OnTitleBarListener;
import com.alvino.mvvm.widget.dialog.live.LiveCallBackListener;
import com.alvino.mvvm.widget.dialog.live.LivePromptDialog;

import me.tatarka.bindingcollectionadapter2.BR;

import unnamed.LiveMineIncomeBinding;

@Route(path = "/live/live/mine/income")
public class LiveMineIncomeActivity extends BaseActivity<LiveMineIncomeBinding, LiveMineIncomeViewModel> {
    /**
     * Built for each prompt, with the text it was built with.
     */
    LivePromptDialog livePromptDialog;
    /**
     * Compared with each new text to decide whether the open dialog must be dismissed. It is
     * updated only when a new dialog is built.
     */
    private String livePromptText;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_act_mine_income;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        initStatus(true, null);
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
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.messageEvents.dialogContent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showPromptDialog(s);
            }
        });
    }

    /**
     * Builds the dialog with the current text. The same prompt arriving while it is already open does
     * not show it a second time.
     */
    public void showPromptDialog(String text) {
        // TextUtils.equals treats two nulls as equal, so a repeated null text while the dialog is
        // open also counts as unchanged.
        if (livePromptDialog != null && livePromptDialog.isShowing() && !TextUtils.equals(livePromptText, text)) {
            livePromptDialog.dismiss();
        }
        // E.g. "A" arriving while a dialog built with "A" is open skips both the dismiss above and
        // this rebuild.
        if (livePromptDialog == null || !livePromptDialog.isShowing()) {
            livePromptText = text;
            livePromptDialog = new LivePromptDialog(this, new LivePromptDialog.Builder(new LiveCallBackListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void close() {

                }
            },text));
        }
        // Keeps show() from being called on a dialog that is already open.
        if (!livePromptDialog.isShowing()) {
            livePromptDialog.show();
        }
    }

}
