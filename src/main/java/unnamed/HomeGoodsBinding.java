/*
 * Binds a HomeGoodsViewModel to a screen whose recycler view shows the goods list. Each of five
 * observables (goodsItems, layoutType, backgroundColor, itemTopMargin, itemSpacing) owns a bit in
 * mDirtyFlags, with two more bits for the view model itself and a full invalidate. executeBindings
 * takes the bits and, for each group of bits, re-reads and re-registers only the observables that
 * group covers. It then applies side padding to the root layout, a grid layout manager, an item
 * decoration and the list adapter to the recycler view. The other four views are only looked up by
 * id and handed to the parent class.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.home.BR;
import com.alvino.home.R;

public class HomeGoodsBinding extends SearchGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four ids carry no bound values; they are mapped to indexes 2 to 5 only so the
        // parent class gets the views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ssv_state, 2);
        sViewsWithIds.put(R.id.bgr_search_goods, 3);
        sViewsWithIds.put(R.id.msv_scroll, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public HomeGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries come back: the root at 0, the recycler view at 1 and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4 in onFieldChange; each array entry
        // is cast to the view type the parent expects.
        super(bindingComponent, root, 5
            , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // recyclerView is the parent's field, so its tag can be cleared only after super has
        // stored it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is in every mask below (0x61, 0x62, 0x68, 0x76, 0x7f), so one pass
                // rebinds everything.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.home.ui.viewmodel.HomeGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.home.ui.viewmodel.HomeGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is likewise in every mask, since every observable may differ on a new view
            // model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 goodsItems, 1
        // layoutType, 2 backgroundColor, 3 itemTopMargin, 4 itemSpacing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<com.alvino.home.ui.viewmodel.HomeGoodsItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelGoodsColumnObservable((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelRecyclerMargin((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<com.alvino.home.ui.viewmodel.HomeGoodsItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty; any other field id returns false and no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodsColumnObservable(ObservableInt ViewModelGoodsColumnObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerMargin(ObservableInt ViewModelRecyclerMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvino.home.ui.viewmodel.HomeGoodsViewModel ViewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory ViewModelLayoutManagerViewModelGoodsColumnObservable = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.alvino.home.ui.viewmodel.HomeGoodsItemViewModel> ViewModelItemBinding = null;
        ObservableList<com.alvino.home.ui.viewmodel.HomeGoodsItemViewModel> ViewModelObservableList = null;
        com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.ItemDecorationCreator RecyclerMarginValueOfViewModelGoodsColumnObservableIntViewModelDividerColorViewModelDividerSize = null;
        // These stay 0, and the object locals stay null, when the view model or an observable is
        // null, and those defaults are what get applied.
        int RecyclerMarginGetValue = 0;
        int DividerSizeGetValue = 0;
        ObservableInt ViewModelGoodsColumnObservable = null;
        int DividerColorGetValue = 0;
        ObservableInt ViewModelDividerColor = null;
        int ViewModelGoodsColumnObservableGetValue = 0;
        ObservableInt ViewModelRecyclerMargin = null;
        int ViewModelDividerSizeGetValue = 0;
        ObservableInt ViewModelDividerSize = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 covers goodsItems, the view model and full invalidate; the list and item
            // binding are read together because setAdapter takes both.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.goodsItems
                        ViewModelObservableList = ViewModel.goodsItems;
                        // read viewModel.itemBinding
                        ViewModelItemBinding = ViewModel.itemBinding;
                    }
                    updateRegistration(0, ViewModelObservableList);
            }
            // 0x76 covers layoutType, backgroundColor and itemSpacing, which are read together
            // because the decoration is built from all three. Example: if only itemSpacing
            // changed, dirtyFlags is 0x10. Then 0x10 & 0x76 is non-zero, so the decoration is
            // rebuilt from freshly read values, while 0x10 & 0x62 and 0x10 & 0x61 are 0, so the
            // layout manager and adapter are left alone.
            if ((dirtyFlags & 0x76L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.layoutType
                        ViewModelGoodsColumnObservable = ViewModel.layoutType;
                        // read viewModel.backgroundColor
                        ViewModelDividerColor = ViewModel.backgroundColor;
                        // read viewModel.itemSpacing
                        ViewModelDividerSize = ViewModel.itemSpacing;
                    }
                    updateRegistration(1, ViewModelGoodsColumnObservable);
                    updateRegistration(2, ViewModelDividerColor);
                    updateRegistration(4, ViewModelDividerSize);


                    if (ViewModelGoodsColumnObservable != null) {
                        // read viewModel.layoutType.get()
                        ViewModelGoodsColumnObservableGetValue = ViewModelGoodsColumnObservable.get();
                    }
                    if (ViewModelDividerColor != null) {
                        // read viewModel.backgroundColor.get()
                        DividerColorGetValue = ViewModelDividerColor.get();
                    }
                    if (ViewModelDividerSize != null) {
                        // read viewModel.itemSpacing.get()
                        DividerSizeGetValue = ViewModelDividerSize.get();
                    }
                // 0x62 narrows to layoutType changes, so a new grid factory is made only when the
                // span count, layoutType's value, can have changed.
                if ((dirtyFlags & 0x62L) != 0) {

                        // read with gridLayoutManager
                        ViewModelLayoutManagerViewModelGoodsColumnObservable = me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(ViewModelGoodsColumnObservableGetValue);
                }

                    // read with divider
                    RecyclerMarginValueOfViewModelGoodsColumnObservableIntViewModelDividerColorViewModelDividerSize = com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations.both((ViewModelGoodsColumnObservableGetValue), DividerSizeGetValue, DividerColorGetValue);
            }
            // 0x68 covers itemTopMargin alone, with the view model and full invalidate; its value
            // feeds only the root padding.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.itemTopMargin
                        ViewModelRecyclerMargin = ViewModel.itemTopMargin;
                    }
                    // Slot 3 is registered apart from 1, 2 and 4 because itemTopMargin has its own
                    // mask.
                    updateRegistration(3, ViewModelRecyclerMargin);


                    if (ViewModelRecyclerMargin != null) {
                        // read viewModel.itemTopMargin.get()
                        RecyclerMarginGetValue = ViewModelRecyclerMargin.get();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The itemTopMargin value becomes equal left and right padding on the root layout.
            ViewBindingAdapter.setPaddingLeft(this.rootLayout, RecyclerMarginGetValue);
            ViewBindingAdapter.setPaddingRight(this.rootLayout, RecyclerMarginGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Only the 0x62 bits reach this call, so a color or spacing change keeps the current
            // layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, ViewModelLayoutManagerViewModelGoodsColumnObservable);
        }
        if ((dirtyFlags & 0x76L) != 0) {

            // The decoration comes from ItemDecorations.both, called with the layoutType value,
            // the itemSpacing value and the backgroundColor value, in that order.
            com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter.setLineManager(this.recyclerView, RecyclerMarginValueOfViewModelGoodsColumnObservableIntViewModelDividerColorViewModelDividerSize);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // toItemBinding wraps the view model's OnItemBind, and the last three arguments are
            // null; only the 0x61 bits reach this call, so padding or grid changes leave the
            // adapter as is.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelItemBinding), ViewModelObservableList, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.goodsItems
        flag 1 (0x2L): viewModel.layoutType
        flag 2 (0x4L): viewModel.backgroundColor
        flag 3 (0x8L): viewModel.itemTopMargin
        flag 4 (0x10L): viewModel.itemSpacing
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
