/*
 * Backs one main-function icon on the home page. It holds the category bean and a round
 * placeholder image. A click first requires a logged-in user. It then branches on the bean's type:
 * types 1, 3 and 4 each open a fixed route, type 2 is delegated to the parent HomeViewModel, and
 * type 5 opens the invitation web page.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alvino.home.R;
import com.alvino.mvvm.base.BaseItemViewModel;
import com.alvino.mvvm.entity.home.HomeCategoryBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.SharedPrefsUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.UserManager;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ================================================
 * 首页主功能
 * ================================================
 */

public class HomeCategoryItemViewModel extends BaseItemViewModel<HomeViewModel> {
    private HomeViewModel homeViewModel;
    public ObservableField<HomeCategoryBean> category = new ObservableField<>();
    public ObservableInt iconPlaceholder = new ObservableInt(R.mipmap.ic_default_oval);

    //点击事件
    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Without user info, every type goes to login and none of the actions below run.
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                // The type is read at click time. A value outside 1 to 5 matches no case, so the
                // click does nothing.
                switch (category.get().getType()) {
                    case 1:
                        ARouter.getInstance().build("/home/detail/invest/money").navigation();
                        break;
                    case 2:
                        // This type opens no page here. The parent view model handles it through
                        // getIntegralDatas.
                        homeViewModel.getIntegralDatas();
                        break;
                    case 3://积分中心
                        ARouter.getInstance().build("/home/mine/integral").navigation();
                        break;
                    case 4://云仓
                        ARouter.getInstance().build("/Could/mine/warehouse").navigation();
                        break;
                    case 5://邀请
                        String url;
                        // The common_dev_release preference, true when missing, picks the release
                        // web host. Only an explicit false picks the dev host.
                        if (SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true)) {
                            url = "http://h5.app.example/";
                        } else {
                            url = "http://devh5.app.example/";
                        }
                        // The share web view gets a localized title and the chosen host with the
                        // invitation fragment appended.
                        ARouter.getInstance().build("/share/share/ShareWebViewAct")
                                .withString("titleContent", AppContextHolder.getContext().getString(R.string.user_invite_prize))
                                .withString("loadUrl", url + "#/invitation")
                                .navigation();
                        break;
                }
            }
        }
    });

    public HomeCategoryItemViewModel(HomeViewModel viewModel, HomeCategoryBean item, boolean isHight, int curPosition) {
        super(viewModel);
        this.homeViewModel = viewModel;
        category.set(item);
    }
}
