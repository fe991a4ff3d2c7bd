/*
 * An int test plus a helper that flips one. negate(p) is true exactly where p is false, e.g. for p
 * = value > 0 it gives true for 0 and -3.
 */
package unnamed;

public interface Predicate2 {
    boolean test(int value);

    final class Util {
        private Util() {
        }

        public static Predicate2 negate(final Predicate2 predicate) {
            return new Predicate2() {
                @Override
                public boolean test(int value) {
                    return !predicate.test(value);
                }
            };
        }
    }
}
