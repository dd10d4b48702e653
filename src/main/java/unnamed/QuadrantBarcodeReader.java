/*
 * Wraps another barcode Reader and searches an image piece by piece. It tries the top-left,
 * top-right, bottom-left and bottom-right quarters, then a centered region of the same size. It
 * returns the first result found, with its points moved back into full-image coordinates. Only
 * NotFoundException moves the search to the next region, so checksum and format errors from any
 * region propagate at once. If the centered region also fails, its NotFoundException reaches the
 * caller.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Map;

public final class QuadrantBarcodeReader implements Reader {
   private final Reader delegate;

   public QuadrantBarcodeReader(Reader delegate) {
      this.delegate = delegate;
   }

   /**
    * Replaces each point in place with a shifted copy. A null point array is left alone. For
    * example, in a 640x480 image, a point (10, 20) found in the top-right quarter becomes (330,
    * 20).
    */
   private static void makeAbsolute(ResultPoint[] points, int leftOffset, int topOffset) {
      if (points != null) {
         for(int i = 0; i < points.length; ++i) {
            ResultPoint prev = points[i];
            points[i] = new ResultPoint((float)leftOffset + prev.getX(), (float)topOffset + prev.getY());
         }
      }
   }

   @Override
   public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
      // Without hints, a null map is passed through to the delegate.
      return this.decode(image, (Map)null);
   }

   @Override
   public void reset() {
      this.delegate.reset();
   }

   @Override
   public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
      int width = image.getWidth();
      int height = image.getHeight();
      // Integer division drops odd pixels. A 641-pixel-wide image gives halfWidth 320, so the
      // right crops cover x = 320 to 639 and never include column 640.
      int halfWidth = width / 2;
      int halfHeight = height / 2;

      try {
         // The top-left crop starts at (0, 0), so its result points need no shift.
         return this.delegate.decode(image.crop(0, 0, halfWidth, halfHeight), hints);
      } catch (NotFoundException notInTopLeft) {
         Result result;
         try {
            result = this.delegate.decode(image.crop(halfWidth, 0, halfWidth, halfHeight), hints);
            makeAbsolute(result.getResultPoints(), halfWidth, 0);
            return result;
         } catch (NotFoundException notInTopRight) {
            try {
               result = this.delegate.decode(image.crop(0, halfHeight, halfWidth, halfHeight), hints);
               makeAbsolute(result.getResultPoints(), 0, halfHeight);
               return result;
            } catch (NotFoundException notInBottomLeft) {
               try {
                  result = this.delegate.decode(image.crop(halfWidth, halfHeight, halfWidth, halfHeight), hints);
                  makeAbsolute(result.getResultPoints(), halfWidth, halfHeight);
                  return result;
               } catch (NotFoundException notInBottomRight) {
                  // The center crop is as large as a quarter, offset by a quarter of each side.
                  // For 640x480, it starts at (160, 120) and is 320x240, so it catches a code
                  // split across the quarter boundaries.
                  int quarterWidth = halfWidth / 2;
                  int quarterHeight = halfHeight / 2;
                  BinaryBitmap center = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
                  result = this.delegate.decode(center, hints);
                  makeAbsolute(result.getResultPoints(), quarterWidth, quarterHeight);
                  return result;
               }
            }
         }
      }
   }
}
