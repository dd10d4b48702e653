/*
 * Binds a link-mic accept layout to a LiveLinkMicAcceptViewModel through the Android data binding
 * library. Each of the eight observable view-model fields owns one dirty bit, from 0x1 to 0x80,
 * with slot n giving bit 1<<n. The view-model reference owns 0x100 and a full invalidation owns
 * 0x200. Observable changes reach onFieldChange, which sets the matching bit, while setViewModel
 * and invalidateAll set their own bits and request a rebind. executeBindings then takes and clears
 * the bits under the instance lock, re-reads and re-registers only the groups whose mask matches,
 * and updates only the views those groups feed, so the shared mDirtyFlags field is the sole link
 * between the two phases.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;

public class LinkMicAcceptBinding extends ActivityBindingBase {

    
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space_view, 8);
        sViewsWithIds.put(R.id.cl_title, 9);
        sViewsWithIds.put(R.id.v_title_line, 10);
        sViewsWithIds.put(R.id.ll_link_layout, 11);
        sViewsWithIds.put(R.id.v_bottom_line, 12);
        sViewsWithIds.put(R.id.cl_bottom_group_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final com.alvino.mvvm.widget.RoundImageView avatarView;
    @NonNull
    private final android.widget.TextView recipientNameView;
    @NonNull
    private final android.widget.TextView cancelBtn;
    @NonNull
    private final android.widget.TextView confirmBtn;

    public LinkMicAcceptBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14-slot array once at construction, and the private constructor
        // then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LinkMicAcceptBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the id-only views plus the views it exposes. The literal 8 is
        // the number of observable slots this binding can register, which matches cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it. Every
        // cast assumes the inflated layout matches the slot order above.
        this.vipImageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.avatarView = (com.alvino.mvvm.widget.RoundImageView) bindings[3];
        this.avatarView.setTag(null);
        this.recipientNameView = (android.widget.TextView) bindings[5];
        this.recipientNameView.setTag(null);
        this.cancelBtn = (android.widget.TextView) bindings[6];
        this.cancelBtn.setTag(null);
        this.confirmBtn = (android.widget.TextView) bindings[7];
        this.confirmBtn.setTag(null);
        this.remindContentView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later. The
        // final invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone still selects every block in executeBindings, because each group
                // mask (0x301, 0x30a, 0x304, 0x310, 0x320, 0x300, 0x340, 0x380) includes it.
                // Overwriting instead of OR-ing is enough, since a full pass rereads everything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation until executeBindings zeroes the flags.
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
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x100 makes the next pass re-read every group from the new reference. That includes
        // the three commands, which are plain fields and are picked up only here or on
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that its viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateRegistration. A true
        // result tells the library to request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipientNameObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecipientOvalObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmBtnContentObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDefaultHeadResId((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsVip((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTitleName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRemindContentObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCancelBtnContentObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, sent when the whole observable value is set, marks bit 0x1; any
     * other fieldId is ignored and returns false. The seven handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelRecipientNameObs(android.databinding.ObservableField<java.lang.String> ViewModelRecipientNameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipientOvalObs(android.databinding.ObservableField<java.lang.String> ViewModelRecipientOvalObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmBtnContentObs(android.databinding.ObservableField<java.lang.String> ViewModelConfirmBtnContentObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultHeadResId(android.databinding.ObservableInt ViewModelDefaultHeadResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the VIP icon block, and no other view depends on it.
     */
    private boolean onChangeViewModelIsVip(android.databinding.ObservableBoolean ViewModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleName(android.databinding.ObservableField<java.lang.String> ViewModelTitleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemindContentObs(android.databinding.ObservableField<java.lang.String> ViewModelRemindContentObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelBtnContentObs(android.databinding.ObservableField<java.lang.String> ViewModelCancelBtnContentObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel viewModel = mViewModel;
        // These locals default to null, 0 and false, which is what the views receive when
        // viewModel or one of its observables is null.
        java.lang.String recipientNameObsViewModelRecipientNameObsGet = null;
        java.lang.String viewModelRecipientOvalObsGet = null;
        java.lang.String viewModelTitleNameGet = null;
        java.lang.String viewModelRecipientNameObsGet = null;
        int viewModelDefaultHeadResIdGet = 0;
        BindingCommand viewModelConfirmBtnCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelRecipientNameObs = null;
        java.lang.String viewModelConfirmBtnContentObsGet = null;
        int viewModelIsVipViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelRecipientOvalObs = null;
        java.lang.String viewModelCancelBtnContentObsGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitleName = null;
        BindingCommand viewModelCancelBtnCommand = null;
        boolean viewModelIsVipGet = false;
        BindingCommand viewModelCloseCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelCancelBtnContentObs = null;
        android.databinding.ObservableBoolean viewModelIsVip = null;
        android.databinding.ObservableField<java.lang.String> viewModelRemindContentObs = null;
        java.lang.String viewModelRemindContentObsGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmBtnContentObs = null;
        android.databinding.ObservableInt viewModelDefaultHeadResId = null;

        // 0x3ff covers every bit from 0x1 to 0x200, so with no dirty bit the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Group for recipientNameObs, which runs on bit 0x1, 0x100 or 0x200. For example, if
            // only that observable is set, dirtyFlags is 0x1: this group and the recipientNameView
            // update run, and every other group mask ANDs to zero.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel viewModel1 = viewModel;


                    // Each group re-checks viewModel for null on its own, so a cleared view-model
                    // leaves its observable null and the matching view gets its default.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelRecipientNameObs = viewModel1.recipientNameObs;
                    }
                    // updateRegistration moves the slot-0 listener to the current observable, or
                    // drops it when the value is null, so a replaced view-model stops driving this
                    // view.
                    updateRegistration(0, viewModelRecipientNameObs);


                    if (viewModelRecipientNameObs != null) {
                        // read viewModel.recipientNameObs.get()
                        recipientNameObsViewModelRecipientNameObsGet = viewModelRecipientNameObs.get();
                    }
            }
            // recipientOvalObs and defaultHeadResId share one group because the avatar call needs
            // both. A change to either one (0x2 or 0x8) re-reads the pair.
            if ((dirtyFlags & 0x30aL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelRecipientOvalObs = viewModel1.recipientOvalObs;
                        // read viewModel.defaultHeadResId
                        viewModelDefaultHeadResId = viewModel1.defaultHeadResId;
                    }
                    updateRegistration(1, viewModelRecipientOvalObs);
                    updateRegistration(3, viewModelDefaultHeadResId);


                    if (viewModelRecipientOvalObs != null) {
                        // read viewModel.recipientOvalObs.get()
                        viewModelRecipientOvalObsGet = viewModelRecipientOvalObs.get();
                    }
                    if (viewModelDefaultHeadResId != null) {
                        // read viewModel.defaultHeadResId.get()
                        viewModelDefaultHeadResIdGet = viewModelDefaultHeadResId.get();
                    }
            }
            // Group for confirmBtnContentObs (slot 2, bit 0x4), which feeds the confirm button
            // label.
            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelConfirmBtnContentObs = viewModel1.confirmBtnContentObs;
                    }
                    updateRegistration(2, viewModelConfirmBtnContentObs);


                    if (viewModelConfirmBtnContentObs != null) {
                        // read viewModel.confirmBtnContentObs.get()
                        viewModelConfirmBtnContentObsGet = viewModelConfirmBtnContentObs.get();
                    }
            }
            // Group for isVip (slot 4, bit 0x10). True maps to View.VISIBLE, while false or a
            // missing observable maps to View.INVISIBLE, which keeps the icon's space in the
            // layout.
            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelIsVip = viewModel1.isVip;
                    }
                    updateRegistration(4, viewModelIsVip);


                    if (viewModelIsVip != null) {
                        // read viewModel.isVip.get()
                        viewModelIsVipGet = viewModelIsVip.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsVipGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isVip.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsVipViewVISIBLEViewINVISIBLE = ((viewModelIsVipGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Group for titleName (slot 5, bit 0x20), which feeds titleView.
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelTitleName = viewModel1.titleName;
                    }
                    updateRegistration(5, viewModelTitleName);


                    if (viewModelTitleName != null) {
                        // read viewModel.titleName.get()
                        viewModelTitleNameGet = viewModelTitleName.get();
                    }
            }
            // Commands are read only when the view-model changes or everything is invalidated,
            // since no observable slot covers them. A null view-model passes null commands to the
            // click adapter.
            if ((dirtyFlags & 0x300L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.confirmBtnCommand
                        viewModelConfirmBtnCommand = viewModel1.confirmBtnCommand;
                        // read viewModel.cancelBtnCommand
                        viewModelCancelBtnCommand = viewModel1.cancelBtnCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel1.closeCommand;
                    }
            }
            // Group for remindContentObs (slot 6, bit 0x40), which feeds only remindContentView.
            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelRemindContentObs = viewModel1.remindContentObs;
                    }
                    updateRegistration(6, viewModelRemindContentObs);


                    if (viewModelRemindContentObs != null) {
                        // read viewModel.remindContentObs.get()
                        viewModelRemindContentObsGet = viewModelRemindContentObs.get();
                    }
            }
            // Group for cancelBtnContentObs (slot 7, bit 0x80). Its text goes to cancelBtn, the
            // same view that receives cancelBtnCommand.
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.alvino.liveroom.ui.viewModel.LiveLinkMicAcceptViewModel viewModel1 = viewModel;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelCancelBtnContentObs = viewModel1.cancelBtnContentObs;
                    }
                    updateRegistration(7, viewModelCancelBtnContentObs);


                    if (viewModelCancelBtnContentObs != null) {
                        // read viewModel.cancelBtnContentObs.get()
                        viewModelCancelBtnContentObsGet = viewModelCancelBtnContentObs.get();
                    }
            }
        }
        // The view updates reuse the same masks as the reads, so each view is written only when a
        // value it shows was re-read above.
        if ((dirtyFlags & 0x310L) != 0) {

            this.vipImageView.setVisibility(viewModelIsVipViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Through ClickCommandAdapter, the root layout is handed closeCommand and the two
            // buttons get their own commands.
            ClickCommandAdapter.onClickCommand(this.rootLayout, viewModelCloseCommand, false);
            ClickCommandAdapter.onClickCommand(this.cancelBtn, viewModelCancelBtnCommand, false);
            ClickCommandAdapter.onClickCommand(this.confirmBtn, viewModelConfirmBtnCommand, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleNameGet);
        }
        if ((dirtyFlags & 0x30aL) != 0) {

            // The avatar receives the oval string and head resource id read in the 0x30a group.
            // When viewModel is null, these arrive as null and 0.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(this.avatarView, viewModelRecipientOvalObsGet, viewModelDefaultHeadResIdGet, 30, 5, 0);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.recipientNameView, recipientNameObsViewModelRecipientNameObsGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cancelBtn, viewModelCancelBtnContentObsGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBtn, viewModelConfirmBtnContentObsGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // remindContentView is an inherited view. Its text follows remindContentObs through
            // slot 6 and bit 0x40.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remindContentView, viewModelRemindContentObsGet);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
