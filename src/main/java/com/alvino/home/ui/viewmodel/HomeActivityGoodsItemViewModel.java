/*
 * Backs one product tile inside a home-page activity block. The parent item view model builds it
 * with the goods bean, a span value that picks the tile layout, and the block name. A click opens
 * the goods detail page for a real goods id. The id -1 instead sends the user to login or to a
 * live-room page.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.home.HomeActivitiesBean;
import com.alvino.mvvm.utils.SharedPrefsUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ================================================
 * 首页活动分类商品
 * ================================================
 */

public class HomeActivityGoodsItemViewModel extends BaseItemViewModel {
    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    public ObservableField<HomeActivitiesBean.GoodsBean> goods = new ObservableField<>();
    /**
     * The parent's item binding reads this value: 2 picks the two-column child layout, and any
     * other value picks the three-column one.
     */
    public ObservableInt spanCount = new ObservableInt(2);
    public ObservableField<String> name = new ObservableField<>("");
    private long categoryId;

    /**
     * 点击事件
     */
    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // An id of -1 marks an entry that is not a product. Every other id is passed to the
            // goods detail route as goodsId.
            if (goods.get().getId() != -1) {
                ARouter.getInstance().build("/home/goodDetail")
                        .withLong("goodsId", goods.get().getId()).navigation();
            } else {
                // A user who is not logged in is sent to login first, before any live page opens.
                if (UserManager.getUserInfo() == null)
                    ARouter.getInstance().build("/sign/Login").navigation();
                else {
                    // The stored live_youth preference, false when missing, chooses between the
                    // youth-mode page with youthType 1 and the live room list.
                    if (SharedPrefsUtils.getInstance().getBoolean("live_youth",false)){
                        ARouter.getInstance().build("/live/live/mine/youth").withInt("youthType",1).navigation();
                    }else {
                        ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
                    }
                }
            }
        }
    });

    public HomeActivityGoodsItemViewModel(HomeViewModel viewModel, HomeActivitiesBean.GoodsBean item, int spanCount, String name, long categoryId) {
        super(viewModel);
        goods.set(item);
        this.spanCount.set(spanCount);
        this.categoryId = categoryId;
        this.name.set(name);
    }
}
