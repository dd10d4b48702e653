/*
 * Concrete binding for the user agreement screen: the title bar and web view are mapped by id and
 * handed to the superclass. setViewModel stores the view model, sets bit 0x1, notifies and
 * requests a rebind, while invalidateAll sets 0x2; executeBindings only clears whichever bits are
 * set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.sign.BR;
import com.alvino.sign.R;
import com.alvino.sign.ui.viewmodel.UserAgreementModel;

/**
 * 用户服务协议 (sign_act_agreement): the title bar and the web view; nothing is bound.
 */
public class AgreementActBinding extends UserAgreementBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; ids map the title bar to slot 1 and the web view to slot 2, matching the
     * array size of 3 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.agreement_titleBar, 1);
        sViewsWithIds.put(R.id.agreement_webView, 2);
    }

    private long mDirtyFlags = -1L;

    public AgreementActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AgreementActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (TitleBar) bindings[1], (WebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x2 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((UserAgreementModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UserAgreementModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new view model under BR.viewModel even though no view here reads it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
