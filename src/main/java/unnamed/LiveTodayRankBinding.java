/*
 * Binds a LiveTodayRankViewModel to the today-rank layout: clicking the root LinearLayout runs
 * topUpCommand, and clicking the image at slot 1 runs rulesCommand. No fields are observed (0
 * slots, and onFieldChange always returns false), so only setViewModel (bit 0x1) and invalidateAll
 * (bit 0x2) mark work. executeBindings snapshots and clears the bits under the lock, then
 * reassigns both click commands whenever either bit is set.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTodayRankViewModel;

public class LiveTodayRankBinding extends LiveTodayRankBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // space_view, tabs and viewPager carry no bindings; mapBindings places them at slots 2–4,
        // which are passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_view, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    @NonNull
    private final LinearLayout rankLayout;
    // views
    @NonNull
    private final ImageView mboundView1;
    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LiveTodayRankBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 5-slot array with the root at 0, the image at 1 and the id-mapped
        // views at 2–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LiveTodayRankBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.alvino.mvvm.widget.magicindicator.MagicIndicator) bindings[3]
                , (ViewPager) bindings[4]
        );
        this.rankLayout = (android.widget.LinearLayout) bindings[0];
        this.rankLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within the 0x3 mask used in executeBindings, so a full rebind reassigns
            // both commands.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveTodayRankViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveTodayRankViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveTodayRankViewModel viewModel = this.viewModel;
        long viewModelFlags = dirtyFlags & 0x3L;
        BindingCommand viewModelTopUpCommand = null;
        BindingCommand viewModelRulesCommand;
        // A null view model leaves both commands null, and both are still passed to the adapter.
        if (viewModelFlags != 0L && viewModel != null) {
            viewModelRulesCommand = viewModel.rulesCommand;
            viewModelTopUpCommand = viewModel.topUpCommand;
        } else {
            viewModelRulesCommand = null;
        }
        if (viewModelFlags != 0L) {
            BindingCommandAdapter.onClickCommand(this.rankLayout, viewModelTopUpCommand, false);
            BindingCommandAdapter.onClickCommand(this.mboundView1, viewModelRulesCommand, false);
        }
    }
}
