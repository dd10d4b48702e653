/*
 * Binds a VideoTopicItemViewModel to a video list item. The view model's observable video field
 * supplies the cover image URL and the play count text, and its click command is attached to the
 * root layout. Bits in mDirtyFlags record what changed: 0x1 for the video field, 0x2 for a new
 * view model and 0x4 for a full invalidation. executeBindings takes and clears the mask, reapplies
 * image and text for any bit, and reapplies the click handler only for 0x2 or 0x4.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoTopicItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.video.VideoRecordsBean;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

public class VideoRecordItemBinding extends ItemVideoTopicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The image at index 3 is found by id and passed to the parent constructor rather than kept as
    // a field here.
    sViewsWithIds.put(R.id.iv_video_, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  private final CustomRoundAngleImageView coverImage;

  @NonNull
  private final TextView playNumberText;

  private long mDirtyFlags = -1;

  public VideoRecordItemBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Gathers the layout's 4 views; indices 0 to 2 are tagged views kept as fields here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    );
  }

  private VideoRecordItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] array) {
    // There is one observable slot, slot 0, and it holds the video field.
    super(bindingComponent, root, 1, (ImageView) array[3]);

    rootView = (RelativeLayout) array[0];
    rootView.setTag(null);

    coverImage = (CustomRoundAngleImageView) array[1];
    coverImage.setTag(null);

    playNumberText = (TextView) array[2];
    playNumberText.setTag(null);

    setRootTag(root);
    // Replaces the initial -1 mask with 0x4, so the first pass runs both branches.
    invalidateAll();
  }

  private boolean onChangeViewModelItemData(ObservableField<VideoRecordsBean> viewModelItemData,
      int fieldId) {
    // Only BR._all marks the video dirty; other field ids are ignored and return false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }

    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a change during the pass sets new bits for a later
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final VideoTopicItemViewModel viewModel = this.mViewModel;
    ActionCommand clickCommand = null;

    ObservableField<VideoRecordsBean> viewModelItemDataField = null;
    VideoRecordsBean viewModelItemData = null;
    String imageUrl = null;
    int viewModelItemDataPlayNumber = 0;
    String viewModelItemDataPlayNumberIntChange2Str = null;

    if ((dirtyFlags & 0x7L) != 0) {


      // The click command is a plain field, so it is re-read only when the view model changes or
      // everything is invalidated.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

        clickCommand = viewModel.clickCommand;
      }
      if (viewModel != null) {
        viewModelItemDataField = viewModel.video;
      }
      // 观察字段值进行更改侦听器的更新
      updateRegistration(0, viewModelItemDataField);
      if (viewModelItemDataField != null) {
        viewModelItemData = viewModelItemDataField.get();
      }

      if (viewModelItemData != null) {
        viewModelItemDataPlayNumber = viewModelItemData.getPlayNumber();
        imageUrl = viewModelItemData.getCover();
      }
      // With no video data the count stays 0, so intChange2Str(0) is shown and the image URL is
      // null.
      viewModelItemDataPlayNumberIntChange2Str =
          NumberUtils.intChange2Str(viewModelItemDataPlayNumber);
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // A change to the video field alone (0x1) skips this step and keeps the existing click
      // handler.
      CommandBindingAdapter.onClickCommand(this.rootView, clickCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Image and text are rebound together for any dirty bit, because both come from the same
      // video object.
      ViewAdapter.LivingListBean(this.coverImage, imageUrl, 0, 0, 0, 0);
      TextViewBindingAdapter.setText(this.playNumberText, viewModelItemDataPlayNumberIntChange2Str);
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
      // The assignment drops any pending bits; 0x4 alone passes both branch tests.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so every other id returns false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelItemData((ObservableField<VideoRecordsBean>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((VideoTopicItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideoTopicItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 passes both the 0x6 and 0x7 tests, so the click handler, image and text are all
      // refreshed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
