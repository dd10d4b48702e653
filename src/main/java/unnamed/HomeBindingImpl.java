/*
 * Binds the home screen layout to a HomeViewModel. The public constructor gathers fourteen views
 * through mapBindings, passes ten to the superclass and keeps four, then marks everything dirty.
 * setViewModel sets a dirty bit and schedules a rebind, and executeBindings later reads three
 * click commands and attaches them to three of the kept views. No observables are watched, so only
 * setViewModel and invalidateAll cause updates.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.home.BR;
import com.alvino.home.R;

public class HomeBindingImpl extends HomeFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for mapBindings: slots 4 to 13 are found by id and slots 0 to 3 by binding
     * tags, and the constructor's casts rely on these numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.scroll_hse, 5);
        sViewsWithIds.put(R.id.ptrFrameLayout, 6);
        sViewsWithIds.put(R.id.scrollableLayout, 7);
        sViewsWithIds.put(R.id.layou_banner, 8);
        sViewsWithIds.put(R.id.banner_head, 9);
        sViewsWithIds.put(R.id.rl_bac, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.move, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * 0x1 marks a new view model and 0x2 a full rebind; starting at -1 keeps hasPendingBindings
     * true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (com.alvino.mvvm.widget.banner.Banner) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.alvino.mvvm.widget.MoveFrameLayout) bindings[13]
                , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (com.alvino.mvvm.widget.linear.ScrollableLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (com.alvino.mvvm.widget.magicindicator.MagicIndicator) bindings[11]
                , (com.alvino.mvvm.widget.viewpager.NoScrollViewPager) bindings[12]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same applies to the next
        // three views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment may drop 0x1, which is harmless because executeBindings treats
                // either bit the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.alvino.home.ui.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.home.ui.viewmodel.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Set under the lock that executeBindings uses to snapshot and clear, so a change made
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ActionCommand viewModelSearchClick = null;
        ActionCommand viewModelShoppingCarClick = null;
        ActionCommand viewModelCategoryClick = null;
        com.alvino.home.ui.viewmodel.HomeViewModel viewModel = this.viewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the three commands stay null, and null is what the click
                // adapter receives.
                if (viewModel != null) {
                    // read ViewModel.searchClick
                    viewModelSearchClick = viewModel.searchClick;
                    // read ViewModel.shoppingCarClick
                    viewModelShoppingCarClick = viewModel.shoppingClick;
                    // read ViewModel.categoryClick
                    viewModelCategoryClick = viewModel.categoryClick;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 takes the search command, mboundView2 the category command and
            // mboundView3 the shopping command.
            CommandBindingAdapter.onClickCommand(this.mboundView1, viewModelSearchClick, false);
            CommandBindingAdapter.onClickCommand(this.mboundView2, viewModelCategoryClick, false);
            CommandBindingAdapter.onClickCommand(this.mboundView3, viewModelShoppingCarClick, false);
        }
    }
}
