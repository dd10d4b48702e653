/*
 * Binds SplashViewModel to the splash layout: the image URL inside the model's advertImage field
 * goes to the advert ImageView, and skipCommand becomes the root layout's click handler.
 * setViewModel, field changes and invalidateAll each set a bit in dirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under a lock and reapplies only the affected
 * bindings. advertImage is registered as observable slot 0, so setting a new response later
 * refreshes the image.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.main.BR;
import com.alvino.main.R;
import com.alvino.main.ui.viewmodel.SplashViewModel;
import com.alvino.mvvm.binding.viewadapter.image.ViewAdapter;
import com.alvino.mvvm.entity.main.SplashActImageResponse;

/**
 * <p>
 *     content:开屏
 * </p>
 */
public class SplashActBinding extends ActivitySplashBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    /**
     * Slots 2 to 5 come from these ids; slot 0 is the root, and slot 1, the advert image, is not
     * in this map.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_splash, 2);
        VIEWS_WITH_IDS.put(R.id.rl_splash_bg_bottom, 3);
        VIEWS_WITH_IDS.put(R.id.rl_splash_bottom_img, 4);
        VIEWS_WITH_IDS.put(R.id.tv_down_time, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bit 1 means the advertImage field changed, bit 2 that the view model was replaced, and bit 4
     * a full invalidate; the flags start at -1 so hasPendingBindings is true before the first
     * pass.
     */
    private long dirtyFlags = -1L;

    public SplashActBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private SplashActBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observable advertImage data; the cast order must match the slot
        // numbers in VIEWS_WITH_IDS.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5]);
        // Clears the tags on the two views this class binds once mapBindings has used them.
        this.advertImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first pass applies both the image and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelData((ObservableField<SplashActImageResponse>) object, fieldId);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeViewModelData(ObservableField<SplashActImageResponse> viewModelData, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the data dirty;
        // returning true makes the base schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than VIEW_MODEL, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 refreshes both the image and the click command on the next pass.
            this.dirtyFlags |= 2L;
        }
        // Tells listeners of this binding that viewModel changed before scheduling the rebind.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so changes that arrive during this
            // pass set bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the field once, so the whole pass works from a single model.
        SplashViewModel viewModel = this.viewModel;
        String viewModelDataGetIphoneImage = null;
        BindingCommand viewModelSkipCommand = null;
        ObservableField<SplashActImageResponse> viewModelData = null;
        // Mask 7 matches any bit, so every pass with flags set recomputes the image. For example,
        // flags of 1 (data changed) update the image but skip the click command, which needs bit 2
        // or 4 (mask 6).
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                viewModelData = viewModel.advertImage;
            }
            // Moves the observer to the current advertImage field, or removes it when the model is
            // null, so later set calls reach onFieldChange as slot 0.
            updateRegistration(0, viewModelData);
            SplashActImageResponse viewModelDataGet = null;
            if (viewModelData != null) {
                viewModelDataGet = viewModelData.get();
            }
            // A null model, field or response leaves the URL null, and that null is still passed
            // to the adapter.
            if (viewModelDataGet != null) {
                viewModelDataGetIphoneImage = viewModelDataGet.getIphoneImage();
            }
            if (((dirtyFlags & 6L) != 0L) && (viewModel != null)) {
                viewModelSkipCommand = viewModel.skipCommand;
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            ViewAdapter.LivingListBean(this.advertImage, viewModelDataGetIphoneImage, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // A null model passes a null command.
            BindingCommandAdapter.onClickCommand(this.rootLayout, viewModelSkipCommand, false);
        }
    }

}
