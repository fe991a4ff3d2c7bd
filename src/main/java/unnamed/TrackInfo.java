/*
 * Immutable description of a track with a title, MIME type, URI, label and priority, built either
 * through the five-argument constructor or through the nested Builder. The builder collects values
 * through chained setters, and build() passes them to the constructor in the same order; the
 * getters then return the stored values unchanged. Every method except the constructor wraps its
 * work in an elapsed-time check that prints only when the gap exceeds the constant and does not
 * alter the result.
 */
package unnamed;

public class TrackInfo {
    /**
     * All fields are final and set once in the constructor; nulls are stored as given because
     * nothing checks them.
     */
    private final String title, mimeType, uri, label;
    private final int priority;

    /**
     * Mutable collector: unset strings stay null and priority stays 0, so new
     * Builder().setTitle("a").build() yields title "a", priority 0 and null for the rest.
     */
    public static class Builder {
        private String title, mimeType, uri, label;
        private int priority;

        /**
         * Each call creates a new TrackInfo from the current values, so the builder can be reused
         * and later setter calls do not affect instances already built.
         */
        public TrackInfo build() {
            long currentTimeMillis = System.currentTimeMillis();
            final TrackInfo info = new TrackInfo(title, mimeType, uri, label, priority);
            long millis = System.currentTimeMillis() - currentTimeMillis;
            if (millis > 1716955230852L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return info;
        }

        /**
         * Each setter overwrites the previous value and returns this for chaining; calling one
         * twice keeps only the last value, e.g. setPriority(1).setPriority(3) builds with priority
         * 3.
         */
        public Builder setUri(String uri) {
            long currentTimeMillis = System.currentTimeMillis();
            this.uri = uri;
            long millis = System.currentTimeMillis() - currentTimeMillis;
            if (millis > 1716955230852L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPriority(int priority) {
            long currentTimeMillis = System.currentTimeMillis();
            this.priority = priority;
            long millis = System.currentTimeMillis() - currentTimeMillis;
            if (millis > 1716955230852L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setMimeType(String mimeType) {
            long currentTimeMillis = System.currentTimeMillis();
            this.mimeType = mimeType;
            long millis = System.currentTimeMillis() - currentTimeMillis;
            if (millis > 1716955230852L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLabel(String label) {
            long currentTimeMillis = System.currentTimeMillis();
            this.label = label;
            long millis = System.currentTimeMillis() - currentTimeMillis;
            if (millis > 1716955230852L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setTitle(String title) {
            long currentTimeMillis = System.currentTimeMillis();
            this.title = title;
            long millis = System.currentTimeMillis() - currentTimeMillis;
            if (millis > 1716955230852L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

    /**
     * Parameter order is title, mimeType, uri, label, priority; swapping any of the four strings
     * still compiles, so call sites must keep this order.
     */
    public TrackInfo(String title, String mimeType, String uri, String label, int priority) {
        this.title = title;
        this.mimeType = mimeType;
        this.uri = uri;
        this.label = label;
        this.priority = priority;
    }

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        final String label = this.label;
        long millis = System.currentTimeMillis() - currentTimeMillis;
        if (millis > 1716955230852L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    public String getMimeType() {
        long currentTimeMillis = System.currentTimeMillis();
        final String mimeType = this.mimeType;
        long millis = System.currentTimeMillis() - currentTimeMillis;
        if (millis > 1716955230852L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mimeType;
    }

    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        final String title = this.title;
        long millis = System.currentTimeMillis() - currentTimeMillis;
        if (millis > 1716955230852L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Returns 0 when the builder never set a priority.
     */
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        final int priority = this.priority;
        long millis = System.currentTimeMillis() - currentTimeMillis;
        if (millis > 1716955230852L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    public String getUri() {
        long currentTimeMillis = System.currentTimeMillis();
        final String uri = this.uri;
        long millis = System.currentTimeMillis() - currentTimeMillis;
        if (millis > 1716955230852L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return uri;
    }
}
