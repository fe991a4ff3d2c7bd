package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        assertEquals(0, filter.trackEvent("ad-1", "", "src-a", false, false)); // not configured: off
        filter.configure(100, List.of("src-a"));

        filter.logError("app", "ad-1", "", 20001, "");
        assertEquals(5, filter.trackEvent("ad-1", "", "src-a", false, false));
        assertEquals(0, filter.trackEvent("ad-2", "", "src-a", false, false));
        assertEquals(0, filter.trackEvent("ad-1", "", "src-b", false, false));

        filter.logError("app", "ad-1", "", 30000, "");
        assertEquals(0, filter.trackEvent("ad-1", "", "src-a", false, false));
    }

    /**
     * The request throttle (EventLogger2's other filter): once the watched requests still out and those answered within
     * its window reach the limit, it refuses (6) the next one. The watched type is a hidden (empty) string.
     */
    @Test
    public void theThrottleRefusesAWatchedRequestAtItsLimit() {
        RequestThrottle throttle = new RequestThrottle();
        throttle.setLimits(60, 1);
        assertEquals(0, throttle.trackEvent("app", "user-1", "", false, false));
        throttle.logEvent("app", "user-1", "");
        assertEquals(6, throttle.trackEvent("app", "user-1", "", false, false));
        throttle.logError("app", "user-1", "", 0, ""); // answered, and still within the 60 s window
        assertEquals(6, throttle.trackEvent("app", "user-1", "", false, false));
        assertEquals(0, throttle.trackEvent("app", "user-1", "other", false, false));
    }

    /** The reward quota check: a stored recent ecpm that isn't a number fails the check, not the app. */
    @Test
    public void aStoredEcpmThatIsNotANumberFailsTheQuotaCheck() {
        UsageRepository.setStoredString("{\"lastRewardVideoEcpms\":\"\"}");
        QuotaConfig config = new QuotaConfig();
        config.statsCount = 1;
        config.ratio = "1";
        assertFalse(QuotaChecker.checkQuota(null, config, "10"));
    }

    /** A bid record counts for a day: a fresh one gives the next request its bid info, one older than a day none. */
    @Test
    public void aBidRecordOlderThanADayGivesNoBidInfo() {
        BidRecordCache cache = BidRecordCache.getInstance();
        long now = System.currentTimeMillis();
        cache.recordBid(true, "session-1", "source-session-1", "net", "src", 901, 12.5, "id-1", false, now);
        assertNotNull(cache.buildBidInfo(901, true));

        cache.recordBid(true, "session-2", "source-session-2", "net", "src", 902, 12.5, "id-2", false,
                now - 2 * 86_400_000L);
        assertNull(cache.buildBidInfo(902, true));
    }
}
