/*
 * Backs a shopping-cart screen. It loads cart items from the cart API, wraps each one as a
 * CarGoodsItemViewModel in goodsItems, and keeps the checked items in selectedGoods.
 * statisticsSelect turns that selection into the item count and total price shown in the
 * settlement bar. editMode switches between normal and edit mode, which changes which rows count
 * toward select-all: in normal mode, rows whose status is not 1 are left out through
 * invalidGoodsCount. Delete, quantity and SKU updates and the pre-order request each show a dialog
 * while pending and then update the list or navigate on success. One-shot UiEvents carry results
 * to the view, and RxBus events (CleanState, LoginSuccessEvent) remove submitted items or reload
 * the list.
 */
package com.alvino.shopping.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.SpannableString;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.shopping.SkuBean;
import com.alvino.mvvm.entity.shopping.SkuResponse;
import com.alvino.mvvm.entity.shopping.car.CarGoodsBean;
import com.alvino.mvvm.entity.shopping.car.CarGoodsDeleteRequest;
import com.alvino.mvvm.entity.shopping.car.CarGoodsListResponse;
import com.alvino.mvvm.entity.shopping.car.CarUpdateRequest;
import com.alvino.mvvm.entity.shopping.order.OrderPreResponse;
import com.alvino.mvvm.entity.shopping.order.OrderSubmitRequest;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.dialog.sku.DialogSku;
import com.alvino.mvvm.widget.state.BaseMultiStateView;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;
import com.alvino.mvvm.entity.shopping.sku.CarSkuChangeData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.CartOrderApi;
import unnamed.CartOrderApiDelegate;
import unnamed.CartRepository;
import unnamed.CleanState;
import unnamed.GoodsSkuKey;
import unnamed.LoginSuccessEvent;
import unnamed.RxBus;
import io.reactivex.schedulers.Schedulers;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.UserManager;

public class FragmentCarViewModel extends BaseViewModel<CartOrderApiDelegate> {

    //标题
    public ObservableField<String> title = new ObservableField<>(AppContextHolder.getContext().getString(R.string.shop_title));
    /**
     * Value 1 is normal (checkout) mode and 2 is edit (delete) mode; onEditSwitch flips between
     * them and isAllSelect picks its select-all rule from this value.
     */
    public ObservableInt editMode = new ObservableInt(1);//编辑模式：1，非编辑模式；2，编辑模式
    /**
     * Every place that sets this also sets selectAllIcon to the matching image, so the two stay in
     * step.
     */
    public ObservableInt selectAllState = new ObservableInt(1);//全选状态：1：没选中，2：选中
    public ObservableInt selectAllIcon = new ObservableInt(R.mipmap.car_icon_buy_no);

    //结算部分
    public ObservableField<String> totalPrice = new ObservableField<>();
    /**
     * Styled form of the total price, built by NumberUtils.getSpannableString inside
     * getSpannString.
     */
    public ObservableField<SpannableString> totalPriceSpan = new ObservableField<>();
    /**
     * Formatted with the number of selected items; reset to "0" whenever the selection is emptied.
     */
    public ObservableField<String> settlementText = new ObservableField<>(AppContextHolder.getContext().getString(R.string.shop_settlement, "0"));

