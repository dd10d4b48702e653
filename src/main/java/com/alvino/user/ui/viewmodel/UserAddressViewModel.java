/*
 * Backs the address list screen. loadAddressList fetches the addresses into addressItems, and the
 * methods that add rows keep one footer row (type 1) after the address rows (type 0). RxBus events
 * from the edit screen keep the list current: type 1 reloads from the first page and type 2
 * updates the matching row in place. Deletion takes two steps: onConfirmDelete asks the view to
 * confirm, then onDeleteAddress calls the server and removes the row locally. pageIndex and
 * maxPage steer the refresh and load-more paths through loadData.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.user.address.AddressBean;
import com.alvino.mvvm.entity.user.address.AddressResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.user.BR;
import com.alvino.user.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.AddressApiService;
import unnamed.AddressRepository;
import unnamed.AddressModel;
import unnamed.AddressSelection;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class UserAddressViewModel extends BaseViewModel<AddressModel> {
    //用于实现分页加载
    private int pageIndex = 1;
    private int maxPage = 1;
    //data binding：尺寸和背景色
    public ObservableInt listPadding = new ObservableInt(DensityUtils.dp2px(0.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    //UI通知状态
    public UiEvents uiEvents = new UiEvents();
    /**
     * Events for the view: stop the refresh animation, switch the list state, and ask for
     * confirmation before deleting an address id.
     */
    public class UiEvents {
        //关闭刷新时的转动状态
        public SingleLiveEvent<Boolean> loadFinished = new SingleLiveEvent<>();
        //通知显示列表的状态
        public SingleLiveEvent<Integer> listState = new SingleLiveEvent<>();
        //通知删除指定地址
        public SingleLiveEvent<Long> deleteAddressId = new SingleLiveEvent<>();
    }

    public ObservableBoolean isRefreshing = new ObservableBoolean();
    //返回按钮的点击事件
    public ActionCommand backCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });
    //新增地址的点击事件
    public ActionCommand addCommand = new ActionCommand(new ActionCallback() {
        // Opens the edit screen in add mode, with no address bean and isUpdate false.
        @Override
        public void call() {
            //载入地址编辑界面
            ARouter.getInstance().build("/user/address/update")
                    .withSerializable("addressBean", null)
                    .withBoolean("isUpdate", false)
                    .navigation();
        }
    });

    //RecyclerView Binding Adapter
    public ObservableList<AddressItemViewModel> addressItems = new ObservableArrayList<>();
    /**
     * Chooses the row layout by item type: 0 is an address row, and any other type uses the footer
     * layout.
     */
    public OnItemBind<AddressItemViewModel> itemBinding = new OnItemBind<AddressItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, AddressItemViewModel item) {
            itemBinding.set(BR.viewModel, (Integer) item.getItemType() == 0 ? R.layout.user_item_address : R.layout.user_item_address_footer);
        }
    };

    public UserAddressViewModel(Application application) {
        // Field initializers run before the constructor body continues, so eventSubscription
        // already exists when it is passed to addSubscribe.
        super(application, AddressModel.getInstance(AddressRepository.getInstance(ApiClient.getInstance().create(AddressApiService.class))));
        //注册RxBus
        addSubscribe(eventSubscription);
    }

    //添加地址item对象到列表中
    private void addGoodsItems(List<AddressBean> dataList) {
        // Page 1 replaces the list and later pages append. The existing footer is removed first
        // and a new one added after the rows, so 3 rows plus a footer given 2 more beans end as 5
        // rows plus one footer.
        if (pageIndex == 1) {
            addressItems.clear();
        }
        //移除注脚
        if (addressItems.size() > 0) {
            addressItems.remove(addressItems.size() - 1);
        }
        for (AddressBean addressBean : dataList) {
            AddressItemViewModel viewModel = new AddressItemViewModel(this, 0, addressBean);
            viewModel.multiItemType(0);
            addressItems.add(viewModel);
        }
        //底部增加注脚
        AddressItemViewModel viewModel = new AddressItemViewModel(this, 1, null);
        viewModel.multiItemType(1);
        addressItems.add(viewModel);
    }

    /**
     * 取消所有地址项的默认状态
     */
    private void initItemStatus() {
        // Clears isDefault on every row, footer included, so only the newly applied default can
        // show as set.
        for (AddressItemViewModel item : addressItems) {
            item.isDefault.set(false);
        }
    }

    private void onDeleteActiveAddress(long id) {
        // Removes the first row whose bean has the id; rows with a null bean are skipped. The
        // break ends the loop right after removal, because continuing a for-each over an ArrayList
        // that was just changed throws ConcurrentModificationException.
        for (AddressItemViewModel item : addressItems) {
            if (item.addressBean.get() != null && item.addressBean.get().getId() == id) {
                addressItems.remove(item);
                break;
            }
        }
    }

    /**
     * 加载收货地址列表
     */
    @SuppressLint("CheckResult")
    public void loadAddressList() {
        model.getAddressList()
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
                        // Only an AddressResponse counts as a result; null or other data just
                        // closes the dialog and does not signal loadFinished.
                        if (data != null && data instanceof AddressResponse) {
                            uiEvents.loadFinished.setValue(true);
                            AddressResponse response = (AddressResponse) data;
                            // The empty state is shown when the first page has no rows. An empty
                            // later page keeps the current rows.
                            if (response.getList() == null || response.getList().size() == 0) {
                                if (pageIndex == 1) {
                                    addressItems.clear();
                                    //无数据
                                    uiEvents.listState.setValue(BaseMultiStateView.STATE_EMPTY);
                                }
                            } else {
                                // After a non-empty load both counters return to 1, so a following
                                // loadData(false) finds pageIndex equal to maxPage and shows the
                                // no-more toast instead of sending a request.
                                addGoodsItems(response.getList());
                                pageIndex = 1;
                                maxPage = 1;
                                //加载完成
                                uiEvents.listState.setValue(BaseMultiStateView.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        uiEvents.loadFinished.setValue(true);
                        // A failed first load with nothing on screen switches to the fail state;
                        // otherwise the rows stay and the error is only shown as a toast.
                        if (pageIndex == 1 && addressItems.size() == 0) {
                            //加载失败
                            uiEvents.listState.setValue(BaseMultiStateView.STATE_FAIL);
                        } else {
                            ToastUtils.showShort(error.toString());
                        }
                    }
                });
    }

    /**
     * 获取列表数据
     *
     * @param init true 刷新数据，false 获取更多
     */
    public void loadData(boolean init) {
        // For example, with pageIndex 1 and maxPage 1 a load-more stops after the toast, while a
        // refresh sets pageIndex to 1 and loads.
        if (!init && pageIndex == maxPage) {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
            return;
        }
        pageIndex = init ? 1 : pageIndex + 1;
        loadAddressList();
    }

    //在列表清单中，新增数据项
    public void newAddressAddItem(List<AddressBean> dataList) {
        //移除注脚
        if (addressItems.size() > 0) {
            // The footer is removed before appending and added again afterwards, so it stays the
            // last row.
            addressItems.remove(addressItems.size() - 1);
        }
        // Rows added earlier in this same call are cleared too, so when dataList holds several
        // default beans only the last one stays marked.
        for (AddressBean addressBean : dataList) {
            // A default address clears the default flag of every row present before the new row
            // is added.
            if (addressBean.isIsDefault()) {
                //更改非默认地址
                initItemStatus();
            }
            AddressItemViewModel viewModel = new AddressItemViewModel(this, 0, addressBean);
            viewModel.multiItemType(0);
            addressItems.add(viewModel);
        }
        //底部增加注脚
        AddressItemViewModel viewModel = new AddressItemViewModel(this, 1, null);
        viewModel.multiItemType(1);
        addressItems.add(viewModel);
        // Setting the content state makes a list that was showing the empty state show its rows.
        uiEvents.listState.setValue(BaseMultiStateView.STATE_CONTENT);
    }

    //通知确认删除指定地址
    public void onConfirmDelete(long id) {
        // Only passes the id to the view; the server call happens in onDeleteAddress.
        uiEvents.deleteAddressId.setValue(id);
    }

    //点击删除地址
    @SuppressLint("CheckResult")
    public void onDeleteAddress(final long id) {
        Map<String, String> params = new HashMap<>();
        // The id is sent as the addressId parameter. On success only the local row is removed; the
        // list is not fetched again.
        params.put("addressId", id + "");
        model.onDeleteAddress(params)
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
                        onDeleteActiveAddress(id);
                    }

                    @Override
                    public void printError(Object error) {
                        dismissDialog();
                        ToastUtils.showShort(error.toString());
                    }
                });
    }

    /**
     * 更新地址项的状态
     *
     * @param addressBean 更新后的地址
     */
    public void updateAddressAddItem(AddressBean addressBean) {
        //根据item的ID找到对应项，刷新数据
        int length = addressItems.size();
        // Default flags are cleared before the matching row is refreshed, so the updated row can
        // show the new default while all others lose it.
        if (addressBean.isIsDefault()) {
            //更改非默认地址
            initItemStatus();
        }
        // Every row with a matching id is updated, since there is no break, and rows with a null
        // bean are skipped. No match leaves the list unchanged apart from any cleared default
        // flags.
        for (int i = 0; i < length; i++) {
            if (addressItems.get(i).addressBean.get() != null && addressItems.get(i).addressBean.get().getId() == addressBean.getId()) {
                addressItems.get(i).addressBean.set(addressBean);
                addressItems.get(i).refreshItem(addressBean);
            }
        }
    }

    private Disposable eventSubscription = RxBus.getDefault().toObservable(AddressSelection.class)
            .subscribe(new Consumer<AddressSelection>() {
                @Override
                public void accept(AddressSelection event) throws Exception {
                    // Types 3 and 4 belong to the area picker and are ignored here.
                    if (event.getType() == 1) {//表示新增操作
                        loadData(true);
                    } else if (event.getType() == 2) {//更新项目数据
                        updateAddressAddItem(event.getAddressBean());
                    }
                }
            });
}
