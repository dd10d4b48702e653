/*
 * Binds LiveConfirmPaymentViewModel to a confirm-payment sheet: a coin count, the selected coin
 * package's amount and price, check icons for two pay ways, and four click commands. Five
 * observables of the view model are registered as local fields 0 to 4, and onFieldChange turns a
 * change in field n into dirty bit 1 << n. executeBindings snapshots and clears the bits under the
 * lock, then refreshes only the views whose mask intersects them. The new-view-model and
 * full-invalidation bits are in every mask, and the constructor's invalidateAll schedules the
 * first full pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.alipay.BR;
import com.alvino.alipay.R;
import com.alvino.alipay.ui.viewmodel.LiveConfirmPaymentViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.liveroom.YunCoinConfigResponse;
import com.alvino.mvvm.utils.NumberUtils;

/**
 * Binds LiveConfirmPaymentViewModel to alipay_liveav_frag_confirm_pay. Dirty bits: 0x1 coinCount,
 * 0x2 selectedCoinConfig, 0x4 payWay, 0x8 selectedIconRes, 0x10 unselectedIconRes, 0x20 a new view
 * model, 0x40 a full invalidation.
 */
public class LiveConfirmPaymentBinding extends AlipayLiveConfirmFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView closeImage;
    @NonNull
    private final TextView coinCountText;
    @NonNull
    private final LinearLayout zfbRow;
    @NonNull
    private final ImageView zfbCheckImage;
    @NonNull
    private final LinearLayout wxRow;
    @NonNull
    private final ImageView wxCheckImage;
    private long dirtyFlags = -1L;

    public LiveConfirmPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are collected from binding tags, none of them by id. Slots 3, 4 and 9 go to
        // the base class, which holds the coin amount, price and submit TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LiveConfirmPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares five observed local fields, one for each observable read in executeBindings,
        // indexed 0 to 4 in the same order as the dirty bits.
        super(bindingComponent, root, 5
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured. setRootTag then ties this binding
        // to the root view so the binding can be found from that view later.
        this.rootLayout.setTag(null);
        this.closeImage = (ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.coinCountText = (TextView) bindings[2];
        this.coinCountText.setTag(null);
        this.coinAmountText.setTag(null);
        this.priceText.setTag(null);
        this.zfbRow = (LinearLayout) bindings[5];
        this.zfbRow.setTag(null);
        this.zfbCheckImage = (ImageView) bindings[6];
        this.zfbCheckImage.setTag(null);
        this.wxRow = (LinearLayout) bindings[7];
        this.wxRow.setTag(null);
        this.wxCheckImage = (ImageView) bindings[8];
        this.wxCheckImage.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x40 is set, not every bit. Because 0x40 is in each mask of executeBindings,
            // one pass still refreshes every view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LiveConfirmPaymentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LiveConfirmPaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) for ids 0 to 4 count. For example, a payWay
        // change arrives as local field 2 and sets bit 0x4, and the 0x7c mask then redraws both
        // check icons.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveConfirmPaymentViewModel viewModel = this.viewModel;
        ObservableInt coinCount = null;
        ObservableField<YunCoinConfigResponse.ListBean> selectedCoinConfig = null;
        ObservableInt payWay = null;
        ObservableInt selectedIconRes = null;
        ObservableInt unselectedIconRes = null;
        // All five observables are read on every pass. A new view model sets 0x20, which is in
        // every mask, so each registration below moves to the new view model's fields.
        if (viewModel != null) {
            coinCount = viewModel.coinCount;
            selectedCoinConfig = viewModel.selectedCoinConfig;
            payWay = viewModel.payWay;
            selectedIconRes = viewModel.selectedIconRes;
            unselectedIconRes = viewModel.unselectedIconRes;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null observable removes the listener, and the text falls back to 0, so a null view
            // model shows "0".
            updateRegistration(0, coinCount);
            TextViewBindingAdapter.setText(this.coinCountText, String.valueOf(coinCount != null ? coinCount.get() : 0));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateRegistration(1, selectedCoinConfig);
            // When no coin package is selected, both the amount text and the price text are
            // cleared to null. Otherwise the price is formatted by NumberUtils and inserted into
            // the alipay_price_yuan string.
            YunCoinConfigResponse.ListBean config = selectedCoinConfig != null ? selectedCoinConfig.get() : null;
            TextViewBindingAdapter.setText(this.coinAmountText, config != null ? String.valueOf(config.getAmount()) : null);
            TextViewBindingAdapter.setText(this.priceText, config != null
                    ? this.priceText.getResources().getString(R.string.alipay_price_yuan, NumberUtils.formatPrice(config.getPrice())) : null);
        }
        // Mask 0x7c covers payWay, both icon ids, a new view model and a full invalidation, so a
        // change in any of them redraws both icons.
        if ((dirtyFlags & 0x7cL) != 0) {
            updateRegistration(2, payWay);
            updateRegistration(3, selectedIconRes);
            updateRegistration(4, unselectedIconRes);
            // Missing observables read as 0 here.
            int way = payWay != null ? payWay.get() : 0;
            int selected = selectedIconRes != null ? selectedIconRes.get() : 0;
            int unselected = unselectedIconRes != null ? unselectedIconRes.get() : 0;
            // Pay way 1 checks the zfb row and pay way 2 checks the wx row. Any other value,
            // including the default 0, shows the unselected icon on both rows. For example, way 2
            // with selected 5 and unselected 7 gives the zfb image 7 and the wx image 5.
            ViewAdapter.setImageUri(this.zfbCheckImage, way == 1 ? selected : unselected);
            ViewAdapter.setImageUri(this.wxCheckImage, way == 2 ? selected : unselected);
        }
        // The commands are plain fields rather than observables, so they are rebound only with a
        // new view model or a full invalidation. A null view model passes null commands.
        if ((dirtyFlags & 0x60L) != 0) {
            CommandBindingAdapter.onClickCommand(this.closeImage, viewModel != null ? viewModel.closeCommand : null, false);
            CommandBindingAdapter.onClickCommand(this.zfbRow, viewModel != null ? viewModel.selectZfbPayCommand : null, false);
            CommandBindingAdapter.onClickCommand(this.wxRow, viewModel != null ? viewModel.selectWxPayCommand : null, false);
            CommandBindingAdapter.onClickCommand(this.submitText, viewModel != null ? viewModel.submitCommand : null, false);
        }
    }
}
