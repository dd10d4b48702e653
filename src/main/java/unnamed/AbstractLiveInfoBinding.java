package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.liveroom.ui.viewModel.LiveTopUpRecordItem;

/**
 * Binding for liveav_item_top_up_record, one coin top-up record: remark, time and amount.
 */
public abstract class AbstractLiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @Bindable
  protected LiveTopUpRecordItem viewModel;

  protected AbstractLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable LiveTopUpRecordItem viewModel);

  @Nullable
  public LiveTopUpRecordItem getViewModel() {
    return viewModel;
  }
}
