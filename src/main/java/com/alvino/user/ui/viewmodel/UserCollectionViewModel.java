/*
 * Drives the favorites list screen: it loads favorited goods through ShopRepository and wraps each
 * one in a CollectionGoodsItemViewModel held in items. It also keeps an edit mode in which goods
 * can be selected and deleted. Selection lives in selectedGoods, keyed by goods id, and each add
 * or remove refreshes selectedCount and the select-all state and icon through isAllSelect.
 * Select-all and edit-mode changes are also broadcast over RxBus as SelectStateEvent and
 * EditModeEvent. Deletion takes two steps: deleteCommand only emits a confirmation title through
 * uiState, while onDeleteResultGoods sends the request, after which deleteSucAfter drops the rows
 * and stores the new favorite count.
 */
package com.alvino.user.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.search.AddCarRequest;
import com.alvino.mvvm.entity.shopping.SkuBean;
import com.alvino.mvvm.entity.shopping.SkuResponse;
import com.alvino.mvvm.entity.shopping.car.CarGoodsBean;
import com.alvino.mvvm.entity.shopping.sku.CarSkuChangeData;
import com.alvino.mvvm.entity.user.UserInfoResponse;
import com.alvino.mvvm.entity.user.collection.CollectionDeleteRequest;
import com.alvino.mvvm.entity.user.collection.CollectionGoods;
import com.alvino.mvvm.entity.user.collection.CollectionResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.user.BR;
import com.alvino.user.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.EditModeEvent;
import unnamed.MallService;
import unnamed.SelectStateEvent;
import unnamed.UserManager;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.MallRepository;
import unnamed.ShopRepository;
import unnamed.RxBus;

/**
 * Description : 用户收藏.
 */
public class UserCollectionViewModel extends BaseViewModel<ShopRepository> {

    /**
     * Holds a dimension resource id rather than a pixel value.
     */
    public ObservableInt topPadding = new ObservableInt(R.dimen.dp_0);

    /**
     * Takes 1 or 2; onEditSwitch flips between them and broadcasts the new value in an
     * EditModeEvent.
     */
    public ObservableInt editMode = new ObservableInt(1);

    /**
     * 1 means not everything is selected and 2 means everything is; selectAllCommand, isAllSelect
     * and initShow set selectAllIcon to the matching no/yes icon together with it.
     */
    public ObservableInt selectAllState = new ObservableInt(1);     //全选状态

    public ObservableInt selectAllIcon = new ObservableInt(R.mipmap.car_icon_buy_no);

    /**
     * Kept as a string for direct binding; it is set from selectedGoods.size() after each add or
     * remove and reset to "0" after a successful delete, but initShow leaves it alone.
     */
    public ObservableField<String> selectedCount = new ObservableField<>("0");    //已经选择的数量

