/*
 * Supplies one long value on each call.
 */
package unnamed;

public interface LongSupplier {
    long getAsLong();
}
