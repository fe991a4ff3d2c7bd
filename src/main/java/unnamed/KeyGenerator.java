/*
 * Single-method contract that turns a source string into a generated key string.
 */
package unnamed;

public interface KeyGenerator {
    String generate(String source);
}
