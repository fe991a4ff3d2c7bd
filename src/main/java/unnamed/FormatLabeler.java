/*
 * Declares one method that turns a Format into a label string.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

public interface FormatLabeler {

    String formatLabel(Format format);

}
