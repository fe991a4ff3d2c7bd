/*
 * Reads a layer transform from a JSON stream into an AnimatableTransform. The fields may be
 * wrapped in their own object or be the remaining entries of an object the caller already opened.
 * parse walks the names once, sends each matched key index to the matching value parser and skips
 * unknown keys. It then passes each collected property through a small static predicate that turns
 * neutral values into null. Anchor, position, rotation, scale, skew and skew angle are dropped
 * when static and neutral, while the three opacity properties are kept as parsed.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TransformParser {
  private TransformParser() {
  }

  /**
   * Key order matters: the index selectName returns for each entry picks the case in parse, so
   * reordering these ten names reassigns fields.
   */
  private static final JsonReader.Options NAMES =
      JsonReader.Options.of("", "", "", "", "", "", "", "", "", "");

  /**
   * The only name read inside the nested anchor object; any other key there is skipped with its
   * value.
   */
  private static final JsonReader.Options NAME_SHORT = JsonReader.Options.of("");

  public static AnimatableTransform parse(JsonReader reader, ParseContext context)
      throws IOException {
    PositionAnimatable anchorPoint = null;
    AnimatablePointValue<PointF, PointF> position = null;
    ScaleAnimatable scale = null;
    AnimatableFloatValue rotation = null;
    AnimatableIntegerValue opacity = null;
    AnimatableFloatValue startOpacity = null;
    AnimatableFloatValue endOpacity = null;
    AnimatableFloatValue skew = null;
    AnimatableFloatValue skewAngle = null;

    // The braces are consumed only when the transform arrives as its own object; otherwise the
    // loop reads the caller's open object, and the matching endObject below is skipped as well.
    boolean animated = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    if (animated) {
      reader.beginObject();
    }
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(NAME_SHORT)) {
              case 0:
                anchorPoint = PointValueParser.parseAnimatablePosition(reader, context);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 1:
          position = PointValueParser.parseAnimatablePointValue(reader, context);
          break;
        case 2:
          scale = AnimatableValueParsers.parseScale(reader, context);
          break;
        // Index 3 logs a warning and then falls through, so it is parsed exactly like index 4 and
        // overwrites any rotation read earlier.
        case 3:
          context.addWarning(
              "Lottie doesn't support 3D layers.");
          // fallthrough
        case 4:
          rotation =
              AnimatableValueParsers.parseFloat(reader, context, false);
          // Guarantees a usable first keyframe: an empty list, or a first keyframe with a null
          // start value, gets a keyframe with start and end 0 spanning frame 0 to the frame rate,
          // e.g. frames 0 to 30 at 30 fps.
          if (rotation.getKeyframes().isEmpty()) {
            rotation.getKeyframes().add(
                new Keyframe<>(context, 0f, 0f, null, 0f, (float) context.getFrameRate()));
          } else if (rotation.getKeyframes().get(0).startValue == null) {
            rotation.getKeyframes().set(
                0, new Keyframe<>(context, 0f, 0f, null, 0f, (float) context.getFrameRate()));
          }
          break;
        case 5:
          opacity = AnimatableValueParsers.parseInteger(reader, context);
          break;
        case 6:
          startOpacity = AnimatableValueParsers.parseFloat(reader, context, false);
          break;
        case 7:
          endOpacity = AnimatableValueParsers.parseFloat(reader, context, false);
          break;
        case 8:
          skew = AnimatableValueParsers.parseFloat(reader, context, false);
          break;
        case 9:
          skewAngle = AnimatableValueParsers.parseFloat(reader, context, false);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    if (animated) {
      reader.endObject();
    }

    // Neutral values are nulled so the transform keeps only properties that change something; e.g.
    // a static scale of (1,1) or a static rotation of 0 becomes null.
    if (isZeroPosition(anchorPoint)) {
      anchorPoint = null;
    }
    if (isZeroPoint(position)) {
      position = null;
    }
    if (isZeroRotation(rotation)) {
      rotation = null;
    }
    if (isDefaultScale(scale)) {
      scale = null;
    }
    if (isZeroScale(skew)) {
      skew = null;
    }
    // skewAngle uses the zero-float predicate, so a static value of 0 is dropped.
    if (isZeroOpacity(skewAngle)) {
      skewAngle = null;
    }
    return new AnimatableTransform(anchorPoint, position, scale, rotation, opacity, startOpacity,
        endOpacity, skew, skewAngle);
  }

  private static boolean isZeroPosition(PositionAnimatable position) {
    // && binds tighter than ||, so a null anchor returns true before any keyframe is read;
    // otherwise only a static anchor starting at (0,0) counts as zero.
    return position == null || position.isStatic() && position.getKeyframes().get(0).startValue.equals(0f,0f);
  }

  private static boolean isZeroRotation(AnimatableFloatValue rotation) {
    return rotation == null || (rotation.isStatic() && rotation.getKeyframes().get(0).startValue == 0f);
  }

  private static boolean isZeroScale(AnimatableFloatValue scale) {
    return scale == null || (scale.isStatic() && scale.getKeyframes().get(0).startValue == 0f);
  }

  private static boolean isDefaultScale(ScaleAnimatable scale) {
    return scale == null || (scale.isStatic() && scale.getKeyframes().get(0).startValue.equals(1f, 1f));
  }

  private static boolean isZeroPoint(AnimatablePointValue<PointF, PointF> position) {
    // Path-based positions never count as zero, even when they are static at the origin.
    return position == null || (!(position instanceof PathAnimatable) && position.isStatic() && position.getKeyframes().get(0).startValue.equals(0f, 0f));
  }

  private static boolean isZeroOpacity(AnimatableFloatValue opacity) {
    return opacity == null || (opacity.isStatic() && opacity.getKeyframes().get(0).startValue == 0f);
  }

}
