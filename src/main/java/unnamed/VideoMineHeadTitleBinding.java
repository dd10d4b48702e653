/*
 * Holds typed references to the views of the video_mine_head_title layout, found once by the data
 * binding id scan at construction and never rebound afterwards. The public constructor has
 * mapBindings fill an array with the root in slot 0 and the four id-mapped views in slots 1–4,
 * then the private constructor casts each slot into its field. There are no binding expressions
 * and no observed fields, so executeBindings is empty, setVariable accepts no id and the view
 * model only sits in its field. Instances come from inflate or bind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationViewModel;
import com.alvino.mvvm.widget.RoundProgressBar;

/**
 * Binding of the homepage's collapsed title bar; its root pads the bar below the status bar.
 */
public class VideoMineHeadTitleBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; the root takes slot 0
     * without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mine_collapsed_layout, 1);
        sViewsWithIds.put(R.id.mine_collapsed_bar, 2);
        sViewsWithIds.put(R.id.mine_collapsed_title, 3);
        sViewsWithIds.put(R.id.mine_loading, 4);
    }

    @NonNull
    public final LinearLayout collapsedTitleLayout;
    @NonNull
    public final RelativeLayout collapsedBar;
    @NonNull
    public final TextView collapsedTitle;
    @NonNull
    public final RoundProgressBar loadingIndicator;
    @NonNull
    public final View statusBarSpacer;

    protected VideoMineInformationViewModel viewModel;

    public VideoMineHeadTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one more than the highest index in sViewsWithIds, so bindings[4]
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoMineHeadTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        this.collapsedTitleLayout = (LinearLayout) bindings[1];
        this.collapsedBar = (RelativeLayout) bindings[2];
        this.collapsedTitle = (TextView) bindings[3];
        this.loadingIndicator = (RoundProgressBar) bindings[4];
        // The root view itself is stored as statusBarSpacer, so both names refer to one view.
        this.statusBarSpacer = (View) bindings[0];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared, which lets bind look
        // the binding up from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no dirty flags to set, this only schedules executeBindings, which does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, including a view model id, so generic setters leave viewModel
        // unchanged and callers must use setViewModel.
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
        // Only stores the view model; nothing is rebound or notified.
        this.viewModel = viewModel;
    }

    @NonNull
    public static VideoMineHeadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.video_mine_head_title, root, attachToRoot);
    }

    public static VideoMineHeadTitleBinding bind(@NonNull View view) {
        return (VideoMineHeadTitleBinding) DataBindingUtil.bind(view);
    }
}
