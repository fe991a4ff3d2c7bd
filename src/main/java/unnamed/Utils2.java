/*
 * Final holder class with only a private constructor, so it cannot be created or extended.
 */
package unnamed;

public final class Utils2 {

    private Utils2 () {
    }

}
