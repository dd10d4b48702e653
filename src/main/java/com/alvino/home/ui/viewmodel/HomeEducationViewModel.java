/*
 * Backs the home education screen with two network loaders and a set of navigation commands.
 * getTopData fills the top image items and the name and image fields of modules 2 to 4, then posts
 * the advertisement list. getVideoList loads videos 16 at a time, with pageNum as a cursor shared
 * across calls; items are only emptied when pageNum is 1. Search, live and education-live clicks
 * send a user with no user info to the login route first. chooseProductClick reads modular3Name,
 * so its title is whatever getTopData last stored.
 */
package com.alvino.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.home.Advertisements;
import com.alvino.mvvm.entity.home.HomeEducationEntity;
import com.alvino.mvvm.entity.video.PageVideoResponse;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.SharedPrefsUtils;
import com.alvino.mvvm.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.EducationViewModel;
import unnamed.HomeApiProxy;
import unnamed.MallApiImpl;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ShopApi;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;
import unnamed.VideoItemViewModel;

/**
 * @Describe 首页教育栏目 ViewModel
 */
public class HomeEducationViewModel extends BaseViewModel<HomeApiProxy> {
    //条目间距
    public ObservableInt horizontalSpacing = new ObservableInt(DensityUtils.dp2px(10));
    /**
     * Spacing values are converted from dp to pixels once, when the view model is created.
     */
    public ObservableInt verticalSpacing = new ObservableInt(DensityUtils.dp2px(8));
    /**
     * The background colour is resolved once at construction from the application context's
     * resources, so it does not change later for this instance.
     */
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    //条目视图模型集合
    public ObservableList<EducationViewModel> topItems = new ObservableArrayList<>();
    // cell条目itemViewModel，结合泛型定义adapter中参数的引用
    public ItemBinding<EducationViewModel> topItemBinding = ItemBinding.of(BR.viewModel, R.layout.home_item_education_top);

