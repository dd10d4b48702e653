/*
 * Groups plain data holders for record, publish, upload and stream parameters, the integer
 * publishing state codes, and two listener interfaces that report byte progress and then a final
 * result. The holders have public mutable fields and do no validation.
 */
package unnamed;

import java.util.ArrayList;

public class PublishCodes {


  public static final class RecordParams {

    public String name;

    public String path;

    public String format;

    /**
     * New instances default to not mirrored and audio enabled.
     */
    public boolean mirrored = false;

    public boolean audioEnabled = true;
  }


  public static final class PublishResult {

    public int code;

    public String coverUrl;

    public String url;

    public ArrayList<String> urls;

    public String fileId;

    public String message;
  }


  public static final class MediaPublishResult {

    public int code;

    public String fileId;

    public String url;

    public String message;
  }


  public static class UploadInfo {

    public String userId;

    public String fileId;

    public String title;

    public String description;

    public String coverUrl;

    public String tags;

    public long   startTime;

    public String url;
  }


  public static final class StreamParams {

    public String streamId;
    public String appId;
    public String url;
    public String token;
    public String ext;
    /**
     * Defaults: reconnect on, local preview off.
     */
    public boolean autoReconnect = true;
    public boolean localPreview = false;
  }


  /**
   * Zero is idle and the rest lie from 1000 to 1007, but ENDED is 1007 although declared before
   * FAILED at 1004, so compare states by equality, not by numeric range.
   */
  public static final int STATE_IDLE       = 0;
  public static final int STATE_PREPARING  = 1000;
  public static final int STATE_PUBLISHING = 1001;
  public static final int STATE_PAUSED     = 1002;
  public static final int STATE_STOPPED    = 1003;
  public static final int STATE_ENDED      = 1007;
  public static final int STATE_FAILED     = 1004;
  public static final int STATE_CANCELLED  = 1005;
  public static final int STATE_RETRYING   = 1006;


  public interface PublishListener {
    /**
     * Progress as bytes uploaded out of total bytes, for example 512 of 2048 is a quarter done.
     */
    void onPublishProgress(long uploadBytes, long totalBytes);
    void onPublishComplete(PublishResult publishResult);
  }

  public interface MediaPublishListener {
    void onMediaPublishProgress(long uploadBytes, long totalBytes);
    void onMediaPublishComplete(MediaPublishResult publishResult);
  }

}
