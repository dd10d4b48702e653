/*
 * Binds one invite row from a SuccessInviteItemViewModel. Its headImage, mobile and amountText
 * fields are observed and written into the avatar and the two texts, and its detailsCommand
 * becomes the row's click. Setting the view model, a field change or invalidateAll sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-registers the three fields and, if any bit was set, rewrites all four views at once. Bits are
 * 0x1, 0x2 and 0x4 for the fields, 0x8 for the view model and 0x10 for a full pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.user.BR;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.SuccessInviteItemViewModel;

/**
 * Binds one successful invite (R.layout.user_item_success_invite): avatar, mobile, earned amount; a click opens the income detail.
 */
public class UserItemSuccessInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so no view is mapped by id here.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView amountText;
    @Nullable
    protected SuccessInviteItemViewModel viewModel;
    /** One bit per registered observable, then the view model, then the first full pass. */
    private long mDirtyFlags = -1L;

    public UserItemSuccessInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the avatar at 1, the mobile text at 2 and the
        // amount text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserItemSuccessInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match registration ids 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3);
        this.rootView = (LinearLayout) bindings[0];
        // Each found view's tag is reset to null, and setRootTag then ties the root to this
        // binding.
        this.rootView.setTag(null);
        this.avatarImage = (RoundImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.mobileText = (TextView) bindings[2];
        this.mobileText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x10, so the first pass writes every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because any nonzero value makes executeBindings write
            // every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SuccessInviteItemViewModel) variable);
            return true;
        }
        // Any other variable id is refused and nothing changes.
        return false;
    }

    
    public void setViewModel(@Nullable SuccessInviteItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 lies above the field bits 0x1 to 0x4, so it never collides with onFieldChange.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of any registered observable of the view model marks its own bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            // Example: a change on mobile, local id 1, sets 1L << 1 = 0x2. Ids outside 0 to 2, or
            // other field ids, return false and mark nothing.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change arriving during the pass sets new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        SuccessInviteItemViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelHeadImage = viewModel != null ? viewModel.headImage : null;
        // Registration runs before the zero check and even with null, so the listeners move to the
        // current view model's fields or are dropped.
        updateRegistration(0, viewModelHeadImage);
        ObservableField<String> viewModelMobile = viewModel != null ? viewModel.mobile : null;
        updateRegistration(1, viewModelMobile);
        ObservableField<String> viewModelAmountText = viewModel != null ? viewModel.amountText : null;
        updateRegistration(2, viewModelAmountText);
        // With zero flags no view is touched, though the registrations above still ran.
        if (dirtyFlags == 0) {
            return;
        }
        // A null view model or field passes null as the image string, while the mipmap and the
        // three zeros stay constant.
        ViewAdapter.LivingListBean(this.avatarImage, viewModelHeadImage != null ? viewModelHeadImage.get() : null, R.mipmap.ic_default_oval, 0, 0, 0);
        TextViewBindingAdapter.setText(this.mobileText, viewModelMobile != null ? viewModelMobile.get() : null);
        TextViewBindingAdapter.setText(this.amountText, viewModelAmountText != null ? viewModelAmountText.get() : null);
        // detailsCommand is read directly, not observed, so a new command reaches the row only on
        // a later pass.
        CommandBindingAdapter.onClickCommand(this.rootView, viewModel != null ? viewModel.detailsCommand : null, false);
    }
}
