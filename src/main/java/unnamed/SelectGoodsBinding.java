/*
 * Holds the views of a goods-selection layout as public final references, plus the bindable
 * SelectionOfficerViewModel. A concrete subclass supplies the views through the constructor and
 * implements setViewModel, while getViewModel returns whatever was stored last.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that SelectionOfficerBindingImpl binds.
 */
public abstract class SelectGoodsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout countLayout;
    @NonNull
    public final android.widget.EditText remarkEdit;
    @NonNull
    public final android.widget.TextView homeTextview;
    @NonNull
    public final android.view.View contentView;
    @NonNull
    public final android.view.View homeView2;
    @NonNull
    public final android.widget.TextView name1;
    @NonNull
    public final android.widget.TextView name2;
    @NonNull
    public final android.widget.TextView name3;
    @NonNull
    public final android.widget.EditText skuNameEdit;
    @NonNull
    public final android.widget.EditText sortNameEdit;
    @NonNull
    public final android.widget.TextView star1;
    @NonNull
    public final android.widget.TextView star2;
    @NonNull
    public final android.widget.TextView star3;
    @NonNull
    public final android.widget.TextView starTitle;
    @NonNull
    public final android.widget.TextView submitView;
    @NonNull
    public final android.widget.TextView subCountText;
    @NonNull
    public final com.alvino.mvvm.widget.bar.TitleBar titleBar;
    @NonNull
    public final android.widget.ImageView topImg;
    @NonNull
    public final android.widget.EditText typeNameEdit;

    @Bindable
    protected com.alvino.home.ui.viewmodel.SelectionOfficerViewModel mViewModel;

    /**
     * The view arguments are stored in declaration order and never reassigned. Several share a
     * type (the three name TextViews, the three star TextViews and the four EditTexts), so a
     * subclass that swaps two of them still compiles but binds the wrong views. _localFieldCount
     * goes to ViewDataBinding, which tracks that many observable fields.
     */
    protected SelectGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout countLayout, android.widget.EditText remarkEdit, android.widget.TextView homeTextview, android.view.View contentView, android.view.View homeView2, android.widget.TextView name1, android.widget.TextView name2, android.widget.TextView name3, android.widget.EditText skuNameEdit, android.widget.EditText sortNameEdit, android.widget.TextView star1, android.widget.TextView star2, android.widget.TextView star3, android.widget.TextView starTitle, android.widget.TextView submitView, android.widget.TextView subCountText, com.alvino.mvvm.widget.bar.TitleBar titleBar, android.widget.ImageView topImg, android.widget.EditText typeNameEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countLayout = countLayout;
        this.remarkEdit = remarkEdit;
        this.homeTextview = homeTextview;
        this.contentView = contentView;
        this.homeView2 = homeView2;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.skuNameEdit = skuNameEdit;
        this.sortNameEdit = sortNameEdit;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.starTitle = starTitle;
        this.submitView = submitView;
        this.subCountText = subCountText;
        this.titleBar = titleBar;
        this.topImg = topImg;
        this.typeNameEdit = typeNameEdit;
    }

    /**
     * Abstract, so a model reaches mViewModel only through the subclass's implementation; the
     * annotation allows null.
     */
    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.SelectionOfficerViewModel viewModel);

    /**
     * Returns the stored model, or null before one has been set.
     */
    @Nullable
    public com.alvino.home.ui.viewmodel.SelectionOfficerViewModel getViewModel() {
        return mViewModel;
    }
}
