/*
 * Binds a gift backpack layout to its view model: a gold count text, a clickable bottom bar, and a
 * ViewPager whose pages come from the binding collection adapter library. Setters and observable
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them, and pushes only the affected values into the views. Bit 0x1
 * tracks the gold count, 0x2 the page list, 0x4 the view model reference and 0x8 a full refresh.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.R;

public class GiftBackpackBinding extends GiftBackpackBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views found only by id get slots 5 to 10 of the bindings array, and slots 0 to 4 hold
        // the tagged views the constructor reads directly.
        sViewsWithIds.put(R.id.view_empty, 5);
        sViewsWithIds.put(R.id.liveav_linearlayout2, 6);
        sViewsWithIds.put(R.id.ll_dot_parent, 7);
        sViewsWithIds.put(R.id.liveav_constraintlayout, 8);
        sViewsWithIds.put(R.id.live_gift_gold_img, 9);
        sViewsWithIds.put(R.id.live_gift_gold_enter, 10);
    }

    // bit 0: gold count, bit 1: items, bit 2: view model, bit 3: invalidate all
    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.RelativeLayout rlContainer;
    @NonNull
    private final android.widget.LinearLayout llBottom;

    public GiftBackpackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest index used below (10), so every mapped
        // view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GiftBackpackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching local ids 0
        // (gold count) and 1 (page list) in onFieldChange.
        super(bindingComponent,
                root,
                2,
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[9],
                (android.support.constraint.ConstraintLayout) bindings[8],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[7],
                (android.view.View) bindings[5],
                (android.support.v4.view.ViewPager) bindings[2]);
        this.tvGoldCount.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.rlContainer = (android.widget.RelativeLayout) bindings[1];
        this.rlContainer.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[4];
        this.llBottom.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Starting at 0x8 makes the first executeBindings pass overlap every mask, so every view
        // group gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        // Only the viewModel variable is recognised, and any other id changes nothing and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveGiftBackpackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveGiftBackpackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 lies inside the 0xc, 0xe and 0xd masks, so a new view model refreshes the
            // commands, the pager and the gold count.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGoldCountObservable((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelItems((android.databinding.ObservableList<com.alvino.liveroom.ui.viewModel.LiveGiftBackpackPanelViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGoldCountObservable(android.databinding.ObservableField<String> ViewModelGoldCountObservable, int fieldId) {
        // Only a whole-object notification (BR._all) marks the gold count dirty. Any other field
        // id returns false and leaves the flags unchanged.
        if (fieldId != com.alvino.liveav.BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.alvino.liveroom.ui.viewModel.LiveGiftBackpackPanelViewModel> ViewModelItems, int fieldId) {
        if (fieldId != com.alvino.liveav.BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 lies only in mask 0xe, so a list change re-applies the pager adapter without
            // touching the text or the commands.
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGoldCountObservableGet = null;
        GridItemBinder viewModelItemViewOf = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles viewModelPageTitles = null;
        android.databinding.ObservableList<com.alvino.liveroom.ui.viewModel.LiveGiftBackpackPanelViewModel> viewModelItems = null;
        ActionCommand<java.lang.Integer> viewModelResetCommand = null;
        android.databinding.ObservableField<String> viewModelGoldCountObservable = null;
        ActionCommand viewModelBtTopUpCommand = null;
        // A null view model leaves every local null, so the views are bound with nulls.
        com.alvino.liveroom.ui.viewModel.LiveGiftBackpackViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelItemViewOf = viewModel.bindingHelper;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.pageTitles
                        viewModelPageTitles = viewModel.pageTitleProvider;
                        // read viewModel.items
                        viewModelItems = viewModel.pages;
                    }
                // Registering slot 1 routes later list changes to onFieldChange with local id 1.
                // Passing null, as happens with no view model, drops the previous listener.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.resetCommand
                        viewModelResetCommand = viewModel.indexChangedCommand;
                        // read viewModel.btTopUpCommand
                        viewModelBtTopUpCommand = viewModel.topUpCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.goldCountObservable
                        viewModelGoldCountObservable = viewModel.goldCount;
                    }
                updateRegistration(0, viewModelGoldCountObservable);


                if (viewModelGoldCountObservable != null) {
                    // read viewModel.goldCountObservable.get()
                    viewModelGoldCountObservableGet = viewModelGoldCountObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a lone gold count change leaves the snapshot at 0x1. Since 0x1 & 0xd is 1,
            // the text is set, while 0x1 & 0xc and 0x1 & 0xe are 0, so the commands and the
            // adapter are left alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldCount, viewModelGoldCountObservableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommandBindingAdapter.onClickCommand(this.llBottom, viewModelBtTopUpCommand, false);
            ViewPagerCommandAdapter.onScrollChangeCommand(this.viewPager, null, viewModelResetCommand, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // All four adapter inputs are read together under mask 0xe, so the pager always
            // receives a matching item binding, list, helper and title provider.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, viewModelItemViewOf, viewModelPageTitles);
        }
    }
}
