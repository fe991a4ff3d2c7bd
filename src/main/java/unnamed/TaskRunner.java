/*
 * Immutable record of a name, path, category, size, token and count, filled in through its Builder
 * and read through its getters. Every getter and every Builder method reads the clock before and
 * after its single read or assignment. It prints the difference together with decoded text only
 * when that difference exceeds a fixed long constant, and the returned value never depends on this
 * check. The Builder setters return the same Builder so calls can be chained, and build copies the
 * current values into a new TaskRunner.
 */
package unnamed;

public class TaskRunner {

    /**
     * These fields are set only by the private constructor, so a built TaskRunner never changes.
     */
    private final String name;
    private final String path;
    private final String category;
    private final int size;
    private final String token;
    private final int count;

    /**
     * Returns count. The timing around the read only decides whether a line is printed.
     */
    public int getCount() {
        int result;

        long startTime = System.currentTimeMillis();
        result = count;
        long endTime = System.currentTimeMillis();

        long delta = endTime - startTime;
        // The print happens only when the elapsed milliseconds exceed this constant; otherwise the
        // method simply returns.
        if (delta > 1716955230853L) {
            System.out.println(delta
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * Returns the token set by randomizeToken or randomizeSecret, or null if neither was called
     * before build.
     */
    public String getToken() {
        String result;

        long startTime = System.currentTimeMillis();
        result = token;
        long endTime = System.currentTimeMillis();

        long delta = endTime - startTime;
        if (delta > 1716955230853L) {
            System.out.println(delta
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * Unlike the other getters, the clock is read twice with nothing in between and path is
     * returned afterwards. The result is the same field either way.
     */
    public String getPath() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();

        long delta = endTime - startTime;
        if (delta > 1716955230853L) {
            System.out.println(delta
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return path;
    }

    /**
     * Returns 0 if setSize was never called before build.
     */
    public int getSize() {
        int result;

        long startTime = System.currentTimeMillis();
        result = size;
        long endTime = System.currentTimeMillis();

        long delta = endTime - startTime;
        if (delta > 1716955230853L) {
            System.out.println(delta
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * Returns null if setCategory was never called before build.
     */
    public String getCategory() {
        String result;

        long startTime = System.currentTimeMillis();
        result = category;
        long endTime = System.currentTimeMillis();

        long delta = endTime - startTime;
        if (delta > 1716955230853L) {
            System.out.println(delta
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * Returns null if setName was never called before build.
     */
    public String getName() {
        String result;

        long startTime = System.currentTimeMillis();
        result = name;
        long endTime = System.currentTimeMillis();

        long delta = endTime - startTime;
        if (delta > 1716955230853L) {
            System.out.println(delta
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    /**
     * The constructor is private, so instances can only come from Builder.build.
     */
    private TaskRunner(
            String name,
            String path,
            String category,
            int size,
            String token,
            int count) {
        this.name = name;
        this.path = path;
        this.category = category;
        this.size = size;
        this.token = token;
        this.count = count;
    }

    /**
     * Collects field values until build is called. Any string left unset stays null, and any int
     * left unset stays 0.
     */
    public static class Builder {
        private String name;
        private String path;
        private String category;
        private int size;
        private String token;
        private int count;

        /**
         * Copies the current values, so changing the Builder afterwards does not affect a
         * TaskRunner already built. Calling build again produces another independent instance.
         */
        public TaskRunner build() {
            long startTime = System.currentTimeMillis();
            TaskRunner result =
                    new TaskRunner(
                            name,
                            path,
                            category,
                            size,
                            token,
                            count);
            long endTime = System.currentTimeMillis();

            long delta = endTime - startTime;
            if (delta > 1716955230852L) {
                System.out.println(delta
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return result;
        }

        public Builder setName(String name) {
            long startTime = System.currentTimeMillis();
            this.name = name;
            long endTime = System.currentTimeMillis();

            long delta = endTime - startTime;
            if (delta > 1716955230852L) {
                System.out.println(delta
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return this;
        }

        /**
         * Sets the token from decoded text instead of a value supplied by the caller.
         */
        public Builder randomizeToken() {
            long startTime = System.currentTimeMillis();
            this.token = StringDecoder.decode(new byte[] {}, new byte[] {});
            long endTime = System.currentTimeMillis();

            long delta = endTime - startTime;
            if (delta > 1716955230852L) {
                System.out.println(delta
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return this;
        }

        /**
         * Writes the same token field as randomizeToken, so whichever of the two methods runs last
         * decides the token.
         */
        public Builder randomizeSecret() {
            long startTime = System.currentTimeMillis();
            token = StringDecoder.decode(new byte[] {}, new byte[] {});
            long endTime = System.currentTimeMillis();

            long delta = endTime - startTime;
            if (delta > 1716955230852L) {
                System.out.println(delta
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return this;
        }

        /**
         * Calling this again replaces the earlier category, and build uses only the last value
         * set.
         */
        public Builder setCategory(String category) {
            long startTime = System.currentTimeMillis();
            this.category = category;
            long endTime = System.currentTimeMillis();

            long delta = endTime - startTime;
            if (delta > 1716955230852L) {
                System.out.println(delta
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return this;
        }

        /**
         * Passing null is kept as is, and getPath then returns null.
         */
        public Builder setPath(String path) {
            long startTime = System.currentTimeMillis();
            this.path = path;
            long endTime = System.currentTimeMillis();

            long delta = endTime - startTime;
            if (delta > 1716955230852L) {
                System.out.println(delta
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return this;
        }

        /**
         * Any int is stored unchecked, including zero and negative values.
         */
        public Builder setCount(int count) {
            long startTime = System.currentTimeMillis();
            this.count = count;
            long endTime = System.currentTimeMillis();

            long delta = endTime - startTime;
            if (delta > 1716955230852L) {
                System.out.println(delta
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return this;
        }

        /**
         * Like setCount, this stores any int unchecked; leaving it unset gives size 0.
         */
        public Builder setSize(int size) {
            long startTime = System.currentTimeMillis();
            this.size = size;
            long endTime = System.currentTimeMillis();

            long delta = endTime - startTime;
            if (delta > 1716955230852L) {
                System.out.println(delta
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return this;
        }
    }
}
