/*
 * Connects PacketInfoVM to the red-packet records screen: the back icon gets the view model's
 * click command, and the list gets a linear layout manager and an adapter built from the view
 * model's item binding and items. setViewModel sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then
 * reapplies both bindings when either bit is set. The base is given a local field count of 0, and
 * no observable is registered.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.PacketInfoVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the red-packet records screen: back click and the record list.
 */
public class ActRedPacketInfoBindingImpl extends ActRedPacketInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list and the back icon have no ids here; they take indices 3 and 4, filled from
        // their binding tags after the two views mapped by id.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.state_view, 2);
    }

    @NonNull
    private final LinearLayout rootView;
    /** One bit per registered observable, then the view model, then the first full pass. */
    private long mDirtyFlags = -1L;

    public ActRedPacketInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root at index 0 and the four views passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActRedPacketInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[1]
                , (SimpleMultiStateView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ImageView) bindings[4]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.recyclerView.setTag(null);
        this.backView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever flags were pending with the full-pass bit alone.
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
        if (BR.viewModel == variableId) {
            setViewModel((PacketInfoVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PacketInfoVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the viewModel property about the change before the pass is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of any registered observable of the view model marks its own bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means that a bit set while the pass runs
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PacketInfoVM viewModel = this.viewModel;
        if (dirtyFlags == 0) {
            return;
        }
        // 0x3 covers both bits: after setViewModel alone the flags are 0x1, and after the first
        // invalidateAll they are 0x2, and the test passes in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model sets a null command on the back icon rather than leaving the old
            // one in place.
            ActionCommand back = viewModel != null ? viewModel.onBackClick : null;
            CommandBindingAdapter.onClickCommand(this.backView, back, false);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            // With no view model the adapter is left as it was; only the layout manager is set
            // again.
            if (viewModel != null) {
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(viewModel.itemBinding), viewModel.items, null, null, null);
            }
        }
    }
}
