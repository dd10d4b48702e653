package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.home.HomeViewType;
import com.alvino.home.R;
import com.alvino.home.model.BrandTagItemModel;
import com.alvino.home.model.CategoryTagItemModel;
import com.alvino.home.model.IntegralTagItemModel;
import com.alvino.home.model.TagGroup;
import com.alvino.home.model.TagItem;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.search.BrandListBean;
import com.alvino.mvvm.entity.search.CategoryListBean;
import com.alvino.mvvm.entity.search.CloudListBean;
import com.alvino.mvvm.entity.search.FilterInfoResponse;
import com.alvino.mvvm.entity.search.IntegralListBean;
import com.alvino.mvvm.entity.search.PostageTypeBean;
import com.alvino.mvvm.entity.search.PriceFilterBean;
import com.alvino.mvvm.entity.search.RecommendWordResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.Action1;
import unnamed.ActionCommand;
import unnamed.ContentHolder;
import unnamed.FilterItemModel;
import unnamed.HomeApiProxy;
import unnamed.MallApiImpl;
import unnamed.RxBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopApi;
import unnamed.SingleLiveEvent;
import unnamed.SingleRowHolder;
import unnamed.StringMapHolder;
import io.reactivex.functions.Consumer;

/**
 * Drives the search screen. It switches between input mode (history and hot words) and results
 * mode (sort bar and back arrow), builds the query parameters, keeps the local search history and
 * loads suggestions and filter options.
 */
