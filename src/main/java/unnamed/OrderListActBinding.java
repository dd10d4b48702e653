/*
 * Binds an order list screen layout holding a title bar, a tab indicator and a ViewPager. It
 * tracks no observable fields, so onFieldChange always returns false, and executeBindings binds
 * nothing and only clears the dirty flags. The view model passed through setVariable or
 * setViewModel is kept on the binding for other code to read.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.shopping.R;
import com.alvino.shopping.BR;

public class OrderListActBinding extends ShoppingActivityOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The three child views are found by id and fill indices 1 to 3 of the four-slot bindings
        // array; index 0 is the root layout.
        viewsWithIds.put(R.id.title_view, 1);
        viewsWithIds.put(R.id.tabs, 2);
        viewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public OrderListActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private OrderListActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.alvino.mvvm.widget.magicindicator.MagicIndicator) bindings[2]
            , (com.alvino.mvvm.widget.bar.TitleBar) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 marks a full refresh; hasPendingBindings stays true until
                // executeBindings zeroes it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false and change nothing.
        if (BR.vm == variableId) {
            setViewModel((com.alvino.shopping.ui.viewmodel.OrderListActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.shopping.ui.viewmodel.OrderListActViewModel ViewModel) {
        // Stores the reference only, without setting a dirty bit or requesting a rebind.
        this.viewModel = ViewModel;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
