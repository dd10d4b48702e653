/*
 * Data binding that copies a SignDayItemViewModel's isOpen flag, dayText, amountText and icon onto
 * the views of one item. An observable change enters through onFieldChange, sets one bit in
 * dirtyFlags and is followed by a rebind. executeBindings then takes and clears the bits and
 * updates only the views whose bits are set. Bits 1, 2, 4 and 8 stand for isOpen, dayText,
 * amountText and icon. Bit 16 means a new view model and bit 32 comes from invalidateAll, so
 * either of those two refreshes every view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.user.R;
import com.alvino.user.BR;
import com.alvino.user.ui.viewmodel.SignDayItemViewModel;

public class UserAmountBinding extends UserAmountBindingBase {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Changed by observable callbacks, setViewModel, invalidateAll and the binding pass, each
     * inside synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout badgeLayout;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;

    public UserAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array in the order the private constructor reads it.
        // Because both tables are null, no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of tracked observables. It matches local field ids 0 to 3 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        this.dirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        // Clears the tag data binding used to find this view, so the tag does not remain on the
        // view.
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.badgeLayout = (LinearLayout) bindings[2];
        this.badgeLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 32 and requests a rebind, so the first pass binds all
        // five views.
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
        // The local field id is the first argument given to updateRegistration in executeBindings.
        // Each cast holds only while those pairings match.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOpenStatus((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelContentObs((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelAmountObs((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelResIdObs((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelOpenStatus(ObservableBoolean viewModelOpen, int fieldId) {
        // Only a change reported with BR._all marks the field dirty. Any other fieldId is
        // ignored and reported as unhandled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelContentObs(ObservableField<String> viewModelContentObs, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelAmountObs(ObservableField<String> viewModelAmountObs, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelResIdObs(ObservableInt viewModelResIdObs, int fieldId) {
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
        // next pass then writes defaults to the views.
        setViewModel((SignDayItemViewModel) o);
        return true;
    }

    @Override
    public void setViewModel(@Nullable SignDayItemViewModel viewModel) {
        // Marks bit 16 so the next pass reads every observable of the new model and moves all four
        // registrations to it.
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
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignDayItemViewModel viewModel = this.viewModel;
        int open_vis;
        int colorValue;
        String amountValue;
        int iconValue;
        String contentValue;
        if ((dirtyFlags & 63) != 0) {
            // 49 is 1|16|32, so the open state refreshes when isOpen changed, the model was
            // replaced or all bindings were invalidated. The masks 50, 52 and 56 do the same for
            // bits 2, 4 and 8.
            long openFlags = dirtyFlags & 49;
            if (openFlags != 0) {
                ObservableBoolean observableBoolean;
                if (viewModel != null) {
                    observableBoolean = viewModel.isOpen;
                } else {
                    observableBoolean = null;
                }
                // Ties local field 0 to the current model's observable and drops the previous one.
                // Passing null unregisters it, so a replaced or cleared model no longer triggers
                // rebinds.
                updateRegistration(0, observableBoolean);
                boolean open_done;
                if (observableBoolean != null) {
                    open_done = observableBoolean.get();
                } else {
                    open_done = false;
                }
                if (openFlags != 0) {
                    if (open_done) {
                        dirtyFlags |= 128;
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the badge shows only when open is true.
                // A null model or observable gives false, which hides the badge and picks the
                // second colour resource.
                open_vis = open_done ? 0 : 8;
                colorValue = getColorFromResource(this.contentText,
                        open_done ? R.color.config_color_text_fc2476 : R.color.default_text_gray);
            } else {
                open_vis = 0;
                colorValue = 0;
            }
            // Example: if only amountText changed, the flags are 4. Then 4&49 and 4&50 are zero,
            // 4&52 is non-zero, and only amountValue is read.
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> observableField;
                if (viewModel != null) {
                    observableField = viewModel.dayText;
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    contentValue = observableField.get();
                } else {
                    contentValue = null;
                }
            } else {
                contentValue = null;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> observableField2;
                if (viewModel != null) {
                    observableField2 = viewModel.amountText;
                } else {
                    observableField2 = null;
                }
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    amountValue = observableField2.get();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableInt observableInt;
                if (viewModel != null) {
                    observableInt = viewModel.icon;
                } else {
                    observableInt = null;
                }
                updateRegistration(3, observableInt);
                if (observableInt != null) {
                    iconValue = observableInt.get();
                } else {
                    iconValue = 0;
                }
            } else {
                iconValue = 0;
            }
        } else {
            contentValue = null;
            amountValue = null;
            open_vis = 0;
            colorValue = 0;
            iconValue = 0;
        }
        // Every view write uses the same mask as the read that produced its value, so the
        // placeholder defaults set in skipped branches never reach a view.
        if ((dirtyFlags & 56) != 0) {
            ViewAdapter.setImageUri(this.imageView, iconValue);
        }
        if ((dirtyFlags & 49) != 0) {
            this.badgeLayout.setVisibility(open_vis);
            this.contentText.setTextColor(colorValue);
        }
        if ((dirtyFlags & 52) != 0) {
            // titleText receives amountText, while contentText gets dayText below and its colour
            // from the open state above.
            TextViewBindingAdapter.setText(this.titleText, amountValue);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.contentText, contentValue);
        }
    }
}
