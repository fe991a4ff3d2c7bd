/*
 * Reads one JSON object from a Lottie JsonReader into a NamedFloatProperty holding a name and an
 * animatable float value. Fields are matched by their position in a three-name option table, and
 * any other field is skipped. An object whose third field is true yields null instead of a
 * property.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class JsonAdParser {
    /**
     * The index of each entry fixes the branch in parse: 0 for the name, 1 for the value and 2 for
     * the hidden flag.
     */
    private static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("", "", "");

    @Nullable
    public static NamedFloatProperty parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        AnimatableFloatValue value = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            int selectName = reader.selectName(FIELD_NAMES);
            // selectName gives -1 for unmatched names, which the default branch skips together
            // with their value. A field missing from the JSON leaves its null or false initial
            // value.
            switch (selectName) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    value = AnimatableValueParser.parseFloat(reader, composition, true);
                    break;
                case 2:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        // A later duplicate field overwrites an earlier one, so the last value read decides the
        // name, value and hidden flag.
        return hidden ? null : new NamedFloatProperty(name, value);
    }

    private JsonAdParser() {
    }
}
