/*
 * Binds a LiveAddGoodsViewModel to a goods-picking screen. The screen has clickable views wired to
 * close, filter and select commands, an icon taken from an observable resource id, a count title,
 * and a one-column RecyclerView of goods items. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the view-model values whose bits are set, re-registers listeners on the
 * observables it read, and then pushes the results to the views. Bits 0x1–0x10 match the five
 * observed fields by local id, 0x20 a new view model and 0x40 a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveAddGoodsItemViewModel;
import com.alvino.liveroom.ui.viewModel.LiveAddGoodsViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

public class LiveAddGoodsBinding extends AddGoodsFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that carry no binding tag are found by id into slots 7–13 of the array that
     * mapBindings fills; slots 0–6 are found through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ll_title, 7);
        viewIds.put(R.id.tv_title, 8);
        viewIds.put(R.id.cut_line, 9);
        viewIds.put(R.id.bgr_goods, 10);
        viewIds.put(R.id.msv_scroll, 11);
        viewIds.put(R.id.ll_content, 12);
        viewIds.put(R.id.ssv_layout, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView2;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView countView;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 14-slot array (indices 0–13), which the private
     * constructor casts into the typed view fields.
     */
    public LiveAddGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private LiveAddGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields (ids 0–4) that onFieldChange dispatches on.
        // Each cast must match the layout's view type, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 5
            , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[11]
            , (com.alvino.mvvm.widget.state.SimpleMultiStateView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // Clears the lookup tag on each bound view once that view has been stored in a field.
        this.imageView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[4];
        this.imageView2.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.countView = (android.widget.TextView) bindings[6];
        this.countView.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x40 alone is enough because every mask tested
                // in executeBindings contains 0x40, so all blocks run, including the
                // layout-manager block that only this bit triggers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not handled. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LiveAddGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveAddGoodsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the layout-manager one. A new view model therefore
            // re-reads all its fields, re-registers the observers, and rebinds the commands,
            // adapter, decoration, icon and count.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This only schedules the rebind; the views change in the next executeBindings, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 items list, 1
        // divider colour, 2 select icon, 3 divider size, 4 goods count. Returns true only when a
        // dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<LiveAddGoodsItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSelectAllStatusResIdObservable((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelAddGoodsNum((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<LiveAddGoodsItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all counts as a change. Other field ids return false and leave the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is part of mask 0x6a, so the item decoration is rebuilt with the new colour.
     */
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which mask 0x64 reads to reload the icon on imageView2.
     */
    private boolean onChangeViewModelSelectAllStatusResIdObservable(ObservableInt ViewModelSelectAllStatusResIdObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which is also in mask 0x6a, so the decoration is rebuilt with the new size.
     */
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which is in mask 0x70, so the count text on titleView is formatted again.
     */
    private boolean onChangeViewModelAddGoodsNum(ObservableInt ViewModelAddGoodsNum, int fieldId) {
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
            // The flags are read and zeroed under the lock. A change that arrives while this pass
            // runs sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionCommand selectCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<LiveAddGoodsItemViewModel> itemBinding = null;
        ActionCommand filterCommand = null;
        ObservableList<LiveAddGoodsItemViewModel> viewModelItems = null;
        String viewModelAddGoodsNumText = null;
        ItemDecorations.ItemDecorationCreator line = null;
        ActionCommand closeCommand = null;
        int viewModelSelectAllStatusResIdObservableGet = 0;
        LiveAddGoodsViewModel viewModel = this.viewModel;

        // 0x7f covers every bit. When no bit is set nothing is read, and since every apply mask
        // lies inside 0x7f, nothing is written either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 fires when the list changed, the view model changed or everything is
            // invalid. With a null view model both values stay null, and the adapter is then set
            // with a null list.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        itemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.goodsItems;
                    }
                // Points the slot-0 listener at the list just read, so later list events reach
                // onChangeViewModelObservableList.
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterCommand
                        filterCommand = viewModel.filterCommand;
                        // read viewModel.selectCommand
                        selectCommand = viewModel.selectCommand;
                        // read viewModel.closeCommand
                        closeCommand = viewModel.closeCommand;
                    }
            }
            // Mask 0x6a fires on a colour or size change. Each observable is registered before its
            // value is read, and a missing one counts as 0. Example: size 2 and colour 0xFFEEEEEE
            // give ItemDecorations.both(1, 2, 0xFFEEEEEE).
            if ((dirtyFlags & 0x6aL) != 0) {
                ObservableInt viewModelDividerColor = null;
                ObservableInt viewModelDividerSize = null;

                    if (viewModel != null) {
                        // read viewModel.dividerColor
                        viewModelDividerColor = viewModel.backgroundColor;
                        // read viewModel.dividerSize
                        viewModelDividerSize = viewModel.dividerWidth;
                    }
                updateRegistration(1, viewModelDividerColor);
                updateRegistration(3, viewModelDividerSize);

                int viewModelDividerColorGet = viewModelDividerColor != null ? viewModelDividerColor.get() : 0;
                int viewModelDividerSizeGet = viewModelDividerSize != null ? viewModelDividerSize.get() : 0;
                // read ItemDecorations.both(1, viewModelDividerSizeGet, viewModelDividerColorGet)
                line = ItemDecorations.both(1, viewModelDividerSizeGet, viewModelDividerColorGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableInt viewModelSelectAllStatusResIdObservable = null;

                    if (viewModel != null) {
                        // read viewModel.selectAllStatusResIdObservable
                        viewModelSelectAllStatusResIdObservable = viewModel.buyIcon;
                    }
                // The resource id from buyIcon is read after slot 2 is registered; a null view
                // model or a null observable leaves it at 0.
                updateRegistration(2, viewModelSelectAllStatusResIdObservable);

                    if (viewModelSelectAllStatusResIdObservable != null) {
                        // read viewModel.selectAllStatusResIdObservable.get()
                        viewModelSelectAllStatusResIdObservableGet = viewModelSelectAllStatusResIdObservable.get();
                    }
            }
            // Mask 0x70: the count from maxGoodsCount, 0 when absent, is formatted with
            // R.string.live_num_to_string using titleView's resources. A count of 3 is passed as
            // Integer 3 into that format string.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableInt viewModelAddGoodsNum = null;

                    if (viewModel != null) {
                        // read viewModel.addGoodsNum
                        viewModelAddGoodsNum = viewModel.maxGoodsCount;
                    }
                updateRegistration(4, viewModelAddGoodsNum);


                    // read viewModel.addGoodsNum.get()
                    int viewModelAddGoodsNumGet = viewModelAddGoodsNum != null ? viewModelAddGoodsNum.get() : 0;
                    // read @string/live_num_to_string(viewModelAddGoodsNumGet)
                    viewModelAddGoodsNumText = titleView.getResources().getString(R.string.live_num_to_string, Integer.valueOf(viewModelAddGoodsNumGet));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x60L) != 0) {

                // The commands are attached again whenever the view model changes; with no view
                // model each command passed is null.
                unnamed.BindingCommandAdapter.onClickCommand(this.imageView, closeCommand, (boolean) false);
                unnamed.BindingCommandAdapter.onClickCommand(this.titleText, filterCommand, (boolean) false);
                unnamed.BindingCommandAdapter.onClickCommand(this.countView, selectCommand, (boolean) false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // setImageUri receives the int resource id, which is 0 when no icon observable is
                // present.
                ViewAdapter.setImageUri(this.imageView2, viewModelSelectAllStatusResIdObservableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                TextViewBindingAdapter.setText(this.titleView, viewModelAddGoodsNumText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // Only bit 0x40 triggers this, so the one-column grid layout manager is set once
                // per full invalidation and kept when the view model is swapped.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(1));
        }
        if ((dirtyFlags & 0x6aL) != 0) {

                // Runs after the layout manager is set, under the same mask as the decoration
                // computation above.
                RecyclerViewBindingAdapter.setLineManager(recyclerView, line);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // toItemBinding converts the view model's OnItemBind for the adapter. The list and
                // the binding are passed together because both come from the same view model.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(itemBinding), viewModelItems, null, null, null);
        }
    }
}
