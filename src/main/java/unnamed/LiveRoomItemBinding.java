/*
 * Binds one live-room list item to a LivingItemViewModel. Six observables and one click command on
 * the model drive the room image, room name, status icon, anchor image and its visibility, the
 * view count, and a text whose width limit and content come from two separate observables. Change
 * callbacks set one bit per observable in dirtyFlags, setViewModel sets 0x40 and invalidateAll
 * sets 0x80. executeBindings takes and clears the bits under the lock, re-reads only members whose
 * masks match, and updates only the views tied to them. The LivingListBean is read through plain
 * getters, so its contents refresh only when livingBean notifies, the model changes or everything
 * is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LivingItemViewModel;
import com.alvino.mvvm.entity.liveroom.LivingListBean;

/**
 * The view fields and viewModel are inherited from LiveavItemGridBinding, whose constructor
 * receives the nine mapped slots.
 */
public class LiveRoomItemBinding extends LiveavItemGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids 7 and 8 have no binding expressions. Their slots are still passed to the base
     * constructor as loadingImage and recyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_living_status, 7);
        sViewsWithIds.put(R.id.live_goods_rv, 8);
    }
    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * 9 is the slot count: the root at 0, views with bindings at 1 to 6, and the two id-mapped
     * views at 7 and 8.
     */
    public LiveRoomItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private LiveRoomItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local slots, ids 0 to 5, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
                , (com.alvino.mvvm.widget.CustomRoundAngleImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (com.alvino.mvvm.widget.RoundImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                );
        this.roomImageView.setTag(null);
        this.roomNameText.setTag(null);
        this.liveStatusIcon.setTag(null);
        this.anchorImageView.setTag(null);
        this.roomCoverView.setTag(null);
        this.roomCountText.setTag(null);
        this.maxEmsText.setTag(null);
        setRootTag(root);
        // Swaps the all-ones start value for 0x80 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is assigned rather than OR-ed because it alone already matches every mask
                // in executeBindings, so every view is rewritten.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel. A non-null value that is not a
        // LivingItemViewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LivingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LivingItemViewModel viewModel) {
        // Bit 0x40 is in every mask, so a new or null model re-registers all six observables and
        // rebinds every view. This includes the click command on roomCoverView.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 countText, 1 placeholderImage, 2
        // footerText, 3 endVisibility, 4 cornerSize, 5 livingBean. Slot n sets bit 1 shifted left
        // by n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultResId((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelOutLiveTimeObs((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeadShow((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelNickLength((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLiveListBeanObservableField((ObservableField<com.alvino.mvvm.entity.liveroom.LivingListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewCount(ObservableField<String> ViewModelViewCount, int fieldId) {
        // As in every handler here, only a BR._all notification counts. Other property ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs only the anchor image call, because the placeholder is its third argument.
     */
    private boolean onChangeViewModelDefaultResId(ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutLiveTimeObs(ObservableField<String> ViewModelOutLiveTimeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadShow(ObservableInt ViewModelHeadShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickLength(ObservableInt ViewModelNickLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the bean, which updates the room image, room name, status icon and anchor
     * image.
     */
    private boolean onChangeViewModelLiveListBeanObservableField(ObservableField<LivingListBean> ViewModelLiveListBeanObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits set during this pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelViewCountGet = null;
        java.lang.String viewModelLiveListBeanObservableFieldGetAnchorImage = null;
        int viewModelLiveListBeanObservableFieldViewisVipViewVisibleViewInv = 0;
        int viewModelDefaultResIdGet = 0;
        int viewModelHeadShowGet = 0;
        int viewModelNickLengthGet = 0;
        java.lang.String viewModelOutLiveTimeObsGet = null;
        LivingListBean viewModelLiveListBeanObservableFieldGet = null;
        ActionCommand viewModelOnZhiBoCommand = null;
        ObservableInt viewModelHeadShow = null;
        ObservableField<LivingListBean> viewModelLiveListBeanObservableField = null;
        java.lang.String viewModelLiveListBeanObservableFieldGetRoomName = null;
        ObservableField<String> viewModelViewCount = null;
        ObservableInt viewModelNickLength = null;
        ObservableField<String> viewModelOutLiveTimeObs = null;
        java.lang.String viewModelLiveListBeanObservableFieldGetRoomImage = null;
        ObservableInt viewModelDefaultResId = null;
        boolean viewModelLiveListBeanObservableFieldIsVip = false;
        com.alvino.liveroom.ui.viewModel.LivingItemViewModel viewModel = this.viewModel;

        // 0xff covers bits 0 to 7. Each block mask is 0xc0 plus its own field bits, so a model
        // change or invalidate reads every member.
        if ((dirtyFlags & 0xffL) != 0) {


                // The command is a plain field read only on 0x40 or 0x80, and it stays null for a
                // null model.
                if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.onZhiBoCommand : null
                    viewModelOnZhiBoCommand = viewModel.enterCommand;
                }
                }


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewCount
                            viewModelViewCount = viewModel.countText;
                        }
                        updateRegistration(0, viewModelViewCount);


                        if (viewModelViewCount != null) {
                            // read viewModel.viewCount.get()
                            viewModelViewCountGet = viewModelViewCount.get();
                        }
                }
                // placeholderImage and livingBean share one block, so a change to either re-reads
                // and re-registers both. Example: dirtyFlags 0x2 enters here but fails the 0xe0
                // test, so name, room image and the isVip flag are not read and their views are
                // skipped. The anchor image is still read and rebound with the new placeholder.
                if ((dirtyFlags & 0xe2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defaultResId
                            viewModelDefaultResId = viewModel.placeholderImage;
                            // read viewModel.liveListBeanObservableField
                            viewModelLiveListBeanObservableField = viewModel.livingBean;
                        }
                        updateRegistration(1, viewModelDefaultResId);
                        updateRegistration(5, viewModelLiveListBeanObservableField);


                        if (viewModelDefaultResId != null) {
                            // read viewModel.defaultResId.get()
                            viewModelDefaultResIdGet = viewModelDefaultResId.get();
                        }


                        if (viewModelLiveListBeanObservableField != null) {
                            // read viewModel.liveListBeanObservableField.get()
                            viewModelLiveListBeanObservableFieldGet = viewModelLiveListBeanObservableField.get();
                        }
                    // With a null bean, isVip stays false, so liveStatusIcon becomes INVISIBLE and
                    // the room name and room image stay null.
                    if((dirtyFlags & 0xe0L) != 0) {

                            if (viewModelLiveListBeanObservableFieldGet != null) {
                                // read viewModel.liveListBeanObservableField.get().isVip
                                viewModelLiveListBeanObservableFieldIsVip = viewModelLiveListBeanObservableFieldGet.isVip();

                                // read viewModel.liveListBeanObservableField.get().getRoomName()
                                viewModelLiveListBeanObservableFieldGetRoomName = viewModelLiveListBeanObservableFieldGet.getRoomName();
                                // read viewModel.liveListBeanObservableField.get().getRoomImage()
                                viewModelLiveListBeanObservableFieldGetRoomImage = viewModelLiveListBeanObservableFieldGet.getRoomImage();
                            }
                        if((dirtyFlags & 0xe0L) != 0) {
                            if(viewModelLiveListBeanObservableFieldIsVip) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                            // read viewModel.liveListBeanObservableField.get().isVip ? View.VISIBLE : View.INVISIBLE
                            viewModelLiveListBeanObservableFieldViewisVipViewVisibleViewInv = viewModelLiveListBeanObservableFieldIsVip ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    }

                        // The anchor image is read outside the 0xe0 test because its view update
                        // below also runs on a placeholder-only change.
                        if (viewModelLiveListBeanObservableFieldGet != null) {
                            // read viewModel.liveListBeanObservableField.get().getAnchorImage()
                            viewModelLiveListBeanObservableFieldGetAnchorImage = viewModelLiveListBeanObservableFieldGet.getAnchorImage();
                        }
                }
                // endVisibility is passed straight to setVisibility, so it is expected to hold
                // View.VISIBLE, View.INVISIBLE or View.GONE. With no model it stays 0, which is
                // View.VISIBLE.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headShow
                            viewModelHeadShow = viewModel.endVisibility;
                        }
                        updateRegistration(3, viewModelHeadShow);


                        if (viewModelHeadShow != null) {
                            // read viewModel.headShow.get()
                            viewModelHeadShowGet = viewModelHeadShow.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.outLiveTimeObs
                            viewModelOutLiveTimeObs = viewModel.footerText;
                        }
                        updateRegistration(2, viewModelOutLiveTimeObs);


                        if (viewModelOutLiveTimeObs != null) {
                            // read viewModel.outLiveTimeObs.get()
                            viewModelOutLiveTimeObsGet = viewModelOutLiveTimeObs.get();
                        }
                }
                // cornerSize feeds setMaxEms on maxEmsText, and with no model the value is 0.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nickLength
                            viewModelNickLength = viewModel.cornerSize;
                        }
                        updateRegistration(4, viewModelNickLength);


                        if (viewModelNickLength != null) {
                            // read viewModel.nickLength.get()
                            viewModelNickLengthGet = viewModelNickLength.get();
                        }
                }

        }
        // Each update below uses the same mask as the block that computed its values, so a view is
        // written only in passes that actually read its source.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(roomImageView, viewModelLiveListBeanObservableFieldGetRoomImage, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(roomNameText, viewModelLiveListBeanObservableFieldGetRoomName);
            liveStatusIcon.setVisibility(viewModelLiveListBeanObservableFieldViewisVipViewVisibleViewInv);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            anchorImageView.setVisibility(viewModelHeadShowGet);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            // The placeholder value is the third argument, and it is 0 when there is no model.
            com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(anchorImageView, viewModelLiveListBeanObservableFieldGetAnchorImage, viewModelDefaultResIdGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            CommandBindingAdapter.onClickCommand(roomCoverView, viewModelOnZhiBoCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(roomCountText, viewModelViewCountGet);
        }
        // maxEmsText takes its width limit from cornerSize and its text from footerText under
        // separate masks, 0xd0 and 0xc4, so either can change without rewriting the other.
        if ((dirtyFlags & 0xd0L) != 0) {

            maxEmsText.setMaxEms(viewModelNickLengthGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(maxEmsText, viewModelOutLiveTimeObsGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewCount
        flag 1 (0x2L): viewModel.defaultResId
        flag 2 (0x4L): viewModel.outLiveTimeObs
        flag 3 (0x8L): viewModel.headShow
        flag 4 (0x10L): viewModel.nickLength
        flag 5 (0x20L): viewModel.liveListBeanObservableField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
