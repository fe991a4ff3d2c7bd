/*
 * Records and reads app launch data through a PrefsStore: first-run time, a launch counter,
 * several timestamps, a boolean flag and an interval in seconds. Every method opens a fresh
 * PrefsStore and builds its store name and keys with StringDecoder.decode, so nothing is cached
 * between calls. trackLaunch is the only code that sets the static firstLaunch field.
 * resetIfNewDay compares a stored time with the current time by formatted date and, when they
 * differ, calls saveFlagAndLaunchTime, which writes false for the flag and then a fresh time
 * through recordLaunchTime.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

public class LaunchTracker {

    /**
     * Static, so it lasts for the process and starts false; only trackLaunch sets it (to true),
     * and no shown code sets it back.
     */
    public static boolean firstLaunch = false;

    /**
     * Returns the stored long, with any negative value turned into 0, so callers such as
     * getHoursSinceFirstRun get a value of 0 or more.
     */
    public static long getFirstRunTime(Context context) {
        final long t1 = System.currentTimeMillis();
        long time = new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {})).getLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        // For example, a stored -5 comes back as 0 and a stored 1000 comes back unchanged.
        time = (time > 0) ? time : 0;
        // Elapsed milliseconds of this call are printed with a decoded suffix only when they
        // exceed the fixed constant; the same check ends every method below.
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return time;
    }

    /**
     * Decides the first-launch case from a stored long: a value of 0 or less sets firstLaunch,
     * logs one banner and stores the current time; otherwise it logs another banner; the launch
     * counter is not touched.
     */
    public static void trackLaunch(Context context) {
        final long t1 = System.currentTimeMillis();
        final PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {}));

        // A missing or reset value must read as 0 or less for this branch to run; any positive
        // stored time is treated as already launched.
        if (prefs.getLong(StringDecoder.decode(new byte[] {}, new byte[] {})) <= 0L) {
            firstLaunch = true;
            LogUtil.infoBanner(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            prefs.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    System.currentTimeMillis());
        } else {
            LogUtil.infoBanner(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
    }

    /**
     * Gives whole hours since the stored first-run time, truncated by integer division, or 0 when
     * no positive time is stored.
     */
    public static int getHoursSinceFirstRun(Context context) {
        final long t1 = System.currentTimeMillis();
        final long firstRun = getFirstRunTime(context);

        // Returning early avoids the arithmetic below, which with a time of 0 would count hours
        // since the epoch.
        if (firstRun <= 0L) {
            final long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1716955231219L) {
                System.out.println(t2
                                   + StringDecoder.decode(new byte[] {},
                                           new byte[] {}));
            }
            return 0;
        }

        // For example, 90 minutes ago gives 5,400,000 ms, then 5400 s, 90 min, and 1 hour after
        // truncation; the cast to int keeps only the low 32 bits of the long quotient.
        final int x = (int) ((System.currentTimeMillis() - firstRun) / 1000 / 60 / 60);
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
        return x;
    }

    /**
     * Returns the stored int unchanged, with no clamping, so negative counts can come back.
     */
    public static int getLaunchCount(Context context) {
        final long t1 = System.currentTimeMillis();
        final int x = new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {}))
                .getInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return x;
    }

    /**
     * Read-modify-write through two separate store calls; there is no lower bound, so a count of 0
     * becomes -1 and isFirstLaunch keeps returning true.
     */
    public static void decrementLaunchCount(Context context) {
        final long t1 = System.currentTimeMillis();
        setLaunchCount(context, getLaunchCount(context) - 1);
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
    }

    /**
     * Writes the given count as-is; values are not checked.
     */
    public static void setLaunchCount(Context context, int x) {
        final long t1 = System.currentTimeMillis();
        new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {})).putInt(
                StringDecoder.decode(new byte[] {}, new byte[] {}), x);
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Stores the current time; saveFlagAndLaunchTime calls this after writing the flag.
     */
    public static void recordLaunchTime(Context context) {
        final long t1 = System.currentTimeMillis();
        new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {})).putLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}), System.currentTimeMillis());
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Stores the current time, the same way recordLaunchTime does, under its own decoded key.
     */
    public static void recordSessionTime(Context context) {
        final long t1 = System.currentTimeMillis();
        new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {})).putLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                System.currentTimeMillis());
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
    }

    /**
     * Stores the current time under its own decoded key.
     */
    public static void recordResumeTime(Context context) {
        final long t1 = System.currentTimeMillis();
        new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {})).putLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}), System.currentTimeMillis());
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
    }

    /**
     * Depends only on the launch counter, so it can disagree with the firstLaunch field and with
     * the stored first-run time, for example after setLaunchCount writes 0.
     */
    public static boolean isFirstLaunch(Context context) {
        final long t1 = System.currentTimeMillis();
        final boolean r = (getLaunchCount(context) <= 0);
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
        return r;
    }

    /**
     * Returns the stored long without the clamping that getFirstRunTime applies.
     */
    public static long getInstallTime(Context context) {
        final long t1 = System.currentTimeMillis();
        final long x = new PrefsStore(context,
                StringDecoder.decode(new byte[] {}, new byte[] {})).getLong(
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
        return x;
    }

    /**
     * Returns the stored long unchanged.
     */
    public static long getStoredTime(Context context) {
        final long t1 = System.currentTimeMillis();
        final long x = new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {})).getLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
        return x;
    }

    /**
     * Writes the given int as-is under its decoded key.
     */
    public static void setStoredLaunchCount(Context context, int x) {
        final long t1 = System.currentTimeMillis();
        new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {})).putInt(
                StringDecoder.decode(new byte[] {}, new byte[] {}), x);
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
    }

    /**
     * Supplies the time that resetIfNewDay compares with today; 0 or less there means nothing
     * stored yet.
     */
    public static long getLastDailyTime(Context context) {
        final long t1 = System.currentTimeMillis();
        final long t = new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {})).getLong(
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
        return t;
    }

    /**
     * Writes false for the flag and a fresh time when no positive time is stored or when the
     * formatted stored and current dates differ; equal dates leave everything unchanged.
     */
    public static void resetIfNewDay(Context context) {
        final long t1 = System.currentTimeMillis();
        final long lastDaily = getLastDailyTime(context);

        if (lastDaily <= 0L) {
            saveFlagAndLaunchTime(context, false);
        } else {
            try {
                // The one-argument SimpleDateFormat uses the default locale and time zone, so the
                // pattern decides how fine the comparison is and a zone change can alter the
                // result.
                final SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}));
                // DateFormat.format(Object) accepts a Number as epoch milliseconds, which is why
                // the longs are boxed.
                final String savedDate = sdf.format(Long.valueOf(lastDaily));
                final String currentDate = sdf.format(Long.valueOf(System.currentTimeMillis()));
                // Any exception from building the format or formatting is swallowed below, leaving
                // stored values as they were.
                if (!savedDate.equals(currentDate)) {
                    saveFlagAndLaunchTime(context, false);
                }
            } catch (Exception e) {
                // empty
            }
        }
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
    }

    /**
     * The flag is written before recordLaunchTime runs, so both are updated together on each call.
     */
    public static void saveFlagAndLaunchTime(Context context, boolean flag) {
        final long t1 = System.currentTimeMillis();
        new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {})).putBoolean(
                StringDecoder.decode(new byte[] {}, new byte[] {}), flag);
        recordLaunchTime(context);
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
    }

    /**
     * Falls back to false when getBooleanOr finds nothing stored under the key.
     */
    public static boolean getStoredFlag(Context context) {
        final long t1 = System.currentTimeMillis();
        final boolean t = new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {})).getBooleanOr(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                false);
        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
        return t;
    }

    /**
     * Returns the stored interval in seconds, or one day when the stored value is 0 or less.
     */
    public static int getIntervalSeconds(Context context) {
        final long t1 = System.currentTimeMillis();
        final PrefsStore prefs = new PrefsStore(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
        final int stored = prefs.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // 24 * 60 * 60 is 86,400 seconds; a stored 3600 is returned as 3600, while 0 or -1 give
        // 86,400.
        final int x = stored > 0 ? stored : 24 * 60 * 60;

        final long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1716955231219L) {
            System.out.println(t2
                               + StringDecoder.decode(new byte[] {},
                                       new byte[] {}));
        }
        return x;
    }
}
