/*
 * Recycler adapter that shows each Bitmap of the given list as one image cell. The item count and
 * each bound position read the same list by index. Each new holder inflates item_convert and finds
 * its ImageView once, so binding only swaps the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvino.liveav.R;

import java.util.List;

public class ConvertAdapter extends com.alvino.liveroom.shortvideo.module.effect.BaseRecyclerAdapter<ConvertAdapter.ConvertViewHolder> {

    private int mClipSrc;

    private List<Bitmap> mBitmaps;

    public ConvertAdapter(List<Bitmap> bitmaps) {
        super();
        mBitmaps = bitmaps;
    }

    @Override
    public int getItemCount() {
        return mBitmaps.size();
    }

    @Override
    public void onBindVH(@NonNull ConvertViewHolder holder, int position) {
        holder.imageView.setImageBitmap(mBitmaps.get(position));
    }

    @Override
    @NonNull
    public ConvertViewHolder onCreateVH(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the view the parent's layout params without
        // adding it, because RecyclerView attaches it itself.
        return new ConvertViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_convert, parent, false));
    }

    public static class ConvertViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ConvertViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_video_convert);
        }
    }
}
