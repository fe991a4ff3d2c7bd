/*
 * Nests a static class with only a private constructor.
 */
package unnamed;

public class Holder {
    public static class PrivateConstructorHolder {
        private PrivateConstructorHolder() {
        }
    }
}
