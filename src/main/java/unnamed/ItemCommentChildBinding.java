/*
 * Locates the six views of a reply row in R.layout.dialog_item_comments_two and exposes them as
 * public fields. The binding has no variables and no observed fields, so callers fill the views
 * themselves. inflate and bind create it through DataBindingUtil, and the constructor takes each
 * view from the array that mapBindings builds with the id table.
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
import com.alvino.mvvm.widget.RoundImageView;

/**
 * Binding of one reply row under a comment.
 */
public class ItemCommentChildBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is
     * why mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.reply_head, 1);
        sViewsWithIds.put(R.id.reply_vip, 2);
        sViewsWithIds.put(R.id.reply_nickname, 3);
        sViewsWithIds.put(R.id.reply_content, 4);
        sViewsWithIds.put(R.id.reply_time, 5);
        sViewsWithIds.put(R.id.reply_delete, 6);
    }

    @NonNull
    public final RoundImageView headImage;
    @NonNull
    public final ImageView vipImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView deleteText;

    public ItemCommentChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemCommentChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.headImage = (RoundImageView) bindings[1];
        this.vipImage = (ImageView) bindings[2];
        this.nicknameText = (TextView) bindings[3];
        this.contentText = (TextView) bindings[4];
        this.timeText = (TextView) bindings[5];
        this.deleteText = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings reports false and executeBindings does nothing, so the rebind
        // requested here changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_item_comments_two, root, attachToRoot);
    }

    public static ItemCommentChildBinding bind(@NonNull View view) {
        // If the view's binding is of another class, this cast throws ClassCastException.
        return (ItemCommentChildBinding) DataBindingUtil.bind(view);
    }
}
