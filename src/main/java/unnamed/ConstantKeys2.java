/*
 * Holds three string keys, each decoded once when the interface is initialized.
 */
package unnamed;

public interface ConstantKeys2 {
    String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String thirdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
