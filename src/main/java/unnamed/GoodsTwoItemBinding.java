/*
 * Binds an item layout whose views are only looked up, with no values bound from the view model.
 * Five views are mapped by id into binding slots 1 to 5 and passed to the superclass, and the root
 * layout sits in slot 0. No observable fields are tracked, setting a view model changes no dirty
 * bit, and executeBindings only clears the flags, so views keep whatever their layout or outside
 * code gives them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.MineIntegralGoodsViewModel;

public class GoodsTwoItemBinding extends MineExchangeShopItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slot numbers are the indices the private constructor reads: goods name 1, goods tag 2,
        // home_textview8 3, home_textview5 4, image 5.
        sViewIds.put(R.id.tv_goods_name, 1);
        sViewIds.put(R.id.tv_goods_tag, 2);
        sViewIds.put(R.id.home_textview8, 3);
        sViewIds.put(R.id.home_textview5, 4);
        sViewIds.put(R.id.iv_goods_two_img, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public GoodsTwoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private GoodsTwoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which is why onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.alvino.mvvm.widget.CustomRoundAngleImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x2 bit only schedules a pass; executeBindings clears it without
                // reading it.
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
            setViewModel((MineIntegralGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineIntegralGoodsViewModel viewModel) {
        // Only stores the view model: no dirty bit, property notification or rebind follows, so
        // views are not updated by this call.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state reported by hasPendingBindings; there are no
        // view updates to make.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
