/*
 * Reads one shape-fill object from a Lottie JSON stream into a ShapeFill. Each field name is
 * matched against a fixed options table, and the matched index picks the value parser. Unknown
 * names are skipped. Fields that are absent keep their defaults: fill type 1, not enabled, not
 * hidden, and full opacity.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

public class ShapeFillParser {

  /**
   * The order of these entries is the contract with the switch below: selectName returns the
   * entry's index, so index 3 ("fillEnabled") lands in case 3.
   */
  private static final JsonReader.Options fieldNames =
      JsonReader.Options.of("", "", "", "fillEnabled", "", "");

  private ShapeFillParser() {
  }

  public static ShapeFill parse(
      JsonReader reader, CompositionContext compoImport)
      throws IOException {
    String name = null;
    int fillTypeInt = 1;
    Shape color = null;
    AnimatableValue opacity = null;
    boolean fillEnabled = false;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(fieldNames)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableValueParsers.parseColor(reader, compoImport);
          break;
        case 2:
          opacity = AnimatableValueParsers.parseInteger(reader, compoImport);
          break;
        case 3:
          fillEnabled = reader.nextBoolean();
          break;
        case 4:
          fillTypeInt = reader.nextInt();
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        // Unmatched names and their values must both be skipped, or the reader would be left
        // mid-object.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // With no opacity field, a single static keyframe of 100 stands in for it, so ShapeFill always
    // receives a non-null opacity.
    if (opacity == null) {
      opacity =
          new AnimatableValue(
              Collections.singletonList(new Keyframe<>(100)));
    }

    // Only the value 1 gives WINDING; any other number, for example 2, gives EVEN_ODD.
    Path.FillType fillType = fillTypeInt == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;

    return new ShapeFill(name, fillEnabled, fillType, color, opacity, hidden);
  }
}
