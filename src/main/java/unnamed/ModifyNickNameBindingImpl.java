/*
 * Data binding for a nickname edit screen: it mirrors a view model's nickname, edit state and
 * change flag into an edit text, a clear icon and a title text, and writes typed text back into
 * the nickname. Each observed field's listener sets one low bit in mDirtyFlags, setViewModel sets
 * 0x8 and invalidateAll sets 0x10. requestRebind later runs executeBindings, which copies and
 * clears the flags under the lock and applies only the updates whose mask matches. Its
 * updateRegistration calls attach listeners to the fields of the current view model, which ties
 * local ids 0 to 2 to onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.ModifyNickNameViewModel;
import com.alvino.mvvm.widget.edittext.ClearEditText;

public class ModifyNickNameBindingImpl extends ModifyNickNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Two-way binding listener, installed only on a full rebind. It copies the edit text's current
     * string into viewModel.nickName and does nothing when the view model or its nickName field is
     * null.
     */
    private InverseBindingListener nickNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String nickNameEditandroidTextString = TextViewBindingAdapter.getTextString(nickNameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ModifyNickNameViewModel viewModel = ModifyNickNameBindingImpl.this.viewModel;
            // viewModel != null ? viewModel.name : null
            ObservableField<String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.nickName;

                viewModelJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (nickNameEditandroidTextString)));
                }
            }
        }
    };
    // bits 0-2 track the observed fields, 0x8 the view model and 0x10 a full rebind
    private long mDirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable ModifyNickNameViewModel ViewModel) {
        // The view model is stored before the bit is set, so the scheduled rebind reads the new
        // one; 0x8 appears in the command mask and in the masks 0x19, 0x1a and 0x1c, so every
        // binding except the inverse listener is refreshed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ModifyNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-slot array holds index 0 for the root layout, 1 to 3 for the bound views, and 4
        // and 5 fixed by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModifyNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching local ids 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
				, (ClearEditText) bindings[3]
				, (ImageView) bindings[1]
				, (LinearLayout) bindings[4]
				, (TextView) bindings[2]
				, (TextView) bindings[5]
				);
        this.nickNameEdit.setTag(null);
        this.clearImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending field bits are replaced by 0x10, which every mask in
                // executeBindings contains, so the next pass reruns all bindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ModifyNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is nameChanged, 1 is
        // editState and 2 is nickName. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableInt((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTypeObservableInt((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableInt(ObservableInt ViewModelObservableInt, int fieldId) {
        // Only a whole-object change (BR._all) marks the field and returns true, which lets the
        // library schedule a rebind; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeObservableInt(ObservableInt ViewModelTypeObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ModifyNickNameViewModel viewModel = this.viewModel;
        Drawable background;
        int maxLength;
        ActionCommand clearNickCommand;
        ActionCommand<String> textWatcherCommand;
        ActionCommand saveChangeCommand;
        String nameText;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // Mask 0x19 means nameChanged, the view model or a full rebind. Example: nameChanged
            // holding 0, or no view model, picks corners_green_radius_enable_4, while a value such
            // as 1 picks corners_green_radius_4.
            long backgroundFlag = dirtyFlags & 0x19L;
            if (backgroundFlag != 0L) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.nameChanged;
                } else {
                    observableInt = null;
                }
                updateRegistration(0, observableInt);
                boolean observableIntIsZero = (observableInt != null ? observableInt.get() : 0) == 0;
                if (backgroundFlag != 0L) {
                    // Bits 0x20 to 0x100 only record which branch was taken; none of the masks
                    // below test them.
                    dirtyFlags |= observableIntIsZero ? 0x40L : 0x20L;
                }
                background = ViewDataBinding.getDrawableFromResource(titleText,
                        observableIntIsZero ? R.drawable.corners_green_radius_enable_4 : R.drawable.corners_green_radius_4);
            } else {
                background = null;
            }
            long maxLengthFlag = dirtyFlags & 0x1aL;
            if (maxLengthFlag != 0L) {
                ObservableInt typeObservableInt;
                if (viewModel != null) {
                    typeObservableInt = viewModel.editState;
                } else {
                    typeObservableInt = null;
                }
                updateRegistration(1, typeObservableInt);
                boolean typeIsZero = (typeObservableInt != null ? typeObservableInt.get() : 0) == 0;
                if (maxLengthFlag != 0L) {
                    dirtyFlags |= typeIsZero ? 0x100L : 0x80L;
                }
                // An editState of 0 (or a missing field) allows 12 characters and any other value
                // allows 8; for example, editState 1 leads to setMaxLength(8).
                maxLength = typeIsZero ? 12 : 8;
            } else {
                // This 0 is never applied, because setMaxLength runs only under the same 0x1a
                // mask.
                maxLength = 0;
            }
            // Commands are read only for a new view model or a full rebind; they get no listener
            // registration, so a later reassignment of these fields is not seen until the view
            // model is set again.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                clearNickCommand = viewModel.checkCommand;
                textWatcherCommand = viewModel.nameChangeCommand;
                saveChangeCommand = viewModel.commitCommand;
            } else {
                saveChangeCommand = null;
                clearNickCommand = null;
                textWatcherCommand = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<String> name;
                if (viewModel != null) {
                    name = viewModel.nickName;
                } else {
                    name = null;
                }
                // Registering id 2 with the new field moves the listener off any previous nickName
                // field, so a replaced view model no longer drives this view.
                updateRegistration(2, name);
                if (name != null) {
                    nameText = name.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
        } else {
            nameText = null;
            background = null;
            maxLength = 0;
            saveChangeCommand = null;
            clearNickCommand = null;
            textWatcherCommand = null;
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setMaxLength(this.nickNameEdit, maxLength);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            CommandBindingAdapter.addTextChangedListener(this.nickNameEdit, textWatcherCommand);
            ViewAdapter.onClickCommand(this.clearImage, saveChangeCommand, false);
            ViewAdapter.onClickCommand(this.titleText, clearNickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.nickNameEdit, nameText);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The inverse listener is attached only on a full rebind (0x10), because it reads
            // this.viewModel when the text changes and so does not need to be reattached when the
            // view model changes.
            TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, null, null, null, nickNameEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewBindingAdapter.setBackground(this.titleText, background);
        }
    }
}
