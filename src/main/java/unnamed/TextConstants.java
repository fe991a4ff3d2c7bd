/*
 * Exposes one string constant, decoded once when the nested interface is initialized.
 */
package unnamed;

public interface TextConstants {
    interface Constants {
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
