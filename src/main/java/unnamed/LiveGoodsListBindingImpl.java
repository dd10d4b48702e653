/*
 * Binds a goods list panel to a LiveGoodsListViewModel. Three click targets run the model's rule,
 * close and add commands, a title shows the goods count text, and an empty-state text is shown or
 * hidden by a boolean. A RecyclerView gets a linear layout manager, a divider decoration and an
 * adapter over the model's item list. Five observables are watched in slots 0 to 4; each change
 * ORs its bit into mDirtyFlags and requests a rebind, and executeBindings takes the bits under the
 * lock and updates only the views whose masks match.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGoodsItemViewModel;
import com.alvino.liveroom.ui.viewModel.LiveGoodsListViewModel;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

/**
 * Dirty bits: 0x1 isSelectable, 0x2 goodsCountText, 0x4 goodsItems, 0x8 backgroundColor, 0x10
 * dividerWidth, 0x20 the view model reference, 0x40 full invalidation. For example, 0x78 =
 * 0x40|0x20|0x10|0x8 gates the divider.
 */
public class LiveGoodsListBindingImpl extends LiveGoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression: cl_layout and ll_title are assigned array
     * indexes 5 and 6 so mapBindings places them there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_layout, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
    }

    // views
    @NonNull
    private final LinearLayout mLayoutTop;
    @NonNull
    private final LinearLayout mLayoutBottom;
    @NonNull
    private final TextView mTitleText;
    @NonNull
    private final TextView mEmptyText;
    // bit set of pending binding updates; all bits are set until the first invalidateAll()
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns 7 views: indexes 0 to 4 come from binding tags, and 5 and 6 come from
     * sViewsWithIds.
     */
    public LiveGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LiveGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are reserved; the superclass takes the constraint layout, the
        // title row and the RecyclerView from entries 5, 6 and 4.
        super(bindingComponent, root, 5
                , (android.support.constraint.ConstraintLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.support.v7.widget.RecyclerView) bindings[4]
        );
        this.mLayoutTop = (android.widget.LinearLayout) bindings[0];
        this.mLayoutTop.setTag(null);
        this.mLayoutBottom = (android.widget.LinearLayout) bindings[1];
        this.mLayoutBottom.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mEmptyText = (android.widget.TextView) bindings[3];
        this.mEmptyText.setTag(null);
        this.goodsRecyclerView.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit set, so the first executeBindings fills every view
        // and installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // the only variable this layout accepts is keyed by BR.viewModel. Any other
        // id returns false, so the caller knows it was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((LiveGoodsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 reruns every section except the layout manager, which is set only on a full
     * invalidation.
     */
    @Override
    public void setViewModel(@Nullable LiveGoodsListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers match updateRegistration in executeBindings: 0 isSelectable, 1 goodsCountText,
     * 2 goodsItems, 3 backgroundColor, 4 dividerWidth; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableBoolean((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelSumGoods((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelObservableList((ObservableList<LiveGoodsItemViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableBoolean(ObservableBoolean ViewModelObservableBoolean, int fieldId) {
        // only a notification whose field id equals BR._all marks the value
        // dirty. Any other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSumGoods(ObservableField<String> ViewModelSumGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A notification for the item list sets 0x4, which sends the list and item binding to the
     * RecyclerView adapter again.
     */
    private boolean onChangeViewModelObservableList(ObservableList<LiveGoodsItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Color and width changes both fall in the 0x78 section, which builds a new decoration from
     * both current values.
     */
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits atomically; bits set by notifications during the run
        // stay in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelObservableBoolean = false;
        int viewModelObservableBooleanViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelSumGoods = null;
        ActionCommand viewModelOnGoodsCloseCommand = null;
        ObservableList<LiveGoodsItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<LiveGoodsItemViewModel> viewModelGoodsItemBinding = null;
        ItemDecorations.ItemDecorationCreator viewModelItemDecorationsBothDividerTypeDividerColorDividerWidthJavaLangObjectNull = null;
        java.lang.String viewModelSumGoodsGet = null;
        ActionCommand viewModelOnGoodsRuleCommand = null;
        ActionCommand viewModelOnGoodsAddCommand = null;
        int viewModelDividerColorGet = 0;
        ObservableInt viewModelDividerColor = null;
        int viewModelDividerSizeGet = 0;
        ObservableInt viewModelDividerSize = null;
        ObservableBoolean viewModelObservableBoolean1 = null;


        LiveGoodsListViewModel viewModel = this.viewModel;

        // 0x7f is the union of all seven input bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.goodsItems;
                    // read viewModel.goodsItemBinding
                    viewModelGoodsItemBinding = viewModel.itemBinding;
                }

                // Only the list is registered; the item binding is read each pass but not
                // observed, so a new one is picked up only on a model change or full refresh.
                updateRegistration(2, viewModelObservableList);


            }
            // The three commands are plain fields, re-read only on a model change or full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onGoodsCloseCommand
                    viewModelOnGoodsCloseCommand = viewModel.closeCommand;
                    // read viewModel.onGoodsAddCommand
                    viewModelOnGoodsAddCommand = viewModel.addGoodsCommand;
                    // read viewModel.onGoodsRuleCommand
                    viewModelOnGoodsRuleCommand = viewModel.ruleCommand;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableBoolean
                    viewModelObservableBoolean1 = viewModel.isSelectable;
                }
                updateRegistration(0, viewModelObservableBoolean1);


                // A null model or observable leaves the flag false, so the empty text becomes
                // GONE.
                if (viewModelObservableBoolean1 != null) {
                    // read viewModel.observableBoolean.get()
                    viewModelObservableBoolean = viewModelObservableBoolean1.get();
                }
                // 0x100 and 0x80 record the true and false branches of the selectable flag.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelObservableBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModelObservableBoolean ? View.VISIBLE : View.GONE
                viewModelObservableBooleanViewVISIBLEViewGONE = ((viewModelObservableBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sumGoods
                    viewModelSumGoods = viewModel.goodsCountText;
                }
                updateRegistration(1, viewModelSumGoods);


                // A null observable leaves the title text null.
                if (viewModelSumGoods != null) {
                    // read viewModel.sumGoods.get()
                    viewModelSumGoodsGet = viewModelSumGoods.get();
                }
            }
            // Example: width 2 and color 0xFFEEEEEE produce
            // ItemDecorations.both(LinearLayout.VERTICAL, 2, 0xFFEEEEEE); width comes before
            // color.
            if ((dirtyFlags & 0x78L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dividerColor
                    viewModelDividerColor = viewModel.backgroundColor;
                    // read viewModel.dividerSize
                    viewModelDividerSize = viewModel.dividerWidth;
                }
                updateRegistration(3, viewModelDividerColor);
                updateRegistration(4, viewModelDividerSize);


                // A missing color or width observable leaves its value at 0.
                if (viewModelDividerColor != null) {
                    // read viewModel.dividerColor.get()
                    viewModelDividerColorGet = viewModelDividerColor.get();
                }
                if (viewModelDividerSize != null) {
                    // read viewModel.dividerSize.get()
                    viewModelDividerSizeGet = viewModelDividerSize.get();
                }


                // read ItemDecorations.both(LinearLayout.VERTICAL, viewModelDividerSizeGet, viewModelDividerColorGet)
                viewModelItemDecorationsBothDividerTypeDividerColorDividerWidthJavaLangObjectNull = ItemDecorations.both(LinearLayout.VERTICAL, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Top row runs the rule command, bottom row the close command and the empty text the
            // add command.
            CommandBindingAdapter.onClickCommand(this.mLayoutTop, viewModelOnGoodsRuleCommand, false);
            CommandBindingAdapter.onClickCommand(this.mLayoutBottom, viewModelOnGoodsCloseCommand, false);
            CommandBindingAdapter.onClickCommand(this.mEmptyText, viewModelOnGoodsAddCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleText, viewModelSumGoodsGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // VISIBLE when the selectable flag is true, otherwise GONE.
            this.mEmptyText.setVisibility(viewModelObservableBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full invalidation, so a new model keeps the layout manager already
            // installed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.goodsRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x78L)!= 0) {

            // Replaces the divider decoration whenever color, width, the model or everything
            // changed.
            RecyclerViewBindingAdapter.setLineManager(this.goodsRecyclerView, viewModelItemDecorationsBothDividerTypeDividerColorDividerWidthJavaLangObjectNull);


        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The item binding is wrapped by BindingCollectionAdapters.toItemBinding and passed to
            // setAdapter with the observed list; the three trailing nulls are passed as they are.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelGoodsItemBinding), viewModelObservableList, null, null, null);
        }
    }
}
