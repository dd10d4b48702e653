/*
 * Abstract binding for the backpack page that exposes the coin row, the dots container, the
 * empty-state view and the pager as final fields, and keeps the bindable view model. The static
 * inflate and bind calls go through the default binding component and cast the result to this
 * type, so the layout's generated binding must be a subclass of it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveGiftBackpackViewModel;

/**
 * Base binding for fragment_gift_backpack, the backpack page of the gift panel. GiftBackpackBinding
 * implements it.
 */
public abstract class GiftBackpackBindingBase extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected LiveGiftBackpackViewModel viewModel;
    @NonNull
    public final TextView tvGoldCount;
    @NonNull
    public final ImageView ivGoldEnter;
    @NonNull
    public final ImageView ivGoldImage;
    @NonNull
    public final ConstraintLayout goldLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout llDotParent;
    @NonNull
    public final View viewEmpty;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Each view argument is stored unchanged in the field of the same name; the subclass must pass
     * them in this order.
     */
    protected GiftBackpackBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      TextView tvGoldCount, ImageView ivGoldEnter, ImageView ivGoldImage,
                                      ConstraintLayout goldLayout, LinearLayout bottomLayout,
                                      LinearLayout llDotParent, View viewEmpty, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tvGoldCount = tvGoldCount;
        this.ivGoldEnter = ivGoldEnter;
        this.ivGoldImage = ivGoldImage;
        this.goldLayout = goldLayout;
        this.bottomLayout = bottomLayout;
        this.llDotParent = llDotParent;
        this.viewEmpty = viewEmpty;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable LiveGiftBackpackViewModel viewModel);

    @Nullable
    public LiveGiftBackpackViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static GiftBackpackBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new views are added to root; with a null root the caller
        // gets the views unattached.
        return (GiftBackpackBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_backpack, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GiftBackpackBindingBase bind(@NonNull View view) {
        // For a view already inflated from fragment_gift_backpack, returns its binding using the
        // default component.
        return (GiftBackpackBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gift_backpack);
    }
}
