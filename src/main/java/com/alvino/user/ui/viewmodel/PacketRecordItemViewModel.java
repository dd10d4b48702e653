/*
 * Formats one red-packet record row from a PacketRecords entry. It sets the creation time, a type
 * label, an income flag and a signed amount, and sets showFlag false only for the row at position
 * 0.
 */
package com.alvino.user.ui.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.packet.PacketRecords;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.NumberUtils;

public class PacketRecordItemViewModel extends ItemViewModel {

    public ObservableBoolean showFlag;

    public ObservableField<String> typeName = new ObservableField<>(""); //红包类型  签到、视频

    public ObservableField<String> time = new ObservableField<>(""); //记录时间

    public ObservableField<String> amountText = new ObservableField<>("0.00"); //红包数量

    public ObservableBoolean isIncome = new ObservableBoolean(true);

    public PacketRecordItemViewModel(@NonNull PacketInfoVM viewModel, int position, PacketRecords packetRecords) {
        super(viewModel);
        showFlag = new ObservableBoolean(true);
        // Position 0 turns showFlag off; every later row keeps it on.
        showFlag.set(position != 0);
        // createTime is parsed as a long, so a non-numeric string throws NumberFormatException
        // here.
        time.set(DateUtils.getMillon2(Long.parseLong(packetRecords.getCreateTime())));
        // Business types 1 and 2 get their own labels; any other value gets the withdrawal label.
        typeName.set(packetRecords.getBusinessType() == 1 ? "签到红包" : packetRecords.getBusinessType() == 2 ? "视频红包" : "提现");
        isIncome.set(packetRecords.getType() == 1);
        // The sign comes from isIncome: type 1 gives "+", any other type gives "-", placed before
        // the formatted amount.
        amountText.set((isIncome.get() ? "+" : "-") + NumberUtils.getSpannableString(NumberUtils.formatPrice(packetRecords.getAmount())).toString());
    }
}
