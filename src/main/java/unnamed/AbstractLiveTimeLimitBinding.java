/*
 * Declares the views of the duration picker layout and a bindable LiveTimeLimitViewModel slot that
 * a subclass fills through setViewModel. A subclass constructor resolves the title bar, the
 * picker, the spacer and the title divider and passes them up, where they are kept as final
 * fields. The static bind method gets the binding of an already inflated view by this layout's id.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTimeLimitViewModel;
import com.alvino.mvvm.widget.recyclerview.scrollpickerview.ScrollPickerView;

/**
 * Base binding for liveav_liveroom_frag_time_limit: the PK duration picker. LiveTimeLimitBinding
 * implements it.
 */
public abstract class AbstractLiveTimeLimitBinding extends ViewDataBinding {
    @Bindable
    protected LiveTimeLimitViewModel mViewModel;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ScrollPickerView recyclerView;
    @NonNull
    public final View spaceView;
    @NonNull
    public final View vTitleLine;

    /**
     * The views arrive in the order the subclass resolved them, and each is stored unchanged in
     * the field of the same role.
     */
    protected AbstractLiveTimeLimitBinding(Object bindingComponent, View root, int localFieldCount,
                                           ConstraintLayout clTitle, ScrollPickerView recyclerView,
                                           View spaceView, View vTitleLine) {
        super(bindingComponent, root, localFieldCount);
        this.clTitle = clTitle;
        this.recyclerView = recyclerView;
        this.spaceView = spaceView;
        this.vTitleLine = vTitleLine;
    }

    public abstract void setViewModel(@Nullable LiveTimeLimitViewModel viewModel);

    public static AbstractLiveTimeLimitBinding bind(@NonNull View view) {
        // Uses the default binding component, so any custom adapters come from whatever
        // DataBindingUtil.setDefaultComponent installed.
        return (AbstractLiveTimeLimitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.liveav_liveroom_frag_time_limit);
    }
}
