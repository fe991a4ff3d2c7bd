/*
 * Mutable box for one long that callers read and write directly.
 */
package unnamed;

public final class ReadBuffer {
    public long value;
}
