package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class JsonAdParser {
    private static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("", "", "");

    @Nullable
    public static NamedFloatProperty parse(JsonReader reader, ParseContext composition) throws IOException {
        String name = null;
        AnimatableFloatValue value = null;
        boolean hidden = false;
        while (reader.iIIIIil()) {
            int selectName = reader.il1IlIi11(FIELD_NAMES);
            switch (selectName) {
                case 0:
                    name = reader.llli1IiI();
                    break;
                case 1:
                    value = AnimatableValueParsers.IIIi(reader, composition, true);
                    break;
                case 2:
                    hidden = reader.llii1i();
                    break;
                default:
                    reader.iIII1l();
                    break;
            }
        }
        return hidden ? null : new NamedFloatProperty(name, value);
    }

    private JsonAdParser() {
    }
}
