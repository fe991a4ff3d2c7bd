/*
 * Reports a sequence of startup-flow analytics events through AnalyticsTracker.trackEvent and
 * records the last stage reached in sCurrentStage as a float such as 2.31 or 6.0. Every report
 * starts from buildEvent, which fills a command, a version number and the cached opt-in value.
 * Helpers then add timings, a source string, a network type or the caller's fields. AtomicBoolean
 * guards make several events fire at most once per process, and some guards are shared so that
 * only the first of a group of sibling methods sends. The launch, session, resume and run start
 * times are static longs where zero means not yet recorded, and elapsed values in later events are
 * measured against them.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 流程追踪管理类：按阶段构造事件并上报，同时记录当前阶段值
 */
public class EventTracker2 {
    public static final String TEMP_VAR_A = StringDecoder.decodeKey(new byte[]{}, new byte[]{});
    public static final String TEMP_VAR_B = StringDecoder.decodeKey(new byte[]{}, new byte[]{});
    /**
     * Stage values are plain floats stored in sCurrentStage, and sub-steps use two decimals, so
     * 2.31 sorts between 2.3 and 2.4. reportEventMessage and reportEventMessageAlt compare the
     * stage with < against 1, 7 and 8.
     */
    public static final float STAGE_1_0 = 1.00f;
    public static final float STAGE_2_0 = 2.0f;
    public static final float STAGE_2_1 = 2.1f;
    public static final float STAGE_2_2 = 2.2f;
    public static final float STAGE_2_3 = 2.3f;
    public static final float STAGE_2_4 = 2.4f;
    public static final float STAGE_2_5 = 2.5f;
    public static final float STAGE_2_11 = 2.11f;
    public static final float STAGE_2_12 = 2.12f;
    public static final float STAGE_2_21 = 2.21f;
    public static final float STAGE_2_22 = 2.22f;
    public static final float STAGE_2_31 = 2.31f;
    public static final float STAGE_2_32 = 2.32f;
    public static final float STAGE_2_41 = 2.41f;
    public static final float STAGE_2_42 = 2.42f;
    public static final float STAGE_2_51 = 2.51f;
    public static final float STAGE_2_52 = 2.52f;
    public static final float STAGE_3 = 3.0f;
    public static final float STAGE_4_1 = 4.1f;
    public static final float STAGE_4_2 = 4.2f;
    public static final float STAGE_4_3 = 4.3f;
    public static final float STAGE_5_1 = 5.1f;
    public static final float STAGE_5_2 = 5.2f;
    public static final float STAGE_6 = 6.0f;
    public static final float STAGE_7 = 7.0f;
    public static final float STAGE_8 = 8.0f;
    public static final float STAGE_9 = 9.0f;
    public static final float STAGE_10 = 10.0f;
    /**
     * Set by sendRunStart when it is called before stage 6. reportStage6 reads it, puts it in the
     * stage-6 event and uses it to send the deferred stage-7 event.
     */
    public static final AtomicBoolean sResuming = new AtomicBoolean(false);
    /**
     * Turned true once by reportStage6. sendRunStart checks it to decide whether to send now or
     * defer.
     */
    public static final AtomicBoolean sLaunched = new AtomicBoolean(false);
    /**
     * Keeps the stage-7 event to at most one send, however many entry points reach sendRunStart.
     */
    public static final AtomicBoolean sStarted = new AtomicBoolean(false);
    /**
     * Shared by reportEventMessage and reportEventMessageAlt. Whichever passes its stage check
     * first sends, and after that the other never sends.
     */
    public static final AtomicBoolean sReported10 = new AtomicBoolean(false);
    /**
     * Shared by reportMergedStage41, 42 and 43, so only the first of the three to be called
     * reports a stage-4 event.
     */
    public static final AtomicBoolean sReported43 = new AtomicBoolean(false);
    /**
     * Shared by reportFlag and reportFlag52, so only one stage-5 event is sent.
     */
    public static final AtomicBoolean sReported5 = new AtomicBoolean(false);
    /**
     * Makes reportOptInFlag send once, which also fixes when the session clock starts.
     */
    public static final AtomicBoolean sReportedFlag = new AtomicBoolean(false);
    public static final AtomicBoolean sReportedLaunched = new AtomicBoolean(false);
    /**
     * Written by setSource with the first non-empty value and added to events by addSource.
     */
    public static String sShareRequestFrom = "";
    /**
     * Starts at 0 and is a plain static field, so each report overwrites it with its own stage and
     * the last writer wins. While it is below 1, the message reports do nothing.
     */
    public static float sCurrentStage; // 当前节点
    /**
     * These start times use 0 for not yet recorded. The mark methods and sendRunStart set each one
     * on its first call only, and elapsed values are the current time minus these.
     */
    public static long sLaunchStartTime;
    public static long sSessionStartTime;
    public static long sResumeStartTime;
    public static long sRunStartTime;
    /**
     * Null until isOptInEnabled first reads AppSettings; after that the Boolean is reused by every
     * buildEvent call.
     */
    public static Boolean optInCache;

