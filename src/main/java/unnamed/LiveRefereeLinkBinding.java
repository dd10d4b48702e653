/*
 * Binds a LiveRefereeLinkViewModel to a referee link list layout. The view model's item list and
 * item binding feed the RecyclerView adapter, two of its observable ints build the line
 * decoration, and its refresh and empty commands become click handlers. Changes are tracked as
 * bits in mDirtyFlags: 0x1 for the divider colour field, 0x2 for the items list, 0x4 for the
 * divider size field, 0x8 for a new view model and 0x10 for a full invalidation. Setters and
 * change callbacks set bits and request a rebind. executeBindings then takes and clears the mask
 * and reapplies only the parts whose bits are set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRefereeLinkItemViewModel;
import com.alvino.liveroom.ui.viewModel.LiveRefereeLinkViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.LineManagers;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LiveRefereeLinkBinding extends FragmentRefereeLinkListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.bgr_referee_link_list, 4);
        // The views at indices 4 and 5 are found by id rather than by binding tag, and mapBindings
        // places them in those array slots.
        LiveRefereeLinkBinding.sViewsWithIds.put(R.id.ssv_state, 5);
    }

    @NonNull
    private final LinearLayout layoutFirst;
    @NonNull
    private final LinearLayout layoutSecond;

    public LiveRefereeLinkBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Collects the layout's 6 views into one array: indices 0 to 3 are tagged views and 4 and
        // 5 are the ones registered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, LiveRefereeLinkBinding.sIncludes, LiveRefereeLinkBinding.sViewsWithIds));
    }

    private LiveRefereeLinkBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The 3 is the number of observable slots used by updateRegistration (0 colour, 1 items, 2
        // size), which onFieldChange later dispatches on.
        super(bindingComponent, root, 3, (BGARefreshLayout) array[4], (View) array[1], (SimpleMultiStateView) array[5], (RecyclerView) array[3]);
        this.mDirtyFlags = -1L;
        (this.layoutFirst = (LinearLayout) array[0]).setTag((Object) null);
        (this.layoutSecond = (LinearLayout) array[2]).setTag((Object) null);
        this.emptyView.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the initial -1 mask with 0x10, which every branch test includes, so the first
        // pass binds everything, including the layout manager that only this bit installs.
        this.invalidateAll();
    }

    private boolean onChangeViewModelDividerColor(final ObservableInt observableInt, final int n) {
        // Only a whole-object change (BR._all) marks the colour dirty; any other field id returns
        // false, so no rebind is requested.
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(final ObservableInt observableInt, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                // Size changes set bit 0x4, which only the decoration branch (mask 0x1D) tests.
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItems(final ObservableList<LiveRefereeLinkItemViewModel> list, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                // List changes set bit 0x2, which only the adapter branch (mask 0x1A) tests.
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Snapshot and clear under the lock, so a change arriving while the views are updated sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LiveRefereeLinkViewModel viewModel = this.viewModel;
        LineManagers.ItemLineDecoration itemDecoration = null;
        ActionCommand refreshCommand = null;
        ActionCommand emptyCommand = null;
        ItemBinding<LiveRefereeLinkItemViewModel> itemBinding = null;
        ObservableList<LiveRefereeLinkItemViewModel> observableList = null;
        if ((0x1FL & mDirtyFlags) != 0x0L) {
            // 0x18 means a new view model or a full invalidation; the commands are plain fields,
            // so only those bits re-read them.
            if ((mDirtyFlags & 0x18L) != 0x0L && viewModel != null) {
                refreshCommand = viewModel.refreshCommand;
                emptyCommand = viewModel.emptyCommand;
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    observableList = viewModel.items;
                }
                // Runs even when the view model is null, keeping slot 1 in step with whatever list
                // the current view model holds.
                this.updateRegistration(1, observableList);
            }
            if ((mDirtyFlags & 0x1DL) != 0x0L) {
                ObservableInt dividerColor = null;
                ObservableInt dividerSize = null;
                if (viewModel != null) {
                    dividerColor = viewModel.backgroundColor;
                    dividerSize = viewModel.topPadding;
                }
                this.updateRegistration(0, dividerColor);
                this.updateRegistration(2, dividerSize);
                int color;
                // Missing fields fall back to 0; for example, a null view model gives
                // LineManagers.both(1, 0, 0).
                if (dividerColor != null) {
                    color = dividerColor.get();
                } else {
                    color = 0;
                }
                int size = 0;
                if (dividerSize != null) {
                    size = dividerSize.get();
                }
                itemDecoration = LineManagers.both(1, size, color);
            }
        }
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            // layoutFirst and emptyView both run refreshCommand, while layoutSecond runs
            // emptyCommand; with a null view model all three get a null command.
            CommandBindingAdapter.onClickCommand((View) this.layoutFirst, refreshCommand, false);
            CommandBindingAdapter.onClickCommand((View) this.layoutSecond, emptyCommand, false);
            CommandBindingAdapter.onClickCommand(this.emptyView, refreshCommand, false);
        }
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            // Only bit 0x10 reaches here, so the single-column grid manager is installed on full
            // invalidation and not when the view model is swapped.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }
        if ((mDirtyFlags & 0x1DL) != 0x0L) {
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, itemDecoration);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, observableList, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: other pending bits are dropped because 0x10
            // already passes every branch test.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The cases match the slot numbers passed to updateRegistration in executeBindings.
        switch (n) {
            default:
                return false;
            case 2:
                return this
                        .onChangeViewModelDividerSize((ObservableInt) o, n2);
            case 1:
                return this
                        .onChangeViewModelItems((ObservableList<LiveRefereeLinkItemViewModel>) o, n2);
            case 0:
                return this.
                        onChangeViewModelDividerColor((ObservableInt) o, n2);
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only the viewModel variable is handled; returning false tells the caller the id was not
        // used.
        if (BR.viewModel == n) {
            this.setViewModel((LiveRefereeLinkViewModel) o);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable final LiveRefereeLinkViewModel mViewModel) {
        // Sets the parent's field, then sets 0x8; mask 0x8 passes the 0x18, 0x1A and 0x1D tests
        // but not 0x10, so commands, adapter and decoration are refreshed.
        super.viewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
