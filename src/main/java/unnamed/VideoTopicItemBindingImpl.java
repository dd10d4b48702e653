/*
 * Data-binding class for a topic list item. It binds the observed topic of a
 * VideoSearchTopicItemViewModel to a cover image, a title and a formatted play count, and binds
 * its click command to the root layout. A three-bit badge records what changed: 0x1 for the topic
 * field, 0x2 for a new view model and 0x4 for a full invalidation. executeBindings takes and
 * clears those bits, re-reads the topic when any of them is set, and rebinds the click only for
 * the last two.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.shortvideo.VideoTopicInfo;
import com.alvino.mvvm.utils.NumberUtils;

public class VideoTopicItemBindingImpl extends VideoTopicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView playCountText;
    @NonNull
    private final TextView titleText;
    /**
     * Starts with all bits set, so the item counts as pending until the constructor's
     * invalidateAll sets it to 0x4.
     */
    private long badge = -1L;

    public VideoTopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views at indices 0 to 3; there is no id-only table, so no view is found by id
        // alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the topic field, which matches case 0 in onFieldChange; the round
        // image at index 1 goes to the base class.
        super(bindingComponent, root, 1
                , (com.alvino.mvvm.widget.CustomRoundAngleImageView) bindings[1]
        );
        this.roundImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playCountText = (android.widget.TextView) bindings[3];
        this.playCountText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks in executeBindings, so it rebinds everything.
            badge = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (badge != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Any other id is ignored and reported as false.
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.videoplayback.viewModel.VideoSearchTopicItemViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.videoplayback.viewModel.VideoSearchTopicItemViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // 0x2 is in both masks, so a new view model, null included, re-reads the topic and the
            // click command.
            badge |= 0x2L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemData((android.databinding.ObservableField<com.alvino.mvvm.entity.shortvideo.VideoTopicInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemData(android.databinding.ObservableField<com.alvino.mvvm.entity.shortvideo.VideoTopicInfo> ViewModelItemData, int fieldId) {
        // Only a change reported as BR._all marks the topic dirty; any other field id returns
        // false.
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized (this) {
                badge |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during this pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = badge;
            badge = 0;
        }
        java.lang.String viewModelItemDataGetJavaLangObjectNullViewModelItemDataGetTitle = null;
        com.alvino.liveroom.videoplayback.viewModel.VideoSearchTopicItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelItemDataGetPlayNumberResString = null;
        java.lang.String viewModelItemDataGetCover = null;
        android.databinding.ObservableField<com.alvino.mvvm.entity.shortvideo.VideoTopicInfo> viewModelItemData = null;
        int viewModelItemDataGetJavaLangObjectNullViewModelItemDataGetPlayNumber = 0;
        ActionCommand clickCommand = null;

        if ((dirtyFlags & 0x7) != 0) {
            // The click command is not observed, so it is read only for a new view model or a full
            // invalidation (0x6).
            if ((dirtyFlags & 0x6) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                clickCommand = viewModel.clickCommand;
            }
            if (viewModel != null) {
                // read viewModel.topic
                viewModelItemData = viewModel.topic;
            }
            // Re-registering slot 0 keeps watching the topic field of the current view model.
            updateRegistration(0, viewModelItemData);

            VideoTopicInfo videoTopicInfo =
                    viewModelItemData != null ? viewModelItemData.get() : null;
            // With no topic, the cover and title stay null and the play number stays 0.
            if (videoTopicInfo != null) {
                // read viewModel.topic.get().playNumber
                viewModelItemDataGetJavaLangObjectNullViewModelItemDataGetPlayNumber = videoTopicInfo.getPlayNumber();
                // read viewModel.topic.get().cover
                viewModelItemDataGetCover = videoTopicInfo.getCover();
                // read viewModel.topic.get().title
                viewModelItemDataGetJavaLangObjectNullViewModelItemDataGetTitle = videoTopicInfo.getTitle();
            }

            // The play number is formatted even when it is the default 0, so a missing topic still
            // shows the play-count text built from 0.
            java.lang.String viewModelItemDataGetPlayNumberResStringJavaLangObjectNullViewModelItemDataGetPlayNumber =
                    NumberUtils.intChange2Str(viewModelItemDataGetJavaLangObjectNullViewModelItemDataGetPlayNumber);
            viewModelItemDataGetPlayNumberResString = this.playCountText.getResources().getString(R.string.video_play_num, viewModelItemDataGetPlayNumberResStringJavaLangObjectNullViewModelItemDataGetPlayNumber);
        }

        // batch finished
        if ((dirtyFlags & 0x7) != 0) {
            // image url
            ViewAdapter.LivingListBean(this.roundImage, viewModelItemDataGetCover, 0
                    , 0, 0, 0);
            // text
            TextViewBindingAdapter.setText(this.playCountText, viewModelItemDataGetPlayNumberResString);
            // text
            TextViewBindingAdapter.setText(this.titleText, viewModelItemDataGetJavaLangObjectNullViewModelItemDataGetTitle);
        }
        // This step is gated by 0x6 like the read above, so a lone topic change (0x1) leaves the
        // click handler as it was.
        if ((dirtyFlags & 0x6) != 0) {
            // command
            CommandBindingAdapter.onClickCommand(this.mboundView0, clickCommand, false);
        }
    }
}
