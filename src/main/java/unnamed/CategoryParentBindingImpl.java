/*
 * Binds the category parent layout to a CategoryParentViewModel. The public constructor resolves
 * the layout's views into an array, and the private constructor hands them to the base binding.
 * Later, executeBindings wires the view model's searchCommand as the click command of the tab
 * container. Changes are recorded as bits in dirtyFlags under a lock on this binding, and each
 * bind pass reads and clears those bits together.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.main.BR;
import com.alvino.main.R;
import com.alvino.main.ui.viewmodel.CategoryParentViewModel;
import com.alvino.mvvm.widget.verticaltablayout.VerticalTabLayout;
import com.alvino.mvvm.widget.viewpager.VerticalViewPager;

public class CategoryParentBindingImpl extends CategoryParentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps view ids to their slot in the bindings array that mapBindings fills. Slots 0 and 1
        // hold the root layout and the tab container, which the constructor casts from the array
        // without entries here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll_hse, 2);
        viewsWithIds.put(R.id.line, 3);
        viewsWithIds.put(R.id.vt_tab, 4);
        viewsWithIds.put(R.id.vvp_pager, 5);
    }

    /**
     * Bit 0x1 marks a newly set view model and bit 0x2 a full invalidation. Starting at -1 sets
     * every bit, so the first bind pass always runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CategoryParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of six matches the indexes 0 to 5 that the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private CategoryParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (VerticalTabLayout) bindings[4]
                , (VerticalViewPager) bindings[5]
        );
        // Clears the tags of the tab container and root layout before setRootTag records this
        // binding on the root view.
        this.tabContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the click command is set even if no view model is ever
        // supplied; in that case the command is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced. executeBindings treats
            // either bit the same way, so no work is lost.
            dirtyFlags = 0x2L;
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
        // Only BR.extra is accepted. Any other id returns false so the caller knows the
        // variable was not set.
        if (BR.extra == variableId) {
            setViewModel((CategoryParentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CategoryParentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets the view-model bit under the same lock that executeBindings uses to read and
            // clear the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is built with a local field count of 0, so no observed field can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // during the bind sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand searchCommand = null;

        CategoryParentViewModel viewModel = this.viewModel;
        // The mask 0x3 covers both the view-model bit and the invalidation bit.
        long dirtyFlagsAny = dirtyFlags & 0x3L;
        if (dirtyFlagsAny != 0) {


            if (viewModel != null) {
                // read viewModel.searchCommand
                searchCommand = viewModel.searchCommand;
            }
        }
        // batch finished
        if (dirtyFlagsAny != 0) {
            // Runs whenever either bit was set; with no view model it passes a null command.
            BindingCommandAdapter.onClickCommand(this.tabContainer, searchCommand, false);
        }
    }

}
