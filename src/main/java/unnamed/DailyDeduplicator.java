/*
 * Keeps a per-day set of ids, filled and emptied by logError, and uses it in trackEvent to refuse
 * a random share of repeat events. configure must run first: it stores the percentage and the
 * source whitelist, and only a non-null, non-empty whitelist turns the filter on. Until then
 * trackEvent returns 0 and logError returns without touching the set. logError adds or removes ids
 * for one decoded caller; trackEvent checks them for one decoded action, for non-local calls from
 * a whitelisted source. resetIfNewDay empties the set whenever the day of month differs from the
 * one last recorded.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class DailyDeduplicator implements EventFilter2{
    /**
     * -1 means no day has been recorded yet, so the first call only records today and keeps the
     * set.
     */
    private int lastDay = -1;
    private Set<String> seenKeys = new HashSet<>();
    /**
     * Together with addCode, this tag decides in logError whether an id is added to the set or
     * removed from it.
     */
    private final String addTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final int addCode = 20001;
    /**
     * Compared against nextInt(100), which yields 0 to 99, so 0 never rejects a repeat and 100 or
     * more always does.
     */
    private int percent;
    private List<String> whitelist;
    /**
     * Written only by configure, so both filter methods do nothing until configure receives a
     * non-empty whitelist.
     */
    private boolean enabled = false;

    // Forgets the keys seen so far once the day of month changes.
    private void resetIfNewDay() {
        long startTime = System.currentTimeMillis();
        // Only the day of month is compared, so if no call happens between the 5th of one month
        // and the 5th of the next, the set is not cleared.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (lastDay == -1) {
            lastDay = today;
        } else if (lastDay != today) {
            seenKeys.clear();
            lastDay = today;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The key is the id unchanged, and add, contains and remove all go through here, so a change
     * to the key applies to all three together.
     */
    private String keyOf(String str) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns 5 only for a whitelisted, non-local event whose id is in today's set and that wins
     * the random draw; every other path returns 0.
     */
    @Override
    public int trackEvent(String id, String action, String source, boolean local, boolean Local) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231095L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231095L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // If either local flag is true, the method returns 0 without resetting or reading the set.
        if (!local && !Local) {
            if (!TextUtils.isEmpty(source) && whitelist != null && whitelist.contains(source)) {
                // The day check runs before the lookup, so an id recorded on an earlier day does
                // not count as seen today.
                resetIfNewDay();
                if (seenKeys.contains(keyOf(id))) {
                    // With percent 30, draws 0 to 29 pass, so about 30 of every 100 repeats return
                    // 5 and the rest are logged and fall through to 0.
                    if (new Random().nextInt(100) < percent) {
                        EventLogger2.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955231095L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 5;
                    }
                    EventLogger2.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231095L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231095L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * The threshold is stored without a range check and the list reference is kept as passed; the
     * settings are then logged.
     */
    public void configure(int threshold, List<String> whitelists) {
        long startTime = System.currentTimeMillis();
        this.percent = threshold;
        this.whitelist = whitelists;
        this.enabled = whitelists != null && whitelists.size() > 0;
        String wl = whitelists != null ? whitelists.toString() : StringDecoder.decode(new byte[]{}, new byte[]{});
        EventLogger2.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold + StringDecoder.decode(new byte[]{}, new byte[]{}) + wl + StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.enabled ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Part of EventFilter2; it does nothing with its arguments here.
     */
    @Override
    public void logEvent(String provider, String id, String caller) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maintains the seen-id set and never reads it; only trackEvent acts on the set's contents.
     */
    @Override
    public void logError(String app, String id, String caller, int impCode, String impTag) {
        long startTime = System.currentTimeMillis();
        if (!enabled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231095L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(caller)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231095L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Resetting before the update makes an added id land in today's set rather than one about
        // to be cleared.
        resetIfNewDay();
        // Set.add returns false for an id already present, so a duplicate is not logged again; any
        // other code or tag removes the id, logging only if it was there.
        if (impCode == addCode && addTag.equals(impTag)) {
            if (seenKeys.add(keyOf(id))) {
                EventLogger2.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id + "   " + app);
            }
        } else if (seenKeys.remove(keyOf(id))) {
            EventLogger2.getInstance().logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id + "   " + app + impCode + "  " + impTag);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231095L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
