/*
 * Drives a product search screen: it keeps the keyword, sort choice and filter choices, shows
 * search history and suggestions, and tells other screens to run searches. Commands bound to the
 * view change the observable fields, then call onSearchAction. onSearchAction merges searchParams
 * with filterParams, records the keyword in history and posts the merged map on RxBus as a
 * StringMapHolder. Remote calls through the model fetch suggestion words into relationItems, and
 * filter options that reach the view through UiEvents.filterInfoLive. searchController switches
 * the layout between input mode, with history and hot words shown, and results mode, with the
 * record and back views shown.
 */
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
import android.view.View;

import com.alvino.home.BR;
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

public class HomeSearchViewModel
    extends BaseViewModel<HomeApiProxy>
{
    public ObservableField<String> keyword = new ObservableField("");
    public ObservableInt historyVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt backVisibility = new ObservableInt(View.GONE);
    public ObservableInt showSwitchIcon = new ObservableInt(R.mipmap.ic_goods_show_one);
    public ObservableBoolean showGoodsSwitch = new ObservableBoolean(false);
    public ObservableInt similarVisibility = new ObservableInt(View.GONE);
    /**
     * Field initializers run in declaration order, and searchHistory is assigned further down, so
     * getHotSearchWordsModelList() returns null here and the null check makes the starting value
     * GONE.
     */
    public ObservableInt hotWordsVisibility = new ObservableInt(getHotSearchWordsModelList() != null && getHotSearchWordsModelList().size() != 0 ? View.VISIBLE : View.GONE);
    public ObservableInt relationVisibility = new ObservableInt(View.GONE);
    public ObservableInt recordVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean sortPriceDesc = new ObservableBoolean(false);
    public ObservableInt comprehensiveIcon = new ObservableInt(R.mipmap.ic_search_down_selected);
    public ObservableInt salesIcon = new ObservableInt(R.mipmap.ic_search_down_normal);
    public ObservableInt priceIcon = new ObservableInt(R.mipmap.ic_search_price_normal);
    public ObservableInt filterIcon = new ObservableInt(R.mipmap.ic_search_filter);
    public ObservableInt comprehensiveColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange));
    public ObservableInt salesColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
    public ObservableInt priceColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
    public ObservableInt filterColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
    /**
     * Holds the keyword under "name" and the sort code under "sort". It is kept apart from
     * filterParams so that confirming filters can clear the filters without losing the sort.
     */
    private HashMap<String, String> searchParams = new HashMap();
    private HashMap<String, String> filterParams = new HashMap();
    /**
     * Index 0 holds the local record group once any keyword has been searched or initData found
     * stored records. onSearchAction replaces that slot on each non-empty search.
     */
    private ObservableArrayList<TagGroup> searchHistory = new ObservableArrayList();
    public HomeSearchViewModel.UiEvents uiEvents = new HomeSearchViewModel.UiEvents();
    /**
     * In results mode the back view is VISIBLE, so back returns to input mode instead of leaving
     * the screen. Only in input mode does it reach onBackPressed.
     */
    public ActionCommand backCommand = new ActionCommand(new ActionCallback()
    {
        public void call()
        {
            if (HomeSearchViewModel.this.backVisibility.get() == View.VISIBLE) {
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
            // searchLive is emitted here before onClickSearch, so the view gets it even for the
            // keyword that navigates away instead of searching.
            HomeSearchViewModel.this.uiEvents.searchLive.setValue(Boolean.valueOf(true));
            HomeSearchViewModel.this.onClickSearch();
        }
    });
    public ActionCommand showSwitchCommand = new ActionCommand(new ActionCallback()
    {
        public void call()
        {
            // The flag is flipped before the post, so SingleRowHolder carries the new state and
            // the icon below matches it.
            HomeSearchViewModel.this.showGoodsSwitch.set(HomeSearchViewModel.this.showGoodsSwitch.get() ^ true);
            RxBus.getDefault().post(new SingleRowHolder(HomeSearchViewModel.this.showGoodsSwitch.get()));
            HomeSearchViewModel.this.showSwitchIcon.set(HomeSearchViewModel.this.showGoodsSwitch.get() ? R.mipmap.ic_goods_show_switch : R.mipmap.ic_goods_show_one);
        }
    });
    public ActionCommand<Boolean> filterDrawerCommand = new ActionCommand(new Action1<Boolean>()
    {
        public void call(Boolean open)
        {
            // open=true puts the screen into input mode and false into results mode. Closing also
            // hides the suggestion list.
            HomeSearchViewModel.this.searchController(open.booleanValue());
            HomeSearchViewModel.this.uiEvents.filterDrawerLive.setValue(open);
            if (!open.booleanValue()) {
                HomeSearchViewModel.this.relationVisibility.set(View.GONE);
            }
        }
    });


    public ActionCommand<String> inputChangeCommand = new ActionCommand(new Action1<String>()
    {
        public void call(String text)
        {
            // A remote suggestion request is sent on every non-empty change of the text. Empty
            // text hides the suggestions without a request.
            if (!TextUtils.isEmpty(text)) {
                HomeSearchViewModel.this.getSimilarData(text);
            }
            HomeSearchViewModel.this.similarVisibility.set(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            HomeSearchViewModel.this.relationVisibility.set(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            // This recomputes hot word visibility from history alone. A later suggestion response
            // may hide it again when words come back.
            HomeSearchViewModel.this.hotWordsVisibility.set((HomeSearchViewModel.this.getHotSearchWordsModelList() != null) && (HomeSearchViewModel.this.getHotSearchWordsModelList().size() != 0) ? View.VISIBLE : View.GONE);
        }
    });
    public ActionCommand<Integer> editorActionCommand = new ActionCommand(new Action1<Integer>()
    {
        public void call(Integer actionId)
        {
            // The action id is ignored, so any editor action runs a search.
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
        public void call(TagItem tagItem)
        {
            HomeSearchViewModel.this.relationOrTagClick(tagItem.getText());
        }
    });
    public ActionCommand comprehensiveSortCommand = new ActionCommand(new ActionCallback()
    {
        public void call()
        {
            // Resetting the price flag means the next price tap starts again from
            // sortPriceDesc=true, which sends "2".
            HomeSearchViewModel.this.sortPriceDesc.set(false);
            HomeSearchViewModel.this.searchParams.put("sort", "");
            // (false, false) reruns the search with the new sort, without refreshing suggestions
            // or reloading filter options.
            HomeSearchViewModel.this.onSearchAction(false, false);
            HomeSearchViewModel.this.filterShowController(1);
        }
    });
    public ActionCommand salesSortCommand = new ActionCommand(new ActionCallback()
    {
        public void call()
        {
            HomeSearchViewModel.this.sortPriceDesc.set(false);
            // Sales sort always sends "1" and clears the price direction like the comprehensive
            // sort does.
            HomeSearchViewModel.this.searchParams.put("sort", "1");
            HomeSearchViewModel.this.onSearchAction(false, false);
            HomeSearchViewModel.this.filterShowController(2);
        }
    });
    public ActionCommand priceSortCommand = new ActionCommand(new ActionCallback()
    {
        public void call()
        {
            // Each tap flips the direction. From a fresh state, the first tap gives true, so sort
            // "2" and the up icon. A second tap gives false, so "3" and the down icon.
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

    /**
     * 5 dp is converted to pixels once, when the view model is built.
     */
    public ObservableInt dividerMargin = new ObservableInt(DensityUtils.dp2px(5.0F));
    public ObservableInt dividerColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.default_line));
    public ObservableList<ClickableTextViewModel> relationItems = new ObservableArrayList();
    /**
     * Each suggestion is bound to the layout's BR.viewModel variable as a ClickableTextViewModel.
     */
    public ItemBinding<ClickableTextViewModel> relationItemBinding = ItemBinding.of(BR.viewModel, R.layout.home_item_search_relation);

    private Disposable eventSubscription;

    public HomeSearchViewModel(@NonNull Application application)
    {
        super(application, HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create(ShopApi.class))));
        // Any ContentHolder posted on the bus runs a search for its content, just like tapping a
        // suggestion. The subscription is handed to addSubscribe with the base class's other
        // subscriptions.
        this.eventSubscription = RxBus.getDefault().toObservable(ContentHolder.class).subscribe(new Consumer<ContentHolder>() {
            @Override
            public void accept(final ContentHolder contentHolder) throws Exception {
                HomeSearchViewModel.this.relationOrTagClick(contentHolder.getContent());
            }
        });
        addSubscribe(this.eventSubscription);
    }

    /**
     * entry picks the highlighted control: 1 comprehensive, 2 sales, 3 price, 4 filter. The
     * selected one gets the orange color and its selected icon, and every other one is reset to
     * black and its normal icon.
     */
    private void filterShowController(int entry)
    {
        this.comprehensiveIcon.set(entry == 1 ? R.mipmap.ic_search_down_selected : R.mipmap.ic_search_down_normal);
        this.salesIcon.set(entry == 2 ? R.mipmap.ic_search_down_selected : R.mipmap.ic_search_down_normal);
        // The price icon reflects the direction only when price is selected. With sortPriceDesc
        // true it shows the up icon, otherwise the down icon.
        this.priceIcon.set(entry == 3 ? (this.sortPriceDesc.get() ? R.mipmap.ic_search_price_up : R.mipmap.ic_search_price_down) : R.mipmap.ic_search_price_normal);
        this.comprehensiveColor.set(entry == 1 ? AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange) : AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
        this.salesColor.set(entry == 2 ? AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange) : AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
        this.priceColor.set(entry == 3 ? AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange) : AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
        this.filterColor.set(entry == 4 ? AppContextHolder.getContext().getResources().getColor(R.color.default_text_orange) : AppContextHolder.getContext().getResources().getColor(R.color.default_text_black));
    }

    @SuppressLint({"CheckResult"})
    private void getFilterInfoData(String word)
    {
        // The keyword is sent under "name", the same key searchParams uses for the search.
        HashMap params = new HashMap();
        params.put("name", word);

        this.model
                .getFilterInfo(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>()
        {
            public void accept(Disposable disposable) throws Exception
            {}
        }).subscribeWith(new HttpObserver()
        {
            public void onResult(Object result)
            {
                if (result != null)
                {
                    // A null result is dropped, so the filter groups already shown stay in place.
                    HomeSearchViewModel.this.onCreateFilterInfo((FilterInfoResponse)result);
                }
            }
            @Override
            public void printError(Object error)
            {
                ToastUtils.showShort(error.toString());
            }
        });
    }

    @SuppressLint({"CheckResult"})
    private void getSimilarData(String word)
    {

        HashMap params = new HashMap();
        params.put("name", word);

        this.model
                .getRecommendWord(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>()
        {
            public void accept(Disposable disposable) throws Exception
            {}
        }).subscribeWith(new HttpObserver()
        {
            public void onResult(Object result)
            {
                if (result != null)
                {

                    RecommendWordResponse response = (RecommendWordResponse)result;
                    // Old suggestions are cleared before the response is checked, so an empty or
                    // null list leaves no stale words behind.
                    HomeSearchViewModel.this.relationItems.clear();
                    if ((response.getList() != null) && (response.getList().size() > 0))
                    {
                        List<String> words = response.getList();
                        int count = words.size();
                        for (int i = 0; i < count; i++)
                        {
                            // Each returned word becomes one clickable item with this view model
                            // as its parent. Tapping one comes back through relationOrTagClick.
                            ClickableTextViewModel itemViewModel = new ClickableTextViewModel(HomeSearchViewModel.this, words.get(i), "0");
                            HomeSearchViewModel.this.relationItems.add(itemViewModel);
                        }
                        // Suggestions and hot words are not shown together. When there are words,
                        // hot words are hidden.
                        HomeSearchViewModel.this.relationVisibility.set(View.VISIBLE);
                        HomeSearchViewModel.this.hotWordsVisibility.set(View.GONE);
                    }
                    else
                    {

                        // With no suggestions, hot words come back if any history exists, and the
                        // empty suggestion list is hidden.
                        HomeSearchViewModel.this.hotWordsVisibility.set((HomeSearchViewModel.this.getHotSearchWordsModelList() != null) && (HomeSearchViewModel.this.getHotSearchWordsModelList().size() != 0) ? View.VISIBLE : View.GONE);
                        HomeSearchViewModel.this.relationVisibility.set(View.GONE);
                    }
                }
            }
            @Override
            public void printError(Object error)
            {
                ToastUtils.showShort(error.toString());
            }
        });
    }

    private void onClickSearch()
    {
        // One exact keyword opens the "/home/select/goods" route through ARouter instead of
        // searching, and the search state is left unchanged.
        if ("选品官".equals(this.keyword.get()))
        {
            ARouter.getInstance().build("/home/select/goods").navigation();
        }
        else
        {
            // Order matters: the screen switches to results mode and the drawer is told to close
            // before the search is posted. The search refreshes both suggestions and filter
            // options.
            searchController(false);
            this.relationVisibility.set(View.GONE);
            this.uiEvents.searchLive.setValue(true);
            this.uiEvents.filterDrawerLive.setValue(false);
            onSearchAction(true, true);
        }
    }

    /**
     * Builds the filter groups in a fixed order: brand, category, then the integral choice. Brand
     * and category are added only when the response has entries for them.
     */
    private void onCreateFilterInfo(FilterInfoResponse filterInfo)
    {
        List groups = new ArrayList();
        List<BrandListBean> brandList = filterInfo.getBrandList();
        BrandTagItemModel brandModel = new BrandTagItemModel();
        if ((brandList != null) && (brandList.size() > 0))
        {
            // A new model may start without a tag list, so one is created before addAll.
            if (brandModel.getTags() == null) {
                brandModel.setTags(new ArrayList());
            }
            brandModel.getTags().addAll(brandList);
            brandModel.setTypeName(AppContextHolder.getContext().getString(R.string.common_brand));
            groups.add(brandModel);
        }
        CategoryTagItemModel categoryModel = new CategoryTagItemModel();
        List<CategoryListBean> categoryList = filterInfo.getCategoryList();
        if ((categoryList != null) && (categoryList.size() > 0))
        {
            if (categoryModel.getTags() == null) {
                categoryModel.setTags(new ArrayList());
            }
            categoryModel.getTags().addAll(categoryList);
            categoryModel.setTypeName(AppContextHolder.getContext().getString(R.string.common_classification));
            groups.add(categoryModel);
        }
        IntegralTagItemModel integralModel = new IntegralTagItemModel();
        List integralOptions = new ArrayList();
        IntegralListBean integralOption = new IntegralListBean();
        // The integral group is built locally with two fixed options. onClickFilterConfirm maps id
        // 0 to integralSupport "true" and id 1 to "false".
        integralOption.setId(0);
        integralOption.setName(AppContextHolder.getContext().getString(R.string.could_integral_shopping));
        IntegralListBean noIntegralOption = new IntegralListBean();
        noIntegralOption.setId(1);
        noIntegralOption.setName(AppContextHolder.getContext().getString(R.string.could_integral_shopping_no));
        integralOptions.add(integralOption);
        integralOptions.add(noIntegralOption);
        if (integralOptions.size() > 0)
        {
            if (integralModel.getTags() == null) {
                integralModel.setTags(new ArrayList());
            }
            integralModel.getTags().addAll(integralOptions);
            integralModel.setTypeName(AppContextHolder.getContext().getString(R.string.live_mine_integral_));
            groups.add(integralModel);
        }
        // The groups are emitted as one list, so the view rebuilds the whole drawer from each
        // response.
        this.uiEvents.filterInfoLive.setValue(groups);
    }

    /**
     * refreshSuggestions refreshes the suggestion list and reloadFilters reloads the filter
     * options. An empty keyword skips the history and suggestion steps but still posts the search
     * and may fetch filters.
     */
    private void onSearchAction(boolean refreshSuggestions, boolean reloadFilters)
    {
        HashMap params = new HashMap();
        // The keyword is stored in searchParams first, so "name" always carries the current text,
        // even when it is empty.
        this.searchParams.put("name", this.keyword.get());
        params.putAll(this.searchParams);
        // filterParams goes in last, so a filter key would override a search key with the same
        // name.
        params.putAll(this.filterParams);

        if (!TextUtils.isEmpty(this.keyword.get()))
        {
            TagItem tagItem = new TagItem(this.keyword.get());
            // On the first search there is no group yet. One is created holding just this keyword,
            // so saveSearchHistoryRecord gets a list at index 0 to work with.
            if (this.searchHistory.size() == 0)
            {
                List<TagItem> tags = new ArrayList();
                tags.add(tagItem);
                TagGroup group = new TagGroup(AppContextHolder.getContext().getString(R.string.home_search_record_type_native), tags);
                this.searchHistory.add(group);
                this.model.saveSearchHistoryRecord(this.searchHistory.get(0).tags, tagItem);
            }
            else
            {
                this.model.saveSearchHistoryRecord(this.searchHistory.get(0).tags, tagItem);
            }

            // The stored record is read back after saving and replaces the group at index 0. The
            // list shown is then whatever the model kept, not the local copy.
            List<TagItem> historyRecord = this.model.getSearchHistoryRecord();
            if (this.searchHistory.size() >= 1) {
                this.searchHistory.remove(0);
            }
            TagGroup recordGroup = new TagGroup(AppContextHolder.getContext().getString(R.string.home_search_record_type_native), historyRecord);
            this.searchHistory.add(0, recordGroup);


            // The same searchHistory instance is emitted each time, so observers see the list
            // changing in place.
            this.uiEvents.historyLive.setValue(this.searchHistory);

            if (refreshSuggestions) {
                getSimilarData(this.keyword.get());
            }
        }
        // The search is posted on the bus rather than run here. Whatever subscribes to
        // StringMapHolder performs the query.
        RxBus.getDefault().post(new StringMapHolder(params));
        // The filter request uses only the keyword, so options reflect the text and not the
        // filters already chosen.
        if (reloadFilters) {
            getFilterInfoData(this.keyword.get());
        }
    }

    private void printSearchParams(HashMap<String, String> params)
    {
        Set keys = params.keySet();
        StringBuilder builder = new StringBuilder();
        builder.append("所有参数打印：：：");
        Iterator iterator = keys.iterator();
        while (iterator.hasNext())
        {
            String key = (String)iterator.next();
            builder.append(key);
            builder.append(":");
            builder.append(params.get(key));
        }
        ToastUtils.showShort(builder.toString());
    }

    private void relationOrTagClick(String word)
    {
        // The keyword is set before onSearchAction, which reads it for "name" and the history
        // entry.
        this.keyword.set(word);
        this.relationVisibility.set(View.GONE);
        this.uiEvents.filterDrawerLive.setValue(false);
        // Suggestions are not refreshed here because the word was just chosen from them, but
        // filter options are reloaded for the new keyword.
        onSearchAction(false, true);
        // Results mode is applied after the search so the record and back views replace the
        // history panel.
        searchController(false);
    }

    private void searchController(boolean inputMode)
    {
        // Input mode shows history and hides the record and back views. Results mode does the
        // reverse and always hides hot words.
        this.recordVisibility.set(inputMode ? View.GONE : View.VISIBLE);
        this.backVisibility.set(inputMode ? View.GONE : View.VISIBLE);
        this.historyVisibility.set(inputMode ? View.VISIBLE : View.GONE);
        // Unlike the other visibility checks there is no null test. This runs only after
        // construction, when searchHistory is already assigned.
        this.hotWordsVisibility.set(inputMode && getHotSearchWordsModelList().size() != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the search history list itself, not a copy. Visibility checks use its size.
     */
    public ObservableArrayList<TagGroup> getHotSearchWordsModelList()
    {
        return this.searchHistory;
    }

    public void initData()
    {
        // Loads the stored record from the model. A null or empty record adds no group, and hot
        // words stay hidden.
        List historyRecord = this.model.getSearchHistoryRecord();
        if ((historyRecord != null) && (historyRecord.size() != 0))
        {
            TagGroup group = new TagGroup(AppContextHolder.getContext().getString(R.string.home_search_record_type_native), historyRecord);
            // Each call inserts another group at index 0.
            this.searchHistory.add(0, group);
        }
        this.hotWordsVisibility.set((getHotSearchWordsModelList() != null) && (getHotSearchWordsModelList().size() != 0) ? View.VISIBLE : View.GONE);
    }

    public void onClickFilterConfirm(HashMap<String, Object> selections)
    {
        // Clearing first drops filters the user deselected. Only filters present in selections are
        // sent.
        this.filterParams.clear();
        // Keys are ignored and only the value's type picks the parameter. If two values share a
        // type, the one iterated later wins.
        Iterator iterator = selections.keySet().iterator();
        while (iterator.hasNext())
        {
            String key = (String)iterator.next();
            Object value = selections.get(key);
            if ((value instanceof BrandListBean)) {
                // Ids are turned into strings by appending "", so an id of 7 is sent as "7".
                this.filterParams.put("brandId", ((BrandListBean)value).getId() + "");
            }
            if ((value instanceof CategoryListBean)) {
                this.filterParams.put("categoryId", ((CategoryListBean)value).getId() + "");
            }
            if ((value instanceof PriceFilterBean))
            {
                PriceFilterBean priceFilter = (PriceFilterBean)value;
                String lowPrice = priceFilter.getLowPrice();
                String hightPrice = priceFilter.getHightPrice();
                // Prices are sent multiplied by 100, so "12" becomes "1200". Empty text sends "".
                // The filter's price fields take whole numbers only, so the text parses as an int.
                this.filterParams.put("lowPrice", TextUtils.isEmpty(lowPrice) ? "" : Integer.parseInt(lowPrice) * 100 + "");
                this.filterParams.put("highPrice", TextUtils.isEmpty(hightPrice) ? "" : Integer.parseInt(hightPrice) * 100 + "");
            }
            if ((value instanceof PostageTypeBean)) {
                // The postage type is sent as its string form, so a type of 2 becomes "2".
                this.filterParams.put("postageType", ((PostageTypeBean)value).getType() + "");
            }
            if ((value instanceof IntegralListBean)) {
                this.filterParams.put("integralSupport", ((IntegralListBean)value).getId() == 0 ? "true" : "false");
            }
            if ((value instanceof CloudListBean)) {
                // A cloud id of 0 sends warehouseSupport "true", and any other id sends "false".
                this.filterParams.put("warehouseSupport", ((CloudListBean)value).getId() == 0 ? "true" : "false");
            }
        }
        // The search is rerun with the stored keyword and sort. Suggestions and filter options are
        // left as they are, so the drawer keeps its choices.
        onSearchAction(false, false);
    }

    /**
     * Groups the events that the view observes. Each one carries a single action for the screen to
     * react to: a history update, drawer open or close, search start, the filter-open request, or
     * new filter groups.
     */
    public class UiEvents
    {
        public SingleLiveEvent<ObservableArrayList<TagGroup>> historyLive = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> filterDrawerLive = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> searchLive = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> filterOpenLive = new SingleLiveEvent();
        /**
         * Carries the brand, category and integral groups built by onCreateFilterInfo.
         */
        public SingleLiveEvent<List<FilterItemModel>> filterInfoLive = new SingleLiveEvent();
    }
}
