/*
 * Binds category goods items from the adapter's data list into inflated item_content rows, under
 * the header and footer handling of HeaderFooterAdapter. Each row shows the goods image, name,
 * price and a tag that appears only for items with integral support. Tapping the image opens the
 * goods detail route with the item's id, while tapping anywhere else on the row reports the item
 * to the item listener, if one is set, with a position corrected for header views.
 */
package com.alvino.home.adapter.home;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvino.home.R;
import com.alvino.mvvm.entity.home.CategoryGoodsBean;
import com.alvino.mvvm.utils.NumberUtils;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsAdapter extends HeaderFooterAdapter<GoodsAdapter.GoodsViewHolder, CategoryGoodsBean> {
    public GoodsAdapter(FragmentActivity context) {
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateAdvanceViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content,parent,false));
    }

    @Override
    public void onBindAdvanceViewHolder(final GoodsViewHolder holder, final int position) {
        final CategoryGoodsBean goodBean = mData.get(position);
        if(holder instanceof GoodsViewHolder){
            Glide.with(context).load(goodBean.getImage()).into(holder.goodsImage);
            holder.goodsName.setText(goodBean.getName());
            // GONE rather than INVISIBLE removes the tag from layout, so rows without integral
            // support take no space for it.
            holder.goodsTag.setVisibility(goodBean.isIntegralSupport() ? View.VISIBLE : View.GONE);
            // The sales price is first formatted by NumberUtils, then turned into a styled
            // spannable before being shown.
            holder.goodsPrice.setText(NumberUtils.getSpannableString(NumberUtils.formatPrice(goodBean.getSalesPrice())));
            holder.goodsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item's id goes into the route as the long extra "goodsId", which the
                    // goods detail destination reads.
                    ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", mData.get(position).getId()).navigation();
                }
            });
        }
    }

    class GoodsViewHolder extends  BaseHolder{
        public CustomRoundAngleImageView goodsImage;
        public TextView goodsName;
        public TextView goodsTag;
        public TextView goodsPrice;
        public GoodsViewHolder(View v) {
            super(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        // With no listener set, the row click does nothing.
                        listener.onItemClick(mData.get(getAdpPosition()),getAdpPosition());
                    }
                }
            });
            goodsImage = v.findViewById(R.id.iv_goods_two_img);
            goodsName = v.findViewById(R.id.tv_goods_name);
            goodsTag = v.findViewById(R.id.tv_goods_tag);
            goodsPrice = v.findViewById(R.id.home_textview5);

        }

        @Override
        public int getAdpPosition() {
            // Subtracts the header count to turn the RecyclerView position into a data index; with
            // one header view, adapter position 3 maps to mData index 2.
            return getAdapterPosition() - getmHeaderViews();
        }
    }
}
