/*
 * Gives typed access to the act_common_web layout: a TitleBar, a com.tencent.smtt.sdk WebView and
 * a bindable WebCommonViewModel. Every static bind and inflate overload ends in ViewDataBinding's
 * bind or inflateInternal for that one layout and casts the result to this type. Storing the view
 * model is left to a subclass through the abstract setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.mvvm.ui.WebCommonViewModel;
import com.alvino.mvvm.widget.bar.TitleBar;
import com.tencent.smtt.sdk.WebView;

import me.alvino.mvvmhabit.R;

public abstract class ActCommonWebBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final WebView webView;
    /**
     * Written only by a subclass's setViewModel, so getViewModel returns null until one has been
     * set.
     */
    @Bindable
    protected WebCommonViewModel viewModel;

    protected ActCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebCommonViewModel viewModel);

    @Nullable
    public WebCommonViewModel getViewModel() {
        return viewModel;
    }

    public static ActCommonWebBinding bind(@NonNull View view) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
        // variant that takes one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActCommonWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActCommonWebBinding) bind(bindingComponent, view, R.layout.act_common_web);
    }

    @NonNull
    public static ActCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActCommonWebBinding) inflateInternal(inflater, R.layout.act_common_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root comes back detached and gets no
        // layout params from a parent.
        return (ActCommonWebBinding) inflateInternal(inflater, R.layout.act_common_web, null, false, bindingComponent);
    }
}
