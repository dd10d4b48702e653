/*
 * Maps the inflated layout's root and two id-registered views into a binding that exposes the tab
 * indicator and the pager as fields. There are no binding expressions: executeBindings is empty,
 * no observables are registered, and setVariable rejects every id, so setViewModel only stores the
 * model for other code to read. Instances come from inflate or bind, both of which go through
 * DataBindingUtil.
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
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationViewModel;
import com.alvino.mvvm.widget.magicindicator.MagicIndicator;
import com.alvino.mvvm.widget.viewpager.NoScrollViewPager;

/**
 * Binding of the homepage body: the tab indicator and the pager of works, lives and replays.
 */
public class VideoMineHeadContentBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers decide which element of the bindings array each field reads in the
        // private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.mine_head_tabs, 1);
        sViewsWithIds.put(R.id.mine_head_pager, 2);
    }

    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final NoScrollViewPager viewPager;

    protected VideoMineInformationViewModel viewModel;

    public VideoMineHeadContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoMineHeadContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.magicIndicator = (MagicIndicator) bindings[1];
        this.viewPager = (NoScrollViewPager) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only requests a rebind; with no dirty flags and an empty executeBindings, there is
        // nothing to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so a variable set through the generic path is not accepted;
        // setViewModel must be called directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public void setViewModel(@Nullable VideoMineInformationViewModel viewModel) {
        // Stored without notifying or requesting a rebind, since no binding expression here reads
        // it.
        this.viewModel = viewModel;
    }

    @NonNull
    public static VideoMineHeadContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.video_mine_head_content, root, attachToRoot);
    }

    public static VideoMineHeadContentBinding bind(@NonNull View view) {
        return (VideoMineHeadContentBinding) DataBindingUtil.bind(view);
    }
}
