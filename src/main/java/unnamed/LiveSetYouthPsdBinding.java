/*
 * Abstract data-binding base for the youth password screen. It holds the four layout views that a
 * subclass passes into its constructor, plus the view model slot that the subclass's setViewModel
 * fills. The views are final and set once. mViewModel is protected so the subclass can read it
 * during a rebind.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alvino.liveroom.ui.viewModel.LiveSetYouthPsdViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.alvino.mvvm.widget.passwordlayout.PassWordLayout;

/**
 * Views of the youth password screen: title bar, title and hint texts and the four-digit entry.
 */
public abstract class LiveSetYouthPsdBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintText;
    @NonNull
    public final PassWordLayout passwordLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected LiveSetYouthPsdViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots that the subclass registers and watches.
     */
    protected LiveSetYouthPsdBinding(Object bindingComponent, View root, int localFieldCount,
            TextView hintText, PassWordLayout passwordLayout, TitleBar titleBar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.passwordLayout = passwordLayout;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable LiveSetYouthPsdViewModel viewModel);
}
