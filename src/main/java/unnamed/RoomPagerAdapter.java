/*
 * Pager adapter over a growing list of rooms, where each page is a fresh inflation of the same
 * room item layout. instantiateItem sets each page view's id to its position. destroyItem uses
 * that id to find the view to remove. addRoom appends rooms and notifies the pager, and the
 * constructor copies the given rooms into a new list.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvino.liveav.R;
import com.alvino.mvvm.entity.liveroom.RoomInfo;
import com.alvino.mvvm.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomPagerAdapter extends PagerAdapter {
    private List<RoomInfo> rooms;

    public RoomPagerAdapter(List<RoomInfo> rooms) {
        if (this.rooms == null) {
            this.rooms = new ArrayList<>();
        }
        this.rooms.addAll(rooms);
    }

    public void addRoom(List<RoomInfo> rooms) {
        if (this.rooms == null) {
            this.rooms = new ArrayList<>();
        }
        this.rooms.addAll(rooms);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull @NotNull ViewGroup container, int position, @NonNull @NotNull Object object) {
        LogUtils.i("错误排查：：destroyItem position = " + position);
        // Locates the page by the id that instantiateItem gave it, which equals its position.
        container.removeView(container.findViewById(position));
    }

    @Override
    public int getCount() {
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull @NotNull View view, @NonNull @NotNull Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @NotNull
    @Override
    public Object instantiateItem(@NonNull @NotNull ViewGroup container, int position) {
        // Inflated without a parent, then added to the container by hand; the returned view is the
        // key that isViewFromObject compares.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_room_item, null);
        view.setId(position);
        container.addView(view);
        return view;
    }
}
