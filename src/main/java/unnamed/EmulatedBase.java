/*
 * Empty abstract base marked with Guava's GWT-compatible emulated annotation.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class EmulatedBase {
}
