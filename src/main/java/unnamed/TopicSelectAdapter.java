/*
 * Shows a list of topics in a RecyclerView, one title per row, and passes the tapped topic to the
 * registered listener. setDataList replaces the adapter's own list and refreshes every row.
 * onBindViewHolder reads each row's item by position.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.liveav.R;
import com.alvino.mvvm.entity.shortvideo.VideoSubjectListInfo;

import java.util.ArrayList;

public class TopicSelectAdapter extends RecyclerView.Adapter<TopicSelectAdapter.TopicViewHolder> {

    ArrayList<VideoSubjectListInfo> dataList;
    Context context;
    public TopicSelectAdapter.ItemClickListener clickListener;

    public TopicSelectAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Must be set before a title is tapped, because the click handler calls the listener without a
     * null check.
     */
    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The items are copied into the adapter's own list, so changes to the caller's list show only
     * after another call; a null list throws when addAll runs.
     */
    public void setDataList(ArrayList<VideoSubjectListInfo> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        holder.titleView.setText(dataList.get(position).getTitle());
        // The item is looked up again at click time using the position captured when this row was
        // bound.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.click(dataList.get(position));
            }
        });
        // Both branches set visibility so that a recycled holder never keeps the create marker
        // from the topic it showed before.
        if (dataList.get(position).isCreateTopics() == true) {
            holder.createView.setVisibility(View.VISIBLE);
        } else {
            holder.createView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video_topic_select, parent, false);
        return new TopicViewHolder(itemView);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView createView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_topic_content);
            createView = itemView.findViewById(R.id.tv_topic_create);
        }
    }


    public interface ItemClickListener {
        void click(VideoSubjectListInfo obj);
    }


}
