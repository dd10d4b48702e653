/*
 * Exposes the views of the activity_video_mine_information layout as public final fields and
 * carries a nullable view model that concrete subclasses bind through setViewModel. Each static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that same layout
 * id. When the caller gives no binding component, DataBindingUtil's default one is filled in. The
 * constructor keeps every view it is handed and links the two nested layout bindings to this one.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.videoplayback.viewModel.VideoMineInformationViewModel;

public abstract class ActivityVideoMineInformationBinding extends ViewDataBinding {


    public final AppBarLayout appBarLayout;


    public final 


    CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameLayout;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final ImageView moreButton;
    /**
     * Binding of a nested layout inside this one; the constructor links it to this binding right
     * after storing it.
     */
    public final VideoMineHeadContentBinding headerBinding;
    public final VideoMineHeadTitleBinding footerBinding;
    @Bindable
    protected VideoMineInformationViewModel viewModel;


    /**
     * Passes root and localFieldCount to ViewDataBinding, which sizes its observable registrations
     * by that count, then keeps each supplied view as is.
     */
    protected ActivityVideoMineInformationBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, ImageView backButton, ImageView shareButton, RelativeLayout headerLayout, RelativeLayout contentLayout, Toolbar toolbar, TextView titleText, ImageView moreButton, VideoMineHeadContentBinding headerBinding, VideoMineHeadTitleBinding footerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.frameLayout = frameLayout;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.moreButton = moreButton;
        this.headerBinding = headerBinding;
        // Marks the nested binding as contained in this one, so its rebinds are driven by this
        // binding rather than on their own; the same is done for footerBinding below.
        this.setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        this.setContainedBinding(this.footerBinding);
    }


    /**
     * Uses the library's default binding component; root may be null, and attachToRoot decides
     * whether the inflated view is added to it.
     */
    public static ActivityVideoMineInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoMineInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding class registered for this layout
        // id.
        return (ActivityVideoMineInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_mine_information, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, through the overload below.
     */
    public static ActivityVideoMineInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoMineInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityVideoMineInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_mine_information, null, false, bindingComponent);
    }

    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    public static ActivityVideoMineInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoMineInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityVideoMineInformationBinding) bind(bindingComponent, view, R.layout.activity_video_mine_information);
    }

    /**
     * Left abstract so each concrete subclass decides how a new view model is stored and applied;
     * getViewModel reads the protected field those subclasses set.
     */
    public abstract void setViewModel(@Nullable VideoMineInformationViewModel viewModel);

    @Nullable
    public VideoMineInformationViewModel getViewModel() {
        return this.viewModel;
    }
}
