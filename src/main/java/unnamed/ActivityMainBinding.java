/*
 * Abstract binding for the main screen that keeps the four view references handed in by a concrete
 * subclass and the bound MainViewModel; the subclass implements setViewModel, and getViewModel
 * returns the stored field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvino.main.ui.viewmodel.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding of activity_main: the status bar spacer, the tab content frame, the bottom tab bar and
 * the button over its middle slot.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final View statusView;

    public final FrameLayout frameLayout;

    public final PageNavigationView bottomTab;

    public final ImageView addButton;

    @Bindable
    protected MainViewModel viewModel;

    /**
     * Views are assigned once here as given; localFieldCount is passed on to ViewDataBinding
     * unchanged.
     */
    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  View statusView, FrameLayout frameLayout, PageNavigationView bottomTab,
                                  ImageView addButton) {
        super(bindingComponent, root, localFieldCount);
        this.statusView = statusView;
        this.frameLayout = frameLayout;
        this.bottomTab = bottomTab;
        this.addButton = addButton;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }
}
