/*
 * Keeps the eight views of a goods item layout together with its CategoryGoodsItemViewModel. A
 * subclass passes the views it has looked up into the constructor, which stores each one in a
 * final field. The model is stored through the subclass's setViewModel and read back by
 * getViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views and variables of the layout that HomeItemBinding binds.
 */
public abstract class BaseHomeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout homeImageview2;
    @NonNull
    public final android.widget.LinearLayout homeLinearlayout;
    @NonNull
    public final android.widget.TextView imagetextview;
    @NonNull
    public final android.widget.TextView homeTextview8;
    @NonNull
    public final android.widget.LinearLayout imagetagsLayout;
    @NonNull
    public final android.widget.TextView oldtextview;
    @NonNull
    public final android.widget.TextView pricetextview;
    @NonNull
    public final android.widget.TextView tagsS1;

    /**
     * Null until a subclass's setViewModel assigns it, so getViewModel can return null.
     */
    @Bindable
    protected com.alvino.home.ui.viewmodel.CategoryGoodsItemViewModel mViewModel;

    /**
     * Views are matched to fields by position. Swapping two TextView arguments, such as
     * oldtextview and pricetextview, still compiles but binds each field to the wrong view.
     */
    protected BaseHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout homeImageview2, android.widget.LinearLayout homeLinearlayout, android.widget.TextView imagetextview, android.widget.TextView homeTextview8, android.widget.LinearLayout imagetagsLayout, android.widget.TextView oldtextview, android.widget.TextView pricetextview, android.widget.TextView tagsS1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeImageview2 = homeImageview2;
        this.homeLinearlayout = homeLinearlayout;
        this.imagetextview = imagetextview;
        this.homeTextview8 = homeTextview8;
        this.imagetagsLayout = imagetagsLayout;
        this.oldtextview = oldtextview;
        this.pricetextview = pricetextview;
        this.tagsS1 = tagsS1;
    }

    /**
     * Implementations must assign mViewModel, because getViewModel reads only that field.
     */
    public abstract void setViewModel(@Nullable com.alvino.home.ui.viewmodel.CategoryGoodsItemViewModel viewModel);

    @Nullable
    public com.alvino.home.ui.viewmodel.CategoryGoodsItemViewModel getViewModel() {
        return mViewModel;
    }
}
