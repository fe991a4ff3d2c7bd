/*
 * A final class that cannot be instantiated and has no members.
 */
package unnamed;

public final class AppUtils2 {
    private AppUtils2() {
    }
}
