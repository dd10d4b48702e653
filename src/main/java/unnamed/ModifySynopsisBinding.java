/*
 * Binds a synopsis editor to a ModifySynopsisViewModel. The edit text shows synopsis and writes
 * edits back to it, the header takes its background from state, and three views pass text changes
 * and clicks to the view model's commands. A change to an observable, setViewModel and
 * invalidateAll each set a bit in dirtyFlags and ask for a rebind: 0x1 is state, 0x2 is synopsis,
 * 0x4 is a replaced view model and 0x8 is a full invalidation. executeBindings takes and clears
 * these bits under the object lock and refreshes only the views whose bits are set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.widget.edittext.ClearEditText;
import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.ModifySynopsisViewModel;

public class ModifySynopsisBinding extends UserSynopsisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the two views that have no binding expressions to slots 4 and 5 of the bindings array.
     * Slots 0 to 3 are the tagged views handled in the constructor.
     */
    @Nullable
    private static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.ll_title, 4);
        sparseIds.put(R.id.tv_title, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener textChangeListener = new InverseBindingListener() {
        // Two-way path from etSynopsis back to viewModel.synopsis. If the view model or its content
        // is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.synopsis.get()
            //         is viewModel.synopsis.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etSynopsis);
            // localize variables for thread safety
            // viewModel.synopsis != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.synopsis
            ObservableField<java.lang.String> viewModelContent = null;
            // viewModel
            ModifySynopsisViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.synopsis;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set((java.lang.String) callbackArg0);
                }
            }
        }
    };


    public ModifySynopsisBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, ivClear, tvHeader, etSynopsis and the two ids held in sparseIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseIds));
    }

    private ModifySynopsisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields. It matches local ids 0 and 1, which executeBindings
        // registers and onFieldChange dispatches.
        super(bindingComponent, root, 2
                , (ClearEditText) bindings[3]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.etSynopsis.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 alone. Every mask below includes 0x8, so
        // the first executeBindings fills every view and listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a full invalidation that has not run yet.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from updateRegistration in executeBindings: 0 is state and 1 is synopsis.
        // Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableInt((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableInt(ObservableInt ViewModelObservableInt, int fieldId) {
        // Only BR._all marks the bit. Other field ids return false, in this handler
        // and the next.
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == com.alvino.user.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.user.ui.viewmodel.ModifySynopsisViewModel ViewModel) {
        // The model is stored before 0x4 is marked, so the queued rebind reads the new one. A null
        // model is accepted: the text becomes null, state counts as 0 and every command becomes
        // null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.alvino.user.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id returns false and changes nothing, and a
        // value of another type throws ClassCastException at the cast.
        if (com.alvino.user.BR.viewModel == variableId) {
            setViewModel((com.alvino.user.ui.viewmodel.ModifySynopsisViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits. That change then triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        android.graphics.drawable.Drawable tvHeaderAndroidDrawableCornersGreenRadius4TvHeaderAndroidDrawableCornersGreenRadiusEnable4 = null;
        ActionCommand sureClickCommand = null;
        int viewModelObservableIntGet = 0;
        boolean viewModelObservableIntGetInt0 = false;
        ActionCommand<String> textChangeCommand = null;
        ObservableField<java.lang.String> viewModelContent = null;
        com.alvino.user.ui.viewmodel.ModifySynopsisViewModel viewModel = mViewModel;
        ObservableInt viewModelObservableInt = null;
        ActionCommand clearContentCommand = null;

        // 0xf covers all four input bits. The reads below test 0xd (state, model, full), 0xe
        // (synopsis, model, full) and 0xc (model, full), so a change to one observable rereads
        // only what depends on it.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelObservableInt = viewModel.state;
                    }
                    // Registers the current state observable as id 0, so its later changes reach
                    // onFieldChange. With a null view model, null is registered.
                    updateRegistration(0, viewModelObservableInt);


                if (viewModelObservableInt != null) {
                    // read viewModel.state.get()
                    viewModelObservableIntGet = viewModelObservableInt.get();
                }


                // read viewModel.state.get() == 0
                viewModelObservableIntGetInt0 = (viewModelObservableIntGet) == (0);
            // Example: a state value of 0 selects corners_green_radius_enable_4, and so does a
            // null model or null state, because the value then stays 0. Any other value, such as
            // 1, selects corners_green_radius_4.
            if((dirtyFlags & 0xdL) != 0) {
                if (viewModelObservableIntGetInt0) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.state.get() == 0 ? @drawable/corners_green_radius_enable_4 : @drawable/corners_green_radius_4
                tvHeaderAndroidDrawableCornersGreenRadius4TvHeaderAndroidDrawableCornersGreenRadiusEnable4 = (viewModelObservableIntGetInt0) ? (ViewDataBinding.getDrawableFromResource(tvHeader, R.drawable.corners_green_radius_enable_4)) : (ViewDataBinding.getDrawableFromResource(tvHeader, R.drawable.corners_green_radius_4));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.synopsis
                        viewModelContent = viewModel.synopsis;
                    }
                    // Registers synopsis as id 1, so values set in the view model flow back into
                    // the edit text.
                    updateRegistration(1, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.synopsis.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // The three commands are not registered for change notification. They are
                    // reread only when the model is replaced or everything is invalidated.
                    if (viewModel != null) {
                        // read viewModel.saveCommand
                        sureClickCommand = viewModel.saveCommand;
                        // read viewModel.textChangeCommand
                        textChangeCommand = viewModel.textChangeCommand;
                        // read viewModel.closeCommand
                        clearContentCommand = viewModel.closeCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: a state change alone sets only 0x1, and 0x1 & 0xc is 0, so the text
            // listener and the click commands are not applied again.
            EditTextAdapter.addTextChangedListener(this.etSynopsis, textChangeCommand);
            ViewClickAdapter.onClickCommand(this.ivClear, clearContentCommand, false);
            ViewClickAdapter.onClickCommand(this.tvHeader, sureClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etSynopsis, viewModelContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher that calls textChangeListener is installed only on a full invalidation,
            // bit 0x8. setViewModel alone sets 0x4 and does not reinstall it.
            TextViewBindingAdapter.setTextWatcher(this.etSynopsis, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.setBackground(this.tvHeader, tvHeaderAndroidDrawableCornersGreenRadius4TvHeaderAndroidDrawableCornersGreenRadiusEnable4);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
