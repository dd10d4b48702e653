/*
 * Binds an ApplyCertificationViewModel to the certification form. Two observable string fields
 * feed the text of etCarNumber and etInput, five commands become text-change and click handlers,
 * and tvAgreement gets formatted resource text. Setters and field-change callbacks only OR bits
 * into mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits under
 * the lock and touches just the views their masks cover. Bit 0x1 marks the idNumber field, 0x2 the
 * realName field, 0x4 a new view model and 0x8 a full invalidation.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.ApplyCertificationViewModel;

public class ApplyCertificationBindingImpl extends CertificationDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 9 here; the bound
        // views are found through their layout tags and fill slots 0 to 6 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final com.alvino.mvvm.widget.edittext.ClearEditText etInput;
    @NonNull
    private final TextView tvAgreement;
    @NonNull
    private final TextView tvSubmit;

    public ApplyCertificationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 10-slot array, so the count must
        // stay above the highest index used by the private constructor and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ApplyCertificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching local ids 0 and 1 in
        // onFieldChange and updateRegistration; the cast slots fill the view fields declared by
        // CertificationDataBinding, such as etCarNumber and ivClose.
        super(bindingComponent, root, 2
            , (com.alvino.mvvm.widget.edittext.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // no bound view keeps it.
        this.etCarNumber.setTag(null);
        this.ivClose.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.etInput = (com.alvino.mvvm.widget.edittext.ClearEditText) bindings[2];
        this.etInput.setTag(null);
        this.tvAgreement = (android.widget.TextView) bindings[5];
        this.tvAgreement.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[6];
        this.tvSubmit.setTag(null);
        this.tvApply.setTag(null);
        // setRootTag lets the root view be mapped back to this binding; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only 0x8, which every mask in
                // executeBindings (0xd, 0xc, 0xe, 0x8) includes, so one pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not consumed yet; the check
            // takes the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.ApplyCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.ApplyCertificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model rereads both fields and
            // rebinds all commands, but leaves the tvAgreement text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the idNumber field and 1 for
        // the realName field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarNumberObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarNumberObs(android.databinding.ObservableField<java.lang.String> ViewModelCarNumberObs, int fieldId) {
        // Only BR._all notifications mark the field dirty; any other fieldId returns false and
        // requests no rebind.
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                // Bit 0x1 falls only in mask 0xd, so a change to this field rewrites the
                // etCarNumber text without rebinding any listener.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x2 falls only in mask 0xe, so just the etInput text is refreshed.
        if (fieldId == com.alvino.liveav.BR._all) {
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
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyCertificationViewModel ViewModel = viewModel;
        String ViewModelNameGet = null;
        String ViewModelCarNumberObsGet;
        ActionCommand ViewModelSubmitCommon;
        ActionCommand<String> ViewModelCarNumberChangedCommand;
        ActionCommand ViewModelAgreementCommon;
        ActionCommand ViewModelCloseCommon;
        ActionCommand<String> ViewModelNameChangedCommand;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        // read ViewModel.carNumberObs
                        ObservableField<String> ViewModelCarNumberObs = ViewModel != null ? ViewModel.idNumber : null;
                        // updateRegistration moves the slot 0 listener to the current field
                        // object, so its later changes reach onFieldChange with id 0; with a null
                        // view model null is passed and no field is observed.
                        updateRegistration(0, ViewModelCarNumberObs);
                        ViewModelCarNumberObsGet = ViewModelCarNumberObs != null ? ViewModelCarNumberObs.get() : null;
                } else {
                        ViewModelCarNumberObsGet = null;
                }
                // Commands are plain references, not observables, so they are read only when the
                // view model itself changes (0x4) or on a full invalidation (0x8).
                if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                        // read ViewModel.submitCommand
                        ViewModelSubmitCommon = ViewModel.submitCommand;
                        // read ViewModel.carNumberChangedCommand
                        ViewModelCarNumberChangedCommand = ViewModel.idNumberChangedCommand;
                        // read ViewModel.agreementCommand
                        ViewModelAgreementCommon = ViewModel.agreementCommand;
                        // read ViewModel.closeCommand
                        ViewModelCloseCommon = ViewModel.closeCommand;
                        // read ViewModel.nameChangedCommand
                        ViewModelNameChangedCommand = ViewModel.nameChangedCommand;
                } else {
                        ViewModelSubmitCommon = null;
                        ViewModelAgreementCommon = null;
                        ViewModelCloseCommon = null;
                        ViewModelNameChangedCommand = null;
                        ViewModelCarNumberChangedCommand = null;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // read ViewModel.name
                        ObservableField<String> ViewModelName = ViewModel != null ? ViewModel.realName : null;
                        updateRegistration(1, ViewModelName);
                        // ViewModelNameGet starts as null, so a missing field or view model leaves
                        // etInput with null text.
                        if (ViewModelName != null) {
                            ViewModelNameGet = ViewModelName.get();
                        }
                }
        } else {
                ViewModelNameGet = null;
                ViewModelCarNumberObsGet = null;
                ViewModelSubmitCommon = null;
                ViewModelAgreementCommon = null;
                ViewModelCloseCommon = null;
                ViewModelNameChangedCommand = null;
                ViewModelCarNumberChangedCommand = null;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etCarNumber, ViewModelCarNumberObsGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // These listener and click bindings run only on 0x4 or 0x8; with a null view model
            // every command passed is null.
            EditTextAdapter.addTextChangedListener(this.etCarNumber, ViewModelCarNumberChangedCommand);
            ViewAdapter.onClickCommand(this.ivClose, ViewModelCloseCommon, false);
            EditTextAdapter.addTextChangedListener(this.etInput, ViewModelNameChangedCommand);
            ViewAdapter.onClickCommand(this.tvSubmit, ViewModelAgreementCommon, false);
            ViewAdapter.onClickCommand(this.tvApply, ViewModelSubmitCommon, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etInput, ViewModelNameGet);
        }
        // The tvAgreement text uses no view model data, so only a full invalidation (0x8) rebuilds
        // it, formatting the second string resource into the first.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.tvAgreement,
                    this.tvAgreement.getResources().getString(R.string.sign_user_agreement_head,
                            this.tvAgreement.getResources().getString(R.string.live_apply_input_btn_txt)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
