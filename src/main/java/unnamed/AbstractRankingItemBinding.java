/*
 * Declares the views of one ranking row, a level icon, a VIP icon and a grade text, plus a
 * bindable LiveTodayRankItem that a subclass sets through setViewModel and binds into them. Rows
 * are attached with bind, which gets the binding of an inflated item view by this layout's id.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.LiveTodayRankItem;

/**
 * Base binding for liveav_item_today_rank: one row of today's coin or cloud ranking.
 * RankingItemBinding implements it.
 */
public abstract class AbstractRankingItemBinding extends ViewDataBinding {
    @Bindable
    protected LiveTodayRankItem mViewModel;
    @NonNull
    public final ImageView mLevelIcon;
    @NonNull
    public final ImageView mVipIcon;
    @NonNull
    public final TextView mgradeText;

    /**
     * The constructor parameters drop the m prefix of the fields, and each one is stored into the
     * matching final field.
     */
    protected AbstractRankingItemBinding(Object bindingComponent, View root, int localFieldCount,
                                         ImageView levelIcon, ImageView vipIcon, TextView gradeText) {
        super(bindingComponent, root, localFieldCount);
        this.mLevelIcon = levelIcon;
        this.mVipIcon = vipIcon;
        this.mgradeText = gradeText;
    }

    public abstract void setViewModel(@Nullable LiveTodayRankItem viewModel);

    /**
     * Passes the default binding component and casts the result to this base type.
     */
    public static AbstractRankingItemBinding bind(@NonNull View view) {
        return (AbstractRankingItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.liveav_item_today_rank);
    }
}
