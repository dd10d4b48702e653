/*
 * Holds final references to the eight views of one referee link row: two ConstraintLayouts, a
 * LinearLayout, a round head image and four TextViews for cancel, nickname, number and status. It
 * also holds a bindable LiveRefereeLinkItemViewModel. A subclass supplies setViewModel. The static
 * bind returns the binding for an already inflated view of item_referee_link_list, using the
 * default binding component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveRefereeLinkItemViewModel;
import com.alvino.mvvm.widget.RoundImageView;

/**
 * Base binding for item_referee_link_list: one contest player the referee can invite.
 * LiveRefereeLinkItemBinding implements it.
 */
public abstract class AbstractLiveRefereeLinkItemBinding extends ViewDataBinding {
    @Bindable
    protected LiveRefereeLinkItemViewModel viewModel;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout playerLayout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final LinearLayout llAnchorLayout;
    @NonNull
    public final RoundImageView ivHeadImg;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvStatus;

    /**
     * After the three base arguments, the eight views come in a fixed order, so a subclass must
     * pass them in that same order.
     */
    protected AbstractLiveRefereeLinkItemBinding(Object bindingComponent, View root, int localFieldCount,
                                                 ConstraintLayout clContent, ConstraintLayout playerLayout, TextView tvCancel,
                                                 LinearLayout llAnchorLayout, RoundImageView ivHeadImg, TextView tvNickname,
                                                 TextView tvNumber, TextView tvStatus) {
        // The base class gets the root view and the count of observed local fields first. The
        // views are stored afterwards.
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.playerLayout = playerLayout;
        this.tvCancel = tvCancel;
        this.llAnchorLayout = llAnchorLayout;
        this.ivHeadImg = ivHeadImg;
        this.tvNickname = tvNickname;
        this.tvNumber = tvNumber;
        this.tvStatus = tvStatus;
    }

    /**
     * Accepts null, which leaves the row without a model.
     */
    public abstract void setViewModel(@Nullable LiveRefereeLinkItemViewModel viewModel);

    public static AbstractLiveRefereeLinkItemBinding bind(@NonNull View view) {
        // Casts the result to this type, so the view must be the root of item_referee_link_list. A
        // binding for another layout would fail the cast.
        return (AbstractLiveRefereeLinkItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_referee_link_list);
    }
}
