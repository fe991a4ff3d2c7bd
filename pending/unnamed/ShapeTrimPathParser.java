package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeTrimPathParser {
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "", "", "",
      "", "",
      "");

  private ShapeTrimPathParser() {
  }

  public static ShapeTrimPath parse(JsonReader reader, CompositionContext composition)
      throws IOException {
    String name = null;
    ShapeTrimPath.Type type = null;
    AnimatableFloatValue start = null;
    AnimatableFloatValue end = null;
    AnimatableFloatValue offset = null;
    boolean hidden = false;

    while (reader.iIIIIil()) {
      switch (reader.il1IlIi11(NAMES)) {
        case 0:
          start = AnimatableValueParsers.parseAnimatableFloat(reader, composition, false);
          break;
        case 1:
          end = AnimatableValueParsers.parseAnimatableFloat(reader, composition, false);
          break;
        case 2:
          offset = AnimatableValueParsers.parseAnimatableFloat(reader, composition, false);
          break;
        case 3:
          name = reader.llli1IiI();
          break;
        case 4:
          type = ShapeTrimPath.Type.forId(reader.llIliliI1());
          break;
        case 5:
          hidden = reader.llii1i();
          break;
        default:
          reader.iIII1l();
      }
    }

    return new ShapeTrimPath(name, type, start, end, offset, hidden);
  }
}