    /**
     * Builds a version-50 event with one extra string field via putNonEmptyStrings and records
     * stage 2.5. There is no once-only guard, so each call sends again. reportStage21 to
     * reportStage24 follow the same pattern with their own stage values.
     */
    public static void reportStage25() {
        final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 50);
        putNonEmptyStrings(event, StringDecoder.decodeKey(new byte[]{}, new byte[]{}), "");
        AnalyticsTracker.trackEvent(StringDecoder.decodeKey(
                new byte[]{}, new byte[]{}), event);
        sCurrentStage = 2.5f;
    }

    /**
     * Sets the cached opt-in value to false
     */
    public static void clearOptInCache() {
        // The cache becomes false rather than null, so isOptInEnabled stops re-reading AppSettings
        // and returns false from then on.
        optInCache = false;
    }

    /**
     * Only the first non-empty source is kept. Later calls are ignored even with a different
     * non-empty value, and null or empty input never clears the stored one.
     */
    public static void setSource(String from) {
        if (TextUtils.isEmpty(EventTracker2.sShareRequestFrom) && !TextUtils.isEmpty(from)) {
            EventTracker2.sShareRequestFrom = from;
        }
    }

    /**
     * The compareAndSet makes this run once. Setting sLaunched first means the deferred
     * sendRunStart call at the end sees stage 6 as reached instead of deferring again.
     */
    public static void reportStage6() {
        if (sLaunched.compareAndSet(false, true)) {
            // Captures whether a run start was requested before stage 6. The value goes into the
            // event and decides the deferred send below.
            final boolean resuming = sResuming.get();
            final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 6);
            addNetworkType(event);
            try {
                event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), resuming);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
            sCurrentStage = 6.0f;
            // The resume time must be set before scheduleRunStart, because sendRunStart adds the
            // elapsed-since-resume field only when sResumeStartTime is above zero.
            markResumeTime();
            // Only a request that arrived early is replayed here; otherwise the stage-7 event
            // waits for the next sendRunStart call.
            if (resuming) {
                scheduleRunStart();
            }
        }
    }

    /**
     * Records the session start on the first call only. reportOptInFlag calls this after its
     * event, and from then on addTimings adds a session-elapsed field to later events.
     */
    public static void markSessionStart() {
        if (sSessionStartTime == 0) {
            sSessionStartTime = System.currentTimeMillis();
            StringDecoder.decodeKey(new byte[]{}, new byte[]{});
            String prefix = StringDecoder.decodeKey(new byte[]{}, new byte[]{});
            new StringBuilder(prefix).append(sSessionStartTime).toString();
        }
    }

    /**
     * Version-2 event with only the buildEvent fields. It sends on every call and moves the stage
     * to 2.0.
     */
    public static void reportStage2() {
        final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 2);
        AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
        sCurrentStage = 2.0f;
    }

    /**
     * Like triggerRunStart, this forwards through scheduleRunStart to sendRunStart synchronously;
     * nothing is queued or delayed.
     */
    public static void scheduleRunResume() {
        scheduleRunStart();
    }

    /**
     * Creates the common base of every event: the command string, the version number and the
     * opt-in flag from isOptInEnabled. A JSONException is printed and the partly filled object is
     * still returned, so callers never get null.
     */
    @NonNull
    public static JSONObject buildEvent(@NonNull String command, int ver) {
        final JSONObject event = new JSONObject();
        try {
            event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), command);
            event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), ver);
            // The first event built triggers the AppSettings read behind isOptInEnabled.
            event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), isOptInEnabled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return event;
    }

    /**
     * Same shape as reportStage25, recording 2.4.
     */
    public static void reportStage24() {
        final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 50);
        putNonEmptyStrings(event, StringDecoder.decodeKey(new byte[]{}, new byte[]{}), "");
        AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
        sCurrentStage = 2.4f;
    }

    public static void reportStage21() {
        final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 50);
        putNonEmptyStrings(event, StringDecoder.decodeKey(new byte[]{},
                new byte[]{}), "");
        AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
        sCurrentStage = 2.1f;
    }

    /**
     * Calls sendRunStart directly, and the public entry points scheduleRunResume and
     * triggerRunStart both go through here.
     */
    private static void scheduleRunStart() {
        sendRunStart();
    }

    public static void reportStage22() {
        final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 50);
        putNonEmptyStrings(event, StringDecoder.decodeKey(new byte[]{}, new byte[]{}), "");
        AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
        sCurrentStage = 2.2f;
    }

    /**
     * Sends the version-7 run-start event at most once and records stage 7. The run start time set
     * here is what addRunDuration measures against in later message events.
     */
    public static void sendRunStart() {
        // 未进入阶段 6 时只记下待运行，由 reportStage6 补发
        if (!sLaunched.get()) {
            sResuming.set(true);
            return;
        }
        if (sStarted.compareAndSet(false, true)) {
            sRunStartTime = System.currentTimeMillis();
            final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 7);
            addNetworkType(event);
            try {
                // Example: with the resume recorded at 1000 ms and this call at 1250 ms, the
                // elapsed field is 250. If the resume time is still 0, the field is left out.
                if (sResumeStartTime > 0) {
                    event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), System.currentTimeMillis() - sResumeStartTime);
                }
                // addSource sits inside the same try block, so a JSONException from the elapsed
                // put also skips the source field.
                addSource(event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
            sCurrentStage = 7.0f;
        }
    }

    /**
     * Sends one version-10 message event carrying the given text, timings, source and run
     * duration. Nothing happens before stage 1, and from stage 8 upward it is skipped: stage 6.0
     * sends, stage 8.0 does not.
     */
    public static void reportEventMessage(@NonNull String data) {
        if (sCurrentStage < 1) {
            return;
        }
        // The stage test runs before compareAndSet, so a call that fails the stage check leaves
        // the shared flag unset for a later call.
        if (sCurrentStage < 8 && sReported10.compareAndSet(false, true)) {
            final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 10);
            addTimings(event);
            try {
                event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addSource(event);
            addRunDuration(event);
            AnalyticsTracker.trackEvent(StringDecoder.decodeKey(
                    new byte[]{}, new byte[]{}), event);
        }
    }

    /**
     * Copies the caller's fields over the base event, so a params key with the same name as a
     * buildEvent field replaces it. Timings are added after the copy, so they overwrite any params
     * fields with the same names.
     */
    public static void reportMergedStage43(final JSONObject params) {
        if (sReported43.compareAndSet(false, true)) {
            final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 4);
            copyFields(event, params);
            addTimings(event);
            AnalyticsTracker.trackEvent(StringDecoder.decodeKey(
                    new byte[]{}, new byte[]{}), event);
            sCurrentStage = 4.3f;
        }
    }

    /**
     * Differs from reportMergedStage43 only in the stage it records, 4.1. Because the guard is
     * shared, calling 43 first blocks this one entirely.
     */
    public static void reportMergedStage41(final JSONObject params) {
        if (sReported43.compareAndSet(false, true)) {
            final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 4);
            copyFields(event, params);
            addTimings(event);
            AnalyticsTracker.trackEvent(StringDecoder.decodeKey(
                    new byte[]{}, new byte[]{}), event);
            sCurrentStage = 4.1f;
        }
    }

    public static void reportStage23() {
        final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 50);
        putNonEmptyStrings(event, StringDecoder.decodeKey(new byte[]{},
                new byte[]{}), "");
        AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
        sCurrentStage = 2.3f;
    }

    /**
     * Sets the launch start used by addTimings on the first call only; later calls keep the
     * original time.
     */
    public static void markLaunchTime() {
        if (sLaunchStartTime == 0) {
            sLaunchStartTime = System.currentTimeMillis();
            StringDecoder.decodeKey(new byte[]{}, new byte[]{});
            String prefix = StringDecoder.decodeKey(new byte[]{}, new byte[]{});
            new StringBuilder(prefix).append(sLaunchStartTime).toString();
        }
    }

    /**
     * Moving the stage to 1.0 is what lets reportEventMessage and reportEventMessageAlt send at
     * all.
     */
    public static void reportStage1() {
        final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 1);
        AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
        sCurrentStage = 1.0f;
    }

    /**
     * Adds the milliseconds since launch, and the milliseconds since session start only when a
     * session start was recorded. Both use one timestamp: launch at 1000, session at 1500 and now
     * 2000 give 1000 and 500.
     */
    public static void addTimings(@NonNull JSONObject event) {
        if (event == null) {
            return;
        }
        try {
            long now = System.currentTimeMillis();
            event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), now - sLaunchStartTime);
            if (sSessionStartTime > 0) {
                event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), now - sSessionStartTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the time since the stage-7 run start, but only after sendRunStart has recorded it.
     */
    public static void addRunDuration(@NonNull JSONObject event) {
        if (event == null) {
            return;
        }
        try {
            if (sRunStartTime > 0) {
                event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), System.currentTimeMillis() - sRunStartTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds sShareRequestFrom only when setSource has stored a non-empty value.
     */
    public static void addSource(@NonNull JSONObject event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.isEmpty(sShareRequestFrom)) {
            try {
                event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), sShareRequestFrom);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Version-51 event whose string field is one of two fixed values chosen by isAuth. The stage
     * becomes 2.31 for true and 2.32 for false. The other reportFlag methods with a trailing 1
     * repeat this with their own stage pair, also without a once-only guard.
     */
    public static void reportFlag231(boolean isAuth) {
        final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 51);
        putNonEmptyStrings(event, StringDecoder.decodeKey(new byte[]{},
                new byte[]{}), isAuth ? StringDecoder.decodeKey(new byte[]{-56, -95, -67, -43, -79, -70}, new byte[]{}) : StringDecoder.decodeKey(new byte[]{-53, -70, -93, -44, -114, -88}, new byte[]{}));
        AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
        if (isAuth) {
            sCurrentStage = 2.31f;
        } else {
            sCurrentStage = 2.32f;
        }
    }

    /**
     * Reports the agree value once, sets stage 3 and then starts the session clock, so only events
     * built after this one carry a session-elapsed field.
     */
    public static void reportOptInFlag(boolean agree) {
        if (sReportedFlag.compareAndSet(false, true)) {
            final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 3);
            try {
                event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), agree);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
            sCurrentStage = 3.0f;
            markSessionStart();
        }
    }

    /**
     * Same pattern as reportFlag231, giving 2.21 or 2.22.
     */
    public static void reportFlag221(boolean isAuth) {
        final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 51);
        putNonEmptyStrings(event, StringDecoder.decodeKey(new byte[]{},
                new byte[]{}), isAuth ? StringDecoder.decodeKey(new byte[]{-56, -95, -67, -43, -79, -70}, new byte[]{}) : StringDecoder.decodeKey(new byte[]{-53, -70, -93, -44, -114, -88}, new byte[]{}));
        AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
        if (isAuth) {
            sCurrentStage = 2.21f;
        } else {
            sCurrentStage = 2.22f;
        }
    }

    /**
     * On the first call, reads AppSettings.hasNonDefaultValue and stores the result; later calls
     * return the stored value without reading settings again.
     */
    public static boolean isOptInEnabled() {
        if (optInCache == null) {
            optInCache = AppSettings.getInstance().hasNonDefaultValue();
        }
        return optInCache;
    }

    /**
     * Same two-value pattern, giving 2.41 when transferring is true and 2.42 otherwise.
     */
    public static void reportFlag241(boolean transferring) {
        final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 51);
        putNonEmptyStrings(event, StringDecoder.decodeKey(new byte[]{},
                new byte[]{}), transferring ? StringDecoder.decodeKey(new byte[]{-56, -95, -67, -43, -79, -70}, new byte[]{}) : StringDecoder.decodeKey(new byte[]{-53, -70, -93, -44, -114, -88}, new byte[]{}));
        AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
        if (transferring) {
            sCurrentStage = 2.41f;
        } else {
            sCurrentStage = 2.42f;
        }
    }

    /**
     * Same pattern, giving 2.51 or 2.52.
     */
    public static void reportFlag251(boolean isAuth) {
        final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 51);
        putNonEmptyStrings(event, StringDecoder.decodeKey(new byte[]{},
                new byte[]{}), isAuth ? StringDecoder.decodeKey(new byte[]{-56, -95, -67, -43, -79, -70}, new byte[]{}) : StringDecoder.decodeKey(new byte[]{-53, -70, -93, -44, -114, -88}, new byte[]{}));
        AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
        if (isAuth) {
            sCurrentStage = 2.51f;
        } else {
            sCurrentStage = 2.52f;
        }
    }

    /**
     * Reports success once with timings and records 5.2. The guard is shared with reportFlag, so
     * whichever of the two runs first decides the stage-5 value.
     */
    public static void reportFlag52(boolean success) {
        if (sReported5.compareAndSet(false, true)) {
            final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 5);
            addTimings(event);
            try {
                event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), success);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
            sCurrentStage = 5.2f;
        }
    }

    /**
     * Version-9 variant of reportEventMessage with a lower cut-off: it sends only while the stage
     * is at least 1 and below 7. Stage 6.0 sends, but stage 7.0, after the run start, does not.
     */
    public static void reportEventMessageAlt(@NonNull String description) {
        if (sCurrentStage < 1) {
            return;
        }
        // Uses the same sReported10 flag, so a send here blocks reportEventMessage, and a send
        // there blocks this one.
        if (sCurrentStage < 7 && sReported10.compareAndSet(false, true)) {
            final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 9);
            addTimings(event);
            try {
                event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), description);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            addSource(event);
            addRunDuration(event);
            AnalyticsTracker.trackEvent(StringDecoder.decodeKey(
                    new byte[]{}, new byte[]{}), event);
        }
    }

    /**
     * Copies every key from source into target, replacing existing values under the same name.
     * Null on either side does nothing, and any exception silently stops the copy, keeping the
     * keys copied so far.
     */
    public static void copyFields(JSONObject target, JSONObject source) {
        if (target == null || source == null) return;
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                target.put(k, source.get(k));
            }
        } catch (Exception ignored) {}
    }

    /**
     * Each string is written under its own key only when it is non-empty; TextUtils.isEmpty treats
     * a null second as empty.
     */
    public static void putNonEmptyStrings(@NonNull JSONObject event, @NonNull String first, String second) {
        if (event == null) return;
        try {
            if (!TextUtils.isEmpty(first)) event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), first);
            if (!TextUtils.isEmpty(second)) event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), second);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Sends the version-5 event with the isAuth value and timings once and records 5.1; the guard
     * is shared with reportFlag52.
     */
    public static void reportFlag(boolean isAuth) {
        if (sReported5.compareAndSet(false, true)) {
            final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 5);
            addTimings(event);
            try {
                event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), isAuth);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
            sCurrentStage = 5.1f;
        }
    }

    /**
     * Public entry point that reaches sendRunStart through scheduleRunStart.
     */
    public static void triggerRunStart() {
        scheduleRunStart();
    }

    /**
     * Third of the merged stage-4 reporters. It records 4.2 only when it is the first to pass the
     * shared guard.
     */
    public static void reportMergedStage42(final JSONObject params) {
        if (sReported43.compareAndSet(false, true)) {
            final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 4);
            copyFields(event, params);
            addTimings(event);
            AnalyticsTracker.trackEvent(StringDecoder.decodeKey(
                    new byte[]{}, new byte[]{}), event);
            sCurrentStage = 4.2f;
        }
    }

    /**
     * Writes one of three fixed values, checked in order. The device check on the application wins
     * first, then the AppSettings permission check, and otherwise the last value is used.
     */
    public static void addNetworkType(@NonNull JSONObject event) {
        if (event == null) return;
        String networkType;
        if (DeviceBrandChecker.isCompatibleDevice(AppUtils3.getApplication())) {
            networkType = StringDecoder.decodeKey(new byte[]{}, new byte[]{});
        } else if (AppSettings.getInstance().isAllowedAndNotBlocked()) {
            networkType = StringDecoder.decodeKey(new byte[]{}, new byte[]{});
        } else {
            networkType = StringDecoder.decodeKey(new byte[]{}, new byte[]{});
        }
        try {
            event.put(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), networkType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the resume start on the first call only. reportStage6 calls it so that sendRunStart can
     * measure the time from stage 6 to stage 7.
     */
    public static void markResumeTime() {
        if (sResumeStartTime == 0) {
            sResumeStartTime = System.currentTimeMillis();
            StringDecoder.decodeKey(new byte[]{}, new byte[]{});
            String prefix = StringDecoder.decodeKey(new byte[]{}, new byte[]{});
            new StringBuilder(prefix).append(sResumeStartTime).toString();
        }
    }

    /**
     * Same two-value pattern: stage 2.11 when isAuth is true and 2.12 when it is false.
     */
    public static void reportFlag211(boolean isAuth) {
        final JSONObject event = buildEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), 51);
        putNonEmptyStrings(event, StringDecoder.decodeKey(new byte[]{},
                new byte[]{}), isAuth ? StringDecoder.decodeKey(new byte[]{-56, -95, -67, -43, -79, -70}, new byte[]{}) : StringDecoder.decodeKey(new byte[]{-53, -70, -93, -44, -114, -88}, new byte[]{}));
        AnalyticsTracker.trackEvent(StringDecoder.decodeKey(new byte[]{}, new byte[]{}), event);
        if (isAuth) {
            sCurrentStage = 2.11f;
        } else {
            sCurrentStage = 2.12f;
        }
    }
}
