/*
 * Binds one goods-property row: two TextViews show the name and value of the GoodsPropertyBean
 * held in the view model's observable property. Changes are tracked in dirtyFlags. Bit 0x1 means
 * the property changed, 0x2 means a new view model was set, and 0x4 means invalidateAll was
 * called. setViewModel and onFieldChange set bits and request a rebind. executeBindings then takes
 * and clears the bits, re-registers the observable property, and writes both texts.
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

import com.alvino.home.BR;
import com.alvino.home.ui.viewmodel.HomeGoodsPropertyItemViewModel;
import com.alvino.mvvm.entity.search.GoodsPropertyBean;

public class GoodsPropertyBinding extends HomeDetailSkuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = null;
    }
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView nameTextView;
    @NonNull
    private final TextView valueTextView;
    /**
     * Starting at -1 sets every bit, so the first executeBindings sees work pending even before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public GoodsPropertyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the layout. Index 0 is the root LinearLayout and
        // indexes 1 and 2 are the name and value TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private GoodsPropertyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves registration slot 0, which executeBindings uses for
        // the view model's property.
        super(bindingComponent, root, 1
        );
        this.root = (LinearLayout) bindings[0];
        // The binding tags on these views are cleared after mapping, since the views are now held
        // in fields.
        this.root.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.valueTextView = (TextView) bindings[2];
        this.valueTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping other pending bits. That loses nothing,
                // because 0x4 alone still matches the 0x7 mask and triggers a full rebind.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted as the view-model id. Any other id returns false, so
        // the caller knows it was not handled.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a
            // HomeGoodsPropertyItemViewModel. A null value is accepted and clears the view model.
            setViewModel((HomeGoodsPropertyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeGoodsPropertyItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model rereads the property and
            // resets both texts.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the property registered by updateRegistration(0, ...) in
                // executeBindings. Other slot ids report no change.
                return onChangeViewModelPropertyBeanObservable((ObservableField<GoodsPropertyBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPropertyBeanObservable(ObservableField<GoodsPropertyBean> ViewModelPropertyBeanObservable, int fieldId) {
        // Only a BR._all notification, the kind sent when an ObservableField's value is replaced,
        // marks bit 0x1. Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeGoodsPropertyItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelValueGet = null;
        com.alvino.mvvm.entity.search.GoodsPropertyBean javaLangObjectNullCheck = null;
        java.lang.String viewModelPropertyBeanGetName = null;
        android.databinding.ObservableField<com.alvino.mvvm.entity.search.GoodsPropertyBean> viewModelProperty = null;
        com.alvino.mvvm.entity.search.GoodsPropertyBean viewModelPropertyBeanGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.property
                    viewModelProperty = viewModel.property;
                }
                // Registering on every pass moves the listener to the current view model's
                // property. When the view model is null, the registration in slot 0 is dropped.
                updateRegistration(0, viewModelProperty);


                if (viewModelProperty != null) {
                    // read viewModel.property.get()
                    viewModelPropertyBeanGet = viewModelProperty.get();
                }


                // If the view model, its property or the bean is null, both strings stay null and
                // the TextViews are set to null text.
                javaLangObjectNullCheck = viewModelPropertyBeanGet;
                if (javaLangObjectNullCheck != null) {
                    // read viewModel.property.get().getValue()
                    viewModelValueGet = javaLangObjectNullCheck.getValue();
                    // read viewModel.property.get().getName()
                    viewModelPropertyBeanGetName = javaLangObjectNullCheck.getName();
                }
        }
        // Example: a property change sets 0x1, and 0x1 & 0x7 is nonzero, so both texts are
        // rewritten from the new bean.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.nameTextView, viewModelPropertyBeanGetName);
            TextViewBindingAdapter.setText(this.valueTextView, viewModelValueGet);
        }
    }
}
