/*
 * Supplies the data for a home content page: banners and activities through getHomeData, and
 * category goods through paged loading. loadData advances or resets pageNum and calls
 * onGetResultGoods. That method appends results to categoryGoods, pushes the list into the
 * externally assigned adapter, and reports refresh end, more-available and view state through
 * HomeUiEvents. currentPage holds the total page count from the last successful response, and it
 * stops further paging once pageNum reaches it. A failed load rolls pageNum back one step so the
 * same page can be retried.
 */
package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.home.R;
import com.alvino.home.adapter.home.GoodsAdapter;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.home.CategoryGoodsBean;
import com.alvino.mvvm.entity.home.HomeActivitiesBean;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.entity.home.HomeBannerBean;
import com.alvino.mvvm.entity.home.HomeCagetoryGoodsResponse;
import com.alvino.mvvm.entity.home.HomeDataResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

import unnamed.HomeApiProxy;
import unnamed.MallApiImpl;
import unnamed.ShopApi;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class HomeContentViewModel extends BaseViewModel<HomeApiProxy> {


    //数据源
    public ObservableArrayList<CategoryGoodsBean> categoryGoods = new ObservableArrayList<>();
    // 展位图
    public ObservableInt placeholderRes = new ObservableInt(R.mipmap.ic_default_goods_one);
    // 跨度
    public ObservableInt spanCount = new ObservableInt(2);
    // item间距
    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(3F));
    //适配器
    public GoodsAdapter adapter;
    // 背景颜色
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    /**
     * banner数组
     */
    public ArrayList<HomeBannerBean> banners = new ArrayList<>();

    /**
     * Replaced on every successful getHomeData, even when the new list is empty.
     */
    public ArrayList<HomeActivitiesBean> activities = new ArrayList<>();

    /**
     * 展示数据的集合
     */
    public ObservableList<HomeCategoryGoodsItemViewModel> items = new ObservableArrayList<>();

    /**
     * UI事件
     */
    public HomeUiEvents uiEvents = new HomeUiEvents();

    public class HomeUiEvents {
        //完成刷新
        public SingleLiveEvent<Boolean> finishRefresh = new SingleLiveEvent<>();
        //是否有更多
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();

        //加载状态
        public SingleLiveEvent<Integer> state = new SingleLiveEvent<>();

        /**
         * Declared for category activity data; nothing in this class sets it.
         */
        public SingleLiveEvent<List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean>> categoryActivities = new SingleLiveEvent<>();

        /**
         * Raised after banners and activities have been updated, so observers can read both lists.
         */
        public SingleLiveEvent<Boolean> dataLoaded = new SingleLiveEvent<>();
    }

    //总页数（取自接口返回的pages）
    private int currentPage = 1;
    //当前页
    public int pageNum = 1;
    //每页数量
    private int pageSize = 12;

    public HomeContentViewModel(@NonNull Application application) {
        // The API proxy is built by wrapping the Retrofit-created ShopApi in MallApiImpl and then
        // in HomeApiProxy.
        super(application, HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create(ShopApi.class))));
    }

    /**
     * 获取首页数据
     */
    @SuppressLint("CheckResult")
    public void getHomeData() {
        model.getHomeData()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        dismissDialog();
                        if (result != null && result instanceof HomeDataResponse) {

                            HomeDataResponse data = (HomeDataResponse) result;
                            // Banners are replaced only when the response has some, so an empty or
                            // missing list keeps the previous banners.
                            if (data.getWaistBanners() != null && data.getWaistBanners().size() > 0) {
                                banners.clear();
                                banners.addAll(data.getWaistBanners());
                            }
                            activities.clear();
                            activities.addAll(data.getActivities());
                            uiEvents.dataLoaded.setValue(true);

                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    /**
     * 请求推荐商品
     *
     * @param refresh true为下拉刷新
     */
    public void loadData(boolean refresh, long categoryId) {
        if (refresh) {
            // A refresh always restarts from page 1, whatever the total page count is.
            pageNum = 1;
        } else if (pageNum == currentPage) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
            return;
        } else {
            // For example, with pageNum 2 and currentPage 3 this requests page 3; the next call
            // then finds pageNum equal to currentPage and stops.
            pageNum++;
        }
        onGetResultGoods(categoryId);
    }


    /**
     * 请求首页商品推荐
     */
    @SuppressLint("CheckResult")
    public void onGetResultGoods(long categoryId) {
        HashMap params = new HashMap();
        // The query parameters are sent as strings, with a fixed page size of 12.
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("categoryId", categoryId + "");
        model.getCategoryGoods(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())//网络错误的异常转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object result) {
                        //停止刷新
                        uiEvents.finishRefresh.setValue(true);
                        if (result != null && result instanceof HomeCagetoryGoodsResponse) {
                            HomeCagetoryGoodsResponse data = (HomeCagetoryGoodsResponse) result;
                            // The empty state is chosen only when nothing is shown yet, this is
                            // page 1 and the page has no data; an empty refresh while goods are
                            // shown goes to the other branch and clears them.
                            if (categoryGoods.size() == 0 && pageNum == 1 && (data.getDatas() == null || data.getDatas().size() == 0)) {
                                uiEvents.state.setValue(BaseMultiStateView.STATE_EMPTY);
                                uiEvents.hasMore.setValue(false);
                            } else {
                                // The total page count is stored so loadData can tell when the
                                // last page has been reached.
                                currentPage = data.getPages();
                                if (pageNum == 1) {
                                    categoryGoods.clear();
                                }
                                // start is recorded but not used by the code below.
                                int start = categoryGoods.size();
                                // A later page with no data adds nothing.
                                if (data.getDatas() != null) {
                                    categoryGoods.addAll(data.getDatas());
                                }
                                // The whole list is handed over again and fully redrawn rather
                                // than only the appended range being notified.
                                adapter.setData(categoryGoods);
                                adapter.notifyDataSetChanged();
                                // For example, with pageNum 2 and 3 pages, more is still
                                // available; on page 3 it is not.
                                uiEvents.hasMore.setValue(pageNum < data.getPages());
                                uiEvents.state.setValue(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        //停止刷新
                        uiEvents.finishRefresh.setValue(true);
                        // Undoes the increment made by loadData, so the next load-more retries the
                        // same page; page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

}
