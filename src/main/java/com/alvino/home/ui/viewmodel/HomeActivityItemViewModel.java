/*
 * Backs one activity block on the home page. It holds the activity bean, its name and icon, and a
 * nested observable list of HomeActivityGoodsItemViewModel tiles. The constructor copies the
 * bean's fields, then builds the tiles through addCategoryItems. The item binding picks each
 * tile's layout from the span value given at build time. A click on the block opens the activity's
 * goods page, or, for id -1, routes to login or live pages like the tiles do.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.home.HomeActivitiesBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ================================================
 * 首页活动分类RecycleView Item
 * ================================================
 */

public class HomeActivityItemViewModel extends BaseItemViewModel {
    private HomeViewModel viewModel;
    public ObservableField<HomeActivitiesBean> activity = new ObservableField<>();
    /**
     * The default padding is 10dp, turned into pixels once when the object is created.
     */
    public ObservableInt padding = new ObservableInt(DensityUtils.dp2px(10.0f));
    public ObservableInt bgColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_transparent));
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableInt defaultImage = new ObservableInt(R.mipmap.ic_default_goods_one);
    /**
     * This stays at its default of 2 when the bean is null or has no goods, because the
     * constructor returns before setting it.
     */
    public ObservableInt goodsCount = new ObservableInt(2);
    public ObservableField<String> icon = new ObservableField<>("");

    /**
     * This is the nested list shown by the block's inner RecyclerView. addCategoryItems refills
     * it.
     */
    public ObservableList<HomeActivityGoodsItemViewModel> items = new ObservableArrayList<>();
    public OnItemBind<HomeActivityGoodsItemViewModel> itemBinding = new OnItemBind<HomeActivityGoodsItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, HomeActivityGoodsItemViewModel item) {
            // The layout is chosen per tile from its spanCount. That value is 2 only when the
            // block holds exactly two goods.
            itemBinding.set(BR.viewModel, item.spanCount.get() == 2 ? R.layout.home_item_child_activities : R.layout.home_item_child_three_activities);
        }
    };

    //点击事件
    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // A real activity id opens the event goods page with the tab bar hidden, the block
            // name, and a null category response. The id -1 falls through to the login and
            // live-room routing.
            if ((activity.get().getId() != -1)) {
                ARouter.getInstance().build("/home/eventGoods")
                        .withBoolean("isShowTab", false)
                        .withString("categoryName", name.get())
                        .withSerializable("categoryResponse", null)
                        .withLong("id", activity.get().getId())
                        .navigation();
            } else {
                if (UserManager.getUserInfo() == null)
                    ARouter.getInstance().build("/sign/Login").navigation();
                else {
                    if (SharedPrefsUtils.getInstance().getBoolean("live_youth",false)){
                        ARouter.getInstance().build("/live/live/mine/youth").withInt("youthType",1).navigation();
                    }else {
                        ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
                    }
                }
            }

        }
    });

    public HomeActivityItemViewModel(HomeViewModel viewModel, HomeActivitiesBean item) {
        super(viewModel);
        this.viewModel = viewModel;
        // A null bean is allowed. It gives an empty icon and a null activity, and no name or tiles
        // are set.
        icon.set(item != null ? item.getIcon() : "");
        activity.set(item);
        if (item != null) {
            name.set(item.getName());
            // An empty or missing goods list leaves items empty and goodsCount at its default.
            if (item.getGoodsList() == null || item.getGoodsList().size() == 0)
                return;
            int goodCount = item.getGoodsList().size();
            goodsCount.set(goodCount);
            addCategoryItems(item.getGoodsList());
        }
    }

    /**
     * 添加数据
     *
     * @param categoryGoodsItems
     */
    public void addCategoryItems(List<HomeActivitiesBean.GoodsBean> categoryGoodsItems) {
        // A null or empty list is ignored, so the current tiles are kept.
        if (categoryGoodsItems != null && categoryGoodsItems.size() > 0) {
            // Clearing first makes the call replace the tiles rather than add to them.
            items.clear();
            int goodCount = categoryGoodsItems.size();
            for (int i = 0; i < goodCount; i++) {
                // Exactly two goods give span 2, for a two-column layout. Any other count gives 3:
                // for example 1, 3 or 4 goods all use the three-column layout.
                int goodCountResult = (goodCount == 2) ? 2 : 3;
                // This reads activity.get().getId(), so activity must be set before the call. The
                // constructor sets it first.
                HomeActivityGoodsItemViewModel itemGoodsViewModel = new HomeActivityGoodsItemViewModel(viewModel, categoryGoodsItems.get(i), goodCountResult, name.get(), activity.get().getId());
                items.add(itemGoodsViewModel);
            }
        }
    }
}
