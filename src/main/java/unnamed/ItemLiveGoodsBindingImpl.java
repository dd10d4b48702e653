/*
 * Binds a goods item layout that has no variables and no observed fields. It finds four views once
 * through the id-to-index table and hands the image, price and more views to the base class. After
 * that it only clears its pending flag, because setVariable and onFieldChange change nothing and
 * executeBindings never writes to a view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.R;

public class ItemLiveGoodsBindingImpl extends GoodsItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();


    static {
        // These indices are slots in the array that mapBindings fills. Slot 0 is the root, so
        // these three ids fill slots 1 to 3 of the four.
        VIEW_ID_INDEXES.put(R.id.goods_image, 1);
        VIEW_ID_INDEXES.put(R.id.goods_price, 2);
        VIEW_ID_INDEXES.put(R.id.more, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public ItemLiveGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_ID_INDEXES));
    }

    private ItemLiveGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, and here there are none.
        super(bindingComponent, root, 0
                , (com.alvino.mvvm.widget.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, although none is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
