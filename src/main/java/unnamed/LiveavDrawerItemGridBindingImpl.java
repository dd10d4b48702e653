/*
 * Binds a live-room item view model to five views: a rounded cover image, a status icon, a
 * clickable container, a room-name text and a view-count text. Setting a view model, or a change
 * from one of three registered observables, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and writes only the views whose masks match.
 * Each block that reads an observable also re-registers it, so listeners move to the fields of the
 * current view model.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.BR;

/**
 * Binds a LivingItemViewModel to one live room item. Bits 0x1 to 0x4 follow local field ids 0 to
 * 2, 0x8 marks a new view model and 0x10 marks a full invalidation.
 */
public class LiveavDrawerItemGridBindingImpl extends LiveRoomItemBindingBase {

    
    
    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all five views are tagged for binding and none is mapped by id alone. This
     * gives the 5 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings walks the tagged views under root and returns an array of 5 slots, which the
     * private constructor casts by index.
     */
    public LiveavDrawerItemGridBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveavDrawerItemGridBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match ids 0 to 2 used by updateRegistration and onFieldChange. The
        // slot indexes follow the layout: 0 is the root RelativeLayout, 1 and 2 are the two
        // images, and 3 and 4 are the two texts.
        super(bindingComponent, root, 3
            , (com.alvino.mvvm.widget.CustomRoundAngleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find each view, now that every view is
        // held in a field.
        this.roomImageView.setTag(null);
        this.statusImageView.setTag(null);
        this.itemLayout.setTag(null);
        this.viewCountView.setTag(null);
        this.roomNameView.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so every view is written once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies in every mask that executeBindings tests, so
                // any other pending bit would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so pending work consists only of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false so the caller knows it
        // was not applied. A value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LivingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LivingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the 0x18, 0x19, 0x1a and 0x1c masks. A new view model, or null,
            // therefore re-reads and re-registers every field.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding learn of the new view model before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids given to updateRegistration in executeBindings: 0
        // for countText, 1 for loadingImage and 2 for livingBean. An unknown id returns false and
        // sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusResId((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLiveListBeanObservableField((android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LivingListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewCount(android.databinding.ObservableField<java.lang.String> ViewModelViewCount, int fieldId) {
        // Only a change reported as BR._all sets 0x1. Any specific property id is ignored, and
        // false tells the caller that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusResId(android.databinding.ObservableInt ViewModelStatusResId, int fieldId) {
        // Follows the same rule as the handler above, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveListBeanObservableField(android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LivingListBean> ViewModelLiveListBeanObservableField, int fieldId) {
        // Follows the same rule, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // written then sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model. A view model set meanwhile raises 0x8
        // for the next pass.
        com.alvino.liveroom.ui.viewModel.LivingItemViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelStatusResId = null;
        java.lang.String livingListBeanBRImageRoomImage = null;
        android.databinding.ObservableField<java.lang.String> viewModelViewCount = null;
        ActionCommand viewModelJoinRoomCommand = null;
        java.lang.String viewModelViewCountGet = null;
        int viewModelStatusResIdGet = 0;
        com.alvino.mvvm.entity.liveroom.LivingListBean viewModelLiveListBeanObservableFieldGet = null;
        android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LivingListBean> viewModelLiveListBeanObservableField = null;
        java.lang.String livingListBeanBRRoomName = null;

        // 0x1f covers every stored bit. Each branch below adds 0x18 (view model or all) to its own
        // field bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model the command stays null, and null is what reaches the
                    // click handler.
                    if (viewModel != null) {
                        // read viewModel.joinRoomCommand
                        viewModelJoinRoomCommand = viewModel.enterCommand;
                    }
            }
            // Worked example: if only countText reports a change, dirtyFlags is 0x1. 0x1 & 0x19 is
            // nonzero, while 0x1 against 0x18, 0x1a and 0x1c gives 0, so only this block runs and
            // only viewCountView is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewCount
                        viewModelViewCount = viewModel.countText;
                    }
                    // Moves listener id 0 to the current observable. A null field only drops the
                    // earlier listener, so a replaced view model's field no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelViewCount);


                    // A missing field leaves the text null, and null is then bound to
                    // viewCountView.
                    if (viewModelViewCount != null) {
                        // read viewModel.viewCount.get()
                        viewModelViewCountGet = viewModelViewCount.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusResId
                        viewModelStatusResId = viewModel.loadingImage;
                    }
                    updateRegistration(1, viewModelStatusResId);


                    // Without the field the resource id stays 0.
                    if (viewModelStatusResId != null) {
                        // read viewModel.statusResId.get()
                        viewModelStatusResIdGet = viewModelStatusResId.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveListBeanObservableField
                        viewModelLiveListBeanObservableField = viewModel.livingBean;
                    }
                    // Only the field is registered, not the bean it holds. A rebind from here
                    // therefore follows a new value being set in the field, not edits inside the
                    // bean.
                    updateRegistration(2, viewModelLiveListBeanObservableField);


                    if (viewModelLiveListBeanObservableField != null) {
                        // read viewModel.liveListBeanObservableField.get()
                        viewModelLiveListBeanObservableFieldGet = viewModelLiveListBeanObservableField.get();
                    }

                // When the field holds null, roomName and roomImage stay null, and both views are
                // bound with null.
                if(viewModelLiveListBeanObservableFieldGet != null) {
                    // read viewModel.liveListBeanObservableField.get().roomName
                    livingListBeanBRRoomName = viewModelLiveListBeanObservableFieldGet.getRoomName();
                    // read viewModel.liveListBeanObservableField.get().roomImage
                    livingListBeanBRImageRoomImage = viewModelLiveListBeanObservableFieldGet.getRoomImage();
                }
            }
        }
        // Name and image come from the same bean read, so they are always rebound together.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The cover loads from the bean's roomImage, with zeros in the remaining four
            // positions.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.roomImageView, livingListBeanBRImageRoomImage, 0, 0, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameView, livingListBeanBRRoomName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes a null URL, so the status icon is driven only by the resource id from
            // statusResId. A null statusResId passes 0.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.statusImageView, null, viewModelStatusResIdGet, 0, 0, 0);
        }
        // joinRoomCommand is a plain field and is re-read only on a new view model or full
        // invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            ClickCommandAdapter.onClickCommand(this.itemLayout, viewModelJoinRoomCommand, false);
        }
        // Uses the same 0x19 mask that computed the text, so a pass for another field never
        // overwrites the count with null.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, viewModelViewCountGet);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
