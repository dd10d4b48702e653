/*
 * Turns an HTTP response into a Bitmap for the AbsOkCallback flow. Decoding goes to a
 * BitmapConverter whose size limits, config and scale type come from the constructor used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import okhttp3.Response;

public abstract class BitmapCallback extends AbsOkCallback<Bitmap> {

    private BitmapConverter converter;

    public BitmapCallback() {
        converter = new BitmapConverter();
    }

    public BitmapCallback(int maxWidth, int maxHeight) {
        converter = new BitmapConverter(maxWidth, maxHeight);
    }

    public BitmapCallback(int maxWidth, int maxHeight, Bitmap.Config decodeConfig, ImageView.ScaleType scaleType) {
        converter = new BitmapConverter(maxWidth, maxHeight, decodeConfig, scaleType);
    }

    @Override
    public Bitmap convertResponse(Response response) throws Throwable {
        Bitmap bitmap = converter.convertResponse(response);
        // The response is closed only after decoding has read it. If conversion throws, this line
        // is skipped and the exception propagates to the caller.
        response.close();
        return bitmap;
    }
}
