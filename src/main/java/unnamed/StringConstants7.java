/*
 * Two string constants, each decoded once when the interface initializes.
 */
package unnamed;

public interface StringConstants7 {
    String FIRST_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SECOND_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
