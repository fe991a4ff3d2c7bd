/*
 * Hands each thread one reusable 1024-char array, created on that thread's first getBuffer call.
 */
package unnamed;

/** A per-thread scratch buffer for the escapers. */
public final class CharBuffers {
    private static final ThreadLocal<char[]> DEST_TL =
            new ThreadLocal<char[]>() {
                @Override
                protected char[] initialValue() {
                    return new char[1024];
                }
            };

    private CharBuffers() {
    }

    /**
     * Gives the same array on every call from one thread, so its contents don't survive the next
     * user.
     */
    public static char[] getBuffer() {
        return DEST_TL.get();
    }
}
