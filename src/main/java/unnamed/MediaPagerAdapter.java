/*
 * Feeds a ViewPager with preview pages for a list of media Items, creating a PreviewItemFragment
 * for each position. It reports the page that becomes current to an optional listener.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.lxj.matisse.internal.entity.Item;
import com.lxj.matisse.internal.ui.PreviewItemFragment;

import java.util.ArrayList;
import java.util.List;

public class MediaPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Item> items = new ArrayList<>();

    private OnPrimaryItemSetListener listener;

    public MediaPagerAdapter(FragmentManager fm, OnPrimaryItemSetListener listener) {
        super(fm);
        this.listener = listener;
    }

    public void addAll(List<Item> items) {
        // Appends to the existing list; the pager sees the new count only the next time it queries
        // getCount.
        this.items.addAll(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return PreviewItemFragment.newInstance(items.get(position));
    }

    public Item getMediaItem(int position){
        return items.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager can call setPrimaryItem repeatedly for the same page, so the listener may
        // receive one position several times.
        if(listener != null)  listener.onPrimaryItemSet(position);
    }

    public interface OnPrimaryItemSetListener {
        void onPrimaryItemSet(int position);
    }
}
