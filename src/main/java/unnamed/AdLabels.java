/*
 * Four shared label constants, each computed once by StringDecoder when the interface is
 * initialised.
 */
package unnamed;

public interface AdLabels {

    String primaryLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
    String secondaryLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
    String tertiaryLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
    String quaternaryLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
}
