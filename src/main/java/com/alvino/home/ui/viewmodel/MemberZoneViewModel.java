/*
 * Backs a member-zone screen by filling bindable profile fields from one member request and
 * building a paged goods list from another. Each goods bean is wrapped in a ListItemViewModel and
 * rendered through itemBinding. getGoodsData reads pageNum to build its query and advances pageNum
 * after a successful page, so repeated calls fetch successive pages. Resetting pageNum to 1 before
 * a call makes the next result replace the list instead of extending it. The goods load reports
 * success, failure and reaching the last page through the SingleLiveEvent fields in events.
 */
package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ObservableLong;
import android.support.annotation.NonNull;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.home.MemberEntity;
import com.alvino.mvvm.entity.search.GoodsBean;
import com.alvino.mvvm.entity.search.GoodsResponse;
import com.alvino.mvvm.http.HttpManager;
import com.alvino.mvvm.http.HttpSubscriber;
import com.alvino.mvvm.utils.ContextUtils;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.HomeApi;
import unnamed.HomeDataSource;
import unnamed.HomeRepository;
import unnamed.ListItemViewModel;
import io.reactivex.functions.Consumer;
import unnamed.Action;
import unnamed.BindingCommand;
import org.jetbrains.annotations.NotNull;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SingleLiveEvent;

public class MemberZoneViewModel extends BaseViewModel<HomeRepository> {

