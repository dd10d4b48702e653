/*
 * Backs the home screen. It loads home data through the model, which is built in the constructor
 * on top of ShopApi, copies the banners, category columns and activities into fields and
 * observable lists, and tells the view about changes through the single-shot events in TabState.
 * The click commands open other screens through ARouter, and several of them send the user to
 * login first when UserManager has no user. Category tabs come from onGetCategory and are stored
 * in tabState.categoryTabs. The HomeFmTabEvent subscription made in the constructor reads those
 * tabs, so it needs categoryTabs to hold a value before such an event arrives. Tab titles and
 * fragments are built by addTabLayoutTitle and then addFragment, and addFragment hands over the
 * waist banners and activities that getHomeData fills, so the home data should be loaded first.
 */
package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.bus.event.home.HomeFmTabEvent;
import com.alvino.mvvm.entity.home.CategoryColumBean;
import com.alvino.mvvm.entity.home.HomeActCategoryResponse;
import com.alvino.mvvm.entity.home.HomeActivitiesBean;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;
import com.alvino.mvvm.entity.home.HomeBannerBean;
import com.alvino.mvvm.entity.home.HomeDataResponse;
import com.alvino.mvvm.entity.home.HomeLiveBean;
import com.alvino.mvvm.entity.liveroom.LiveMyAnchorResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Action1;
import unnamed.HomeApiProxy;
import unnamed.MallApiImpl;
import unnamed.PagerHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.ShopApi;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;

