/*
 * Shows filter rows in a RecyclerView, each row a title and a flow of tag chips, and keeps one
 * selected tag in a map keyed by tag name. Binding reads the map to color each chip. A chip click
 * rewrites the map and rebinds every row, so the map is the only selection state. The map starts
 * as a copy of the one passed in, can be replaced through setFilterHashMap, and is handed out live
 * by getFilterHashMap.
 */
package com.alvino.liveroom.widget.filter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.liveroom.ui.viewModel.BrandTagItemModel;
import com.alvino.mvvm.entity.search.BrandListBean;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.flowlayout.FlowLayout;
import com.alvino.mvvm.widget.flowlayout.TagAdapter;
import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<FilterItem> items;
    private LayoutInflater inflater;
    /**
     * Keys are tag names from any row, so two rows holding the same name show the same state; a
     * key with a null value counts as not selected.
     */
    private HashMap<String, Object> filterMap = new HashMap<>();

    /**
     * Copies the given map rather than keeping it, so later changes to the caller's map don't
     * reach the adapter; map must be non-null for putAll.
     */
    public FilterAdapter(Context context, List<FilterItem> items, HashMap<String, Object> map) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        filterMap.clear();
        filterMap.putAll(map);
    }

    /**
     * Returns the live map, not a copy, so a caller reading it sees every click made up to that
     * moment.
     */
    public HashMap<String, Object> getFilterHashMap() {
        return filterMap;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type doubles as the row's layout resource id, which onCreateViewHolder inflates
        // directly.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every item is cast to BrandTagItemModel, so the list must hold only that type.
        final BrandTagItemModel model = (BrandTagItemModel) items.get(position);
        List<BrandListBean> tagModels = model.getTags();
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        filterViewHolder.nameView.setText(((BrandTagItemModel) items.get(position)).getTypeName());
        final TagFlowLayout tagLayout = filterViewHolder.tagLayout;
        // A new tag adapter is built on each bind so the chips are recolored from the current map.
        tagLayout.setAdapter(new TagAdapter<BrandListBean>(tagModels) {
            @Override
            public View getView(FlowLayout parent, int position, BrandListBean tagModel) {
                TextView tv = (TextView) inflater.inflate(R.layout.liveav_filter_flow_tv, tagLayout, false);
                // Example: the map {"Red": bean} gives the Red chip the selected look, while
                // {"Red": null} or no Red key at all gives it the gray look.
                if (filterMap.containsKey(tagModel.getName())) {
                    if (filterMap.get(tagModel.getName()) == null) {
                        tv.setBackgroundResource(R.drawable.rect_gray_flow_5);
                        tv.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_gray));
                    } else {
                        tv.setBackgroundResource(R.drawable.rect_green_flow_selected_5);
                        tv.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.config_color_bg_FF7700));
                    }
                } else {
                    tv.setBackgroundResource(R.drawable.rect_gray_flow_5);
                    tv.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.default_text_gray));
                }
                tv.setText(tagModel.getName());
                return tv;
            }
        });

        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                BrandListBean tagItemModel = model.getTags().get(position);
                // Single selection: a selected tag is toggled off, any other replaces the selection
                if (filterMap.containsKey(tagItemModel.getName())) {
                    // Example: with {"A": beanA}, clicking B leaves {"B": beanB}, and clicking B
                    // again leaves an empty map.
                    if (filterMap.get(tagItemModel.getName()) == null) {
                        filterMap.clear();
                        filterMap.put(tagItemModel.getName(), tagItemModel);
                    } else {
                        filterMap.remove(tagItemModel.getName());
                    }
                } else {
                    filterMap.clear();
                    filterMap.put(tagItemModel.getName(), tagItemModel);
                }
                // Every row is rebound, so other rows drop a selection cleared from the map.
                FilterAdapter.this.notifyDataSetChanged();
                return true;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value from getType used as a layout id, so that layout must contain the
        // tv_item_name and tfl_tag_data views that FilterViewHolder looks up.
        View view = inflater.inflate(viewType, parent, false);
        return new FilterViewHolder(view);
    }

    /**
     * Replaces the selection with a copy of map, where null or empty means no selection, then
     * redraws all rows.
     */
    public void setFilterHashMap(HashMap<String, Object> map) {
        if (filterMap.size() > 0) filterMap.clear();
        if (map != null && map.size() > 0) filterMap.putAll(map);
        notifyDataSetChanged();
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TagFlowLayout tagLayout;

        public FilterViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_item_name);
            tagLayout = (TagFlowLayout) itemView.findViewById(R.id.tfl_tag_data);
        }
    }
}
