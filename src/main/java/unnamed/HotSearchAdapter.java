/*
 * Shows TagGroup rows, each a title over a flow of tag chips, and turns a tap on a tag into either
 * navigation or a call to the ActionCommand. onBindViewHolder sets every listener and a fresh tag
 * adapter on each bind, because holders are reused across rows. The items list is kept by
 * reference, so the clear button empties a group's tags in the caller's list too.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvino.home.R;
import com.alvino.home.model.TagGroup;
import com.alvino.home.model.TagItem;
import com.alvino.mvvm.utils.AppContextHolder;
import com.alvino.mvvm.widget.flowlayout.FlowLayout;
import com.alvino.mvvm.widget.flowlayout.TagAdapter;
import com.alvino.mvvm.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.HotSearchViewHolder> {

    private List<TagGroup> items;
    private LayoutInflater inflater;
    private ActionCommand<TagItem> listener;

    public HotSearchAdapter(List<TagGroup> items, ActionCommand<TagItem> listener) {
        this.items = items;
        this.inflater = LayoutInflater.from(AppContextHolder.getContext());
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // items must be non-null; its size is the row count.
        return items.size();
    }

    @Override
    public void onBindViewHolder(HotSearchViewHolder holder, final int position) {
        // The listener is replaced on every bind, so the captured position is the row this holder
        // shows now.
        holder.binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position1, FlowLayout parent) {
                // position1 is the tag's index within the group; position is the group's index.
                TagItem tagItem = items.get(position).tags.get(position1);
                // the "选品官" tag opens the goods selection page instead of running the command
                if("选品官".equals(tagItem.getText())){
                    ARouter.getInstance()
                            .build("/home/select/goods")
                            .navigation();
                    return false;
                }
                // Every other tag goes to the listener, which must be non-null.
                listener.execute(tagItem);
                return true;
            }
        });
        if(items.get(position).tags != null){
            holder.binding.tagFlowLayout.setAdapter(new TagAdapter<TagItem>(items.get(position).tags) {
                @Override
                public View getView(FlowLayout parent, int position, TagItem tagItem) {
                    // attachToRoot is false, and the view is returned for the flow layout to
                    // place.
                    TextView mFlowTextView = (TextView) inflater.inflate(R.layout.home_flow_tv,holder.binding.tagFlowLayout, false);
                    // A null or empty text shows as an empty string.
                    mFlowTextView.setText(TextUtils.isEmpty(tagItem.getText()) ? "" : tagItem.getText());
                    return mFlowTextView;
                }
            });
        } else {
            // A group without tags shows none, rather than those of the row this holder showed before.
            holder.binding.tagFlowLayout.removeAllViews();
        }
        holder.binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the list in place; notifyDataSetChanged then rebinds every row, and the
                // emptied first group hides its clear button.
                items.get(position).tags.clear();
                notifyDataSetChanged();
            }
        });
        // Visible only on the first row, and only when that group has at least one tag.
        holder.binding.clearButton.setVisibility(position == 0 && items.get(position).tags != null && items.get(position).tags.size() != 0 ? View.VISIBLE : View.GONE);
        // Every row except the last shows a divider.
        holder.binding.divider.setVisibility(position == items.size()-1 ? View.GONE : View.VISIBLE );
        holder.binding.titleView.setText(items.get(position).title.get());
        holder.binding.setHotSearchModel(items.get(position));
        // Binds now rather than on the next frame, so a reused holder does not briefly show the
        // previous row's model.
        holder.binding.executePendingBindings();
    }

    @Override
    public HotSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractHotSearchItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(AppContextHolder.getContext()),
                R.layout.home_include_search_words, parent,false);
        return new HotSearchViewHolder(binding);
    }

    public class HotSearchViewHolder extends RecyclerView.ViewHolder {

        public AbstractHotSearchItemBinding binding;

        public HotSearchViewHolder(AbstractHotSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
