/*
 * Binds one address-list row to an AddressItemViewModel. It shows the name, the mobile number
 * after StringUtils.phoneEncrypt, the address text and the bean's detail string, toggles a default
 * marker, and wires three click commands. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose masks match. Each observable the view model
 * exposes is registered in a numbered slot from 0 to 4, so its change reports return through
 * onFieldChange with that slot number.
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
import android.widget.TextView;

import com.alvino.mvvm.widget.SwipeItemLayout;

/**
 * The six TextViews handed to super are reached through inherited fields such as nameView and
 * deleteView. The five views declared here are held only by this class.
 */
public class AddressItemBindingImpl extends UserItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final SwipeItemLayout swipeLayout;
    @NonNull
    private final TextView detailText;
    @NonNull
    private final ImageView defaultIcon;
    @NonNull
    private final TextView phoneText;

    static {
        // mapBindings is given no included layouts and no id-to-index table.
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }

    /**
     * Bit set of pending changes, always read and written inside synchronized(this); the bit
     * meanings are listed in the mapping at the end of the class. The initial all-ones value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots with the layout's views. The private constructor
        // casts each slot by index, so this index order must match the layout.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }

    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 5 matches the five observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange. Slots 10, 5, 6, 3, 2 and 7 go to the superclass; slots 0, 1, 4, 8 and 9
        // are kept here.
        super(bindingComponent, root, 5
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[7]

        );
        // Each captured view has its tag reset to null, including the inherited ones below.
        this.deleteView.setTag(null);
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.detailText = (TextView) bindings[4];
        this.detailText.setTag(null);
        this.phoneText = (TextView) bindings[8];
        this.phoneText.setTag(null);
        this.defaultIcon = (ImageView) bindings[9];
        this.defaultIcon.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.defaultView.setTag(null);
        this.addressView.setTag(null);
        this.editView.setTag(null);


        // Tagging the root links it to this binding. invalidateAll then schedules a first pass
        // that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x40 is part of every mask in executeBindings, so
            // the next pass recomputes all views and re-registers all five observables, whatever
            // other bits were set.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including those from invalidateAll or setViewModel, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with ClassCastException.
        if (com.alvino.user.BR.viewModel == variableId) {
            setViewModel((com.alvino.user.ui.viewmodel.AddressItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.user.ui.viewmodel.AddressItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 appears in every mask. A new view model, or null, therefore refreshes all
            // views, click handlers and observable registrations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.alvino.user.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsDefault((android.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelNameObservable((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPhoneObservable((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelAddressBeanObservable((android.databinding.ObservableField<com.alvino.mvvm.entity.user.address.AddressBean>) object, fieldId);
            case 4:
                return onChangeViewModelAddressDetail((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsDefault(android.databinding.ObservableBoolean ViewModelIsDefault, int fieldId) {
        // Only a BR._all notification marks the field dirty. Other field ids return false and
        // are ignored.
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameObservable(android.databinding.ObservableField<String> ViewModelNameObservable, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneObservable(android.databinding.ObservableField<String> ViewModelPhoneObservable, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressBeanObservable(android.databinding.ObservableField<com.alvino.mvvm.entity.user.address.AddressBean> ViewModelAddressBeanObservable, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressDetail(android.databinding.ObservableField<String> ViewModelAddressDetail, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change reported while the views
            // are being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false. A missing view model or observable therefore yields null
        // text, null commands and, through the ternary below, GONE.
        java.lang.String viewModelAddressBeanObservableDetail = null;
        java.lang.String ViewModelPhoneObservableGet = null;
        java.lang.String viewModelPhoneObservableGet = null;
        com.alvino.mvvm.entity.user.address.AddressBean viewModelAddressBeanObservableGet = null;
        com.alvino.user.ui.viewmodel.AddressItemViewModel viewModel = this.viewModel;
        java.lang.String ViewModelAddressDetailGet = null;
        java.lang.String viewModelNameObservableGet = null;
        int viewModelIsDefaultGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsDefaultGet = false;
        BindingCommand viewModelEditCommand = null;
        android.databinding.ObservableBoolean viewModelIsDefault = null;
        BindingCommand viewModelConfirmCommand = null;
        android.databinding.ObservableField<com.alvino.mvvm.entity.user.address.AddressBean> viewModelAddressBeanObservable = null;
        android.databinding.ObservableField<java.lang.String> viewModelNameObservable = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneObservable = null;
        BindingCommand viewModelDeleteCommand = null;
        android.databinding.ObservableField<java.lang.String> ViewModelAddressDetail = null;

        // 0x7f covers bits 0 to 6, the only bits callers set. The apply section after this block
        // tests the same masks against the locals filled here.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is full invalidate (0x40), new view model (0x20) or an isDefault change (0x1).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDefault
                        viewModelIsDefault = viewModel.isDefault;
                    }
                    // Registering the current isDefault object in slot 0 is what routes its later
                    // changes to onFieldChange case 0.
                    updateRegistration(0, viewModelIsDefault);


                    if (viewModelIsDefault != null) {
                        // read viewModel.isDefault.get()
                        viewModelIsDefaultGet = viewModelIsDefault.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    // Worked cases: isDefault true makes defaultView VISIBLE; false, a null
                    // observable or a null view model all give GONE.
                    if(viewModelIsDefaultGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModelIsDefault.get() ? View.VISIBLE : View.GONE
                    viewModelIsDefaultGetViewVISIBLEViewGONE = ((viewModelIsDefaultGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The three commands are plain fields, not observables. They are re-read only on a new
            // view model or a full invalidate (0x60), never when an observable reports a change.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    // read viewModel.editCommand
                    viewModelEditCommand = viewModel.editCommand;
                }
            }
                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelNameObservable = viewModel.name;
                        }
                        // Slot 1. The 0x62 mask reruns this block when name reports a change.
                        updateRegistration(1, viewModelNameObservable);


                        if (viewModelNameObservable != null) {
                            // read viewModel.name.get()
                            viewModelNameObservableGet = viewModelNameObservable.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelPhoneObservable = viewModel.mobile;
                        }
                        // Slot 2. Only the result of phoneEncrypt reaches phoneView, never the raw
                        // mobile value. A null observable passes null to phoneEncrypt.
                        updateRegistration(2, viewModelPhoneObservable);


                        if (viewModelPhoneObservable != null) {
                            // read viewModel.mobile.get()
                            viewModelPhoneObservableGet = viewModelPhoneObservable.get();
                        }


                        // read com.alvino.mvvm.utils.StringUtils.phoneEncrypt(viewModel.mobile.get())
                        ViewModelPhoneObservableGet = com.alvino.mvvm.utils.StringUtils.phoneEncrypt(viewModelPhoneObservableGet);
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.addressText
                            ViewModelAddressDetail = viewModel.addressText;
                        }
                        // Slot 4: addressText feeds addressView and is tracked apart from
                        // addressBean in slot 3, which feeds detailText.
                        updateRegistration(4, ViewModelAddressDetail);


                        if (ViewModelAddressDetail != null) {
                            // read viewModel.addressText.get()
                            ViewModelAddressDetailGet = ViewModelAddressDetail.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.addressBean
                            viewModelAddressBeanObservable = viewModel.addressBean;
                        }
                        // Slot 3. Only a new value set on the addressBean field reruns this block;
                        // a null bean leaves the detail text null.
                        updateRegistration(3, viewModelAddressBeanObservable);


                        if (viewModelAddressBeanObservable != null) {
                            // read viewModel.addressBean.get()
                            viewModelAddressBeanObservableGet = viewModelAddressBeanObservable.get();
                        }


                        if (viewModelAddressBeanObservableGet != null) {
                            // read viewModel.addressBean.get().getDetail()
                            viewModelAddressBeanObservableDetail = viewModelAddressBeanObservableGet.getDetail();
                        }
                }
            }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // deleteView and phoneText share the delete command, itemLayout gets confirm, and
            // defaultIcon and editView share edit. A null view model passes null commands to all
            // five.
            ViewAdapter.onClickCommand(this.deleteView, viewModelDeleteCommand, false);
            ViewAdapter.onClickCommand(this.itemLayout, viewModelConfirmCommand, false);
            ViewAdapter.onClickCommand(this.phoneText, viewModelDeleteCommand, false);
            ViewAdapter.onClickCommand(this.defaultIcon, viewModelEditCommand, false);
            ViewAdapter.onClickCommand(this.editView, viewModelEditCommand, false);
        }

        // Each view is written only when its own mask matched above, so the local it reads was
        // freshly computed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelAddressBeanObservableDetail);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelNameObservableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, ViewModelPhoneObservableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.defaultView.setVisibility(viewModelIsDefaultGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, ViewModelAddressDetailGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isDefault
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.mobile
        flag 3 (0x8L): viewModel.addressBean
        flag 4 (0x10L): viewModel.addressText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModelIsDefault.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModelIsDefault.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
