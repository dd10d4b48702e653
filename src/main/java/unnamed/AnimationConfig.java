/*
 * Holds the settings of a frame animation described by a JSON config file: an ordered list of
 * frames, each naming one picture, plus name, period, count, size and keyframe values, with the
 * JSON key for each field kept as a constant beside it.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AnimationConfig {

  static class AnimationFrame {

    public static final String KEY_PICTURE = "picture";

    public String pictureName;
  }

  /**
   * Starts as an empty list, not null, so code can iterate or add frames without a null check.
   */
  @NonNull
  public List<AnimationFrame> frames = new ArrayList<AnimationFrame>();

  public String name;
  public int    period;
  public int    count;
  public int    width;
  public int    height;
  public int    keyframe;

  public static final String CONFIG_FILE_NAME = "config.json";

  public static final String KEY_NAME       = "name";
  public static final String KEY_PERIOD     = "period";
  public static final String KEY_COUNT      = "count";
  public static final String KEY_WIDTH      = "width";
  public static final String KEY_HEIGHT     = "height";
  public static final String KEY_KEYFRAME   = "keyframe";
  public static final String KEY_FRAME_ARRAY = "frameArray";

}
