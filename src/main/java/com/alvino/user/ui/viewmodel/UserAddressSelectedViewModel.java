/*
 * Drives a four-step area picker (province, city, district, street) shown as tab pages.
 * addTabLayoutTitle fills the four tab titles and must run before addPage, because addPage builds
 * one AddressAreaListViewModel per title and gives data only to the first page. When a type-3
 * AddressSelection arrives on RxBus, onGetAreaData fetches the children of the picked area.
 * onItemSelected then marks the pick, fills the next page and moves stepIndex, while the shared
 * address bean collects the chosen names. A fetch that returns null data ends the flow: the
 * address is posted as a type-4 AddressSelection and the screen closes.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.address.AreaBean;
import com.alvino.mvvm.entity.user.address.AddressBean;
import com.alvino.mvvm.entity.user.address.AreaBeanResp;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.user.BR;
import com.alvino.user.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.AddressApiService;
import unnamed.AddressRepository;
import unnamed.AddressModel;
import unnamed.AddressSelection;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.ViewPagerBindingAdapter;

/**
 * 地址选择
 */
public class UserAddressSelectedViewModel extends BaseViewModel<AddressModel> {

    public class UiState {
        /**
         * Carries the index of the page the view should switch to; onItemSelected sets it to the
         * level after the one just picked.
         */
        public SingleLiveEvent<Integer> stepIndex = new SingleLiveEvent<>();
    }

