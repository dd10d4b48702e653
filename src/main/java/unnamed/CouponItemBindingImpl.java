/*
 * Binds one coupon item layout to a CouponItemViewModel, copying its observable fields into text,
 * colors, backgrounds, visibilities, an icon and click handlers. Setting the view model, calling
 * invalidateAll, or a BR._all change on any of the thirteen observed fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * reads and re-registers only the fields whose bits are set, and writes only the views they drive.
 * Branch bits above 0x4000 live only in its local copy and choose dependent reads such as the icon
 * color and the title background.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.shopping.BR;
import com.alvino.shopping.R;
import com.alvino.shopping.ui.viewmodel.CouponItemViewModel;

public class CouponItemBindingImpl extends CouponsItemBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; mapBindings stores them at the given
     * indices, which is why bindings[12] and bindings[13] reach the superclass as the LinearLayout
     * and the ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shopping_linearlayout6, 12);
        sViewsWithIds.put(R.id.shopping_imageview6, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView7;

    /**
     * Bit n (n = 0..12) marks observed field n as changed, 0x2000 marks a new view model and
     * 0x4000 a full invalidation. Starting at -1 marks everything, and the constructor's
     * invalidateAll then narrows it to 0x4000. Example: a price change sets 0x800 (field 11).
     */
    private long mDirtyFlags = -1L;

    public CouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-slot array, indices 0..13, from the layout's
        // binding tags plus sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CouponItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // 13 is the number of observable local fields, matching localFieldId 0..12 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 13
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
        );
        // Clears the tags mapBindings used to locate each bound view.
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.originView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.tagView.setTag(null);
        this.actionView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every block in executeBindings tests a mask containing
            // 0x4000, so this one bit redoes every read and every view write.
            mDirtyFlags = 0x4000L;
        }
        // Schedules a binding pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone field bit, counts as pending; there are no included
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CouponItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponItemViewModel ViewModel) {
        // The field is written before the bit is set, so the pass requested below sees the new
        // model; 0x2000 is in every mask, so all of its fields are re-read and re-registered.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners of this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings and selects bit 1
        // << localFieldId; for example id 7 (status) sets 0x80. Unknown ids return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUsedDetailedMoney((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCouponsSelect((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelResId((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelCouponsUnSelect((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelUseType((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelCouponsValidTime((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelCouponsTimeType((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelCouponName((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelIsSelect((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelCouponsCommodityType((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelCouponsMoney((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelUseStatus((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all, which ObservableField.set sends) marks the field; a
     * notification for a specific property id returns false and no rebind follows. Field 0, bit
     * 0x1: condition, shown in actionView.
     */
    private boolean onChangeViewModelUsedDetailedMoney(ObservableField<String> ViewModelUsedDetailedMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1, bit 0x2: selectedIcon, which supplies mboundView7's background color while checked
     * is false.
     */
    private boolean onChangeViewModelCouponsSelect(ObservableInt ViewModelCouponsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2, bit 0x4: statusIcon, passed to the image adapter for iconView.
     */
    private boolean onChangeViewModelResId(ObservableInt ViewModelResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3, bit 0x8: unselectedIcon, the background color source while checked is true.
     */
    private boolean onChangeViewModelCouponsUnSelect(ObservableInt ViewModelCouponsUnSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4, bit 0x10: useType, which sets titleView's text and, together with stateCode, its
     * background.
     */
    private boolean onChangeViewModelUseType(ObservableInt ViewModelUseType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5, bit 0x20: validityPeriod, shown in timeView.
     */
    private boolean onChangeViewModelCouponsValidTime(ObservableField<String> ViewModelCouponsValidTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6, bit 0x40: checked, which chooses between the two icon colors for mboundView7.
     */
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7, bit 0x80: status, whose zero or non-zero value switches seven text colors and
     * iconView's visibility.
     */
    private boolean onChangeViewModelCouponsTimeType(ObservableField<Integer> ViewModelCouponsTimeType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8, bit 0x100: couponName, shown in nameView.
     */
    private boolean onChangeViewModelCouponName(ObservableField<String> ViewModelCouponName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9, bit 0x200: expanded, which shows or hides mboundView7.
     */
    private boolean onChangeViewModelIsSelect(ObservableBoolean ViewModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10, bit 0x400: categoryName, shown in priceView.
     */
    private boolean onChangeViewModelCouponsCommodityType(ObservableField<String> ViewModelCouponsCommodityType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 11, bit 0x800: price, shown in mboundView5.
     */
    private boolean onChangeViewModelCouponsMoney(ObservableField<String> ViewModelCouponsMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 12, bit 0x1000: stateCode, which drives tagView's visibility and the title background
     * variant.
     */
    private boolean onChangeViewModelUseStatus(ObservableInt ViewModelUseStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a change arriving during this pass sets
            // a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        CouponItemViewModel viewModel = this.viewModel;
        // Defaults stand when the view model or a field is null; for example a null status unboxes
        // to 0 and takes the zero branch of every status ternary.
        int iconViewVisibility = 0;
        boolean viewModelSelectedGet = false;
        int tagViewVisibility = 0;
        String viewModelCouponNameGet = null;
        String viewModelUsedDetailedMoneyGet = null;
        String viewModelCouponsValidTimeGet = null;
        int timeViewTextColor = 0;
        int mboundView5TextColor = 0;
        int mboundView7Visibility = 0;
        int viewModelUseTypeGet = 0;
        int priceViewTextColor = 0;
        int viewModelResIdGet = 0;
        boolean useStatusNotZero = false;
        String viewModelCouponsCommodityTypeGet = null;
        ClickCommand viewModelSelectCommand = null;
        int originViewTextColor = 0;
        ClickCommand viewModelUseCommand = null;
        int mboundView4TextColor = 0;
        int nameViewTextColor = 0;
        String useTypeText = null;
        String viewModelCouponsMoneyGet = null;
        int actionViewTextColor = 0;
        ObservableInt viewModelUseType = null;
        int viewModelCouponsSelectGet = 0;
        int viewModelCouponsUnSelectGet = 0;
        int mboundView7BackgroundColor = 0;
        Drawable titleViewBackground = null;
        Drawable titleViewLightBackground = null;

        // 0x7fff covers the thirteen field bits plus 0x2000 and 0x4000; no branch bits are set yet
        // at this point.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each mask is the field's own bit plus 0x6000, so a new view model or invalidateAll
            // re-reads every field; here 0x1 is condition.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> viewModelUsedDetailedMoney = null;
                // A null view model leaves condition null, so id 0 loses its registration and
                // actionView gets null text.
                if (viewModel != null) {
                    // read viewModel.condition
                    viewModelUsedDetailedMoney = viewModel.condition;
                }
                // Registers a listener on the current condition under id 0, moving it off any
                // earlier object.
                updateRegistration(0, viewModelUsedDetailedMoney);

                if (viewModelUsedDetailedMoney != null) {
                    // read viewModel.condition.get()
                    viewModelUsedDetailedMoneyGet = viewModelUsedDetailedMoney.get();
                }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model itself changes or on full invalidation.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toggleCommand
                    viewModelSelectCommand = viewModel.toggleCommand;
                    // read viewModel.onClickCommand
                    viewModelUseCommand = viewModel.onClickCommand;
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableInt viewModelResId = null;
                if (viewModel != null) {
                    // read viewModel.statusIcon
                    viewModelResId = viewModel.statusIcon;
                }
                updateRegistration(2, viewModelResId);

                if (viewModelResId != null) {
                    // read viewModel.statusIcon.get()
                    viewModelResIdGet = viewModelResId.get();
                }
            }
            // Also reached through 0x6000, so a new model always recomputes the title text.
            if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.useType
                    viewModelUseType = viewModel.useType;
                }
                updateRegistration(4, viewModelUseType);

                if (viewModelUseType != null) {
                    // read viewModel.useType.get()
                    viewModelUseTypeGet = viewModelUseType.get();
                }

                // read viewModel.useType.get() == 2
                boolean useTypeIsTwo = viewModelUseTypeGet == 2;
                // Branch bits written here go into the local dirtyFlags only and are discarded
                // when the pass ends.
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (useTypeIsTwo) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // 0x200000 and 0x400000 are the stateCode zero and non-zero branch bits, set in
                // the stateCode block further down.
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (useTypeIsTwo) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (useTypeIsTwo) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }

                // useType 2 gives the coupon_only string; any other value, including a null
                // useType read as 0, gives coupon_type.
                useTypeText = useTypeIsTwo ? titleView.getResources().getString(R.string.coupon_only)
                        : titleView.getResources().getString(R.string.coupon_type);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> viewModelCouponsValidTime = null;
                if (viewModel != null) {
                    // read viewModel.validityPeriod
                    viewModelCouponsValidTime = viewModel.validityPeriod;
                }
                updateRegistration(5, viewModelCouponsValidTime);

                if (viewModelCouponsValidTime != null) {
                    // read viewModel.validityPeriod.get()
                    viewModelCouponsValidTimeGet = viewModelCouponsValidTime.get();
                }
            }
            // 0x604a joins checked (0x40) with both icon fields (0x8 and 0x2), since a change to
            // either icon must re-evaluate the ternary that picks between them.
            if ((dirtyFlags & 0x604aL) != 0) {
                ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelSelected = viewModel.checked;
                }
                updateRegistration(6, viewModelSelected);

                if (viewModelSelected != null) {
                    // read viewModel.checked.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
                // Exactly one icon read below is enabled: checked true sets 0x10000000000
                // (unselectedIcon), false sets 0x8000000000 (selectedIcon).
                if ((dirtyFlags & 0x604aL) != 0) {
                    if (viewModelSelectedGet) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<Integer> viewModelCouponsTimeType = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelCouponsTimeType = viewModel.status;
                }
                updateRegistration(7, viewModelCouponsTimeType);

                Integer viewModelCouponsTimeTypeGet = null;
                if (viewModelCouponsTimeType != null) {
                    // read viewModel.status.get()
                    viewModelCouponsTimeTypeGet = viewModelCouponsTimeType.get();
                }

                // read viewModel.status.get() == 0
                boolean couponsTimeTypeIsZero = ViewDataBinding.safeUnbox(viewModelCouponsTimeTypeGet) == 0;
                // safeUnbox above maps a null status to 0, so a missing value is treated like
                // status 0; the bits set here record the branch each status ternary takes.
                if ((dirtyFlags & 0x6080L) != 0) {
                    if (couponsTimeTypeIsZero) {
                        dirtyFlags |= 0x10000L | 0x100000L | 0x1000000L | 0x10000000L | 0x40000000L | 0x400000000L
                                | 0x1000000000L | 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x80000L | 0x800000L | 0x8000000L | 0x20000000L | 0x200000000L
                                | 0x800000000L | 0x20000000000L;
                    }
                }

                // Example: status 0 gives nameView default_text_gray_one; status 1 or any other
                // non-zero value gives config_color_text_99.
                nameViewTextColor = couponsTimeTypeIsZero
                        ? ViewDataBinding.getColorFromResource(this.nameView, R.color.default_text_gray_one)
                        : ViewDataBinding.getColorFromResource(this.nameView, R.color.config_color_text_99);
                originViewTextColor = couponsTimeTypeIsZero
                        ? ViewDataBinding.getColorFromResource(this.originView, R.color.config_color_text_77)
                        : ViewDataBinding.getColorFromResource(this.originView, R.color.config_color_text_99);
                // 8 is View.GONE and 0 View.VISIBLE: iconView hides when status is 0 and shows
                // otherwise.
                iconViewVisibility = couponsTimeTypeIsZero ? 8 : 0;
                actionViewTextColor = couponsTimeTypeIsZero
                        ? ViewDataBinding.getColorFromResource(this.actionView, R.color.default_text_gray_one)
                        : ViewDataBinding.getColorFromResource(this.actionView, R.color.config_color_text_99);
                priceViewTextColor = couponsTimeTypeIsZero
                        ? ViewDataBinding.getColorFromResource(this.priceView, R.color.config_color_text_77)
                        : ViewDataBinding.getColorFromResource(this.priceView, R.color.config_color_text_99);
                mboundView5TextColor = couponsTimeTypeIsZero
                        ? ViewDataBinding.getColorFromResource(this.mboundView5, R.color.default_text_red_3)
                        : ViewDataBinding.getColorFromResource(this.mboundView5, R.color.config_color_text_99);
                mboundView4TextColor = couponsTimeTypeIsZero
                        ? ViewDataBinding.getColorFromResource(this.mboundView4, R.color.default_text_red_3)
                        : ViewDataBinding.getColorFromResource(this.mboundView4, R.color.config_color_text_99);
                timeViewTextColor = couponsTimeTypeIsZero
                        ? ViewDataBinding.getColorFromResource(this.timeView, R.color.default_text_gray_one)
                        : ViewDataBinding.getColorFromResource(this.timeView, R.color.config_color_text_99);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> viewModelCouponName = null;
                if (viewModel != null) {
                    // read viewModel.couponName
                    viewModelCouponName = viewModel.couponName;
                }
                updateRegistration(8, viewModelCouponName);

                if (viewModelCouponName != null) {
                    // read viewModel.couponName.get()
                    viewModelCouponNameGet = viewModelCouponName.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableBoolean viewModelIsSelect = null;
                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelIsSelect = viewModel.expanded;
                }
                updateRegistration(9, viewModelIsSelect);

                boolean viewModelIsSelectGet = false;
                if (viewModelIsSelect != null) {
                    // read viewModel.expanded.get()
                    viewModelIsSelectGet = viewModelIsSelect.get();
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModelIsSelectGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // mboundView7 is visible only when expanded is true; a null field reads as false
                // and hides it.
                mboundView7Visibility = !viewModelIsSelectGet ? 8 : 0;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> viewModelCouponsCommodityType = null;
                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCouponsCommodityType = viewModel.categoryName;
                }
                updateRegistration(10, viewModelCouponsCommodityType);

                if (viewModelCouponsCommodityType != null) {
                    // read viewModel.categoryName.get()
                    viewModelCouponsCommodityTypeGet = viewModelCouponsCommodityType.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<String> viewModelCouponsMoney = null;
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelCouponsMoney = viewModel.price;
                }
                updateRegistration(11, viewModelCouponsMoney);

                if (viewModelCouponsMoney != null) {
                    // read viewModel.price.get()
                    viewModelCouponsMoneyGet = viewModelCouponsMoney.get();
                }
            }
            // Mask 0x7010 includes useType's bit 0x10 so that a useType change also recomputes
            // useStatusNotZero, which the title background needs below.
            if ((dirtyFlags & 0x7010L) != 0) {
                ObservableInt viewModelUseStatus = null;
                if (viewModel != null) {
                    // read viewModel.stateCode
                    viewModelUseStatus = viewModel.stateCode;
                }
                updateRegistration(12, viewModelUseStatus);

                int viewModelUseStatusGet = 0;
                if (viewModelUseStatus != null) {
                    // read viewModel.stateCode.get()
                    viewModelUseStatusGet = viewModelUseStatus.get();
                }

                useStatusNotZero = viewModelUseStatusGet != 0;
                // Bit 0x400000 (non-zero) or 0x200000 (zero) picks which title drawable the
                // useType re-read block loads.
                if ((dirtyFlags & 0x7010L) != 0) {
                    if (useStatusNotZero) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Narrower mask without 0x10: tagView's visibility depends on stateCode alone.
                if ((dirtyFlags & 0x7000L) != 0) {
                    boolean useStatusIsZero = viewModelUseStatusGet == 0;
                    if ((dirtyFlags & 0x7000L) != 0) {
                        if (useStatusIsZero) {
                            dirtyFlags |= 0x100000000L;
                        } else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }

                    // tagView is visible for stateCode 0 and gone otherwise; a null field reads as
                    // 0 and stays visible.
                    tagViewVisibility = useStatusIsZero ? 0 : 8;
                }
            }
        }
        // Outside the 0x7fff block because it depends on a branch bit from the checked block; it
        // runs only when checked is false, so selectedIcon is read only when its value is the one
        // shown.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            ObservableInt viewModelCouponsSelect = null;
            if (viewModel != null) {
                // read viewModel.selectedIcon
                viewModelCouponsSelect = viewModel.selectedIcon;
            }
            updateRegistration(1, viewModelCouponsSelect);

            if (viewModelCouponsSelect != null) {
                // read viewModel.selectedIcon.get()
                viewModelCouponsSelectGet = viewModelCouponsSelect.get();
            }
        }
        // Counterpart for checked true, reading unselectedIcon under id 3.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            ObservableInt viewModelCouponsUnSelect = null;
            if (viewModel != null) {
                // read viewModel.unselectedIcon
                viewModelCouponsUnSelect = viewModel.unselectedIcon;
            }
            updateRegistration(3, viewModelCouponsUnSelect);

            if (viewModelCouponsUnSelect != null) {
                // read viewModel.unselectedIcon.get()
                viewModelCouponsUnSelectGet = viewModelCouponsUnSelect.get();
            }
        }
        // Runs when the stateCode block picked a title background variant. useType is read again
        // because a stateCode-only change (bit 0x1000) skips the useType block, leaving
        // viewModelUseType null and viewModelUseTypeGet 0.
        if ((dirtyFlags & 0x600000L) != 0) {
            if (viewModel != null) {
                // read viewModel.useType
                viewModelUseType = viewModel.useType;
            }
            updateRegistration(4, viewModelUseType);

            // falls back to the value read above when the field is missing
            boolean useTypeIsTwo = (viewModelUseType != null ? viewModelUseType.get() : viewModelUseTypeGet) == 2;
            if ((dirtyFlags & 0x6010L) != 0) {
                if (useTypeIsTwo) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (useTypeIsTwo) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (useTypeIsTwo) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }

            // Example: stateCode 0 with useType 2 loads corners_ffaa00_radius_20; with useType 1
            // it loads corners_f55248_radius_20.
            if ((dirtyFlags & 0x200000L) != 0) {
                titleViewBackground = ViewDataBinding.getDrawableFromResource(titleView,
                        useTypeIsTwo ? R.drawable.corners_ffaa00_radius_20 : R.drawable.corners_f55248_radius_20);
            }
            // For a non-zero stateCode the matching drawable with the _5 name is loaded instead.
            if ((dirtyFlags & 0x400000L) != 0) {
                titleViewLightBackground = useTypeIsTwo
                        ? ViewDataBinding.getDrawableFromResource(titleView, R.drawable.corners_ffaa00_5_radius_20)
                        : ViewDataBinding.getDrawableFromResource(titleView, R.drawable.corners_f55248_5_radius_20);
            }
        }
        // When stateCode is non-zero the drawable from the 0x400000 branch replaces the first; for
        // stateCode 0 the one from the 0x200000 branch stays.
        if ((dirtyFlags & 0x7010L) != 0) {
            // read viewModel.stateCode.get() != 0 ? light background : background
            if (useStatusNotZero) {
                titleViewBackground = titleViewLightBackground;
            }
        } else {
            titleViewBackground = null;
        }
        if ((dirtyFlags & 0x604aL) != 0) {
            // read viewModel.checked.get() ? viewModel.unselectedIcon.get() : viewModel.selectedIcon.get()
            mboundView7BackgroundColor = viewModelSelectedGet ? viewModelCouponsUnSelectGet : viewModelCouponsSelectGet;
        }
        // batch finished
        if ((dirtyFlags & 0x7010L) != 0) {
            // View writes start here; each uses the same mask that computed its value, so views
            // whose inputs did not change are left untouched.
            ViewBindingAdapter.setBackground(this.titleView, titleViewBackground);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, useTypeText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // priceView receives categoryName, while price goes to mboundView5 further down.
            TextViewBindingAdapter.setText(this.priceView, viewModelCouponsCommodityTypeGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // All status-driven properties are written together because the single status bit
            // controls all of them.
            this.priceView.setTextColor(priceViewTextColor);
            this.originView.setTextColor(originViewTextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.iconView.setVisibility(iconViewVisibility);
            this.nameView.setTextColor(nameViewTextColor);
            this.timeView.setTextColor(timeViewTextColor);
            this.actionView.setTextColor(actionViewTextColor);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCouponsMoneyGet);
        }
        if ((dirtyFlags & 0x604aL) != 0) {
            // convertColorToDrawable wraps the int in a ColorDrawable.
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(mboundView7BackgroundColor));
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Commands are attached only under 0x6000, since they are fields of the model and are
            // not observed; a null model passes null commands.
            ClickViewAdapter.onClickCommand(this.mboundView7, viewModelSelectCommand, false);
            ClickViewAdapter.onClickCommand(this.tagView, viewModelUseCommand, false);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Only the third argument carries data, statusIcon's value; the others are null or 0.
            ViewAdapter.LivingListBean(this.iconView, null, viewModelResIdGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelCouponNameGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, viewModelCouponsValidTimeGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.tagView.setVisibility(tagViewVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // actionView shows condition, registered under id 0.
            TextViewBindingAdapter.setText(this.actionView, viewModelUsedDetailedMoneyGet);
        }
    }
}
