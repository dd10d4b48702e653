/*
 * Shows each fragment of a list as one RecyclerView row. onCreateViewHolder inflates a row and
 * gives its FrameLayout a newly generated view id. onBindViewHolder then adds the fragment at that
 * position into that container through the FragmentManager, unless the fragment is already added.
 * The list is held by reference and can be read or replaced through getLiveRoom and setLiveRoom;
 * item count and item ids follow its size and positions.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alvino.liveav.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private FragmentManager fragmentManager;
    List<Fragment> fragments;
    Context context;
    public FragmentRoomAdapter(Context context, List<Fragment> fragments,
                               FragmentManager fragmentManager) {
        super();
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of failing on
        // a null list.
        if(null == fragments){
            fragments = new ArrayList<>();
        }
        this.inflater = LayoutInflater.from(context);
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }


    public List<Fragment> getLiveRoom() {
        return this.fragments;
    }

    public void setLiveRoom(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position: the row at position 3 has id 3.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FragmentRoomViewHolder) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A fragment that is already added, for example when its row is bound again, is not
            // added a second time. A new one is tagged by position, so position 2 gets
            // "fragment_2".
            if (!fragments.get(position).isAdded()) {
                transaction.add(((FragmentRoomViewHolder) holder).roomChatRoot.getId(),
                        fragments.get(position), "fragment_" + position);
            }
            // The commit proceeds even after the host's state has been saved; the change can then
            // be lost if that state is restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 创建view
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_fragment_room, viewGroup, false);
        return new FragmentRoomViewHolder(view);
    }

    public class FragmentRoomViewHolder extends RecyclerView.ViewHolder {
        FrameLayout roomChatRoot;

        public FragmentRoomViewHolder(View itemView) {
            super(itemView);
            roomChatRoot = (FrameLayout) itemView.findViewById(R.id.room_chat_root);
            // The inflated layout gives every row's container the same id, and transaction.add
            // finds its container by id. A fresh id per holder lets each row's fragment land in
            // its own container.
            roomChatRoot.setId(ViewCompat.generateViewId());
        }
    }
}
