/*
 * RecyclerView adapter that shows a list of bitmaps as fixed-size square thumbnails. The list is
 * held only here and changed through add and clearAllBitmap, which also notify the RecyclerView.
 * onCreateViewHolder makes a bare ImageView for each row, and onBindViewHolder puts the bitmap at
 * that position into it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvino.liveav.R;

import java.util.ArrayList;

public class BitmapAdapter extends RecyclerView.Adapter<BitmapAdapter.ImageViewHolder>{
    @NonNull
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private final Context context;

    public BitmapAdapter(Context context) {
        this.context = context;
    }

    /**
     * The position must lie from 0 to the current size, or ArrayList throws
     * IndexOutOfBoundsException. For example, with 3 bitmaps, positions 0 to 3 are valid, and 3
     * appends at the end.
     */
    public void add(int position, Bitmap bitmap){
        bitmaps.add(position, bitmap);
        notifyItemInserted(position);
    }

    public void clearAllBitmap(){
        bitmaps.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.imageView.setImageBitmap(bitmaps.get(position));
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getDimensionPixelOffset turns the dimension into whole pixels, and the same value serves
        // as both width and height, so every cell is square.
        int dimens = context.getResources().getDimensionPixelOffset(R.dimen.dp_60);
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dimens, dimens);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder{
        @NonNull
        private final ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // This cast holds because onCreateViewHolder always passes in an ImageView as the item
            // view.
            imageView = (ImageView) itemView;
        }
    }
}
