/*
 * Binds a layout of a title bar, a tab indicator and a ViewPager, with no variables or observed
 * fields. The views are found once and handed to the base class. After that the binding only
 * clears its pending flag, so executeBindings never changes a view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.R;

public class TitleTabsBinding extends FocusOrFansActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();


    static {
        // Slot 0 is the root, and these ids fill slots 1 to 3 of the four passed to mapBindings.
        VIEW_ID_INDEXES.put(R.id.title_view, 1);
        VIEW_ID_INDEXES.put(R.id.tabs, 2);
        VIEW_ID_INDEXES.put(R.id.viewPager, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits stay set until invalidateAll in the constructor replaces them with the single
     * full-rebind bit.
     */
    private long dirtyFlags = -1;

    public TitleTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_ID_INDEXES));
    }

    private TitleTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The views are passed in tabs, title, pager
        // order, which is not slot order.
        super(bindingComponent, root, 0
                , (com.alvino.mvvm.widget.magicindicator.MagicIndicator) bindings[2]
                , (com.alvino.mvvm.widget.bar.TitleBar) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // Any variable id is reported as set, though nothing is stored.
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
