/*
 * Typed view binding for the fragment_live_sendgift_record layout. It gives direct access to the
 * refresh container, avatar, info block, multi-state view, two text views and list, plus a
 * LiveSendGiftRecordViewModel slot. A caller either inflates the layout with an inflate overload
 * or wraps an existing view with bind. The component-free overloads supply DataBindingUtil's
 * default component and defer to the deprecated overloads, which cast the library result to this
 * type. The model slot is read through getViewModel and written through the abstract setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveSendGiftRecordViewModel;
import com.alvino.mvvm.widget.refreshlayout.BGARefreshLayout;
import com.alvino.mvvm.widget.state.SimpleMultiStateView;

public abstract class LiveSendGiftRecordBinding extends ViewDataBinding {

    @NonNull
    public final BGARefreshLayout refreshLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final SimpleMultiStateView multiStateView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Protected, so only subclasses write it directly.
     */
    @Bindable
    protected LiveSendGiftRecordViewModel viewModel;

    /**
     * Java requires the ViewDataBinding constructor to run first with the component, root and
     * local field count. After that, the seven views are stored in parameter order.
     */
    protected LiveSendGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        BGARefreshLayout refreshLayout, ImageView avatarImage, LinearLayout infoLayout, SimpleMultiStateView multiStateView,
                                        TextView firstTextView, TextView secondTextView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.multiStateView = multiStateView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.recyclerView = recyclerView;
    }

    public static LiveSendGiftRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveSendGiftRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind does not inflate anything. The view must already come from
        // fragment_live_sendgift_record, whose id is passed so the library builds the matching
        // binding.
        return (LiveSendGiftRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_live_sendgift_record);
    }

    @NonNull
    public static LiveSendGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveSendGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveSendGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LiveSendGiftRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_sendgift_record, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LiveSendGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LiveSendGiftRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_sendgift_record, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable LiveSendGiftRecordViewModel viewModel);

    /**
     * Null until a model is set.
     */
    @Nullable
    public LiveSendGiftRecordViewModel getViewModel() {
        return viewModel;
    }
}
