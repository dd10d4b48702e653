/*
 * Backs one coupon row in a coupon list. The constructor copies a CouponsResponse into observable
 * fields for binding: it picks the status icons from the passed validState and builds the price,
 * condition and validity texts. Tapping the row runs onClickCommand, which uses couponType to open
 * an event goods list, a goods detail page, the login screen or a live-room page. toggleCommand
 * only flips the expanded flag. goodsId and categoryIds are stored at construction only for that
 * navigation.
 */
package com.alvino.shopping.ui.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.shopping.coupons.CouponsResponse;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.shopping.R;

import java.util.ArrayList;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShoppingServiceProxy;
import unnamed.UserManager;

/**
 * @describe 优惠劵 单个item
 */

public class CouponItemViewModel extends BaseItemViewModel<CouponsListFragmentViewModel> {

    /**
     * 面额
     */
    public ObservableField<String> price = new ObservableField<>();
    /**
     * 使用条件 满846元可用
     */
    public ObservableField<String> condition = new ObservableField<>();
    /**
     * 分类名称
     */
    public ObservableField<String> categoryName = new ObservableField<>();
    /**
     * 有效期
     */
    public ObservableField<String> validityPeriod = new ObservableField<>();

    /**
     * 优惠券名称
     */
    public ObservableField<String> couponName = new ObservableField<>();
    /**
     * 优惠劵状态
     */
    public ObservableField<Integer> status = new ObservableField<>();
    /**
     * 优惠劵状态图片
     */
    public ObservableInt statusIcon = new ObservableInt(R.mipmap.coupons_icon_expired);

    /**
     * 过期时间图片
     */
    public ObservableInt expirationIcon = new ObservableInt(R.mipmap.coupons_icon_expiration_time_no);

    /**
     * 优惠劵类型 (2-限直播间使用优惠卷，3-限商品优惠劵)
     */
    public ObservableInt couponType = new ObservableInt();
    /**
     * 使用类型
     */
    public ObservableInt useType = new ObservableInt();

    /**
     * The constructor sets this to the same validState as status.
     */
    public ObservableInt stateCode = new ObservableInt();
    /**
     * 选中icon
     */
    public ObservableInt selectedIcon = new ObservableInt(R.mipmap.act_coupons_select_);

    /**
     * 未选中 icon
     */
    public ObservableInt unselectedIcon = new ObservableInt(R.mipmap.act_coupons_unselect_);

    /**
     * 是否展开
     */
    public ObservableBoolean expanded = new ObservableBoolean(false);

    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableBoolean visible = new ObservableBoolean(true);
    private int goodsId;
    private ArrayList<Integer> categoryIds = new ArrayList<>();

    //展开状态切换
    public ActionCommand toggleCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Each call flips the flag, so two taps return the row to its collapsed state.
            expanded.set(!expanded.get());
        }
    });


    //item Click
    public ActionCommand onClickCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Types 0 and 1 open the event goods list, filtered by the first stored category id,
            // or by 0 when the list is empty. A couponType that matches none of the branches makes
            // the tap do nothing.
            if (couponType.get() == 0 || couponType.get() == 1) {
                //跳转至限时特惠列表
                ARouter.getInstance().build("/home/eventGoods")
                        .withBoolean("isShowTab", false)
                        .withSerializable("categoryResponse", null)
                        .withString("categoryName", "")
                        .withLong("id", categoryIds != null && categoryIds.size() > 0 ? categoryIds.get(0) : 0)
                        .withBoolean("isCoupon", true)
                        .navigation();
            } else if (couponType.get() == 3) {
                //跳转到商品详情
                if (goodsId > 0) {
                    // This runs only when goodsId is positive, so tapping a coupon with no goods
                    // id does nothing.
                    ARouter.getInstance().build("/home/goodDetail")
                            .withLong("goodsId", goodsId)
                            .navigation();
                }
            } else if (couponType.get() == 2) {
                // Live-room coupons need a signed-in user: with no user info the tap opens login
                // and stops here.
                if (UserManager.getUserInfo() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation();
                    return;
                }
                //限直播间使用优惠卷
                if (SharedPrefsUtils.getInstance().getBoolean("live_youth", false)) {
                    // The stored live_youth flag, which reads as false when absent, chooses
                    // between this page with youthType 1 and the live room list.
                    ARouter.getInstance().build("/live/live/mine/youth")
                            .withInt("youthType", 1)
                            .navigation();
                } else {
                    //未开通跳转至直播间列表
                    ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
                }
            }
        }
    });

    public CouponItemViewModel(CouponsListFragmentViewModel viewModel, ShoppingServiceProxy model, CouponsResponse entity, int validState) {
        super(viewModel);
        couponName.set(entity.getName());
        // Amounts are divided by 100 before display, and the condition text below scales minPoint
        // and maxPoint the same way.
        price.set(entity.getAmount() / 100 + "");
        // A maxPoint of -1 means there is no cap, so only the threshold text is shown. Any other
        // value adds the maximum reduction: for example, minPoint 10000 and maxPoint 2000 give a
        // threshold of 100 and a cap of 20.
        condition.set(entity.getMaxPoint() == -1 ? "满" + entity.getMinPoint() / 100 + "元可用" : "满" + entity.getMinPoint() / 100 + "元可用,最高减免" + entity.getMaxPoint() / 100 + "元");
        categoryName.set(entity.getCategoryName());
        validityPeriod.set("有效期" + DateUtils.getMillon3(entity.getStartTime()) + "-" + DateUtils.getMillon3(entity.getEndTime()));
        status.set(validState);
        // Only validState 1 gets the used icon and every other value shows the expired icon; in
        // the next line, only 0 gets the coupons_icon_expiration_time_no variant.
        statusIcon.set(validState == 1 ? R.mipmap.coupons_icon_used : R.mipmap.coupons_icon_expired);
        expirationIcon.set(validState == 0 ? R.mipmap.coupons_icon_expiration_time_no : R.mipmap.coupons_icon_expiration_time);

        couponType.set(entity.getCouponType());
        useType.set(entity.getUseType());
        stateCode.set(validState);
        goodsId = entity.getGoodsId();
        // A null category list leaves categoryIds empty, so a click on a type 0 or 1 coupon falls
        // back to id 0.
        if (entity.getCategoryIdList() != null) {
            categoryIds.addAll(entity.getCategoryIdList());
        }
    }
}
