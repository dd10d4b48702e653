/*
 * Maps the member zone layout's views into the base binding, then keeps them in step with a
 * MemberZoneViewModel through a dirty-bit mask guarded by this object's lock. setViewModel and the
 * field-change callbacks set bits and request a rebind. executeBindings takes and clears the mask,
 * re-registers the two observed text fields, and updates only the views whose mask bits are set.
 * The constructor sets up the list's layout manager and then calls invalidateAll, so the first
 * pass binds everything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.MemberZoneViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the member zone: name and points follow the view model's fields, the poster text runs
 * posterCommand, and the list shows the zone goods. Bits: 0x1 nickname, 0x2 integral, 0x4 view
 * model, 0x8 everything.
 */
public class MemberZoneBinding extends MemberZoneBindingBase {
    /**
     * Maps layout ids to slots 1 to 5 of the array that mapBindings fills; slot 0 is the root,
     * which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.tv_integral, 4);
        sViewsWithIds.put(R.id.tv_poster, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MemberZoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MemberZoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The list gets its layout manager here, before the first bind pass sets its adapter.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MemberZoneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MemberZoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Local id 0 is nickname, registered in slot 0 in executeBindings; any other id is
            // taken as integral.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberZoneViewModel viewModel = this.viewModel;
        ObservableField<String> nickname = viewModel != null ? viewModel.nickname : null;
        ObservableField<String> integral = viewModel != null ? viewModel.integral : null;
        // Registration runs on every pass, so a new view model moves the listeners to its own
        // fields; a null field clears the slot.
        updateRegistration(0, nickname);
        updateRegistration(1, integral);
        // Example: a nickname change sets 0x1, which matches 0xd but not 0xe or 0xc, so only the
        // name text is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nickname != null ? nickname.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.integralText, integral != null ? integral.get() : null);
        }
        // 0xc covers only the view model and full-pass bits. With no view model, the poster click
        // command and the list adapter stay as they were last set.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            CommandBindingAdapter.onClickCommand(this.posterText, viewModel.posterCommand, false);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.items, null, null, null);
        }
    }
}
