/*
 * Screen for changing a nickname, with a second mode selected by type that submits through
 * onEditUserInfo instead. initParam injects the routed arguments. initData then copies name, type
 * and introduce into the view model and picks the save button's label. The view model reports back
 * through two events: emptyEvent opens a prompt dialog, and commitEvent opens a confirmation
 * dialog. Closing the confirmation dialog submits, using commieName when type is 0 and
 * onEditUserInfo otherwise, and passing image either way. Each dialog is built once, on first use,
 * and then reused.
 */
package com.alvino.liveroom.ui.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.ModifyNickNameViewModel;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.dialog.live.LiveCallBackListener;
import com.alvino.mvvm.widget.dialog.live.LiveDialog;
import com.alvino.mvvm.widget.dialog.live.LivePromptDialog;

import unnamed.ModifyNickNameBinding;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/live/live/modify/nick/name")
public class ModifyNickNameFragment extends BaseFragment<ModifyNickNameBinding, ModifyNickNameViewModel> {

    @Autowired
    String image;
    @Autowired
    String name;
    @Autowired
    String introduce;
    /**
     * 0 means name-change mode; any other value, for example 1, selects the edit-user-info label
     * and submit path.
     */
    @Autowired
    int type;
    /**
     * Both dialogs stay null until their event first fires.
     */
    LiveDialog liveDialog;
    LivePromptDialog livePromptDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.liveav_liveroom_frag_modify_name;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.nickName.set(name);
        // The starting name is stored separately from the editable nickName, so the view model
        // keeps both the original value and the edited one.
        viewModel.originalNickName.set(name);
        // type 0 chooses live_modify_name, and every other value chooses live_editor_modify_name.
        binding.saveText.setText(getResources().getString(type == 0 ? R.string.live_modify_name : R.string.live_editor_modify_name));
        viewModel.editState.set(type);
        viewModel.introduce.set(introduce);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The Boolean payload of either event is ignored; any emission opens the matching dialog.
        viewModel.events.emptyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showPromptDialog();
            }
        });
        viewModel.events.commitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                showLiveDialog();
            }
        });
    }

    public void showLiveDialog() {
        // Built once and reused, so the callback reads type and image as they are at the moment
        // the dialog closes.
        if (liveDialog == null) {
            liveDialog = new LiveDialog(getActivity(), new LiveDialog.Builder(new LiveCallBackListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void close() {
                    // Submission runs from close, not from onConfirm, which is empty.
                    if (type == 0) {
                        viewModel.commieName(image);
                    }else{
                        viewModel.onEditUserInfo(image);
                    }
                }
            }, AppContextHolder.getContext()
                    .getString(R.string.live_dialog_content_4)));
        }
        // Skips show when the dialog is already open, so a repeated commit event does not show it
        // twice.
        if (!liveDialog.isShowing()) {
            liveDialog.show();
        }
    }
    public void showPromptDialog() {
        if (livePromptDialog == null) {
            // Both callbacks are empty, so this dialog only shows the live_dialog_content_2 text.
            livePromptDialog = new LivePromptDialog(getActivity(), new LivePromptDialog.Builder(new LiveCallBackListener() {
                @Override
                public void close() {

                }

                @Override
                public void onConfirm() {

                }
            }, AppContextHolder.getContext()
                    .getString(R.string.live_dialog_content_2)));
        }
        if (!livePromptDialog.isShowing()) {
            livePromptDialog.show();
        }
    }
}
