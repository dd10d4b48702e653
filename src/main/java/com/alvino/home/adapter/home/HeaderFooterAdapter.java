/*
 * Base RecyclerView adapter that places a subclass-supplied data list between a single header view
 * and any number of footer views. Adapter positions run header first, then data items, then
 * footers. Header and footer rows get view types that are multiples of VIEW_TYPE_BASE;
 * getItemViewType records these types in sparse arrays, and onCreateViewHolder reads them back to
 * choose the holder. Subclasses create and bind data rows through the AdvanceAdapter hooks, and
 * binding receives the data index with the header offset removed. The header is bound from a
 * HomeHeaderBean: up to three activity slots and a waist banner are shown or hidden according to
 * their data, taps navigate through ARouter, and on grid and staggered layouts headers and footers
 * span the full width.
 */
package com.alvino.home.adapter.home;

import android.content.Context;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvino.home.R;
import com.alvino.mvvm.entity.home.HomeActivitiesBean;
import com.alvino.mvvm.entity.home.HomeBannerBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.widget.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickHandler;
import unnamed.ScreenUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public abstract class HeaderFooterAdapter<VH extends HeaderFooterAdapter.BaseHolder, M>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdvanceAdapter<VH, M> {

    private static final int DEFAULT_CODE = 138;
    /**
     * Step for header and footer view types: the row at adapter position p gets
     * VIEW_TYPE_BASE*(p+1), so position 0 gives 100000 and position 4 gives 500000. Types returned
     * by getAdvanceViewType must stay clear of these values, because the span checks compare
     * against them.
     */
    private static final int VIEW_TYPE_BASE = 100000;
    /**
     * Since addHeaderView clears this list before adding, it holds at most one view. Its size is
     * the offset between adapter positions and data indices.
     */
    protected ArrayList<View> headerViews;
    protected ArrayList<View> footerViews;
    /**
     * Used as sets of view types, with key equal to value. getItemViewType fills them and
     * onCreateViewHolder looks a type up here, so a type must be returned by getItemViewType
     * before its holder is created, which is the order RecyclerView follows.
     */
    protected SparseIntArray headerPositions;
    protected SparseIntArray footerPositions;
    /**
     * Set by addHeaderView and read by setHeaderData, so addHeaderView must run before the header
     * row is bound.
     */
    protected HomeHeaderBean headerBean;
    /**
     * Null until setData is called; getAdvanceCount treats null as zero rows.
     */
    protected List<M> mData;
    protected Context context;
    private int selectedIndex = -1;
    protected ItemClickListener<M> listener;

    {
        // Created in an instance initializer so the lists and arrays exist before any subclass
        // constructor body runs and before any count or type query.
        headerViews = new ArrayList<>();
        footerViews = new ArrayList<>();
        headerPositions = new SparseIntArray();
        footerPositions = new SparseIntArray();
    }

    /**
     * Common holder base for data, header and footer rows; each subclass supplies getAdpPosition.
     */
    public abstract static class BaseHolder extends RecyclerView.ViewHolder implements AdpPositionable {

        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 处理单独选中的selected
     * @param position
     * @return
     */
    public int Selected(int position) {
        // Maps an adapter position to a data index, or -1 for header and footer rows. With 1
        // header, 3 items and 1 footer: position 0 gives -1, positions 1 to 3 give 0 to 2, and
        // position 4 gives -1 because 4 > 3 - 1 + 1.
        if (headerViews.size() > 0 && position < headerViews.size()) {
            return -1;
        } else if (footerViews.size() > 0 && position > (getAdvanceCount() - 1 + headerViews.size())) {
            return -1;
        }

        return position - headerViews.size();
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void showItemAnim(View itemView, int position) {
    }

    /**
     * Number of header (and, below, footer) views, or 0 if the list is null.
     */
    public int getmHeaderViews() {
        return headerViews != null ? headerViews.size() : 0;
    }

    public int getmFooterViews() {
        return footerViews != null ? footerViews.size() : 0;
    }

    @Override
    public void setListener(ItemClickListener<M> listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored and the previous data is kept. The list is stored as given and
     * nothing here notifies the RecyclerView, so the caller must trigger a refresh.
     */
    @Override
    public void setData(List<M> data) {
        if (data == null) return;
        this.mData = data;
    }

    /**
     * Replaces any previous header, so there is at most one. Also stores the context and header
     * data that setHeaderData later uses for image loading and binding.
     */
    @Override
    public final void addHeaderView(View headerView, HomeHeaderBean headerBean, Context context) {
        headerViews.clear();
        headerViews.add(headerView);
        this.context = context;
        this.headerBean = headerBean;
    }

    /**
     * Footers accumulate in call order; each added view becomes one more row after the data.
     */
    @Override
    public final void addFooterView(View footerView) {
        footerViews.add(footerView);
    }

    @Override
    public List<M> getData() {
        return mData;
    }

    /**
     * position indexes mData directly and is not an adapter position; when headers exist, convert
     * with Selected first. Returns null only when the adapter has no rows at all.
     */
    public M getItem(int position) {
        if (getItemCount() == 0) {
            return null;
        }
        return mData.get(position);
    }

    /**
     * Number of data rows, or 0 when no data has been set.
     */
    public int getAdvanceCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Default data view type 0, well below VIEW_TYPE_BASE. It receives the adapter position
     * unchanged, with the header offset still included.
     */
    @Override
    public int getAdvanceViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With 1 header, 3 items and 1 footer, positions 0 to 4 yield 100000, 0, 0, 0 and 500000.
        // Each header or footer type is also registered so onCreateViewHolder can recognise it.
        if (headerViews.size() > 0 && position < headerViews.size()) {
            int headerType = VIEW_TYPE_BASE * (position + 1);
            headerPositions.put(headerType, headerType);
            return headerType;
        }
        if (footerViews.size() > 0 && position > (getAdvanceCount() - 1 + headerViews.size())) {
            int footerType = VIEW_TYPE_BASE * (position + 1);
            footerPositions.put(footerType, footerType);
            return footerType;
        }
        return getAdvanceViewType(position);
    }

    @Override
    public int getItemCount() {
        // Each of the four branches reduces to data count plus header count plus footer count.
        if (headerViews.size() > 0 && footerViews.size() > 0) {
            return getAdvanceCount() + headerViews.size() + footerViews.size();
        } else if (headerViews.size() > 0) {
            return getAdvanceCount() + headerViews.size();
        } else if (footerViews.size() > 0) {
            return getAdvanceCount() + footerViews.size();
        }
        return getAdvanceCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // On a GridLayoutManager, rows whose type equals (position+1)*VIEW_TYPE_BASE, which are
        // the header and footer rows, take the full span count; data rows take one span each.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) layoutManager;
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    return viewType == (position + 1) * VIEW_TYPE_BASE ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // On a StaggeredGridLayoutManager, the same type test marks header and footer rows
        // full-span when they attach.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            int viewType = getItemViewType(holder.getLayoutPosition());
            if (viewType == (holder.getLayoutPosition() + 1) * VIEW_TYPE_BASE) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows bind nothing. The header row goes to setHeaderData, and data rows get
        // position minus header count, so position 2 with one header binds item 1. The casts
        // assume onCreateViewHolder produced HeaderHolder or VH for these rows.
        if (footerViews.size() > 0 && position > (getAdvanceCount() - 1 + headerViews.size())) {
            return;
        }

        if (headerViews.size() > 0) {
            if (position < headerViews.size()) {
                setHeaderData((HeaderHolder) holder);
                return;
            }
            onBindAdvanceViewHolder((VH) holder, position - headerViews.size());
        } else {
            onBindAdvanceViewHolder((VH) holder, position - headerViews.size());
        }

    }

    /**
     * Picks the activities whose getPosition is 1, 2 or 3 into three slots; a later entry with the
     * same position replaces an earlier one. A flag set to 0 marks a slot as usable and -1 marks
     * it as not usable.
     */
    private void setHeaderData(HeaderHolder holder) {
        ArrayList<HomeActivitiesBean> homeActivitiesBeans = headerBean.getHomeActivitiesBeans();
        HomeActivitiesBean oneActBean = null;
        HomeActivitiesBean twoActBean = null;
        HomeActivitiesBean threeActBean = null;
        ObservableInt oneActType = new ObservableInt(-1);
        ObservableInt twoActType = new ObservableInt(-1);
        ObservableInt threeActType = new ObservableInt(-1);
        ObservableInt bannerType = new ObservableInt(-1);
        if (homeActivitiesBeans != null && homeActivitiesBeans.size() > 0) {
            int size = homeActivitiesBeans.size();
            for (int i = 0; i < size; i++) {
                if (homeActivitiesBeans.get(i).getPosition() == 1) {
                    oneActBean = homeActivitiesBeans.get(i);
                } else if (homeActivitiesBeans.get(i).getPosition() == 2) {
                    twoActBean = homeActivitiesBeans.get(i);
                } else if (homeActivitiesBeans.get(i).getPosition() == 3) {
                    threeActBean = homeActivitiesBeans.get(i);
                }
            }
            // Slots one and two are usable with at least two goods. Otherwise a placeholder bean
            // holding two empty goods takes their place, so the click handlers below, which read
            // goods 0 and 1, still find entries.
            if (oneActBean != null && oneActBean.getGoodsList() != null && oneActBean.getGoodsList().size() >= 2) {
                oneActType.set(0);
            } else {
                // 给定一个默认的实例
                ArrayList<HomeActivitiesBean.GoodsBean> goodsList = new ArrayList<>();
                goodsList.add(new HomeActivitiesBean.GoodsBean());
                goodsList.add(new HomeActivitiesBean.GoodsBean());
                oneActBean = new HomeActivitiesBean();
                oneActBean.setGoodsList(goodsList);
            }

            if (twoActBean != null && twoActBean.getGoodsList() != null && twoActBean.getGoodsList().size() >= 2) {
                twoActType.set(0);
            } else {
                // 给定一个默认的实例
                ArrayList<HomeActivitiesBean.GoodsBean> goodsList = new ArrayList<>();
                goodsList.add(new HomeActivitiesBean.GoodsBean());
                goodsList.add(new HomeActivitiesBean.GoodsBean());
                twoActBean = new HomeActivitiesBean();
                twoActBean.setGoodsList(goodsList);
            }

            // Slot three needs at least three goods and then shows its own row with three images
            // and the icon. Otherwise it gets a three-goods placeholder and its row is hidden.
            if (threeActBean != null && threeActBean.getGoodsList() != null && threeActBean.getGoodsList().size() >= 3) {
                threeActType.set(0);
                holder.threeActLayout.setVisibility(View.VISIBLE);
                // 三个一组特殊
                Glide.with(context).load(threeActBean.getGoodsList().get(0).getImage()).into(holder.threeActImage1);
                Glide.with(context).load(threeActBean.getGoodsList().get(1).getImage()).into(holder.threeActImage2);
                Glide.with(context).load(threeActBean.getGoodsList().get(2).getImage()).into(holder.threeActImage3);
                Glide.with(context).load(threeActBean.getIcon()).into(holder.newIcon);
            } else {
                // 给定一个默认的实例
                ArrayList<HomeActivitiesBean.GoodsBean> goodsList = new ArrayList<>();
                goodsList.add(new HomeActivitiesBean.GoodsBean());
                goodsList.add(new HomeActivitiesBean.GoodsBean());
                goodsList.add(new HomeActivitiesBean.GoodsBean());
                threeActBean = new HomeActivitiesBean();
                threeActBean.setGoodsList(goodsList);
                holder.threeActLayout.setVisibility(View.GONE);
            }
        } else {
            // With no activity data, all three rows are hidden. The beans stay null and every flag
            // stays -1.
            holder.oneActLayout.setVisibility(View.GONE);
            holder.threeActLayout.setVisibility(View.GONE);
            holder.twoActLayout.setVisibility(View.GONE);
        }
        // Only the first waist banner entry is used. The banner row is hidden when the list is
        // null or empty, or when that entry is null.
        if (headerBean.getWaistBannerData() != null && headerBean.getWaistBannerData().size() != 0) {
            HomeBannerBean item = headerBean.getWaistBannerData().get(0);
            if (item != null) { // 空数据
                holder.fourActLayout.setVisibility(View.VISIBLE);
                final HomeBannerBean position = item;
                // Loads the image as a bitmap first to size the view by its aspect ratio. For
                // example, a 750x200 bitmap on a 1080 px wide screen at density 3 gives width
                // 1080-60=1020, scale 750/1020≈0.735 and height ≈272, centred horizontally.
                com.alvino.mvvm.config.ImageLoader.with(AppContextHolder.getContext())
                        .asBitmap()
                        .load(item.getImage())
                        .into(new SimpleTarget<Bitmap>() { // 拿到图片的宽高比
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int resourceWidth = resource.getWidth();
                                int resultWidth = ScreenUtils.getScreenWidth(AppContextHolder.getContext()) - DensityUtils.dp2px(20f); // 减去边距
                                double scale = resourceWidth * 1.0 / resultWidth;
                                int resultHeight = (int) (resource.getHeight() * 1.0 / scale);
                                RelativeLayout.LayoutParams laySp = new RelativeLayout.LayoutParams(resultWidth, resultHeight);
                                laySp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                holder.newUser.setLayoutParams(laySp);
                                // A second load fills the sized view, with GIF frames decoded in
                                // ARGB_8888.
                                Glide.with(AppContextHolder.getContext())
                                        .setDefaultRequestOptions(new RequestOptions()
                                                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                                        .load(position.getImage())
                                        .into(holder.newUser);
                            }
                        });

                // A tap hands the banner bean to BannerClickHandler.
                holder.fourActLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == null) {
                            return;
                        }
                        BannerClickHandler.onClickBanner(position);
                    }
                });
            } else {
                holder.fourActLayout.setVisibility(View.GONE);
            }
        } else {
            holder.fourActLayout.setVisibility(View.GONE);
        }

        // If slot one is usable, row one shows slot one, and row two's views also get slot two
        // when that slot is usable too. If only slot two is usable, its data goes into row one's
        // views instead. If neither is usable, row one is hidden.
        if (oneActType.get() == 0 || twoActType.get() == 0) {
            if (oneActType.get() == 0) {
                Glide.with(context).load(oneActBean.getIcon()).into(holder.oneActIcon);

                Glide.with(context).load(oneActBean.getGoodsList().get(0).getImage()).into(holder.oneActImage1);
                Glide.with(context).load(oneActBean.getGoodsList().get(1).getImage()).into(holder.oneActImage2);

                if (twoActType.get() == 0) {
                    Glide.with(context).load(twoActBean.getIcon()).into(holder.twoActIcon);

                    Glide.with(context).load(twoActBean.getGoodsList().get(0).getImage()).into(holder.twoActImage1);
                    Glide.with(context).load(twoActBean.getGoodsList().get(1).getImage()).into(holder.twoActImage2);
                }
            } else {
                Glide.with(context).load(twoActBean.getIcon()).into(holder.oneActIcon);

                Glide.with(context).load(twoActBean.getGoodsList().get(0).getImage()).into(holder.oneActImage1);
                Glide.with(context).load(twoActBean.getGoodsList().get(1).getImage()).into(holder.oneActImage2);
            }

            holder.oneActLayout.setVisibility(View.VISIBLE);

        } else {
            holder.oneActLayout.setVisibility(View.GONE);
        }
        // Row two is visible only when both slots one and two are usable.
        holder.twoActLayout.setVisibility(oneActType.get() == 0 && twoActType.get() == 0 ? View.VISIBLE : View.GONE);
        // Row one's click handlers use the same bean that row one displays: slot one when it is
        // usable, otherwise slot two.
        final HomeActivitiesBean finalOneActBean = oneActType.get() == 0 ? oneActBean : twoActBean;
        // When the activity's jump value is 1, a tap opens /home/goodDetail with the tapped good's
        // id. Otherwise it opens /home/eventGoods for the whole activity, passing its name and id
        // with the tab hidden and categoryResponse set to null. The handlers below apply the same
        // rule to their own slot and good index.
        holder.oneActImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivitiesBean.GoodsBean goodsBean = finalOneActBean.getGoodsList().get(0);
                if (finalOneActBean.getJump() == 1) {
                    ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", goodsBean.getId()).navigation();
                } else {
                    ARouter.getInstance().build("/home/eventGoods")
                            .withBoolean("isShowTab", false)
                            .withSerializable("categoryResponse", null)
                            .withString("categoryName", finalOneActBean.getName())
                            .withLong("id", finalOneActBean.getId())
                            .navigation();
                }
            }
        });
        holder.oneActImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivitiesBean.GoodsBean goodsBean = finalOneActBean.getGoodsList().get(1);
                if (finalOneActBean.getJump() == 1) {
                    ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", goodsBean.getId()).navigation();
                } else {
                    ARouter.getInstance().build("/home/eventGoods")
                            .withBoolean("isShowTab", false)
                            .withSerializable("categoryResponse", null)
                            .withString("categoryName", finalOneActBean.getName())
                            .withLong("id", finalOneActBean.getId())
                            .navigation();
                }
            }
        });
        // Row two's handlers always read slot two, which is only visible when both slots are
        // usable.
        final HomeActivitiesBean finalTwoActBean = twoActBean;
        holder.twoActImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivitiesBean.GoodsBean goodsBean = finalTwoActBean.getGoodsList().get(0);
                if (finalTwoActBean.getJump() == 1) {
                    ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", goodsBean.getId()).navigation();
                } else {
                    ARouter.getInstance().build("/home/eventGoods")
                            .withBoolean("isShowTab", false)
                            .withSerializable("categoryResponse", null)
                            .withString("categoryName", finalTwoActBean.getName())
                            .withLong("id", finalTwoActBean.getId())
                            .navigation();
                }
            }
        });
        holder.twoActImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivitiesBean.GoodsBean goodsBean = finalTwoActBean.getGoodsList().get(1);
                if (finalTwoActBean.getJump() == 1) {
                    ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", goodsBean.getId()).navigation();
                } else {
                    ARouter.getInstance().build("/home/eventGoods")
                            .withBoolean("isShowTab", false)
                            .withSerializable("categoryResponse", null)
                            .withString("categoryName", finalTwoActBean.getName())
                            .withLong("id", finalTwoActBean.getId())
                            .navigation();
                }
            }
        });
        // Slot three's handlers read goods 0 to 2, which either the data or the three-goods
        // placeholder provides.
        final HomeActivitiesBean finalThreeActBean = threeActBean;
        holder.threeActImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivitiesBean.GoodsBean goodsBean = finalThreeActBean.getGoodsList().get(0);
                if (finalThreeActBean.getJump() == 1) {
                    ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", goodsBean.getId()).navigation();
                } else {
                    ARouter.getInstance().build("/home/eventGoods")
                            .withBoolean("isShowTab", false)
                            .withSerializable("categoryResponse", null)
                            .withString("categoryName", finalThreeActBean.getName())
                            .withLong("id", finalThreeActBean.getId())
                            .navigation();
                }
            }
        });
        holder.threeActImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivitiesBean.GoodsBean goodsBean = finalThreeActBean.getGoodsList().get(1);
                if (finalThreeActBean.getJump() == 1) {
                    ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", goodsBean.getId()).navigation();
                } else {
                    ARouter.getInstance().build("/home/eventGoods")
                            .withBoolean("isShowTab", false)
                            .withSerializable("categoryResponse", null)
                            .withString("categoryName", finalThreeActBean.getName())
                            .withLong("id", finalThreeActBean.getId())
                            .navigation();
                }
            }
        });
        holder.threeActImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivitiesBean.GoodsBean goodsBean = finalThreeActBean.getGoodsList().get(2);
                if (finalThreeActBean.getJump() == 1) {
                    ARouter.getInstance().build("/home/goodDetail").withLong("goodsId", goodsBean.getId()).navigation();
                } else {
                    ARouter.getInstance().build("/home/eventGoods")
                            .withBoolean("isShowTab", false)
                            .withSerializable("categoryResponse", null)
                            .withString("categoryName", finalThreeActBean.getName())
                            .withLong("id", finalThreeActBean.getId())
                            .navigation();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header type maps back to its list index as viewType/VIEW_TYPE_BASE-1, so 100000 gives
        // 0. A footer index also subtracts data and header counts: with 1 header and 3 items, type
        // 500000 gives 5-1-3-1=0. Unregistered types go to the subclass.
        if (headerPositions.size() > 0 && headerPositions.get(viewType, -1) != -1) {
            return new HeaderHolder(headerViews.get(viewType / VIEW_TYPE_BASE - 1));
        } else if (footerPositions.size() > 0 && footerPositions.get(viewType, -1) != -1) {
            int position = viewType / VIEW_TYPE_BASE - 1 - getAdvanceCount() - headerViews.size();
            return new FooterHolder(footerViews.get(position));
        }
        return onCreateAdvanceViewHolder(parent, viewType);
    }

    /**
     * 头部
     */
    public class HeaderHolder extends BaseHolder {
        private LinearLayout headerView; // 头部
        private LinearLayout oneActLayout;
        private LinearLayout twoActLayout;
        private LinearLayout threeActLayout;
        private RelativeLayout fourActLayout;
        private ImageView oneActIcon;
        private CustomRoundAngleImageView oneActImage1;
        private CustomRoundAngleImageView oneActImage2;
        private ImageView twoActIcon;
        private CustomRoundAngleImageView twoActImage1;
        private CustomRoundAngleImageView twoActImage2;
        private CustomRoundAngleImageView threeActImage1;
        private CustomRoundAngleImageView threeActImage2;
        private CustomRoundAngleImageView threeActImage3;
        private ImageView newIcon;
        private ImageView newUser;

        /**
         * Looks up the header layout's child views by id. setHeaderData reads these fields, so the
         * header view passed to addHeaderView must contain these ids.
         */
        public HeaderHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.item_header_view);
            oneActLayout = itemView.findViewById(R.id.layout_one_act);
            twoActLayout = itemView.findViewById(R.id.layout_two_act);
            threeActLayout = itemView.findViewById(R.id.layout_tree_act);
            fourActLayout = itemView.findViewById(R.id.layout_four_act);
            oneActIcon = itemView.findViewById(R.id.iv_act_one);
            oneActImage1 = itemView.findViewById(R.id.cri_act_one_1_img);
            oneActImage2 = itemView.findViewById(R.id.cri_act_one_2_img);
            twoActIcon = itemView.findViewById(R.id.iv_act_two);
            twoActImage1 = itemView.findViewById(R.id.cri_act_two_1_img);
            twoActImage2 = itemView.findViewById(R.id.cri_act_two_2_img);

            threeActImage1 = itemView.findViewById(R.id.cri_act_three_1_img);
            threeActImage2 = itemView.findViewById(R.id.cri_act_three_2_img);
            threeActImage3 = itemView.findViewById(R.id.cri_act_three_3_img);
            newIcon = itemView.findViewById(R.id.iv_new_icon);


            newUser = itemView.findViewById(R.id.iv_new_user);
        }

        /**
         * Header rows report 0, and so do footer rows.
         */
        @Override
        public int getAdpPosition() {
            return 0;
        }
    }

    /**
     * 尾部
     */
    public class FooterHolder extends BaseHolder {

        /**
         * Wraps the footer view as given; onBindViewHolder never binds footers.
         */
        public FooterHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getAdpPosition() {
            return 0;
        }
    }
}
