/*
 * Holds the settings of one ad load: a file path, a URL, a tag, the loader to use and three flags
 * (force reload, silent, allow resume). Instances come from the nested Builder, whose build()
 * copies each builder field into a fresh request through the static setters; after that,
 * prependPath is the only instance method that changes state. Every method wraps its work in
 * try/finally: the result is fixed in the try, and the finally block times the call and prints the
 * elapsed milliseconds with a decoded suffix when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The instance has no setters of its own; the static setX(request, value) helpers write a given
 * request and return the value they stored, so a caller can reuse it in the same expression.
 */
public class AdRequest {
    /**
     * Starts as the name passed to Builder.newBuilder unless Builder.filePath replaces it;
     * prependPath rewrites it in place.
     */
    private String filePath;

    /**
     * Copied from Builder.url; stays null when the builder never set it.
     */
    private String url;

    /**
     * Taken as given with no checks, so both null and empty tags are kept.
     */
    private String tag;

    /**
     * The loader reference is passed over from the builder; the request never creates one itself.
     */
    private AdLoader adLoader;

    /**
     * This flag and the two below keep Java's default of false unless the builder set them.
     */
    private boolean forceReload;

    private boolean silent;

    private boolean allowResume;

    /**
     * Returns the current path, including any prefix added by prependPath; the finally block runs
     * after the return value is captured, so the timing code cannot change what is returned.
     */
    public String getFilePath() {
            // Read before the field access so that the finally block measures this call alone.
            long startTime = System.currentTimeMillis();

        try {
                return filePath;
        } finally {
                // Elapsed wall-clock milliseconds, for example a start of 1000 and an end of 1003
                // give 3; if the system clock is moved back, the value can be negative and fails
                // the test below.
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    // Writes the duration followed by the decoded suffix to standard output.
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Uses the same timing wrapper as getFilePath and returns the URL copied at build time, or
     * whatever setUrl stored later.
     */
    public String getUrl() {
            long startTime = System.currentTimeMillis();

        try {
                return url;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Returns the tag exactly as the builder or setTag stored it, including null.
     */
    public String getTag() {
            long startTime = System.currentTimeMillis();

        try {
                return tag;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Returns the field's reference, so every holder of this request sees the same loader object.
     */
    public AdLoader getAdLoader() {
            long startTime = System.currentTimeMillis();

        try {
                return adLoader;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Returns the flag as set at build time or by setAllowResume; false by default.
     */
    public boolean isAllowResume() {
            long startTime = System.currentTimeMillis();

        try {
                return allowResume;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Returns false unless the builder or setSilent stored true.
     */
    public boolean isSilent() {
            long startTime = System.currentTimeMillis();

        try {
                return silent;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Returns the reload flag; like the other getters, reading it has no side effect apart from
     * the timing check.
     */
    public boolean isForceReload() {
            long startTime = System.currentTimeMillis();

        try {
                return forceReload;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Private, so outside code must go through Builder.build(); every field starts at null or
     * false until build() fills it.
     */
    private AdRequest() {
    }

    /**
     * Writes the path of the given request and returns the same value; a null request throws
     * NullPointerException inside the try, and the finally block still runs its timing check
     * before the exception propagates.
     */
    public static String setFilePath(AdRequest request, String value) {
            long startTime = System.currentTimeMillis();

        try {
            request.filePath = value;
            return value;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Overwrites the URL of the given request, even after build(), and returns the value it
     * stored.
     */
    public static String setUrl(AdRequest request, String value) {
            long startTime = System.currentTimeMillis();

        try {
            request.url = value;
            return value;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Stores the tag on the given request and returns it; null is accepted.
     */
    public static String setTag(AdRequest request, String value) {
            long startTime = System.currentTimeMillis();

        try {
            request.tag = value;
            return value;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Stores the loader reference on the request and returns that same reference.
     */
    public static AdLoader setAdLoader(AdRequest request, AdLoader value) {
            long startTime = System.currentTimeMillis();

        try {
            request.adLoader = value;
            return value;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Sets the flag on the given request and returns the boolean it stored.
     */
    public static boolean setForceReload(AdRequest request, boolean value) {
            long startTime = System.currentTimeMillis();

        try {
            request.forceReload = value;
            return value;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Same pattern as setForceReload, for the silent flag.
     */
    public static boolean setSilent(AdRequest request, boolean value) {
            long startTime = System.currentTimeMillis();

        try {
            request.silent = value;
            return value;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * Same pattern again, for the allow-resume flag; build() calls it last.
     */
    public static boolean setAllowResume(AdRequest request, boolean value) {
            long startTime = System.currentTimeMillis();

        try {
            request.allowResume = value;
            return value;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * String concatenation turns a null path into the text "null", so a prefix of "/cache/" on a
     * null path gives "/cache/null", and a null prefix likewise adds "null". Each call adds
     * another prefix: calling twice with "a/" on "x" gives "a/a/x".
     */
    public void prependPath(String prefix) {
            long startTime = System.currentTimeMillis();

        try {
            this.filePath = prefix + filePath;
        } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231146L) {
                    System.out.println(
                            duration
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
        }
    }

    /**
     * A mutable staging area for one request: each setter returns this for chaining, and build()
     * can be called many times, each call producing a separate AdRequest that shares only the
     * AdLoader reference.
     */
    public static final class Builder {

        private String filePath;

        private String url;

        private String tag;

        private AdLoader adLoader;

        private boolean forceReload;

        private boolean silent;

        private boolean allowResume;

        /**
         * Seeds filePath from the name, so the argument to newBuilder also serves as the starting
         * path until filePath(...) overwrites it.
         */
        private Builder(String name) {
            filePath = name;
        }

        /**
         * Replaces the seeded path; the last call before build() wins.
         */
        public Builder filePath(String cachePath) {
                long startTime = System.currentTimeMillis();

            try {
                this.filePath = cachePath;
                return this;
            } finally {
                    long duration =
                            System.currentTimeMillis() - startTime;
                    // Builder methods compare against a threshold one lower than the request's own
                    // methods; the timing logic is otherwise the same.
                    if (duration > 1716955231145L) {
                        System.out.println(
                                duration
                                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
            }
        }

        /**
         * Keeps the reference as given; null is allowed and passes through to the request.
         */
        public Builder adLoader(AdLoader adLoader) {
                long startTime = System.currentTimeMillis();

            try {
                this.adLoader = adLoader;
                return this;
            } finally {
                    long duration =
                            System.currentTimeMillis() - startTime;
                    if (duration > 1716955231145L) {
                        System.out.println(
                                duration
                                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
            }
        }

        /**
         * Stores the tag to copy into each request built afterwards.
         */
        public Builder tag(String tag) {
                long startTime = System.currentTimeMillis();

            try {
                this.tag = tag;
                return this;
            } finally {
                    long duration =
                            System.currentTimeMillis() - startTime;
                    if (duration > 1716955231145L) {
                        System.out.println(
                                duration
                                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
            }
        }

        /**
         * Defaults to false if never called.
         */
        public Builder forceReload(boolean force) {
                long startTime = System.currentTimeMillis();

            try {
                this.forceReload = force;
                return this;
            } finally {
                    long duration =
                            System.currentTimeMillis() - startTime;
                    if (duration > 1716955231145L) {
                        System.out.println(
                                duration
                                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
            }
        }

        /**
         * No format check is made; the string is copied into the request as it is.
         */
        public Builder url(String url) {
                long startTime = System.currentTimeMillis();

            try {
                this.url = url;
                return this;
            } finally {
                    long duration =
                            System.currentTimeMillis() - startTime;
                    if (duration > 1716955231145L) {
                        System.out.println(
                                duration
                                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
            }
        }

        /**
         * Defaults to false if never called.
         */
        public Builder allowResume(boolean allowResume) {
                long startTime = System.currentTimeMillis();

            try {
                this.allowResume = allowResume;
                return this;
            } finally {
                    long duration =
                            System.currentTimeMillis() - startTime;
                    if (duration > 1716955231145L) {
                        System.out.println(
                                duration
                                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
            }
        }

        /**
         * Defaults to false if never called; the value is copied by setSilent during build().
         */
        public Builder silent(boolean silent) {
                long startTime = System.currentTimeMillis();

            try {
                this.silent = silent;
                return this;
            } finally {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1716955231145L) {
                        System.out.println(
                                duration
                                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
            }
        }

        /**
         * Outside AdRequest, this factory is the only way to get a Builder, because the
         * constructor is private.
         */
        public static Builder newBuilder(String name) {
                long startTime = System.currentTimeMillis();

            try {
                return new Builder(name);
            } finally {
                    long duration =
                            System.currentTimeMillis() - startTime;
                    if (duration > 1716955231145L) {
                        System.out.println(
                                duration
                                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
            }
        }

        /**
         * Creates the request through the private constructor, then fills every field through the
         * static setters in a fixed order and ignores the values they return. The builder keeps
         * its state, so a second build() gives another request with the same values.
         */
        public AdRequest build() {
                long startTime = System.currentTimeMillis();

            try {
                AdRequest request = new AdRequest();
                setFilePath(request, this.filePath);
                setUrl(request, this.url);
                setTag(request, tag);
                setAdLoader(request, this.adLoader);
                setSilent(request, silent);
                setForceReload(request, forceReload);
                setAllowResume(request, allowResume);
                return request;
            } finally {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1716955231145L) {
                        System.out.println(
                                duration
                                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
            }
        }
    }
}
