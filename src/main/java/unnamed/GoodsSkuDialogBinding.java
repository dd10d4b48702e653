/*
 * Binds the SKU-selection dialog layout to typed view fields and holds no data variables. The
 * public constructor collects the root and the views listed in VIEW_IDS into a 14-slot array. The
 * private constructor casts each slot into the matching superclass field. After that, the only
 * binding state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;

import me.alvino.mvvmhabit.R;

public class GoodsSkuDialogBinding extends DialogLiveGoodsSkuBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only the ids in VIEW_IDS.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
     * becomes llSkuActions.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.space_view, 1);
        VIEW_IDS.put(R.id.tfl_content, 2);
        VIEW_IDS.put(R.id.layout_number, 3);
        VIEW_IDS.put(R.id.iv_reduce, 4);
        VIEW_IDS.put(R.id.tv_quantity, 5);
        VIEW_IDS.put(R.id.iv_add, 6);
        VIEW_IDS.put(R.id.layout_postage, 7);
        VIEW_IDS.put(R.id.home_textview8, 8);
        VIEW_IDS.put(R.id.tv_postage_price, 9);
        VIEW_IDS.put(R.id.iv_goods_img, 10);
        VIEW_IDS.put(R.id.tv_goods_price, 11);
        VIEW_IDS.put(R.id.tv_stock, 12);
        VIEW_IDS.put(R.id.tv_sku_content, 13);
    }

    public GoodsSkuDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots covers the root at 0 plus indices 1 to 13; it must stay one above the largest
        // VIEW_IDS value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    /**
     * No view values are written here; clearing the flag is the only effect.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; requestRebind then schedules executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private GoodsSkuDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match VIEW_IDS and the superclass parameter order, e.g. bindings[8] is
        // home_textview8 and bindings[0] is the root LinearLayout.
        super(bindingComponent, root, 0, (TextView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[10], (ImageView) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (LinearLayout) bindings[0], (View) bindings[1], (TagFlowLayout) bindings[2], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[12]);
        this.llSkuActions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for every id, although nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * There are no observed fields, so a change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
