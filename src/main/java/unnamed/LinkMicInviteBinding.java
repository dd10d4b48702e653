/*
 * Binds a link-mic invite layout to a LiveLinkMicInviteViewModel. The view model's seven
 * observable fields each own one bit in a shared dirtyFlags mask, which also has one bit for a new
 * view model and one for a full refresh. onFieldChange and setViewModel only set bits and request
 * a rebind. executeBindings later takes the mask, re-reads only the fields whose masks overlap it,
 * and pushes the values into the inviter and recipient avatars and names, the title text and two
 * click commands. All reads and writes of the mask happen under the binding's own lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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
import com.alvino.liveroom.ui.viewModel.LiveLinkMicInviteViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.widget.RoundImageView;

public class LinkMicInviteBinding extends LinkMicInviteFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Layout ids that carry no binding expression, mapped to array slots 8 to 12. mapBindings
     * fills those slots alongside the bound views in slots 0 to 7.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.space_view, 8);
        viewsWithIds.put(R.id.cl_title, 9);
        viewsWithIds.put(R.id.v_title_line, 10);
        viewsWithIds.put(R.id.ll_animation, 11);
        viewsWithIds.put(R.id.v_bottom_line, 12);
    }

    @NonNull
    private final LinearLayout llContent;
    @NonNull
    private final ImageView ivCover;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final RoundImageView ivInviterAvatar;
    @NonNull
    private final TextView tvInviterName;
    @NonNull
    private final RoundImageView ivRecipientAvatar;
    @NonNull
    private final TextView tvRecipientName;

    /**
     * Bits 0x1 to 0x40 follow the observables in the order of onFieldChange's cases, 0x80 marks a
     * new view model and 0x100 a full refresh. The starting value of -1 has every bit set, so
     * hasPendingBindings reports true until the first binding pass.
     */
    private long dirtyFlags = -1L;

    public LinkMicInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover the eight bound views (0 to 7) and the five id-only views listed in
        // viewsWithIds (8 to 12).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private LinkMicInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 tells the base class how many observables to track; this matches the registration
        // slots 0 to 6 used in executeBindings.
        super(bindingComponent, root, 7,
                (ConstraintLayout) bindings[9], (LinearLayout) bindings[11], (View) bindings[8],
                (TextView) bindings[7], (View) bindings[12], (View) bindings[10]);
        this.llContent = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has read it to place the view in its
        // slot.
        this.llContent.setTag(null);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.ivInviterAvatar = (RoundImageView) bindings[3];
        this.ivInviterAvatar.setTag(null);
        this.tvInviterName = (TextView) bindings[4];
        this.tvInviterName.setTag(null);
        this.ivRecipientAvatar = (RoundImageView) bindings[5];
        this.ivRecipientAvatar.setTag(null);
        this.tvRecipientName = (TextView) bindings[6];
        this.tvRecipientName.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll must run last, after every view field is assigned, because the rebind it
        // requests touches all of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setters and executeBindings use, so a bit set on another
        // thread is not missed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, yet 0x100 alone is enough. Every mask tested in
            // executeBindings contains 0x100, so each field is re-read and each view is set.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so case 3, for example, is the
        // view model's InviterNameObs. A slot outside 0 to 6 returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInviterOvalObs((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelRecipientNameObs((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelRecipientOvalObs((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelInviterNameObs((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelGoodsDefaultResId((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelTitleName((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelBtnContentObs((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInviterOvalObs(ObservableField<String> ViewModelInviterOvalObs, int fieldId) {
        // Only a change reported as BR._all marks the field dirty. Any other fieldId returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecipientNameObs(ObservableField<String> ViewModelRecipientNameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecipientOvalObs(ObservableField<String> ViewModelRecipientOvalObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInviterNameObs(ObservableField<String> ViewModelInviterNameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoodsDefaultResId(ObservableInt ViewModelGoodsDefaultResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // The default resource id feeds both avatars, so this bit appears in both avatar
                // masks, 0x191 and 0x194.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleName(ObservableField<String> ViewModelTitleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBtnContentObs(ObservableField<String> ViewModelBtnContentObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell it was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((LiveLinkMicInviteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveLinkMicInviteViewModel ViewModel) {
        // The view model is stored before the bit is set, so the rebind that follows reads the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 appears in every mask in executeBindings, so swapping the view model
            // re-reads every field and re-registers every observable.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<String> titleName = null;
        String BtnContentObsGet = null;
        ActionCommand ClickCloseCommand = null;
        android.databinding.ObservableField<String> RecipientOvalObs = null;
        String titleNameGet = null;
        android.databinding.ObservableField<String> InviterNameObs = null;
        String RecipientOvalObsGet = null;
        String RecipientNameObsGet = null;
        android.databinding.ObservableField<String> RecipientNameObs = null;
        LiveLinkMicInviteViewModel ViewModel = this.mViewModel;
        int GoodsDefaultResIdGet = 0;
        android.databinding.ObservableInt GoodsDefaultResId = null;
        android.databinding.ObservableField<String> BtnContentObs = null;
        String InviterNameObsGet = null;
        String InviterOvalObsGet = null;
        android.databinding.ObservableField<String> InviterOvalObs = null;
        ActionCommand ClickCancelCommand = null;

        // 0x1ff is the union of all nine bits. If none is set, nothing is read, and every
        // view-setting mask below also fails.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The two commands are plain fields and not observables, so they are re-read only on a
            // new view model (0x80) or a full refresh (0x100).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.ClickCloseCommand
                        ClickCloseCommand = ViewModel.ClickCloseCommand;
                        // read ViewModel.ClickCancelCommand
                        ClickCancelCommand = ViewModel.ClickCancelCommand;
                    }
            }
            // 0x191 is 0x100 | 0x80 | 0x10 | 0x1. The inviter avatar URL is re-read on a refresh,
            // a new view model, a default-resource change or its own change. The default-resource
            // bit is included because the avatar is redrawn with both values.
            if ((dirtyFlags & 0x191L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.InviterOvalObs
                        InviterOvalObs = ViewModel.InviterOvalObs;
                    }
                    // This runs even when the view model is null. Registering null drops the
                    // listener on any earlier observable in slot 0, so an old view model stops
                    // triggering rebinds.
                    updateRegistration(0, InviterOvalObs);


                if (InviterOvalObs != null) {
                    // read ViewModel.InviterOvalObs.get()
                    InviterOvalObsGet = InviterOvalObs.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.RecipientNameObs
                        RecipientNameObs = ViewModel.RecipientNameObs;
                    }
                    updateRegistration(1, RecipientNameObs);


                if (RecipientNameObs != null) {
                    // read ViewModel.RecipientNameObs.get()
                    RecipientNameObsGet = RecipientNameObs.get();
                }
            }
            if ((dirtyFlags & 0x194L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.RecipientOvalObs
                        RecipientOvalObs = ViewModel.RecipientOvalObs;
                    }
                    updateRegistration(2, RecipientOvalObs);


                if (RecipientOvalObs != null) {
                    // read ViewModel.RecipientOvalObs.get()
                    RecipientOvalObsGet = RecipientOvalObs.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.InviterNameObs
                        InviterNameObs = ViewModel.InviterNameObs;
                    }
                    updateRegistration(3, InviterNameObs);


                if (InviterNameObs != null) {
                    // read ViewModel.InviterNameObs.get()
                    InviterNameObsGet = InviterNameObs.get();
                }
            }
            // 0x195 adds both avatar bits (0x1 and 0x4) to the refresh and view-model bits. The
            // default resource id is re-read whenever either avatar will be redrawn, because the
            // other avatar's branch would otherwise pass the initial 0.
            if ((dirtyFlags & 0x195L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.GoodsDefaultResId
                        GoodsDefaultResId = ViewModel.GoodsDefaultResId;
                    }
                    updateRegistration(4, GoodsDefaultResId);


                if (GoodsDefaultResId != null) {
                    // read ViewModel.GoodsDefaultResId.get()
                    GoodsDefaultResIdGet = GoodsDefaultResId.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.titleName
                        titleName = ViewModel.titleName;
                    }
                    updateRegistration(5, titleName);


                if (titleName != null) {
                    // read ViewModel.titleName.get()
                    titleNameGet = titleName.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.BtnContentObs
                        BtnContentObs = ViewModel.BtnContentObs;
                    }
                    updateRegistration(6, BtnContentObs);


                if (BtnContentObs != null) {
                    // read ViewModel.BtnContentObs.get()
                    BtnContentObsGet = BtnContentObs.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // When the view model is null both commands are null and are passed on as such.
            CommandBindingAdapter.onClickCommand(this.ivCover, ClickCloseCommand, false);
            CommandBindingAdapter.onClickCommand(this.titleText, ClickCancelCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // With a null view model or an empty observable, titleNameGet stays null and the text
            // is set to null.
            TextViewBindingAdapter.setText(this.tvTitle, titleNameGet);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            // The inviter URL and the shared default resource id go to the adapter along with
            // fixed arguments 30, 5 and 0. With no view model the URL is null and the resource id
            // is 0.
            ViewAdapter.LivingListBean(this.ivInviterAvatar, InviterOvalObsGet, GoodsDefaultResIdGet, 30, 5, 0);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvInviterName, InviterNameObsGet);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            // This uses the same adapter and fixed arguments as the inviter avatar, but with the
            // recipient's URL. It shares the resource id read under mask 0x195.
            ViewAdapter.LivingListBean(this.ivRecipientAvatar, RecipientOvalObsGet, GoodsDefaultResIdGet, 30, 5, 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvRecipientName, RecipientNameObsGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The button-content string goes into titleText, the view inherited from the parent
            // binding from slot 7. That is the same view that received ClickCancelCommand above.
            TextViewBindingAdapter.setText(this.titleText, BtnContentObsGet);
        }
    }
}
