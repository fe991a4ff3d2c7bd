/*
 * Reads one gradient-fill object from a Lottie JsonReader, matching each key by its position in
 * FIELD_NAMES and building a GradientFill from the fields found. Missing keys leave null values,
 * except fill type (WINDING), hidden (false) and the gradient color, which gets a one-keyframe
 * default.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

/** 从JSON解析渐变填充。 */
public class GradientFillParser {

  /**
   * Order matters here, because each key's index is its case number in the switch in parse.
   */
  private static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of(
      "",
      "",
      "",
      "",
      "",
      "",
      "",
      ""
  );

  private static final JsonReader.Options CHILD_NAMES = JsonReader.Options.of("", "");

  private GradientFillParser() {}

  public static GradientFill parse(JsonReader reader, CompositionContext composition)
      throws IOException {
    String name = null;
    GradientType gradientType = null;
    AnimatableValue gradientColor = null;
    AnimatableFloat endOpacity = null;
    AnimatableSizeValue startPoint = null;
    AnimatableSizeValue endPoint = null;
    Path.FillType fillType = Path.FillType.WINDING;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // This is reset for each nested object; if the opacity entry comes before the points
          // entry, it is parsed with -1.
          int points = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(CHILD_NAMES)) {
              case 0:
                points = reader.nextInt();
                break;
              case 1:
                endOpacity = AnimatableValueParsers.parseAnimatableFloat(reader, composition, points);
                break;
              default:
                // Unknown keys are skipped by name and value so the reader stays aligned with the
                // next key.
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          gradientColor = AnimatableValueParsers.parseAnimatableValue(reader, composition);
          break;
        case 3:
          // Only 1 means linear; any other number, including 0, gives radial.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = AnimatableValueParsers.parseAnimatableSize(reader, composition);
          break;
        case 5:
          endPoint = AnimatableValueParsers.parseAnimatableSize(reader, composition);
          break;
        case 6:
          // Only 1 means WINDING; any other number selects EVEN_ODD.
          fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // This ensures GradientFill always receives a color value even when the key is absent.
    if (gradientColor == null) {
      gradientColor = new AnimatableValue(Collections.singletonList(
          new Keyframe<>(100)));
    }
    return new GradientFill(name, gradientType, fillType, endOpacity, gradientColor, startPoint,
        endPoint, null, null, hidden);
  }
}
