/*
 * Holds one ad request: an id fixed at construction, plus a source controller and weight that
 * callers may change. It also holds four shared string keys, decoded once when the class loads.
 */
package unnamed;

public class AdRequestInfo {
    public final String id;
    public AdLoadController source;
    /**
     * Starts at 0.0 until a caller assigns it.
     */
    public double weight;

    public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdRequestInfo(String id) {
        this.id = id;
    }
}
