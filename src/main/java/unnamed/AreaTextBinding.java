/*
 * Binds one address-area item view model to a single TextView. The text shows the name from the
 * view model's observable area, the colour switches between a red and a black resource colour on
 * its observable selected flag, and clicks go to its clickCommand. Setters and observable
 * callbacks only record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the view properties whose bits
 * are set. Bit 0x1 marks the area field, 0x2 the selected field, 0x4 a new view model and 0x8 a
 * full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.mvvm.entity.address.AreaBean;
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.AddressAreaItemViewModel;

public class AreaTextBinding extends ItemAddressAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =  null;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x8, which
     * every update mask in executeBindings includes, so the first pass binds text, colour and
     * click.
     */
    private long mDirtyFlags = -1L;

    public AreaTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, mapped to slot 0, and that TextView is what gets handed
        // to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AreaTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 2 is the number of observable fields tracked here: local id 0 for area and 1 for
        // selected, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
              , (TextView) bindings[0]
        );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, since 0x8 alone already selects every
                // update in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddressAreaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressAreaItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside all three masks (0xd, 0xe, 0xc), so swapping the view model
            // refreshes text, colour and click command together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-value change (BR._all) of a tracked field dirties the binding. Any
                // other fieldId returns false and schedules nothing.
                return onChangeViewModelAreaBeanObservableField((ObservableField<AreaBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectedObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAreaBeanObservableField(ObservableField<AreaBean> ViewModelAreaBeanObservableField, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedObservable(ObservableBoolean ViewModelIsSelectedObservable, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAreaBeanName = null;
        int viewModelIsSelectedViewTextViewColorAndroidColorDefaultTextRedViewTextViewColorAndroidColorDefaultTextBlack = 0;
        AreaBean viewModelAreaBean = null;
        boolean viewModelIsSelected = false;
        ObservableField<AreaBean> viewModelAreaBeanObservableField = null;
        AddressAreaItemViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelIsSelectedObservable = null;
        ActionCommand viewModelClickCommand = null;

        // 0xf covers all four dirty bits, so with none of them set nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.area
                            viewModelAreaBeanObservableField = viewModel.area;
                        }
                        // Re-registering on each text pass points local id 0 at the current view
                        // model's area field, or at null when there is no view model. In that case
                        // the name stays null.
                        updateRegistration(0, viewModelAreaBeanObservableField);

                        if (viewModelAreaBeanObservableField != null) {
                            // read ViewModelAreaBeanObservableField.get()
                            viewModelAreaBean = viewModelAreaBeanObservableField.get();
                        }


                        if (viewModelAreaBean != null) {
                            // read ViewModelAreaBean.name
                            viewModelAreaBeanName = viewModelAreaBean.getName();
                        }
                }
                // Example: a change to selected sets only 0x2. Because 0x2 & 0xd and 0x2 & 0xc are
                // both 0, only this colour branch and the setTextColor call below run.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelIsSelectedObservable = viewModel.selected;
                        }
                        updateRegistration(1, viewModelIsSelectedObservable);

                        if (viewModelIsSelectedObservable != null) {
                            // read ViewModelIsSelectedObservable.get()
                            viewModelIsSelected = viewModelIsSelectedObservable.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsSelected) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read ViewModelIsSelected ? @color/default_text_red : @color/default_text_black
                        viewModelIsSelectedViewTextViewColorAndroidColorDefaultTextRedViewTextViewColorAndroidColorDefaultTextBlack = ViewDataBinding.getColorFromResource(textView, viewModelIsSelected ? R.color.default_text_red : R.color.default_text_black);
                }
                // clickCommand is read as a plain field and is not registered for change tracking,
                // so it is reread only for a new view model or a full invalidation.
                if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The name passed here is null whenever the view model, its area field or the bean
                // is null.
                TextViewBindingAdapter.setText(this.textView, viewModelAreaBeanName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model or selected field the flag stays false, so the black colour
            // resource is applied.
            this.textView.setTextColor(viewModelIsSelectedViewTextViewColorAndroidColorDefaultTextRedViewTextViewColorAndroidColorDefaultTextBlack);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CommandBindingAdapter.onClickCommand(this.textView, viewModelClickCommand, false);
        }
    }
}
