/*
 * Builds the anchor grid block of the home screen. It keeps the anchor list, wraps each anchor in
 * a HomeLiveAnchorItemViewModel row bound with home_item_child_grid in a two-column grid, and sets
 * two fixed promotional tag strings. Its jump command sends users with no stored user info to
 * login; otherwise it opens either the youth screen or the live room list, depending on a stored
 * preference.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

/**
 * 主播宫格
 */
public class LiveAnchorGridViewModel extends ItemViewModel<HomeViewModel> {
    public ObservableInt padding = new ObservableInt(DensityUtils.dp2px(10));
    public ObservableInt transparentColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    public ObservableInt spanCount = new ObservableInt(2);

    public ObservableField<List<LiveMyAnchorResponse>> anchors = new ObservableField<>();
    public ObservableList<HomeLiveAnchorItemViewModel> anchorItems = new ObservableArrayList<>();
    public OnItemBind<HomeLiveAnchorItemViewModel> itemBinding = new OnItemBind<HomeLiveAnchorItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, HomeLiveAnchorItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.home_item_child_grid);
        }
    };
    private HomeViewModel viewModel;

    public ObservableField<List<String>> tags = new ObservableField<>();
    public LiveAnchorGridViewModel(@NonNull HomeViewModel mV, List<LiveMyAnchorResponse> anchorses) {
        super(mV);
        // The raw list is kept as given, alongside the wrapped rows that addItems builds.
        anchors.set(anchorses);
        viewModel = mV;

        // Tag texts are fixed in code, not taken from the anchors.
        List<String> mStringTags = new ArrayList<>();
        mStringTags.add("每周开播24.5h另赠500元");
        mStringTags.add("每日完成3000云浪另赠100元");
        tags.set(mStringTags);
        addItems(anchorses);
    }

    /**
     * Wraps anchors in list order and appends them to anchorItems; the list must not be null,
     * since the loop iterates it directly.
     */
    private void addItems(List<LiveMyAnchorResponse> anchorses) {
        for (LiveMyAnchorResponse mAnchor : anchorses) {
            HomeLiveAnchorItemViewModel model = new HomeLiveAnchorItemViewModel(viewModel, mAnchor);
            anchorItems.add(model);
        }
    }


    public ActionCommand jumpCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            // When getUserInfo returns null, the login route opens and the command stops there.
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }

            // The live_youth flag defaults to false, so with no stored value the live room list
            // opens; when the flag is true, the youth screen opens with youthType 1.
            if (SharedPrefsUtils.getInstance().getBoolean("live_youth", false)){
                ARouter.getInstance().build("/live/live/mine/youth")
                        .withInt("youthType", 1)
                        .navigation();
            }else {
                ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
            }

        }
    });


}
