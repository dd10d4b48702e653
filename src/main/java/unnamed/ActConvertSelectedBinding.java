/*
 * Binds a layout with no variables: it only finds the back icon, the confirm text and the preview
 * image, so the screen can set listeners and images on them directly. The public constructor maps
 * the layout's views into an array, and the private one picks out the three fields. After that a
 * rebind has nothing to do, so hasPendingBindings reports false and setVariable rejects every id.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.alvino.liveav.R;

/**
 * Binding of the cover choice screen: back, confirm and the preview of the chosen frame.
 */
public class ActConvertSelectedBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is taken by the
     * root, so these ids use slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.convert_back, 1);
        sViewsWithIds.put(R.id.convert_confirm, 2);
        sViewsWithIds.put(R.id.convert_preview, 3);
    }

    @NonNull
    public final ImageView convertBack;
    @NonNull
    public final TextView convertConfirm;
    @NonNull
    public final ImageView convertPreview;

    public ActConvertSelectedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActConvertSelectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.convertBack = (ImageView) bindings[1];
        this.convertConfirm = (TextView) bindings[2];
        this.convertPreview = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no dirty state, so a pending rebind is never reported, even right after
        // invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static ActConvertSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.act_convert_selected, root, attachToRoot);
    }

    public static ActConvertSelectedBinding bind(@NonNull View view) {
        return (ActConvertSelectedBinding) DataBindingUtil.bind(view);
    }
}
