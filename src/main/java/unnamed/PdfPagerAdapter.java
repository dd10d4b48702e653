/*
 * Opens the file once in the constructor and keeps the descriptor and renderer for the adapter's
 * lifetime. Each pager page renders its PDF page into a new full-size bitmap in an ImageView. The
 * owner must call close to release the renderer and file. A file that cannot be opened leaves an
 * adapter with no pages.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

/**
 * Pages of a downloaded PDF, one rendered page per pager page. A bare file name is looked up in
 * the cache folder, where the remote PDF pager stores its download.
 */
public class PdfPagerAdapter extends PagerAdapter {

    private final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public PdfPagerAdapter(Context context, String fileName) {
        this.context = context;
        File file = new File(fileName);
        // An absolute path is used as given, while a relative one is resolved under getCacheDir.
        if (!file.isAbsolute()) {
            file = new File(context.getCacheDir(), fileName);
        }
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // PdfRenderer allows only one open page at a time, so the page is closed at once after
        // rendering and before the next openPage.
        PdfRenderer.Page page = renderer.openPage(position);
        // The bitmap matches the page's size and uses ARGB_8888, the config that render accepts.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        // Painting the bitmap white first gives pages without a background a white backdrop
        // instead of a transparent one.
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        imageView.setImageBitmap(bitmap);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * The renderer is closed before the descriptor it reads from.
     */
    public void close() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
