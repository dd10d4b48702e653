/*
 * Loads parcel-tracking data for a logistics number and turns it into header fields and a list of
 * timeline steps. loadingPostageInfo sends the request through the ShoppingServiceProxy model and
 * shows a dialog while waiting. On a PostageResponse it fills logo, expName, expPhone and number,
 * and then setPostageData builds the StepModel list. The steps reach the view through the
 * SingleLiveEvent in steps, and copyCommand puts number on the clipboard.
 */
package com.alvino.shopping.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.mvvm.entity.shopping.postage.PostageBean;
import com.alvino.mvvm.entity.shopping.postage.PostageResponse;
import com.alvino.mvvm.http.ApiClient;
import com.alvino.mvvm.http.HttpObserver;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.RxUtils;
import com.alvino.mvvm.utils.StringUtils;
import com.alvino.mvvm.utils.ToastUtils;
import com.alvino.mvvm.widget.postage.StepModel;
import com.alvino.shopping.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ShoppingOrderApi;
import unnamed.ShoppingRepository;
import unnamed.ShoppingServiceProxy;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class ShoppingPostageViewModel extends BaseViewModel<ShoppingServiceProxy> {
    /**
     * Icon and name tables keyed 0 to 3, in the same order as stepNames: ship, transport,
     * delivery, over. setPostageData chooses its icons and names directly, not through these maps.
     */
    HashMap<Integer, Integer> normalIcons = new HashMap<Integer, Integer>() {{
        put(0, R.mipmap.ic_postage_ship_normal);
        put(1, R.mipmap.ic_postage_transport_normal);
        put(2, R.mipmap.ic_postage_delivery_normal);
        put(3, R.mipmap.ic_postage_over_normal);
    }};
    HashMap<Integer, Integer> selectedIcons = new HashMap<Integer, Integer>() {{
        put(0, R.mipmap.ic_postage_ship_selected);
        put(1, R.mipmap.ic_postage_transport_selected);
        put(2, R.mipmap.ic_postage_delivery_selected);
        put(3, R.mipmap.ic_postage_over_selected);
    }};
    HashMap<Integer, String> stepNames = new HashMap<Integer, String>() {{
        put(0, AppContextHolder.getContext().getString(R.string.shop_postage_ship));
        put(1, AppContextHolder.getContext().getString(R.string.shop_postage_transport));
        put(2, AppContextHolder.getContext().getString(R.string.shop_postage_delivery));
        put(3, AppContextHolder.getContext().getString(R.string.shop_postage_over));
    }};
    public ObservableField<String> logo = new ObservableField<>();
    public ObservableField<String> expName = new ObservableField<>();
    public ObservableField<String> expPhone = new ObservableField<>();
    public ObservableField<String> number = new ObservableField<>();
    public ObservableInt launcherIcon = new ObservableInt(R.mipmap.ic_launcher);
    /**
     * Holds the step list the view observes; setPostageData replaces it on each successful load.
     */
    public PostageStepsHolder steps = new PostageStepsHolder();
    /**
     * The success toast is shown whatever copyContent returns.
     */
    public ActionCommand copyCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            copyContent(number.get());
            ToastUtils.showShort(AppContextHolder.getContext().getString(R.string.shop_order_postage_copy_suc));
        }
    });

    public ShoppingPostageViewModel(Application application) {
        // The model is the ShoppingServiceProxy built over ShoppingRepository and a
        // ShoppingOrderApi service created by ApiClient.
        super(application, ShoppingServiceProxy.getInstance(ShoppingRepository.getInstance(ApiClient.getInstance().create(ShoppingOrderApi.class))));
    }

    /**
     * Index 0 of the record list is treated as the current stage, and the last entry becomes the
     * shipping step. deliverystatus decides how many leading records get a stage icon and name,
     * and middle records become gray dots with no name. A status other than 0 to 3 adds no steps,
     * so an empty list is posted.
     */
    private void setPostageData(PostageResponse postBean) {
        List<StepModel> stepModels = new LinkedList<StepModel>();
        try {
            // With no records, two steps are shown: an address joined from the non-empty province,
            // city, district and street names plus detail, then a default shipping line.
            if (postBean.getList() == null || postBean.getList().size() == 0) {
                // No tracking records yet: show the receiver address followed by a default shipping step
                String location = (StringUtils.isEmpty(postBean.getProvinceName()) ? "" : postBean.getProvinceName()) +
                        (StringUtils.isEmpty(postBean.getCityName()) ? "" : postBean.getCityName()) +
                        (StringUtils.isEmpty(postBean.getDistrictName()) ? "" : postBean.getDistrictName()) +
                        (StringUtils.isEmpty(postBean.getStreetName()) ? "" : postBean.getStreetName()) +
                        postBean.getDetail();
                stepModels.add(new StepModel(location, R.mipmap.ic_postage_over_normal, "", "", false));
                stepModels.add(new StepModel(AppContextHolder.getContext().getString(R.string.shop_postage_default), R.mipmap.ic_postage_ship_selected, AppContextHolder.getContext().getString(R.string.shop_postage_ship), "", false));
            } else {
                List<PostageBean> postageBeans = postBean.getList();
                // Status 0 shows only the first record, as the selected ship step with the
                // highlight flag set. Any later records are dropped.
                if (postBean.getDeliverystatus() == 0) {
                    stepModels.add(new StepModel(postageBeans.get(0).getStatus(), R.mipmap.ic_postage_ship_selected, AppContextHolder.getContext().getString(R.string.shop_postage_ship), postageBeans.get(0).getTime(), true));
                } else if (postBean.getDeliverystatus() == 1) {
                    // Status 1 uses records 0 to size-2: the first as the selected transport step
                    // and the rest as dots, then the last record as ship. Four records give
                    // transport, dot, dot, ship; one record gives ship only.
                    for (int i = 0; i < postageBeans.size() - 1; i++) {
                        StepModel stepModel;
                        if (i == 0) {
                            stepModel = new StepModel(postageBeans.get(i).getStatus(), R.mipmap.ic_postage_transport_selected, AppContextHolder.getContext().getString(R.string.shop_postage_transport), postageBeans.get(i).getTime(), false);
                        } else {
                            stepModel = new StepModel(postageBeans.get(i).getStatus(), R.drawable.oval_gray_postage, "", postageBeans.get(i).getTime(), false);
                        }
                        stepModels.add(stepModel);
                    }
                    stepModels.add(new StepModel(postageBeans.get(postageBeans.size() - 1).getStatus(), R.mipmap.ic_postage_ship_normal, AppContextHolder.getContext().getString(R.string.shop_postage_ship), postageBeans.get(postageBeans.size() - 1).getTime(), false));
                } else if (postBean.getDeliverystatus() == 2) {
                    // Status 2 puts record 0 as the selected delivery step, then records 1 to
                    // size-2 with the first of them as transport and the rest as dots, then the
                    // last record as ship. Five records give delivery, transport, dot, dot, ship;
                    // with one record, record 0 is used for both delivery and ship.
                    stepModels.add(new StepModel(postageBeans.get(0).getStatus(), R.mipmap.ic_postage_delivery_selected, AppContextHolder.getContext().getString(R.string.shop_postage_delivery), postageBeans.get(0).getTime(), false));
                    for (int i = 1; i < postageBeans.size() - 1; i++) {
                        StepModel stepModel;
                        if (i == 1) {
                            stepModel = new StepModel(postageBeans.get(i).getStatus(), R.mipmap.ic_postage_transport_normal, AppContextHolder.getContext().getString(R.string.shop_postage_transport), postageBeans.get(i).getTime(), false);
                        } else {
                            stepModel = new StepModel(postageBeans.get(i).getStatus(), R.drawable.oval_gray_postage, "", postageBeans.get(i).getTime(), false);
                        }
                        stepModels.add(stepModel);
                    }
                    stepModels.add(new StepModel(postageBeans.get(postageBeans.size() - 1).getStatus(), R.mipmap.ic_postage_ship_normal, AppContextHolder.getContext().getString(R.string.shop_postage_ship), postageBeans.get(postageBeans.size() - 1).getTime(), false));
                } else if (postBean.getDeliverystatus() == 3) {
                    // Status 3 opens with the highlighted over step and record 1 as delivery, then
                    // records 2 to size-2 with the first as transport, then the last record as
                    // ship. With one record, get(1) throws, the catch logs it, and only the over
                    // step is posted.
                    stepModels.add(new StepModel(postageBeans.get(0).getStatus(), R.mipmap.ic_postage_over_selected, AppContextHolder.getContext().getString(R.string.shop_postage_over), postageBeans.get(0).getTime(), true));
                    stepModels.add(new StepModel(postageBeans.get(1).getStatus(), R.mipmap.ic_postage_delivery_normal, AppContextHolder.getContext().getString(R.string.shop_postage_delivery), postageBeans.get(1).getTime(), false));
                    for (int i = 2; i < postageBeans.size() - 1; i++) {
                        StepModel stepModel;
                        if (i == 2) {
                            stepModel = new StepModel(postageBeans.get(i).getStatus(), R.mipmap.ic_postage_transport_normal, AppContextHolder.getContext().getString(R.string.shop_postage_transport), postageBeans.get(i).getTime(), false);
                        } else {
                            stepModel = new StepModel(postageBeans.get(i).getStatus(), R.drawable.oval_gray_postage, "", postageBeans.get(i).getTime(), false);
                        }
                        stepModels.add(stepModel);
                    }
                    stepModels.add(new StepModel(postageBeans.get(postageBeans.size() - 1).getStatus(), R.mipmap.ic_postage_ship_normal, AppContextHolder.getContext().getString(R.string.shop_postage_ship), postageBeans.get(postageBeans.size() - 1).getTime(), false));
                }
            }
        } catch (Exception e) {
            // A failure while building the steps is only logged; the steps added before it are
            // still posted below.
            e.printStackTrace();
        }
        steps.steps.setValue(stepModels);
    }


    /**
     * Returns false if getting the clipboard or setting the clip throws, and true otherwise. The
     * clip has no label.
     */
    public boolean copyContent(String content) {
        try {
            ClipboardManager cmb = (ClipboardManager) AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, content);
            cmb.setPrimaryClip(clipData);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @SuppressLint("CheckResult")
    public void loadingPostageInfo(String logisticsNo) {
        // A null or empty logistics number sends no request and leaves every field unchanged.
        if (TextUtils.isEmpty(logisticsNo)) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("logisticsNo", logisticsNo);
        // The map carries the number under the key logisticsNo. doOnSubscribe(this) passes the
        // view model itself as the Consumer of the subscription's Disposable, and the second
        // consumer opens the loading dialog before the request runs.
        model.getPostageInfo(map)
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
                    public void onResult(Object o) {
                        dismissDialog();
                        // A null or non-PostageResponse result only closes the dialog. Header
                        // fields are set before the steps are built.
                        if (o != null && o instanceof PostageResponse) {
                            PostageResponse postBean = (PostageResponse) o;
                            logo.set(postBean.getLogo());
                            expName.set(postBean.getExpName());
                            expPhone.set(postBean.getExpPhone());
                            number.set(postBean.getNumber());
                            setPostageData(postBean);
                        }
                    }

                    @Override
                    public void printError(Object e) {
                        // On error the dialog is closed and the error's toString text is shown as
                        // a toast.
                        dismissDialog();
                        ToastUtils.showShort(e.toString());
                    }
                });
    }

    /**
     * Inner class whose one SingleLiveEvent field carries the built step list to the view.
     */
    public class PostageStepsHolder {
        public SingleLiveEvent<List<StepModel>> steps = new SingleLiveEvent<>();
    }
}
