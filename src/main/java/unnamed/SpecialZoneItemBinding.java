/*
 * Binds one goods row: an image, a name text, a price text and a click handler on the root view,
 * all taken from the row's SpecialZoneItemViewModel. Setting the item raises a dirty bit and
 * requests a rebind. executeBindings then reads the item's observable goods and placeholder once
 * and writes every view.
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
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.entity.search.GoodsBean;

/**
 * Binds one zone goods (home_item_special_zone): picture, name and price; a tap runs the item's
 * clickCommand. Items do not change after they are made, so only the item itself is tracked.
 */
public class SpecialZoneItemBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, is not listed; the tv_goods_tag view is the one held as priceText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_goods_img, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
        sViewsWithIds.put(R.id.tv_goods_tag, 3);
    }

    /**
     * Kept private because it exists only to receive the item's click command.
     */
    @NonNull
    private final View rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @Nullable
    private SpecialZoneItemViewModel item;
    private long mDirtyFlags = -1L;

    public SpecialZoneItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size, the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SpecialZoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched observables: goods and placeholderImage are read once per pass, so a later
        // set() on them is not shown until the item is set again or invalidateAll runs.
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.priceText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            // A variable of any other type makes this cast throw ClassCastException.
            this.item = (SpecialZoneItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read; every pass rewrites all four views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SpecialZoneItemViewModel item = this.item;
        // A null item or null goods skips every write, so the views, including the click handler,
        // keep what the previous binding left.
        GoodsBean goods = item != null ? item.goods.get() : null;
        if (goods != null) {
            // The goods image URL and the item's placeholder resource go to the project's image
            // adapter.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.imageView, goods.getImage(),
                    item.placeholderImage.get(), 0, 0, 0);
            TextViewBindingAdapter.setText(this.nameText, goods.getName());
            TextViewBindingAdapter.setText(this.priceText, goods.getSalesPrice());
            // The click is rewired on each pass because a reused row gets a new item with its own
            // command.
            CommandBindingAdapter.onClickCommand(this.rootLayout, item.clickCommand, false);
        }
    }
}
