/*
 * Binds a special zone page: a zone picture driven by an observable resource id and a list whose
 * adapter comes from the view model. The constructor maps six id-tagged views plus the root, gives
 * the list a vertical LinearLayoutManager and marks everything dirty. Setters and observable
 * callbacks OR bits into mDirtyFlags under the object lock. executeBindings swaps the flags for
 * zero and applies only the parts whose bits are set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.alvino.home.BR;
import com.alvino.home.R;
import com.alvino.home.ui.viewmodel.SpecialZoneViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the special zone: the zone picture follows backgroundRes and the list shows the zone's
 * goods or gift bags. Bits: 0x1 backgroundRes, 0x2 view model, 0x4 everything.
 */
public class SpecialZoneBinding extends HomeActSpecialZoneBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry here and is read by
     * the constructor as bindings[0].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_background, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.top_img, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true before the
     * constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SpecialZoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SpecialZoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 because only backgroundRes is observed, under local field id 0.
        super(bindingComponent, root, 1, (View) bindings[1], (TitleBar) bindings[2], (SmartRefreshLayout) bindings[3],
                (ScrollView) bindings[4], (ImageView) bindings[5], (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // The layout manager is set once here, so later rebinds replace only the adapter.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; 0x4 is inside both masks used in executeBindings, so
            // it alone triggers the image and the adapter.
            mDirtyFlags = 0x4L;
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
        // Any other variable id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SpecialZoneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SpecialZoneViewModel viewModel) {
        // The field is written before the dirty bit is raised, so the pass that the bit triggers
        // reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableInt notifies with BR._all, so a backgroundRes change lands here and sets 0x1;
        // localFieldId is not checked because id 0 is the only one registered.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change raised during this pass sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialZoneViewModel viewModel = this.viewModel;
        // With no view model the observable is null, and updateRegistration(0, null) drops the
        // listener on the previous model's backgroundRes.
        ObservableInt backgroundRes = viewModel != null ? viewModel.backgroundRes : null;
        updateRegistration(0, backgroundRes);
        // A null backgroundRes skips the call, so the image keeps whatever picture it last had.
        if ((dirtyFlags & 0x7L) != 0 && backgroundRes != null) {
            this.backgroundImage.setImageResource(backgroundRes.get());
        }
        // 0x6 leaves out 0x1, so a background change alone never rebuilds the adapter; a null view
        // model leaves the old adapter in place.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.items, null, null, null);
        }
    }
}
