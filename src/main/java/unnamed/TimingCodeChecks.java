/*
 * Boolean checks on the channel name from AppInitializer2. They compare it with values from
 * AppInitializer2.getConfig() or with a decoded constant, or parse it as an int and test it
 * against fixed code groups. The nested TimingChecks class combines outer checks;
 * checkNestedPrimary calls checkConfigEqualsPrimary and then checkCodeRange. Each method times
 * itself and prints the interval only past the large constant it is compared with.
 */
package unnamed;

public class TimingCodeChecks {
    public static class TimingChecks {
        /**
         * Returns true on every call; only the timing and the guarded print run.
         */
        public static boolean checkElapsedOnly() {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231307L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            }
            return true;
        }

        public static boolean checkNestedPrimary() {
            long start = System.currentTimeMillis();
            // The parsed value is discarded, so this block only swallows a parse exception and
            // does not change the result.
            String c = AppInitializer2.getChannelName();
            try {
                Integer.parseInt(c);
            } catch (Exception ey) {
                // ignore parse
            }
            // Decision table: a channel equal to getTargetUrl gives true; otherwise a code
            // accepted by checkCodeRange gives false and any other channel gives true. Example: a
            // channel "98" that differs from the target gives false, while "abc" gives true
            // because it parses to 0.
            if (TimingCodeChecks.checkConfigEqualsPrimary()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955231307L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
                }
                return true;
            } else {
                if (TimingCodeChecks.checkCodeRange()) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1716955231307L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                    }
                    return false;
                } else {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1716955231307L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                    }
                    return true;
                }
            }
        }

        public static boolean checkNestedSecondary() {
            long start = System.currentTimeMillis();
            String c = AppInitializer2.getChannelName();
            // True when the channel equals either getTargetUrl or the decoded string; equals is
            // called on the channel, so it must not be null.
            if (c.equals(AppInitializer2.getConfig().getTargetUrl())
                || c.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955231307L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
                }
                return true;
            } else {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955231307L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
                }
                return false;
            }
        }

        public static boolean checkNestedTertiary() {
            long start = System.currentTimeMillis();
            String c = AppInitializer2.getChannelName();
            AdConfig2 cfg = AppInitializer2.getConfig();
            // Like checkNestedSecondary but matches getFallbackText in place of the decoded
            // string; getConfig is read once into cfg for both comparisons.
            if (c.equals(cfg.getFallbackText()) || c.equals(cfg.getTargetUrl())) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955231307L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
                }
                return true;
            } else {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955231307L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
                }
                return false;
            }
        }
    }

    /**
     * Parses the channel name as a decimal int and accepts three groups of codes.
     */
    public static boolean checkCodeRange() {
        long start = System.currentTimeMillis();
        String channel = AppInitializer2.getChannelName();
        // Stays 0 when parsing fails, e.g. for "abc" or " 70" with a leading space, and 0 is in no
        // accepted group, so such channels give false.
        int code = 0;
        try {
            code = Integer.parseInt(channel);
        } catch (Exception e) {
            // ignore parse
        }
        // Inclusive range: "61" and "72" both pass, "73" does not.
        if (code >= 61 && code <= 72) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231307L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            }
            return true;
        }
        // Second inclusive range, 97 through 100.
        if (code >= 97 && code <= 100) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231307L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            }
            return true;
        }
        // Three single codes outside both ranges.
        if (code == 45 || code == 95 || code == 104) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231307L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231307L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                new byte[] {}));
        }
        return false;
    }

    /**
     * True only for an exact, case-sensitive match between channel name and getTargetUrl.
     */
    public static boolean checkConfigEqualsPrimary() {
        long start = System.currentTimeMillis();
        if (AppInitializer2.getChannelName().equals(AppInitializer2.getConfig()
            .getTargetUrl())) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231307L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231307L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                new byte[] {}));
        }
        return false;
    }

    /**
     * Same exact-match test against getFallbackText.
     */
    public static boolean checkConfigEqualsSecondary() {
        long start = System.currentTimeMillis();
        if (AppInitializer2.getChannelName().equals(AppInitializer2.getConfig()
            .getFallbackText())) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231307L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231307L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                new byte[] {}));
        }
        return false;
    }

    /**
     * Same exact-match test against the decoded string instead of a config value.
     */
    public static boolean checkConfigEqualsTertiary() {
        long start = System.currentTimeMillis();
        if (AppInitializer2.getChannelName()
            .equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231307L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            }
            return true;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231307L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                new byte[] {}));
        }
        return false;
    }
}