    public ObservableInt itemSpacing = new ObservableInt(DensityUtils.dp2px(10.0F));

    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));

    /**
     * Goods currently ticked, unique by id; the copy-on-write list lets
     * deleteSelectedCollectionBean remove entries while looping, because its iterator walks a
     * snapshot.
     */
    public CopyOnWriteArrayList<CollectionGoods> selectedGoods = new CopyOnWriteArrayList<>();

    /**
     * Paging counters read by loadData and onGetCollectionData; while currentPage is 1, a result
     * replaces the list instead of extending it.
     */
    private int currentPage = 1;
    private int lastPage = 1;

    /**
     * One-shot events for the view: load completion, page state (empty, content or fail), the
     * delete confirmation title, and the SKU data built by getSkuListData.
     */
    public class UiState {
        public SingleLiveEvent<Boolean> loadingFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> isEmpty = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> pageState = new SingleLiveEvent<>();

        public SingleLiveEvent<String> titleText = new SingleLiveEvent<>();
        public SingleLiveEvent<CarSkuChangeData> skuChange = new SingleLiveEvent<>();
    }

    public UserCollectionViewModel(@NonNull Application application) {
        // The repository is built from the MallService API through the MallRepository and
        // ShopRepository singletons.
        super(application, ShopRepository.getInstance(MallRepository.getInstance(ApiClient.getInstance().create(MallService.class))));
    }

    public UiState uiState = new UiState();

    //ObservableList是一个实现了List接口，用来在数据改变时发出通知的集合。
    public ObservableList<CollectionGoodsItemViewModel> items = new ObservableArrayList<>();

    /**
     * Every row uses the same layout, bound to its item view model through BR.viewModel.
     */
    public OnItemBind<CollectionGoodsItemViewModel> itemBinding = new OnItemBind<CollectionGoodsItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CollectionGoodsItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.user_item_collection);
        }
    };

    /**
     * 添加数据
     *
     * @param list
     */
    private void addGoodsItems(List<CollectionGoods> list) {
        // A first-page result replaces the list, so the selection state is reset before the old
        // rows are cleared.
        if (currentPage == 1) {
            initShow();
            items.clear();
        }
        for (CollectionGoods purchaseEntity : list) {
            CollectionGoodsItemViewModel carGoodsItemViewModel = new CollectionGoodsItemViewModel(this, purchaseEntity);
            items.add(carGoodsItemViewModel);
        }
    }

    //返回键
    public ActionCommand finishCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finish();
        }
    });

    //编辑
    public ActionCommand editCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Leaving mode 1 also resets the select-all icon; in both modes the actual toggle and
            // selection reset happen in onEditSwitch.
            if (editMode.get() == 1) {
                selectAllIcon.set(R.mipmap.car_icon_buy_no);
                onEditSwitch();
            } else if (editMode.get() == 2) {
                onEditSwitch();
            }
        }
    });

    //全选
    public ActionCommand selectAllCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // At state 1 this switches to 2 and adds every row's goods to selectedGoods; otherwise
            // it switches to 1 and removes each row's goods, broadcasting the new state over RxBus
            // in both cases.
            if (selectAllState.get() == 1) {
                selectAllState.set(2);
                selectAllIcon.set(R.mipmap.car_icon_buy_yes);
                RxBus.getDefault().post(new SelectStateEvent(2));
                // addSelectedCollectionBean skips ids already selected, so goods ticked before
                // select-all are not duplicated; each call reruns isAllSelect, which reaches state
                // 2 once every row is in.
                for (CollectionGoodsItemViewModel item : items) {
                    CollectionGoods goods = item.goods.get();
                    addSelectedCollectionBean(goods);
                }
            } else {
                selectAllState.set(1);
                selectAllIcon.set(R.mipmap.car_icon_buy_no);
                RxBus.getDefault().post(new SelectStateEvent(1));
                for (CollectionGoodsItemViewModel item : items) {
                    CollectionGoods goods = item.goods.get();
                    deleteSelectedCollectionBean(goods);
                }
            }

        }
    });

    //删除
    public ActionCommand deleteCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // With nothing selected, a toast is shown and no title is emitted.
            if (selectedGoods.size() == 0) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.shop_delete_no_data));
                return;
            }
            // Only emits the confirmation title with the selected count; the delete request itself
            // is sent by onDeleteResultGoods.
            uiState.titleText.setValue(AppContextHolder.getContext().getString(R.string.user_collection_confirm_title, selectedGoods.size()));
        }
    });

    /**
     * 检查是否已全选
     */
    public void isAllSelect() {
        // Compares counts only: 5 rows with 5 selected gives state 2, and an empty list with
        // nothing selected also matches and gives state 2.
        if (items.size() == selectedGoods.size()) {
            selectAllState.set(2);
            selectAllIcon.set(R.mipmap.car_icon_buy_yes);
        } else {
            selectAllState.set(1);
            selectAllIcon.set(R.mipmap.car_icon_buy_no);
        }
    }


    /**
     * 删除成功
     */
    private void deleteSucAfter(final List<Long> ids) {
        // The visible count is zeroed at once, while the rows are removed in a Runnable posted to
        // the current thread's looper, so it runs after this callback returns.
        selectedCount.set("0");
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // When a row matches an id it is removed and i steps back, so the row that shifted
                // into position i is checked next; removing index 2 of 5 moves the old index 3 to
                // 2.
                for (int i = 0; i < items.size(); i++) {
                    CollectionGoodsItemViewModel collectionGoodsItemViewModel = items.get(i);
                    for (Long id : ids) {
                        if (id == collectionGoodsItemViewModel.goods.get().getId()) {
                            items.remove(i);
                            i--;
                        }
                    }
                }
                // isAllSelect runs while selectedGoods still holds the deleted goods; initShow at
                // the end then resets the selection and select-all state anyway.
                isAllSelect();
                selectedGoods.clear();

                //刷新标题数量
                UserInfoResponse userInfo = UserManager.getUserInfo();
                userInfo.setGoodsFavoriteCount(items.size());
                UserManager.saveUserInfo(userInfo);
                initShow();
            }
        });
    }

    /**
     * Passing true restarts at page 1; passing false advances currentPage only when it differs
     * from lastPage, otherwise a no-more-data toast is shown and nothing is requested. The page
     * number is not sent with the request; it only decides whether the dialog shows and whether
     * items are replaced.
     */
    public void loadData(boolean loadMore) {
        if (loadMore || currentPage != lastPage) {
            currentPage = loadMore ? 1 : ++currentPage;
            onGetCollectionData();
        } else {
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
        }
    }

    //数据初始化
    private void initShow() {
        // Clears the selection and shows the not-all-selected state; selectedCount keeps its
        // value.
        selectedGoods.clear();
        selectAllState.set(1);
        selectAllIcon.set(R.mipmap.car_icon_buy_no);
    }

    /**
     * 添加购物车
     *
     * @param goodsId  商品ID
     * @param quantity 设置为1
     */
    @SuppressLint("CheckResult")
    public void addCarGoods(long goodsId, int quantity) {
        // On success the dialog closes, the shopping cart container page opens with isShowBack
        // set, and a success toast appears; on failure only the dialog closes and the error text
        // is toasted.
        AddCarRequest request = new AddCarRequest(goodsId, quantity);
        model.addCarGodsBean(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object obj) {
                dismissDialog();
                //跳转添加购物车
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowBack", true);
                startContainerActivity("/shopping/carFragment", bundle);
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.home_search_goods_add_car_suc));
            }

            @Override
            public void printError(Object e) {
                dismissDialog();
                ToastUtils.showShort(e.toString());
            }
        });
    }

    @SuppressLint("CheckResult")
    private void onGetCollectionData() {
        model.onCollectionData()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog appears only for a first-page load.
                        if (currentPage == 1) {
                            showDialog();
                        }
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object obj) {
                dismissDialog();
                uiState.loadingFinished.setValue(true);
                // A null result with no rows on screen goes straight to the empty state.
                if (obj == null && items.size() == 0) {
                    uiState.pageState.setValue(BaseMultiStateView.STATE_EMPTY);
                    uiState.isEmpty.setValue(false);
                    return;
                }
                CollectionResponse collectionResponse = (CollectionResponse) obj;
                // A missing or empty list shows the empty state only when no rows are on screen;
                // with rows present the else branch keeps the content state and adds nothing.
                if (items.size() == 0 && (collectionResponse == null || collectionResponse.getList() == null || collectionResponse.getList().size() == 0)) {
                    uiState.pageState.setValue(BaseMultiStateView.STATE_EMPTY);
                    uiState.isEmpty.setValue(false);
                } else {
                    if (collectionResponse != null && collectionResponse.getList() != null) {
                        addGoodsItems(collectionResponse.getList());
                    }
                    currentPage = lastPage = 1;
                    uiState.isEmpty.setValue(false);
                    uiState.pageState.setValue(BaseMultiStateView.STATE_CONTENT);
                }
            }

            @Override
            public void printError(Object e) {
                dismissDialog();
                uiState.loadingFinished.setValue(true);
                // A failure with nothing on screen switches to the failure page; otherwise the
                // rows stay and a toast reports the error.
                if (currentPage == 1 && items.size() == 0) {
                    uiState.pageState.setValue(BaseMultiStateView.STATE_FAIL);
                } else {
                    ToastUtils.showShort(e.toString());
                }
            }
        });
    }

    /**
     * 添加删除商品
     *
     * @param goods 商品数据
     */
    public void addSelectedCollectionBean(CollectionGoods goods) {
        // Goods are matched by id, not by object identity, so adding the same goods twice leaves
        // one entry; the count and select-all state are refreshed either way.
        if (selectedGoods == null) {
            selectedGoods = new CopyOnWriteArrayList<>();
        }
        boolean isAdd = true;
        for (CollectionGoods data : selectedGoods) {
            if (data.getId() == goods.getId()) {
                isAdd = false;
                break;
            }
        }
        if (isAdd) {
            selectedGoods.add(goods);
        }
        selectedCount.set("" + selectedGoods.size());       //已选择的个数
        isAllSelect();
    }

    /**
     * Public pass-through to addSubscribe, so code outside this class can register a Disposable
     * with the view model.
     */
    public void addSubscribeList(Disposable disposable) {
        addSubscribe(disposable);
    }

    /**
     * 编辑模式变化处理
     */
    private void onEditSwitch() {
        // Turns 1 into 2 and any other value into 1, then broadcasts an unselected
        // SelectStateEvent(1) and the new mode before clearing the local selection.
        editMode.set(editMode.get() == 1 ? 2 : 1);

        RxBus.getDefault().post(new SelectStateEvent(1));
        RxBus.getDefault().post(new EditModeEvent(editMode.get()));

        //数据初始化
        initShow();
    }


    /**
     * 删除商品
     *
     * @param goods
     */
    public void deleteSelectedCollectionBean(CollectionGoods goods) {
        // Loops over the copy-on-write snapshot, so removing inside the loop is allowed; each
        // entry with a matching id is removed, and the count and select-all state are refreshed
        // after each removal.
        if (selectedGoods != null && selectedGoods.size() > 0) {
            for (CollectionGoods data : selectedGoods) {
                if (goods.getId() == data.getId()) {
                    selectedGoods.remove(data);
                    selectedCount.set("" + selectedGoods.size());

                    isAllSelect();
                }
            }
        }
    }

    /**
     * 删除
     */
    @SuppressLint("CheckResult")
    public void onDeleteResultGoods() {

        // No request is made when nothing is selected.
        if (selectedGoods == null || selectedGoods.size() == 0) {
            return;
        }

        // The ids are captured before the request, so deleteSucAfter removes exactly the rows that
        // were sent even if selectedGoods changes in between.
        final List<Long> ids = new ArrayList<>();
        for (CollectionGoods goods : selectedGoods) {
            ids.add(goods.getId());
        }

        CollectionDeleteRequest deleteRequest = new CollectionDeleteRequest();
        deleteRequest.setIds(ids);
        model.onDeleteCollectionData(deleteRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object obj) {
                dismissDialog();
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.shop_delete_suc));
                //删除相应的数据
                deleteSucAfter(ids);
            }

            @Override
            public void printError(Object e) {
                dismissDialog();
                ToastUtils.showShort(e.toString());
            }
        });
    }

    /**
     * 获取商品SKU的列表信息
     *
     * @param goods
     */
    @SuppressLint("CheckResult")
    public void getSkuListData(final CollectionGoods goods) {
        HashMap<String, String> map = new HashMap<>();
        // The SKU list is requested by goodsId, a different field from the id used for selection
        // and deletion.
        map.put("goodsId", "" + goods.getGoodsId());
        model.onGetSkuList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribeWith(new HttpObserver() {
            @Override
            public void onResult(Object obj) {
                dismissDialog();

                // A result that is not a SkuResponse is dropped after the dialog closes, and no
                // skuChange event is sent.
                if (obj == null || !(obj instanceof SkuResponse)) {
                    return;
                }
                SkuResponse response = (SkuResponse) obj;
                CarSkuChangeData changeData = new CarSkuChangeData();
                changeData.setList(response.getList());

                //添加默认的属性
                CarGoodsBean carGoodsBean = new CarGoodsBean();
                carGoodsBean.setSalesPrice(goods.getSalesPrice());

                //添加SKU的规格
                boolean isCellection = response.getList() != null && response.getList().size() > 0;
                if (isCellection) {
                    SkuBean skuBean = response.getList().get(0);
                    carGoodsBean.setSpecValues(TextUtils.isEmpty(skuBean.getSpecValues()) ? "" : skuBean.getSpecValues());
                    carGoodsBean.setGoodsSkuId(skuBean.getId());
                    carGoodsBean.setQuantity(1);
                }
                carGoodsBean.setImage(goods.getImage());

                // Event type 1 and a fixed postage string are set on every emitted change.
                changeData.setEventType(1);
                changeData.setPostagePrice("20.5");
                changeData.setCarGoodsBean(carGoodsBean);
                uiState.skuChange.setValue(changeData);
            }

            @Override
            public void printError(Object e) {
                dismissDialog();
                ToastUtils.showShort(e.toString());
            }
        });
    }
}
