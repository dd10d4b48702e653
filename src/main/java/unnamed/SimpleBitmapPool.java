/*
 * Lends same-sized bitmaps for positions by mapping each position onto a fixed ring of slots,
 * allocating lazily and wiping the bitmap on each fetch. Slot count, size and config come from
 * RenderOptions at construction; positions that map to the same slot share one bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public class SimpleBitmapPool implements BitmapCache {

    private int slotCount;
    private int width, height;
    private Bitmap.Config config;

    Bitmap[] bitmaps;


    public SimpleBitmapPool(RenderOptions renderOptions) {

        // Example: an off-screen size of 2 gives 5 slots, so positions 2 and 7 share slot 2.
        slotCount=getPoolSize(renderOptions.getOffScreenSize());

        width = renderOptions.getWidth();
        height = renderOptions.getHeight();

        config = renderOptions.getConfig();

        bitmaps = new Bitmap[slotCount];
    }


    protected void recycleAll() {
        for (int i = 0; i < slotCount; i++) {

            if (bitmaps[i] != null) {
                bitmaps[i].recycle();
                bitmaps[i] = null;
            }
        }
    }

    protected int toSlot(int pos) {
        return pos % slotCount;
    }

    @Override
    public void clear() {
        recycleAll();
    }

    @Override
    public Bitmap get(int position) {
        return getBitmap(position);
    }


    public Bitmap getBitmap(int pos) {
        int slot = toSlot(pos);
        if (bitmaps[slot] == null) {
            allocBitmap(slot);
        }

        // eraseColor(0) makes the bitmap fully transparent, so a reused slot never shows an
        // earlier drawing.
        bitmaps[slot].eraseColor(0);
        return bitmaps[slot];
    }

    @Override
    public void remove(int position) {
        int slot = toSlot(position);
        if (bitmaps[slot] != null) {
            bitmaps[slot].recycle();
            bitmaps[slot]=null;
        }
    }


    protected void allocBitmap(int slot) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        bitmaps[slot] = bitmap;
    }


    private int getPoolSize(int o) {
        return o * 2 + 1;
    }

}
