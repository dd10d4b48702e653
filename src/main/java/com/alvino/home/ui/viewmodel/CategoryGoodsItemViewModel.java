/*
 * Turns one category goods record into display fields for a list row: name, formatted sale and
 * original prices, image URL, price visibility and a list of inflated tag views. The constructor
 * copies every value once, so later changes to the record do not reach these fields. Two commands
 * both route to the goods detail screen with the stored id.
 */
package com.alvino.home.ui.viewmodel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.mvvm.base.ItemViewModel;
import com.alvino.mvvm.entity.home.CategoryGoodsBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.NumberUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryGoodsItemViewModel extends ItemViewModel {
    /**
     * Holds views inflated in code; initChildTagView clears and refills this one list instance
     * rather than swapping in a new one.
     */
    public ObservableField<CopyOnWriteArrayList<View>> tagViews = new ObservableField<>();
    public ObservableInt placeholderImage = new ObservableInt(R.mipmap.ic_default_goods_two);
    /**
     * Long placeholder text, replaced by the record's name in the constructor.
     */
    public ObservableField<String> goodsName = new ObservableField<>("商品名称商品名称商品名称商品名称商品名称商品名称商品名称商品名称商品名称商品名称商品名称商品名称商品名称");
    public ObservableField<String> salesPrice  = new ObservableField<>("0.00");//售价
    public ObservableField<String> price = new ObservableField<>("0.00");//原价
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableInt visibility = new ObservableInt(View.GONE);
    public ObservableField<CategoryGoodsBean> goods = new ObservableField<>();
    private long goodsId;
    public CategoryGoodsItemViewModel(HomeEventGoodsViewModel viewModel, CategoryGoodsBean items,boolean showPrice) {
        super(viewModel);
        goods.set(items);
        goodsName.set(items.getName());
        salesPrice.set(NumberUtils.formatPrice(items.getSalesPrice()));
        price.set(NumberUtils.formatPrice(items.getPrice()));
        imageUrl.set(items.getImage());
        goodsId=items.getId();
        // The flag is inverted: showPrice true hides whatever is bound to visibility, and false
        // shows it.
        visibility.set(showPrice?View.GONE:View.VISIBLE);
        // Tags are built only when the list is non-empty, so tagViews stays null for records with
        // no tags.
        if (items.getTags()!=null&&items.getTags().size()!=0){
            initChildTagView(items.getTags());
        }
    }

    /**
     * Reuses the list already set, so repeated calls replace the tags rather than append to them;
     * each tag string gets its own home_event_goods_tag view with its text in tv_tag.
     */
    public void initChildTagView(List<String> mTags){
        CopyOnWriteArrayList<View> child = new CopyOnWriteArrayList<>();
        if (tagViews.get()==null){
            tagViews.set(child);
        }
        tagViews.get().clear();
        for (String mData:mTags) {
            // Inflated from the application context with no parent, so the view stays detached
            // until a binding adds it.
            View view = LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.home_event_goods_tag, null);
            TextView  textViews  = (TextView) view.findViewById(R.id.tv_tag);
            textViews.setText(mData);
            tagViews.get().add(view);
        }
    }



    /**
     * Reads goodsId at click time; the constructor has already set it from the record.
     */
    public ActionCommand goToDetailCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/goodDetail")
                    .withLong("goodsId",goodsId)
                    .navigation();
        }
    });

    public ActionCommand openDetailCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/goodDetail")
                    .withLong("goodsId",goodsId)
                    .navigation();
        }
    });
}
