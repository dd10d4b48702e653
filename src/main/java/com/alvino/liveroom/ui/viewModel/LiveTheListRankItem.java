/*
 * Row in the fan ranking list. It formats one ranking entry's coins, grade and VIP flag for
 * display. One command posts the entry's user id on the event bus, and the other asks the parent
 * view model to open that user.
 */
package com.alvino.liveroom.ui.viewModel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.alvino.liveav.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.liveroom.LiveRankListResponse;
import com.alvino.mvvm.utils.BitmapSaver;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NumberUtils;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.RxBus;
import unnamed.UserIdHolder;

/**
 * 粉丝排行
 */
public class LiveTheListRankItem extends ItemViewModel<LiveTheListRankViewModel> {

    public ObservableInt imageRes = new ObservableInt(R.mipmap.ic_default_goods_one);

    public ObservableField<LiveRankListResponse.GiftRankingListsBean> rankingBean = new ObservableField<>();

    /**
     * The rank is one-based because the constructor stores position + 1, so the first row shows 1.
     */
    public ObservableInt rank = new ObservableInt(0);

    public ObservableInt gradeSizeDp = new ObservableInt(8);

    public ObservableField<String> gradeText = new ObservableField<>("1");
    public ObservableInt gradeIcon = new ObservableInt();

    public ObservableField<String> coinText = new ObservableField<>();

    public ObservableBoolean vip = new ObservableBoolean();

    /**
     * Typed reference to the parent, used by openUserCommand.
     */
    private LiveTheListRankViewModel rankViewModel;

    public LiveTheListRankItem(@NonNull LiveTheListRankViewModel viewModel, LiveRankListResponse.GiftRankingListsBean rankingListsBean, int position) {

        super(viewModel);
        rankingBean.set(rankingListsBean);
        rank.set(position + 1);
        this.rankViewModel = viewModel;
        coinText.set(NumberUtils.intChange2Str(rankingBean.get().getYunCoin()));

        gradeText.set(rankingListsBean.getGrade() + "");
        // A grade with two or more digits gets the smaller size. Grade 12 becomes "12", with
        // length 2, so it gets dp2px(8f); grade 7 gets dp2px(10f). The field holds the converted
        // pixel value.
        gradeSizeDp.set(DensityUtils.dp2px((rankingListsBean.getGrade() + "").length() >= 2 ? 8f : 10f));
        // BitmapSaver.getResId maps the grade number to the badge resource.
        gradeIcon.set(BitmapSaver.getResId((rankingListsBean.getGrade())));

        vip.set(rankingListsBean.isVip());
    }

    public ActionCommand postGiftCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            // The entry's user id is broadcast on the event bus for whoever subscribes to
            // UserIdHolder.
            RxBus.getDefault().post(new UserIdHolder(rankingBean.get().getUserId()));

        }
    });

    public ActionCommand openUserCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {

            // The user id is passed to the parent as a string.
            rankViewModel.openUser(rankingBean.get().getUserId() + "");
        }
    });
}
