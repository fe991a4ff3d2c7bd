/*
 * Tests a long value; Util adds negation.
 */
package unnamed;

public interface LongPredicate {
    boolean test(long value);

    final class Util {
        private Util() {
        }

        /**
         * The returned predicate calls the given one on each test and flips its answer.
         */
        public static LongPredicate negate(final LongPredicate predicate) {
            return new LongPredicate() {
                @Override
                public boolean test(long value) {
                    return !predicate.test(value);
                }
            };
        }
    }
}
