/*
 * Concrete binding for the slide-room layout, whose root DrawerLayout holds a SmartRefreshLayout,
 * a RoomVerticalViewPager, a FrameLayout and a ViewStub. It binds no expressions of its own. A
 * pass only clears the dirty flags and, once the stub has inflated a binding, runs that binding's
 * pending work. The view model is stored but never read in executeBindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.room.ui.model.RoomAudienceViewModel;
import com.alvino.mvvm.widget.viewpager.RoomVerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SlideRoomBindingImpl extends SlideRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so mapBindings is
        // asked for five slots: one per entry plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_room, 1);
        sViewsWithIds.put(R.id.live_room, 2);
        sViewsWithIds.put(R.id.anchor_drawer, 3);
        sViewsWithIds.put(R.id.vs_surprised, 4);
    }

    /**
     * Starts with every bit set, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public SlideRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The stub's binding is null until the stub inflates; after that, its bindings run as part
        // of this pass.
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next pass clears
            // it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.room.ui.model.RoomAudienceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.room.ui.model.RoomAudienceViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    private SlideRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (RoomVerticalViewPager) bindings[2]
                , (SmartRefreshLayout) bindings[1]
                , (DrawerLayout) bindings[0]
                , new ViewStubProxy((ViewStub) bindings[4])
        );
        this.drawerLayout.setTag(null);
        // Links the stub to this binding, so a binding created when the stub inflates has this one
        // as its parent.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

}
