/*
 * Reads a Lottie merge-paths object into a MergePaths; the reader must already be positioned
 * inside that object.
 */
package unnamed;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class MergePathsParser {

  private static final JsonReader.Options PROPERTY_NAMES =
      JsonReader.Options.of("", "mm", "");

  private MergePathsParser() {}

  /**
   * Loops over the remaining keys of the current object, which the caller opens and closes.
   * selectName gives the key's index in PROPERTY_NAMES, and unmatched keys are skipped together
   * with their values. A missing key leaves name and mode null and hidden false.
   */
  public static MergePaths parse(JsonReader reader) throws IOException {
    String name = null;
    MergePaths.MergePathsMode mode = null;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(PROPERTY_NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // The integer id is mapped to a mode through forId.
          mode = MergePaths.MergePathsMode.forId(reader.nextInt());
          break;
        case 2:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    return new MergePaths(name, mode, hidden);
  }
}