    //视频视图模型集合
    public ObservableList<VideoItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each VideoItemViewModel to the BR.viewModel variable of the home_item_education
     * layout.
     */
    public ItemBinding<VideoItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.home_item_education);

    //各模块名称与图片
    public ObservableField<String> modular1Name = new ObservableField<>();
    public ObservableField<String> modular2Name = new ObservableField<>();
    public ObservableField<String> modular3Name = new ObservableField<>();
    public ObservableField<String> modular4Name = new ObservableField<>();
    public ObservableField<String> modular2Image = new ObservableField<>();
    public ObservableField<String> modular3Image = new ObservableField<>();
    public ObservableField<String> modular4Image = new ObservableField<>();
    public ObservableField<String> modular4SecondImage = new ObservableField<>();

    //列表分页参数
    public ObservableInt pageNum = new ObservableInt(1);

    //界面状态观察者
    public ViewState viewState = new ViewState();

    /**
     * Shared by every getVideoList call; it is cleared and refilled on each call, so no key from
     * an earlier request remains.
     */
    private HashMap<String, String> queryParams = new HashMap<>();

    /**
     * Builds the model chain: a ShopApi created by ApiClient, wrapped by MallApiImpl, wrapped by
     * HomeApiProxy, which becomes the inherited model.
     */
    public HomeEducationViewModel(@NonNull Application application) {
        super(application, HomeApiProxy.getInstance(MallApiImpl.getInstance(ApiClient.getInstance().create(ShopApi.class))));
    }

    // 搜索点击事件
    public ActionCommand searchClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // A null user info is treated as logged out, and the user is sent to the login route
            // instead of search.
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                ARouter.getInstance().build("/video/video/search/act").navigation();
            }
        }
    });

    // 直播点击事件
    public ActionCommand liveClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                // A stored live_youth flag, false when never saved, sends the user to the youth
                // page with youthType 1 instead of the live room list.
                if (SharedPrefsUtils.getInstance().getBoolean("live_youth", false)) {
                    ARouter.getInstance().build("/live/live/mine/youth").withInt("youthType", 1).navigation();
                } else {
                    ARouter.getInstance().build("/live/live/LiveRoom/list").navigation();
                }
            }
        }
    });

    // 教育直播点击事件
    public ActionCommand educationLiveClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (UserManager.getUserInfo() == null) {
                ARouter.getInstance().build("/sign/Login").navigation();
            } else {
                if (SharedPrefsUtils.getInstance().getBoolean("live_youth", false)) {
                    ARouter.getInstance().build("/live/live/mine/youth").withInt("youthType", 1).navigation();
                } else {
                    // Same route as liveClick, plus an education extra that the live room list
                    // receives.
                    ARouter.getInstance().build("/live/live/LiveRoom/list").withString("education", "教育").navigation();
                }
            }
        }
    });

    // 选品页点击事件
    public ActionCommand chooseProductClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Chooses between two H5 base hosts by the stored common_dev_release flag, taking the
            // first when the flag was never saved; the chooseProduct hash route is then appended.
            String url = SharedPrefsUtils.getInstance().getBoolean("common_dev_release", true) ? "http://h5.mall.example/" :
                    "http://devh5.mall.example/";
            ARouter.getInstance().build("/share/share/ShareWebViewAct")
                    .withString("titleContent", modular3Name.get())
                    .withString("loadUrl", url + "#/chooseProduct")
                    .navigation();
        }
    });

    // 精彩回顾
    public ActionCommand playbackClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Opens the playback list at listing index 0.
            ARouter.getInstance().build("/video/video/video/playback")
                    .withInt("currentListing", 0)
                    .navigation();
        }
    });

    @SuppressLint("CheckResult")
    public void getTopData() {
        // The view model itself receives the Disposable on subscribe, since BaseViewModel is
        // passed as the subscribe consumer; results arrive in onResult, and failures arrive in
        // printError.
        model.getHomeTopData()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        // Any result that is not a HomeEducationEntity is ignored, and the current
                        // screen data is left as it is.
                        if (o != null && o instanceof HomeEducationEntity) {
                            HomeEducationEntity homeEducationEntity = (HomeEducationEntity) o;

                            if (homeEducationEntity == null) {
                                return;
                            }

                            // Only the top items are rebuilt here. Module 2 to 4 fields are
                            // overwritten only when that module has images, so otherwise they keep
                            // earlier values.
                            topItems.clear();
                            // Module 1 needs only a non-null image list. An empty list clears the
                            // grid and still sets the name, while modules 2 to 4 need at least one
                            // image.
                            if (homeEducationEntity.getModular1() != null && homeEducationEntity.getModular1().getImages() != null) {
                                modular1Name.set(homeEducationEntity.getModular1().getName() == null ? "" :
                                        homeEducationEntity.getModular1().getName());
                                for (int i = 0; i < homeEducationEntity.getModular1().getImages().size(); i++) {
                                    // Each image of module 1 becomes one EducationViewModel item,
                                    // kept in response order and holding this view model as its
                                    // parent.
                                    final EducationViewModel itemViewModel = new EducationViewModel(HomeEducationViewModel.this, homeEducationEntity.getModular1().getImages().get(i));
                                    topItems.add(itemViewModel);
                                }
                            }
                            if (homeEducationEntity.getModular2() != null && homeEducationEntity.getModular2().getImages() != null &&
                                    homeEducationEntity.getModular2().getImages().size() > 0) {
                                modular2Name.set(homeEducationEntity.getModular2().getName() == null ? "" :
                                        homeEducationEntity.getModular2().getName());
                                // A null first image is stored as an empty string, so the bound
                                // views never receive null from this branch.
                                modular2Image.set(homeEducationEntity.getModular2().getImages().get(0) == null ? "" :
                                        homeEducationEntity.getModular2().getImages().get(0));
                            }
                            if (homeEducationEntity.getModular3() != null && homeEducationEntity.getModular3().getImages() != null &&
                                    homeEducationEntity.getModular3().getImages().size() > 0) {
                                modular3Name.set(homeEducationEntity.getModular3().getName() == null ? "" :
                                        homeEducationEntity.getModular3().getName());
                                modular3Image.set(homeEducationEntity.getModular3().getImages().get(0) == null ? "" :
                                        homeEducationEntity.getModular3().getImages().get(0));
                            }
                            if (homeEducationEntity.getModular4() != null && homeEducationEntity.getModular4().getImages() != null &&
                                    homeEducationEntity.getModular4().getImages().size() > 0) {
                                modular4Name.set(homeEducationEntity.getModular4().getName() == null ? "" :
                                        homeEducationEntity.getModular4().getName());
                                modular4Image.set(homeEducationEntity.getModular4().getImages().get(0) == null ? "" :
                                        homeEducationEntity.getModular4().getImages().get(0));
                                // 第二张图片可能不存在
                                modular4SecondImage.set(homeEducationEntity.getModular4().getImages().size() < 2
                                        || homeEducationEntity.getModular4().getImages().get(1) == null ? "" :
                                        homeEducationEntity.getModular4().getImages().get(1));
                            }
                            // Posted as a single-shot event even when the list is null, so
                            // observers must handle a null value.
                            viewState.advertisements.setValue(homeEducationEntity.getAdvertisements());
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        // Errors are only shown as a short toast of the error object's text, and
                        // no state is changed.
                        ToastUtils.showShort(o.toString());
                    }
                });
    }

    @SuppressLint("CheckResult")
    public synchronized void getVideoList() {
        queryParams.clear();
        queryParams.put("pageNum", String.valueOf(pageNum.get()));
        // Page size is fixed at 16, and the server's page count in response.getPages() is based on
        // it.
        queryParams.put("pageSize", "16");

        model.getVideoList(queryParams)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object o) {
                        if (o != null && o instanceof PageVideoResponse) {
                            PageVideoResponse response = (PageVideoResponse) o;

                            // Items are cleared only when the page-1 response arrives, so the old
                            // list stays visible while a refresh is in flight. loadFinished is
                            // reset so more pages can be requested.
                            if (pageNum.get() == 1) {
                                viewState.loadFinished.setValue(false);
                                items.clear();
                            }

                            // For example, with pages = 3, loading page 3 posts loadFinished true
                            // and pageNum becomes 4. With pages = 0 (no results), page 1 already
                            // counts as finished.
                            if (pageNum.get() >= response.getPages()) {
                                viewState.loadFinished.setValue(true);
                            }
                            // The cursor advances after every successful response, including the
                            // last page, so the next call requests the following page.
                            pageNum.set(pageNum.get() + 1);

                            // Records are appended in server order, each wrapped in a
                            // VideoItemViewModel that holds this view model.
                            for (VideoRecordsBean record : response.getRecords()) {
                                final VideoItemViewModel itemViewModel = new VideoItemViewModel(HomeEducationViewModel.this, record);
                                items.add(itemViewModel);
                            }
                        }
                    }

                    @Override
                    public void printError(Object o) {
                        ToastUtils.showShort(o.toString());
                    }
                });
    }

    /**
     * One-shot events for the fragment. getVideoList sets loadFinished, and getTopData sets
     * advertisements.
     */
    public class ViewState {
        public SingleLiveEvent<Boolean> loadFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<List<VideoItemViewModel>> videoItems = new SingleLiveEvent<>();
        public SingleLiveEvent<List<Advertisements>> advertisements = new SingleLiveEvent<>();
    }
}
