/*
 * Holds four fields that may each be null, with one getter and one setter per field. Each accessor
 * reads the clock, touches its field, reads the clock again and compares the difference with a
 * threshold built from the second reading. The comparison never changes the value that is stored
 * or returned.
 */
package unnamed;

/**
 * Simple value holder. Each accessor measures its own run time and prints it only past a
 * threshold that is never reached in practice.
 */
public class AccountInfo {
    private String label;
    private String path;
    /**
     * Boxed, so it can hold null; getLevel returns it without unboxing.
     */
    private Integer level;
    private String tag;

    public String getLabel() {
        long before = System.currentTimeMillis();
        // The field is read between the two clock readings, so the measured span covers only this
        // single read.
        String accountLabel = this.label;
        long now = System.currentTimeMillis();
        long runTime = now - before;
        // now - now cancels to zero, so the bound is just the literal, whatever the clock reads;
        // runTime is in milliseconds.
        if (runTime > now - now + 1716955230858L) {
            // Output is runTime concatenated with whatever StringDecoder.decode returns for two
            // empty arrays.
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return accountLabel;
    }

    public void setTag(String tag) {
        long before = System.currentTimeMillis();
        // The assignment sits between the two clock readings, as the read does in each getter.
        this.tag = tag;
        long now = System.currentTimeMillis();
        long runTime = now - before;
        // The same fixed-literal comparison as in the getters; passing the test only prints and
        // never changes the field.
        if (runTime > now - now + 1716955230858L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLevel(Integer level) {
        long before = System.currentTimeMillis();
        this.level = level;
        long now = System.currentTimeMillis();
        long runTime = now - before;
        if (runTime > now - now + 1716955230858L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPath(String path) {
        long before = System.currentTimeMillis();
        this.path = path;
        long now = System.currentTimeMillis();
        long runTime = now - before;
        if (runTime > now - now + 1716955230858L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPath() {
        long before = System.currentTimeMillis();
        String accountPath = this.path;
        long now = System.currentTimeMillis();
        long runTime = now - before;
        if (runTime > now - now + 1716955230858L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return accountPath;
    }

    public Integer getLevel() {
        long before = System.currentTimeMillis();
        Integer accountLevel = this.level;
        long now = System.currentTimeMillis();
        long runTime = now - before;
        if (runTime > now - now + 1716955230858L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return accountLevel;
    }

    public String getTag() {
        long before = System.currentTimeMillis();
        String accountTag = this.tag;
        long now = System.currentTimeMillis();
        long runTime = now - before;
        if (runTime > now - now + 1716955230858L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return accountTag;
    }

    public void setLabel(String label) {
        long before = System.currentTimeMillis();
        this.label = label;
        long now = System.currentTimeMillis();
        long runTime = now - before;
        if (runTime > now - now + 1716955230858L) {
            System.out.println(runTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
