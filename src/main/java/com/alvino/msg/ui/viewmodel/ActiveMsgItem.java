package com.alvino.msg.ui.viewmodel;

import android.databinding.ObservableField;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.msg.SystemMsgBean;

import unnamed.ActionCallback;
import unnamed.BindingCommand;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Row for one SystemMsgBean, which is set once in the constructor.
 */
public class ActiveMsgItem extends ItemViewModel {
    public ObservableField<SystemMsgBean> bean = new ObservableField<>();

    public ActiveMsgItem(MsgActiveViewModel msgActiveViewModel, SystemMsgBean model) {
        super(msgActiveViewModel);
        bean.set(model);
    }

    /**
     * A click opens the web view route using the bound bean's title and link, read at click time.
     */
    public BindingCommand openLinkCommand = new BindingCommand<>(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/mvvmbase/common/webViewAct")
                    .withString("titleContent", bean.get().getTitle())
                    .withString("loadUrl", bean.get().getLink())
                    .navigation();
        }
    });
}