    //列表
    public ObservableBoolean hasGoods = new ObservableBoolean(false);
    /**
     * 10dp is converted to pixels once, when the view model is created.
     */
    public ObservableInt horizontalPadding = new ObservableInt(DensityUtils.dp2px(10.0F));
    public ObservableInt backgroundColor = new ObservableInt(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_f5));
    //选择的商品
    public CopyOnWriteArrayList<CarGoodsBean> selectedGoods = new CopyOnWriteArrayList<>();
    /**
     * SKU lists keyed by goods id, filled by onGetSkuData; showSkuDialog checks it first, so a
     * goods id that is already cached is not requested again.
     */
    public HashMap<Long, List<SkuBean>> skuCache = new HashMap<>();
    /**
     * Cart ids sent in the most recent pre-order request; the CleanState handler passes this same
     * list to deleteSucAfter to drop those rows.
     */
    private List<Long> selectedCartIds = new ArrayList<>();
    /**
     * After each successful non-empty load, onGetResultGoods sets both currentPage and totalPages
     * to 1, so a following loadData(false) only shows the no-more toast and sends no request.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    /**
     * Incremented in addGoodsItems for each bean whose status is not 1 and decremented in
     * deleteSucAfter when such a row is removed; isAllSelect subtracts it in normal mode.
     */
    private int invalidGoodsCount;//失效商品的数量
    /**
     * backClick finishes the screen only while this is true; set through setIsShowBack.
     */
    private boolean isShowBack = false;

    /**
     * Single-delivery events the view observes, so a value such as a confirmation title is not
     * replayed to a new observer.
     */
    public UiEvents uiEvents = new UiEvents();
    /**
     * Held weakly so the view model does not keep the dialog alive; set in updateSkuParams before
     * onUpdateResultGoods reads it on success.
     */
    private WeakReference<DialogSku> skuDialogRef;
    public Disposable addSubscription, refreshSubscription;
    public class UiEvents {
        public SingleLiveEvent<Boolean> refreshFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> hasMore = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> pageState = new SingleLiveEvent<>();
        public SingleLiveEvent<String> deleteConfirmTitle = new SingleLiveEvent<>();
        /**
         * Carries a SKU list together with the cart item, for the view to open a SKU chooser;
         * filled from skuCache or after a network fetch.
         */
        public SingleLiveEvent<CarSkuChangeData> skuChangeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> unusedFlag = new SingleLiveEvent<>();
    }

    //查询购物车列表绑定
    public ObservableList<CarGoodsItemViewModel> goodsItems = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, with the item view model bound to the BR.done variable.
     */
    public OnItemBind<CarGoodsItemViewModel> itemBinding = new OnItemBind<CarGoodsItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, CarGoodsItemViewModel item) {
            itemBinding.set(BR.done, R.layout.shopping_item_car_goods);
        }
    };
    public ActionCommand editClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            onEditSwitch();
        }
    });
    public ActionCommand backClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Does nothing unless setIsShowBack(true) was called.
            if (isShowBack) {
                finish();
            }

        }
    });
    public ActionCommand deleteClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // This only asks the view to confirm, with a title that includes the selected count;
            // the delete request itself is sent by onDeleteResultGoods.
            if (selectedGoods.size() == 0) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.shop_delete_no_data));
                return;
            }
            uiEvents.deleteConfirmTitle.setValue(AppContextHolder.getContext().getString(R.string.shop_confirm_title, selectedGoods.size()));
        }
    });
    public ActionCommand selectAllClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Passes the new state to every row through selectedController. statisticsSelect then
            // recomputes the totals and runs isAllSelect, which sets selectAllState again from the
            // actual counts.
            if (selectAllState.get() == 1) {
                selectAllState.set(2);
                selectAllIcon.set(R.mipmap.car_icon_buy_yes);
                for (CarGoodsItemViewModel item : goodsItems) {
                    item.selectedController(true, true);
                }
                statisticsSelect();
            } else {
                selectAllState.set(1);
                selectAllIcon.set(R.mipmap.car_icon_buy_no);
                for (CarGoodsItemViewModel item : goodsItems) {
                    item.selectedController(false, true);
                }
                statisticsSelect();
            }
        }
    });
    public ActionCommand settleClick = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Checkout needs at least one selected item; otherwise a reminder toast is shown and
            // no request is made.
            if (selectedGoods.size() == 0) {
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.shop_settlement_remind));

                return;
            }
            onPreOrderConfirm();
        }
    });

    /**
     * Builds the data layer as ApiClient, then CartRepository, then CartOrderApiDelegate, and
     * subscribes to two bus events. Both subscriptions are also passed to addSubscribe.
     */
    public FragmentCarViewModel(@NonNull Application application) {
        super(application, CartOrderApiDelegate.getInstance(CartRepository.getInstance(ApiClient.getInstance().create(CartOrderApi.class))));
        addSubscribe(addSubscription = RxBus.getDefault().toObservable(CleanState.class)
                .subscribe(new Consumer<CleanState>() {
                    @Override
                    public void accept(CleanState state) throws Exception {
                        // A clean CleanState removes from the list the cart ids last sent by
                        // onPreOrderConfirm, after the selection is cleared.
                        if (state.isClean()) {
                            selectedGoods.clear();
                            deleteSucAfter(selectedCartIds);
                        }
                    }
                }));
        // Login events are delivered on the main thread and trigger a reload of the first page.
        addSubscribe(refreshSubscription = RxBus.getDefault().toObservable(LoginSuccessEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginSuccessEvent>() {
                    @Override
                    public void accept(LoginSuccessEvent loginSuccessEvent) throws Exception {
                        loadData(true);
                    }
                }));
    }

    /**
     * 将bean转化为viewModel加入到列表中
     * @param list
     */
    private void addGoodsItems(List<CarGoodsBean> list) {
        // A first page replaces the list: the invalid count is reset, and initShow clears the
        // selection and totals. Because initShow runs before goodsItems.clear(), its isAllSelect
        // still sees the old rows, but with an empty selection it always yields state 1.
        if (currentPage == 1) {
            invalidGoodsCount = 0;
            initShow();
            goodsItems.clear();
        }
        for (CarGoodsBean bean : list) {
            CarGoodsItemViewModel goodsItemViewModel = new CarGoodsItemViewModel(this, bean);
            goodsItems.add(goodsItemViewModel);
            // Beans whose status is not 1 are counted as invalid so that normal-mode select-all
            // can ignore them.
            if (bean.getStatus() != 1) {
                invalidGoodsCount++;
            }
        }
        title.set(goodsItems.size() == 0 ? AppContextHolder.getContext().getString(R.string.shop_title) : AppContextHolder.getContext().getString(R.string.shop_title));
    }

    /**
     * 将显示的数据删除
     * @param list
     */
    private void deleteSucAfter(final List<Long> list) {
        // new Handler() binds to the calling thread's looper, and post runs the removal on a later
        // turn of that loop rather than inside the current callback.
        selectedGoods.clear();
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // After remove(i), the decrement keeps the index on the element that moved into
                // slot i. For example, removing index 2 of 5 rows makes the old index 3 the new
                // index 2, which is checked next.
                for (int i = 0; i < goodsItems.size(); i++) {
                    CarGoodsItemViewModel item = goodsItems.get(i);
                    for (Long id : list) {
                        if (id == item.goodsInfo.get().getId()) {
                            if (item.goodsInfo.get().getStatus() != 1) {
                                invalidGoodsCount--;
                            }
                            goodsItems.remove(i);
                            i--;
                        }
                    }
                }
                // Resets the selection and totals for the shorter list; once no rows remain, the
                // page switches to the empty state.
                initShow();
                if (goodsItems.size() == 0) {
                    uiEvents.pageState.setValue(BaseMultiStateView.STATE_EMPTY);
                    hasGoods.set(false);
                }
            }
        });
    }

    /**
     * Turns a price string into the styled span shown in the settlement bar.
     */
    private void getSpannString(String price) {
        SpannableString priceSpan = NumberUtils.getSpannableString(price);
        totalPriceSpan.set(priceSpan);
    }

    /**
     * Clears the selection and puts select-all, the settlement text and both price fields back to
     * zero values. The closing isAllSelect always lands on state 1, because both of its branches
     * need a non-empty selection to select all.
     */
    private void initShow() {
        selectedGoods.clear();
        selectAllState.set(1);
        selectAllIcon.set(R.mipmap.car_icon_buy_no);
        title.set(goodsItems.size() == 0 ? AppContextHolder.getContext().getString(R.string.shop_title) : AppContextHolder.getContext().getString(R.string.shop_title));
        settlementText.set(AppContextHolder.getContext().getString(R.string.shop_settlement, "0"));
        totalPrice.set("0.00");
        getSpannString("0.00");
        isAllSelect();
    }


    /**
     * 编辑开关切换
     */
    private void onEditSwitch() {
        // Leaving edit mode drops invalid beans from the selection and unchecks their rows,
        // because normal mode cannot act on them. Removing inside the for-each works because a
        // CopyOnWriteArrayList iterates over a snapshot.
        editMode.set(editMode.get() == 1 ? 2 : 1);
        if (editMode.get() == 1) {
            for (CarGoodsBean bean : selectedGoods) {
                if (bean.getStatus() != 1) {
                    selectedGoods.remove(bean);
                }
            }
            for (CarGoodsItemViewModel item : goodsItems) {
                if (item.goodsInfo.get().getStatus() != 1) {
                    item.selectedController(false, false);
                }
            }
            isAllSelect();
        } else {
            // Entering edit mode with invalid rows present clears a normal-mode select-all. For
            // example, with 5 rows, 1 invalid and 4 selected, the state was 2, but in edit mode 4
            // of 5 is not all.
            if (invalidGoodsCount > 0) {
                if (selectAllState.get() == 2) {
                    selectAllState.set(1);
                    selectAllIcon.set(R.mipmap.car_icon_buy_no);
                }
            }
        }
    }

    /**
     * 购物车数据
     */
    @SuppressLint("CheckResult")
    private void onGetResultGoods() {
        model.onGetCarGoodsData()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        // The loading dialog appears only for first-page loads, not for later
                        // pages.
                        if (currentPage == 1) {
                            //请求网络
                            showDialog();
                        }
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object t) {
                        dismissDialog();
                        uiEvents.refreshFinished.setValue(true);
                        CarGoodsListResponse resp = (CarGoodsListResponse) t;
                        // Shows the empty state only when no rows are shown and the response has
                        // no items. Otherwise the rows are added (a first page replaces them) and
                        // paging is collapsed to a single page with no more to load.
                        if (goodsItems.size() == 0&&(resp == null || resp.getList() == null || resp.getList().size() == 0)) {
                            uiEvents.pageState.setValue(BaseMultiStateView.STATE_EMPTY);
                            hasGoods.set(false);
                        } else {
                            hasGoods.set(true);
                            addGoodsItems(resp == null || resp.getList() == null ? new ArrayList<CarGoodsBean>() : resp.getList());
                            currentPage = 1;
                            totalPages = 1;
                            uiEvents.hasMore.setValue(false);
                            uiEvents.pageState.setValue(BaseMultiStateView.STATE_CONTENT);
                        }
                    }

                    @Override
                    public void printError(Object t) {
                        dismissDialog();
                        uiEvents.refreshFinished.setValue(true);
                        // A failure on the first page with nothing shown displays the fail state;
                        // in other cases the page shows the empty state and the error text appears
                        // as a toast.
                        if (currentPage == 1 && goodsItems.size() == 0) {
                            uiEvents.pageState.setValue(BaseMultiStateView.STATE_FAIL);
                        } else {
                            uiEvents.pageState.setValue(BaseMultiStateView.STATE_EMPTY);
                            ToastUtils.showShort(t.toString());
                        }

                    }
                });
    }

    /**
     * 修改购物车商品数量、sku信息
     * @param goodsBean
     * @param skuBean
     * @param carGoodsItemViewModel
     */
    @SuppressLint("CheckResult")
    private void onUpdateResultGoods(final CarGoodsBean goodsBean, final SkuBean skuBean, final CarGoodsItemViewModel carGoodsItemViewModel) {
        // Sends a single entry built from goodsBean's SKU id, cart id and quantity.
        // updateSelectedCarBean passes null for skuBean and the row for a quantity change, and
        // updateSkuParams passes both for a SKU change.
        CarUpdateRequest request = new CarUpdateRequest();
        List<CarUpdateRequest.UpdateGoodsInfo> updateDatas = new ArrayList<>();
        CarUpdateRequest.UpdateGoodsInfo updateGoodsInfo = new CarUpdateRequest.UpdateGoodsInfo();
        updateGoodsInfo.setGoodsSkuId(goodsBean.getGoodsSkuId());
        updateGoodsInfo.setId(goodsBean.getId());
        updateGoodsInfo.setQuantity(goodsBean.getQuantity());
        updateDatas.add(updateGoodsInfo);
        request.setList(updateDatas);
        model.onCarUpdate(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        //请求网络
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object t) {
                        dismissDialog();
                        // The row's displayed price, spec and SKU id and its backing bean take the
                        // new SKU's values, and the SKU dialog is closed if it is still showing.
                        if (skuBean != null) {//sku修改成功
                            carGoodsItemViewModel.priceText.set(skuBean.getSalesPrice());
                            carGoodsItemViewModel.specText.set(skuBean.getSpecValues());
                            carGoodsItemViewModel.skuId.set((long) skuBean.getId());
                            SpannableString spannableString =  NumberUtils.getSpannableString(NumberUtils.formatPrice(skuBean.getSalesPrice()));
                            carGoodsItemViewModel.priceSpan.set(spannableString);
                            //更新详情中sku数据
                            carGoodsItemViewModel.goodsInfo.get().setSalesPrice(skuBean.getSalesPrice());
                            carGoodsItemViewModel.goodsInfo.get().setGoodsSkuId(skuBean.getId());
                            carGoodsItemViewModel.goodsInfo.get().setSpecValues(skuBean.getSpecValues());

                            DialogSku skuDialog = skuDialogRef.get();
                            if (skuDialog != null && skuDialog.isShowing()) {
                                skuDialog.dismiss();
                            }
                        }
                        // Runs for quantity changes and SKU changes alike, so the totals pick up
                        // the new quantity or price.
                        statisticsSelect();
                    }

                    @Override
                    public void printError(Object t) {
                        dismissDialog();
                        // When the error text contains this stock message, a GoodsSkuKey with the
                        // goods id and its SKU id is posted on RxBus; the toast shows the error
                        // either way.
                        if (t.toString().contains("超过商品最大库")) {
                            RxBus.getDefault().post(new GoodsSkuKey(goodsBean.getGoodsId(), goodsBean.getGoodsSkuId()));
                        }
                        ToastUtils.showShort(t.toString());
                    }
                });
    }

    /**
     * 添加勾选的商品
     * @param carGoodsBean
     */
    public void addSelectedCarBean(CarGoodsBean carGoodsBean) {
        // Creates the list if it is null, then adds the bean only when no selected bean already
        // has the same cart id.
        if (selectedGoods == null) {
            selectedGoods = new CopyOnWriteArrayList<>();
        }
        boolean canAdd = true;
        for (CarGoodsBean goodsBean : selectedGoods) {//防止添加重复的数据
            if (goodsBean.getId() == carGoodsBean.getId()) {
                canAdd = false;
                break;
            }
        }
        if (canAdd) {
            selectedGoods.add(carGoodsBean);
        }
    }

    public void addSubscribeList(Disposable disposable) {
        addSubscribe(disposable);
    }

    /**
     * 删除勾选的数据
     * @param carGoodsBean
     */
    public void deleteSelectedCarBean(CarGoodsBean carGoodsBean) {
        // Removes every selected bean with a matching cart id; removing while iterating is allowed
        // because CopyOnWriteArrayList iterates over a snapshot.
        if (selectedGoods != null && selectedGoods.size() > 0) {
            for (CarGoodsBean goodsBean : selectedGoods) {
                if (carGoodsBean.getId() == goodsBean.getId()) {
                    selectedGoods.remove(goodsBean);
                }
            }
        }
    }

    /**
     * 判断是否全选，改变全选图标
     */
    public void isAllSelect() {
        // In normal mode, all rows counts as every valid row. For example, with 6 rows and 2
        // invalid, 4 selected gives state 2. In edit mode every row must be selected, and an empty
        // selection never counts as all.
        if (editMode.get() == 1) {
            if ((goodsItems.size() - invalidGoodsCount) == selectedGoods.size() && selectedGoods.size() != 0) {
                selectAllState.set(2);
                selectAllIcon.set(R.mipmap.car_icon_buy_yes);
            } else {
                selectAllState.set(1);
                selectAllIcon.set(R.mipmap.car_icon_buy_no);
            }
        } else {
            if (goodsItems.size() == selectedGoods.size() && selectedGoods.size() != 0) {
                selectAllState.set(2);
                selectAllIcon.set(R.mipmap.car_icon_buy_yes);
            } else {
                selectAllState.set(1);
                selectAllIcon.set(R.mipmap.car_icon_buy_no);
            }
        }
    }

    /**
     * 获取购物车商品
     * @param withReplace
     */
    public void loadData(boolean withReplace) {
        // withReplace restarts from page 1. Otherwise the next page is requested only while
        // currentPage is below totalPages.
        if (!withReplace) {
            if (currentPage == totalPages) {//全部加载完成
                ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.nomore_loading));
                return;
            }
        }
        currentPage = withReplace ? 1 : currentPage + 1;
        onGetResultGoods();
    }

    /**
     * 删除购物车商品
     */
    @SuppressLint("CheckResult")
    public void onDeleteResultGoods() {
        // No request is sent when nothing is selected. The ids are captured before the request, so
        // the success handler removes exactly those rows even if the selection changes meanwhile.
        if (selectedGoods == null || selectedGoods.size() == 0 ) {
            return;
        }
        final List<Long> list = new ArrayList<>();
        for (CarGoodsBean bean : selectedGoods) {
            list.add(bean.getId());
        }
        CarGoodsDeleteRequest request = new CarGoodsDeleteRequest();
        request.setIds(list);
        model.onCarDelete(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        //请求网络
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object t) {
                        dismissDialog();
                        ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.shop_delete_suc));
                        selectedGoods.clear();
                        deleteSucAfter(list);
                    }

                    @Override
                    public void printError(Object t) {
                        dismissDialog();
                        ToastUtils.showShort(t.toString());
                    }
                });
    }

    /**
     * 获取sku数据
     * @param carGoodsBean
     * @param goodsId
     */
    @SuppressLint("CheckResult")
    public void onGetSkuData(final CarGoodsBean carGoodsBean, final long goodsId) {
        // The goods id is sent as a string in the query map. On success the list is emitted for
        // the SKU chooser and then cached under the same id for showSkuDialog.
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId + "");
        model.onGetSkuList(map)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        //请求网络
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object t) {
                        dismissDialog();
                        if (t != null && t instanceof SkuResponse) {
                            List<SkuBean> list = ((SkuResponse) t).getList();
                            CarSkuChangeData data = new CarSkuChangeData();
                            data.setList(list);
                            data.setCarGoodsBean(carGoodsBean);
                            uiEvents.skuChangeEvent.setValue(data);
                            skuCache.put(goodsId, list);
                        }
                    }

                    @Override
                    public void printError(Object t) {
                        dismissDialog();
                        ToastUtils.showShort(t.toString());
                    }
                });
    }

    @Override
    public void onPause() {
        // Closes any loading dialog so it does not stay up while the screen is paused.
        super.onPause();
        dismissDialog();
    }

    /**
     * 订单确认
     */
    @SuppressLint("CheckResult")
    public void onPreOrderConfirm() {
        // selectedCartIds is cleared and refilled in place. The same list object goes into the
        // request and is later read by the CleanState handler.
        selectedCartIds.clear();
        final OrderSubmitRequest orderSubmitRequest = new OrderSubmitRequest();
        for (CarGoodsBean bean : selectedGoods) {
            selectedCartIds.add(bean.getId());
        }
        orderSubmitRequest.setCartIds(selectedCartIds);
        model.onOrderPreMore(orderSubmitRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) throws Exception {
                        //请求网络
                        showDialog();
                    }
                })
                .subscribeWith(new HttpObserver() {
                    @Override
                    public void onResult(Object t) {
                        dismissDialog();
                        // On success, the response and the original request are bundled under
                        // "submitResponse" and "submitRequest" and the order-confirm route is
                        // opened.
                        if (t != null && t instanceof OrderPreResponse) {
                            OrderPreResponse resp = (OrderPreResponse) t;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("submitResponse", resp);
                            bundle.putSerializable("submitRequest", orderSubmitRequest);
                            startContainerActivity("/shopping/order/confirm", bundle);
                        }
                    }

                    @Override
                    public void printError(Object t) {
                        dismissDialog();
                        ToastUtils.showShort(t.toString());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a logged-in user, the list is emptied and the page is shown as empty; reloading
        // after login comes through the LoginSuccessEvent subscription.
        if (UserManager.getUserInfo() == null) {
            goodsItems.clear();
            uiEvents.pageState.setValue(BaseMultiStateView.STATE_EMPTY);
            uiEvents.refreshFinished.setValue(true);
            hasGoods.set(false);
        }
    }

    public void setIsShowBack(boolean isShowBack) {
        this.isShowBack = isShowBack;
    }

    /**
     * 显示sku选择框，优先获取缓存里面数据
     * @param carGoodsBean
     * @param goodsId
     */
    public void showSkuDialog(CarGoodsBean carGoodsBean, long goodsId) {
        // A cache hit emits the SKU data at once; a miss fetches it, and onGetSkuData emits and
        // caches it when the request succeeds.
        if (skuCache.containsKey(goodsId)) {
            List<SkuBean> list = skuCache.get(goodsId);
            CarSkuChangeData data = new CarSkuChangeData();
            data.setList(list);
            data.setCarGoodsBean(carGoodsBean);
            uiEvents.skuChangeEvent.setValue(data);
        } else {
            onGetSkuData(carGoodsBean, goodsId);
        }
    }

    /**
     * 结算界面统计
     */
    public void statisticsSelect() {
        // The total is the sum of price × quantity, rounded by formatDoubleDec after each
        // addition. For example, 12.5×2 gives 25.0, then adding 3.3×1 gives 28.3, which is
        // formatted for both price fields.
        if (selectedGoods != null && selectedGoods.size() != 0) {
            settlementText.set(AppContextHolder.getContext().getString(R.string.shop_settlement, selectedGoods.size() + ""));
            double price = 0;
            for (CarGoodsBean bean : selectedGoods) {
                price = price + Double.valueOf(bean.getSalesPrice()) * bean.getQuantity();
                price = NumberUtils.formatDoubleDec(price);
            }
            totalPrice.set(NumberUtils.formatPrice(price));
            getSpannString(NumberUtils.formatPrice(price));
            isAllSelect();
        } else {
            settlementText.set(AppContextHolder.getContext().getString(R.string.shop_settlement, "0"));
            totalPrice.set("0.00");
            getSpannString("0.00");
            isAllSelect();
        }
    }

    /**
     * 商品数量修改
     * @param goodsBean
     */
    public void updateSelectedCarBean(CarGoodsBean goodsBean) {
        // The bean already holds the new quantity; passing null SKU and row marks this as a
        // quantity-only update.
        onUpdateResultGoods(goodsBean, null, null);
    }

    /**
     * 商品属性修改
     * @param goodsId
     * @param skuBean
     * @param skuDialog
     */
    public void updateSkuParams(long goodsId, SkuBean skuBean, DialogSku skuDialog) {
        // goodsId is compared with cart ids (getId). Selected beans take the new SKU's values at
        // once, so the totals use them. Each matching row then gets an update request built from a
        // fresh bean with the cart id, new SKU id and current quantity, and the row changes only
        // after that request succeeds.
        skuDialogRef = new WeakReference<>(skuDialog);
        for (CarGoodsBean carGoodsBean : selectedGoods) {
            if (carGoodsBean.getId() == goodsId) {
                carGoodsBean.setGoodsSkuId(skuBean.getId());
                carGoodsBean.setSpecValues(skuBean.getSpecValues());
                carGoodsBean.setSalesPrice(skuBean.getSalesPrice());
                carGoodsBean.setStock(skuBean.getStock());
            }
        }
        for (CarGoodsItemViewModel item : goodsItems) {
            if (goodsId == item.goodsInfo.get().getId()) {
                CarGoodsBean carSkuBean = new CarGoodsBean();
                carSkuBean.setGoodsSkuId(skuBean.getId());
                carSkuBean.setId(goodsId);
                carSkuBean.setQuantity(item.goodsInfo.get().getQuantity());
                onUpdateResultGoods(carSkuBean, skuBean, item);
            }
        }
    }
}
