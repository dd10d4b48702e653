/*
 * Feeds a list of activity categories into an AdapterView, one row per category showing its name.
 * The adapter keeps its own copy of the items; addAll replaces that copy and clearAllData empties
 * it, and both call notifyDataSetChanged to redraw. getView highlights the row whose position
 * equals selectedPosition. Tapping a row first reports the position to the registered
 * ItemClickListener, then moves the highlight to that row.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.mvvm.entity.home.HomeActivitiesCategoryResponse;

import java.util.ArrayList;
import java.util.List;

public class CategoryChildAdapter extends BaseAdapter {
    private static final String TAG = "CategoryChildAdapter";
    private final Context context;
    /**
     * The constructor and addAll copy entries into this list rather than keeping the caller's
     * list, so later edits to that list reach the adapter only through another addAll.
     */
    private List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> items = new ArrayList<>();

    public CategoryChildAdapter(Context context, List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> items) {
        this.context = context;
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Replaces every entry rather than appending; an empty list leaves the adapter empty.
     */
    public void addAll(List<HomeActivitiesCategoryResponse.ActivitiesCategoryBean> itemList) {
        this.items.clear();
        this.items.addAll(itemList);
        notifyDataSetChanged();
    }

    public void clearAllData() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder = null;
        // Rows are recycled: a row is inflated and its holder stored as the view tag only when
        // convertView is null, and later binds read the holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.home_item_category_child, parent, false);
            holder = new CategoryViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        holder.titleText.setText(items.get(position).getName());
        // selectedPosition starts at 0, so before any tap the first row is drawn highlighted.
        if (selectedPosition == position) {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.config_color_bg_FF7700));
            holder.titleText.setBackgroundResource(R.drawable.corners_20green_radius_4);
        } else {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.default_text_gray));
            holder.titleText.setBackgroundResource(R.drawable.corners_f5f5f5_radius_4);
        }
        // A new listener is attached on every bind so the captured position matches the row's
        // current item. Redrawing only when the position changes skips work on repeated taps of
        // the same row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 选中位置
     */
    private int selectedPosition;
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_category);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves; for example, the third row (position 2) has id 2.
        return position;
    }
}
