/*
 * Binds a SettingViewModel's five click commands (close, password, feedback, about and logout) to
 * five views of the settings layout. No observable fields are watched. The commands are attached
 * only when setViewModel or invalidateAll sets a dirty bit and the next executeBindings pass runs.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.user.R;
import com.alvino.user.ui.viewmodel.SettingViewModel;

public class SettingBinding extends SettingFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 6 and 7 after the bound views at 0 to 5, so mapBindings is
        // given a size of 8.
        sViewsWithIds.put(R.id.search_top, 6);
        sViewsWithIds.put(R.id.tv_phone_number, 7);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout secondRowLayout;
    @NonNull
    private final android.widget.LinearLayout thirdRowLayout;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate. The constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SettingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SettingBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 0 means there are no observable slots, so onFieldChange has no cases and returns
        // false for every id.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags mapBindings used to locate the views, marks root with this binding, then
        // schedules the first pass.
        this.closeView.setTag(null);
        this.aboutView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondRowLayout = (android.widget.LinearLayout) bindings[2];
        this.secondRowLayout.setTag(null);
        this.thirdRowLayout = (android.widget.LinearLayout) bindings[4];
        this.thirdRowLayout.setTag(null);
        this.logoutView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        if (com.alvino.user.BR.viewModel == variableId) {
            setViewModel((com.alvino.user.ui.viewmodel.SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.user.ui.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Both dirty bits lead to the same work, so a new view model and a full invalidate
            // refresh the same five click bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alvino.user.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setViewModel call during this pass
        // schedules a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        ActionCommand viewModelCloseCommand = null;
        ActionCommand viewModelSecondRowCommand = null;
        ActionCommand viewModelThirdRowCommand = null;
        ActionCommand viewModelAboutCommand = null;
        ActionCommand viewModelLogoutCommand = null;

        // A null view model leaves all five commands null, and null is then passed to each view's
        // click binding.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.logoutCommand
                viewModelLogoutCommand = viewModel.logoutCommand;
                // read viewModel.passwordCommand
                viewModelSecondRowCommand = viewModel.passwordCommand;
                // read viewModel.closeCommand
                viewModelCloseCommand = viewModel.closeCommand;
                // read viewModel.feedbackCommand
                viewModelThirdRowCommand = viewModel.feedbackCommand;
                // read viewModel.aboutCommand
                viewModelAboutCommand = viewModel.aboutCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommandBindingAdapter.onClickCommand(this.closeView, viewModelCloseCommand, false);
            CommandBindingAdapter.onClickCommand(this.aboutView, viewModelAboutCommand, false);
            CommandBindingAdapter.onClickCommand(this.secondRowLayout, viewModelSecondRowCommand, false);
            CommandBindingAdapter.onClickCommand(this.thirdRowLayout, viewModelThirdRowCommand, false);
            CommandBindingAdapter.onClickCommand(this.logoutView, viewModelLogoutCommand, false);
        }
    }
}
