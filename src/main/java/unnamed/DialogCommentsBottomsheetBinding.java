/*
 * A hand-written ViewDataBinding for dialog_comments_bottomsheet. It maps five views by id into
 * slots 1 to 5 of the bindings array, and slot 0 holds the root. It declares no variables and
 * evaluates no expressions. invalidateAll only requests a rebind, executeBindings does nothing,
 * and hasPendingBindings always reports false.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.alvino.liveav.R;

/**
 * Binding of the comments bottom sheet: title, close, list, empty view and the input entry.
 */
public class DialogCommentsBottomsheetBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot index. Every slot must stay below the count of 6 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.comments_title, 1);
        sViewsWithIds.put(R.id.comments_close, 2);
        sViewsWithIds.put(R.id.comments_list, 3);
        sViewsWithIds.put(R.id.comments_empty, 4);
        sViewsWithIds.put(R.id.comments_input_entry, 5);
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView commentsList;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView inputEntry;

    public DialogCommentsBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the root plus the five mapped views. Adding an id here means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogCommentsBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        this.closeButton = (ImageView) bindings[2];
        this.commentsList = (RecyclerView) bindings[3];
        this.emptyView = (TextView) bindings[4];
        this.inputEntry = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root, so a later lookup of the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flag is kept, so a requested rebind reaches the empty executeBindings and
        // changes nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so any attempt to set a variable is reported as unknown to
        // this layout.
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
    public static DialogCommentsBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class for the layout through the registered mapper.
        // The return type is inferred, so the caller sees a ClassCastException if that mapper
        // produces another class.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_comments_bottomsheet, root, attachToRoot);
    }

    public static DialogCommentsBottomsheetBinding bind(@NonNull View view) {
        // The cast fails if the view's layout is bound by a different class.
        return (DialogCommentsBottomsheetBinding) DataBindingUtil.bind(view);
    }
}
