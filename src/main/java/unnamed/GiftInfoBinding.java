/*
 * Maps a gift info layout's root and its eleven id-found views into the base class fields, but
 * binds no view-model values to them. setViewModel only stores the reference, and executeBindings
 * only clears dirtyFlags, so no view here is updated from the view model. invalidateAll still
 * requests a rebind, and that rebind only resets the flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.R;

public class GiftInfoBinding extends GiftInfoBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_gift_info, 1);
        sViewsWithIds.put(R.id.iv_gift_img, 2);
        sViewsWithIds.put(R.id.ll_gift_bottom, 3);
        sViewsWithIds.put(R.id.tv_gift_name, 4);
        sViewsWithIds.put(R.id.tv_gift_gold, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
        sViewsWithIds.put(R.id.tv_gift_type_continuous, 7);
        sViewsWithIds.put(R.id.tv_gift_type_act, 8);
        sViewsWithIds.put(R.id.tv_gift_count, 9);
        sViewsWithIds.put(R.id.rl_gift_batter, 10);
        sViewsWithIds.put(R.id.ccpb_proress, 11);
    }

    private long dirtyFlags = -1L;

    public GiftInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 is the root layout, and slots 1 to 11 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GiftInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent,
                root,
                0,
                (com.alvino.mvvm.widget.bar.CustomCircleProgressBar) bindings[11],
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.RelativeLayout) bindings[10],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[8],
                (android.widget.ImageView) bindings[7],
                (android.widget.TextView) bindings[6]);
        // Only the root was found by its tag, so it is the only view whose tag is cleared. The
        // others were found by id.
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
        // Returns true only for the viewModel id. Other ids are ignored and report false.
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveGiftBackpackItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveGiftBackpackItemViewModel ViewModel) {
        // Stores the reference only. No dirty bit, notification or rebind request follows.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false
            // afterwards.
            dirtyFlags = 0;
        }
    }
}
