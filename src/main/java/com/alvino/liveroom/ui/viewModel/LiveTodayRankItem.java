/*
 * Row in today's hot list, built from either a coin ranking bean or a cloud ranking bean. The
 * parent's timerType chooses the source: 0 reads the coin bean and any other value reads the cloud
 * bean. The chosen bean gives the user id, the grade text, size and icon, and the amount text.
 * Rank, crown icon and the copied rank type let the layout style the top rows, and the open
 * command passes the chosen user id to the parent.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveCloudRankingListResponse;
import com.alvino.mvvm.entity.liveroom.LiveCoinRankingListResponse;
import com.alvino.mvvm.utils.BitmapSaver;
import com.alvino.mvvm.utils.DensityUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

/**
 * 今日热榜
 */
public class LiveTodayRankItem extends ItemViewModel<LiveTodayRankListViewModel> {

    public ObservableInt imageRes = new ObservableInt(R.mipmap.ic_default_goods_one);

    public ObservableField<LiveCoinRankingListResponse.CoinRankingBean> coinBean = new ObservableField<>();

    public ObservableField<LiveCloudRankingListResponse.CloudRankingBean> cloudBean = new ObservableField<>();

    public ObservableInt gradeSizeDp = new ObservableInt(8);
    public ObservableField<String> gradeText = new ObservableField<>("1");
    public ObservableInt gradeIcon = new ObservableInt();

    public ObservableInt rankIndex = new ObservableInt(0);

    public ObservableInt crownIcon = new ObservableInt(R.mipmap.ic_default_goods_one);

    public ObservableInt rankType = new ObservableInt();

    public ObservableField<String> coinText = new ObservableField<>();

    public ObservableBoolean vip = new ObservableBoolean();

    /**
     * Resolved once in the constructor from the bean that timerType selects, so the command does
     * not check the type again.
     */
    private String userIdText;

    private LiveTodayRankListViewModel rankViewModel;

    public LiveTodayRankItem(@NonNull LiveTodayRankListViewModel viewModel, LiveCoinRankingListResponse.CoinRankingBean coinRankingBean,
               LiveCloudRankingListResponse.CloudRankingBean cloudRankingBean, int position) {
        super(viewModel);
        coinBean.set(coinRankingBean);
        cloudBean.set(cloudRankingBean);
        rankIndex.set(position + 1);
        this.rankViewModel = viewModel;

        // Only the branch for the current timerType is evaluated, so the unused bean may be null.
        // With timerType 0, for example, only coinRankingBean is read.
        userIdText = (viewModel.timerType.get() == 0? coinRankingBean.getUserId() : cloudRankingBean.getUserId()) + "";
        // This uses the same digit rule as the fan list: a grade of two or more digits gets
        // dp2px(8f), and a single digit gets dp2px(10f).
        gradeSizeDp.set(viewModel.timerType.get() == 0 ? ((coinRankingBean.getGrade() + "").length() >= 2 ? DensityUtils.dp2px(8f) : DensityUtils.dp2px(10f))
                : ((cloudRankingBean.getGrade() + "").length() >= 2 ? DensityUtils.dp2px(8f) : DensityUtils.dp2px(10f)));

        gradeText.set((viewModel.timerType.get() == 0 ? (coinRankingBean.getGrade() + "") : cloudRankingBean.getGrade() + ""));
        gradeIcon.set(BitmapSaver.getResId(viewModel.timerType.get() == 0 ? coinRankingBean.getGrade() : cloudRankingBean.getGrade()));
        // Type 0 shows the coin bean's yunCoin; any other type shows the cloud bean's cloud value.
        // Both are shown as plain numbers.
        coinText.set(viewModel.timerType.get() == 0 ? coinBean.get().getYunCoin() + "" : cloudBean.get().getCloud() + "");

        // Ranks 1, 2 and 3 get crown_1, crown_2 and crown_3; rank 4 and below use the default
        // image.
        crownIcon.set(rankIndex.get() == 1 ? R.mipmap.crown_1 : (rankIndex.get() == 2 ? R.mipmap.crown_2 :
                (rankIndex.get() == 3 ? R.mipmap.crown_3 : R.mipmap.ic_default_goods_one)));
        rankType.set(viewModel.timerType.get());

        // Each bean is null-checked here. If both are present, the coin bean's flag is applied
        // last and wins.
        if (cloudRankingBean != null){
            vip.set(cloudRankingBean.isVip());
        }
        if (coinRankingBean != null){
            vip.set(coinRankingBean.isVip());
        }
    }

    public ActionCommand openUserCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            rankViewModel.onOpenUserInfo(userIdText);
        }
    });
}
