/*
 * Binds the goods SKU selection panel. A RecyclerView lists the view model's property items with
 * dividers sized and colored from two observable ints, and a text view shows the selected SKU.
 * Each of the four observables has its own local slot and dirty bit; a new view model sets bit 16
 * and invalidateAll sets bit 32. executeBindings clears the flags and reapplies only the adapter,
 * decoration, layout manager or text whose mask overlaps them. onFieldChange maps slot numbers
 * back to the handlers that set those bits.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeGoodsDetailSkuViewModel;
import com.alvino.home.ui.viewmodel.HomeGoodsPropertyItemViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

public class HomeGoodsDetailSkuBinding extends GoodsDetailSkuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // iv_search_back has no binding expression, so mapBindings finds it by id and puts it in
        // slot 3 of the four-slot array; the constructor passes it to the superclass as its
        // ImageView.
        viewIdMap.put(R.id.iv_search_back, 3);
    }

    /**
     * Bit 1 is the item list, 2 the divider color, 4 the divider size, 8 the tips text, 16 a
     * replaced view model and 32 a full invalidation.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final TextView tipsView;

    public HomeGoodsDetailSkuBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, includes, viewIdMap));
    }

    private HomeGoodsDetailSkuBinding(DataBindingComponent component, View view, Object[] objList) {
        super(component, view, 4
                , (android.widget.ImageView) objList[3]
        );
        // Starts with every bit set; invalidateAll then replaces this with bit 32 and schedules
        // the first pass.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objList[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) objList[1];
        this.recyclerView.setTag(null);
        this.tipsView = (TextView) objList[2];
        this.tipsView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModelObservableList(ObservableList<HomeGoodsPropertyItemViewModel> ObservableList, int type) {
        // Only change id BR._all marks the binding dirty. Other ids return false and
        // schedule nothing.
        if (type != BR._all) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Handler for slot 1, the view model's backgroundColor. Bit 2 triggers only the decoration
     * step.
     */
    private boolean onChangeViewModelDividerColor(ObservableInt dividerColor, int type) {
        if (type != BR._all) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Handler for slot 2, itemSpacing. Bit 4 likewise rebuilds only the divider decoration.
     */
    private boolean onChangeViewModelDividerSize(ObservableInt dividerSize, int type) {
        if (type != BR._all) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Handler for slot 3, selectedSku. Bit 8 refreshes only the tips text.
     */
    private boolean onChangeViewModelTips(ObservableField<String> tips, int type) {
        if (type != BR._all) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeGoodsDetailSkuViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<HomeGoodsPropertyItemViewModel> itemBinding = null;
        ObservableList<HomeGoodsPropertyItemViewModel> viewModelObservableList = null;
        ItemDecorations.ItemDecorationCreator recyclerViewdividerItemDecorationItemDecorationCreator = null;
        String tipsGet = null;

        // Mask 63 covers all six bits. The inner masks are 49 (list, view model, invalidation), 54
        // (color, size, view model, invalidation) and 56 (tips, view model, invalidation).
        // Example: a spacing change gives 4; 4 & 54 is nonzero while 4 & 49 and 4 & 56 are 0, so
        // only the decoration is rebuilt.
        if ((dirtyFlags & 63L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                if (viewModel != null) {
                    viewModelObservableList = viewModel.skuItems;
                    itemBinding = viewModel.skuItemBinding;
                }
                // Registering slot 0 ties list changes to bit 1 through onFieldChange.
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 54L) != 0) {
                ObservableInt backgroundColor = null;
                ObservableInt itemSpacing = null;
                if (viewModel != null) {
                    backgroundColor = viewModel.backgroundColor;
                    itemSpacing = viewModel.itemSpacing;
                }
                updateRegistration(1, backgroundColor);
                updateRegistration(2, itemSpacing);
                // With no view model or no observable, the color and the size fall back to 0.
                int viewModelDividerColor = backgroundColor != null ? backgroundColor.get() : 0;
                int dividerSize = itemSpacing != null ? itemSpacing.get() : 0;
                // A new creator is built whenever either value changes and is applied by the
                // matching step below.
                recyclerViewdividerItemDecorationItemDecorationCreator =
                        ItemDecorations.both(1, dividerSize, viewModelDividerColor);
            }
            if ((dirtyFlags & 56L) != 0) {
                ObservableField<String> viewModelTips = null;
                if (viewModel != null) {
                    viewModelTips = viewModel.selectedSku;
                }
                updateRegistration(3, viewModelTips);
                if (viewModelTips != null) {
                    tipsGet = viewModelTips.get();
                }
            }
        }

        // Only bit 32 enables this step, so the single-column grid layout manager is set on
        // invalidation but not on a view model or data change.
        if ((dirtyFlags & 32L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 54L) != 0) {
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView,
                    recyclerViewdividerItemDecorationItemDecorationCreator);
        }
        if ((dirtyFlags & 49L) != 0) {
            // The item binding and the list are reapplied together because both come from the view
            // model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding),
                    viewModelObservableList, null, null, null);
        }
        if ((dirtyFlags & 56L) != 0) {
            TextViewBindingAdapter.setText(this.tipsView, tipsGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 sits in every mask, so the next pass sets the layout manager, the adapter,
            // the decoration and the text.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelTips((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.viewModel is handled; any other id returns false.
            case BR.viewModel:
                setViewModel((HomeGoodsDetailSkuViewModel) object);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeGoodsDetailSkuViewModel HomeGoodsDetailSkuViewModel) {
        this.viewModel = HomeGoodsDetailSkuViewModel;
        synchronized (this) {
            // Bit 16 is in masks 49, 54 and 56 but not in 32, so a new view model rebinds the
            // adapter, the decoration and the text but keeps the layout manager.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
