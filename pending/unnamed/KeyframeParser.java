package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {

  public static JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("");

  private KeyframeParser() {}

  /**
   * Reads the keyframes of a property object; a string value is reported as an unsupported
   * expression and yields an empty list.
   */
  public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, CompositionContext composition,
      float scale, KeyframeFactory<T> valueFactory, boolean isDp)
      throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();
    if (reader.peek() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(PROPERTY_NAMES)) {
        case 0:
          if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();

            if (reader.peek() == JsonReader.Token.NUMBER) {
              // For properties in which the static value is an array of numbers.
              keyframes.add(SingleKeyframeParser.parse(reader,composition, scale, valueFactory, false, isDp));
            } else {
              while (reader.hasNext()) {
                keyframes.add(SingleKeyframeParser.parse(reader,composition, scale, valueFactory, true, isDp));
              }
            }
            reader.endArray();
          } else {
            keyframes.add(SingleKeyframeParser.parse(reader,composition, scale, valueFactory, false, isDp));
          }
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    linkKeyframes(keyframes);
    return keyframes;
  }

  public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
    // Sets each keyframe's end frame to the next keyframe's start frame and fills a missing end value
    // from the next keyframe's start value.
    //
    // A last keyframe lacking a start or end value is dropped unless it is the only one.
    int size = keyframes.size();
    if (size == 0) {
      return;
    }
    for (int i = 0; i < size - 1; i++) {
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> nextKeyframe = keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;

        if (keyframe instanceof PathKeyframe) {
          ((PathKeyframe) keyframe).rebuildPath();
        }
      }
    }
    Keyframe<T> keyframe = keyframes.get(size - 1);
    if ((keyframe.startValue == null || keyframe.endValue == null) && keyframes.size() > 1) {
      keyframes.remove(keyframe);
    }
  }
}
