/*
 * Reads the members of one JSON object describing a Lottie repeater and builds a Repeater from
 * them. The caller must have entered the object; the loop consumes name/value pairs until hasNext
 * is false and leaves closing the object to the caller. selectName turns each member name into its
 * index in FIELD_NAMES, and indices 0 to 4 fill the five constructor arguments in order.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PropertyParser {
    private PropertyParser() {
    }

    /**
     * The order of these options fixes the case numbers in parse; reordering them would route
     * values into the wrong constructor arguments.
     */
    private static final JsonReader.Options FIELD_NAMES =
            JsonReader.Options.of("", "", "", "", "");

    public static Repeater parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        String name = null;
        AnimatableFloatValue animatableOpacity = null;
        AnimatableFloatValue animatableX = null;
        AnimatableTransform transform = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            int id = reader.selectName(FIELD_NAMES);
            switch (id) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    animatableOpacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    animatableX = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    transform = AnimatableTransformParser.parse(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;

                // Any other index, including a name not in FIELD_NAMES, has its value skipped so
                // the reader stays aligned on the next name.
                default:
                    reader.skipValue();
            }
        }
        // Members that never appeared leave their argument null, or false for hidden.
        return new Repeater(name, animatableOpacity, animatableX, transform, hidden);
    }
}
