/*
 * Binds a HomeActivityItemViewModel to the views of HomeActivitiesBinding and to three views held
 * here: a root LinearLayout, an ImageView and a second LinearLayout. Observable fields registered
 * in executeBindings report back through onFieldChange, which sets one bit per field in
 * mDirtyFlags. setViewModel sets 0x40 and invalidateAll sets 0x80, and both bits are in every
 * mask. executeBindings takes and clears the bits, recomputes only the affected values, then
 * applies them. The icon goes to the ImageView, clickCommand to the inner layout, and a grid
 * layout manager, an item decoration and an adapter to the RecyclerView. The name text goes to
 * emptyText.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.ui.viewmodel.HomeActivityGoodsItemViewModel;
import com.alvino.home.ui.viewmodel.HomeActivityItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeGoodsListBinding extends HomeActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The icon ImageView from slot 2. It has no observable of its own beyond ViewModel.icon.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * The LinearLayout from slot 3 that receives clickCommand.
     */
    @NonNull
    private final LinearLayout mboundView3;
    // dirty flag
    private  long mDirtyFlags = -1L ;
    static {
        sIncludes = null;
        // With no id map, all five views are found through binding tags alone.
        sViewsWithIds = null;
    }
    
    public HomeGoodsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 emptyText, slot 2 the icon ImageView, slot 3 the
        // clickable LinearLayout and slot 4 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeGoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings. This one bit therefore reruns
                // every branch, including the first bind after the constructor.
                mDirtyFlags = 0x80L;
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
            // Any id other than BR.viewModel returns false and stores nothing. A value of the
            // wrong type fails the cast.
            if (BR.viewModel == variableId) {
                setViewModel((HomeActivityItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeActivityItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so replacing the view model, or clearing it to null,
            // recomputes all values and re-registers all six observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local ids 0 to 5, as registered in executeBindings, to bits 0x1 to 0x20. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelActivitiesChildItems((ObservableList<HomeActivityGoodsItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelColumnsObservable((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDividerColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelDividerSize((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconUrl(ObservableField<String> ViewModelIconUrl, int fieldId) {
        // Only BR._all notices mark the field dirty, as in every handler that follows. A true
        // result lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivitiesChildItems(ObservableList<HomeActivityGoodsItemViewModel> ViewModelActivitiesChildItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Setting 0x2 makes the next pass rerun setAdapter with the current items list
                    // and itemBinding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(ObservableField<String> ViewModelCategoryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColumnsObservable(ObservableInt ViewModelColumnsObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(ObservableInt ViewModelDividerColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerSize(ObservableInt ViewModelDividerSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. Bits set while the views are updated
        // stay pending for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeActivityItemViewModel ViewModel = this.viewModel;
        java.lang.String ViewModelCategoryNameGet = null;
        int ViewModelDividerSizeInt0 = 0;
        java.lang.String ViewModelIconUrlGet = null;
        int ViewModelColumnsObservableInt = 0;
        android.databinding.ObservableField<java.lang.String> ViewModelIconUrl = null;
        android.databinding.ObservableList<HomeActivityGoodsItemViewModel> ViewModelActivitiesChildItems = null;
        android.databinding.ObservableInt ViewModelColumnsObservable = null;
        OnItemBind<HomeActivityGoodsItemViewModel> ViewModelActivitiesChildItemBinding = null;
        android.databinding.ObservableField<java.lang.String> ViewModelCategoryName = null;
        android.databinding.ObservableInt ViewModelDividerColor = null;
        int ViewModelDividerColorInt = 0;
        android.databinding.ObservableInt ViewModelDividerSize = null;
        LayoutManagers.LayoutManagerFactory ViewModelColumnsJavaLangObjectSizeboundView2AndroidBaseDividerItemDecorationIntInt0 = null;
        ItemDecorations.ItemDecorationCreator ViewModelDividerSizeDividerColorViewModelColumnsJavaLangObjectNull = null;
        ActionCommand ViewModelClickCommand = null;

        // Bit map: 0x1 icon, 0x2 items, 0x4 name, 0x8 goodsCount, 0x10 bgColor, 0x20 padding, 0x40
        // view model, 0x80 full invalidate.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.icon
                    ViewModelIconUrl = ViewModel.icon;
                }
                updateRegistration(0, ViewModelIconUrl);


                if (ViewModelIconUrl != null) {
                    // read ViewModel.icon.get()
                    ViewModelIconUrlGet = ViewModelIconUrl.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                // itemBinding is a plain field. It is read together with items, so it is refreshed
                // only when items, the view model or everything is dirty.
                if (ViewModel != null) {
                    // read ViewModel.items
                    ViewModelActivitiesChildItems = ViewModel.items;
                    // read ViewModel.itemBinding
                    ViewModelActivitiesChildItemBinding = ViewModel.itemBinding;
                }
                updateRegistration(1, ViewModelActivitiesChildItems);
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.name
                    ViewModelCategoryName = ViewModel.name;
                }
                updateRegistration(2, ViewModelCategoryName);


                if (ViewModelCategoryName != null) {
                    // read ViewModel.name.get()
                    ViewModelCategoryNameGet = ViewModelCategoryName.get();
                }
            }
            // The decoration needs goodsCount, padding and bgColor together. A change to any of
            // the three (0x8, 0x20 or 0x10) therefore reads all three and re-registers them.
            if ((dirtyFlags & 0xf8L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.goodsCount
                    ViewModelColumnsObservable = ViewModel.goodsCount;
                    // read ViewModel.bgColor
                    ViewModelDividerColor = ViewModel.bgColor;
                    // read ViewModel.padding
                    ViewModelDividerSize = ViewModel.padding;
                }
                updateRegistration(3, ViewModelColumnsObservable);
                updateRegistration(4, ViewModelDividerColor);
                updateRegistration(5, ViewModelDividerSize);


                if (ViewModelColumnsObservable != null) {
                    // read ViewModel.goodsCount.get()
                    ViewModelColumnsObservableInt = ViewModelColumnsObservable.get();
                }


                if (ViewModelDividerColor != null) {
                    // read ViewModel.bgColor.get()
                    ViewModelDividerColorInt = ViewModelDividerColor.get();
                }


                if (ViewModelDividerSize != null) {
                    // read ViewModel.padding.get()
                    ViewModelDividerSizeInt0 = ViewModelDividerSize.get();
                }
                // The grid is rebuilt only when goodsCount changes. Example: after
                // padding.set(...) only 0x20 is set. This test fails, no new layout manager is
                // made, and only the decoration is rebuilt and applied.
                if ((dirtyFlags & 0xc8L) != 0) {
                    // read LayoutManagers.grid(ViewModelColumnsObservableInt)
                    ViewModelColumnsJavaLangObjectSizeboundView2AndroidBaseDividerItemDecorationIntInt0 = LayoutManagers.grid(ViewModelColumnsObservableInt);
                }
                // read ItemDecorations.both(ViewModelColumnsObservableInt, ViewModelDividerSizeInt0, ViewModelDividerColorInt)
                ViewModelDividerSizeDividerColorViewModelColumnsJavaLangObjectNull = ItemDecorations.both(ViewModelColumnsObservableInt, ViewModelDividerSizeInt0, ViewModelDividerColorInt);
            }
            // clickCommand is not observable, so it is re-read only on a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.clickCommand
                    ViewModelClickCommand = ViewModel.clickCommand;
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Unlike the goods item binding, the placeholder here is fixed at 0 rather than taken
            // from the view model.
            ViewAdapter.LivingListBean(this.mboundView2, ViewModelIconUrlGet, 0, 4, 5, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingCommandAdapter.onClickCommand(this.mboundView3, ViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The layout manager local is filled only when 0xc8 matched above, which is the same
            // test as this block. A null left from a skipped branch is therefore never applied
            // here.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, ViewModelColumnsJavaLangObjectSizeboundView2AndroidBaseDividerItemDecorationIntInt0);
        }
        if ((dirtyFlags & 0xf8L) != 0) {

            // The decoration is reapplied whenever any of its three inputs changes or one of the
            // two shared bits is set.
            RecyclerViewBindingAdapter.setLineManager(this.recyclerView, ViewModelDividerSizeDividerColorViewModelColumnsJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // toItemBinding turns the OnItemBind read from the view model into the item binding
            // that setAdapter takes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(ViewModelActivitiesChildItemBinding), ViewModelActivitiesChildItems, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // emptyText shows ViewModel.name. A null view model or a null name binds null text.
            TextViewBindingAdapter.setText(this.emptyText, ViewModelCategoryNameGet);
        }
    }
}
