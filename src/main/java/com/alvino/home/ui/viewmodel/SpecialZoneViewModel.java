/*
 * Backs a special-zone screen that shows a list of SpecialZoneItemViewModel items, filled either
 * from a gift bag list or from a paged goods query. getGoodsData filters by integralSupport or by
 * type, reads pageNum for the page to fetch and advances it after a non-empty page. A fresh page 1
 * replaces the list, and later pages append to it. The background image is picked from
 * backgroundType only when setBackGround is called. Load outcomes reach the view through the
 * SingleLiveEvent fields in events.
 */
package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.search.GiftBagEntity;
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
import io.reactivex.functions.Consumer;
import org.jetbrains.annotations.NotNull;
import unnamed.SpecialZoneItemViewModel;
import unnamed.SingleLiveEvent;

public class SpecialZoneViewModel extends BaseViewModel<HomeRepository> {

    public ObservableList<SpecialZoneItemViewModel> items = new ObservableArrayList<>();
    /**
     * Items use the same home_item_special_zone layout and BR.item variable as the member zone
     * list.
     */
    public ItemBinding<SpecialZoneItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.home_item_special_zone);
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(10.0f));
    /**
     * Background color is read once from the color_00000000 resource at construction.
     */
    public ObservableInt backgroundColor = new ObservableInt(ContextUtils.getContext().getResources().getColor(R.color.color_00000000));
    //背景类型
    public ObservableInt backgroundType = new ObservableInt(1);
    //背景
    public ObservableInt backgroundRes = new ObservableInt(R.mipmap.special_zone_1);

    public ObservableBoolean visible = new ObservableBoolean(true);

    /**
     * Shared parameter map, cleared at the start of each getGoodsData call.
     */
    private Map<String, Object> queryParams = new HashMap();
    //列表页码
    public ObservableInt pageNum = new ObservableInt(1);

    public SpecialZoneEvents events = new SpecialZoneEvents();

    public SpecialZoneViewModel(@NonNull @NotNull Application application) {
        super(application, HomeRepository.getInstance(HomeDataSource.getInstance(HttpManager.getInstance().create(HomeApi.class))));
    }

    /**
     * Appends one item view model per bean; it never clears the list itself.
     */
    private void setItems(List<GoodsBean> list) {
        for (GoodsBean bean : list) {
            SpecialZoneItemViewModel viewModel = new SpecialZoneItemViewModel(this, bean);
            items.add(viewModel);
        }
    }

    /**
     * Loads the gift bag list without paging; each call appends the returned list to items without
     * clearing what is already there.
     */
    @SuppressLint("CheckResult")
    public void getGiftBagData() {
        model.getGiftBagList()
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
                        // Success is signalled before the result is checked, so an empty or
                        // unexpected result still reports success.
                        events.loadSuccess.setValue(true);
                        if (result != null && result instanceof GiftBagEntity) {
                            GiftBagEntity entity = (GiftBagEntity) result;
                            // A missing or empty list returns without changing items.
                            if (entity == null || entity.getList() == null || entity.getList().size() == 0) {
                                return;
                            }
                            setItems(entity.getList());
                        }
                    }

                    @Override
                    public void printError(Object message) {
                        events.loadSuccess.setValue(false);
                        ToastUtils.showShort(message.toString());
                    }
                });
    }

    /**
     * When integral is true, only integralSupport=true is sent and type is ignored; otherwise type
     * is sent, e.g. getGoodsData(3, false) at page 1 sends type=3, pageNum=1, pageSize=10.
     */
    @SuppressLint("CheckResult")
    public void getGoodsData(int type, boolean integral) {
        queryParams.clear();
        if (integral) {
            queryParams.put("integralSupport", integral);
        } else {
            queryParams.put("type", type);
        }
        queryParams.put("pageNum", pageNum.get());
        queryParams.put("pageSize", 10);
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
                        events.loadSuccess.setValue(true);
                        if (result != null && result instanceof GoodsResponse) {
                            GoodsResponse response = (GoodsResponse) result;
                            // Clearing happens before the emptiness check, so an empty first page
                            // leaves the list empty.
                            if (pageNum.get() == 1) {
                                items.clear();
                            }
                            if (response == null || response.getDatas() == null || response.getDatas().size() == 0) {
                                return;
                            }
                            // With 2 pages: the first call sets isLastPage false and moves pageNum
                            // to 2; the second sets it true and leaves pageNum at 2.
                            events.isLastPage.setValue(pageNum.get() == response.getPages());
                            if (pageNum.get() < response.getPages()) {
                                pageNum.set(pageNum.get() + 1);
                            }
                            setItems(response.getDatas());
                        }
                    }

                    @Override
                    public void printError(Object message) {
                        // On failure pageNum is unchanged, so the next call retries the same page.
                        events.loadSuccess.setValue(false);
                        ToastUtils.showShort(message.toString());
                    }
                });
    }

    /**
     * Maps backgroundType 1..4 to special_zone_1..special_zone_4; other values leave backgroundRes
     * as it is. Setting backgroundType alone does not change the image until this is called.
     */
    public void setBackGround() {
        switch (backgroundType.get()) {
            case 1:
                backgroundRes.set(R.mipmap.special_zone_1);
                break;
            case 2:
                backgroundRes.set(R.mipmap.special_zone_2);
                break;
            case 3:
                backgroundRes.set(R.mipmap.special_zone_3);
                break;
            case 4:
                backgroundRes.set(R.mipmap.special_zone_4);
                break;
        }
    }

    /**
     * Single-delivery events that the view observes for the end of paging and for each load's
     * outcome.
     */
    public class SpecialZoneEvents {
        public SingleLiveEvent<Boolean> isLastPage = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadSuccess = new SingleLiveEvent<>();
    }
}