public class HomeViewModel extends BaseViewModel<HomeApiProxy> {
    private Disposable disposable;
    //文字颜色
    public ObservableInt textColor = new ObservableInt(R.color.default_text_orange);
    /**
     * On each successful home load that carries head banners, this list is cleared and refilled in
     * place, and the same instance is then posted through tabState.headBanners.
     */
    public List<HomeBannerBean> headBannerList = new ArrayList<>();
    /**
     * Refilled by getHomeData. Entry 0 supplies the waist banner image and decides where
     * shareClick goes. The list is also saved through UserManager and passed to every content
     * fragment built by addFragment.
     */
    public ArrayList<HomeBannerBean> waistBanners = new ArrayList<>();
    /**
     * Cleared and refilled on every successful home load, then passed to each content fragment as
     * the "homeActivitiesBeans" extra.
     */
    public ArrayList<HomeActivitiesBean> activities = new ArrayList<>();
    public ObservableField<String> waistBannerImage = new ObservableField<>("");
    /**
     * dp2px turns 10dp into pixels once, when the view model is created, so a later density change
     * does not update it.
     */
    public ObservableInt itemPadding = new ObservableInt(DensityUtils.dp2px(10.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources()
            .getColor(R.color.config_color_bg_f5));
    public ObservableInt itemMargin = new ObservableInt(DensityUtils.dp2px(10.0F));
    public ObservableInt transparentColor = new ObservableInt(AppContextHolder.getContext().getResources()
            .getColor(R.color.config_color_transparent));


    public ObservableBoolean showCategory = new ObservableBoolean(false);
    /**
     * Starts true on every new view model. closeGuideClick sets it to false and also stores false
     * under "bacGuideBac".
     */
    public ObservableBoolean showGuide = new ObservableBoolean(true);

    //封装一个界面发生改变的观察者
    public TabState tabState = new TabState();
    /**
     * Opens the message screen in a container activity, with isShowBack set to true so that screen
     * shows a back control.
     */
    public ActionCommand messageClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isShowBack", true);
            startContainerActivity("/msg/msg/Msg", bundle);
        }
    });
    /**
     * Logged-out users go to the login screen. Logged-in users go to the red package screen.
     */
    public ActionCommand redPackClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                ARouter.getInstance().build("/user/red/package").navigation();
            }
        }
    });
    /**
     * Only posts a scrollToTop event. The view observing tabState does the scrolling.
     */
    public ActionCommand tabRefreshClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            tabState.scrollToTop.setValue(true);
        }
    });
    public ActionCommand categoryClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            startContainerActivity("/main/category_parent");
        }
    });
    public ActionCommand closeGuideClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            showGuide.set(false);
            SharedPrefsUtils.getInstance().put("bacGuideBac", false);
        }
    });
    /**
     * Acts only on the first waist banner and does nothing when there are none. A linkType of 1
     * opens that banner's link in the share web view. Any other linkType goes to the coupons
     * screen, or to login when no user is signed in.
     */
    public ActionCommand shareClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (waistBanners.isEmpty()) {
                return;
            }
            //linkType 为 1 时打开网页
            if (waistBanners.get(0).getLinkType() == 1) {
                ARouter.getInstance().build("/share/share/ShareWebViewAct").withString("loadUrl", waistBanners.get(0)
                        .getLink())
                        .navigation();
            } else {
                if (UserManager.getUserInfo() == null) {
                    ARouter.getInstance().build("/sign/Login").navigation();
                } else {
                    ARouter.getInstance().build("/coupons/ShoppingCouponsActivity").navigation();
                }
            }
        }
    });
    public ActionCommand searchClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Opens search with type 0.
            ARouter.getInstance().build("/home/search").withInt("type",0).navigation();
        }
    });
    public ObservableList<HomeGoodsListViewModel> pagerItems = new ObservableArrayList<>();
    public ItemBinding<HomeGoodsListViewModel> pagerItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_viewpager);
    /**
     * Titles depend only on the page position: the third page, at position 2, is titled "Category
     * 2".
     */
    public final BindingViewPagerAdapter.PageTitles<HomeGoodsListViewModel> pageTitleProvider = new BindingViewPagerAdapter.PageTitles<HomeGoodsListViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, HomeGoodsListViewModel viewModel) {
            return "Category " + position;
        }
    };
    public final PagerHelper pagerHelper = new PagerHelper();
    public ActionCommand<Integer> categorySelectedClick = new ActionCommand<>(new Action1<Integer>() {
        @Override
        public void call(Integer integer) {
        }
    });
    public ObservableList<HomeCategoryItemViewModel> typeCategoryItems = new ObservableArrayList<>();
    public ItemBinding<HomeCategoryItemViewModel> categoryItemBinding = ItemBinding.of(BR.viewModel, R.layout.home_item_category);

    public ObservableList<LiveAnchorGridViewModel> liveItems = new ObservableArrayList<>();
    public ItemBinding<LiveAnchorGridViewModel> liveItemBinding = ItemBinding.of(BR.viewModel, R.layout.home_item_lives);
    /**
     * Filled by addTypeCategoryItems from the category columns in the home data. Its visibility is
     * controlled separately through showCategory.
     */
    public ObservableList<HomeCategoryColumItemViewModel> typeCategoryItemList = new ObservableArrayList<>();
    public ItemBinding<HomeCategoryColumItemViewModel> typeCategoryItemBinding = ItemBinding.of(BR.viewModel,
            R.layout.home_item_type_category);
    /**
     * Filled by addActivitiesItems. When a live bean is given, its card is added after the
     * activity cards.
     */
    public ObservableList<HomeActivityItemViewModel> activitiesItems = new ObservableArrayList<>();
    public ItemBinding<HomeActivityItemViewModel> activitiesItemBinding = ItemBinding.of(BR.viewModel,
            R.layout.home_item_activities);
    //顶部tab
    private String[] tabTitles;
    /**
     * Created lazily and replaced by addTabLayoutTitle. addFragment reads it to build one content
     * fragment per category.
     */
    public List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> activitiesCategories;
    /**
     * Cached after the first addFragment call and not rebuilt by later calls.
     */
    List<Fragment> fragments;
    /**
     * Requires a signed-in user. Without one it opens login and stops there.
     */
    public ActionCommand shoppingClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
                return;
            }
            ARouter.getInstance().build("/shopping/shoppingMainActivity").navigation();
        }
    });

    public HomeViewModel(@NonNull Application application) {
        // Builds the ShopApi service with ApiClient, wraps it in MallApiImpl and then in
        // HomeApiProxy, which becomes this view model's model for every request below.
        super(application, HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create
                (ShopApi.class))));

        //tab切换事件
        addSubscribe(RxBus.getDefault().toObservable(HomeFmTabEvent.class)
                .subscribe(new Consumer<HomeFmTabEvent>() {
                    @Override
                    public void accept(HomeFmTabEvent tabEvent) throws Exception {
                        // Finds the position of the tab whose id matches the event's selected
                        // index, and posts that position, not the id. With tab ids [5, 12, 30] and
                        // an event index of 12, selectedTab gets 1. If no id matches, no event is
                        // posted.
                        for (int i = 0; i < tabState.categoryTabs.getValue().size(); i++) {
                            if (tabEvent.getSelectedIndex() == tabState.categoryTabs.getValue().get(i).getId()) {
                                tabState.selectedTab.setValue(i);
                                break;
                            }
                        }

                    }
                }));
    }

    //非直播数据适配
    private void addUnLivingItems(List<LiveMyAnchorResponse> liveMyAnchorResponses) {
        // A null or empty list leaves the current liveItems untouched.
        if (liveMyAnchorResponses == null || liveMyAnchorResponses.size() == 0) {
            return;
        }
        // The whole anchor list goes into a single grid item, so liveItems holds at most one entry
        // after this method.
        liveItems.clear();
        LiveAnchorGridViewModel liveAnchorGridViewModel = new LiveAnchorGridViewModel(this, liveMyAnchorResponses);
        liveItems.add(liveAnchorGridViewModel);
    }


    /**
     * 活动数据适配
     */
    public void addActivitiesItems(List<HomeActivitiesBean> beans, HomeLiveBean liveBean) {
        // A null list is treated as empty, so the live bean branch below can still run.
        if (beans == null) beans = new ArrayList<>();
        // Activity cards are rebuilt only when there are beans. An empty list with no live bean
        // keeps the previous cards.
        if (beans != null && beans.size() > 0) {
            activitiesItems.clear();
            int length = beans.size();
            for (int i = 0; i < length; i++) {
                HomeActivityItemViewModel itemViewModel =
                        new HomeActivityItemViewModel(this, beans.get(i));
                activitiesItems.add(itemViewModel);
            }
        }
        if (liveBean != null) {
            // With no activities, the old cards are cleared so the live card is shown alone
            // instead of after stale entries.
            if (beans.size() == 0) activitiesItems.clear();
            // Builds a synthetic activity from the live bean, with two goods items holding
            // imageOne and imageTwo. Both the activity and its goods have id -1. With 3 beans this
            // card becomes the fourth item, at index 3.
            HomeActivitiesBean activitiesBean = new HomeActivitiesBean();
            activitiesBean.setName(liveBean.getName());
            List<HomeActivitiesBean.GoodsBean> goodsBeans = new ArrayList<>();
            HomeActivitiesBean.GoodsBean goodsBean1 = new HomeActivitiesBean.GoodsBean();
            HomeActivitiesBean.GoodsBean goodsBean2 = new HomeActivitiesBean.GoodsBean();
            goodsBeans.add(goodsBean1);
            goodsBeans.add(goodsBean2);
            goodsBean1.setImage(liveBean.getImageOne());
            goodsBean1.setId(-1L);
            goodsBean2.setImage(liveBean.getImageTwo());
            goodsBean2.setId(-1L);
            activitiesBean.setGoodsList(goodsBeans);
            activitiesBean.setId(-1);

            HomeActivityItemViewModel itemViewModel =
                    new HomeActivityItemViewModel(this, activitiesBean);
            activitiesItems.add(itemViewModel);
        }
    }


    /**
     * 首页分类
     */
    public void addTypeCategoryItems(List<CategoryColumBean> results) {
        // The same rule as for activities: null counts as empty, and an empty list keeps the
        // previous items.
        if (results == null) results = new ArrayList<>();
        if (results != null && results.size() > 0) {
            typeCategoryItemList.clear();
            int length = results.size();
            for (int i = 0; i < length; i++) {
                HomeCategoryColumItemViewModel itemViewModel =
                        new HomeCategoryColumItemViewModel(this, results.get(i));
                typeCategoryItemList.add(itemViewModel);
            }
        }
    }

    /**
     * 获取首页数据接口
     */
    @SuppressLint("CheckResult")
    public void getHomeData() {

        // Requests go through the schedulers and exception transformers. doOnSubscribe(this) hands
        // the Disposable to this view model, which serves as its Consumer, and the second
        // doOnSubscribe shows the loading dialog when the subscription starts.
        model.getHomeData()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        // The dialog is dismissed before the type check, so it also closes when
                        // the response is null or of an unexpected type.
                        dismissDialog();
                        if (response == null || !(response instanceof HomeDataResponse)) {
                            return;
                        }
                        HomeDataResponse dataResponse = (HomeDataResponse) response;
                        if (dataResponse != null) {
                            // 页眉 banner 数据
                            if (dataResponse.getHeadBanners() != null && dataResponse.getHeadBanners().size() > 0) {
                                // Missing or empty head banners keep the previous list and post no
                                // headBanners event.
                                headBannerList.clear();
                                headBannerList.addAll(dataResponse.getHeadBanners());
                                tabState.headBanners.setValue(headBannerList);
                            }
                            // 腰部 banner 数据
                            if (dataResponse.getWaistBanners() != null && dataResponse.getWaistBanners().size() > 0) {
                                // Runs only for a non-empty banner list. Entry 0 feeds both the
                                // bindable waistBannerImage field and the tabState event, so bound
                                // layouts and observers show the same image.
                                waistBanners.clear();
                                waistBanners.addAll(dataResponse.getWaistBanners());
                                if (waistBanners.size() > 0) {
                                    waistBannerImage.set(waistBanners.get(0).getImage());
                                    tabState.waistBannerImage.setValue(waistBanners.get(0).getImage());
                                }

                                //保存腰部 banner
                                UserManager.saveWaistBanner(waistBanners);
                            }
                            // 商品分类栏目
                            if (dataResponse.getCategoryColumns() != null && dataResponse.getCategoryColumns().size() > 0) {
                                // showCategory is true only when columns arrived. Otherwise it
                                // hides the section, and typeCategoryItemList keeps whatever it
                                // held before.
                                showCategory.set(true);
                                addTypeCategoryItems(dataResponse.getCategoryColumns());
                            } else {
                                showCategory.set(false);
                            }
                            // 活动数据
                            activities.clear();
                            activities.addAll(dataResponse.getActivities());
                            // dataLoaded is posted both here and in printError, so the view can
                            // end its refresh state whether the load succeeded or failed.
                            tabState.dataLoaded.setValue(true);
                        }
                    }

                    @Override
                    public void printError(Object message) {
                        dismissDialog();
                        tabState.dataLoaded.setValue(true);
                        ToastUtils.showShort(message.toString());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getCategoryDatas(long categoryId, long id) {
        HashMap<String, String> map = new HashMap<>();
        // The id is sent as a decimal string; for example, 42 becomes "42".
        map.put("categoryId", categoryId + "");

        model.getHomeCategory(map).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        if (response == null || !(response instanceof HomeActivitiesCategoryResponse)) {
                            return;
                        }
                        HomeActivitiesCategoryResponse dataResponse = (HomeActivitiesCategoryResponse) response;
                        if (dataResponse != null) {
                            // An empty or missing list shows the "no goods" toast and does not
                            // navigate.
                            if (dataResponse.getList() == null || dataResponse.getList().size() == 0) {
                                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.home_goods_no));
                                return;
                            }
                            //跳转到活动商品页面
                            ARouter.getInstance().build("/home/eventGoods").withBoolean("isShowTab", true)
                                    .withString("categoryName", dataResponse.getName())
                                    .withSerializable("categoryResponse", dataResponse)
                                    .withLong("id", categoryId)
                                    .withLong("categoryId", id)
                                    .navigation();
                        }
                    }

                    @Override
                    public void printError(Object message) {
                        dismissDialog();
                        ToastUtils.showShort(message.toString());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserManager.getUserInfo() == null) {
            return;
        }
        int actCount = SharedPrefsUtils.getInstance().getInt("msg_act_count", 0);
        int sysCount = SharedPrefsUtils.getInstance().getInt("msg_sys_count", 0);
        tabState.unreadCount.setValue(actCount + sysCount);
    }

    public String[] getItemsTitle() {
        return tabTitles;
    }

    public void setItemsTitle(String[] itemsTitle) {
        this.tabTitles = itemsTitle;
    }

    /**
     * Titles are replaced only when results is non-empty, so an empty list keeps the old titles.
     * activitiesCategories is then cleared and refilled with results; for example, [Food, Toys]
     * gives the titles {"Food", "Toys"}.
     */
    public void addTabLayoutTitle(List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> results) {

        if (results != null && results != null && results.size() != 0) {
            int length = results.size();
            tabTitles = new String[length];
            for (int i = 0; i < length; i++) {
                tabTitles[i] = results.get(i).getName();
            }
        }

        if (activitiesCategories == null) activitiesCategories = new ArrayList<>();
        if (activitiesCategories.size() != 0) activitiesCategories.clear();
        activitiesCategories.addAll(results);
    }


    /**
     * Builds the fragments only on the first call. Each one gets its category id plus the current
     * waistBanners and activities lists as serializable extras. Later calls return the cached
     * list, even if the categories have changed since. If no categories exist at the first call,
     * an empty list is cached.
     */
    public List<Fragment> addFragment() {
        if (fragments == null) {
            fragments = new ArrayList<>();
            if (activitiesCategories != null && activitiesCategories.size() != 0) {
                for (HomeActivitiesCategoryResponse.ActivitiesCategoryBean categoryBean : activitiesCategories) {
                    //分类
                    Fragment content = (Fragment) ARouter.getInstance()
                            .build("/home/fragment/home/content").withLong("id", categoryBean.getId())
                            .withSerializable("waistBannerData", waistBanners)
                            .withSerializable("homeActivitiesBeans", activities)
                            .navigation();
                    fragments.add(content);
                }
            }
        }
        return fragments;
    }

    /**
     * 积分商城
     */
    public void getIntegralDatas() {
        // Loads the points-mall categories, turns each item into an ActivitiesCategoryBean that
        // keeps only its id and name, names the result with the live_mine_integral_ string, and
        // opens the event goods screen with both ids set to -1.
        model.integralCategory().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        dismissDialog();
                        if (response == null || !(response instanceof HomeActCategoryResponse)) {
                            return;
                        }
                        HomeActCategoryResponse dataResponse = (HomeActCategoryResponse) response;
                        HomeActivitiesCategoryResponse categoryResponse = new HomeActivitiesCategoryResponse();
                        categoryResponse.setList(new ArrayList<>());
                        // The loop guard checks for a null list, so the conversion is skipped
                        // safely before the emptiness check below.
                        for (int i = 0; dataResponse.getList() != null && i < dataResponse.getList().size(); i++) {
                            HomeActivitiesCategoryResponse.ActivitiesCategoryBean bean =
                                    new HomeActivitiesCategoryResponse.ActivitiesCategoryBean();
                            bean.setId(dataResponse.getList().get(i).getId());
                            bean.setName(dataResponse.getList().get(i).getName());
                            categoryResponse.getList().add(bean);
                        }

                        // An empty or missing list shows the "no goods" toast and skips
                        // navigation, even though the empty converted response was already built.
                        if (dataResponse.getList() == null || dataResponse.getList().size() == 0) {
                            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.home_goods_no));
                            return;
                        }
                        categoryResponse.setName(AppContextHolder.getContext().getString(R.string.live_mine_integral_));

                        //跳转到活动商品页面
                        ARouter.getInstance().build("/home/eventGoods").withBoolean("isShowTab", true)
                                .withString("categoryName", categoryResponse.getName())
                                .withSerializable("categoryResponse", categoryResponse)
                                .withLong("id", -1L)
                                .withLong("categoryId", -1L)
                                .navigation();
                    }

                    @Override
                    public void printError(Object message) {
                        dismissDialog();
                        ToastUtils.showShort(message.toString());
                    }
                });
    }

    /**
     * 获取tabcategory数据
     */
    @SuppressLint("CheckResult")
    public void onGetCategory(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("categoryId", id);

        // Unlike the other requests, this one shows no loading dialog: its second doOnSubscribe is
        // empty.
        model.getHomeCategory(params).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object response) {
                        if (response == null || !(response instanceof HomeActivitiesCategoryResponse)) {
                            return;
                        }
                        HomeActivitiesCategoryResponse results = (HomeActivitiesCategoryResponse) response;
                        if (results != null) {
                            //增加推荐分类
                            if (results.getList() != null && results.getList().size() != 0) {
                                HomeActivitiesCategoryResponse.ActivitiesCategoryBean bean = new HomeActivitiesCategoryResponse
                                        .ActivitiesCategoryBean();
                                // Puts a recommended tab first, with the requested id, or 0 when
                                // the id is empty. For id "7" and the list [A, B], the tabs become
                                // [recommended(7), A, B].
                                bean.setId(StringUtils.isEmpty(id) ? 0L : Long.parseLong(id));
                                bean.setName(AppContextHolder.getContext().getString(R.string.home_event_goods_tj));
                                results.getList().add(0, bean);
                            }
                            // Posted even when the list is null or empty, so observers of
                            // categoryTabs have to handle both.
                            tabState.categoryTabs.setValue(results.getList());
                        }

                    }

                    @Override
                    public void printError(Object message) {
                        // On failure it only shows a toast, and categoryTabs keeps its previous
                        // value.
                        ToastUtils.showShort(message.toString());
                    }
                });
    }


    //tab需要用的数据
    public class TabState {
        /**
         * 数据刷新完毕观察者
         */
        public SingleLiveEvent<Boolean> dataLoaded = new SingleLiveEvent<>();
        /**
         * 主页tab显示loading
         */
        public SingleLiveEvent<Boolean> showLoading = new SingleLiveEvent<>();

        /**
         * 顶部banner刷新，观察者
         */
        public SingleLiveEvent<List<HomeBannerBean>> headBanners = new SingleLiveEvent<>();
        /**
         * 消息未读数量event
         */
        public SingleLiveEvent<Integer> unreadCount = new SingleLiveEvent<>();
        /**
         * 腰部广告
         */
        public SingleLiveEvent<String> waistBannerImage = new SingleLiveEvent<>();
        /**
         * tab刷新，回到顶部event
         */
        public SingleLiveEvent<Boolean> scrollToTop = new SingleLiveEvent<>();
        /**
         * tab 头部标题的事件
         */
        public SingleLiveEvent<List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean>> categoryTabs =
                new SingleLiveEvent<>();
        /**
         * tab选择的事件
         */
        public SingleLiveEvent<Integer> selectedTab = new SingleLiveEvent<>();
        /**
         * 分页加载完毕、是否还有更多
         */
        public SingleLiveEvent<Boolean> loadFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();


    }
}
