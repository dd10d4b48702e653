/*
 * Binds a LiveFocusFansFragViewModel to a list screen made of a refresh layout, a notice
 * LinearLayout holding a TextView, a state view and a RecyclerView. Setting the view model, or a
 * change in one of its four observables (divider color, notice flag, item list, divider size), ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views that depend on them. It registers each observable it reads again on
 * every pass, so replacing the view model moves the listeners onto the new instance's fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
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
import com.alvino.liveroom.ui.viewModel.LiveFocusFansFragViewModel;
import com.alvino.liveroom.ui.viewModel.LiveFocusFansItemViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Uses four observable slots (ids 0 to 3, passed to the superclass as 4) and six dirty bits: 0x1
 * divider color, 0x2 notice flag, 0x4 items, 0x8 divider size, 0x10 view model and 0x20 full
 * invalidation.
 */
public class FocusFansFragBinding extends FragmentLiveFocusListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the state view is looked up by id, and mapBindings stores it at index 4 of the
        // five-slot bindings array; the other bound views fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ssv_state, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    // ViewDataBinding value holder
    private long mDirtyFlags;



    public FocusFansFragBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five views under root into one array and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FocusFansFragBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (BGARefreshLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (SimpleMultiStateView) bindings[4]
            , (RecyclerView) bindings[3]
            );
        // Starting at -1 marks everything pending, but invalidateAll at the end of the constructor
        // replaces it with 0x20, so the first executeBindings runs every branch, including the
        // one-time layout manager setup.
        mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate the views, so they no longer carry
        // binding markers.
        this.refreshLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.noticeLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x20 is contained in every mask that executeBindings tests, so
        // this bit alone forces every view to refresh.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false so the caller
        // can tell it was ignored. A value of the wrong class fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LiveFocusFansFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 color, 1
        // notice, 2 items, 3 size. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotice((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<LiveFocusFansItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true asks the base class
        // to schedule a rebind; the other three handlers follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotice(ObservableBoolean ViewModelIsNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<LiveFocusFansItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemsItemBinding = null;
        ActionCommand viewModelFollowCommand = null;
        int viewModelDividerColorGet = 0;
        int viewModelIsNoticeGoneVisible = 0;
        ItemDecorations.Factory itemDecorationBothViewModelDividerSizeViewModelDividerColorGet = null;
        ObservableList viewModelItems = null;
        int viewModelDividerSizeGet = 0;
        boolean viewModelIsNoticeGet = false;
        LiveFocusFansFragViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x34 covers items, view model or full invalidation. The item binding and the list
            // are read together because the adapter call needs both.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemsItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Registers slot 2 on the current list, or drops it when the view model is
                    // null, so changes to the list come back through onFieldChange.
                    updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::follow
                        viewModelFollowCommand = viewModel.gotoSetCommand;
                    }
            }
            // 0x39 covers color, size, view model or all. A change in either divider observable
            // rebuilds the decoration from both values; for example, size 2 and color c give
            // both(1, 2, c).
            if ((dirtyFlags & 0x39L) != 0) {
                    ObservableInt viewModelDividerColor = null;
                    ObservableInt viewModelDividerSize = null;

                    if (viewModel != null) {
                        // read viewModel.dividerColor
                        viewModelDividerColor = viewModel.backgroundColor;
                        // read viewModel.dividerSize
                        viewModelDividerSize = viewModel.padding;
                    }
                    updateRegistration(0, viewModelDividerColor);
                    updateRegistration(3, viewModelDividerSize);

                    // A null view model or observable leaves size and color at 0, so the
                    // decoration is then built as both(1, 0, 0).
                    if (viewModelDividerColor != null) {
                        viewModelDividerColorGet = viewModelDividerColor.get();
                    }
                    if (viewModelDividerSize != null) {
                        viewModelDividerSizeGet = viewModelDividerSize.get();
                    }


                // read ItemDecorations.both(1, 
                //viewModel.dividerSize.get(), 
                //viewModel.dividerColor.get())
                itemDecorationBothViewModelDividerSizeViewModelDividerColorGet = ItemDecorations.both(1, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableBoolean viewModelIsNotice = null;

                    if (viewModel != null) {
                        // read viewModel.isNotice
                        viewModelIsNotice = viewModel.notificationEnabled;
                    }
                    updateRegistration(1, viewModelIsNotice);

                    if (viewModelIsNotice != null) {
                        viewModelIsNoticeGet = viewModelIsNotice.get();
                    }
                if(viewModelIsNoticeGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                    // read viewModel.isNotice.get() ? View.GONE : View.VISIBLE
                    viewModelIsNoticeGoneVisible = ((viewModelIsNoticeGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The TextView's click is bound to gotoSetCommand only when the view model changes or
            // on full invalidation, because the command is a plain field and not an observable.
            BindingCommandAdapter.onClickCommand(this.mboundView2, viewModelFollowCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.noticeLayout.setVisibility(viewModelIsNoticeGoneVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The one-column grid layout manager is installed only on full invalidation (0x20), so
            // a later setViewModel keeps the existing manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x39L) != 0) {

            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, itemDecorationBothViewModelDividerSizeViewModelDividerColorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Sent again whenever the list or the view model may have changed, passing the item
            // binding and list read above; the three trailing arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemsItemBinding, viewModelItems, null, null, null);
        }
    }

    @Override
    public void setViewModel(@Nullable LiveFocusFansFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 reaches every branch in executeBindings except the layout manager.
            // notifyPropertyChanged reports the viewModel change to this binding's observers
            // before the rebind is requested.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
