/*
 * Keeps a search screen's views in step with a HomeSearchViewModel. It reads the model's
 * observable keyword, icons, colors, visibilities and related-word list and pushes them onto
 * views, attaches the model's command fields to click, focus, editor-action and text-change
 * handlers, and writes typed text back into the keyword. One 64-bit dirty mask is shared by every
 * path. setViewModel, invalidateAll and the per-field change callbacks only set bits in it and
 * request a rebind, and executeBindings later clears the mask and refreshes only the views whose
 * bits were set. Each observable is attached to a local id from 0 to 17 through
 * updateRegistration, and that id is how its changes come back into onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.HomeSearchViewModel;
import com.alvino.home.ui.viewmodel.ClickableTextViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Bit layout of dirtyFlags: bits 0 to 17 (0x1 to 0x20000) each stand for one observed model field
 * and use the same local id as onFieldChange and updateRegistration. Bit 18 (0x40000) means a new
 * view model was set, and bit 19 (0x80000) means a full invalidation. Every refresh mask in
 * executeBindings contains bits 18 and 19, so either one refreshes every value-driven view.
 */
public class HomeSearchBindingImpl extends HomeActSearchBinding  {

    /**
     * With no included layouts declared, mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are located by resource id rather than by binding tag and assigns them to
     * slots 17, 18 and 19 of the array that mapBindings fills. The private constructor reads those
     * three slots for views that carry no expressions of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_top, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.content, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each of the four text views gets a text color and a compound drawable from observables. The
     * price color drives both the third and fourth views, and the fourth view's drawable comes
     * from the filter icon.
     */
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final TextView secondTextView;
    @NonNull
    private final TextView thirdTextView;
    @NonNull
    private final TextView fourthTextView;
    /**
     * Its visibility comes from viewModel.similarVisibility (local id 7), and its clicks run
     * clearCommand.
     */
    @NonNull
    private final ImageView clearButton;
    /**
     * Its visibility follows viewModel.recordVisibility (local id 9).
     */
    @NonNull
    private final LinearLayout goodsLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchInputListener = new InverseBindingListener() {
        // Called by the text watcher that is installed on a full bind; it copies the current
        // EditText text into viewModel.keyword. The model and its keyword field are read at call
        // time and checked for null, so edits made while no model is set, or while keyword is
        // null, go nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            ObservableField<java.lang.String> viewModelSearchContent = null;
            // viewModel
            HomeSearchViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelSearchContentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchContent = viewModel.keyword;
                viewModelSearchContentJavaLangObjectNull = (viewModelSearchContent) != (null);
                if (viewModelSearchContentJavaLangObjectNull) {
                    // Because keyword is registered under local id 0, this set comes back through
                    // onFieldChange and queues a setText of the same text on the next pass.
                    viewModelSearchContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 20-slot array, indices 0 to 19, using the
     * binding tags on views and the id table above. The private constructor then unpacks that
     * array.
     */
    public HomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * This assigns the full-invalidation bit rather than ORing it in, so any field bits already
     * pending are discarded. Nothing is lost, because every refresh mask also contains 0x80000.
     * This bit alone also reaches the block that installs the layout manager and the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80000L;
        }
        // This only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. The flags are cleared only at the start
     * of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for every other id, which tells the caller that
     * this layout has no such variable. For BR.viewModel, a value of any other type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((HomeSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeSearchViewModel ViewModel) {
        // The model is stored before bit 18 is marked, so the next executeBindings reads the new
        // reference. Bit 18 makes every value block run, which re-reads all fields and moves each
        // registration from the old model's observables to the new ones. A null model unregisters
        // them all and binds null and 0 defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40000L;
        }
                // Notifies anything observing this binding that its viewModel property has
                // changed.
                notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable by the local id it was given in
     * executeBindings; the handler for id n sets bit 1<<n. Example: a change on dividerColor
     * arrives as id 15, and its handler ORs in 0x8000. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchContent((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSalesResId((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelObservableRelationList((ObservableList<ClickableTextViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSalesColorResId((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPriceColorResId((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelFilterResId((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelGoodsSwitchResourceId((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelClearBtnVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelCompoundResId((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelGoodsViewVisibility((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelCompoundColorResId((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelRelatedWordsVisibility((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelPriceResId((ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelCancelViewVisibility((ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelSearchRecordVisibility((ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelGoodsChangeViewVisibility((ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group marks its bit only for BR._all, the id reported when the
     * observable's value or list changes. Any other fieldId leaves the flags alone and returns
     * false, so no rebind is requested. Id 0 is viewModel.keyword, which is pushed into
     * searchInput.
     */
    private boolean onChangeViewModelSearchContent(ObservableField<java.lang.String> ViewModelSearchContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is viewModel.salesIcon, which sets the second text view's drawable.
     */
    private boolean onChangeViewModelSalesResId(ObservableInt ViewModelSalesResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is registered on the relationItems list itself, so list mutations also land here, and
     * the next pass sets the adapter again with the current list.
     */
    private boolean onChangeViewModelObservableRelationList(ObservableList<ClickableTextViewModel> ViewModelObservableRelationList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is viewModel.salesColor, which sets the second text view's color.
     */
    private boolean onChangeViewModelSalesColorResId(ObservableInt ViewModelSalesColorResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is viewModel.priceColor, which recolors both the third and the fourth text views.
     */
    private boolean onChangeViewModelPriceColorResId(ObservableInt ViewModelPriceColorResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is viewModel.filterIcon, which sets the fourth text view's drawable.
     */
    private boolean onChangeViewModelFilterResId(ObservableInt ViewModelFilterResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is viewModel.showSwitchIcon, which sets the image on goodsSwitchImage.
     */
    private boolean onChangeViewModelGoodsSwitchResourceId(ObservableInt ViewModelGoodsSwitchResourceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is registered on viewModel.similarVisibility, and its bit 0x80 drives clearButton's
     * visibility.
     */
    private boolean onChangeViewModelClearBtnVisibility(ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 is viewModel.comprehensiveIcon, which sets the first text view's drawable.
     */
    private boolean onChangeViewModelCompoundResId(ObservableInt ViewModelCompoundResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 is viewModel.recordVisibility, which drives goodsLayout's visibility.
     */
    private boolean onChangeViewModelGoodsViewVisibility(ObservableInt ViewModelGoodsViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 is viewModel.comprehensiveColor, which sets the first text view's color.
     */
    private boolean onChangeViewModelCompoundColorResId(ObservableInt ViewModelCompoundColorResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 is viewModel.relationVisibility, which drives relatedWordsList's visibility.
     */
    private boolean onChangeViewModelRelatedWordsVisibility(ObservableInt ViewModelRelatedWordsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 is viewModel.priceIcon, which sets the third text view's drawable.
     */
    private boolean onChangeViewModelPriceResId(ObservableInt ViewModelPriceResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 is viewModel.historyVisibility, which drives cancelText's visibility.
     */
    private boolean onChangeViewModelCancelViewVisibility(ObservableInt ViewModelCancelViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 is viewModel.hotWordsVisibility, which drives recyclerView's visibility.
     */
    private boolean onChangeViewModelSearchRecordVisibility(ObservableInt ViewModelSearchRecordVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 is viewModel.dividerColor. It shares a refresh block with id 17, because both go into
     * one item decoration.
     */
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 is viewModel.backVisibility, which drives goodsSwitchImage's visibility under mask
     * 0xd0000.
     */
    private boolean onChangeViewModelGoodsChangeViewVisibility(ObservableInt ViewModelGoodsChangeViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 is viewModel.dividerMargin, and its bit 0x20000 is part of the divider mask 0xe8000.
     */
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
     * bits and schedules another pass instead of being lost. Values are read in a first phase and
     * written to views in a second, and both phases are guarded by the same masks. Example: after
     * only priceColor changes, the mask is 0x10, so only the 0xc0010 blocks run; priceColor is
     * re-read and both the third and fourth views are recolored.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass uses the same reference
        // even if setViewModel runs meanwhile.
        HomeSearchViewModel viewModel = mViewModel;
        // When the model or a field is null, the keyword and object locals stay null and the int
        // locals stay 0. Those values flow straight into setVisibility, setTextColor and the
        // drawable setters.
        java.lang.String viewModelSearchContentGet = null;
        int viewModelSalesResIdGet = 0;
        ActionCommand viewModelOnChangeComprehensiveCommand = null;
        ActionCommand viewModelOnSearchClickCommand = null;
        ActionCommand<Integer> viewModelOnEditorActionCommand = null;
        ActionCommand viewModelOnChangeGoodsCommand = null;
        ActionCommand<String> viewModelInputChangeCommand = null;
        ActionCommand<Boolean> viewModelOnSearchFocusChangeCommand = null;
        ActionCommand viewModelFilterCommand = null;
        ActionCommand viewModelOnBackClickCommand = null;
        ActionCommand viewModelOnChangePriceCommand = null;
        ActionCommand viewModelOnClickCleanSearchContentCommand = null;
        ActionCommand viewModelOnChangeSalesCommand = null;
        ObservableList<ClickableTextViewModel> viewModelObservableRelationList = null;
        ItemBinding viewModelRelationItemBinding = null;
        int viewModelSalesColorResIdGet = 0;
        int viewModelPriceColorResIdGet = 0;
        int viewModelFilterResIdGet = 0;
        int viewModelGoodsSwitchResourceIdGet = 0;
        int viewModelClearBtnVisibilityGet = 0;
        int viewModelCompoundResIdGet = 0;
        int viewModelGoodsViewVisibilityGet = 0;
        int viewModelCompoundColorResIdGet = 0;
        int viewModelRelatedWordsVisibilityGet = 0;
        int viewModelPriceResIdGet = 0;
        int viewModelCancelViewVisibilityGet = 0;
        int viewModelSearchRecordVisibilityGet = 0;
        ItemDecorations.ItemDecorationCreator viewModelDividerDecoration = null;
        int viewModelGoodsChangeViewVisibilityGet = 0;

         // 0xfffff covers bits 0 to 19. If none of them is set, nothing is read and every value
         // local keeps its default.
         if ((dirtyFlags & 0xfffffL) != 0) {
             if ((dirtyFlags & 0xc0001L) != 0) {
                    ObservableField<java.lang.String> viewModelSearchContent = null;
                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelSearchContent = viewModel.keyword;
                    }
                    // updateRegistration ties local id 0 to the keyword field now on the model and
                    // drops whatever observable held that id before, so later sets on it reach
                    // onFieldChange case 0. Passing null just clears the id.
                    updateRegistration(0, viewModelSearchContent);
                    if (viewModelSearchContent != null) {
                        // read viewModel.keyword.get()
                        viewModelSearchContentGet = viewModelSearchContent.get();
                    }
            }
             if ((dirtyFlags & 0xc0002L) != 0) {
                    ObservableInt viewModelSalesResId = null;
                    if (viewModel != null) {
                        // read viewModel.salesIcon
                        viewModelSalesResId = viewModel.salesIcon;
                    }
                    updateRegistration(1, viewModelSalesResId);
                    if (viewModelSalesResId != null) {
                        // read viewModel.salesIcon.get()
                        viewModelSalesResIdGet = viewModelSalesResId.get();
                    }
            }
             // The command fields are plain references and are not observed. They are re-read only
             // when the model is replaced or everything is invalidated, so assigning a new command
             // on the model has no effect on the views until one of those happens.
             if ((dirtyFlags & 0xc0000L) != 0) {
                    if (viewModel != null) {
                        viewModelOnChangeComprehensiveCommand = viewModel.comprehensiveSortCommand;
                        viewModelOnSearchClickCommand = viewModel.searchCommand;
                        viewModelOnEditorActionCommand = viewModel.editorActionCommand;
                        viewModelOnChangeGoodsCommand = viewModel.showSwitchCommand;
                        viewModelInputChangeCommand = viewModel.inputChangeCommand;
                        // The focus-change handler for searchInput is taken from
                        // filterDrawerCommand.
                        viewModelOnSearchFocusChangeCommand = viewModel.filterDrawerCommand;
                        viewModelFilterCommand = viewModel.filterOpenCommand;
                        viewModelOnBackClickCommand = viewModel.backCommand;
                        viewModelOnChangePriceCommand = viewModel.priceSortCommand;
                        viewModelOnClickCleanSearchContentCommand = viewModel.clearCommand;
                        viewModelOnChangeSalesCommand = viewModel.salesSortCommand;
                    }
            }
             // The item binding and the list are read together and passed to the adapter together.
             // Only the list is registered, so replacing relationItemBinding on its own is picked
             // up only on a bit 18 or 19 pass.
             if ((dirtyFlags & 0xc0004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.relationItems
                        viewModelObservableRelationList = viewModel.relationItems;
                        // read viewModel.relationItemBinding
                        viewModelRelationItemBinding = viewModel.relationItemBinding;
                    }
                    updateRegistration(2, viewModelObservableRelationList);
            }
             if ((dirtyFlags & 0xc0008L) != 0) {
                    ObservableInt viewModelSalesColorResId = null;
                    if (viewModel != null) {
                        // read viewModel.salesColor
                        viewModelSalesColorResId = viewModel.salesColor;
                    }
                    updateRegistration(3, viewModelSalesColorResId);
                    if (viewModelSalesColorResId != null) {
                        // read viewModel.salesColor.get()
                        viewModelSalesColorResIdGet = viewModelSalesColorResId.get();
                    }
            }
             if ((dirtyFlags & 0xc0010L) != 0) {
                    ObservableInt viewModelPriceColorResId = null;
                    if (viewModel != null) {
                        // read viewModel.priceColor
                        viewModelPriceColorResId = viewModel.priceColor;
                    }
                    updateRegistration(4, viewModelPriceColorResId);
                    if (viewModelPriceColorResId != null) {
                        // read viewModel.priceColor.get()
                        viewModelPriceColorResIdGet = viewModelPriceColorResId.get();
                    }
            }
             if ((dirtyFlags & 0xc0020L) != 0) {
                    ObservableInt viewModelFilterResId = null;
                    if (viewModel != null) {
                        // read viewModel.filterIcon
                        viewModelFilterResId = viewModel.filterIcon;
                    }
                    updateRegistration(5, viewModelFilterResId);
                    if (viewModelFilterResId != null) {
                        // read viewModel.filterIcon.get()
                        viewModelFilterResIdGet = viewModelFilterResId.get();
                    }
            }
             if ((dirtyFlags & 0xc0040L) != 0) {
                    ObservableInt viewModelGoodsSwitchResourceId = null;
                    if (viewModel != null) {
                        // read viewModel.showSwitchIcon
                        viewModelGoodsSwitchResourceId = viewModel.showSwitchIcon;
                    }
                    updateRegistration(6, viewModelGoodsSwitchResourceId);
                    if (viewModelGoodsSwitchResourceId != null) {
                        // read viewModel.showSwitchIcon.get()
                        viewModelGoodsSwitchResourceIdGet = viewModelGoodsSwitchResourceId.get();
                    }
            }
             if ((dirtyFlags & 0xc0080L) != 0) {
                    ObservableInt viewModelClearBtnVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.similarVisibility
                        viewModelClearBtnVisibility = viewModel.similarVisibility;
                    }
                    updateRegistration(7, viewModelClearBtnVisibility);
                    if (viewModelClearBtnVisibility != null) {
                        // read viewModel.similarVisibility.get()
                        viewModelClearBtnVisibilityGet = viewModelClearBtnVisibility.get();
                    }
            }
             if ((dirtyFlags & 0xc0100L) != 0) {
                    ObservableInt viewModelCompoundResId = null;
                    if (viewModel != null) {
                        // read viewModel.comprehensiveIcon
                        viewModelCompoundResId = viewModel.comprehensiveIcon;
                    }
                    updateRegistration(8, viewModelCompoundResId);
                    if (viewModelCompoundResId != null) {
                        // read viewModel.comprehensiveIcon.get()
                        viewModelCompoundResIdGet = viewModelCompoundResId.get();
                    }
            }
             if ((dirtyFlags & 0xc0200L) != 0) {
                    ObservableInt viewModelGoodsViewVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.recordVisibility
                        viewModelGoodsViewVisibility = viewModel.recordVisibility;
                    }
                    updateRegistration(9, viewModelGoodsViewVisibility);
                    if (viewModelGoodsViewVisibility != null) {
                        // read viewModel.recordVisibility.get()
                        viewModelGoodsViewVisibilityGet = viewModelGoodsViewVisibility.get();
                    }
            }
             if ((dirtyFlags & 0xc0400L) != 0) {
                    ObservableInt viewModelCompoundColorResId = null;
                    if (viewModel != null) {
                        // read viewModel.comprehensiveColor
                        viewModelCompoundColorResId = viewModel.comprehensiveColor;
                    }
                    updateRegistration(10, viewModelCompoundColorResId);
                    if (viewModelCompoundColorResId != null) {
                        // read viewModel.comprehensiveColor.get()
                        viewModelCompoundColorResIdGet = viewModelCompoundColorResId.get();
                    }
            }
             if ((dirtyFlags & 0xc0800L) != 0) {
                    ObservableInt viewModelRelatedWordsVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.relationVisibility
                        viewModelRelatedWordsVisibility = viewModel.relationVisibility;
                    }
                    updateRegistration(11, viewModelRelatedWordsVisibility);
                    if (viewModelRelatedWordsVisibility != null) {
                        // read viewModel.relationVisibility.get()
                        viewModelRelatedWordsVisibilityGet = viewModelRelatedWordsVisibility.get();
                    }
            }
             if ((dirtyFlags & 0xc1000L) != 0) {
                    ObservableInt viewModelPriceResId = null;
                    if (viewModel != null) {
                        // read viewModel.priceIcon
                        viewModelPriceResId = viewModel.priceIcon;
                    }
                    updateRegistration(12, viewModelPriceResId);
                    if (viewModelPriceResId != null) {
                        // read viewModel.priceIcon.get()
                        viewModelPriceResIdGet = viewModelPriceResId.get();
                    }
            }
             if ((dirtyFlags & 0xc2000L) != 0) {
                    ObservableInt viewModelCancelViewVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.historyVisibility
                        viewModelCancelViewVisibility = viewModel.historyVisibility;
                    }
                    updateRegistration(13, viewModelCancelViewVisibility);
                    if (viewModelCancelViewVisibility != null) {
                        // read viewModel.historyVisibility.get()
                        viewModelCancelViewVisibilityGet = viewModelCancelViewVisibility.get();
                    }
            }
             if ((dirtyFlags & 0xc4000L) != 0) {
                    ObservableInt viewModelSearchRecordVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.hotWordsVisibility
                        viewModelSearchRecordVisibility = viewModel.hotWordsVisibility;
                    }
                    updateRegistration(14, viewModelSearchRecordVisibility);
                    if (viewModelSearchRecordVisibility != null) {
                        // read viewModel.hotWordsVisibility.get()
                        viewModelSearchRecordVisibilityGet = viewModelSearchRecordVisibility.get();
                    }
            }
             // Mask 0xe8000 joins dividerColor (bit 15) and dividerMargin (bit 17) with bits 18
             // and 19. A change in either value rebuilds the whole decoration using the current
             // value of the other. A null observable contributes 0, and the first argument to both
             // is fixed at 1.
             if ((dirtyFlags & 0xe8000L) != 0) {
                    ObservableInt viewModelDividerColor = null;
                    ObservableInt viewModelDividerSize = null;
                    if (viewModel != null) {
                        // read viewModel.dividerColor
                        viewModelDividerColor = viewModel.dividerColor;
                        // read viewModel.dividerMargin
                        viewModelDividerSize = viewModel.dividerMargin;
                    }
                    updateRegistration(15, viewModelDividerColor);
                    updateRegistration(17, viewModelDividerSize);
                    int viewModelDividerColorGet = viewModelDividerColor != null ? viewModelDividerColor.get() : 0;
                    viewModelDividerDecoration = ItemDecorations.both(1, viewModelDividerSize != null ? viewModelDividerSize.get() : 0, viewModelDividerColorGet);
            }
             // Mask 0xd0000 is backVisibility's bit 16 plus bits 18 and 19.
             if ((dirtyFlags & 0xd0000L) != 0) {
                    ObservableInt viewModelGoodsChangeViewVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.backVisibility
                        viewModelGoodsChangeViewVisibility = viewModel.backVisibility;
                    }
                    updateRegistration(16, viewModelGoodsChangeViewVisibility);
                    if (viewModelGoodsChangeViewVisibility != null) {
                        // read viewModel.backVisibility.get()
                        viewModelGoodsChangeViewVisibilityGet = viewModelGoodsChangeViewVisibility.get();
                    }
            }
        }

         // The handlers are reinstalled on every pass that has bit 18 or 19, each with the command
         // read above, so a null model installs null commands.
         if ((dirtyFlags & 0xc0000L) != 0) {
                CommandBindingAdapter.onClickCommand(this.backImage, viewModelOnBackClickCommand, false);
                CommandBindingAdapter.onClickCommand(this.goodsSwitchImage, viewModelOnChangeGoodsCommand, false);
                CommandBindingAdapter.onClickCommand(this.clearButton, viewModelOnClickCleanSearchContentCommand, false);
                EditTextCommandAdapter.addEditorAction(this.searchInput, viewModelOnEditorActionCommand);
                CommandBindingAdapter.onFocusChangeCommand(this.searchInput, viewModelOnSearchFocusChangeCommand);
                EditTextCommandAdapter.addTextChangedListener(this.searchInput, viewModelInputChangeCommand);
                CommandBindingAdapter.onClickCommand(this.cancelText, viewModelOnSearchClickCommand, false);
                CommandBindingAdapter.onClickCommand(this.comprehensiveLayout, viewModelOnChangeComprehensiveCommand, false);
                CommandBindingAdapter.onClickCommand(this.filterLayout, viewModelFilterCommand, false);
                CommandBindingAdapter.onClickCommand(this.priceLayout, viewModelOnChangePriceCommand, false);
                CommandBindingAdapter.onClickCommand(this.salesLayout, viewModelOnChangeSalesCommand, false);
        }
        // goodsSwitchImage takes its visibility from backVisibility and its image from
        // showSwitchIcon under separate masks, so either can refresh without the other.
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.goodsSwitchImage.setVisibility(viewModelGoodsChangeViewVisibilityGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            ViewAdapter.setImageUri(this.goodsSwitchImage, viewModelGoodsSwitchResourceIdGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.firstTextView.setTextColor(viewModelCompoundColorResIdGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            TextViewAdapter.setDrawableTextView(this.firstTextView, viewModelCompoundResIdGet, 3);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            this.secondTextView.setTextColor(viewModelSalesColorResIdGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewAdapter.setDrawableTextView(this.secondTextView, viewModelSalesResIdGet, 3);
        }
        // A single price color is applied to both the third and fourth text views; the fourth has
        // no color source of its own.
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.thirdTextView.setTextColor(viewModelPriceColorResIdGet);
            this.fourthTextView.setTextColor(viewModelPriceColorResIdGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            TextViewAdapter.setDrawableTextView(this.thirdTextView, viewModelPriceResIdGet, 3);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            TextViewAdapter.setDrawableTextView(this.fourthTextView, viewModelFilterResIdGet, 3);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.clearButton.setVisibility(viewModelClearBtnVisibilityGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.goodsLayout.setVisibility(viewModelGoodsViewVisibilityGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            this.recyclerView.setVisibility(viewModelSearchRecordVisibilityGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.relatedWordsList.setVisibility(viewModelRelatedWordsVisibilityGet);
        }
        // This runs only on a full invalidation, not on setViewModel. relatedWordsList gets a
        // one-column grid layout manager, and searchInput gets the watcher that calls
        // searchInputListener. The watcher does not depend on any model, because the listener
        // reads mViewModel each time it is called.
        if ((dirtyFlags & 0x80000L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.relatedWordsList, LayoutManagers.grid(1));
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputListener);
        }
        if ((dirtyFlags & 0xe8000L) != 0) {
            // The decoration built in the 0xe8000 read block is applied to relatedWordsList here.
            RecyclerViewBindingAdapter.setLineManager(this.relatedWordsList, viewModelDividerDecoration);
        }
        // This reruns for list mutations too, because id 2 is registered on the list itself.
        if ((dirtyFlags & 0xc0004L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.relatedWordsList, viewModelRelationItemBinding, viewModelObservableRelationList, null, null, null);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            // The watcher from the 0x80000 block is already in place when this runs, so a text
            // change made here is reported to searchInputListener, which writes the same text back
            // into keyword.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchContentGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.cancelText.setVisibility(viewModelCancelViewVisibilityGet);
        }
    }

    /**
     * Unpacks the mapped views. The super call receives 18, the count of local observable ids,
     * together with the views from the slots listed, and this class keeps the rest in its own
     * fields. Clearing each view's tag removes the binding markers that mapBindings relied on.
     * setRootTag links the root view to this binding, and invalidateAll schedules the first full
     * bind.
     */
    private HomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (FrameLayout) bindings[19]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (View) bindings[18]
            );
        this.backImage.setTag(null);
        this.goodsSwitchImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (TextView) bindings[10];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[12];
        this.secondTextView.setTag(null);
        this.thirdTextView = (TextView) bindings[14];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (TextView) bindings[16];
        this.fourthTextView.setTag(null);
        this.clearButton = (ImageView) bindings[3];
        this.clearButton.setTag(null);
        this.goodsLayout = (LinearLayout) bindings[8];
        this.goodsLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.relatedWordsList.setTag(null);
        this.searchInput.setTag(null);
        this.cancelText.setTag(null);
        this.comprehensiveLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.salesLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
