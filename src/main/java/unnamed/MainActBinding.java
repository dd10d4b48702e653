/*
 * Binds activity_main to a MainViewModel that no expression uses. The constructor puts the root
 * layout and four id'd views into the binding. setViewModel stores the model and sets a dirty bit.
 * executeBindings only clears the bits, so nothing from the model is ever written to the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvino.main.BR;
import com.alvino.main.R;
import com.alvino.main.ui.viewmodel.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * activity_main: every child is found by id; the view model binds no expression.
 */
public class MainActBinding extends ActivityMainBinding {

    /**
     * The layout has no included layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Index 0 is the root, so these ids take 1–4 and the bindings array needs five slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.status_view, 1);
        VIEWS_WITH_IDS.put(R.id.frameLayout, 2);
        VIEWS_WITH_IDS.put(R.id.bottom_tab, 3);
        VIEWS_WITH_IDS.put(R.id.add_button, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public MainActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private MainActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: nothing is registered, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (FrameLayout) bindings[2],
                (PageNavigationView) bindings[3],
                (ImageView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind flag and bit 1 is the view model flag.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit only makes hasPendingBindings true until the next executeBindings.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole binding pass; it ends the pending state reported by
            // hasPendingBindings.
            dirtyFlags = 0L;
        }
    }
}
