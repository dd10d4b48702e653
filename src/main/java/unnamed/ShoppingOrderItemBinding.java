/*
 * Binds one goods line of an order being confirmed. A PreGoodsItemViewModel is set through
 * setViewModel or setVariable, which marks the binding dirty and requests a rebind.
 * executeBindings then reads the view model's goods and placeholder image and writes them into the
 * six views. Dirty state lives in one flag word guarded by the binding's own lock. No observable
 * fields are registered, so the views change only when the view model is set again or the whole
 * binding is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.entity.shopping.order.PreGoodsItemBean;
import com.alvino.shopping.BR;
import com.alvino.shopping.ui.viewmodel.PreGoodsItemViewModel;

/**
 * Binding of shopping_item_child_confirm_order: one goods line of an order being confirmed, with
 * its picture placeholder, name and spec, price and count.
 */
public class ShoppingOrderItemBinding extends ShoppingItemChildConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView specText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView countText;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. Starting at -1 sets every bit until
     * the constructor's invalidateAll replaces the word with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ShoppingOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views, no includes and no id lookups. The array is indexed 0 container, 1 icon, 2
        // label, 3 spec, 4 price, 5 count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShoppingOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.specText = (TextView) bindings[3];
        this.specText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PreGoodsItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PreGoodsItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count passed up is 0), so there is no observed field
        // whose change could need marking.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Every pass clears the flags and rewrites all views, whichever bit was set.
            mDirtyFlags = 0;
        }
        PreGoodsItemViewModel viewModel = this.viewModel;
        PreGoodsItemBean goods = viewModel != null && viewModel.goods != null ? viewModel.goods.get() : null;
        // Without a view model the icon keeps whatever image it already had, while the texts below
        // are cleared to null.
        if (viewModel != null) {
            ViewAdapter.setImageUri(this.icon, viewModel.placeholderImage.get());
        }
        TextViewBindingAdapter.setText(this.label, goods != null ? goods.getName() : null);
        TextViewBindingAdapter.setText(this.specText, goods != null ? goods.getSpecValues() : null);
        TextViewBindingAdapter.setText(this.priceText, goods != null ? goods.getSalesPrice() : null);
        // A quantity of 3 shows as x3.
        TextViewBindingAdapter.setText(this.countText, goods != null ? "x" + goods.getQuantity() : null);
    }
}
