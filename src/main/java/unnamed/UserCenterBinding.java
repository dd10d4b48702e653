/*
 * Binds a user-center header layout to a VideoMineInformationViewModel but only captures views.
 * Six id-mapped views and the root go to the base class, and no observable field or expression is
 * tracked. The view model can be set through setVariable or setViewModel, and a rebind only clears
 * the pending bits without touching any view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationViewModel;
import com.alvino.mvvm.widget.RoundProgressBar;

public class UserCenterBinding extends UserCenterBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {

        // The ids map to slots 1 to 6 of the bindings array; slot 0 is the root, passed to the
        // base as a RelativeLayout.
        idIndexMap.put(R.id.title_center_layout, 1);
        idIndexMap.put(R.id.title_uc_avater, 2);
        idIndexMap.put(R.id.title_uc_title, 3);
        idIndexMap.put(R.id.uc_progressbar, 4);
        idIndexMap.put(R.id.uc_setting_iv, 5);
        idIndexMap.put(R.id.uc_msg_iv, 6);

    }

    /**
     * Starts at -1 and becomes 0x2 when the constructor calls invalidateAll; here only zero versus
     * non-zero matters.
     */
    private long dirtyFlags = -1L;

    public UserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includes, idIndexMap));
    }

    private UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has a slot to report and always returns
        // false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[6], (RoundProgressBar) bindings[4]
                , (ImageView) bindings[5]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoMineInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoMineInformationViewModel ViewModel) {
        // Only stores the reference: no dirty bit, property notification or rebind request
        // follows.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings turns false and no view is
        // updated.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
