/*
 * Binds a goods list screen to a HomeEventGoodsViewModel: the root background follows
 * integralSupport, and the RecyclerView gets a grid layout manager, side padding, an item
 * decoration and an adapter from the view model's fields. Five observables report changes through
 * onFieldChange as bits 0x1 to 0x10, setViewModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes and clears these bits, re-reads and re-registers the observables of each
 * affected group, then applies each view update only when its mask meets the taken bits. Since
 * 0x20 and 0x40 are in every mask, a new view model or an invalidation refreshes everything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.CategoryGoodsItemViewModel;
import com.alvino.home.ui.viewmodel.HomeEventGoodsViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

public class HomeEventGoodsBinding extends HomeEventGoodsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Four views are found by id; only slot 0, the root, and slot 1, the RecyclerView, receive
        // bound values. Slot 3 uses the platform content id.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tsv_category, 2);
        sViewIds.put(android.R.id.content, 3);
        sViewIds.put(R.id.bgr_home_event_goods, 4);
        sViewIds.put(R.id.ssv_layout, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public HomeEventGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private HomeEventGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of tracked observables, local ids 0 to 4. Slots reach the superclass as
        // refresh layout 4, content layout 3, state view 5, scroll view 2 and RecyclerView 1.
        super(bindingComponent, root, 5
            , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[5]
            , (com.tencent.liteav.demo.beauty.TCHorizontalScrollView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, replacing pending bits; every update mask contains it.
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
        // Only variable id BR.viewModel is accepted. Any other id leaves state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeEventGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeEventGoodsViewModel viewModel) {
        // 0x20 is in every update mask, so any new view model, including null, refreshes
        // background, layout manager, padding, decoration and adapter. With null every read falls
        // back to 0 or false: layout type 0, dp_0 padding and the config_color_bg_f5 background.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 layoutType, 1 integralSupport, 2
        // goodsItems, 3 backgroundColor, 4 itemSpacing. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColumnObservable((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsCategoryPage((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<CategoryGoodsItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColumnObservable(ObservableInt viewModelColumnObservable, int fieldId) {
        // Only property id BR._all marks the field dirty. Other ids return false, so no
        // rebind is requested for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCategoryPage(ObservableBoolean viewModelIsCategoryPage, int fieldId) {
        // Bit 0x2 reaches only the background update, mask 0x62.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<CategoryGoodsItemViewModel> viewModelObservableList, int fieldId) {
        // Bit 0x4 re-runs only the adapter binding, mask 0x64.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt viewModelDividerColor, int fieldId) {
        // Bits 0x8 and 0x10 reach only the item decoration, mask 0x79, because padding and the
        // layout manager depend on layoutType alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt viewModelDividerSize, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under one lock, so changes during this pass set new
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        int viewModelColumnObservableGet = 0;
        float linearLayoutDim = 0f;
        android.databinding.ObservableInt viewModelColumnObservable = null;
        android.databinding.ObservableList<CategoryGoodsItemViewModel> viewModelObservableList = null;
        ItemDecorations.ItemDecorationCreator recyclerViewViewModelDividerColor = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<CategoryGoodsItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableInt viewModelDividerColor = null;
        HomeEventGoodsViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelIsCategoryPage = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory linearLayoutManagerViewModelColumnObservable1BooleanLayoutManager1SpanCount = null;
        int viewModelDividerColorGet = 0;
        android.databinding.ObservableInt viewModelDividerSize = null;
        int viewModelDividerSizeGet = 0;
        int viewModelIsCategoryPageViewColorFFD6A759ViewColorFFF5F5F5 = 0;
        boolean viewModelIsCategoryPageGet = false;
        boolean viewModelColumnObservableGet1 = false;

        // 0x7f is every tracked bit; with none set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x79 groups layoutType, backgroundColor and itemSpacing with viewModel and
            // invalidateAll; all three are read together because the decoration takes all three.
            if ((dirtyFlags & 0x79L) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutType
                    viewModelColumnObservable = viewModel.layoutType;
                    // read viewModel.backgroundColor
                    viewModelDividerColor = viewModel.backgroundColor;
                    // read viewModel.itemSpacing
                    viewModelDividerSize = viewModel.itemSpacing;
                }
                // Each observable is re-registered under its local id, replacing the previous one,
                // so fields of a replaced view model stop marking this binding dirty.
                updateRegistration(0, viewModelColumnObservable);
                updateRegistration(3, viewModelDividerColor);
                updateRegistration(4, viewModelDividerSize);


                if (viewModelColumnObservable != null) {
                    // read viewModel.layoutType.get()
                    viewModelColumnObservableGet = viewModelColumnObservable.get();
                }
                if (viewModelDividerColor != null) {
                    // read viewModel.backgroundColor.get()
                    viewModelDividerColorGet = viewModelDividerColor.get();
                }
                if (viewModelDividerSize != null) {
                    // read viewModel.itemSpacing.get()
                    viewModelDividerSizeGet = viewModelDividerSize.get();
                }
                // 0x61 narrows to layoutType, viewModel and invalidateAll, so a color or spacing
                // change alone keeps the current layout manager and padding. Example: layoutType 2
                // gives grid(2) and dp_14 padding on both sides; layoutType 1 gives grid(1) and
                // dp_0.
                if ((dirtyFlags & 0x61L) != 0) {

                    // read me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(viewModel.layoutType.get())
                    linearLayoutManagerViewModelColumnObservable1BooleanLayoutManager1SpanCount = me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(viewModelColumnObservableGet);
                    // two columns get horizontal padding
                    viewModelColumnObservableGet1 = viewModelColumnObservableGet == 2;
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelColumnObservableGet1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    if (viewModelColumnObservableGet1) {
                            linearLayoutDim = this.recyclerView.getResources().getDimension(R.dimen.dp_14);
                    }
                    else {
                            linearLayoutDim = this.recyclerView.getResources().getDimension(R.dimen.dp_0);
                    }
                }

                // read ItemDecorations.both(viewModel.layoutType.get(), viewModel.itemSpacing.get(), viewModel.backgroundColor.get())
                recyclerViewViewModelDividerColor = ItemDecorations.both(viewModelColumnObservableGet, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
            // 0x62 is integralSupport, viewModel or invalidateAll. True picks config_color_white
            // for the root, while false or a missing field picks config_color_bg_f5.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.integralSupport
                    viewModelIsCategoryPage = viewModel.integralSupport;
                }
                updateRegistration(1, viewModelIsCategoryPage);


                if (viewModelIsCategoryPage != null) {
                    // read viewModel.integralSupport.get()
                    viewModelIsCategoryPageGet = viewModelIsCategoryPage.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsCategoryPageGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if (viewModelIsCategoryPageGet) {
                        viewModelIsCategoryPageViewColorFFD6A759ViewColorFFF5F5F5 = getColorFromResource(this.rootLayout, R.color.config_color_white);
                }
                else {
                        viewModelIsCategoryPageViewColorFFD6A759ViewColorFFF5F5F5 = getColorFromResource(this.rootLayout, R.color.config_color_bg_f5);
                }
            }
            // itemBinding is a plain field, so it is re-read only when goodsItems, the view model
            // or invalidation is dirty; only goodsItems is registered for changes.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.goodsItems
                    viewModelObservableList = viewModel.goodsItems;
                }
                updateRegistration(2, viewModelObservableList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // The chosen color value is turned into a drawable for the root background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(viewModelIsCategoryPageViewColorFFD6A759ViewColorFFF5F5F5));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Left and right take the same dimension, so leaving the two-column layout resets both
            // sides to dp_0.
            ViewBindingAdapter.setPaddingLeft(this.recyclerView, linearLayoutDim);
            ViewBindingAdapter.setPaddingRight(this.recyclerView, linearLayoutDim);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, linearLayoutManagerViewModelColumnObservable1BooleanLayoutManager1SpanCount);
        }
        if ((dirtyFlags & 0x79L) != 0) {
            // The decoration is rebuilt from layout type, spacing and color whenever any of the
            // three, the view model or invalidation is dirty.
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, recyclerViewViewModelDividerColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The view model's item binding and goodsItems list go to the library adapter; the
            // three nulls leave the remaining adapter settings to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoutType
        flag 1 (0x2L): viewModel.integralSupport
        flag 2 (0x4L): viewModel.goodsItems
        flag 3 (0x8L): viewModel.backgroundColor
        flag 4 (0x10L): viewModel.itemSpacing
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.integralSupport.get() ? @color/config_color_white : @color/config_color_bg_f5
        flag 8 (0x100L): viewModel.integralSupport.get() ? @color/config_color_white : @color/config_color_bg_f5
        flag 9 (0x200L): viewModel.layoutType.get() == 2 ? @dimen/dp_14 : @dimen/dp_0
        flag 10 (0x400L): viewModel.layoutType.get() == 2 ? @dimen/dp_14 : @dimen/dp_0
    flag mapping end*/
}
