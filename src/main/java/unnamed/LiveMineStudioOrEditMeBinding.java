/*
 * Binds a LiveMineStudioOrEditMeViewModel to a studio edit screen made of a cover image or avatar,
 * a name, a synopsis, a tag row and a certification row, with rows wired to click commands. All
 * pending work lives in the mDirtyFlags bitmask. setViewModel, invalidateAll and the onFieldChange
 * callbacks only set bits and request a rebind. executeBindings later snapshots and clears the
 * bits, reads the view model, re-registers each observable field it reads, and writes only views
 * whose inputs were flagged. It runs in two passes: the first records which branches of
 * conditional expressions are needed as high intermediate bits, and the second evaluates only
 * those branches.
 */
package unnamed;

import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alvino.liveav.BR;
import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveMineStudioOrEditMeViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.label.TagAllResponse;

import java.util.ArrayList;

public class LiveMineStudioOrEditMeBinding extends LiveMineStudioBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are placed by mapBindings at slots 14–17 of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 14);
        sViewsWithIds.put(R.id.tv_title_one, 15);
        sViewsWithIds.put(R.id.tv_title_two, 16);
        sViewsWithIds.put(R.id.tv_title_tree, 17);
    }

    /**
     * Root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout topLayout;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Row whose click runs editSynopsisCommand; it is hidden when roomType is 0 or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shows the synopsis text read from introduce.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Certification row whose click runs certifyCommand; it is visible only for a non-zero
     * roomType with videoCertified true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows the certification prompt chosen from certifyStatus.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Row whose click runs editNameCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows roomName.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Hidden together with the avatar and mboundView10 when roomType is 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Its click runs selectTagCommand, the same command as mboundView8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Tag status button whose text, text color and click all depend on tagType.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // 0x1-0x100: observable fields, 0x200: view model, 0x400: full rebind; higher bits are intermediate flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 18-slot array; indices 0–17 match the casts in the
     * private constructor.
     */
    public LiveMineStudioOrEditMeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LiveMineStudioOrEditMeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable-field slots, matching cases 0–8 of onFieldChange and
        // the updateRegistration ids in executeBindings. Argument order follows the superclass
        // constructor, which is why slot 17 is passed before slot 16.
        super(bindingComponent, root, 9
                , (com.alvino.mvvm.widget.CustomRoundAngleImageView) bindings[2]
                , (com.alvino.mvvm.widget.RoundImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (com.alvino.mvvm.widget.bar.TitleBar) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
        );
        // Clearing each tag removes the layout tag that mapBindings used to locate the view.
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.bottomLayout.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x400 lies inside every group mask checked in
            // executeBindings (0x601, 0x604, 0x68a, 0x620, 0x640, 0x710, 0x600), so this one bit
            // forces every value to be recomputed and every view rewritten.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. An object
        // of the wrong type fails with ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((LiveMineStudioOrEditMeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveMineStudioOrEditMeViewModel ViewModel) {
        // 0x200 is part of every group mask, so a new view model, or null, recomputes every group
        // and reassigns all click commands. notifyPropertyChanged tells observers of this binding
        // that its viewModel property changed.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // sets bit 1<<n. Slots 1 and 7 are both registered against viewModel.defaultImageRes. Any
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTag((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelCoverResId((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelSynopsis((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelIsShowRealName((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelIdentityProve((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelUnResId((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelType((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTag(ObservableInt ViewModelTag, int fieldId) {
        // Only a BR._all notification, which the observable wrappers send when their value is set,
        // marks the tag bit; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoverResId(ObservableInt ViewModelCoverResId, int fieldId) {
        // Slot 1 (0x2) is defaultImageRes as read for an empty image URL.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSynopsis(ObservableField<String> ViewModelSynopsis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowRealName(ObservableBoolean ViewModelIsShowRealName, int fieldId) {
        // Slot 4 (0x10) is videoCertified; its bit belongs to the 0x710 mask, so a change
        // re-evaluates the certification row's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdentityProve(ObservableInt ViewModelIdentityProve, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUnResId(ObservableInt ViewModelUnResId, int fieldId) {
        // Slot 7 (0x80) is defaultImageRes as read for a non-empty image URL.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelType(ObservableInt ViewModelType, int fieldId) {
        // Slot 8 (0x100) is roomType.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so changes arriving while views are
        // written set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveMineStudioOrEditMeViewModel viewModel = this.viewModel;
        boolean tagIsAdd;
        boolean tagIsAudit;
        boolean tagListEmpty;
        boolean imageEmpty;
        ActionCommand nameCommand;
        ActionCommand pickImageCommand;
        ActionCommand synopsisCommand;
        int tagTextColor;
        boolean typeIsZero;
        int coverImageVisibility;
        String synopsisText;
        int tagValue;
        int typeDependentVisibility;
        ObservableInt viewModelTag;
        String imageUrl;
        ActionCommand identityProveCommand;
        String identityProveText;
        String nameText;
        ActionCommand tagCommand;
        // 0x7ff covers all nine field bits plus 0x200 and 0x400. With none of them set, the else
        // branch leaves every value at its default and no view is written.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // tagFlags is set when tagType changed, the view model was replaced or a full rebind
            // is pending.
            long tagFlags = dirtyFlags & 0x601L;
            if (tagFlags != 0L) {
                ArrayList<TagAllResponse> tagList;
                if (viewModel != null) {
                    viewModelTag = viewModel.tagType;
                    tagList = viewModel.tags;
                } else {
                    viewModelTag = null;
                    tagList = null;
                }
                // Re-points slot 0 at the current tagType so its later changes reach
                // onChangeViewModelTag.
                updateRegistration(0, viewModelTag);
                if (viewModelTag != null) {
                    tagValue = viewModelTag.get();
                } else {
                    tagValue = 0;
                }
                int tagListSize = tagList != null ? tagList.size() : 0;
                // tagType codes: 0 (or a null field) means add, 1 means audit, and 2, checked in
                // the second pass, means refused. A null tag list counts as empty.
                tagIsAdd = tagValue == 0;
                tagIsAudit = tagValue == 1;
                tagListEmpty = tagListSize == 0;
                // These high bits record which branches the second pass must evaluate: 0x8000 when
                // not add (audit text), 0x2000 when neither add nor audit (refused or modify
                // text), 0x800000000 when the list is non-empty and not add (refused visibility),
                // and 0x80000000 when the list is non-empty (tag layout visibility).
                if (tagFlags != 0L) {
                    if (tagIsAdd) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if (!tagListEmpty) {
                    if (tagIsAdd) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    if (tagIsAudit) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x601L) != 0L) {
                    dirtyFlags |= tagIsAudit ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x601L) != 0L) {
                    if (tagListEmpty) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // Audit (1) shows the tag text in default_text_red_3; every other value uses
                // config_color_text_33, resolved through mboundView8.
                tagTextColor = ViewDataBinding.getColorFromResource(this.mboundView8,
                        tagIsAudit ? R.color.default_text_red_3 : R.color.config_color_text_33);
            } else {
                viewModelTag = null;
                tagTextColor = 0;
                tagListEmpty = false;
                tagValue = 0;
                tagIsAdd = false;
                tagIsAudit = false;
            }
            // Commands are read only when the view model itself changed or a full rebind is
            // pending, so field changes leave click handlers alone. A null view model yields null
            // commands.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                tagCommand = viewModel.selectTagCommand;
                synopsisCommand = viewModel.editSynopsisCommand;
                identityProveCommand = viewModel.certifyCommand;
                nameCommand = viewModel.editNameCommand;
                pickImageCommand = viewModel.pickImageCommand;
            } else {
                tagCommand = null;
                identityProveCommand = null;
                nameCommand = null;
                pickImageCommand = null;
                synopsisCommand = null;
            }
            // The synopsis comes from introduce, registered as slot 2.
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField<String> viewModelSynopsis;
                if (viewModel != null) {
                    viewModelSynopsis = viewModel.introduce;
                } else {
                    viewModelSynopsis = null;
                }
                updateRegistration(2, viewModelSynopsis);
                if (viewModelSynopsis != null) {
                    synopsisText = viewModelSynopsis.get();
                } else {
                    synopsisText = null;
                }
            } else {
                synopsisText = null;
            }
            // 0x68a groups the image URL (0x8), both default-image slots (0x2, 0x80), 0x200 and
            // 0x400.
            long imageFlags = dirtyFlags & 0x68aL;
            if (imageFlags != 0L) {
                ObservableField<String> viewModelImage;
                if (viewModel != null) {
                    viewModelImage = viewModel.roomImage;
                } else {
                    viewModelImage = null;
                }
                updateRegistration(3, viewModelImage);
                if (viewModelImage != null) {
                    imageUrl = viewModelImage.get();
                } else {
                    imageUrl = null;
                }
                // A null or zero-length URL counts as empty. An empty URL sets 0x10000000 so the
                // second pass reads defaultImageRes into coverResIdValue; otherwise 0x8000000
                // makes it read the same field into unResIdValue.
                imageEmpty = TextUtils.isEmpty(imageUrl);
                if (imageFlags != 0L) {
                    if (imageEmpty) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                imageUrl = null;
                imageEmpty = false;
            }
            long identityProveFlags = dirtyFlags & 0x620L;
            if (identityProveFlags != 0L) {
                ObservableInt viewModelIdentityProve;
                if (viewModel != null) {
                    viewModelIdentityProve = viewModel.certifyStatus;
                } else {
                    viewModelIdentityProve = null;
                }
                updateRegistration(5, viewModelIdentityProve);
                // A null field or status 0 counts as not certified and selects
                // live_go_certification; any other value selects live_already_certification.
                boolean identityNotProved =
                        (viewModelIdentityProve != null ? viewModelIdentityProve.get() : 0) == 0;
                if (identityProveFlags != 0L) {
                    dirtyFlags |= identityNotProved ? 0x100000L : 0x80000L;
                }
                Resources resources;
                int certificationTextRes;
                if (identityNotProved) {
                    resources = this.mboundView13.getResources();
                    certificationTextRes = R.string.live_go_certification;
                } else {
                    resources = this.mboundView13.getResources();
                    certificationTextRes = R.string.live_already_certification;
                }
                identityProveText = resources.getString(certificationTextRes);
            } else {
                identityProveText = null;
            }
            // The room name comes from roomName, registered as slot 6.
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.roomName;
                } else {
                    viewModelName = null;
                }
                updateRegistration(6, viewModelName);
                if (viewModelName != null) {
                    nameText = viewModelName.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            // 0x710 includes the videoCertified bit 0x10 because the certification row's
            // visibility depends on both roomType and videoCertified.
            if ((dirtyFlags & 0x710L) != 0L) {
                ObservableInt viewModelType;
                if (viewModel != null) {
                    viewModelType = viewModel.roomType;
                } else {
                    viewModelType = null;
                }
                updateRegistration(8, viewModelType);
                // A null field or a roomType of 0 sets typeIsZero.
                typeIsZero = (viewModelType != null ? viewModelType.get() : 0) == 0;
                if ((dirtyFlags & 0x700L) != 0L) {
                    if (typeIsZero) {
                        dirtyFlags |= 0x1000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x20000L;
                    }
                }
                // For a non-zero type, 0x200000000 tells the second pass to read videoCertified;
                // with typeIsZero it is not read because the row is hidden anyway.
                if ((dirtyFlags & 0x710L) != 0L) {
                    if (typeIsZero) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // These are computed only for a type, view model or full-rebind change, and a lone
                // videoCertified change (0x10) skips their write as well. Example: roomType 0
                // shows the cover and hides the avatar, mboundView10 and mboundView6; roomType 1
                // does the reverse.
                if ((dirtyFlags & 0x700L) != 0L) {
                    typeDependentVisibility = typeIsZero ? View.GONE : View.VISIBLE;
                    coverImageVisibility = typeIsZero ? View.VISIBLE : View.GONE;
                } else {
                    typeDependentVisibility = 0;
                    coverImageVisibility = 0;
                }
            } else {
                typeDependentVisibility = 0;
                typeIsZero = false;
                coverImageVisibility = 0;
            }
        } else {
            nameCommand = null;
            synopsisText = null;
            identityProveText = null;
            nameText = null;
            identityProveCommand = null;
            tagCommand = null;
            viewModelTag = null;
            imageUrl = null;
            pickImageCommand = null;
            synopsisCommand = null;
            typeIsZero = false;
            coverImageVisibility = 0;
            tagListEmpty = false;
            typeDependentVisibility = 0;
            imageEmpty = false;
            tagTextColor = 0;
            tagIsAdd = false;
            tagIsAudit = false;
            tagValue = 0;
        }
        int refusedTagVisibility;
        String tagStatusText;
        int realNameVisibility;
        int coverResIdValue;
        int unResIdValue;
        // The second pass evaluates only the branches requested above: 0xa18002000 combines the
        // refused checks (0x800000000, 0x2000), the default images (0x10000000, 0x8000000) and
        // videoCertified (0x200000000).
        if ((dirtyFlags & 0xa18002000L) != 0L) {
            if ((dirtyFlags & 0x800002000L) != 0L) {
                // tagType is fetched again and kept in slot 0. If the field is null, the tagValue
                // computed earlier is reused.
                if (viewModel != null) {
                    viewModelTag = viewModel.tagType;
                }
                updateRegistration(0, viewModelTag);
                // Example: tagType 2 with a non-empty list gives refusedTagVisibility GONE and
                // status text live_refused, while tagType 3 gives 0 (VISIBLE) and live_modify.
                boolean tagIsRefused = (viewModelTag != null ? viewModelTag.get() : tagValue) == 2;
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    dirtyFlags |= tagIsRefused ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x2000L) != 0L) {
                    dirtyFlags |= tagIsRefused ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x800000000L) != 0L && tagIsRefused) {
                    refusedTagVisibility = View.GONE;
                } else {
                    refusedTagVisibility = 0;
                }
                if ((dirtyFlags & 0x2000L) != 0L) {
                    if (tagIsRefused) {
                        tagStatusText = this.mboundView8.getResources().getString(R.string.live_refused);
                    } else {
                        tagStatusText = this.mboundView8.getResources().getString(R.string.live_modify);
                    }
                } else {
                    tagStatusText = null;
                }
            } else {
                tagStatusText = null;
                refusedTagVisibility = 0;
            }
            // Reached only for an empty image URL.
            if ((dirtyFlags & 0x10000000L) != 0L) {
                ObservableInt viewModelCoverResId;
                if (viewModel != null) {
                    viewModelCoverResId = viewModel.defaultImageRes;
                } else {
                    viewModelCoverResId = null;
                }
                updateRegistration(1, viewModelCoverResId);
                if (viewModelCoverResId != null) {
                    coverResIdValue = viewModelCoverResId.get();
                } else {
                    coverResIdValue = 0;
                }
            } else {
                coverResIdValue = 0;
            }
            long realNameFlags = dirtyFlags & 0x200000000L;
            if (realNameFlags != 0L) {
                ObservableBoolean viewModelIsShowRealName;
                if (viewModel != null) {
                    viewModelIsShowRealName = viewModel.videoCertified;
                } else {
                    viewModelIsShowRealName = null;
                }
                updateRegistration(4, viewModelIsShowRealName);
                boolean showRealName;
                if (viewModelIsShowRealName != null) {
                    showRealName = viewModelIsShowRealName.get();
                } else {
                    showRealName = false;
                }
                if (realNameFlags != 0L) {
                    dirtyFlags |= showRealName ? 0x40000000L : 0x20000000L;
                }
                // A false or null videoCertified hides the certification row; true shows it.
                if (!showRealName) {
                    realNameVisibility = View.GONE;
                } else {
                    realNameVisibility = View.VISIBLE;
                }
            } else {
                realNameVisibility = 0;
            }
            // Reached only for a non-empty URL; it reads the same defaultImageRes as slot 1 but
            // registers it as slot 7.
            if ((dirtyFlags & 0x8000000L) != 0L) {
                ObservableInt viewModelUnResId;
                if (viewModel != null) {
                    viewModelUnResId = viewModel.defaultImageRes;
                } else {
                    viewModelUnResId = null;
                }
                updateRegistration(7, viewModelUnResId);
                if (viewModelUnResId != null) {
                    unResIdValue = viewModelUnResId.get();
                } else {
                    unResIdValue = 0;
                }
            } else {
                unResIdValue = 0;
            }
        } else {
            tagStatusText = null;
            unResIdValue = 0;
            coverResIdValue = 0;
            realNameVisibility = 0;
            refusedTagVisibility = 0;
        }
        // Audit status overrides the text from the second pass. When 0x8000 is unset (tag is add),
        // the status text is dropped because the add branch below uses live_add instead.
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (tagIsAudit) {
                tagStatusText = this.mboundView8.getResources().getString(R.string.live_audit);
            }
        } else {
            tagStatusText = null;
        }
        long imageBindingFlags = dirtyFlags & 0x68aL;
        // Both branches resolve to defaultImageRes, read through different slots. The 0 fallback
        // never reaches a view, because the images are rebound only when an image bit is dirty.
        int placeholderRes = imageBindingFlags != 0L ? (!imageEmpty ? unResIdValue : coverResIdValue) : 0;
        long typeBindingFlags = dirtyFlags & 0x710L;
        // Example: roomType 1 with videoCertified true gives VISIBLE, while roomType 0 gives GONE
        // whatever videoCertified holds.
        int identityLayoutVisibility = typeBindingFlags != 0L ? (typeIsZero ? View.GONE : realNameVisibility) : 0;
        // With a non-empty tag list, tag 0 and tag 2 (refused) hide the bottom layout. The default
        // 0 is View.VISIBLE.
        int tagLayoutVisibility = (dirtyFlags & 0x80000000L) != 0L ? (tagIsAdd ? View.GONE : refusedTagVisibility) : 0;
        long tagBindingFlags = dirtyFlags & 0x601L;
        String tagButtonText;
        int bottomLayoutVisibility;
        if (tagBindingFlags != 0L) {
            // Example: tagType 1 with a non-empty list gives the text live_audit in red and a
            // visible bottom layout. An empty list hides the bottom layout for any tagType.
            tagButtonText = tagIsAdd ? this.mboundView8.getResources().getString(R.string.live_add) : tagStatusText;
            bottomLayoutVisibility = tagListEmpty ? View.GONE : tagLayoutVisibility;
        } else {
            tagButtonText = null;
            bottomLayoutVisibility = 0;
        }
        // Write phase: each group writes its views only when one of its source bits is dirty.
        if ((dirtyFlags & 0x700L) != 0L) {
            this.coverImage.setVisibility(coverImageVisibility);
            this.avatarImage.setVisibility(typeDependentVisibility);
            this.mboundView10.setVisibility(typeDependentVisibility);
            this.mboundView6.setVisibility(typeDependentVisibility);
        }
        if (imageBindingFlags != 0L) {
            // Cover and avatar load the same URL with the same placeholder, and roomType decides
            // which of the two is visible.
            ViewAdapter.LivingListBean(this.coverImage, imageUrl, placeholderRes, 0, 0, 0);
            ViewAdapter.LivingListBean(this.avatarImage, imageUrl, placeholderRes, 0, 0, 0);
        }
        if (tagBindingFlags != 0L) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, tagButtonText);
            this.mboundView8.setTextColor(tagTextColor);
        }
        // mboundView7 and mboundView8 share selectTagCommand; each other row gets its own command.
        if ((dirtyFlags & 0x600L) != 0L) {
            BindingCommandAdapter.onClickCommand(this.mboundView1, pickImageCommand, false);
            BindingCommandAdapter.onClickCommand(this.mboundView10, synopsisCommand, false);
            BindingCommandAdapter.onClickCommand(this.mboundView12, identityProveCommand, false);
            BindingCommandAdapter.onClickCommand(this.mboundView4, nameCommand, false);
            BindingCommandAdapter.onClickCommand(this.mboundView7, tagCommand, false);
            BindingCommandAdapter.onClickCommand(this.mboundView8, tagCommand, false);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, synopsisText);
        }
        // Uses the 0x710 group so that a videoCertified change alone still updates the
        // certification row.
        if (typeBindingFlags != 0L) {
            this.mboundView12.setVisibility(identityLayoutVisibility);
        }
        if ((0x620L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, identityProveText);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, nameText);
        }
    }
}
