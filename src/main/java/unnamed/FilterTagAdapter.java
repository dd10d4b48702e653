/*
 * Shows search filter sections in a RecyclerView; each row is a title plus a flow layout of tags
 * from one of five kinds of section model. All rows share one name-keyed map of selected tags. A
 * tag counts as selected when its name maps to a non-null value, clicks toggle that entry, and
 * each tag view colors itself from the map whenever its flow layout redraws. An item's type is
 * also the layout resource to inflate and decides the view holder class. The integral and cloud
 * sections keep their first two tags mutually exclusive, and the integral section preselects its
 * first tag once while the create flag is set.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.home.model.BrandTagItemModel;
import com.alvino.home.model.CategoryTagItemModel;
import com.alvino.home.model.CloudTagItemModel;
import com.alvino.home.model.IntegralTagItemModel;
import com.alvino.home.model.PostageTypeTagItemModel;
import com.alvino.mvvm.entity.search.BrandListBean;
import com.alvino.mvvm.entity.search.CategoryListBean;
import com.alvino.mvvm.entity.search.CloudListBean;
import com.alvino.mvvm.entity.search.IntegralListBean;
import com.alvino.mvvm.entity.search.PostageTypeBean;
import com.alvino.mvvm.utils.ContextUtils;
import com.alvino.mvvm.widget.flowlayout.FlowLayout;
import com.alvino.mvvm.widget.flowlayout.TagAdapter;
import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;

public class FilterTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private List<FilterItemModel> items;
    /**
     * Selected tags, keyed by display name with the bean as the value. This map is shared by every
     * row and click listener, and getFilterHashMap returns it live, not as a copy.
     */
    private HashMap<String, Object> filterHashMap = new HashMap<>();
    private int defaultIndex = -1;
    /**
     * While true, the next integral-section getView for position 0 may preselect that tag and then
     * clears the flag; setCreate(true) re-arms it.
     */
    private boolean create = true;

    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    /**
     * The given map's entries are copied, so later clicks change only this adapter's map and not
     * the caller's. A null map makes putAll throw.
     */
    public FilterTagAdapter(Context context, List<FilterItemModel> items, HashMap<String, Object> map) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        filterHashMap.clear();
        filterHashMap.putAll(map);
    }

    public HashMap<String, Object> getFilterHashMap() {
        return filterHashMap;
    }

    public void setFilterHashMap(HashMap<String, Object> filterHashMap) {
        // Replaces the selection wholesale; a null or empty argument leaves it empty.
        // notifyDataSetChanged then rebinds every row, so each tag is redrawn with colors from the
        // new map.
        if (this.filterHashMap.size() > 0)
            this.filterHashMap.clear();
        if (filterHashMap != null && filterHashMap.size() > 0)
            this.filterHashMap.putAll(filterHashMap);

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is a layout resource id: onCreateViewHolder inflates it directly and compares
        // it with the five known layouts.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(viewType, parent, false);

        if (viewType == R.layout.home_item_search_tag) {
            return new BrandViewHolder(view);
        } else if (viewType == R.layout.home_item_search_category_tag) {
            return new CategoryViewHolder(view);
        } else if (viewType == R.layout.home_item_search_postage_tag) {
            return new PostageViewHolder(view);
        } else if (viewType == R.layout.home_item_search_integral_tag) {
            return new IntegralViewHolder(view);
        } else if (viewType == R.layout.home_item_search_cloud_tag) {
            return new CloudViewHolder(view);
        }

        // Any layout id other than the five above gets no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each branch casts the item to the model that matches its holder, so an item's type and
        // model class must agree or the cast fails.
        if (holder instanceof BrandViewHolder) {
            final BrandTagItemModel brandTagItemModel = (BrandTagItemModel) items.get(position);
            final List<BrandListBean> brandTags = brandTagItemModel.getTags();
            BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
            brandViewHolder.nameView.setText(((BrandTagItemModel) items.get(position)).getTypeName());
            final TagFlowLayout tagFlowLayout = brandViewHolder.tagFlowLayout;
            // A fresh TagAdapter is set on every bind, so a recycled holder shows the new row's
            // tags. Its getView reads filterHashMap on each call, which is how clicks and
            // setFilterHashMap become visible.
            tagFlowLayout.setAdapter(new TagAdapter<BrandListBean>(brandTags) {
                @Override
                public View getView(FlowLayout parent, int position, BrandListBean brandListBean) {
                    TextView tv = (TextView) inflater.inflate(R.layout.home_filter_flow_tv, tagFlowLayout, false);

                    // A name mapped to null counts as unselected, the same as an absent name.
                    if (filterHashMap.containsKey(brandListBean.getName()) && filterHashMap.get(brandListBean.getName()) != null) {
                        tv.setBackgroundResource(R.drawable.rect_gray_flow_selected_5);
                        tv.setTextColor(ContextUtils.getContext().getResources().getColor(R.color.default_text_orange));
                    } else {
                        tv.setBackgroundResource(R.drawable.rect_gray_flow_5);
                        tv.setTextColor(ContextUtils.getContext().getResources().getColor(R.color.default_text_gray));
                    }

                    tv.setText(brandListBean.getName());
                    return tv;
                }
            });

            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Selection is keyed by name alone, so this tag and a tag with the same name
                    // in another section select and deselect together.
                    final BrandListBean itemResult = (BrandListBean) tagFlowLayout.getTags().get(position);

                    if (filterHashMap.containsKey(itemResult.getName()) && filterHashMap.get(itemResult.getName()) != null) {
                        filterHashMap.remove(itemResult.getName());
                    } else {
                        filterHashMap.put(itemResult.getName(), itemResult);
                    }

                    // Redrawing the tags reruns getView, so the clicked tag's colors follow the
                    // map; the RecyclerView row itself is not rebound.
                    tagFlowLayout.getAdapter().notifyDataChanged();
                    return true;
                }
            });
        } else if (holder instanceof CategoryViewHolder) {

            // The category section uses the same name-keyed selection and plain toggle as the
            // brand section.
            final CategoryTagItemModel categoryTagItemModel = (CategoryTagItemModel) items.get(position);
            final List<CategoryListBean> categoryTags = categoryTagItemModel.getTags();
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            categoryViewHolder.nameView.setText(((CategoryTagItemModel) items.get(position)).getTypeName());
            final TagFlowLayout tagFlowLayout = categoryViewHolder.tagFlowLayout;
            tagFlowLayout.setAdapter(new TagAdapter<CategoryListBean>(categoryTags) {
                @Override
                public View getView(FlowLayout parent, int position, CategoryListBean s) {
                    TextView tv = (TextView) inflater.inflate(R.layout.home_filter_flow_tv, tagFlowLayout, false);

                    if (filterHashMap.containsKey(s.getName()) && filterHashMap.get(s.getName()) != null) {
                        tv.setBackgroundResource(R.drawable.rect_gray_flow_selected_5);
                        tv.setTextColor(ContextUtils.getContext().getResources().getColor(R.color.default_text_orange));
                    } else {
                        tv.setBackgroundResource(R.drawable.rect_gray_flow_5);
                        tv.setTextColor(ContextUtils.getContext().getResources().getColor(R.color.default_text_gray));
                    }

                    tv.setText(s.getName());
                    return tv;
                }
            });

            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    final CategoryListBean itemResult = (CategoryListBean) tagFlowLayout.getTags().get(position);

                    if (filterHashMap.containsKey(itemResult.getName()) && filterHashMap.get(itemResult.getName()) != null) {
                        filterHashMap.remove(itemResult.getName());
                    } else {
                        filterHashMap.put(itemResult.getName(), itemResult);
                    }

                    tagFlowLayout.getAdapter().notifyDataChanged();
                    return true;
                }
            });
        } else if (holder instanceof PostageViewHolder) {

            // The postage section uses the same name-keyed selection and plain toggle as the brand
            // section.
            final PostageTypeTagItemModel postageTagItemModel = (PostageTypeTagItemModel) items.get(position);
            final List<PostageTypeBean> postageTags = postageTagItemModel.getTags();
            PostageViewHolder postageViewHolder = (PostageViewHolder) holder;
            postageViewHolder.nameView.setText(((PostageTypeTagItemModel) items.get(position)).getTypeName());
            final TagFlowLayout tagFlowLayout = postageViewHolder.tagFlowLayout;
            tagFlowLayout.setAdapter(new TagAdapter<PostageTypeBean>(postageTags) {
                @Override
                public View getView(FlowLayout parent, int position, PostageTypeBean s) {
                    TextView tv = (TextView) inflater.inflate(R.layout.home_filter_flow_tv, tagFlowLayout, false);

                    if (filterHashMap.containsKey(s.getName()) && filterHashMap.get(s.getName()) != null) {
                        tv.setBackgroundResource(R.drawable.rect_gray_flow_selected_5);
                        tv.setTextColor(ContextUtils.getContext().getResources().getColor(R.color.default_text_orange));
                    } else {
                        tv.setBackgroundResource(R.drawable.rect_gray_flow_5);
                        tv.setTextColor(ContextUtils.getContext().getResources().getColor(R.color.default_text_gray));
                    }

                    tv.setText(s.getName());
                    return tv;
                }
            });

            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    final PostageTypeBean itemResult = (PostageTypeBean) tagFlowLayout.getTags().get(position);

                    if (filterHashMap.containsKey(itemResult.getName()) && filterHashMap.get(itemResult.getName()) != null) {
                        filterHashMap.remove(itemResult.getName());
                    } else {
                        filterHashMap.put(itemResult.getName(), itemResult);
                    }

                    tagFlowLayout.getAdapter().notifyDataChanged();
                    return true;
                }
            });
        } else if (holder instanceof IntegralViewHolder) {

            // In the integral section, tag 0 and tag 1 form a pair of which at most one stays
            // selected after a click, and tag 0 may be preselected on first display.
            final IntegralTagItemModel integralTagItemModel = (IntegralTagItemModel) items.get(position);
            final List<IntegralListBean> integralTags = integralTagItemModel.getTags();
            IntegralViewHolder integralViewHolder = (IntegralViewHolder) holder;
            integralViewHolder.nameView.setText(((IntegralTagItemModel) items.get(position)).getTypeName());
            final TagFlowLayout tagFlowLayout = integralViewHolder.tagFlowLayout;
            tagFlowLayout.setAdapter(new TagAdapter<IntegralListBean>(integralTags) {
                @Override
                public View getView(FlowLayout parent, int position, IntegralListBean s) {
                    TextView tv = (TextView) inflater.inflate(R.layout.home_filter_flow_tv, tagFlowLayout, false);

                    //只进此页进入时加入一次
                    if (position == 0 && create) {
                        // The flag is cleared before the put, so later getView passes (rebinds,
                        // notifyDataChanged) don't reselect tag 0 after the user removed it. The
                        // put, skipped when tag 1 is already selected, happens before the check
                        // below, so tag 0 is drawn selected on this same pass.
                        create = false;
                        IntegralListBean result = (IntegralListBean)integralTagItemModel.getTags().get(0);
                        // With a single tag there is no partner, so tag 0 is put unconditionally.
                        // With two or more, it is put only when tag 1 is not already selected, so
                        // a selection of tag 1 passed in through the map wins.
                        IntegralListBean other = integralTags.size() > 1 ? (IntegralListBean) integralTags.get(1) : null;
                        if (other == null || filterHashMap.get(other.getName()) == null)
                            filterHashMap.put(result.getName(), result);
                    }

                    if (filterHashMap.containsKey(s.getName()) && filterHashMap.get(s.getName()) != null) {
                        tv.setBackgroundResource(R.drawable.rect_gray_flow_selected_5);
                        tv.setTextColor(ContextUtils.getContext().getResources().getColor(R.color.default_text_orange));
                    } else {
                        tv.setBackgroundResource(R.drawable.rect_gray_flow_5);
                        tv.setTextColor(ContextUtils.getContext().getResources().getColor(R.color.default_text_gray));
                    }

                    tv.setText(s.getName());
                    return tv;
                }
            });

            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Reading tag 1 requires the section to have at least two tags, whichever
                    // position was clicked.
                    IntegralListBean ILOne = (IntegralListBean)integralTagItemModel.getTags().get(0);
                    IntegralListBean ILTwo = (IntegralListBean)integralTagItemModel.getTags().get(1);
                    final IntegralListBean itemResult = (IntegralListBean) integralTagItemModel.getTags().get(position);
                    if (filterHashMap.containsKey(itemResult.getName()) && filterHashMap.get(itemResult.getName()) != null) {
                        filterHashMap.remove(itemResult.getName());
                    } else {
                        filterHashMap.put(itemResult.getName(), itemResult);
                    }

                    // Example with tag A at 0 and tag B at 1, A selected: clicking B puts B, then
                    // the position 1 check finds A selected and removes it, leaving only B.
                    // Clicking B again removes B and leaves neither. Clicks at position 2 or later
                    // only toggle their own tag.
                    if (position==0 && filterHashMap.containsKey(ILTwo.getName()) && filterHashMap.get(ILTwo.getName()) != null) {
                        filterHashMap.remove(ILTwo.getName());
                    } else if(position==1 && filterHashMap.containsKey(ILOne.getName()) && filterHashMap.get(ILOne.getName()) != null){
                        filterHashMap.remove(ILOne.getName());
                    }

                    tagFlowLayout.getAdapter().notifyDataChanged();
                    return true;
                }
            });
        } else if (holder instanceof CloudViewHolder) {

            // The cloud section applies the same pair rule as the integral section, but reads its
            // tags back from the flow layout and has no preselection.
            final CloudTagItemModel cloudTagItemModel = (CloudTagItemModel) items.get(position);
            final List<CloudListBean> cloudTags = cloudTagItemModel.getTags();
            CloudViewHolder cloudViewHolder = (CloudViewHolder) holder;
            cloudViewHolder.nameView.setText(((CloudTagItemModel) items.get(position)).getTypeName());
            final TagFlowLayout tagFlowLayout = cloudViewHolder.tagFlowLayout;
            tagFlowLayout.setAdapter(new TagAdapter<CloudListBean>(cloudTags) {
                @Override
                public View getView(FlowLayout parent, int position, CloudListBean s) {
                    TextView tv = (TextView) inflater.inflate(R.layout.home_filter_flow_tv, tagFlowLayout, false);

                    if (filterHashMap.containsKey(s.getName()) && filterHashMap.get(s.getName()) != null) {
                        tv.setBackgroundResource(R.drawable.rect_gray_flow_selected_5);
                        tv.setTextColor(ContextUtils.getContext().getResources().getColor(R.color.default_text_orange));
                    } else {
                        tv.setBackgroundResource(R.drawable.rect_gray_flow_5);
                        tv.setTextColor(ContextUtils.getContext().getResources().getColor(R.color.default_text_gray));
                    }

                    tv.setText(s.getName());
                    return tv;
                }
            });

            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    final CloudListBean itemResult = (CloudListBean) tagFlowLayout.getTags().get(position);
                    CloudListBean CLOne = (CloudListBean)tagFlowLayout.getTags().get(0);
                    // As in the integral section, a click here needs at least two tags in the
                    // section.
                    CloudListBean CLTwo = (CloudListBean)tagFlowLayout.getTags().get(1);
                    if (filterHashMap.containsKey(itemResult.getName()) && filterHashMap.get(itemResult.getName()) != null) {
                        filterHashMap.remove(itemResult.getName());
                    } else {
                        filterHashMap.put(itemResult.getName(), itemResult);
                    }

                    if (position==0 && filterHashMap.containsKey(CLTwo.getName()) && filterHashMap.get(CLTwo.getName()) != null) {
                        filterHashMap.remove(CLTwo.getName());
                    } else if(position==1 && filterHashMap.containsKey(CLOne.getName()) && filterHashMap.get(CLOne.getName()) != null){
                        filterHashMap.remove(CLOne.getName());
                    }

                    tagFlowLayout.getAdapter().notifyDataChanged();
                    return true;
                }
            });
        }
    }

    /**
     * The five holders differ only in class, which is what the instanceof tests in
     * onBindViewHolder branch on. Every row layout must contain tv_item_name and tfl_tag_data.
     */
    public static class BrandViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TagFlowLayout tagFlowLayout;

        public BrandViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_name);
            tagFlowLayout = itemView.findViewById(R.id.tfl_tag_data);
        }
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TagFlowLayout tagFlowLayout;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_name);
            tagFlowLayout = itemView.findViewById(R.id.tfl_tag_data);
        }
    }

    public static class PostageViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TagFlowLayout tagFlowLayout;

        public PostageViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_name);
            tagFlowLayout = itemView.findViewById(R.id.tfl_tag_data);
        }
    }

    public static class IntegralViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TagFlowLayout tagFlowLayout;

        public IntegralViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_name);
            tagFlowLayout = itemView.findViewById(R.id.tfl_tag_data);
        }
    }

    public static class CloudViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TagFlowLayout tagFlowLayout;

        public CloudViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_name);
            tagFlowLayout = itemView.findViewById(R.id.tfl_tag_data);
        }
    }
}
