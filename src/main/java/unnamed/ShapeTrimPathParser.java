/*
 * Turns one trim-path JSON object from Lottie's JsonReader into a ShapeTrimPath. selectName
 * returns the position of a field name in NAMES, so the order of NAMES fixes the case numbers.
 * Cases 0 to 2 hold animatable floats, case 3 the name, case 4 a type id resolved by forId, and
 * case 5 the hidden flag. Fields that are absent stay null or false. The caller must have already
 * entered the object.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeTrimPathParser {
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "", "", "",
      "", "",
      "");

  /**
   * The parser has only static use and is never instantiated.
   */
  private ShapeTrimPathParser() {
  }

  public static ShapeTrimPath parse(JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    ShapeTrimPath.Type type = null;
    AnimatableFloatValue start = null;
    AnimatableFloatValue end = null;
    AnimatableFloatValue offset = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          start = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 1:
          end = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 2:
          offset = AnimatableValueParser.parseFloat(reader, composition, false);
          break;
        case 3:
          name = reader.nextString();
          break;
        case 4:
          type = ShapeTrimPath.Type.forId(reader.nextInt());
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          // Skipping an unknown field's value keeps the reader in step, so the next selectName
          // reads a field name.
          reader.skipValue();
      }
    }

    return new ShapeTrimPath(name, type, start, end, offset, hidden);
  }
}
