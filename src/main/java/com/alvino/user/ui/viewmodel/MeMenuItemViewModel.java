/*
 * One entry in the "me" menu. It copies an icon, title and tag from a UserMenuBean and, on click,
 * decides what to do by comparing the title with string resources in a fixed order. The four
 * order-status titles call MeNewViewModel.allCommand with an index from 0 to 3. Other titles call
 * other parent commands or navigate through ARouter routes, and several of these first send a user
 * without UserManager info to the login route. Because dispatch goes by resource text, a title
 * that matches none of the resources does nothing on click.
 */
package com.alvino.user.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.user.UserMenuBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.user.R;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import org.jetbrains.annotations.NotNull;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

public class MeMenuItemViewModel extends ItemViewModel<MeNewViewModel> {
    public ObservableInt pic = new ObservableInt();
    public ObservableField<String> title = new ObservableField<>();

    /**
     * Starts at 1; the red-packet entry ignores clicks while the tag is 2.
     */
    public ObservableInt tag = new ObservableInt(1);


    public MeMenuItemViewModel(@NonNull @NotNull MeNewViewModel viewModel, UserMenuBean bean) {
        super(viewModel);
        title.set(bean.getTitle());
        pic.set(bean.getPic());
        tag.set(bean.getTag());

    }

    /**
     * Setting 2 makes red-packet clicks return early; any other value lets them through.
     */
    public void setTag(int tagIndex) {
        tag.set(tagIndex);
    }

    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            //跳转订单
            if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_all))) {
                // The index follows the order of these titles: user_me_all 0, user_me_pay 1,
                // user_me_invoice 2, user_me_finished 3.
                viewModel.allCommand(0, "我的订单");
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_pay))) {
                viewModel.allCommand(1, "我的订单");
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_invoice))) {
                viewModel.allCommand(2, "我的订单");
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_finished))) {
                viewModel.allCommand(3, "我的订单");
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_order))) {
                // Without user info the user is sent to login and the order list is not opened;
                // with it, the list opens at selectedPosition 0.
                if (UserManager.getUserInfo() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation();
                    return;
                } else {
                    ARouter.getInstance().build("/shopping/orderListActivity").withInt("selectedPosition", 0).navigation();
                }
                //跳转地址
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_address))) {
                viewModel.receivedAddressCommand();
                //收藏
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_collection))) {
                viewModel.collectionCommand();
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_coupon))) {
                //跳转优惠券获取
                ARouter.getInstance().build("/coupons/ShoppingCouponsActivity").navigation();
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_invite_prize))) {
                if (UserManager.getUserInfo() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation();
                    return;
                }
                // The host comes from the common_dev_release preference: true, which is also the
                // default, picks the first host and false picks the dev host. "#/invitation" is
                // then appended.
                String loadUrl = "";
                //判断传入key
                if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {
                    loadUrl = "http://h5.app.example/";
                } else {
                    loadUrl = "http://devh5.app.example/";
                }
                ARouter.getInstance().build("/share/share/ShareWebViewAct")
                        .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_invite_prize))
                        .withString("loadUrl", loadUrl + "#/invitation").navigation();
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_integral))) {
                ARouter.getInstance().build("/home/mine/integral").navigation();
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_about_us))) {
                //关于我们根据版本更改链接
                String loadUrl = "";
                // The same preference chooses the host here, and the link gets "#/about?version="
                // followed by SettingViewModel.getVersionName().
                if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {
                    loadUrl = "http://h5.app.example/";
                } else {
                    loadUrl = "http://devh5.app.example/";
                }
                ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                        .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_command_about))
                        .withString("loadUrl", loadUrl + "#/about?version=" + SettingViewModel.getVersionName())
                        .navigation();
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_contract_us))) {
                //联系我们
                viewModel.phoneClickCommand();
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_message_center))) {
                //消息中心
                viewModel.msgClickCommand();
            } else if (title.get().equals(AppContextHolder.getContext().getResources().getString(R.string.user_me_redpacket))) {
                //签到红包
                if (tag.get() == 2) {
                    // A tag of 2 ends the click before the login check, so nothing opens.
                    return;
                }

                // Only a user with user info reaches the red-packet route.
                if (UserManager.getUserInfo() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation();
                    return;
                } else {
                    ARouter.getInstance().build("/user/red/package").navigation();
                }
            }
        }
    });
}
