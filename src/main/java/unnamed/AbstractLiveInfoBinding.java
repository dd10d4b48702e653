package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.liveroom.ui.viewModel.LiveTopUpRecordItem;

/**
 * Views of one cloud coin top-up record row (liveav_item_top_up_record): its content layout and
 * the row's view model.
 */
public abstract class AbstractLiveInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLayout;

    @Bindable
    protected LiveTopUpRecordItem viewModel;

    protected AbstractLiveInfoBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llLayout) {
        super(bindingComponent, root, localFieldCount);
        this.llLayout = llLayout;
    }

    public abstract void setViewModel(@Nullable LiveTopUpRecordItem viewModel);
}
