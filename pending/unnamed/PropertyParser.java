package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PropertyParser {
    private PropertyParser() {
    }

    private static final JsonReader.Options FIELD_NAMES =
            JsonReader.Options.of("", "", "", "", "");

    public static ParsedProperty parse(JsonReader reader, CompositionContext composition)
            throws IOException {
        String name = null;
        AnimatableFloatValue animatableOpacity = null;
        AnimatableFloatValue animatableX = null;
        AnimatableTransform transform = null;
        boolean hidden = false;

        while (reader.iIIIIil()) {
            int id = reader.il1IlIi11(FIELD_NAMES);
            switch (id) {
                case 0:
                    name = reader.llli1IiI();
                    break;
                case 1:
                    animatableOpacity = AnimatableValueParsers.parseFloat(reader, composition, false);
                    break;
                case 2:
                    animatableX = AnimatableValueParsers.parseFloat(reader, composition, false);
                    break;
                case 3:
                    transform = TransformParser.parse(reader, composition);
                    break;
                case 4:
                    hidden = reader.llii1i();
                    break;

                default:
                    reader.iIII1l();
            }
        }
        return new ParsedProperty(name, animatableOpacity, animatableX, transform, hidden);
    }
}
