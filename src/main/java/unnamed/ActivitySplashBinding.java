/*
 * Abstract binding for the splash screen: a concrete subclass passes its five views in once
 * through the constructor, where they become public final fields, and implements setViewModel;
 * getViewModel returns the stored SplashViewModel, which may be null.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.main.ui.viewmodel.SplashViewModel;

/**
 * Binding of activity_splash: the advert image, the splash body, the enter view shown once the
 * privacy policy is accepted, and the countdown label that also skips.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final ImageView advertImage;

    public final RelativeLayout splashLayout;

    public final RelativeLayout enterView;

    public final ImageView bottomImage;

    public final TextView countDownText;

    @Bindable
    protected SplashViewModel viewModel;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged; no view argument is checked for
     * null.
     */
    protected ActivitySplashBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    ImageView advertImage, RelativeLayout splashLayout, RelativeLayout enterView,
                                    ImageView bottomImage, TextView countDownText) {
        super(bindingComponent, root, localFieldCount);
        this.advertImage = advertImage;
        this.splashLayout = splashLayout;
        this.enterView = enterView;
        this.bottomImage = bottomImage;
        this.countDownText = countDownText;
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        // Null whenever no view model has been stored.
        return viewModel;
    }
}
