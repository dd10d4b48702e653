/*
 * Binds one goods row of an order list to an OrderListGoodsViewModel, in the same way as the order
 * detail row. The constructor maps and untags six views and requests a first rebind. setViewModel,
 * reached through setVariable with the item id, stores the model and marks it dirty.
 * executeBindings copies the image, click command, name, spec, price and quantity into the views.
 * All of this is coordinated through mDirtyFlags under the binding's lock.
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

import com.alvino.mvvm.entity.shopping.order.OrderGoodsInfoBean;
import com.alvino.shopping.BR;
import com.alvino.shopping.ui.viewmodel.OrderListGoodsViewModel;

/**
 * Binding of shopping_order_goods_item: picture placeholder, name, spec, price and count of one ordered goods;
 * a click on the row runs the item's command.
 */
public class OrderGoodsItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;

    @Nullable
    protected OrderListGoodsViewModel viewModel;

    /**
     * Nonzero means a rebind is pending. The value starts at -1, setViewModel ORs in 1,
     * invalidateAll sets 2 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public OrderGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per tagged view, and their positions match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 registers no observable fields, so updates inside the view model's fields need
        // setViewModel or invalidateAll to reach the views.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.specText = (TextView) bindings[3];
        this.specText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        // Associates root with this binding so the framework can find the binding from the view.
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
        // The variable is keyed by BR.item, not BR.viewModel, so layouts or adapters must set it
        // under that id. Other ids return false.
        if (BR.item == variableId) {
            setViewModel((OrderListGoodsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OrderListGoodsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners under the same item id that setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public OrderListGoodsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        OrderListGoodsViewModel viewModel = this.viewModel;
        // Null when either viewModel or its goodsInfo is empty. Each goods-based text below then
        // falls back to null.
        OrderGoodsInfoBean goods = viewModel != null ? viewModel.goodsInfo.get() : null;
        // The image and the click command are only applied with a view model present, so clearing
        // the model leaves them unchanged.
        if (viewModel != null) {
            ViewAdapter.setImageUri(this.icon, viewModel.defaultImage.get());
            ClickCommandAdapter.onClickCommand(this.container, viewModel.clickCommand, false);
        }
        TextViewBindingAdapter.setText(this.nameText, goods != null ? goods.getName() : null);
        TextViewBindingAdapter.setText(this.specText, goods != null ? goods.getSpecValues() : null);
        TextViewBindingAdapter.setText(this.priceText, viewModel != null ? viewModel.priceText.get() : null);
        // Shows the quantity as "x" plus the number, so 2 becomes "x2".
        TextViewBindingAdapter.setText(this.countText, goods != null ? "x" + goods.getQuantity() : null);
    }
}
