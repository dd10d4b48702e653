/*
 * Binds one live-room list item's views to a LivingItemViewModel and redraws only the parts whose
 * inputs changed. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * When a registered observable of the view model fires, onFieldChange routes it by slot number to
 * a handler that sets that field's own bit. executeBindings later takes and clears the bits, reads
 * each dirty field, registers a listener on it, computes texts, drawables and visibilities, and
 * then writes them to the views. Bits 10 and 11 (a new view model, a full invalidate) are part of
 * every mask, so either one rebinds every view.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LivingItemViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.liveroom.LivingListBean;

/**
 * Seven of the twelve mapped views are handed to the superclass and used through its fields (root,
 * countText, coverImage, titleText, icon, avatar, nameText). The five mboundView fields keep the
 * remaining positions 0, 5, 6, 10 and 11.
 */
public class LivingListItemBindingImpl extends GridVideoItemBinding {

    /**
     * With both tables null, no included layouts or id-only views are mapped beyond the twelve
     * tagged positions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shown or hidden by hasAppoint: VISIBLE when true, GONE when false or when there is no model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows appointTimeText.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Hidden (GONE) while appointed is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Holds the button text, and its resources are used to resolve the look and reserve strings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public LivingListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 12 views into an array indexed 0 to 11. The private
        // constructor then casts each slot to its expected type, so a layout whose views don't
        // match these types fails with a ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LivingListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching the slot ids 0 to 9 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.alvino.mvvm.widget.CustomRoundAngleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.alvino.mvvm.widget.RoundImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Each mapped view's tag is reset to null once the view is held in a field, and setRootTag
        // then marks root as belonging to this binding.
        this.root.setTag(null);
        this.countText.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, and hasPendingBindings reports true until it has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with only bit 11.
                // Every mask tested in executeBindings contains 0x800, so the next pass reads and
                // binds everything.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new model or invalidateAll, means a pass
            // is still owed. executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id changes nothing and returns false,
        // so the caller knows the variable was not taken. A value of the wrong type under this id
        // throws a ClassCastException.
        if (com.alvino.liveav.BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LivingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LivingItemViewModel ViewModel) {
        // The model is stored before bit 0x400 is set, so the rebind below reads the new instance.
        // Null is allowed and makes every read in executeBindings fall back to null, false or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.alvino.liveav.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // appointTimeText, 1 appointed, 2 placeholderImage, 3 endVisibility, 4 cornerSize, 5
        // livingBean, 6 appointCountText, 7 courseId, 8 hasAppoint, 9 footerText. An unknown slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoticeDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLook((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDefaultResId((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelHeadShow((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelNickLength((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLiveListBeanObservableField((android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LivingListBean>) object, fieldId);
            case 6 :
                return onChangeViewModelLookCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCourseId((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelNotDate((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelOutLiveTimeObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks dirty only when fieldId is BR._all, the whole-value change an observable
     * sends from notifyChange. Any other id returns false. The bit set is 1 shifted left by the
     * slot, for example slot 0 gives 0x1 and slot 9 gives 0x200.
     */
    private boolean onChangeViewModelNoticeDate(android.databinding.ObservableField<java.lang.String> ViewModelNoticeDate, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2. appointed drives the background, mboundView5 and, through the reserve text,
     * mboundView6, so 0x2 appears in both mask 0xc02 and mask 0xc82.
     */
    private boolean onChangeViewModelIsLook(android.databinding.ObservableBoolean ViewModelIsLook, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. The avatar's placeholder depends on it, so it shares mask 0xc24 with
     * livingBean.
     */
    private boolean onChangeViewModelDefaultResId(android.databinding.ObservableInt ViewModelDefaultResId, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadShow(android.databinding.ObservableInt ViewModelHeadShow, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickLength(android.databinding.ObservableInt ViewModelNickLength, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20. A new bean rebinds the cover image, title and VIP icon (mask 0xc20) and
     * the avatar image (mask 0xc24).
     */
    private boolean onChangeViewModelLiveListBeanObservableField(android.databinding.ObservableField<com.alvino.mvvm.entity.liveroom.LivingListBean> ViewModelLiveListBeanObservableField, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLookCount(android.databinding.ObservableField<java.lang.String> ViewModelLookCount, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which feeds only the button text through mask 0xc82.
     */
    private boolean onChangeViewModelCourseId(android.databinding.ObservableInt ViewModelCourseId, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotDate(android.databinding.ObservableBoolean ViewModelNotDate, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutLiveTimeObs(android.databinding.ObservableField<java.lang.String> ViewModelOutLiveTimeObs, int fieldId) {
        if (fieldId == com.alvino.liveav.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated sets fresh bits and gets its own pass instead of being wiped by a late
        // clear. Bits OR-ed into dirtyFlags below only touch this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same model instance.
        LivingItemViewModel viewModel = mViewModel;
        // These defaults stand whenever the model or a field is absent: null text, false, 0 and no
        // drawable.
        String viewModelNoticeDateGet = null;
        ClickCommand viewModelItemClick = null;
        ClickCommand viewModelReserveClick = null;
        ObservableBoolean viewModelIsLook = null;
        boolean viewModelIsLookGet = false;
        int viewModelIsLookViewGoneViewVisible = 0;
        Drawable viewModelIsLookReserveBackground = null;
        int viewModelDefaultResIdGet = 0;
        String viewModelLiveListBeanRoomName = null;
        String viewModelLiveListBeanRoomImage = null;
        String viewModelLiveListBeanAnchorImage = null;
        int viewModelLiveListBeanIsVipViewVisibleViewInvisible = 0;
        int viewModelHeadShowGet = 0;
        int viewModelNickLengthGet = 0;
        String viewModelLookCountGet = null;
        boolean viewModelCourseIdGetInt0 = false;
        int viewModelNotDateViewVisibleViewGone = 0;
        String viewModelOutLiveTimeObsGet = null;
        String viewModelIsLookReserveText = null;
        String viewModelCourseIdButtonText = null;

        // 0xfff covers bits 0 to 11, the direct triggers. If none of them is set, the derived bits
        // (12 and up) are never set either, so every later test fails and nothing is bound.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x800 | 0x400 | 0x1, so this block runs on a full invalidate, on a new
            // model, or when appointTimeText changes. Each block below follows the same pattern
            // with its own bits.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> viewModelNoticeDate = null;
                if (viewModel != null) {
                    // read viewModel.appointTimeText
                    viewModelNoticeDate = viewModel.appointTimeText;
                }
                // Registering in slot 0 routes later appointTimeText changes to onFieldChange case
                // 0. With no model this passes null and empties the slot.
                updateRegistration(0, viewModelNoticeDate);

                if (viewModelNoticeDate != null) {
                    // read viewModel.appointTimeText.get()
                    viewModelNoticeDateGet = viewModelNoticeDate.get();
                }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // whole model changes or everything is invalidated (0xc00).
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enterCommand
                    viewModelItemClick = viewModel.enterCommand;
                    // read viewModel.clickCommand
                    viewModelReserveClick = viewModel.clickCommand;
                }
            }
            // appointed sets this.root's background and mboundView5's visibility. For example,
            // true gives GONE and corners_orange_radius_5_t_3, while false or no model gives
            // VISIBLE and corners_orange_radius_5.
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModel != null) {
                    // read viewModel.appointed
                    viewModelIsLook = viewModel.appointed;
                }
                updateRegistration(1, viewModelIsLook);

                if (viewModelIsLook != null) {
                    // read viewModel.appointed.get()
                    viewModelIsLookGet = viewModelIsLook.get();
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelIsLookGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (viewModelIsLookGet) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.appointed.get() ? View.GONE : View.VISIBLE
                viewModelIsLookViewGoneViewVisible = viewModelIsLookGet ? View.GONE : View.VISIBLE;
                // read viewModel.appointed.get() ? R.drawable.corners_orange_radius_5_t_3 : R.drawable.corners_orange_radius_5
                viewModelIsLookReserveBackground = ViewDataBinding.getDrawableFromResource(root,
                        viewModelIsLookGet ? R.drawable.corners_orange_radius_5_t_3 : R.drawable.corners_orange_radius_5);
            }
            // 0xc24 is 0xc00 | 0x20 | 0x4. The bean and the placeholder are read together because
            // the avatar image needs both. Registering both slots lets either one mark only its
            // own bit.
            if ((dirtyFlags & 0xc24L) != 0) {
                ObservableInt viewModelDefaultResId = null;
                ObservableField<LivingListBean> viewModelLiveListBeanObservableField = null;
                if (viewModel != null) {
                    // read viewModel.placeholderImage
                    viewModelDefaultResId = viewModel.placeholderImage;
                    // read viewModel.livingBean
                    viewModelLiveListBeanObservableField = viewModel.livingBean;
                }
                updateRegistration(2, viewModelDefaultResId);
                updateRegistration(5, viewModelLiveListBeanObservableField);

                if (viewModelDefaultResId != null) {
                    // read viewModel.placeholderImage.get()
                    viewModelDefaultResIdGet = viewModelDefaultResId.get();
                }
                LivingListBean viewModelLiveListBeanObservableFieldGet = null;
                if (viewModelLiveListBeanObservableField != null) {
                    // read viewModel.livingBean.get()
                    viewModelLiveListBeanObservableFieldGet = viewModelLiveListBeanObservableField.get();
                }
                // The bean-only values are rebuilt only for 0x20 or a full rebind, not when just
                // placeholderImage changed. A null bean leaves name and image null and isVip
                // false, so the icon becomes INVISIBLE, hidden but still taking space.
                if ((dirtyFlags & 0xc20L) != 0) {
                    boolean viewModelLiveListBeanIsVip = false;
                    if (viewModelLiveListBeanObservableFieldGet != null) {
                        viewModelLiveListBeanIsVip = viewModelLiveListBeanObservableFieldGet.isVip();
                        viewModelLiveListBeanRoomName = viewModelLiveListBeanObservableFieldGet.getRoomName();
                        viewModelLiveListBeanRoomImage = viewModelLiveListBeanObservableFieldGet.getRoomImage();
                    }
                    if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModelLiveListBeanIsVip) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }

                    // read isVip() ? View.VISIBLE : View.INVISIBLE
                    viewModelLiveListBeanIsVipViewVisibleViewInvisible = viewModelLiveListBeanIsVip ? View.VISIBLE : View.INVISIBLE;
                }
                // The anchor image is read outside the 0xc20 test because the avatar image binding
                // under 0xc24 also runs when only the placeholder changed.
                viewModelLiveListBeanAnchorImage = viewModelLiveListBeanObservableFieldGet != null
                        ? viewModelLiveListBeanObservableFieldGet.getAnchorImage() : null;
            }
            // endVisibility is passed straight to avatar.setVisibility, so it must hold one of
            // View's visibility constants. With no model it is 0, which equals View.VISIBLE.
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableInt viewModelHeadShow = null;
                if (viewModel != null) {
                    // read viewModel.endVisibility
                    viewModelHeadShow = viewModel.endVisibility;
                }
                updateRegistration(3, viewModelHeadShow);

                if (viewModelHeadShow != null) {
                    // read viewModel.endVisibility.get()
                    viewModelHeadShowGet = viewModelHeadShow.get();
                }
            }
            // cornerSize becomes nameText's maximum width in ems, and it is 0 when there is no
            // model.
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableInt viewModelNickLength = null;
                if (viewModel != null) {
                    // read viewModel.cornerSize
                    viewModelNickLength = viewModel.cornerSize;
                }
                updateRegistration(4, viewModelNickLength);

                if (viewModelNickLength != null) {
                    // read viewModel.cornerSize.get()
                    viewModelNickLengthGet = viewModelNickLength.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelLookCount = null;
                if (viewModel != null) {
                    // read viewModel.appointCountText
                    viewModelLookCount = viewModel.appointCountText;
                }
                updateRegistration(6, viewModelLookCount);

                if (viewModelLookCount != null) {
                    // read viewModel.appointCountText.get()
                    viewModelLookCountGet = viewModelLookCount.get();
                }
            }
            // 0xc82 includes appointed's bit 0x2 as well as courseId's 0x80, because the button
            // text depends on both. A null model or field counts as 0, so the test courseId > 0
            // fails. For example, courseId 0 sets 0x100000 and courseId 12 sets 0x200000.
            if ((dirtyFlags & 0xc82L) != 0) {
                ObservableInt viewModelCourseId = null;
                if (viewModel != null) {
                    // read viewModel.courseId
                    viewModelCourseId = viewModel.courseId;
                }
                updateRegistration(7, viewModelCourseId);

                // read viewModel.courseId.get() > 0
                viewModelCourseIdGetInt0 = (viewModelCourseId != null ? viewModelCourseId.get() : 0) > 0;
                if ((dirtyFlags & 0xc82L) != 0) {
                    if (viewModelCourseIdGetInt0) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            // hasAppoint true makes mboundView10 VISIBLE. False or no model makes it GONE.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean viewModelNotDate = null;
                if (viewModel != null) {
                    // read viewModel.hasAppoint
                    viewModelNotDate = viewModel.hasAppoint;
                }
                updateRegistration(8, viewModelNotDate);

                boolean viewModelNotDateGet = false;
                if (viewModelNotDate != null) {
                    // read viewModel.hasAppoint.get()
                    viewModelNotDateGet = viewModelNotDate.get();
                }
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModelNotDateGet) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read viewModel.hasAppoint.get() ? View.VISIBLE : View.GONE
                viewModelNotDateViewVisibleViewGone = viewModelNotDateGet ? View.VISIBLE : View.GONE;
            }
            // 0xe00 is 0xc00 | 0x200, and footerText becomes nameText's text.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> viewModelOutLiveTimeObs = null;
                if (viewModel != null) {
                    // read viewModel.footerText
                    viewModelOutLiveTimeObs = viewModel.footerText;
                }
                updateRegistration(9, viewModelOutLiveTimeObs);

                if (viewModelOutLiveTimeObs != null) {
                    // read viewModel.footerText.get()
                    viewModelOutLiveTimeObsGet = viewModelOutLiveTimeObs.get();
                }
            }
        }
        // the reserve text is only needed when courseId is not positive
        if ((dirtyFlags & 0x100000L) != 0) {
            // appointed is read again here because the 0xc02 block ran only if appointed or the
            // whole model changed. When only courseId changed, viewModelIsLookGet would still hold
            // its default false. Registering slot 1 again keeps the listener on the same
            // observable.
            if (viewModel != null) {
                // read viewModel.appointed
                viewModelIsLook = viewModel.appointed;
            }
            updateRegistration(1, viewModelIsLook);

            if (viewModelIsLook != null) {
                // read viewModel.appointed.get()
                viewModelIsLookGet = viewModelIsLook.get();
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (viewModelIsLookGet) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (viewModelIsLookGet) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // read viewModel.appointed.get() ? R.string.common_reserve : R.string.common_to_reserve
            viewModelIsLookReserveText = mboundView6.getResources().getString(
                    viewModelIsLookGet ? R.string.common_reserve : R.string.common_to_reserve);
        }

        // The mask is taken after the courseId block has run. For example, courseId 0 with
        // appointed true gives common_reserve, courseId 0 with appointed false gives
        // common_to_reserve, and courseId 3 gives common_look whatever appointed is.
        long courseIdFlags = dirtyFlags & 0xc82L;
        if (courseIdFlags != 0) {
            // read viewModel.courseId.get() > 0 ? R.string.common_look : reserve text
            viewModelCourseIdButtonText = viewModelCourseIdGetInt0
                    ? mboundView6.getResources().getString(R.string.common_look) : viewModelIsLookReserveText;
        }
        // Each view is written only under the same mask that computed its value, so a value still
        // at its default is written only when its own inputs are dirty.
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewBindingAdapter.setBackground(this.root, viewModelIsLookReserveBackground);
            this.mboundView5.setVisibility(viewModelIsLookViewGoneViewVisible);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // The reserve command goes on this.root and the item command on mboundView0, the view
            // at position 0. A null command from a missing model is passed on as it is.
            ClickViewAdapter.onClickCommand(this.root, viewModelReserveClick, false);
            ClickViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelLookCountGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The cover gets roomImage with zero in every extra argument, while the avatar below
            // gets the placeholderImage value as its third argument.
            ViewAdapter.LivingListBean(this.coverImage, viewModelLiveListBeanRoomImage, 0, 0, 0, 0);
            TextViewBindingAdapter.setText(this.titleText, viewModelLiveListBeanRoomName);
            this.icon.setVisibility(viewModelLiveListBeanIsVipViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.avatar.setVisibility(viewModelHeadShowGet);
        }
        if ((dirtyFlags & 0xc24L) != 0) {
            ViewAdapter.LivingListBean(this.avatar, viewModelLiveListBeanAnchorImage, viewModelDefaultResIdGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.mboundView10.setVisibility(viewModelNotDateViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelNoticeDateGet);
        }
        if (courseIdFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCourseIdButtonText);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // nameText takes its max width in ems from nickLength, and its text from
            // outLiveTimeObs at 535. Each has its own dirty bit, so either one can change without
            // resetting the other.
            this.nameText.setMaxEms(viewModelNickLengthGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelOutLiveTimeObsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appointTimeText
        flag 1 (0x2L): viewModel.appointed
        flag 2 (0x4L): viewModel.placeholderImage
        flag 3 (0x8L): viewModel.endVisibility
        flag 4 (0x10L): viewModel.cornerSize
        flag 5 (0x20L): viewModel.livingBean
        flag 6 (0x40L): viewModel.appointCountText
        flag 7 (0x80L): viewModel.courseId
        flag 8 (0x100L): viewModel.hasAppoint
        flag 9 (0x200L): viewModel.footerText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.appointed.get() is false
        flag 13 (0x2000L): viewModel.appointed.get() is true
        flag 14 (0x4000L): liveListBean.isVip() is false
        flag 15 (0x8000L): liveListBean.isVip() is true
        flag 16 (0x10000L): viewModel.appointed.get() is false (reserve text)
        flag 17 (0x20000L): viewModel.appointed.get() is true (reserve text)
        flag 18 (0x40000L): viewModel.hasAppoint.get() is false
        flag 19 (0x80000L): viewModel.hasAppoint.get() is true
        flag 20 (0x100000L): viewModel.courseId.get() > 0 is false
        flag 21 (0x200000L): viewModel.courseId.get() > 0 is true
        flag 22 (0x400000L): viewModel.appointed.get() is false (background)
        flag 23 (0x800000L): viewModel.appointed.get() is true (background)
    flag mapping end*/
}
