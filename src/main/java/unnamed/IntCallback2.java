/*
 * Defines a single-method callback that receives an int, plus static helpers that compose
 * callbacks. One helper runs two callbacks in sequence, and the others route a failure to an
 * optional fallback.
 */
package unnamed;

public interface IntCallback2 {
    void accept(int invocation);

    class IntCallbacks
    {
        private IntCallbacks() {}

        /**
         * The returned callback runs the first callback and then the second with the same value;
         * if the first throws, the second is never reached.
         */
        public static IntCallback2 combine(final IntCallback2 este, final IntCallback2 outro)
        {
            final IntCallback2 one = este;
            final IntCallback2 other = outro;
            return new IntCallback2() {

                @Override
                public void accept(int s) {
                    one.accept(s);
                    other.accept(s);
                }
            };
        }

        /**
         * With no fallback, every throwable from the wrapped call is swallowed.
         */
        public static IntCallback2 wrapSafely(final ThrowingConsumer<Throwable> nonFatalThrowingConsumer)
        {
            return combineSafely(nonFatalThrowingConsumer, (IntCallback2) null);
        }

        /**
         * If the wrapped call throws anything, the same int is passed to fatalConsumer when it is
         * non-null; otherwise the throwable is silently dropped.
         */
        public static IntCallback2 combineSafely(final ThrowingConsumer<Throwable> nonFatalThrowingConsumer, final IntCallback2 fatalConsumer)
        {
            return new IntCallback2() {

                @Override
                public void accept(int s) {
                    try {
                        nonFatalThrowingConsumer.accept(s);
                    } catch (Throwable error) {
                        if (null != fatalConsumer) {
                            fatalConsumer.accept(s);
                        }
                    }
                }
            };
        }
    }
}
