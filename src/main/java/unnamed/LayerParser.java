/*
 * Reads a layer transform from JSON into a Layer by dispatching on short keys: a is the anchor,
 * nested in an object under k; p is position, s scale, r or rz rotation, o opacity, and so and eo
 * the start and end opacities. Other keys are skipped. After the loop the anchor, scale and
 * opacity get defaults, while position, rotation and the start and end opacities stay null when
 * absent.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

public class LayerParser {

  private  LayerParser() {
  }

  public static Layer parse(JsonReader reader, LottieComposition payload) throws IOException{
    PointAnimatableValue anchorPoints = null;
    AnimatableIntegerValue opacities = null;
    AnimatableFloatValue startOpacities = null;
    AnimatableFloatValue endOpacities = null;
    AnimationFactory<PointF, PointF> positions = null;
    AnimatableFloatValue rotations = null;
    ScaleKeyframes scales = null;
    // An object is entered only when one comes next. Otherwise the reader is expected to be inside
    // it already, the matching endObject is skipped as well, and the caller closes the object.
    boolean objectNulled = reader.peek() == JsonToken.BEGIN_OBJECT;
    if (objectNulled) {
      reader.beginObject();
    }
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "a":
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.nextName()) {
              case "k":
                anchorPoints = AnimatablePathValueParser.parse(reader, payload);
                break;
              default:
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case "p":
          positions = AnimatablePathValueParser.parseSplitPoint(reader, payload);
          break;
        case "s":
          scales = AnimatableValueParser.parseScale(reader, payload);
          break;
        case "rz":
          // The warning does not skip the value: falling through to r parses rz with the same
          // float parser, and a later r or rz key overwrites the earlier one.
          payload.addWarning("Lottie doesn't support 3D layers.");
          // 3D rotation is read as a plain rotation
        case "r":
          rotations = AnimatableValueParser.parseFloat(reader, payload, false);
          break;
        case "o":
          opacities = AnimatableValueParser.parseInteger(reader, payload);
          break;
        case "so":
          startOpacities = AnimatableValueParser.parseFloat(reader, payload, false);
          break;
        case "eo":
          endOpacities = AnimatableValueParser.parseFloat(reader, payload, false);
          break;
        default:
          reader.skipValue();
      }
    }
    if (objectNulled) {
      reader.endObject();
    }
    // A missing anchor logs a warning and gets a default value. Scale defaults to 1 by 1 and
    // opacity to a default integer value, so the Layer never receives null for these three.
    if (anchorPoints == null) {
      Log.w("LOTTIE", "Layer has no transform property. You may be using an unsupported layer type such as a camera.");
      anchorPoints = new PointAnimatableValue();
    }

    if(scales == null){
      scales = new ScaleKeyframes(new ScaleXY(1.0F, 1.0F));
    }

    if (opacities == null) {
      opacities = new AnimatableIntegerValue();
    }

    return new Layer(anchorPoints, positions, scales, rotations, opacities, startOpacities, endOpacities);
  }
}
