/*
 * Supplies the next int on each call, with no end signal.
 */
package unnamed;

public interface IntGenerator {
    int next();
}
