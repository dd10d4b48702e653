/*
 * Abstract data-binding class for the act_scan_qr layout: it holds the back image, the album image
 * and the ZXing scanner view found in that layout, plus a bindable view model slot. The static
 * inflate and bind overloads all funnel into the four-argument inflate or the two-argument bind,
 * which pass the layout id to the ViewDataBinding machinery and cast the result to this type. The
 * cast holds only when the binding made for act_scan_qr extends this class, and that subclass
 * supplies setViewModel.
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
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.alvino.mvvm.base.BaseViewModel;
import com.alvino.user.R;

/**
 * Abstract binding for R.layout.act_scan_qr.
 */
public abstract class QrScanBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView albumView;
    @NonNull
    public final ZXingView qrCodeView;

    @Bindable
    protected BaseViewModel viewModel;

    /**
     * _localFieldCount is the number of observable registration slots the concrete binding uses;
     * the three views come already looked up from the inflated layout.
     */
    protected QrScanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, ImageView albumView, ZXingView qrCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.albumView = albumView;
        this.qrCodeView = qrCodeView;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        // Returns whatever the subclass stored through setViewModel, or null before any is set.
        return viewModel;
    }

    @NonNull
    public static QrScanBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrScanBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QrScanBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QrScanBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_scan_qr, root, attachToRoot, component);
    }

    public static QrScanBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QrScanBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (QrScanBaseBinding) bind(component, view, R.layout.act_scan_qr);
    }
}
