/*
 * Reads one animatable value out of a JSON object whose opening brace the caller has already
 * consumed. parseList scans that object's names and, for the name at index 0 of NAME_OPTIONS,
 * walks an array of objects through parseItem. It skips every other name together with its value.
 * Each array entry yields either a value or null, and the last non-null entry wins.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class JsonParsers {
    private static final JsonReader.Options NAME_OPTIONS = JsonReader.Options.of("");
    private static final JsonReader.Options KEY_OPTIONS = JsonReader.Options.of("", "");

    @Nullable
    private static AnimatableValue parseItem(JsonReader reader, CompositionContext composition) throws IOException {
        reader.beginObject();
        boolean hidden = false;
        AnimatableValue animation = null;

        while (reader.hasNext()) {
            switch (reader.selectName(KEY_OPTIONS)) {
                case 0:
                    hidden = reader.nextInt() == 0;
                    break;
                case 1:
                    if (hidden) {
                        animation = new AnimatableValue(AnimatableValueParsers.parse(reader, composition));
                    } else {
                        reader.skipValue();
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();

        return animation;
    }

    @Nullable
    public static AnimatableValue parseList(JsonReader reader, CompositionContext composition) throws IOException {
        AnimatableValue animation = null;

        while (reader.hasNext()) {
            switch (reader.selectName(NAME_OPTIONS)) {
                case 0:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AnimatableValue a = parseItem(reader, composition);
                        if (a != null) {
                            animation = a;
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        return animation;
    }
}
