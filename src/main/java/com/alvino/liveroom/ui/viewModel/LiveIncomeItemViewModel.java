/*
 * Formats one row of an income or account listing from whichever of three record beans matches
 * mode. Mode 3 reads only the mission bean. Otherwise modes 1 and 5 read the account bean, mode 2
 * the mission bean, and any other mode the sales bean, for balance, time, type, signed amount and
 * title. salesText is filled only for mode 3 income rows that also get a sales bean, and is empty
 * otherwise. promptCommand forwards the mission name to the parent's prompt dialog.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveAccountRecordListResponse;
import com.alvino.mvvm.entity.liveroom.LiveAccountSalesListResponse;
import com.alvino.mvvm.entity.liveroom.LiveMissionAccountRecordListResponse;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.utils.NumberUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class LiveIncomeItemViewModel extends ItemViewModel<LiveMeIncomeViewModel> {

    public ObservableField<String> title = new ObservableField<>();//标题
    public ObservableField<String> time = new ObservableField<>();//时间
    public ObservableField<String> salesText = new ObservableField<>();//销售额
    public ObservableField<String> amountText = new ObservableField<>();//数量
    public ObservableField<String> afterAmount = new ObservableField<>();   //余额

    /**
     * Holds the chosen record's type; 1 gives a plus-signed amount, any other value a minus sign.
     */
    public ObservableInt type = new ObservableInt();
    public ObservableInt mode = new ObservableInt();

    public ObservableField<String> missionName = new ObservableField<>();

    public ActionCommand promptCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            incomeModel.showPromptDialog(missionName.get());
        }
    });
    /**
     * Set in the constructor to the parent model so promptCommand can open its dialog.
     */
    public LiveMeIncomeViewModel incomeModel;

    public LiveIncomeItemViewModel(@NonNull LiveMeIncomeViewModel model, LiveAccountRecordListResponse.DatasBean accountBean,
                                   LiveMissionAccountRecordListResponse.DatasBean missionBean,
                                   LiveAccountSalesListResponse.DatasBean salesBean,
                                   int mode) {

        super(model);
        // missionName is filled whenever a mission bean is given, in any mode, so promptCommand
        // has a name to show.
        if (missionBean != null) {

            missionName.set(missionBean.getMissionName());
        }
        this.incomeModel = model;
        this.mode.set(mode);
        // In mode 3 every displayed field comes from missionBean, so callers must pass one for
        // this mode.
        if (mode == 3) {
            this.afterAmount.set(NumberUtils.formatPrice(missionBean.getAfterAmount()));
            this.time.set(DateUtils.getMillon2(missionBean.getCreateTime()));
            //1.收入，2.支出
            this.type.set(missionBean.getType());
            String amount = missionBean.getType() == 1 ? "+" : "-";
            amountText.set(amount + NumberUtils.formatPrice(missionBean.getAmount()));
            this.title.set(missionBean.getName());
        } else {
            // modes 1 and 5 read the account record, mode 2 the mission record, any other the sales record
            this.afterAmount.set(NumberUtils.formatPrice(this.mode.get() == 1 || this.mode.get() == 5 ?
                    accountBean.getAfterAmount() : (this.mode.get() == 2 ? missionBean.getAfterAmount() : salesBean.getAfterAmount())));

            this.time.set(DateUtils.getMillon2(this.mode.get() == 1 || this.mode.get() == 5 ?
                    accountBean.getCreateTime() : (this.mode.get() == 2 ? missionBean.getCreateTime() : salesBean.getCreateTime())));

            this.type.set(this.mode.get() == 1 || this.mode.get() == 5 ?
                    accountBean.getType() : (this.mode.get() == 2 ? missionBean.getType() : salesBean.getType()));
            String amount;
            // This local boolean shadows the type field. It is true when the bean chosen by mode
            // has type 1, and it picks the sign. Example: mode 5 with an account record of type 2
            // gives "-" before the formatted amount.
            boolean type = (this.mode.get() == 1 || this.mode.get() == 5 ? accountBean.getType() == 1 : (this.mode.get() == 2 ? missionBean.getType() == 1 : salesBean.getType() == 1));
            if (type) {
                amount = "+";
            } else {
                amount = "-";
            }
            amountText.set(amount + NumberUtils.formatPrice(this.mode.get() == 1 || this.mode.get() == 5 ?
                    accountBean.getAmount() : (this.mode.get() == 2 ? missionBean.getAmount() : salesBean.getAmount())));

            String pay = "";

            // Mode 1 income rows append the cloud amount in parentheses, and modes 5 and 2 use the
            // plain name. The remaining sales branch appends the live record id for income rows.
            if (this.mode.get() == 1) {

                if (accountBean.getType() == 1) {
                    pay = accountBean.getName() + "(云浪:  " + accountBean.getCloudAmount() + ")";
                } else {
                    pay = accountBean.getName();
                }
            } else if (this.mode.get() == 5) {
                pay = accountBean.getName();
            } else if (this.mode.get() == 2) {
                pay = missionBean.getName();
            } else {
                if (salesBean.getType() == 1) {
                    pay = salesBean.getName() + "  （场次ID:" + salesBean.getLiveRecordId() + "）";
                } else {
                    pay = salesBean.getName();
                }
            }
            this.title.set(pay);
        }
        // Runs after both branches. A null salesBean, a mode other than 3 or a type other than 1
        // all lead to empty text.
        if (this.mode.get() == 3 && type.get() == 1 && salesBean != null) {
            // Points only gives the points with "积分", and money only gives the formatted price
            // with "元". Every other mix, including both zero, shows price plus points. Example:
            // salesAmount 0 and salesIntegral 50 gives "50积分".
            if (salesBean.getSalesAmount() == 0 && salesBean.getSalesIntegral() != 0) {


                salesText.set(salesBean.getSalesIntegral() + "积分");

            } else if (salesBean.getSalesAmount() != 0 && salesBean.getSalesIntegral() == 0) {
                salesText.set(NumberUtils.formatPrice(salesBean.getSalesAmount()) + "元");

            } else {
                salesText.set(NumberUtils.formatPrice(salesBean.getSalesAmount()) + "+" + salesBean.getSalesIntegral() + "积分");

            }

        } else {
            salesText.set("");
        }
    }

}
