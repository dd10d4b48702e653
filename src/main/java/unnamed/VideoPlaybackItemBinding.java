/*
 * Pushes the state of a VideoPlaybackViewModel into a fixed set of views from a playback layout,
 * using the data binding runtime's dirty-flag scheme. The view model arrives through setVariable
 * or setViewModel. Each of its seventeen observable fields is registered under a local id from 0
 * to 16, and a change notification from one of them sets one bit in mDirtyFlags through
 * onFieldChange. A rebind request then runs executeBindings, which snapshots and clears the bits,
 * re-reads only the observables whose bits are set, derives visibilities, texts, icon resources
 * and click commands, and writes to the views under the same bit masks. The flags are read and
 * written only while holding the binding's own monitor.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoPlaybackViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.video.VideoRecordsBean;

public class VideoPlaybackItemBinding extends FragmentVideoPlaybackBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression. The numbers are their slots in the
        // bindings array, after the 22 bound views in slots 0 to 21, which is why mapBindings is
        // asked for 27 slots; slot 22, for example, is the video view handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 22);
        sViewsWithIds.put(R.id.iv_video_view, 23);
        sViewsWithIds.put(R.id.const_layout, 24);
        sViewsWithIds.put(R.id.ll_name, 25);
        sViewsWithIds.put(R.id.tv_content, 26);
    }
    // one bit per observed field (0x1 - 0x10000), 0x20000 for the view model, 0x40000 for a full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout topRelativeLayout;
    /**
     * These views are held only by this class and are driven in executeBindings by click commands,
     * visibility or image; topRelativeLayout, just above, is only untagged and never written to
     * afterwards.
     */
    @NonNull
    private final android.widget.RelativeLayout bottomRelativeLayout;
    @NonNull
    private final android.widget.TextView likeTextView;
    @NonNull
    private final android.widget.LinearLayout likeLayout;
    @NonNull
    private final android.widget.ImageView likeIconView;
    @NonNull
    private final android.widget.TextView likeCountTextView;
    @NonNull
    private final android.widget.LinearLayout commentLayout;
    @NonNull
    private final android.widget.TextView commentCountTextView;
    @NonNull
    private final android.widget.LinearLayout shareLayout;
    /**
     * Shown only while videoStatus is -1 and hidden for any other value, the opposite of the
     * bottom row, shareLayout and closeLayout.
     */
    @NonNull
    private final android.widget.TextView statusTextView;
    /**
     * Fires closeCommand, and its image is closeIconRes, which is either the back icon or the
     * close icon depending on videoStatus.
     */
    @NonNull
    private final android.widget.ImageView playIconView;
    /**
     * Its visibility comes from hasContest, its image from contestLogo with the placeholder, and
     * its click from shareCommand.
     */
    @NonNull
    private final android.widget.ImageView vipIconView;
    /**
     * Hidden only when currentListing is 3; clicks go to searchCommand.
     */
    @NonNull
    private final android.widget.ImageView coverImageView;
    /**
     * Hidden together with the bottom row whenever videoStatus is -1.
     */
    @NonNull
    private final android.widget.RelativeLayout closeLayout;

    /**
     * mapBindings walks root and fills a 27-slot array of views, using sViewsWithIds for the
     * id-only views, and the private constructor below unpacks that array.
     */
    public VideoPlaybackItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private VideoPlaybackItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed up is the number of observable local ids (0 to 16) used by onFieldChange
        // and updateRegistration. The casts fix each slot's view type, so the slot order here must
        // match the layout, or a ClassCastException follows.
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[21]
            , (com.alvino.mvvm.widget.RoundImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[22]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views.
        this.ivStopPlay.setTag(null);
        this.llFollow.setTag(null);
        this.flBottomFragment.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivListing.setTag(null);
        this.ivVip.setTag(null);
        this.topRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.topRelativeLayout.setTag(null);
        this.bottomRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.bottomRelativeLayout.setTag(null);
        this.likeTextView = (android.widget.TextView) bindings[14];
        this.likeTextView.setTag(null);
        this.likeLayout = (android.widget.LinearLayout) bindings[15];
        this.likeLayout.setTag(null);
        this.likeIconView = (android.widget.ImageView) bindings[16];
        this.likeIconView.setTag(null);
        this.likeCountTextView = (android.widget.TextView) bindings[17];
        this.likeCountTextView.setTag(null);
        this.commentLayout = (android.widget.LinearLayout) bindings[18];
        this.commentLayout.setTag(null);
        this.commentCountTextView = (android.widget.TextView) bindings[19];
        this.commentCountTextView.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[20];
        this.shareLayout.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[3];
        this.statusTextView.setTag(null);
        this.playIconView = (android.widget.ImageView) bindings[4];
        this.playIconView.setTag(null);
        this.vipIconView = (android.widget.ImageView) bindings[5];
        this.vipIconView.setTag(null);
        this.coverImageView = (android.widget.ImageView) bindings[6];
        this.coverImageView.setTag(null);
        this.closeLayout = (android.widget.RelativeLayout) bindings[8];
        this.closeLayout.setTag(null);
        this.tvFollow.setTag(null);
        this.tvNickname.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass. If no view model has been set by
        // then, that pass runs with every value at its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x40000 alone is enough: each field-guard mask
        // tested in executeBindings includes that bit, so every read and every view write runs.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings rather than binding at once, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any field, view-model or full-rebind bit is waiting for executeBindings,
            // which resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout. Passing a viewModel value of another type
        // throws from the cast.
        boolean variableSet = true;
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.videoplayback.viewModel.VideoPlaybackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.videoplayback.viewModel.VideoPlaybackViewModel viewModel) {
        // The field is assigned before the flag is set, so the pass triggered by the flag reads
        // the new model. Bit 0x20000 is in every field-guard mask, so all observables are re-read
        // from the new model and re-registered, which replaces the listeners on the old model's
        // fields.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells listeners on the binding itself that its viewModel property changed.
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local id given to updateRegistration back to its handler. For example, id 3 is
        // videoStatus and sets bit 0x8. An unknown id returns false, which means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentListing((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsVip((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelVideoStatus((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLike((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelBackResId((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelActLogo((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCommentNumber((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelVideoGoLike((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelStatus((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelCloseResId((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelData((android.databinding.ObservableField<com.alvino.mvvm.entity.video.VideoRecordsBean>) object, fieldId);
            case 12 :
                return onChangeViewModelDefaultResId((android.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelStopPlay((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelBottomFragmentVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelVideoUnLike((android.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelPraiseFlag((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only for BR._all, the property id that set() on these
     * Observable types notifies with; a notification for any other property id is ignored and
     * returns false. The bits double per local id, from 0x1 for id 0 up to 0x10000 for id 16.
     */
    private boolean onChangeViewModelLogo(android.databinding.ObservableField<String> ViewModelLogo, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentListing(android.databinding.ObservableInt ViewModelCurrentListing, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(android.databinding.ObservableBoolean ViewModelIsVip, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoStatus(android.databinding.ObservableInt ViewModelVideoStatus, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLike(android.databinding.ObservableInt ViewModelLike, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * backIconRes (bit 0x20) and closeResId (bit 0x400) are both part of mask 0x60428 together
     * with videoStatus (0x8). A change to either icon therefore re-evaluates videoStatus and the
     * image of playIconView.
     */
    private boolean onChangeViewModelBackResId(android.databinding.ObservableInt ViewModelBackResId, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActLogo(android.databinding.ObservableBoolean ViewModelActLogo, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentNumber(android.databinding.ObservableInt ViewModelCommentNumber, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoGoLike(android.databinding.ObservableInt ViewModelVideoGoLike, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(android.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseResId(android.databinding.ObservableInt ViewModelCloseResId, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 marks a change of the whole VideoRecordsBean held by the field. Only the
     * ObservableField is registered, so headImage and nickname refresh when set() is called on it
     * again, or when another guarded bit fires.
     */
    private boolean onChangeViewModelData(android.databinding.ObservableField<com.alvino.mvvm.entity.video.VideoRecordsBean> ViewModelData, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 for placeholderImage is in both 0x61001 and 0x61800, so a new placeholder redraws
     * both vipIconView and ivAvatar.
     */
    private boolean onChangeViewModelDefaultResId(android.databinding.ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopPlay(android.databinding.ObservableBoolean ViewModelStopPlay, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomFragmentVisibility(android.databinding.ObservableBoolean ViewModelBottomFragmentVisibility, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoUnLike(android.databinding.ObservableInt ViewModelVideoUnLike, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 for praised, together with likeIconRes (0x8000) and likedIconRes (0x100), makes
     * up mask 0x78100, which guards the like icon.
     */
    private boolean onChangeViewModelPraiseFlag(android.databinding.ObservableBoolean ViewModelPraiseFlag, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A notification that arrives
            // while the views are being written sets fresh bits in mDirtyFlags and leads to
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every read below goes through this local. With a null model
        // every observable counts as 0, false or null. For example, videoStatus then counts as 0,
        // not -1, so the bottom row stays visible.
        VideoPlaybackViewModel viewModel = mViewModel;
        ObservableField<String> viewModelLogo = null;
        java.lang.String viewModelLogoGet = null;
        ObservableInt viewModelCurrentListing = null;
        int viewModelCurrentListingGet = 0;
        boolean viewModelCurrentListingGetEq0 = false;
        boolean viewModelCurrentListingGetEq3 = false;
        int ivListingVisibility = 0;
        int coverImageViewVisibility = 0;
        ObservableBoolean viewModelIsVip = null;
        boolean viewModelIsVipGet = false;
        int ivVipVisibility = 0;
        ActionCommand viewModelLikeTextCommand = null;
        ActionCommand viewModelCloseCommand = null;
        ActionCommand viewModelCommentCommand = null;
        ActionCommand viewModelCoverCommand = null;
        ActionCommand viewModelActLogoCommand = null;
        ActionCommand viewModelListingCommand = null;
        ActionCommand viewModelBottomLayoutCommand = null;
        ActionCommand viewModelShareCommand = null;
        ActionCommand viewModelFollowCommand = null;
        ActionCommand viewModelAvatarCommand = null;
        ActionCommand viewModelLikeCommand = null;
        ObservableInt viewModelVideoStatus = null;
        int viewModelVideoStatusGet = 0;
        boolean viewModelVideoStatusGetEqMinus1 = false;
        int videoViewsVisibility = 0;
        int statusTextViewVisibility = 0;
        ObservableInt viewModelLike = null;
        int viewModelLikeGet = 0;
        java.lang.String viewModelLikeText = null;
        ObservableBoolean viewModelActLogo = null;
        boolean viewModelActLogoGet = false;
        int vipIconViewVisibility = 0;
        ObservableInt viewModelCommentNumber = null;
        int viewModelCommentNumberGet = 0;
        java.lang.String viewModelCommentNumberText = null;
        ObservableInt viewModelStatus = null;
        int viewModelStatusGet = 0;
        boolean viewModelStatusGetEq0 = false;
        int tvFollowVisibility = 0;
        ObservableField<VideoRecordsBean> viewModelData = null;
        VideoRecordsBean viewModelDataGet = null;
        java.lang.String viewModelDataHeadImage = null;
        java.lang.String viewModelDataNickname = null;
        ObservableInt viewModelDefaultResId = null;
        int viewModelDefaultResIdGet = 0;
        ObservableBoolean viewModelStopPlay = null;
        boolean viewModelStopPlayGet = false;
        int ivStopPlayVisibility = 0;
        ObservableBoolean viewModelBottomFragmentVisibility = null;
        boolean viewModelBottomFragmentVisibilityGet = false;
        int flBottomFragmentVisibility = 0;
        ObservableBoolean viewModelPraiseFlag = null;
        boolean viewModelPraiseFlagGet = false;
        ObservableInt viewModelBackResId = null;
        int viewModelBackResIdGet = 0;
        ObservableInt viewModelVideoGoLike = null;
        int viewModelVideoGoLikeGet = 0;
        ObservableInt viewModelCloseResId = null;
        int viewModelCloseResIdGet = 0;
        ObservableInt viewModelVideoUnLike = null;
        int viewModelVideoUnLikeGet = 0;
        int likeIconRes = 0;
        int closeIconRes = 0;

        // 0x7ffff covers all 19 pending bits: 17 fields, the view model (0x20000) and the full
        // rebind (0x40000). The higher bits are set only in the local copy, to choose which
        // conditional observable is read after this block.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // contestLogo is re-read when it, placeholderImage, the model or a full rebind is
            // dirty, because the final image write to vipIconView needs both values in the same
            // pass.
            if ((dirtyFlags & 0x61001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contestLogo
                        viewModelLogo = viewModel.contestLogo;
                    }
                    // Moves the listener for id 0 to the current observable, or drops it when that
                    // is null, so a later set() on contestLogo reaches case 0 of onFieldChange.
                    // This runs even when the model is null.
                    updateRegistration(0, viewModelLogo);


                    if (viewModelLogo != null) {
                        // read viewModel.contestLogo.get()
                        viewModelLogoGet = viewModelLogo.get();
                    }
            }
            // currentListing drives two views. A value of 0 gives ivListing VISIBLE and cover
            // VISIBLE; 3 gives ivListing GONE and cover GONE; 1 gives ivListing GONE and cover
            // VISIBLE.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentListing
                        viewModelCurrentListing = viewModel.currentListing;
                    }
                    updateRegistration(1, viewModelCurrentListing);


                    if (viewModelCurrentListing != null) {
                        // read viewModel.currentListing.get()
                        viewModelCurrentListingGet = viewModelCurrentListing.get();
                    }


                    // read viewModel.currentListing.get() == 0
                    viewModelCurrentListingGetEq0 = (viewModelCurrentListingGet) == (0);
                    // read viewModel.currentListing.get() == 3
                    viewModelCurrentListingGetEq3 = (viewModelCurrentListingGet) == (3);
                // These bits record in the local copy which branch of each comparison was taken in
                // this pass.
                if((dirtyFlags & 0x60002L) != 0) {
                    if(viewModelCurrentListingGetEq0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x60002L) != 0) {
                    if(viewModelCurrentListingGetEq3) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    ivListingVisibility = viewModelCurrentListingGetEq0 ? View.VISIBLE : View.GONE;
                    coverImageViewVisibility = viewModelCurrentListingGetEq3 ? View.GONE : View.VISIBLE;
            }
            // isVip true makes ivVip VISIBLE. A missing observable reads as false, so ivVip is
            // GONE.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelIsVip = viewModel.isVip;
                    }
                    updateRegistration(2, viewModelIsVip);


                    if (viewModelIsVip != null) {
                        // read viewModel.isVip.get()
                        viewModelIsVipGet = viewModelIsVip.get();
                    }
                if((dirtyFlags & 0x60004L) != 0) {
                    if(viewModelIsVipGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    ivVipVisibility = viewModelIsVipGet ? View.VISIBLE : View.GONE;
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model is replaced or on a full rebind (mask 0x60000), never on an observable change.
            // Each local keeps the pairing used below: for example, inputCommand goes to
            // likeTextView and praiseCommand to likeLayout.
            if ((dirtyFlags & 0x60000L) != 0) {

                    if (viewModel != null) {
                        viewModelLikeTextCommand = viewModel.inputCommand;
                        viewModelCloseCommand = viewModel.closeCommand;
                        viewModelCommentCommand = viewModel.commentListCommand;
                        viewModelCoverCommand = viewModel.searchCommand;
                        viewModelActLogoCommand = viewModel.shareCommand;
                        viewModelListingCommand = viewModel.recordCommand;
                        viewModelBottomLayoutCommand = viewModel.bottomLayoutCommand;
                        viewModelShareCommand = viewModel.moreCommand;
                        viewModelFollowCommand = viewModel.subscribeCommand;
                        viewModelAvatarCommand = viewModel.avatarCommand;
                        viewModelLikeCommand = viewModel.praiseCommand;
                    }
            }
            // The wider mask 0x60428 also includes backIconRes and closeResId, so videoStatus is
            // re-read whenever either icon changes, because closeIconRes picks between them by
            // videoStatus. The visibility step inside uses only 0x60008.
            if ((dirtyFlags & 0x60428L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoStatus
                        viewModelVideoStatus = viewModel.videoStatus;
                    }
                    updateRegistration(3, viewModelVideoStatus);


                    if (viewModelVideoStatus != null) {
                        // read viewModel.videoStatus.get()
                        viewModelVideoStatusGet = viewModelVideoStatus.get();
                    }


                    // read viewModel.videoStatus.get() == -1
                    viewModelVideoStatusGetEqMinus1 = (viewModelVideoStatusGet) == (-1);
                // Visibility depends only on videoStatus, the model or a full rebind, not on the
                // icon bits.
                if((dirtyFlags & 0x60008L) != 0) {
                    if(viewModelVideoStatusGetEqMinus1) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // These bits decide which icon observable is read after the main block:
                // 0x4000000000 (status -1) reads backIconRes, and 0x2000000000 reads closeResId.
                // Only one of the two is read and re-registered in a pass.
                if((dirtyFlags & 0x60428L) != 0) {
                    if(viewModelVideoStatusGetEqMinus1) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x60008L) != 0) {

                        // With status -1, the bottom row, shareLayout and closeLayout become GONE
                        // and statusTextView VISIBLE. Any other value, including the 0 read from a
                        // missing observable, gives the reverse.
                        videoViewsVisibility = viewModelVideoStatusGetEqMinus1 ? View.GONE : View.VISIBLE;
                        statusTextViewVisibility = viewModelVideoStatusGetEqMinus1 ? View.VISIBLE : View.GONE;
                }
            }
            // The count is turned into display text by the model's intChange2Str. With a null
            // model the text stays null, even though the count defaults to 0.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.praiseCount
                        viewModelLike = viewModel.praiseCount;
                    }
                    updateRegistration(4, viewModelLike);


                    if (viewModelLike != null) {
                        // read viewModel.praiseCount.get()
                        viewModelLikeGet = viewModelLike.get();
                    }


                    if (viewModel != null) {
                        // read viewModel.intChange2Str(viewModel.praiseCount.get())
                        viewModelLikeText = viewModel.intChange2Str(viewModelLikeGet);
                    }
            }
            // hasContest decides only the visibility of vipIconView; its image comes from
            // contestLogo in a separate step.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasContest
                        viewModelActLogo = viewModel.hasContest;
                    }
                    updateRegistration(6, viewModelActLogo);


                    if (viewModelActLogo != null) {
                        // read viewModel.hasContest.get()
                        viewModelActLogoGet = viewModelActLogo.get();
                    }
                if((dirtyFlags & 0x60040L) != 0) {
                    if(viewModelActLogoGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    vipIconViewVisibility = viewModelActLogoGet ? View.VISIBLE : View.GONE;
            }
            // The same as the praise count: commentCount becomes text through intChange2Str, and
            // the text is null when the model is missing.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentNumber = viewModel.commentCount;
                    }
                    updateRegistration(7, viewModelCommentNumber);


                    if (viewModelCommentNumber != null) {
                        // read viewModel.commentCount.get()
                        viewModelCommentNumberGet = viewModelCommentNumber.get();
                    }


                    if (viewModel != null) {
                        // read viewModel.intChange2Str(viewModel.commentCount.get())
                        viewModelCommentNumberText = viewModel.intChange2Str(viewModelCommentNumberGet);
                    }
            }
            // A subscribeStatus of 0 shows tvFollow, and any other value hides it. llFollow's
            // visibility is not touched here.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscribeStatus
                        viewModelStatus = viewModel.subscribeStatus;
                    }
                    updateRegistration(9, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.subscribeStatus.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }


                    // read viewModel.subscribeStatus.get() == 0
                    viewModelStatusGetEq0 = (viewModelStatusGet) == (0);
                if((dirtyFlags & 0x60200L) != 0) {
                    if(viewModelStatusGetEq0) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    tvFollowVisibility = viewModelStatusGetEq0 ? View.VISIBLE : View.GONE;
            }
            // The bean is re-read when it or the placeholder changes (0x61800), because the
            // ivAvatar image needs both. A null bean leaves headImage and nickname null.
            if ((dirtyFlags & 0x61800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.video
                        viewModelData = viewModel.video;
                    }
                    updateRegistration(11, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.video.get()
                        viewModelDataGet = viewModelData.get();
                    }


                    if (viewModelDataGet != null) {
                        // read viewModel.video.get().getHeadImage()
                        viewModelDataHeadImage = viewModelDataGet.getHeadImage();
                    }
                // The nickname is read only when the bean, the model or a full rebind is dirty,
                // because tvNickname does not depend on the placeholder.
                if((dirtyFlags & 0x60800L) != 0) {
                        if (viewModelDataGet != null) {
                            // read viewModel.video.get().getNickname()
                            viewModelDataNickname = viewModelDataGet.getNickname();
                        }
                }
            }
            // Mask 0x61801 is the union of 0x61001 (vipIconView) and 0x61800 (ivAvatar), so the
            // placeholder is available for whichever image write runs.
            if ((dirtyFlags & 0x61801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeholderImage
                        viewModelDefaultResId = viewModel.placeholderImage;
                    }
                    updateRegistration(12, viewModelDefaultResId);


                    if (viewModelDefaultResId != null) {
                        // read viewModel.placeholderImage.get()
                        viewModelDefaultResIdGet = viewModelDefaultResId.get();
                    }
            }
            // stopPlay true makes ivStopPlay VISIBLE; false or a missing observable makes it GONE.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopPlay
                        viewModelStopPlay = viewModel.stopPlay;
                    }
                    updateRegistration(13, viewModelStopPlay);


                    if (viewModelStopPlay != null) {
                        // read viewModel.stopPlay.get()
                        viewModelStopPlayGet = viewModelStopPlay.get();
                    }
                if((dirtyFlags & 0x62000L) != 0) {
                    if(viewModelStopPlayGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    ivStopPlayVisibility = viewModelStopPlayGet ? View.VISIBLE : View.GONE;
            }
            // childFragmentShown true makes flBottomFragment VISIBLE, otherwise GONE.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childFragmentShown
                        viewModelBottomFragmentVisibility = viewModel.childFragmentShown;
                    }
                    updateRegistration(14, viewModelBottomFragmentVisibility);


                    if (viewModelBottomFragmentVisibility != null) {
                        // read viewModel.childFragmentShown.get()
                        viewModelBottomFragmentVisibilityGet = viewModelBottomFragmentVisibility.get();
                    }
                if((dirtyFlags & 0x64000L) != 0) {
                    if(viewModelBottomFragmentVisibilityGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    flBottomFragmentVisibility = viewModelBottomFragmentVisibilityGet ? View.VISIBLE : View.GONE;
            }
            // praised is re-read whenever it, likeIconRes or likedIconRes changes. Its branch bits
            // 0x400000 and 0x200000 then pick which of the two icon observables is read below.
            if ((dirtyFlags & 0x78100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.praised
                        viewModelPraiseFlag = viewModel.praised;
                    }
                    updateRegistration(16, viewModelPraiseFlag);


                    if (viewModelPraiseFlag != null) {
                        // read viewModel.praised.get()
                        viewModelPraiseFlagGet = viewModelPraiseFlag.get();
                    }
                if((dirtyFlags & 0x78100L) != 0) {
                    if(viewModelPraiseFlagGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backIconRes
                    viewModelBackResId = viewModel.backIconRes;
                }
                updateRegistration(5, viewModelBackResId);


                if (viewModelBackResId != null) {
                    // read viewModel.backIconRes.get()
                    viewModelBackResIdGet = viewModelBackResId.get();
                }
        }
        // likedIconRes is read and registered under id 8 only when praised was true in this pass.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likedIconRes
                    viewModelVideoGoLike = viewModel.likedIconRes;
                }
                updateRegistration(8, viewModelVideoGoLike);


                if (viewModelVideoGoLike != null) {
                    // read viewModel.likedIconRes.get()
                    viewModelVideoGoLikeGet = viewModelVideoGoLike.get();
                }
        }
        // closeResId is read and registered under id 10 only when videoStatus was not -1 in this
        // pass.
        if ((dirtyFlags & 0x2000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.closeResId
                    viewModelCloseResId = viewModel.closeResId;
                }
                updateRegistration(10, viewModelCloseResId);


                if (viewModelCloseResId != null) {
                    // read viewModel.closeResId.get()
                    viewModelCloseResIdGet = viewModelCloseResId.get();
                }
        }
        // likeIconRes is read and registered under id 15 only when praised was false in this pass.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeIconRes
                    viewModelVideoUnLike = viewModel.likeIconRes;
                }
                updateRegistration(15, viewModelVideoUnLike);


                if (viewModelVideoUnLike != null) {
                    // read viewModel.likeIconRes.get()
                    viewModelVideoUnLikeGet = viewModelVideoUnLike.get();
                }
        }
        // Only the chosen resource was read above, and the unread one stays 0. So if praised is
        // true, likeIconRes is ignored, and the icon follows likedIconRes.
        if ((dirtyFlags & 0x78100L) != 0) {

                // read viewModel.praised.get() ? viewModel.likedIconRes.get() : viewModel.likeIconRes.get()
                likeIconRes = viewModelPraiseFlagGet ? viewModelVideoGoLikeGet : viewModelVideoUnLikeGet;
        }
        // The same choice for the play icon: status -1 takes backIconRes, and any other status
        // takes closeResId.
        if ((dirtyFlags & 0x60428L) != 0) {

                // read viewModel.videoStatus.get() == -1 ? viewModel.backIconRes.get() : viewModel.closeResId.get()
                closeIconRes = viewModelVideoStatusGetEqMinus1 ? viewModelBackResIdGet : viewModelCloseResIdGet;
        }

        // From here on each view write uses the same mask as the value it writes, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0x62000L) != 0) {

            this.ivStopPlay.setVisibility(ivStopPlayVisibility);
        }
        // llFollow and tvFollow both fire subscribeCommand. playIconView fires closeCommand,
        // vipIconView fires shareCommand, coverImageView fires searchCommand, and
        // bottomRelativeLayout fires bottomLayoutCommand.
        if ((dirtyFlags & 0x60000L) != 0) {

            ClickViewAdapter.onClickCommand(this.llFollow, viewModelFollowCommand, false);
            ClickViewAdapter.onClickCommand(this.ivAvatar, viewModelAvatarCommand, false);
            ClickViewAdapter.onClickCommand(this.ivListing, viewModelListingCommand, false);
            ClickViewAdapter.onClickCommand(this.bottomRelativeLayout, viewModelBottomLayoutCommand, false);
            ClickViewAdapter.onClickCommand(this.likeTextView, viewModelLikeTextCommand, false);
            ClickViewAdapter.onClickCommand(this.likeLayout, viewModelLikeCommand, false);
            ClickViewAdapter.onClickCommand(this.commentLayout, viewModelCommentCommand, false);
            ClickViewAdapter.onClickCommand(this.shareLayout, viewModelShareCommand, false);
            ClickViewAdapter.onClickCommand(this.playIconView, viewModelCloseCommand, false);
            ClickViewAdapter.onClickCommand(this.vipIconView, viewModelActLogoCommand, false);
            ClickViewAdapter.onClickCommand(this.coverImageView, viewModelCoverCommand, false);
            ClickViewAdapter.onClickCommand(this.tvFollow, viewModelFollowCommand, false);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            this.flBottomFragment.setVisibility(flBottomFragmentVisibility);
        }
        // ivAvatar gets the bean's headImage string together with the placeholder resource id,
        // whenever the bean or the placeholder changed.
        if ((dirtyFlags & 0x61800L) != 0) {

            ViewAdapter.LivingListBean(this.ivAvatar, viewModelDataHeadImage, viewModelDefaultResIdGet, 0, 0, 0);
        }
        // Both views depend on currentListing, so they are updated together.
        if ((dirtyFlags & 0x60002L) != 0) {

            this.ivListing.setVisibility(ivListingVisibility);
            this.coverImageView.setVisibility(coverImageViewVisibility);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            this.ivVip.setVisibility(ivVipVisibility);
        }
        // One visibility value drives three views, so they show and hide together, always opposite
        // to statusTextView.
        if ((dirtyFlags & 0x60008L) != 0) {

            this.bottomRelativeLayout.setVisibility(videoViewsVisibility);
            this.shareLayout.setVisibility(videoViewsVisibility);
            this.statusTextView.setVisibility(statusTextViewVisibility);
            this.closeLayout.setVisibility(videoViewsVisibility);
        }
        // likeIconView gets no image string, only the resource id chosen from praised.
        if ((dirtyFlags & 0x78100L) != 0) {

            ViewAdapter.LivingListBean(this.likeIconView, null, likeIconRes, 0, 0, 0);
        }
        // Writes the praise count text; a null text comes from a missing model.
        if ((dirtyFlags & 0x60010L) != 0) {

            TextViewBindingAdapter.setText(this.likeCountTextView, viewModelLikeText);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            TextViewBindingAdapter.setText(this.commentCountTextView, viewModelCommentNumberText);
        }
        // playIconView shows the back or close icon chosen from videoStatus.
        if ((dirtyFlags & 0x60428L) != 0) {

            ViewAdapter.LivingListBean(this.playIconView, null, closeIconRes, 0, 0, 0);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            this.vipIconView.setVisibility(vipIconViewVisibility);
        }
        // vipIconView gets the contestLogo string with the placeholder resource. Its visibility is
        // set separately, from hasContest.
        if ((dirtyFlags & 0x61001L) != 0) {

            ViewAdapter.LivingListBean(this.vipIconView, viewModelLogoGet, viewModelDefaultResIdGet, 0, 0, 0);
        }
        // Hides tvFollow unless subscribeStatus is 0.
        if ((dirtyFlags & 0x60200L) != 0) {

            this.tvFollow.setVisibility(tvFollowVisibility);
        }
        // Rewritten only when the bean itself, the model or a full rebind is dirty.
        if ((dirtyFlags & 0x60800L) != 0) {

            TextViewBindingAdapter.setText(this.tvNickname, viewModelDataNickname);
        }
    }
}
