/*
 * Mutable pair: a timeout switch and the timeout length in milliseconds.
 */
package unnamed;

public class AdTimeoutOptions {
    public boolean enabled;
    public long timeoutMillis;
}
