/*
 * Registers the default header and footer that SmartRefreshLayout creates, and starts ARouter when
 * the module is initialized. The creators are set in a static block, so they take effect when this
 * class is loaded. That happens before either hook can run on an instance.
 */
package com.alvino.user;

import android.app.Application;
import android.content.Context;

import com.alvino.mvvm.base.ModuleInit;
import com.alvino.mvvm.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserModuleInit implements ModuleInit {
    static {
        //设置下拉刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Called for a refresh layout that needs a default header. The primary color is
                // transparent and color_3 is the accent.
                layout.setPrimaryColorsId(android.R.color.transparent, R.color.color_3);
                return new ClassicsHeader(context);
            }
        });
        //设置上拉加载更多
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Each footer is built with its drawable size set to 20.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }
    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.e("用户模块初始化 -- onInitAhead");
        // ARouter needs the Application before any route can be opened, so it is set up here.
        ARouter.init(application);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        LogUtils.e("用户模块初始化 -- onInitLow");
        return false;
    }
}
