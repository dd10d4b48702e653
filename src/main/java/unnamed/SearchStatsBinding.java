/*
 * Binds a layout of twelve looked-up views plus the root LinearLayout, but sets no view property.
 * The twelve are a RelativeLayout, an ImageView, five LinearLayouts and five TextViews. It has no
 * observable slots, the view model is only stored, and executeBindings just clears the dirty flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.mvvm.base.BaseViewModel;

public class SearchStatsBinding extends DetailDescriptionFragmentBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root. The super
     * call takes the slots in its own order, not index order, so a changed entry must be matched
     * there.
     */
    @Nullable private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.search_top, 1);
        viewIdsMap.put(R.id.iv_search_back, 2);
        viewIdsMap.put(R.id.ll_salable, 3);
        viewIdsMap.put(R.id.tv_salable, 4);
        viewIdsMap.put(R.id.ll_postage, 5);
        viewIdsMap.put(R.id.tv_postage, 6);
        viewIdsMap.put(R.id.ll_returned, 7);
        viewIdsMap.put(R.id.tv_returned, 8);
        viewIdsMap.put(R.id.ll_employed, 9);
        viewIdsMap.put(R.id.tv_employed, 10);
        viewIdsMap.put(R.id.ll_coupon, 11);
        viewIdsMap.put(R.id.tv_coupon, 12);
    }
    private long dirtyFlags = -1L;
    @NonNull private final LinearLayout rootLayout;

    public SearchStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdsMap));
    }

    private SearchStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[11],
                (LinearLayout) bindings[9], (LinearLayout) bindings[5], (LinearLayout) bindings[7],
                (LinearLayout) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[12],
                (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Bit 2 is the only flag this class sets. It just keeps hasPendingBindings true until
        // executeBindings runs.
        synchronized(this) {dirtyFlags = 2;}
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {if(dirtyFlags != 0) {return true;}}
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {setViewModel((BaseViewModel) variable);}
        else {variableSet = false;}
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {this.mViewModel = viewModel;}

    @Override
    protected void executeBindings() {
        // Nothing reads the model here. Clearing the flag makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {this.dirtyFlags = 0;}
    }
}
