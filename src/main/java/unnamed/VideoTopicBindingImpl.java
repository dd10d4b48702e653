/*
 * Binds a VideoTopicViewModel to a topic screen that shows the topic's cover, title and formatted
 * play count. It wires three click targets to the back, search and record commands and fills a
 * three-column RecyclerView of topic items. Observed fields each own a bit in mDirtyFlags (0x1
 * topicInfo, 0x2 items, 0x4 lineColor, 0x8 itemSpacing), with 0x10 for a new view model and 0x20
 * for a full rebind. Change callbacks and setViewModel set bits and request a rebind;
 * executeBindings snapshots the bits, re-reads only the groups they touch and then writes to the
 * views. The constructor ends with invalidateAll, so the first pass sets everything, including the
 * layout manager.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoTopicViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.binding.viewadapter.recyclerview.ItemDecorations;
import com.alvino.mvvm.binding.viewadapter.recyclerview.RecyclerViewBindingAdapter;
import com.alvino.mvvm.entity.shortvideo.VideoTopicInfo;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class VideoTopicBindingImpl extends ActVideoTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three id-mapped views sit at slots 8, 9 and 10 of the 11-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 8);
        sViewsWithIds.put(R.id.bgr_topic, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final ImageView coverImage2;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView playCountText;
    @NonNull
    private final LinearLayout actionsLayout;

    /**
     * Begins as all ones, but the constructor's invalidateAll resets it to 0x20; it is guarded by
     * the lock on this wherever it is touched.
     */
    private long mDirtyFlags = -1L;

    /**
     * Any variable id other than BR.viewModel is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoTopicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoTopicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 appears in every grouped mask (0x32, 0x30, 0x31, 0x3c), so a new view model
            // re-reads every part of it; only the layout manager waits for 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically; anything that changes while the views are
        // updated sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoTopicViewModel viewModel = this.viewModel;
        String playCountTextAndroidStringVideoSumPlayNumViewModelTopicInfoPlayNumber = null;
        ObservableField<VideoTopicInfo> viewModelTopicInfo = null;
        VideoTopicInfo viewModelTopicInfoGet = null;
        ObservableInt viewModelLineColor = null;
        ObservableList<com.alvino.liveroom.videoplayback.viewModel.VideoTopicItemViewModel> viewModelItems = null;
        int viewModelTopicInfoPlayNumber = 0;
        ActionCommand viewModelRecordCommand = null;
        ItemBinding viewModelItemBinding = null;
        ActionCommand viewModelSearchCommand = null;
        String viewModelTopicInfoCover = null;
        ActionCommand viewModelBackCommand = null;
        ObservableInt viewModelItemSpacing = null;
        String viewModelTopicInfoTitle = null;
        int viewModelLineColorInt0 = 0;
        int viewModelItemSpacingInt0 = 0;
        ItemDecorations.ItemDecorationCreator recyclerViewItemDecorationJavaLangObjectBoolean = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                // Items and itemBinding are re-read for 0x20, 0x10 or an items change (0x2).
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        // Slot 1 forwards list changes to onChangeViewModelObservableList; a null
                        // list here removes the listener from the old one.
                        updateRegistration(1, viewModelItems);
                }
            // The three commands are not observable, so they change only with a new view model or
            // a full rebind (0x30).
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.recordCommand
                        viewModelRecordCommand = viewModel.recordCommand;
                    }
            }

                    // Also runs for bit 0x1, so assigning a new VideoTopicInfo to topicInfo
                    // refreshes the cover, title and play count without touching the list.
                    if ((dirtyFlags & 0x31L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.topicInfo
                                viewModelTopicInfo = viewModel.topicInfo;
                            }
                            // The registration is on the ObservableField itself, so only set(...)
                            // on topicInfo reaches this binding; changes inside the held
                            // VideoTopicInfo do not.
                            updateRegistration(0, viewModelTopicInfo);

                            if (viewModelTopicInfo != null) {
                                // read viewModel.topicInfo.get()
                                viewModelTopicInfoGet = viewModelTopicInfo.get();
                            }


                            // With no topic info, cover and title stay null and the play number
                            // stays 0, yet the count string is still formatted, using 0.
                            if (viewModelTopicInfoGet != null) {
                                // read viewModel.topicInfo.get().cover
                                viewModelTopicInfoCover = viewModelTopicInfoGet.getCover();
                                // read viewModel.topicInfo.get().title
                                viewModelTopicInfoTitle = viewModelTopicInfoGet.getTitle();
                                // read viewModel.topicInfo.get().playNumber
                                viewModelTopicInfoPlayNumber = viewModelTopicInfoGet.getPlayNumber();
                            }
                        // read @string/video_sum_play_num
                        playCountTextAndroidStringVideoSumPlayNumViewModelTopicInfoPlayNumber = playCountText.getResources().getString(R.string.video_sum_play_num, viewModelTopicInfoPlayNumber);
                    }


                // Example: lineColor.set(c) sets 0x4; 0x4 & 0x3c is nonzero, so both ints are
                // re-read and ItemDecorations.both(3, spacing, c) is rebuilt, while 0x4 & 0x31 and
                // 0x4 & 0x32 are zero, leaving the topic views and the adapter alone.
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lineColor
                            viewModelLineColor = viewModel.lineColor;
                            // read viewModel.itemSpacing
                            viewModelItemSpacing = viewModel.itemSpacing;
                        }
                        updateRegistration(2, viewModelLineColor);
                        updateRegistration(3, viewModelItemSpacing);

                        // A missing lineColor or itemSpacing observable leaves its int at 0 for
                        // the decoration.
                        if (viewModelLineColor != null) {
                            // read viewModel.lineColor.get()
                            viewModelLineColorInt0 = viewModelLineColor.get();
                        }
                        if (viewModelItemSpacing != null) {
                            // read viewModel.itemSpacing.get()
                            viewModelItemSpacingInt0 = viewModelItemSpacing.get();
                        }
                    // read ItemDecorations.both(3,viewModel.itemSpacing.get(),viewModel.lineColor.get())
                    recyclerViewItemDecorationJavaLangObjectBoolean = ItemDecorations.both(3, viewModelItemSpacingInt0, viewModelLineColorInt0);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model the commands are null and are passed to the adapter as null.
            CommandBindingAdapter.onClickCommand(this.titleView, viewModelBackCommand, false);
            CommandBindingAdapter.onClickCommand(this.coverImage2, viewModelSearchCommand, false);
            CommandBindingAdapter.onClickCommand(this.actionsLayout, viewModelRecordCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The cover string goes to the CustomRoundAngleImageView held by the parent, not to
            // coverImage2, which only carries the search click.
            ViewAdapter.LivingListBean(this.coverImage, viewModelTopicInfoCover, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.titleText, viewModelTopicInfoTitle);
            TextViewBindingAdapter.setText(this.playCountText, playCountTextAndroidStringVideoSumPlayNumViewModelTopicInfoPlayNumber);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only invalidateAll sets 0x20, so the three-column grid manager is installed once per
            // full rebind.
            BindingRecyclerViewAdapters.setLayoutManager(this.topicList, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            RecyclerViewBindingAdapter.setLineManager(this.topicList, recyclerViewItemDecorationJavaLangObjectBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter gets the item binding and the list together; both were read in the 0x32
            // block.
            BindingRecyclerViewAdapters.setAdapter(this.topicList, viewModelItemBinding, viewModelItems, null, null, null);
        }
    }

    public VideoTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 8 to 10 are the id-mapped views, and the rest are cast by index below and
        // in the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives 4, matching the four updateRegistration ids 0 to 3, plus the views
        // at slots 9, 2, 3, 8, 10 and 6.
        super(bindingComponent, root, 4
            , (com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.alvino.mvvm.widget.CustomRoundAngleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.titleView.setTag(null);
        this.coverImage.setTag(null);
        // Slots 0, 1, 4, 5 and 7 are held only in this class; each has its tag cleared once cast,
        // like the parent-held views above.
        this.constraintRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.coverImage2 = (android.widget.ImageView) bindings[1];
        this.coverImage2.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.playCountText = (android.widget.TextView) bindings[5];
        this.playCountText.setTag(null);
        this.actionsLayout = (android.widget.LinearLayout) bindings[7];
        this.actionsLayout.setTag(null);
        this.topicList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending field bits; 0x20 alone still passes every
                // mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are those given to updateRegistration: 0 topic info, 1 items, 2 line colour, 3
        // item spacing; true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleData((android.databinding.ObservableField<com.alvino.mvvm.entity.shortvideo.VideoTopicInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.alvino.liveroom.videoplayback.viewModel.VideoTopicItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerColor((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDividerSize((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleData(android.databinding.ObservableField<com.alvino.mvvm.entity.shortvideo.VideoTopicInfo> ViewModelTopicInfo, int fieldId) {
        // Bit 0x1 is set only for BR._all; a notification naming a specific field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.alvino.liveroom.videoplayback.viewModel.VideoTopicItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerColor(android.databinding.ObservableInt ViewModelLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x8 both fall in the 0x3c mask, so a change to either the colour or the spacing
     * rebuilds the whole decoration.
     */
    private boolean onChangeViewModelDividerSize(android.databinding.ObservableInt ViewModelItemSpacing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
