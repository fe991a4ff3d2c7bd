/*
 * Reads one mask object from a JSON stream into a MaskData, filling name, index, shape path and
 * inverted flag from keys matched against a fixed option table; the reader must already be inside
 * the object, since parse only loops while hasNext is true.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MaskParser {
    public static JsonReader.Options NAMES =
            JsonReader.Options.of(
                    "",
                    "",
                    "",
                    "");

    private MaskParser() {
    }

    public static MaskData parse(JsonReader reader, CompositionContext composition) throws IOException {
        int index = 0;
        String name = null;
        AnimatableShapeValue maskPath = null;
        boolean inverted = false;

        while (reader.hasNext()) {
            // selectName gives the matched key's position in NAMES, so case numbers follow option
            // order; unmatched keys yield -1 and their values are skipped.
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    index = reader.nextInt();
                    break;
                case 2:
                    maskPath = AnimatableValueParser.parseShapeValue(reader, composition);
                    break;
                case 3:
                    inverted = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }
        // Absent keys keep their defaults: index 0, null name and path, not inverted.
        return new MaskData(name, index, maskPath, inverted);
    }
}
