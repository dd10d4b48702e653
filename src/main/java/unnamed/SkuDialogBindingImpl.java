/*
 * Binds the product option dialog layout's views into the fields of SkuDialogBinding. mapBindings
 * fills 20 slots: slot 0 holds the root and slots 1 to 19 hold the ids in the static table. The
 * private constructor then casts each slot to the type of the matching base-class field. There are
 * no layout variables, so the dirty flag only tracks whether a rebind was asked for, and
 * executeBindings resets it without touching any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import me.alvino.mvvmhabit.R;

public class SkuDialogBindingImpl extends SkuDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each entry gives a view id its slot; the highest slot, 19, plus the root at 0 gives the 20
     * passed to mapBindings, so this table, that count and the constructor's casts must change
     * together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space_view, 1);
        sViewsWithIds.put(R.id.iv_goods_img, 2);
        sViewsWithIds.put(R.id.tv_price_title, 3);
        sViewsWithIds.put(R.id.tv_goods_price, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
        sViewsWithIds.put(R.id.tv_integral, 6);
        sViewsWithIds.put(R.id.tv_integral_title, 7);
        sViewsWithIds.put(R.id.tv_sku_content, 8);
        sViewsWithIds.put(R.id.tv_stock, 9);
        sViewsWithIds.put(R.id.tv_close, 10);
        sViewsWithIds.put(R.id.tfl_content, 11);
        sViewsWithIds.put(R.id.layout_number, 12);
        sViewsWithIds.put(R.id.iv_reduce, 13);
        sViewsWithIds.put(R.id.tv_quantity, 14);
        sViewsWithIds.put(R.id.iv_add, 15);
        sViewsWithIds.put(R.id.layout_postage, 16);
        sViewsWithIds.put(R.id.home_textview8, 17);
        sViewsWithIds.put(R.id.tv_postage_price, 18);
        sViewsWithIds.put(R.id.tv_btn_confirm, 19);
    }

    public SkuDialogBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SkuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base class's field order, so slot numbers jump around; each cast
        // must match the view at that slot, for example slot 11 must be a TagFlowLayout and slot
        // 17 a TextView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.alvino.mvvm.widget.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // layoutRoot is slot 0, the root view, which is located by its tag rather than by the id
        // table; the tag is cleared after mapping.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll leaves mDirtyFlags at 1, so a bind pass is
        // pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 replaces the all-ones field initializer; only zero means there is
                // nothing pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is accepted and the passed object is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing here is the whole bind step, so hasPendingBindings turns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a change is never reported and no rebind is triggered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
