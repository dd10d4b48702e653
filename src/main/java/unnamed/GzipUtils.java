/*
 * Compresses and decompresses whole byte arrays with GZIP in memory, copying through a 4096-byte
 * buffer. Each method returns the collected bytes and closes every stream in a finally block,
 * ignoring close failures.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

  /**
   * 压缩
   */
  public static byte[] compress(byte[] data) throws IOException {
    byte[] b = null;
    ByteArrayInputStream bis = null;
    ByteArrayOutputStream bos = null;
    GZIPOutputStream gzip = null;
    try {
      bis = new ByteArrayInputStream(data);
      bos = new ByteArrayOutputStream();
      gzip = new GZIPOutputStream(bos);
      byte[] buf = new byte[4096];
      int b2;
      while ((b2 = bis.read(buf)) != -1) {
        gzip.write(buf, 0, b2);
      }
      gzip.flush();
      // finish writes the GZIP trailer; without it, bos would hold an incomplete stream that
      // decompress could not read.
      gzip.finish();
      b = bos.toByteArray();
    } finally {
      // Each close has its own try. A stream left null because an earlier constructor threw, or a
      // close that fails, neither stops the other closes nor replaces an exception from the try
      // block.
      try {
        bis.close();
      } catch (Exception e) {
      }
      try {
        bos.close();
      } catch (Exception e) {
      }
      try {
        gzip.close();
      } catch (Exception e) {
      }
    }

    return b;
  }

  /**
   * 解压
   */
  public static byte[] decompress(byte[] data) throws IOException {
    byte[] b = null;
    ByteArrayInputStream bis = null;
    ByteArrayOutputStream bos = null;
    GZIPInputStream gzip = null;
    try {
      bis = new ByteArrayInputStream(data);
      // GZIPInputStream reads the header while it is constructed, so input that is not GZIP fails
      // with an IOException before the copy loop runs.
      gzip = new GZIPInputStream(bis);
      byte[] buf = new byte[1024 * 4];
      int num;
      bos = new ByteArrayOutputStream();
      while ((num = gzip.read(buf, 0, buf.length)) != -1) {
        bos.write(buf, 0, num);
      }
      bos.flush();
      b = bos.toByteArray();
    } finally {
      try {
        bos.close();
      } catch (Exception e) {
      }
      try {
        gzip.close();
      } catch (Exception e) {
      }
      try {
        bis.close();
      } catch (Exception e) {
      }
    }
    return b;
  }
}
