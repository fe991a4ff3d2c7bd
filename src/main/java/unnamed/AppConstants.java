/*
 * Holds one shared label string, which is decoded once when the nested interface is initialized.
 */
package unnamed;

public interface AppConstants {

    interface Strings {
        String LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
