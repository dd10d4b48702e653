/*
 * One day cell of the daily check-in row, built from a PacketRecords entry and its day position.
 * It sets the day label, opened flag, icon, amount and text color. updateItem switches a cell to
 * the opened state locally, without a record.
 */
package com.alvino.user.ui.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.packet.PacketRecords;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.user.R;

public class SignDayItemViewModel extends ItemViewModel {
    public ObservableInt icon = new ObservableInt(R.mipmap.ic_pg_normal);

    public ObservableField<String> dayText = new ObservableField<>(AppContextHolder.getContext().getString(R.string.pg_daily_check_day, 1));

    /**
     * Holds a color resource id, not a resolved color value.
     */
    public ObservableInt textColor = new ObservableInt(R.color.default_text_gray);

    public ObservableBoolean isOpen = new ObservableBoolean(false);

    public ObservableField<String> amountText = new ObservableField<>("0.0"); //红包数量

    public SignDayItemViewModel(@NonNull RedPackageVM viewModel, int position, PacketRecords packetRecords) {
        super(viewModel);
        // The position is used directly as the day number in the label.
        dayText.set(AppContextHolder.getContext().getString(R.string.pg_daily_check_day, position));
        isOpen.set(packetRecords.isOpen());
        // An opened record gets the open icon; an unopened day 3 or 7 gets the big icon, and any
        // other unopened day gets the normal one.
        icon.set(packetRecords.isOpen() ? R.mipmap.ic_pg_open : position == 3 || position == 7 ? R.mipmap.ic_pg_big_normal : R.mipmap.ic_pg_normal);
        amountText.set(NumberUtils.getSpannableString(NumberUtils.formatPrice(packetRecords.getAmount())).toString());
        // Opened cells use the pink color and unopened cells the gray one.
        if (isOpen.get()) {
            textColor.set(R.color.config_color_text_pink);
        } else {
            textColor.set(R.color.default_text_gray);
        }
    }

    /**
     * 模拟开启
     */
    public void updateItem() {
        icon.set(R.mipmap.ic_pg_open);
        // The label is set to day 1 and the amount to "0.0" whatever position the cell was built
        // for, and the text stays gray.
        dayText.set(AppContextHolder.getContext().getString(R.string.pg_daily_check_day, 1));
        textColor.set(R.color.default_text_gray);
        isOpen.set(true);
        amountText.set("0.0");
    }
}
