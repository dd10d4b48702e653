/*
 * Data binding that shows a DayInviteItemViewModel's mobile, amountText, headImage and createTime
 * in one item and wires its detailsCommand to a click on the root layout. Observable changes set
 * bits 1, 2, 4 and 8 in dirtyFlags through onFieldChange. setViewModel sets bit 16 and
 * invalidateAll sets bit 32, and executeBindings later takes and clears the bits and updates only
 * the matching views. avatarImage and dayText come from the base class, which receives them from
 * binding slots 1 and 2.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableLong;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.utils.DateUtils;
import com.alvino.mvvm.widget.RoundImageView;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.DayInviteItemViewModel;

public class UserInfoBinding extends UserInfoBindingBase {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView moneyText;
    @NonNull
    private final ConstraintLayout rootLayout;

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: slot 0 is the root layout, 1 the avatar, 2 the day
        // text, 3 the creation time and 4 the money text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the four-observable count and the two views it exposes as fields.
        // Those fields are used a few lines below, so the super call has to set them first.
        super(bindingComponent, root, 4, (RoundImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeText = (TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.moneyText = (TextView) bindings[4];
        this.moneyText.setTag(null);
        this.dayText.setTag(null);
        setRootTag(root);
        // Overrides the -1 above with bit 32, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id here matches the first argument of updateRegistration in
        // executeBindings, and the casts depend on that pairing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMobile((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelMoney((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelHeadImage((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelCreateTime((ObservableLong) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMobile(ObservableField<String> viewModelMobile, int fieldId) {
        // Only BR._all marks the field dirty. Other fieldIds are reported as unhandled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelMoney(ObservableField<String> viewModelMoney, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelHeadImage(ObservableField<String> viewModelHeadImage, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelCreateTime(ObservableLong viewModelCreateTime, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object o) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // A non-null object of another type throws ClassCastException. Null is accepted, and the
        // next pass writes null and zero defaults to the views.
        setViewModel((DayInviteItemViewModel) o);
        return true;
    }

    @Override
    public void setViewModel(@Nullable DayInviteItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing under the lock lets a change that arrives mid-pass set new
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DayInviteItemViewModel viewModel = this.viewModel;
        String timeText = null;
        String mobileValue;
        String moneyValue;
        BindingCommand detailsCommand;
        String photoValue;
        if ((dirtyFlags & 63) != 0) {
            // 49 is 1|16|32, so the mobile text refreshes on its own change, on a new model or
            // after invalidation. The masks 50, 52 and 56 follow the same pattern for money,
            // avatar and time.
            if ((dirtyFlags & 49) != 0) {
                ObservableField<String> mobileField;
                if (viewModel != null) {
                    mobileField = viewModel.mobile;
                } else {
                    mobileField = null;
                }
                updateRegistration(0, mobileField);
                if (mobileField != null) {
                    mobileValue = mobileField.get();
                } else {
                    mobileValue = null;
                }
            } else {
                mobileValue = null;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> moneyField;
                if (viewModel != null) {
                    moneyField = viewModel.amountText;
                } else {
                    moneyField = null;
                }
                updateRegistration(1, moneyField);
                if (moneyField != null) {
                    moneyValue = moneyField.get();
                } else {
                    moneyValue = null;
                }
            } else {
                moneyValue = null;
            }
            // 48 is 16|32. detailsCommand is a plain field, not an observable, so the click
            // handler is rebound only when the model is replaced or all bindings are invalidated.
            detailsCommand = (dirtyFlags & 48) != 0 && viewModel != null ? viewModel.detailsCommand : null;
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> headImageField;
                if (viewModel != null) {
                    headImageField = viewModel.headImage;
                } else {
                    headImageField = null;
                }
                updateRegistration(2, headImageField);
                if (headImageField != null) {
                    photoValue = headImageField.get();
                } else {
                    photoValue = null;
                }
            } else {
                photoValue = null;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableLong timeBinding;
                if (viewModel != null) {
                    timeBinding = viewModel.createTime;
                } else {
                    timeBinding = null;
                }
                updateRegistration(3, timeBinding);
                // A missing model or observable passes 0L to DateUtils.getDay instead of skipping
                // the text.
                timeText = DateUtils.getDay(timeBinding != null ? timeBinding.get() : 0L);
            }
        } else {
            timeText = null;
            mobileValue = null;
            moneyValue = null;
            detailsCommand = null;
            photoValue = null;
        }
        if ((dirtyFlags & 52) != 0) {
            // Runs only when bit 4, 16 or 32 is set, so a money or time change does not reload the
            // avatar.
            ViewAdapter.LivingListBean(this.avatarImage, photoValue, 0, 25, 0, 0);
        }
        if ((dirtyFlags & 48) != 0) {
            ClickBindingAdapter.onClickCommand(this.rootLayout, detailsCommand, false);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.createTimeText, timeText);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.moneyText, moneyValue);
        }
        if ((dirtyFlags & 49) != 0) {
            // dayText shows the mobile value, not a date. The date goes to createTimeText above.
            TextViewBindingAdapter.setText(this.dayText, mobileValue);
        }
    }
}