    /**
     * Observable list, so the bound adapter updates as items are appended or cleared.
     */
    public ObservableList<ListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ListItemViewModel> itemBinding
            = ItemBinding.of(BR.item, R.layout.home_item_special_zone);
    /**
     * Gap between list items in pixels, converted once from 10dp when the view model is
     * constructed.
     */
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(10.0f));

    //背景颜色
    public ObservableInt backgroundColor = new ObservableInt(ContextUtils.getContext().getResources().getColor(R.color.config_color_0_black));
    //头图
    public ObservableField<String> headImage = new ObservableField<>("");
    //昵称
    public ObservableField<String> nickname = new ObservableField<>("");
    /**
     * The default "无" matches the fallback getMember uses when the member has no sharer, so the
     * label looks the same before and after loading.
     */
    public ObservableField<String> sharer = new ObservableField<>("无");
    //到期时间
    public ObservableLong expirationTime = new ObservableLong(0);
    //等级图标
    public ObservableInt levelIconRes = new ObservableInt(R.mipmap.ic_level_1);
    //优惠券数量
    public ObservableField<String> couponNum = new ObservableField<>("0");
    /**
     * Points values are kept as strings; each defaults to "0" and keeps "0" when the member entity
     * returns null for it.
     */
    public ObservableField<String> integral = new ObservableField<>("0");
    public ObservableField<String> specialIntegral = new ObservableField<>("0");
    //健康分
    public ObservableField<String> healthScore = new ObservableField<>("0");
    //信用分
    public ObservableField<String> creditScore = new ObservableField<>("0");


    /**
     * UI-facing one-shot signals for the goods list load.
     */
    public MemberZoneEvents events = new MemberZoneEvents();

    /**
     * Reused map of request parameters; getGoodsData clears it first so keys from an earlier call
     * never carry over.
     */
    private Map<String, Object> queryParams = new HashMap();
    //列表页码
    public ObservableInt pageNum = new ObservableInt(1);

    /**
     * Wires the repository over a data source that wraps the HomeApi service built by HttpManager;
     * the inherited model field is what the request methods call.
     */
    public MemberZoneViewModel(@NonNull @NotNull Application application) {
        super(application, HomeRepository.getInstance(HomeDataSource.getInstance(HttpManager.getInstance().create(HomeApi.class))));
    }

    /**
     * Only appends; any clearing for a fresh first page is done in getGoodsData before this runs.
     */
    private void setGoodsData(List<GoodsBean> list) {
        for (GoodsBean bean : list) {
            ListItemViewModel viewModel = new ListItemViewModel(this, bean);
            items.add(viewModel);
        }
    }

    /**
     * Maps grade 0..5 to ic_level_1..ic_level_6, so grade 2 shows ic_level_3; any other grade
     * leaves the current icon as it was, initially ic_level_1.
     */
    private void setLevelRes(int level) {
        switch (level) {
            case 0:
                levelIconRes.set(R.mipmap.ic_level_1);
                break;
            case 1:
                levelIconRes.set(R.mipmap.ic_level_2);
                break;
            case 2:
                levelIconRes.set(R.mipmap.ic_level_3);
                break;
            case 3:
                levelIconRes.set(R.mipmap.ic_level_4);
                break;
            case 4:
                levelIconRes.set(R.mipmap.ic_level_5);
                break;
            case 5:
                levelIconRes.set(R.mipmap.ic_level_6);
                break;
        }
    }

    @SuppressLint("CheckResult")
    public void getGoodsData() {
        queryParams.clear();
        queryParams.put("type", 2);
        queryParams.put("pageNum",pageNum.get());
        // Fixed page size of 12 goods per request.
        queryParams.put("pageSize", 12);
        // The view model itself is passed to doOnSubscribe as the Consumer of the subscription's
        // Disposable.
        model.getZoneGoods(queryParams)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpSubscriber() {
                    @Override
                    public void onResult(Object result) {
                        // Set before the type check, so any delivered result counts as a
                        // successful load.
                        events.loadSuccess.setValue(true);
                        if (result != null && result instanceof GoodsResponse) {
                            GoodsResponse response = (GoodsResponse) result;
                            // On the first page the old list is cleared before the emptiness
                            // check, so an empty first page still empties the screen.
                            if (pageNum.get() == 1) {
                                items.clear();
                            }
                            // An empty page returns here without touching isLastPage or pageNum.
                            if (response == null || response.getDatas() == null || response.getDatas().size() == 0) {
                                return;
                            }
                            // With 3 pages: at pageNum 1 isLastPage is false and pageNum becomes
                            // 2; at pageNum 3 isLastPage is true and pageNum stays 3, so a further
                            // call requests page 3 again.
                            events.isLastPage.setValue(pageNum.get() == response.getPages());
                            if (pageNum.get() < response.getPages()) {
                                pageNum.set(pageNum.get() + 1);
                            }
                            setGoodsData(response.getDatas());
                        }
                    }

                    @Override
                    public void printError(Object message) {
                        // pageNum is not advanced on failure, so a retry asks for the same page.
                        events.loadSuccess.setValue(false);
                        ToastUtils.showShort(message.toString());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getMember() {
        model.getMember()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpSubscriber() {
                    @Override
                    public void onResult(Object result) {
                        // The instanceof test already rejects null; a result of any other type is
                        // ignored.
                        if (result != null && result instanceof MemberEntity) {
                            MemberEntity entity = (MemberEntity) result;
                            headImage.set(entity.getHeadImage());
                            nickname.set(entity.getNickname() == null ? "" : entity.getNickname());
                            sharer.set(entity.getSharer() == null ? "无" : entity.getSharer());
                            // Grade is turned into an icon resource rather than stored.
                            setLevelRes(entity.getGrade());
                            // Stored as the raw long from the entity, with no formatting here.
                            expirationTime.set(entity.getExpirationTime());
                            couponNum.set(entity.getCouponNum() == null ? "0" : entity.getCouponNum());
                            integral.set(entity.getIntegral() == null ? "0" : entity.getIntegral());
                            specialIntegral.set(entity.getSpecialIntegral() == null ? "0" : entity.getSpecialIntegral());
                            healthScore.set(entity.getHealthScore() == null ? "0" : entity.getHealthScore());
                            creditScore.set(entity.getCreditScore() == null ? "0" : entity.getCreditScore());
                        }
                    }

                    @Override
                    public void printError(Object message) {
                        ToastUtils.showShort(message.toString());
                    }
                });
    }

    /**
     * Bound click command that opens the "/user/mine/poster" route through ARouter.
     */
    public BindingCommand posterCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/mine/poster").navigation();
        }
    });

    /**
     * Inner class holding single-delivery events that the view observes for load outcome and end
     * of list.
     */
    public class MemberZoneEvents {
        public SingleLiveEvent<Boolean> isLastPage = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadSuccess = new SingleLiveEvent<>();
    }
}
