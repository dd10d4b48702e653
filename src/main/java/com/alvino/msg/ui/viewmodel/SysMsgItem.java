package com.alvino.msg.ui.viewmodel;

import android.databinding.ObservableField;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.msg.UserMsgBean;

/**
 * Display-only row for msg_item_sys that holds its bean and has no click command.
 */
public class SysMsgItem extends ItemViewModel {

    public ObservableField<UserMsgBean> bean = new ObservableField<>();

    public SysMsgItem(MsgSysViewModel msgSysViewModel, UserMsgBean model) {
        super(msgSysViewModel);
        bean.set(model);
    }

}
