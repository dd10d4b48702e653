/*
 * One tile on the red-packet page, and it acts on click only while status is 0. Type 0 opens a
 * live-room route after a login check, choosing the youth route when the live_youth preference is
 * set. Other types either show a lazily built ShareDialog or open the share web view with the
 * stored URL, depending on needMembership. updateItem puts status back to 0 so the tile responds
 * again. The class also registers a binding adapter for android:src with an int resource.
 */
package com.alvino.user.ui.viewmodel;

import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.alvino.mvvm.base.AppManager;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.utils.SharedPrefsUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShareDialog;
import unnamed.UserManager;

public class RedPackageItemViewModel extends ItemViewModel {

    public ObservableInt icon = new ObservableInt();

    public ObservableField<String> title = new ObservableField<>("");

    public ObservableInt status = new ObservableInt(0); //0：可点击，1：不可点击

    public ObservableInt type = new ObservableInt(0); //0:免费直播

    public ObservableBoolean needMembership = new ObservableBoolean();

    public ObservableField<String> shareUrl = new ObservableField<>();

    private ShareDialog dialog;

    /**
     * Lets layouts bind android:src to an int resource id such as icon, which is applied with
     * setImageResource.
     */
    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    public RedPackageItemViewModel(@NonNull RedPackageVM viewModel, int icon, String title, boolean status, int type,
                                   boolean needMembership, String shareUrl) {
        super(viewModel);
        this.icon.set(icon);
        this.title.set(title);
        // A boolean true becomes status 1, which the click handler ignores; false becomes 0.
        this.status.set(status ? 1 : 0);
        this.type.set(type);
        this.needMembership.set(needMembership);
        this.shareUrl.set(shareUrl);
    }

    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Any status other than 0 makes the click do nothing.
            if (status.get() == 0) {
                //免费直播间
                if (type.get() == 0) {
                    if (UserManager.getUserInfo() == null) {
                        //未登录
                        ARouter.getInstance().build("/sign/Login").navigation();
                        return;
                    }
                    // live_youth defaults to false; when true, the youth route opens with
                    // youthType 1 instead of the room list.
                    if (SharedPrefsUtils.getInstance().getBoolean("live_youth", false)) {
                        ARouter.getInstance().build("/live/live/mine/youth")
                                .withInt("youthType", 1)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
                    }
                } else {
                    //购物分享

                    if (needMembership.get()) {
                        // The dialog is built on first use with the activity that is current at
                        // that moment and the argument "8", and later clicks reuse it.
                        if (dialog == null) {
                            dialog = new ShareDialog.Builder().build(AppManager.getAppManager().currentActivity(), "8");
                        }
                        // The isShowing check keeps repeated clicks from showing the same dialog
                        // again.
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } else {
                        // When no membership dialog is needed, the web view opens whatever
                        // shareUrl holds under the title "成为会员".
                        ARouter.getInstance().build("/share/share/ShareWebViewAct")
                                .withString("titleContent", "成为会员")
                                .withString("loadUrl", shareUrl.get()).navigation();
                    }
                }
            }
        }

    });

    public void updateItem() {
        status.set(0);
    }
}
