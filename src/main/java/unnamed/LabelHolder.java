/*
 * Exposes one shared constant, produced once by StringDecoder.decode from two byte arrays.
 */
package unnamed;

public interface LabelHolder {
    String label = StringDecoder.decode(new byte[]{}, new byte[]{});
}
