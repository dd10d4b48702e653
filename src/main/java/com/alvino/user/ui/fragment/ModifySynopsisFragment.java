/*
 * Screen for editing a profile synopsis. It receives a head image, nickname and introduction as
 * routing arguments, and initParam injects them before initData copies them into the view model's
 * observable fields. initData also attaches an editor listener to the synopsis input.
 */
package com.alvino.user.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alvino.mvvm.base.BaseFragment;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.ModifySynopsisViewModel;

import me.tatarka.bindingcollectionadapter2.BR;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserSynopsisBinding;

@Route(path = "/user/setting/modify/synopsis")
public class ModifySynopsisFragment extends BaseFragment<UserSynopsisBinding, ModifySynopsisViewModel> {
    @Autowired
    String image;
    @Autowired
    String name;
    @Autowired
    String introduce;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_fragment_mine_synopsis;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing argument is null at this point and is set into the view model as null.
        viewModel.headImage.set(image);
        viewModel.nickname.set(name);
        viewModel.synopsis.set(introduce);
        binding.etSynopsis.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Consumes only key events carrying Enter, so Enter does not run the default
                // editor action; IME actions with a null event return false and keep default
                // handling.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    @Override
    public void initParam() {
        // Runs before super.initParam so the three fields are filled before initData copies them.
        ARouter.getInstance().inject(this);
        super.initParam();
    }
}
