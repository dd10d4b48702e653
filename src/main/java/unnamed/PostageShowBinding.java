/*
 * Binds three ObservableFields of the view model to text views, plus the logo image and the copy
 * click. executeBindings registers each field under local ids 0 to 2, so a change reaches
 * onFieldChange, sets a dirty bit and asks for a rebind. Every rebind then writes all the views. A
 * new view model or invalidateAll also sets bits and requests a rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.postage.StepView;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.ShoppingPostageViewModel;

/**
 * Binding of shopping_postage_show: carrier logo, carrier name and phone, tracking number with a
 * copy button, and the tracking steps.
 */
public class PostageShowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only these two views are found by id. The tagged views fill slots 0 to 5, and these take
        // slots 6 and 7.
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.step_view, 7);
    }

    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final StepView stepView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final TextView expNameText;
    @NonNull
    private final TextView expPhoneText;
    @NonNull
    private final TextView numberText;
    @NonNull
    private final TextView copyText;

    @Nullable
    protected ShoppingPostageViewModel viewModel;

    /**
     * Bits 0x1 to 0x4 follow expName, expPhone and number; 0x8 the view model; 0x10 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public PostageShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, matching the highest index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PostageShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are expName, expPhone and number, registered in executeBindings.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding markers the layout carried, once the view has been
        // found.
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.expNameText = (TextView) bindings[2];
        this.expNameText.setTag(null);
        this.expPhoneText = (TextView) bindings[3];
        this.expPhoneText.setTag(null);
        this.numberText = (TextView) bindings[4];
        this.numberText.setTag(null);
        this.copyText = (TextView) bindings[5];
        this.copyText.setTag(null);
        this.titleBar = (TitleBar) bindings[6];
        this.stepView = (StepView) bindings[7];
        setRootTag(root);
        // Starting fully dirty makes the first rebind fill every view.
        invalidateAll();
    }

    @NonNull
    public static PostageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (PostageShowBinding) inflateInternal(inflater, R.layout.shopping_postage_show, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed, so the full-invalidation bit stands alone.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted; any other id returns false so the caller knows it was not set.
        if (BR.vm == variableId) {
            setViewModel((ShoppingPostageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ShoppingPostageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field change notices for ids 0 to 2 count. For example, localFieldId 1
        // (expPhone) sets 0x2.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before reading values, and every view is written whatever bits
            // were set.
            mDirtyFlags = 0;
        }
        ShoppingPostageViewModel viewModel = this.viewModel;
        ObservableField<String> expName = viewModel != null ? viewModel.expName : null;
        ObservableField<String> expPhone = viewModel != null ? viewModel.expPhone : null;
        ObservableField<String> number = viewModel != null ? viewModel.number : null;
        // updateRegistration moves the listener to the current field, so a new view model's fields
        // replace the old ones. A null field drops the registration.
        updateRegistration(0, expName);
        updateRegistration(1, expPhone);
        updateRegistration(2, number);
        TextViewBindingAdapter.setText(this.expNameText, expName != null ? expName.get() : null);
        TextViewBindingAdapter.setText(this.expPhoneText, expPhone != null ? expPhone.get() : null);
        TextViewBindingAdapter.setText(this.numberText, number != null ? number.get() : null);
        // With no view model the logo and the copy click keep whatever they had before.
        if (viewModel != null) {
            // launcherIcon is read but not registered, so a change to it shows only at the next
            // rebind.
            ViewAdapter.setImageUri(this.logoImage, viewModel.launcherIcon.get());
            ClickCommandAdapter.onClickCommand(this.copyText, viewModel.copyCommand, false);
        }
    }
}
