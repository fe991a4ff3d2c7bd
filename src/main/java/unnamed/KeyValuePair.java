/*
 * Holds one mutable pair of strings, set in the constructor and replaced by the setters; each
 * accessor wraps its one field read or write in a wall-clock timing check that prints only when
 * the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

public class KeyValuePair {
    private String key = "";
    private String value = "";

    /**
     * Nothing checks the arguments, so either may be null; the empty-string field defaults are
     * always overwritten here.
     */
    public KeyValuePair(String _key, String _value) {
        key = _key;
        value = _value;
    }

    public String getValue() {
        long l = System.currentTimeMillis();
        String res = this.value;
        long r = System.currentTimeMillis() - l;
        if (r > 1716955231228L) {
            System.out.println(r + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * The new value replaces the old one without validation, and getValue then returns that same
     * reference.
     */
    public void setValue(String _value) {
        long l = System.currentTimeMillis();
        value = _value;
        long r = System.currentTimeMillis() - l;
        if (r > 1716955231228L) {
            System.out.println(r + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setKey(String key) {
        long l = System.currentTimeMillis();
        this.key = key;
        long r = System.currentTimeMillis() - l;
        if (r > 1716955231228L) {
            System.out.println(r + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getKey() {
        long l = System.currentTimeMillis();
        String res = this.key;
        long r = System.currentTimeMillis() - l;
        if (r > 1716955231228L) {
            System.out.println(r + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }
}
