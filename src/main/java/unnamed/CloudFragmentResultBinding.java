/*
 * Declares the abstract binding for the cloud_fragment_result layout. It exposes the two image
 * views and the result RelativeLayout, plus a bindable DengYunCloudViewModel that a concrete
 * subclass stores through setViewModel. The static inflate and bind methods create the binding or
 * attach it to an existing view through ViewDataBinding. Their short forms pass DataBindingUtil's
 * default component to the deprecated forms, which take a component explicitly.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvino.cloud.R;
import com.alvino.cloud.ui.viewmodel.DengYunCloudViewModel;

public abstract class CloudFragmentResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final RelativeLayout resultLayout;
    /**
     * Holds the view model for subclasses to bind from; getViewModel returns it and gives null
     * until a value is set.
     */
    @Bindable
    protected DengYunCloudViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass may register through the
     * superclass.
     */
    protected CloudFragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, RelativeLayout resultLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.resultLayout = resultLayout;
    }

    public abstract void setViewModel(@Nullable DengYunCloudViewModel viewModel);

    @Nullable
    public DengYunCloudViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static CloudFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, since this overload passes a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CloudFragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CloudFragmentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CloudFragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (CloudFragmentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cloud_fragment_result, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CloudFragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (CloudFragmentResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cloud_fragment_result, null, false, _bindingComponent);
    }

    @Deprecated
    public static CloudFragmentResultBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Attaches to a view inflated from cloud_fragment_result instead of inflating a new one.
        return (CloudFragmentResultBinding) bind(_bindingComponent, view, R.layout.cloud_fragment_result);
    }
}
