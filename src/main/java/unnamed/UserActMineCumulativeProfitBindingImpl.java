/*
 * Binds the cumulative profit layout. mapBindings puts the root LinearLayout in slot 0 and the
 * indicator, title bar and pager in slots 1 to 3, and the constructor hands those three to the
 * superclass. No observable field is registered, so the dirty flags come only from invalidateAll
 * (0x2) and setViewModel (0x1). Both request a rebind, and executeBindings takes and clears the
 * flags under the object's lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.UserMineCumulativeProfitViewModel;

/**
 * Binds the cumulative profit screen: title bar, tab indicator and pager, set up by the screen itself.
 */
public class UserActMineCumulativeProfitBindingImpl extends UserActMineCumulativeProfitBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. The constructor casts slots 1, 2 and 3 to
        // MagicIndicator, TitleBar and ViewPager, so these numbers and those casts must change
        // together.
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    private final LinearLayout rootView;
    /** One bit per registered observable, then the view model, then the first full pass. */
    private long mDirtyFlags = -1L;

    public UserActMineCumulativeProfitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 for the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserActMineCumulativeProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no local observable slots, and nothing in this class calls
        // updateRegistration.
        super(bindingComponent, root, 0
                , (MagicIndicator) bindings[1]
                , (TitleBar) bindings[2]
                , (ViewPager) bindings[3]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the starting all-ones flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops every earlier bit, including a pending 0x1. The value stays
            // non-zero, so a pass is still pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the field starts at
            // -1 and invalidateAll leaves 0x2.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((UserMineCumulativeProfitViewModel) variable);
            // Only BR.viewModel is accepted. The cast throws ClassCastException for an object of
            // another type, and any other id returns false.
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UserMineCumulativeProfitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks the view model bit. Listeners of the viewModel property are then notified, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of any registered observable of the view model marks its own bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Setters use the same lock, so a change that arrives during this pass sets fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMineCumulativeProfitViewModel viewModel = this.viewModel;
        // With no bit set, the pass ends here.
        if (dirtyFlags == 0) {
            return;
        }

    }
}