    //UI状态的通知事件
    public UiState uiState = new UiState();
    //地址对象
    public AddressBean address = new AddressBean();
    //返回按钮的点击事件
    public ActionCommand backCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableList<String> tabTitles = new ObservableArrayList<>();
    public ObservableList<AddressAreaListViewModel> pageItems = new ObservableArrayList<>();
    /**
     * Every page binds through BR.viewModel into item_address_viewpager, so one layout serves all
     * four levels.
     */
    public ItemBinding<AddressAreaListViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_address_viewpager);
    public final ViewPagerBindingAdapter pageChangeCommand = new ViewPagerBindingAdapter();

    public UserAddressSelectedViewModel(Application application) {
        // Field initializers run before the rest of the constructor body, so areaSubscription is
        // already subscribed and non-null when it is passed to addSubscribe.
        super(application, AddressModel.getInstance(AddressRepository.getInstance(ApiClient.getInstance().create(AddressApiService.class))));
        //注册面板中被选中的地址选择项RxBus
        addSubscribe(areaSubscription);
    }

    /**
     * Rebuilds the pages from scratch, with one page per tab title. With the four titles from
     * addTabLayoutTitle, page 0 gets dataList and pages 1 to 3 start empty. An empty tabTitles
     * leaves pageItems empty, and onItemSelected then has no pages to index.
     */
    public void addPage(List<AreaBean> dataList) {
        pageItems.clear();
        AddressAreaListViewModel itemViewModel = null;
        for (int i = 0; i < tabTitles.size(); i++) {
            if (i == 0) {
                itemViewModel = new AddressAreaListViewModel(this, dataList);
            } else if (i == 1) {
                itemViewModel = new AddressAreaListViewModel(this, new ArrayList<>());
            } else if (i == 2) {
                itemViewModel = new AddressAreaListViewModel(this, new ArrayList<>());
            } else if (i == 3) {
                itemViewModel = new AddressAreaListViewModel(this, new ArrayList<>());
            }
            pageItems.add(itemViewModel);
        }
    }

    public void addTabLayoutTitle() {
        tabTitles.clear();
        tabTitles.add(AppContextHolder.getContext().getString(R.string.user_address_province));
        tabTitles.add(AppContextHolder.getContext().getString(R.string.user_address_city));
        tabTitles.add(AppContextHolder.getContext().getString(R.string.user_address_city_area));
        tabTitles.add(AppContextHolder.getContext().getString(R.string.user_address_city_street));
    }

    /**
     * Requests the child areas of the given code, sent as a string parameter, with a loading
     * dialog shown around the call. A null bean marks the first load, so the result builds the
     * pages; otherwise the result is passed to onItemSelected for that bean.
     */
    @SuppressLint("CheckResult")
    public void onGetAreaData(int code, final AreaBean bean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code + "");
        model.getAreaData(params)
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
                    public void onResult(Object data) {
                        dismissDialog();
                        if (data != null) {
                            List<AreaBeanResp> lists = (List<AreaBeanResp>) data;
                            // A non-empty list is copied field by field into AreaBean objects for
                            // the page view models; an empty list changes nothing beyond closing
                            // the dialog.
                            if (lists != null && lists.size() > 0) {
                                List<AreaBean> areaBeanList = new ArrayList<>();
                                for (AreaBeanResp areaBeanResp : lists) {
                                    AreaBean areaBean = new AreaBean();
                                    areaBean.setCode(areaBeanResp.getCode());
                                    areaBean.setLevel(areaBeanResp.getLevel());
                                    areaBean.setName(areaBeanResp.getName());
                                    areaBean.setParent_code(areaBeanResp.getParentCode());
                                    areaBeanList.add(areaBean);
                                }
                                //创建或刷新视图
                                if (bean == null) {//创建
                                    addPage(areaBeanList);
                                } else {
                                    onItemSelected(bean, areaBeanList);
                                }
                            }
                        } else {
                            //已经是最后一级不能再刷新，直接关闭
                            if (address != null) {
                                address.setStreetName(bean.getName());
                                address.setAreaCode(bean.getCode());
                            } else {
                                address = new AddressBean();
                            }
                            RxBus.getDefault().post(new AddressSelection(4, address));
                            finish();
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
     * Uses the picked area's level to choose pages: level n is marked on page n, its children fill
     * page n+1 together with the parent code and the running address, and stepIndex moves to n+1.
     * For example, a level-1 city stores its name as cityName, marks page 1, refreshes page 2 and
     * sets stepIndex to 2. Level 3 posts only the area code as a type-3 selection and closes.
     * Other levels and a null bean do nothing, and pages 0 to 3 must exist.
     */
    public void onItemSelected(AreaBean areaBean, List<AreaBean> dataList) {
        //样式处理
        if (areaBean != null) {
            if (areaBean.getLevel() == 0) {
                address.setProvinceName(areaBean.getName());
                pageItems.get(0).setSelected(areaBean.getCode());
                //刷新下一级的列表
                pageItems.get(1).refreshData(dataList, areaBean.getCode(), address);
                uiState.stepIndex.setValue(1);
            } else if (areaBean.getLevel() == 1) {
                address.setCityName(areaBean.getName());
                pageItems.get(1).setSelected(areaBean.getCode());
                //刷新下一级的列表
                pageItems.get(2).refreshData(dataList, areaBean.getCode(), address);
                uiState.stepIndex.setValue(2);
            } else if (areaBean.getLevel() == 2) {
                address.setDistrictName(areaBean.getName());
                pageItems.get(2).setSelected(areaBean.getCode());
                //刷新下一级的列表
                pageItems.get(3).refreshData(dataList, areaBean.getCode(), address);
                uiState.stepIndex.setValue(3);
            } else if (areaBean.getLevel() == 3) {
                AddressBean addressBean = new AddressBean();
                addressBean.setAreaCode(areaBean.getCode());
                //返回RxBus通知，选定地区
                RxBus.getDefault().post(new AddressSelection(3, addressBean));
                finish();
            }
        }
    }

    //在面板中获取区域数据列表
    private Disposable areaSubscription = RxBus.getDefault().toObservable(AddressSelection.class)
            .subscribe(new Consumer<AddressSelection>() {
                @Override
                public void accept(AddressSelection event) throws Exception {
                    // Only type-3 events that carry an area bean start a fetch; the bean's own
                    // code becomes the parent code for the next level.
                    if (event.getType() == 3) {
                        AreaBean areaBean = event.getAreaBean();
                        if (areaBean != null) {
                            onGetAreaData(areaBean.getCode(), areaBean);
                        }
                    }
                }
            });
}
