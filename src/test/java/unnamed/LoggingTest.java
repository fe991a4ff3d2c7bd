/*
 * Checks that LogUtil, Logger, DelegatingLogger and AndroidLogSink write to logcat at the expected
 * levels and only when their switches allow, with Robolectric's ShadowLog capturing every entry.
 * LogUtil's debug switch and the LogFilter singleton's excluded categories are shared state across
 * tests, so setUp clears the captured log and tearDown turns debug off and drops the exclusions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.talratra.guang.base.log.LogConfigE;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.logging.Level;

/** Logging: messages reach logcat as the debug switch and the server's log categories say. */
@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    /**
     * LogUtil only prints tags made of "app_" plus a category value, so this tag names the ad-load
     * category; a tag such as "other" prints nothing.
     */
    private static final String AD_TAG = "app_" + LogConfigE.AD_LOAD.getValue();

    @Before
    public void setUp() {
        // ShadowLog keeps its entries between calls, so each test's counts and indexes start from
        // an empty log.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        // Both switches outlive the test; resetting them lets every test begin with debug off and
        // no category excluded.
        LogUtil.setDebugEnabled(false);
        LogFilter.getInstance().setExcludedTags(null);
    }

    @Test
    public void logUtilWritesCategorisedMessagesOnlyInDebugAndUnlessTheServerExcludesThem() {
        // Debug starts off, so even a categorised tag stays quiet.
        LogUtil.info(AD_TAG, "before debug");
        assertTrue(ShadowLog.getLogsForTag(AD_TAG).isEmpty());

        LogUtil.setDebugEnabled(true);
        LogUtil.info(AD_TAG, "loaded");
        LogUtil.error(AD_TAG, "failed");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AD_TAG);
        // Two calls give two entries in call order: info first, then error.
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("loaded", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);

        // a tag in no category stays quiet
        LogUtil.info("other", "x");
        assertTrue(ShadowLog.getLogsForTag("other").isEmpty());

        // the server's log config switches the ad-load category off; other categories stay on
        LogFilter.getInstance().setExcludedTags(new LogConfigE[]{LogConfigE.AD_LOAD});
        // Clears the log so the silenced check can't see the earlier "loaded" and "failed"
        // entries.
        ShadowLog.clear();
        LogUtil.info(AD_TAG, "silenced");
        String userTag = "app_" + LogConfigE.USER_TAG.getValue();
        LogUtil.warn(userTag, "still on");
        assertTrue(ShadowLog.getLogsForTag(AD_TAG).isEmpty());
        // Only AD_LOAD is excluded, so the user-tag warning still gives exactly one entry.
        assertEquals(1, ShadowLog.getLogsForTag(userTag).size());
    }

    @Test
    public void longMessagesAreSplitIntoLogcatSizedChunks() {
        LogUtil.setDebugEnabled(true);
        StringBuilder text = new StringBuilder();
        // 2 × MAX_LOG_LENGTH + 10 characters gives two full chunks and a 10-character third; with
        // a limit of L the pieces are L, L and 10 long. The letters cycle a to z, so a piece lost
        // or swapped at a boundary would break the concatenation check.
        for (int i = 0; i < LogUtil.MAX_LOG_LENGTH * 2 + 10; i++) {
            text.append((char) ('a' + i % 26));
        }
        LogUtil.info(AD_TAG, text.toString());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AD_TAG);
        assertEquals(3, logs.size());
        assertEquals(LogUtil.MAX_LOG_LENGTH, logs.get(0).msg.length());
        assertEquals(text.toString(), logs.get(0).msg + logs.get(1).msg + logs.get(2).msg);
    }

    @Test
    public void loggerFollowsTheDebuggableBuild() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        // The flags are saved because the test flips FLAG_DEBUGGABLE on the shared Application
        // between calls and expects Logger to follow it on each call.
        int flags = info.flags;
        try {
            info.flags = flags & ~ApplicationInfo.FLAG_DEBUGGABLE;
            Logger.error("release", "hidden");
            assertTrue(ShadowLog.getLogsForTag("release").isEmpty());

            info.flags = flags | ApplicationInfo.FLAG_DEBUGGABLE;
            Logger.error("debug", "shown");
            Logger.warn("debug", "warned");
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("debug");
            assertEquals(2, logs.size());
            assertEquals(Log.ERROR, logs.get(0).type);
            assertEquals(Log.WARN, logs.get(1).type);
        } finally {
            // Puts back the original flags even when an assertion fails.
            info.flags = flags;
        }
    }

    @Test
    public void delegatingLoggerPrintsThroughLogcatAndSinksMapLevels() {
        DelegatingLogger logger = new DelegatingLogger();
        assertTrue(logger.isReportable(Log.DEBUG, null));
        logger.report(Log.WARN, null, "no tag");
        logger.report(Log.INFO, "tagged", "with tag");
        // A null tag falls back to LogcatPrinter.DEFAULT_TAG.
        assertEquals(Log.WARN, ShadowLog.getLogsForTag(LogcatPrinter.DEFAULT_TAG).get(0).type);
        assertEquals("with tag", ShadowLog.getLogsForTag("tagged").get(0).msg);

        AndroidLogSink sink = new AndroidLogSink("sink");
        sink.log(Level.SEVERE, "severe");
        sink.log(Level.WARNING, "warning");
        sink.log(Level.INFO, "info");
        sink.log(Level.FINE, "fine");
        sink.log(Level.FINEST, "finest");
        // Seven calls give six entries: Level.OFF prints nothing. SEVERE maps to ERROR, WARNING to
        // WARN, INFO to INFO, FINE to DEBUG and FINEST to VERBOSE, and the call with a throwable
        // adds a sixth ERROR entry.
        sink.log(Level.OFF, "off");
        sink.log(Level.SEVERE, "boom", new IllegalStateException("cause"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("sink");
        assertEquals(6, logs.size());
        int[] expected = {Log.ERROR, Log.WARN, Log.INFO, Log.DEBUG, Log.VERBOSE, Log.ERROR};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], logs.get(i).type);
        }
        // With a throwable, the message carries the exception's class name.
        assertTrue(logs.get(5).msg.contains("IllegalStateException"));
    }
}
