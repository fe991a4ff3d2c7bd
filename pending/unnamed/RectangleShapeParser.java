/*
 * Parses one rectangle shape from a JSON object whose fields the reader is already positioned
 * inside, reading until the object has no more names. Each recognized name is matched by its
 * position in NAMES, and its value goes to the matching parser or reader call. Any field that
 * never appears keeps its starting value (null, or false for hidden) when the RectangleShape is
 * built.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Helper class for rectangle shape data.
 */
public class RectangleShapeParser {

  /**
   * Order matters: selectName returns the index of the matched entry, and the switch cases 0 to 4
   * depend on this exact order.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "", "", "", "", "");

  private RectangleShapeParser() {
  }

  public static RectangleShape parse(
      JsonReader reader, CompositionContext compositionContext)
      throws IOException {
    String name = null;
    AnimatableValue<PointF, PointF> point = null;
    AnimatableSizeValue size = null;
    AnimatableFloatValue cornerRadius = null;
    boolean hidden = false;

    // Loops over the remaining names of the current object, so the caller must have already
    // entered it; an empty object yields a shape with every field at its default.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          point = PointValueParser.parsePointValue(reader, compositionContext);
          break;
        case 2:
          size = AnimatableValueParsers.parseSizeValue(reader, compositionContext);
          break;
        case 3:
          cornerRadius = AnimatableValueParsers.parseFloatValue(reader, compositionContext);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
          // Names not in NAMES give an index outside 0 to 4, so their values, nested ones
          // included, are skipped and the loop keeps its place.
          default:
            reader.skipValue();
      }
    }
    return new RectangleShape(name, point, size, cornerRadius, hidden);
  }
}