public class HomeSearchViewModel
    extends BaseViewModel<HomeApiProxy>
{
    public ObservableField<String> keyword = new ObservableField("");
    /**
     * Visibility values are View.VISIBLE (0) and View.GONE (8).
     */
    public ObservableInt historyVisibility = new ObservableInt(0);
    public ObservableInt backVisibility = new ObservableInt(8);
    public ObservableInt showSwitchIcon = new ObservableInt(R.mipmap.ic_goods_show_one);
    public ObservableBoolean showGoodsSwitch = new ObservableBoolean(false);
    public ObservableInt similarVisibility = new ObservableInt(8);
    /**
     * Field initializers run in declaration order, so searchHistory is still null here and
     * getHotSearchWordsModelList() returns null. The null check is what keeps this from throwing,
     * and it makes hot words start hidden (8).
     */
    public ObservableInt hotWordsVisibility = new ObservableInt(getHotSearchWordsModelList() != null && getHotSearchWordsModelList().size() != 0 ? 0 : 8);
    public ObservableInt relationVisibility = new ObservableInt(8);
    public ObservableInt recordVisibility = new ObservableInt(8);
    public ObservableBoolean sortPriceDesc = new ObservableBoolean(false);
    public ObservableInt comprehensiveIcon = new ObservableInt(R.mipmap.ic_search_down_selected);
    public ObservableInt salesIcon = new ObservableInt(R.mipmap.ic_search_down_normal);
    public ObservableInt priceIcon = new ObservableInt(R.mipmap.ic_search_price_normal);
    public ObservableInt filterIcon = new ObservableInt(R.mipmap.ic_search_filter);
    public ObservableInt comprehensiveColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange));
    public ObservableInt salesColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
    public ObservableInt priceColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
    public ObservableInt filterColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
    private HashMap<String, String> searchParams = new HashMap();
    private HashMap<String, String> filterParams = new HashMap();
    private ObservableArrayList<TagGroup> searchHistory = new ObservableArrayList();
    public HomeSearchViewModel.UiEvents uiEvents = new HomeSearchViewModel.UiEvents();
    public ActionCommand backCommand = new ActionCommand(new ActionCallback()
    {
        public void call()
        {
            // A visible back arrow means results are on screen. Back then returns to input mode
            // instead of leaving the screen.
            if (HomeSearchViewModel.this.backVisibility.get() == 0) {
                HomeSearchViewModel.this.searchController(true);
            } else {
                HomeSearchViewModel.this.onBackPressed();
            }
        }
    });
    public ActionCommand searchCommand = new ActionCommand(new ActionCallback()
    {
        public void call()
        {
            HomeSearchViewModel.this.uiEvents.searchLive.setValue(Boolean.valueOf(true));
            HomeSearchViewModel.this.onClickSearch();
        }
    });
    public ActionCommand showSwitchCommand = new ActionCommand(new ActionCallback()
    {
        public void call()
        {
            // The new state is posted on RxBus after it is set, so subscribers receive the updated
            // value. The icon then follows that same value.
            HomeSearchViewModel.this.showGoodsSwitch.set(HomeSearchViewModel.this.showGoodsSwitch.get() ^ true);
            RxBus.getDefault().post(new SingleRowHolder(HomeSearchViewModel.this.showGoodsSwitch.get()));
            HomeSearchViewModel.this.showSwitchIcon.set(HomeSearchViewModel.this.showGoodsSwitch.get() ? R.mipmap.ic_goods_show_switch : R.mipmap.ic_goods_show_one);
        }
    });
    public ActionCommand<Boolean> filterDrawerCommand = new ActionCommand(new Action1<Boolean>()
    {
        public void call(Boolean paramAnonymousBoolean)
        {
            HomeSearchViewModel.this.searchController(paramAnonymousBoolean.booleanValue());
            HomeSearchViewModel.this.uiEvents.filterDrawerLive.setValue(paramAnonymousBoolean);
            // Closing the drawer also hides the suggestion list.
            if (!paramAnonymousBoolean.booleanValue()) {
                HomeSearchViewModel.this.relationVisibility.set(8);
            }
        }
    });


    public ActionCommand<String> inputChangeCommand = new ActionCommand(new Action1<String>()
    {
        public void call(String paramAnonymousString)
        {
            // Suggestions are requested only for non-empty text. Clearing the text hides both the
            // similar and relation lists.
            if (!TextUtils.isEmpty(paramAnonymousString)) {
                HomeSearchViewModel.this.getSimilarData(paramAnonymousString);
            }
            HomeSearchViewModel.this.similarVisibility.set(TextUtils.isEmpty(paramAnonymousString) ? 8 : 0);
            HomeSearchViewModel.this.relationVisibility.set(TextUtils.isEmpty(paramAnonymousString) ? 8 : 0);
            HomeSearchViewModel.this.hotWordsVisibility.set((HomeSearchViewModel.this.getHotSearchWordsModelList() != null) && (HomeSearchViewModel.this.getHotSearchWordsModelList().size() != 0) ? 0 : 8);
        }
    });
    public ActionCommand<Integer> editorActionCommand = new ActionCommand(new Action1<Integer>()
    {
        public void call(Integer paramAnonymousInteger)
        {
            // Any editor action id triggers the search.
            HomeSearchViewModel.this.onClickSearch();
        }
    });
    public ActionCommand clearCommand = new ActionCommand(new ActionCallback()
    {
        public void call()
        {
            HomeSearchViewModel.this.keyword.set("");
        }
    });
    public ActionCommand<TagItem> relationClickCommand = new ActionCommand(new Action1<TagItem>()
    {
        public void call(TagItem paramAnonymousTagItem)
        {
            HomeSearchViewModel.this.relationOrTagClick(paramAnonymousTagItem.getText());
        }
    });
    public ActionCommand comprehensiveSortCommand = new ActionCommand(new ActionCallback()
    {
        public void call()
        {
            // Comprehensive and sales reset the price flag, so the next price tap starts again at
            // "2".
            HomeSearchViewModel.this.sortPriceDesc.set(false);
            HomeSearchViewModel.this.searchParams.put("sort", "");
            HomeSearchViewModel.this.onSearchAction(false, false);
            HomeSearchViewModel.this.filterShowController(1);
        }
    });
    public ActionCommand salesSortCommand = new ActionCommand(new ActionCallback()
    {
        public void call()
        {
            HomeSearchViewModel.this.sortPriceDesc.set(false);
            HomeSearchViewModel.this.searchParams.put("sort", "1");
            HomeSearchViewModel.this.onSearchAction(false, false);
            HomeSearchViewModel.this.filterShowController(2);
        }
    });
    public ActionCommand priceSortCommand = new ActionCommand(new ActionCallback()
    {
        public void call()
        {
            // The flag flips before the sort value is written and before filterShowController
            // runs, because both read it. Since the flag starts false, the first tap sends "2" and
            // the next sends "3".
            HomeSearchViewModel.this.sortPriceDesc.set(HomeSearchViewModel.this.sortPriceDesc.get() ^ true);
            HomeSearchViewModel.this.searchParams.put("sort", HomeSearchViewModel.this.sortPriceDesc.get() ? "2" : "3");
            HomeSearchViewModel.this.onSearchAction(false, false);
            HomeSearchViewModel.this.filterShowController(3);
        }
    });
    public ActionCommand filterOpenCommand = new ActionCommand(new ActionCallback()
    {
        public void call() {
            HomeSearchViewModel.this.uiEvents.filterOpenLive.setValue(true);
        }
    });

    public ObservableInt dividerMargin = new ObservableInt(DensityUtils.dp2px(5.0F));
    public ObservableInt dividerColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_line));
    public ObservableList<ClickableTextViewModel> relationItems = new ObservableArrayList();
    public ItemBinding<ClickableTextViewModel> relationItemBinding = ItemBinding.of(HomeViewType.THIRD, R.layout.home_item_search_relation);

    private Disposable eventSubscription;

    public HomeSearchViewModel(@NonNull Application application)
    {
        super(application, HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create(ShopApi.class))));
        // Tags tapped elsewhere arrive as ContentHolder events and run a search for their content.
        // The subscription is handed to addSubscribe together with the other subscriptions.
        this.eventSubscription = RxBus.getDefault().toObservable(ContentHolder.class).subscribe(new Consumer<ContentHolder>() {
            @Override
            public void accept(final ContentHolder contentHolder) throws Exception {
                HomeSearchViewModel.this.relationOrTagClick(contentHolder.getContent());
            }
        });
        addSubscribe(this.eventSubscription);
    }

    /**
     * 1 is comprehensive, 2 is sales, 3 is price and 4 is filter. Only the matching entry is
     * coloured orange. The price icon depends on sortPriceDesc, so call this after the flag is
     * set.
     */
    private void filterShowController(int paramInt)
    {
        this.comprehensiveIcon.set(paramInt == 1 ? R.mipmap.ic_search_down_selected : R.mipmap.ic_search_down_normal);
        this.salesIcon.set(paramInt == 2 ? R.mipmap.ic_search_down_selected : R.mipmap.ic_search_down_normal);
        this.priceIcon.set(paramInt == 3 ? (this.sortPriceDesc.get() ? R.mipmap.ic_search_price_up : R.mipmap.ic_search_price_down) : R.mipmap.ic_search_price_normal);
        this.comprehensiveColor.set(paramInt == 1 ? AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange) : AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
        this.salesColor.set(paramInt == 2 ? AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange) : AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
        this.priceColor.set(paramInt == 3 ? AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange) : AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
        this.filterColor.set(paramInt == 4 ? AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange) : AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
    }

    @SuppressLint({"CheckResult"})
    private void getFilterInfoData(String paramString)
    {
        HashMap localHashMap = new HashMap();
        localHashMap.put("name", paramString);

        ((HomeApiProxy)this.model)
                .getFilterInfo(localHashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>()
        {
            public void accept(Disposable paramAnonymousDisposable) throws Exception
            {}
        }).subscribeWith(new HttpObserver()
        {
            public void onResult(Object paramAnonymousObject)
            {
                // A null result is ignored, and the previous filter options stay in place.
                if (paramAnonymousObject != null)
                {
                    HomeSearchViewModel.this.onCreateFilterInfo((FilterInfoResponse)paramAnonymousObject);
                }
            }
            @Override
            public void printError(Object paramAnonymousObject)
            {
                ToastUtils.showShort(paramAnonymousObject.toString());
            }
        });
    }

    @SuppressLint({"CheckResult"})
    private void getSimilarData(String paramString)
    {

        HashMap localHashMap = new HashMap();
        localHashMap.put("name", paramString);

        ((HomeApiProxy)this.model)
                .getRecommendWord(localHashMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>()
        {
            public void accept(Disposable paramAnonymousDisposable) throws Exception
            {}
        }).subscribeWith(new HttpObserver()
        {
            public void onResult(Object paramAnonymousObject)
            {
                if (paramAnonymousObject != null)
                {

                    RecommendWordResponse localHomeSearchRecommendWordResponse = (RecommendWordResponse)paramAnonymousObject;
                    // Cleared before filling so words from an earlier response do not pile up. An
                    // empty or missing list hides the suggestions and falls back to hot words when
                    // history exists.
                    HomeSearchViewModel.this.relationItems.clear();
                    if ((localHomeSearchRecommendWordResponse.getList() != null) && (localHomeSearchRecommendWordResponse.getList().size() > 0))
                    {
                        List<String> localWordList = localHomeSearchRecommendWordResponse.getList();
                        int j = localWordList.size();
                        for (int i = 0; i < j; i++)
                        {
                            ClickableTextViewModel localClickableTextViewModel = new ClickableTextViewModel(HomeSearchViewModel.this, localWordList.get(i), "0");
                            HomeSearchViewModel.this.relationItems.add(localClickableTextViewModel);
                        }
                        HomeSearchViewModel.this.relationVisibility.set(0);
                        HomeSearchViewModel.this.hotWordsVisibility.set(8);
                    }
                    else
                    {

                        HomeSearchViewModel.this.hotWordsVisibility.set((HomeSearchViewModel.this.getHotSearchWordsModelList() != null) && (HomeSearchViewModel.this.getHotSearchWordsModelList().size() != 0) ? 0 : 8);
                        HomeSearchViewModel.this.relationVisibility.set(8);
                    }
                }
            }
            @Override
            public void printError(Object paramAnonymousObject)
            {
                ToastUtils.showShort(paramAnonymousObject.toString());
            }
        });
    }

    private void onClickSearch()
    {
        // This one fixed keyword opens the /home/select/goods route instead of running a search.
        if ("选品官".equals(this.keyword.get()))
        {
            ARouter.getInstance().build("/home/select/goods").navigation();
        }
        else
        {
            searchController(false);
            this.relationVisibility.set(8);
            this.uiEvents.searchLive.setValue(true);
            this.uiEvents.filterDrawerLive.setValue(false);
            onSearchAction(true, true);
        }
    }

    private void onCreateFilterInfo(FilterInfoResponse paramHomeSearchFilterInfoResponse)
    {
        List localList = new ArrayList();
        List<BrandListBean> localBrandList = paramHomeSearchFilterInfoResponse.getBrandList();
        BrandTagItemModel localBrandTagItemModel = new BrandTagItemModel();
        String str;
        if ((localBrandList != null) && (localBrandList.size() > 0))
        {
            if (localBrandTagItemModel.getTags() == null) {
                localBrandTagItemModel.setTags(new ArrayList());
            }
            localBrandTagItemModel.getTags().addAll(localBrandList);
            str = AppContextHolder.getContext().getString(R.string.common_brand);
            localBrandTagItemModel.setTypeName(str);
            localList.add(localBrandTagItemModel);
        }
        CategoryTagItemModel localCategoryTagItemModel = new CategoryTagItemModel();
        List<CategoryListBean> localCategoryList = paramHomeSearchFilterInfoResponse.getCategoryList();
        if ((localCategoryList != null) && (localCategoryList.size() > 0))
        {
            if (localCategoryTagItemModel.getTags() == null) {
                localCategoryTagItemModel.setTags(new ArrayList());
            }
            localCategoryTagItemModel.getTags().addAll(localCategoryList);
            localCategoryTagItemModel.setTypeName(AppContextHolder.getContext().getString(R.string.common_classification));
            localList.add(localCategoryTagItemModel);
        }
        IntegralTagItemModel localIntegralTagItemModel = new IntegralTagItemModel();
        List localIntegralList = new ArrayList();
        IntegralListBean localIntegralListBean = new IntegralListBean();
        localIntegralListBean.setId(0);
        localIntegralListBean.setName(AppContextHolder.getContext().getString(R.string.could_integral_shopping));
        IntegralListBean localIntegralListBeanNo = new IntegralListBean();
        localIntegralListBeanNo.setId(1);
        localIntegralListBeanNo.setName(AppContextHolder.getContext().getString(R.string.could_integral_shopping_no));
        localIntegralList.add(localIntegralListBean);
        localIntegralList.add(localIntegralListBeanNo);
        // This is always true because the list holds two fixed options. Brand and category groups
        // are added only when the response has entries, so the group order is brand, category,
        // then integral.
        if (localIntegralList.size() > 0)
        {
            if (localIntegralTagItemModel.getTags() == null) {
                localIntegralTagItemModel.setTags(new ArrayList());
            }
            localIntegralTagItemModel.getTags().addAll(localIntegralList);
            localIntegralTagItemModel.setTypeName(AppContextHolder.getContext().getString(R.string.live_mine_integral_));
            localList.add(localIntegralTagItemModel);
        }
        this.uiEvents.filterInfoLive.setValue(localList);
    }

    /**
     * paramBoolean1 refreshes the suggestion list and paramBoolean2 reloads the filter options. An
     * empty keyword skips the history and suggestion steps but still posts the search and may
     * fetch filters.
     */
    private void onSearchAction(boolean paramBoolean1, boolean paramBoolean2)
    {
        HashMap localHashMap = new HashMap();
        // The keyword is stored under "name" before the merge. searchParams and filterParams are
        // copied into a new map, so later edits to those fields do not change a map that was
        // already posted.
        this.searchParams.put("name", this.keyword.get());
        localHashMap.putAll(this.searchParams);
        localHashMap.putAll(this.filterParams);

        if (!TextUtils.isEmpty(this.keyword.get()))
        {
            TagItem localTagItem = new TagItem(this.keyword.get());
            if (this.searchHistory.size() == 0)
            {
                List<TagItem> localTagList = new ArrayList();
                localTagList.add(localTagItem);
                TagGroup localTagGroup = new TagGroup(AppContextHolder.getContext().getString(R.string.home_search_record_type_native), localTagList);
                this.searchHistory.add(localTagGroup);
                ((HomeApiProxy)this.model).saveSearchHistoryRecord(this.searchHistory.get(0).tags, localTagItem);
            }
            else
            {
                ((HomeApiProxy)this.model).saveSearchHistoryRecord(this.searchHistory.get(0).tags, localTagItem);
            }

            // After saving, the record is read back from the model, and group 0 is swapped for a
            // fresh group built from it. The list keeps exactly one record group at index 0, and
            // what is shown matches what was stored.
            List<TagItem> localHistoryRecord = ((HomeApiProxy)this.model).getSearchHistoryRecord();
            if (this.searchHistory.size() >= 1) {
                this.searchHistory.remove(0);
            }
            TagGroup localRecordGroup = new TagGroup(AppContextHolder.getContext().getString(R.string.home_search_record_type_native), localHistoryRecord);
            this.searchHistory.add(0, localRecordGroup);


            this.uiEvents.historyLive.setValue(this.searchHistory);

            if (paramBoolean1) {
                getSimilarData(this.keyword.get());
            }
        }
        // Subscribers of StringMapHolder on RxBus receive the merged parameters and run the actual
        // query.
        RxBus.getDefault().post(new StringMapHolder(localHashMap));
        if (paramBoolean2) {
            getFilterInfoData(this.keyword.get());
        }
    }

    private void printSearchParams(HashMap<String, String> paramHashMap)
    {
        // Shows all parameters in one toast after the fixed prefix, with no separator between
        // entries. For example {sort=1, name=a} gives "sort:1name:a", in HashMap order.
        Set localSet = paramHashMap.keySet();
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("所有参数打印：：：");
        Iterator localIterator = localSet.iterator();
        while (localIterator.hasNext())
        {
            String str = (String)localIterator.next();
            localStringBuilder.append(str);
            localStringBuilder.append(":");
            localStringBuilder.append((String)paramHashMap.get(str));
        }
        ToastUtils.showShort(localStringBuilder.toString());
    }

    /**
     * Searches for a chosen suggestion or tag. Suggestions are not reloaded (false), because the
     * word came from them, but filter options are.
     */
    private void relationOrTagClick(String paramString)
    {
        this.keyword.set(paramString);
        this.relationVisibility.set(8);
        this.uiEvents.filterDrawerLive.setValue(false);
        onSearchAction(false, true);
        searchController(false);
    }

    /**
     * true means input mode: history shown, results bar and back arrow hidden, hot words shown
     * only when history is non-empty. false means results mode. searchHistory is non-null after
     * construction, so size() needs no null check here.
     */
    private void searchController(boolean paramBoolean)
    {
        this.recordVisibility.set(paramBoolean ? 8 : 0);
        this.backVisibility.set(paramBoolean ? 8 : 0);
        this.historyVisibility.set(paramBoolean ? 0 : 8);
        this.hotWordsVisibility.set(paramBoolean && getHotSearchWordsModelList().size() != 0 ? 0 : 8);
    }

    /**
     * Returns the search history groups. Hot-word visibility is decided by whether this list is
     * empty.
     */
    public ObservableArrayList<TagGroup> getHotSearchWordsModelList()
    {
        return this.searchHistory;
    }

    /**
     * Each call inserts another group at index 0 when a record exists.
     */
    public void initData()
    {
        List localList = ((HomeApiProxy)this.model).getSearchHistoryRecord();
        if ((localList != null) && (localList.size() != 0))
        {
            TagGroup localTagGroup = new TagGroup(AppContextHolder.getContext().getString(R.string.home_search_record_type_native), localList);
            this.searchHistory.add(0, localTagGroup);
        }
        this.hotWordsVisibility.set((getHotSearchWordsModelList() != null) && (getHotSearchWordsModelList().size() != 0) ? 0 : 8);
    }

    public void onClickFilterConfirm(HashMap<String, Object> paramHashMap)
    {
        // Cleared first so a filter that was deselected in the drawer is not carried into the next
        // search. If two values map to the same key, the one iterated last wins, and HashMap order
        // is not fixed.
        this.filterParams.clear();
        Iterator localIterator = paramHashMap.keySet().iterator();
        while (localIterator.hasNext())
        {
            String localKey = (String)localIterator.next();
            Object localObject = paramHashMap.get(localKey);
            if ((localObject instanceof BrandListBean)) {
                this.filterParams.put("brandId", ((BrandListBean)localObject).getId() + "");
            }
            if ((localObject instanceof CategoryListBean)) {
                this.filterParams.put("categoryId", ((CategoryListBean)localObject).getId() + "");
            }
            if ((localObject instanceof PriceFilterBean))
            {
                PriceFilterBean localPriceFilterBean = (PriceFilterBean)localObject;
                String lowPrice = localPriceFilterBean.getLowPrice();
                String hightPrice = localPriceFilterBean.getHightPrice();
                // Prices are sent multiplied by 100, so "12" becomes "1200". Empty text sends "".
                // The filter's price fields take whole numbers only, so the text parses as an int.
                this.filterParams.put("lowPrice", TextUtils.isEmpty(lowPrice) ? "" : Integer.parseInt(lowPrice) * 100 + "");
                this.filterParams.put("highPrice", TextUtils.isEmpty(hightPrice) ? "" : Integer.parseInt(hightPrice) * 100 + "");
            }
            if ((localObject instanceof PostageTypeBean)) {
                this.filterParams.put("postageType", ((PostageTypeBean)localObject).getType() + "");
            }
            if ((localObject instanceof IntegralListBean)) {
                // Id 0 maps to "true" and any other id to "false". This matches the two fixed
                // options built in onCreateFilterInfo (ids 0 and 1).
                this.filterParams.put("integralSupport", ((IntegralListBean)localObject).getId() == 0 ? "true" : "false");
            }
            if ((localObject instanceof CloudListBean)) {
                this.filterParams.put("warehouseSupport", ((CloudListBean)localObject).getId() == 0 ? "true" : "false");
            }
        }
        onSearchAction(false, false);
    }

    /**
     * Events the view observes for history, drawer state, search, opening the filter and filter
     * options.
     */
    public class UiEvents
    {
        public SingleLiveEvent<ObservableArrayList<TagGroup>> historyLive = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> filterDrawerLive = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> searchLive = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> filterOpenLive = new SingleLiveEvent();
        public SingleLiveEvent<List<FilterItemModel>> filterInfoLive = new SingleLiveEvent();
    }
}
