/*
 * Reports a session-start analytics event when an activity starts after being paused longer than
 * sessionClock's threshold. onActivityPaused records each pause time. onActivityStarted asks
 * isClockSkewed whether that gap is exceeded and, if so, ensures a session id is stored, clears
 * flagStore's enabled flag and sends the event through AnalyticsTracker2. The other callbacks do
 * no tracking work.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds false until an event has been handed to the tracker, and its value at send time goes
     * into the event data.
     */
    private boolean sessionStarted = false;
    private StringStore sessionStore = new StringStore();
    private TimedSettings flagStore = new TimedSettings();
    private SessionClock sessionClock = new SessionClock();

    /**
     * Passed as the first argument of the LogUtil.debugChunked call in isClockSkewed.
     */
    private static final String trackingKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 如果尚未保存会话标识，则根据当前时间生成并保存。
     */
    private void ensureSessionId() {
        // TextUtils.isEmpty treats null and empty alike, so an existing id is kept and reused by
        // later sessions; only a missing or empty value is replaced by the formatted current time.
        long lStart10 = System.currentTimeMillis();

        // 尚未保存时才生成
        if (TextUtils.isEmpty(sessionStore.load())) {
            // 保存按格式化的当前时间
            sessionStore.save(DateUtils.formatMillis(System.currentTimeMillis(),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})));
        }

        long lEnd10 = System.currentTimeMillis();
        long duration10 = lEnd10 - lStart10;
        if (duration10 > 1716955231311L) {
            System.out.println(duration10 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    /**
     * 距上次暂停的时间超过阈值时返回true，否则返回false
     */
    private boolean isClockSkewed() {
        long lStart7 = System.currentTimeMillis();

        // The gap is taken as an absolute value, so a clock moved backwards also counts, and the
        // test is strict: with a threshold of 30000, a pause 30000 ms ago gives false and one
        // 30001 ms ago gives true.
        boolean skewed = Math.abs(Math.max(System.currentTimeMillis(), 946656000000L)
                - sessionClock.getLastTimestamp()) > sessionClock.getSkewThreshold();

        LogUtil.debugChunked(trackingKey, StringDecoder.decode(new byte[]{},
                new byte[]{}) + skewed);

        long lEnd7 = System.currentTimeMillis();
        long duration7 = lEnd7 - lStart7;
        if (duration7 > 1716955231311L) {
            System.out.println(duration7 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return skewed;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long lStart2 = System.currentTimeMillis();

        long lEnd2 = System.currentTimeMillis();
        long duration2 = lEnd2 - lStart2;
        if (duration2 > 1716955231311L) {
            System.out.println(duration2 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    @Override
    public void onActivityDestroyed(Activity activity) {
        long lStart4 = System.currentTimeMillis();

        long lEnd4 = System.currentTimeMillis();
        long duration4 = lEnd4 - lStart4;
        if (duration4 > 1716955231311L) {
            System.out.println(duration4 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }


    /**
     * 当暂停一个活动时，更新最后时间戳
     */
    @Override
    public void onActivityPaused(Activity activity) {
        // isClockSkewed measures from this stored time at the next start.
        long lStart5 = System.currentTimeMillis();

        // 存储上次活动时间
        sessionClock.markPaused(System.currentTimeMillis());

        long lEnd5 = System.currentTimeMillis();
        long duration5 = lEnd5 - lStart5;
        if (duration5 > 1716955231311L) {
            System.out.println(duration5 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }


    @Override
    public void onActivityResumed(Activity activity) {
        long lStart6 = System.currentTimeMillis();

        long lEnd6 = System.currentTimeMillis();
        long duration6 = lEnd6 - lStart6;
        if (duration6 > 1716955231311L) {
            System.out.println(duration6 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long lStart0 = System.currentTimeMillis();

        long lEnd0 = System.currentTimeMillis();
        long duration0 = lEnd0 - lStart0;
        if (duration0 > 1716955231311L) {
            System.out.println(duration0 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }


    /**
     * 距上次暂停超过阈值时，发送会话开始事件
     */
    @Override
    public void onActivityStarted(Activity activity) {
        long lStart3 = System.currentTimeMillis();

        try {
            // A start after a short pause sends nothing.
            if (isClockSkewed()) {

                // The id is stored before the event is sent.
                ensureSessionId();

                // setEnabled is only called while the flag is on.
                if (flagStore.isEnabled()) {
                    flagStore.setEnabled(false);
                }

                // 创建对象
                JSONObject dataObj = new JSONObject();
                // This is read before the assignment below, so the first event from this tracker
                // carries false.
                dataObj.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), sessionStarted);
                try {
                    // 记录活动类名
                    dataObj.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), activity.getClass().getName());
                } catch (Exception ignore) {
                }

                // 发送会话开始事件
                AnalyticsTracker2.getInstance().trackEventWithData(StringDecoder.decode(new byte[]{},
                        new byte[]{}), dataObj);
                // This flips only after trackEventWithData returns without throwing.
                sessionStarted = true;
            }

        }
        // 如果创建失败，则报错
        catch (JSONException e) {
            // A JSONException from the first put lands here, so no event is sent and
            // sessionStarted keeps its value; a failure while adding the class name is swallowed
            // and the event goes out without it.
            e.printStackTrace();
        }

        long lEnd3 = System.currentTimeMillis();
        long duration3 = lEnd3 - lStart3;
        if (duration3 > 1716955231311L) {
            System.out.println(duration3 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }


    @Override
    public void onActivityStopped(Activity activity) {
        long lStart1 = System.currentTimeMillis();

        long lEnd1 = System.currentTimeMillis();
        long duration1 = lEnd1 - lStart1;
        if (duration1 > 1716955231311L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

    }
}
