package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MaskParser {
    public static JsonReader.II1i NAMES =
            JsonReader.II1i.II1i(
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

        while (reader.iIIIIil()) {
            switch (reader.il1IlIi11(NAMES)) {
                case 0:
                    name = reader.llli1IiI();
                    break;
                case 1:
                    index = reader.llIliliI1();
                    break;
                case 2:
                    maskPath = AnimatableValueParser.parseShapeValue(reader, composition);
                    break;
                case 3:
                    inverted = reader.llii1i();
                    break;
                default:
                    reader.iIII1l();
            }
        }
        return new MaskData(name, index, maskPath, inverted);
    }
}
