/*
 * Holds one string constant, decoded when Strings is first initialized.
 */
package unnamed;

public interface StringConstants4 {

    interface Strings {
        String TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
