/*
 * Binds a goods-list view model to a layout and keeps the views in step with it through a bitmask
 * of dirty flags. Bits 0x1, 0x2, 0x4 and 0x8 mark changes to editMode, buyIcon, goodsItems and
 * goodsCount, which are observed through slots 0–3. Bit 0x10 marks a new view model and 0x20 a
 * full invalidation. Change callbacks and setters only set bits and request a rebind.
 * executeBindings later takes and clears the mask, reads just the view-model parts whose bits are
 * set and pushes text, visibility, colours, click commands, the image and the list adapter to the
 * views. The editMode value selects between two complete looks, one for editMode 0 and one for any
 * other value.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTheGoodsItemViewModel;
import com.alvino.liveroom.ui.viewModel.LiveTheGoodsListViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public class LiveTheGoodsListBinding extends TheGoodsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound expressions are placed at indices 10–13 of the 14-slot
        // bindings array; indices 0–9 hold the views with bound expressions.
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.cut_line, 12);
        sViewsWithIds.put(R.id.ssv_layout, 13);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x20.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleLabel;
    @NonNull
    private final TextView countText2;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final TextView actionButton;
    @NonNull
    private final LinearLayout linearContainer;
    @NonNull
    private final ImageView coverImage;

    public LiveTheGoodsListBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LiveTheGoodsListBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0–3 in onFieldChange and
        // the ids passed to updateRegistration.
        super(bindingComponent, root, 4
                , (View) bindings[12]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[10]
                , (SimpleMultiStateView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[3]
        );
        // Each bound view is taken from its index in the bindings array and has its tag cleared
        // once mapBindings has located it.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearContainer = (LinearLayout) bindings[4];
        this.linearContainer.setTag(null);
        this.coverImage = (ImageView) bindings[5];
        this.coverImage.setTag(null);
        this.titleLabel = (TextView) bindings[6];
        this.titleLabel.setTag(null);
        this.countText2 = (TextView) bindings[7];
        this.countText2.setTag(null);
        this.tipText = (TextView) bindings[8];
        this.tipText.setTag(null);
        this.actionButton = (TextView) bindings[9];
        this.actionButton.setTag(null);
        this.countText.setTag(null);
        this.goodsList.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the mask becomes exactly 0x20. Every mask tested in
            // executeBindings includes this bit, so all views are rebound.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some input changed since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view-model variable is identified by the id BR.viewModel. Any other
        // id returns false, so the caller learns this binding does not hold it.
        if (BR.viewModel == variableId) {
            setViewModel((LiveTheGoodsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveTheGoodsListViewModel ViewModel) {
        // Bit 0x10 is part of every mask, so a new view model re-reads all of its fields. The new
        // model's observables are registered during that pass, not here.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 editMode, 1 buyIcon, 2
        // goodsItems, 3 goodsCount. Returning true tells the base class a rebind is needed; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEditType((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelSelectAllStatusResIdObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelObservableList((ObservableList<LiveTheGoodsItemViewModel>) object, fieldId);
            case 3:
                return onChangeViewModelAddGoodsNum((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEditType(ObservableInt ViewModelEditType, int fieldId) {
        // Only a whole-value change (fieldId BR._all) marks the field dirty. Other property ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectAllStatusResIdObservable(ObservableInt ViewModelSelectAllStatusResIdObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 falls only in mask 0x32, so a buyIcon change rebinds just the cover
                // image.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<com.alvino.liveroom.ui.viewModel.LiveTheGoodsItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 falls only in mask 0x34, so a list change reapplies just the
                // RecyclerView adapter.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddGoodsNum(ObservableInt ViewModelAddGoodsNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 falls only in mask 0x38, so a count change reformats just the count
                // text.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during binding sets
        // fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All locals start as null or 0. Any part whose bit is clear keeps these defaults, but
        // those views are not written below.
        int androidxDatabindingViewDataBindingSafeUnboxEditTypeInt0 = 0;
        boolean viewModelEditType10 = false;
        java.lang.String countTextString = null;
        java.lang.String actionButtonAndroidStringCommonConfirmTextRunCommandAndroidStringLiveRemoveOn = null;
        Drawable actionButtonViewAndroidAttrCornersGradientGreen25ViewAndroidAttrCornersStoke20 = null;
        int actionButtonViewAndroidColorWhiteViewAndroidColorDefaultTextRed = 0;
        ActionCommand viewModelDeleteCommand = null;
        ActionCommand viewModelToggleEditCommand = null;
        java.lang.String titleTextAndroidStringLiveAddComeOnCountTextAndroidStringLiveNumToStringGoodsCountJava = null;
        ActionCommand viewModelAddCommand = null;
        ActionCommand viewModelToggleBuyCommand = null;
        ObservableList<com.alvino.liveroom.ui.viewModel.LiveTheGoodsItemViewModel> viewModelGoodsItems = null;
        ObservableInt viewModelEditType = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBuyIcon = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.alvino.liveroom.ui.viewModel.LiveTheGoodsItemViewModel> viewModelItemBinding = null;
        ObservableInt viewModelBuyIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGoodsCount = 0;
        ObservableInt viewModelGoodsCount = null;
        int actionButtonViewVISIBLEViewGONE = 0;
        java.lang.String actionButtonAndroidStringShopEditCountTextAndroidStringShopOver = null;
        int OneTimeTagCountTextAndroidDrawableIcSpreadOption = 0;

        // 0x3f covers all six input bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is editMode, new view model or full invalidation; everything derived from
            // editMode is recomputed in that case.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editType
                    viewModelEditType = viewModel.editMode;
                }
                // Points slot 0 at the current editMode, or at null when there is no view model,
                // so later changes reach onChangeViewModelEditType.
                updateRegistration(0, viewModelEditType);


                if (viewModelEditType != null) {
                    // read viewModel.editType.get()
                    androidxDatabindingViewDataBindingSafeUnboxEditTypeInt0 = viewModelEditType.get();
                }
                // read ViewModel.editType == 0
                viewModelEditType10 = ((androidxDatabindingViewDataBindingSafeUnboxEditTypeInt0) == (0));
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelEditType10) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }


                // read ViewModel.editType == 0 ? View.VISIBLE : View.GONE
                actionButtonViewVISIBLEViewGONE = ((viewModelEditType10) ? (View.VISIBLE) : (View.GONE));
                // read ViewModel.editType == 0 ? @string/shop_edit : @string/shop_over
                actionButtonAndroidStringShopEditCountTextAndroidStringShopOver = ((viewModelEditType10) ? (countText.getResources().getString(R.string.shop_edit)) : (countText.getResources().getString(R.string.shop_over)));
                // read ViewModel.editType == 0 ? @color/white : @color/default_text_red
                actionButtonViewAndroidColorWhiteViewAndroidColorDefaultTextRed = ((viewModelEditType10) ? (getColorFromResource(actionButton, R.color.white)) : (getColorFromResource(actionButton, R.color.default_text_red)));

                // read ViewModel.editType == 0 ? @string/common_confirm : @string/live_remove_on
                actionButtonAndroidStringCommonConfirmTextRunCommandAndroidStringLiveRemoveOn = ((viewModelEditType10) ? (actionButton.getResources().getString(R.string.common_confirm)) : (actionButton.getResources().getString(R.string.live_remove_on)));
                // read ViewModel.editType == 0 ? @string/live_add_come_on : @string/common_cancel
                titleTextAndroidStringLiveAddComeOnCountTextAndroidStringLiveNumToStringGoodsCountJava = ((viewModelEditType10) ? (titleText.getResources().getString(R.string.live_add_come_on)) : (titleText.getResources().getString(R.string.common_cancel)));
                // read ViewModel.editType == 0 ? View.GONE : View.VISIBLE
                OneTimeTagCountTextAndroidDrawableIcSpreadOption = ((viewModelEditType10) ? (View.GONE) : (View.VISIBLE));
                // read ViewModel.editType == 0 ? @drawable/corners_gradient_green_25 : @drawable/corners_stoke_red_20
                actionButtonViewAndroidAttrCornersGradientGreen25ViewAndroidAttrCornersStoke20 = ((viewModelEditType10) ? (getDrawableFromResource(actionButton, R.drawable.corners_gradient_green_25)) : (getDrawableFromResource(actionButton, R.drawable.corners_stoke_red_20)));
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                    // read viewModel.toggleEditCommand
                    viewModelToggleEditCommand = viewModel.toggleEditCommand;
                    // read viewModel.addCommand
                    viewModelAddCommand = viewModel.addCommand;
                    // read viewModel.toggleBuyCommand
                    viewModelToggleBuyCommand = viewModel.toggleBuyCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buyIcon
                    viewModelBuyIcon = viewModel.buyIcon;
                }
                // Slot 1 follows buyIcon; a null icon leaves the unboxed value at 0.
                updateRegistration(1, viewModelBuyIcon);

                if (viewModelBuyIcon != null) {
                    // read viewModel.buyIcon.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBuyIcon = viewModelBuyIcon.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // itemBinding and goodsItems are read together because the adapter needs both;
                // only goodsItems is observed, in slot 2.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.goodsItems
                    viewModelGoodsItems = viewModel.goodsItems;
                }
                updateRegistration(2, viewModelGoodsItems);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goodsCount
                    viewModelGoodsCount = viewModel.goodsCount;
                }
                // Slot 3 follows goodsCount. A missing count formats as 0; a count of 5 is passed
                // as 5 into the live_num_to_string format.
                updateRegistration(3, viewModelGoodsCount);

                if (viewModelGoodsCount != null) {
                    // read viewModel.goodsCount.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGoodsCount = viewModelGoodsCount.get();
                }


                // read @string/live_num_to_string
                countTextString = countText2.getResources().getString(R.string.live_num_to_string, androidxDatabindingViewDataBindingSafeUnboxViewModelGoodsCount);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The editMode-derived values are applied together, so the views never mix the two
            // looks.
            TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringLiveAddComeOnCountTextAndroidStringLiveNumToStringGoodsCountJava);
            this.linearContainer.setVisibility(OneTimeTagCountTextAndroidDrawableIcSpreadOption);
            this.titleLabel.setVisibility(actionButtonViewVISIBLEViewGONE);
            this.countText2.setVisibility(actionButtonViewVISIBLEViewGONE);
            this.tipText.setVisibility(actionButtonViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.actionButton, actionButtonAndroidStringCommonConfirmTextRunCommandAndroidStringLiveRemoveOn);
            ViewBindingAdapter.setBackground(this.actionButton, actionButtonViewAndroidAttrCornersGradientGreen25ViewAndroidAttrCornersStoke20);
            this.actionButton.setTextColor(actionButtonViewAndroidColorWhiteViewAndroidColorDefaultTextRed);
            TextViewBindingAdapter.setText(this.countText, actionButtonAndroidStringShopEditCountTextAndroidStringShopOver);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Click targets: titleText runs addCommand, linearContainer runs toggleBuyCommand,
            // actionButton runs deleteCommand and countText runs toggleEditCommand. With no view
            // model each gets a null command.
            CommandBindingAdapter.onClickCommand(this.titleText, viewModelAddCommand, false);
            CommandBindingAdapter.onClickCommand(this.linearContainer, viewModelToggleBuyCommand, false);
            CommandBindingAdapter.onClickCommand(this.actionButton, viewModelDeleteCommand, false);
            CommandBindingAdapter.onClickCommand(this.countText, viewModelToggleEditCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Passes the unboxed buyIcon int, which is 0 when the icon is absent.
            ViewAdapter.setImageUri(this.coverImage, androidxDatabindingViewDataBindingSafeUnboxViewModelBuyIcon);
        }

        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.countText2, countTextString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The item binding is converted and installed together with the item list on
            // goodsList; the last three arguments are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.goodsList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelGoodsItems, null, null, null);
        }
    }
}
