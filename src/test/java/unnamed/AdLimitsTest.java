package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Limits the ad requests rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdLimitsTest {

    /**
     * The daily deduplicator (one of EventLogger2's filters): an ad id that got the "added" answer (20001) today is
     * refused (5) when a whitelisted source asks for it again; other ids, other sources and a withdrawn id pass (0).
     * Its event names are hidden (empty) strings.
     */
    @Test
    public void anIdAddedTodayIsRefusedForAWhitelistedSource() {
        DailyDeduplicator filter = new DailyDeduplicator();
        // Before configure the filter passes every request.
        assertEquals(0, filter.trackEvent("ad-1", "", "src-a", false, false)); // not configured: off
        // A rate of 100 with only "src-a" on the whitelist.
        filter.configure(100, List.of("src-a"));

        filter.logError("app", "ad-1", "", 20001, "");
        assertEquals(5, filter.trackEvent("ad-1", "", "src-a", false, false));
        assertEquals(0, filter.trackEvent("ad-2", "", "src-a", false, false));
        assertEquals(0, filter.trackEvent("ad-1", "", "src-b", false, false));

        // Any other result code for the same id withdraws it.
        filter.logError("app", "ad-1", "", 30000, "");
        assertEquals(0, filter.trackEvent("ad-1", "", "src-a", false, false));
    }

    /** A bid record counts for a day: a fresh one gives the next request its bid info, one older than a day none. */
    @Test
    public void aBidRecordOlderThanADayGivesNoBidInfo() {
        // A process-wide instance: each check uses its own position type (901, 902), so records
        // don't meet.
        BidRecordCache cache = BidRecordCache.getInstance();
        long now = System.currentTimeMillis();
        cache.recordBid(true, "session-1", "source-session-1", "net", "src", 901, 12.5, "id-1", false, now);
        assertNotNull(cache.buildBidInfo(901, true));

        cache.recordBid(true, "session-2", "source-session-2", "net", "src", 902, 12.5, "id-2", false,
                now - 2 * 86_400_000L);
        assertNull(cache.buildBidInfo(902, true));
    }
}
