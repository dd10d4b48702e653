/*
 * Shows one goods row from a LiveTheGoodsItemViewModel: the name, image, formatted price, a check
 * icon, and a click command on the row. The view model's goods, buyIcon and checked observables
 * are registered under local ids 0 to 2. onFieldChange records the matching bit for each change,
 * and executeBindings redraws only the views whose mask overlaps the collected bits. setViewModel
 * and invalidateAll also mark bits and request a rebind, so the views update on the next binding
 * pass rather than at once.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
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

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTheGoodsItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.liveroom.LiveGoodsListResponse;
import com.alvino.mvvm.utils.NumberUtils;

/**
 * Binds one row of the anchor's goods list. Dirty bits: 0x1 goods, 0x2 buy icon, 0x4 checked,
 * 0x8 view model replaced, 0x10 full invalidation.
 */
public class ItemGoodsBindingImpl extends ItemGoodsBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView checkImage;

    @NonNull
    private final ImageView goodsImage;

    @NonNull
    private final TextView priceText;

    /**
     * The constructor's call to invalidateAll overwrites this with 0x10.
     */
    private long dirtyFlags = -1;

    public ItemGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, check image 1, name text 2, goods image 3, price 4. No id table is
        // given, so every view is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, local ids 0 to 2. bindings[2] becomes the
        // superclass's textView.
        super(bindingComponent, root, 3, (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkImage = (ImageView) bindings[1];
        this.checkImage.setTag(null);
        this.textView.setTag(null);
        this.goodsImage = (ImageView) bindings[3];
        this.goodsImage.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed in. 0x10 is part of every mask that executeBindings
            // tests, so this bit alone redraws every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LiveTheGoodsItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LiveTheGoodsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field changes (BR._all) on ids 0 to 2 count. For example, id 2 (checked) sets
        // 1 << 2 = 0x4.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change during binding sets new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveTheGoodsItemViewModel viewModel = this.viewModel;
        ObservableField<LiveGoodsListResponse> goods = viewModel != null ? viewModel.goods : null;
        ObservableInt buyIcon = viewModel != null ? viewModel.buyIcon : null;
        ObservableBoolean checked = viewModel != null ? viewModel.checked : null;

        // 0x19 combines goods 0x1, view model 0x8 and full pass 0x10. A new goods value alone
        // gives 0x1 & 0x19 = 0x1, so the name, image and price redraw while the check icon stays
        // as it is.
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, goods);
            LiveGoodsListResponse bean = goods != null ? goods.get() : null;
            TextViewBindingAdapter.setText(textView, bean != null ? bean.getName() : null);
            ViewAdapter.LivingListBean(goodsImage, bean != null ? bean.getImage() : null,
                    viewModel != null ? viewModel.defaultIcon.get() : 0, 4, 5, 0);
            // The price passes through NumberUtils.formatPrice and into the R.string.common_unit
            // pattern. With no goods, the text is cleared to null.
            TextViewBindingAdapter.setText(priceText, bean != null
                    ? priceText.getResources().getString(R.string.common_unit, NumberUtils.formatPrice(bean.getSalesPrice())) : null);
        }
        // The 0x1a and 0x1c masks both act on checkImage. The first sets its image from buyIcon,
        // and the second shows it only when checked holds true.
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, buyIcon);
            ViewAdapter.setImageUri(checkImage, buyIcon != null ? buyIcon.get() : 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, checked);
            checkImage.setVisibility(checked != null && checked.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The click command is rebound only on a new view model or a full pass. With no view
            // model, the command passed is null.
            BindingCommandAdapter.onClickCommand(rootLayout, viewModel != null ? viewModel.clickCommand : null, false);
        }
    }
}
