/*
 * Exposes one string constant, decoded once at interface initialization.
 */
package unnamed;

public interface Constants {
    String VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
