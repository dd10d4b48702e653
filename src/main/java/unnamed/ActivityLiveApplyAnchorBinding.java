/*
 * Keeps the anchor application screen's views in step with a LiveApplyAnchorViewModel, using seven
 * observables and nine commands read from the model. Change callbacks on the observables set one
 * bit each in dirtyFlags through onFieldChange. setViewModel sets bit 0x80, invalidateAll sets
 * 0x100, and each of these asks for a rebind. executeBindings then takes and clears the bits under
 * the object lock and reads only the model members whose masks match. It pushes text, visibility,
 * images, a background, the enabled state and click or text-change commands onto the matching
 * views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveApplyAnchorViewModel;

/**
 * The viewModel and rootLayout fields written here are inherited from ApplyAnchorBaseBinding. Its
 * constructor also receives the five views that are found by id.
 */
public class ActivityLiveApplyAnchorBinding extends ApplyAnchorBaseBinding  {

    /**
     * No nested layouts are included, so mapBindings only has to fill slots for this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 22 to 26 are filled by id lookup,
     * slot 0 holds the root, and slots 1 to 21 are the views that receive bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_apply_title, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.tv_edit, 25);
        sViewsWithIds.put(R.id.cut_line, 26);
    }
    // views
    @NonNull
    private final RelativeLayout titleBar;
    @NonNull
    private final TextView anchorNameLabel;
    @NonNull
    private final RelativeLayout nameEditBar;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final ImageView avatarEditIcon;
    @NonNull
    private final TextView anchorNameHint;
    @NonNull
    private final RelativeLayout addressBar;
    @NonNull
    private final ImageView inviterIcon;
    @NonNull
    private final ImageView inviterAvatar;
    @NonNull
    private final TextView inviterNameText;
    @NonNull
    private final LinearLayout carHandContainer;
    @NonNull
    private final TextView submitHintText;
    @NonNull
    private final Button applyButton;
    @NonNull
    private final TextView backCommandLabel;
    @NonNull
    private final EditText carNumberInput;
    @NonNull
    private final TextView carNumberHint;
    @NonNull
    private final EditText carDirectInput;
    @NonNull
    private final EditText carNegativeInput;
    @NonNull
    private final RelativeLayout carNegativeBar;
    @NonNull
    private final ImageView carHandIcon;
    @NonNull
    private final ImageView carHandArrow;
    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * 27 is the slot count, one for each index 0 to 26 that the private constructor casts. Adding
     * or removing a view means changing this number, the table above and the casts together.
     */
    public ActivityLiveApplyAnchorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, sViewsWithIds));
    }

    private ActivityLiveApplyAnchorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local slots, ids 0 to 6, that updateRegistration and
        // onFieldChange use. The root and the five id-mapped views go to the base class, which
        // keeps them in its own fields.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[0]
                , (View) bindings[26]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[22]
                , (ImageView) bindings[25]
                , (TextView) bindings[24]
                );
        // Each setTag(null) removes the tag left on a view once its slot has been filled.
        this.rootLayout.setTag(null);
        this.titleBar = (RelativeLayout) bindings[1];
        this.titleBar.setTag(null);
        this.anchorNameLabel = (TextView) bindings[10];
        this.anchorNameLabel.setTag(null);
        this.nameEditBar = (RelativeLayout) bindings[11];
        this.nameEditBar.setTag(null);
        this.avatarView = (ImageView) bindings[12];
        this.avatarView.setTag(null);
        this.avatarEditIcon = (ImageView) bindings[13];
        this.avatarEditIcon.setTag(null);
        this.anchorNameHint = (TextView) bindings[14];
        this.anchorNameHint.setTag(null);
        this.addressBar = (RelativeLayout) bindings[15];
        this.addressBar.setTag(null);
        this.inviterIcon = (ImageView) bindings[16];
        this.inviterIcon.setTag(null);
        this.inviterAvatar = (ImageView) bindings[17];
        this.inviterAvatar.setTag(null);
        this.inviterNameText = (TextView) bindings[18];
        this.inviterNameText.setTag(null);
        this.carHandContainer = (LinearLayout) bindings[19];
        this.carHandContainer.setTag(null);
        this.submitHintText = (TextView) bindings[2];
        this.submitHintText.setTag(null);
        this.applyButton = (Button) bindings[20];
        this.applyButton.setTag(null);
        this.backCommandLabel = (TextView) bindings[21];
        this.backCommandLabel.setTag(null);
        this.carNumberInput = (EditText) bindings[3];
        this.carNumberInput.setTag(null);
        this.carNumberHint = (TextView) bindings[4];
        this.carNumberHint.setTag(null);
        this.carDirectInput = (EditText) bindings[5];
        this.carDirectInput.setTag(null);
        this.carNegativeInput = (EditText) bindings[6];
        this.carNegativeInput.setTag(null);
        this.carNegativeBar = (RelativeLayout) bindings[7];
        this.carNegativeBar.setTag(null);
        this.carHandIcon = (ImageView) bindings[8];
        this.carHandIcon.setTag(null);
        this.carHandArrow = (ImageView) bindings[9];
        this.carHandArrow.setTag(null);
        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        // Replaces the all-ones start value of dirtyFlags with 0x100 and schedules the first full
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment is enough because 0x100 lies inside every mask executeBindings tests.
        // The next pass therefore re-reads every model member and rewrites every view.
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a binding pass is still owed. This includes the all-ones start value
        // that is present until the constructor calls invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is known here, and any other id returns false so the caller can tell
        // the variable is not used by this layout. A non-null value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alvino.liveroom.ui.viewModel.LiveApplyAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvino.liveroom.ui.viewModel.LiveApplyAnchorViewModel viewModel) {
        // The field is written before the flag so the pass requested below reads the new model.
        // Bit 0x80 lies in every mask, so all seven observables are re-registered and every view
        // and command is rebound. Null is accepted and leads to the empty-state values traced in
        // executeBindings.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 identity, 1
        // frontImage, 2 commitEnabled, 3 inviteRemind, 4 name, 5 personImage, 6 backImage. Each
        // handler sets bit 1 shifted left by its slot, so slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarNumberObs((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCarDirectObs((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelApplyBtnEnableObs((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelInviterShow((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAnchorNameObs((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCarHandObs((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCarNegativeObs((ObservableField<String>) object, fieldId);
        }
        // An unknown slot leaves dirtyFlags untouched and reports no change.
        return false;
    }
    /**
     * Bit 0x1 re-reads identity, which sets carNumberHint visibility and the carDirectInput text.
     */
    private boolean onChangeViewModelCarNumberObs(ObservableField<String> ViewModelCarNumberObs, int fieldId) {
        // Only a whole-value notification (BR._all, sent when the observable's value is set) marks
        // the field dirty. A callback for any other property id returns false and causes no
        // rebind, and this holds for every handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads frontImage, which updates anchorNameLabel, carHandIcon and carHandArrow.
     */
    private boolean onChangeViewModelCarDirectObs(ObservableField<String> ViewModelCarDirectObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads commitEnabled, which sets both the carHandContainer background and the
     * applyButton enabled state.
     */
    private boolean onChangeViewModelApplyBtnEnableObs(ObservableBoolean ViewModelApplyBtnEnableObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only refreshes the carNegativeInput text.
     */
    private boolean onChangeViewModelInviterShow(ObservableField<String> ViewModelInviterShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes submitHintText visibility and the carNumberInput text.
     */
    private boolean onChangeViewModelAnchorNameObs(ObservableField<String> ViewModelAnchorNameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes inviterIcon, inviterAvatar and inviterNameText.
     */
    private boolean onChangeViewModelCarHandObs(ObservableField<String> ViewModelCarHandObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the avatarView image and the avatarEditIcon and anchorNameHint
     * visibility.
     */
    private boolean onChangeViewModelCarNegativeObs(ObservableField<String> ViewModelCarNegativeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives mid-pass
        // therefore sets fresh bits and schedules another pass, instead of being wiped out by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts at its null, zero or false default. A block whose mask misses keeps
        // its defaults, and the view update that would use them is skipped by the same mask
        // further down.
        java.lang.String viewModelCarNumberObsGet = null;
        int viewModelCarNumberObsEmptyViewVisibleViewInvisible = 0;
        java.lang.String viewModelCarDirectObsGet = null;
        int viewModelCarDirectObsEmptyViewVisibleViewGone = 0;
        int viewModelCarDirectObsEmptyViewVisibleViewInvisible = 0;
        Drawable viewModelApplyBtnEnableObsBackground = null;
        boolean viewModelApplyBtnEnableObsGet = false;
        java.lang.String viewModelInviterShowGet = null;
        java.lang.String viewModelAnchorNameObsGet = null;
        int viewModelAnchorNameObsEmptyViewVisibleViewInvisible = 0;
        java.lang.String viewModelCarHandObsGet = null;
        int viewModelCarHandObsEmptyViewVisibleViewGone = 0;
        int viewModelCarHandObsEmptyViewVisibleViewInvisible = 0;
        java.lang.String viewModelCarNegativeObsGet = null;
        int viewModelCarNegativeObsEmptyViewVisibleViewInvisible = 0;
        int viewModelCarNegativeObsEmptyViewVisibleViewGone = 0;
        ObservableField<String> viewModelCarNumberObs = null;
        ObservableField<String> viewModelCarDirectObs = null;
        ObservableBoolean viewModelApplyBtnEnableObs = null;
        ObservableField<String> viewModelInviterShow = null;
        ObservableField<String> viewModelAnchorNameObs = null;
        ObservableField<String> viewModelCarHandObs = null;
        ObservableField<String> viewModelCarNegativeObs = null;
        ActionCommand viewModelClickWxHandler = null;
        ActionCommand viewModelClickNegativeHandler = null;
        ActionCommand<String> viewModelTextChange = null;
        ActionCommand<String> viewModelDirectTextChange = null;
        ActionCommand viewModelAnchorPersonImage = null;
        ActionCommand<String> viewModelNegativeTextChange = null;
        ActionCommand viewModelBackCommand = null;
        ActionCommand viewModelClickApplyHandler = null;
        ActionCommand viewModelAnchorBackImage = null;
        // The model is read once into a local, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        LiveApplyAnchorViewModel viewModel = this.viewModel;

        // 0x1ff covers bits 0 to 8, so when none is set no model member is read. Each inner mask
        // is 0x180 plus one field bit, so a new model or an invalidate re-reads everything, while
        // a lone field change re-reads only its own block. Example: with dirtyFlags 0x2, only mask
        // 0x182 matches (0x181, 0x180 and the rest give zero), so only frontImage is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {

                        // With a null model the observable stays null and its text stays null.
                        // TextUtils.isEmpty(null) is true, so carNumberHint becomes VISIBLE and
                        // carDirectInput gets null text.
                        if (viewModel != null) {
                            // read viewModel.carNumberObs
                            viewModelCarNumberObs = viewModel.identity;
                        }
                        // Moves slot 0's listener onto the current observable and drops it from
                        // whichever one was registered before. Changes to a replaced model's field
                        // then no longer reach onFieldChange.
                        updateRegistration(0, viewModelCarNumberObs);

                        if (viewModelCarNumberObs != null) {
                            // read viewModel.carNumberObs.get()
                            viewModelCarNumberObsGet = viewModelCarNumberObs.get();
                        }

                        // read TextUtils.isEmpty(viewModel.carNumberObs.get())
                        boolean viewModelCarNumberObsEmpty = TextUtils.isEmpty(viewModelCarNumberObsGet);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(viewModelCarNumberObsEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read TextUtils.isEmpty(viewModel.carNumberObs.get()) ? View.VISIBLE : View.INVISIBLE
                        viewModelCarNumberObsEmptyViewVisibleViewInvisible = viewModelCarNumberObsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }

                // The commands are plain fields with no change listener. They are read again only
                // on the next setViewModel or invalidateAll.
                if ((dirtyFlags & 0x180L) != 0) {
                // For a null model all nine commands stay null and are passed as null to the
                // adapters below.
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.clickWxHandler : null
                    viewModelClickWxHandler = viewModel.selectPersonCommand;
                    // read viewModel != null ? viewModel.clickNegativeHandler : null
                    viewModelClickNegativeHandler = viewModel.selectBackCommand;
                    // read viewModel != null ? viewModel.clickApplyHandler : null
                    viewModelClickApplyHandler = viewModel.selectFrontCommand;
                    // read viewModel != null ? viewModel.anchorBackImage : null
                    viewModelAnchorBackImage = viewModel.commitCommand;
                    // read viewModel != null ? viewModel.directTextChange : null
                    viewModelDirectTextChange = viewModel.identityChangedCommand;
                    // read viewModel != null ? viewModel.negativeTextChange : null
                    viewModelNegativeTextChange = viewModel.inviteCodeChangedCommand;
                    // read viewModel != null ? viewModel.textChange : null
                    viewModelTextChange = viewModel.nameChangedCommand;
                    // read viewModel != null ? viewModel.backCommand : null
                    viewModelBackCommand = viewModel.finishCommand;
                    // read viewModel != null ? viewModel.anchorPersonImage : null
                    viewModelAnchorPersonImage = viewModel.agreementCommand;
                }
                }

                // One emptiness test on frontImage yields two visibilities. Empty gives VISIBLE
                // for both views. Non-empty gives INVISIBLE (space kept) for anchorNameLabel and
                // GONE (space released) for carHandArrow.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.carDirectObs
                            viewModelCarDirectObs = viewModel.frontImage;
                        }
                        updateRegistration(1, viewModelCarDirectObs);

                        if (viewModelCarDirectObs != null) {
                            // read viewModel.carDirectObs.get()
                            viewModelCarDirectObsGet = viewModelCarDirectObs.get();
                        }

                        // read TextUtils.isEmpty(viewModel.carDirectObs.get())
                        boolean viewModelCarDirectObsEmpty = TextUtils.isEmpty(viewModelCarDirectObsGet);
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelCarDirectObsEmpty) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }

                        // read TextUtils.isEmpty(viewModel.carDirectObs.get()) ? View.VISIBLE : View.GONE
                        viewModelCarDirectObsEmptyViewVisibleViewGone = viewModelCarDirectObsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read TextUtils.isEmpty(viewModel.carDirectObs.get()) ? View.VISIBLE : View.INVISIBLE
                        viewModelCarDirectObsEmptyViewVisibleViewInvisible = viewModelCarDirectObsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }

                // A true value selects corners_gradient_green. False, including a null model or
                // observable, selects corners_gradient_green_enable. The drawable is resolved
                // through carHandContainer's context.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.applyBtnEnableObs
                            viewModelApplyBtnEnableObs = viewModel.commitEnabled;
                        }
                        updateRegistration(2, viewModelApplyBtnEnableObs);

                        if (viewModelApplyBtnEnableObs != null) {
                            // read viewModel.applyBtnEnableObs.get()
                            viewModelApplyBtnEnableObsGet = viewModelApplyBtnEnableObs.get();
                        }
                    if((dirtyFlags & 0x184L) != 0) {
                        if(viewModelApplyBtnEnableObsGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // read viewModel.applyBtnEnableObs.get() ? @drawable/corners_gradient_green : @drawable/corners_gradient_green_enable
                        viewModelApplyBtnEnableObsBackground = viewModelApplyBtnEnableObsGet ? getDrawableFromResource(carHandContainer, R.drawable.corners_gradient_green) : getDrawableFromResource(carHandContainer, R.drawable.corners_gradient_green_enable);
                }
                // inviteRemind only supplies text, so no emptiness test is made for it.
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inviterShow
                            viewModelInviterShow = viewModel.inviteRemind;
                        }
                        updateRegistration(3, viewModelInviterShow);

                        if (viewModelInviterShow != null) {
                            // read viewModel.inviterShow.get()
                            viewModelInviterShowGet = viewModelInviterShow.get();
                        }
                }
                // An empty name makes submitHintText VISIBLE and a non-empty one makes it
                // INVISIBLE. The same string is written into carNumberInput below.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.anchorNameObs
                            viewModelAnchorNameObs = viewModel.name;
                        }
                        updateRegistration(4, viewModelAnchorNameObs);

                        if (viewModelAnchorNameObs != null) {
                            // read viewModel.anchorNameObs.get()
                            viewModelAnchorNameObsGet = viewModelAnchorNameObs.get();
                        }

                        // read TextUtils.isEmpty(viewModel.anchorNameObs.get())
                        boolean viewModelAnchorNameObsEmpty = TextUtils.isEmpty(viewModelAnchorNameObsGet);
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelAnchorNameObsEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        // read TextUtils.isEmpty(viewModel.anchorNameObs.get()) ? View.VISIBLE : View.INVISIBLE
                        viewModelAnchorNameObsEmptyViewVisibleViewInvisible = viewModelAnchorNameObsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                // personImage follows the same two-visibility rule as frontImage. Empty gives
                // VISIBLE for inviterAvatar and inviterNameText; non-empty gives GONE and
                // INVISIBLE respectively.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.carHandObs
                            viewModelCarHandObs = viewModel.personImage;
                        }
                        updateRegistration(5, viewModelCarHandObs);

                        if (viewModelCarHandObs != null) {
                            // read viewModel.carHandObs.get()
                            viewModelCarHandObsGet = viewModelCarHandObs.get();
                        }

                        // read TextUtils.isEmpty(viewModel.carHandObs.get())
                        boolean viewModelCarHandObsEmpty = TextUtils.isEmpty(viewModelCarHandObsGet);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelCarHandObsEmpty) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                        // read TextUtils.isEmpty(viewModel.carHandObs.get()) ? View.VISIBLE : View.GONE
                        viewModelCarHandObsEmptyViewVisibleViewGone = viewModelCarHandObsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read TextUtils.isEmpty(viewModel.carHandObs.get()) ? View.VISIBLE : View.INVISIBLE
                        viewModelCarHandObsEmptyViewVisibleViewInvisible = viewModelCarHandObsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                // For a non-empty backImage, anchorNameHint becomes INVISIBLE and avatarEditIcon
                // becomes GONE. Empty shows both.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.carNegativeObs
                            viewModelCarNegativeObs = viewModel.backImage;
                        }
                        updateRegistration(6, viewModelCarNegativeObs);

                        if (viewModelCarNegativeObs != null) {
                            // read viewModel.carNegativeObs.get()
                            viewModelCarNegativeObsGet = viewModelCarNegativeObs.get();
                        }

                        // read TextUtils.isEmpty(viewModel.carNegativeObs.get())
                        boolean viewModelCarNegativeObsEmpty = TextUtils.isEmpty(viewModelCarNegativeObsGet);
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelCarNegativeObsEmpty) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                        }
                    }

                        // read TextUtils.isEmpty(viewModel.carNegativeObs.get()) ? View.VISIBLE : View.INVISIBLE
                        viewModelCarNegativeObsEmptyViewVisibleViewInvisible = viewModelCarNegativeObsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                        // read TextUtils.isEmpty(viewModel.carNegativeObs.get()) ? View.VISIBLE : View.GONE
                        viewModelCarNegativeObsEmptyViewVisibleViewGone = viewModelCarNegativeObsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                }

        }
        // Commands are attached only on 0x80 or 0x100, so a pass for a single field never touches
        // the listeners. By the members actually read: titleBar runs finishCommand, nameEditBar
        // selectBackCommand, addressBar selectPersonCommand, applyButton commitCommand,
        // backCommandLabel agreementCommand and carNegativeBar selectFrontCommand. The three
        // inputs feed nameChangedCommand, identityChangedCommand and inviteCodeChangedCommand in
        // that order.
        if ((dirtyFlags & 0x180L) != 0) {

                CommandBindingAdapter.onClickCommand(titleBar, viewModelBackCommand, false);
                CommandBindingAdapter.onClickCommand(nameEditBar, viewModelClickNegativeHandler, false);
                CommandBindingAdapter.onClickCommand(addressBar, viewModelClickWxHandler, false);
                CommandBindingAdapter.onClickCommand(applyButton, viewModelAnchorBackImage, false);
                CommandBindingAdapter.onClickCommand(backCommandLabel, viewModelAnchorPersonImage, false);
                EditTextBindings.addTextChangedListener(carNumberInput, viewModelTextChange);
                EditTextBindings.addTextChangedListener(carDirectInput, viewModelDirectTextChange);
                EditTextBindings.addTextChangedListener(carNegativeInput, viewModelNegativeTextChange);
                CommandBindingAdapter.onClickCommand(carNegativeBar, viewModelClickApplyHandler, false);
        }
            // The frontImage string goes to the image view adapter with zero for its four other
            // arguments. It is null when frontImage is empty or the model is null.
            if ((dirtyFlags & 0x182L) != 0) {

                anchorNameLabel.setVisibility(viewModelCarDirectObsEmptyViewVisibleViewInvisible);
                com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(carHandIcon, viewModelCarDirectObsGet, 0, 0, 0, 0);
                carHandArrow.setVisibility(viewModelCarDirectObsEmptyViewVisibleViewGone);
            }
            // backImage drives the avatarView image alongside the two visibilities computed in its
            // block.
            if ((dirtyFlags & 0x1c0L) != 0) {

                com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(avatarView, viewModelCarNegativeObsGet, 0, 0, 0, 0);
                avatarEditIcon.setVisibility(viewModelCarNegativeObsEmptyViewVisibleViewGone);
                anchorNameHint.setVisibility(viewModelCarNegativeObsEmptyViewVisibleViewInvisible);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                com.alvino.mvvm.binding.viewadapter.image.ViewAdapter.LivingListBean(inviterIcon, viewModelCarHandObsGet, 0, 0, 0, 0);
                inviterAvatar.setVisibility(viewModelCarHandObsEmptyViewVisibleViewGone);
                inviterNameText.setVisibility(viewModelCarHandObsEmptyViewVisibleViewInvisible);
            }
            // Both writes use the same commitEnabled value: the background goes on
            // carHandContainer and the enabled state on applyButton.
            if ((dirtyFlags & 0x184L) != 0) {

                CommandBindingAdapter.onSetViewBackground(carHandContainer, viewModelApplyBtnEnableObsBackground);
                applyButton.setEnabled(viewModelApplyBtnEnableObsGet);
            }
            // The name text goes into carNumberInput, whose edits go to nameChangedCommand.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // value echoed back from the model does not rewrite the field.
            if ((dirtyFlags & 0x190L) != 0) {

                submitHintText.setVisibility(viewModelAnchorNameObsEmptyViewVisibleViewInvisible);
                TextViewBindingAdapter.setText(carNumberInput, viewModelAnchorNameObsGet);
            }
            // The identity text goes into carDirectInput, whose edits go to
            // identityChangedCommand.
            if ((dirtyFlags & 0x181L) != 0) {

                carNumberHint.setVisibility(viewModelCarNumberObsEmptyViewVisibleViewInvisible);
                TextViewBindingAdapter.setText(carDirectInput, viewModelCarNumberObsGet);
            }
            // The inviteRemind text goes into carNegativeInput, whose edits go to
            // inviteCodeChangedCommand.
            if ((dirtyFlags & 0x188L) != 0) {

                TextViewBindingAdapter.setText(carNegativeInput, viewModelInviterShowGet);
            }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.carNumberObs
        flag 1 (0x2L): viewModel.carDirectObs
        flag 2 (0x4L): viewModel.applyBtnEnableObs
        flag 3 (0x8L): viewModel.inviterShow
        flag 4 (0x10L): viewModel.anchorNameObs
        flag 5 (0x20L): viewModel.carHandObs
        flag 6 (0x40L): viewModel.carNegativeObs
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
