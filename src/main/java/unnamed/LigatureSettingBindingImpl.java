/*
 * Binds a LiveLigatureSettingViewModel to the ligature settings screen by wiring its closeCommand
 * as the click handler of two views. It observes no fields, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) set dirty bits. executeBindings rebinds both handlers whenever either
 * bit is set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.alvino.liveav.R;

public class LigatureSettingBindingImpl extends LigatureSettingDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three id-only views get fixed slots 2 to 4; the two bound views take slots 0 and 1
        // through their tags.
        sViewsWithIds.put(R.id.cl_layout, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.iv_switch_bt, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llLayout;
    @NonNull
    private final ImageView ivSwitch;

    public LigatureSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LigatureSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.alvino.mvvm.widget.SwitchButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.llLayout = (android.widget.LinearLayout) bindings[0];
        this.llLayout.setTag(null);
        this.ivSwitch = (android.widget.ImageView) bindings[1];
        this.ivSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so this alone rebinds both click handlers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveLigatureSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveLigatureSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 also lies in 0x3, so a new view model rewires both handlers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No updateRegistration call is ever made, so no field changes are expected here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so a change during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionCommand ViewModelCloseCommon = null;
        com.alvino.liveroom.ui.viewModel.LiveLigatureSettingViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the command stays null, and both views get null as their
                // handler.
                if (ViewModel != null) {
                    // read ViewModel.closeCommand
                    ViewModelCloseCommon = ViewModel.closeCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The root llLayout and ivSwitch share the same closeCommand, bound in one step.
            ViewAdapter.onClickCommand(this.llLayout, ViewModelCloseCommon, false);
            ViewAdapter.onClickCommand(this.ivSwitch, ViewModelCloseCommon, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
