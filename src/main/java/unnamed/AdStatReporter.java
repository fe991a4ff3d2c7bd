/*
 * Static debug-log helpers for an ad SDK. Each public method first asks
 * AppInitializer2.isDebugMode() and returns without logging when it is false. Otherwise it builds
 * one or more messages from its arguments and fixed text from StringDecoder.decode, and passes
 * them to LogUtil.info or LogUtil.error, choosing the level from flags, codes or state it reads.
 * The only shared state is reportedSources, which lets reportSourceOnce log each source type once.
 * reportStatus also schedules two delayed checks on the main thread through HandlerDispatcher; no
 * method returns a value or depends on being called in a given order.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * Stateless apart from reportedSources; every method is static and is a no-op outside debug mode,
 * so call sites need no debug check of their own.
 */
public class AdStatReporter {

    // source types whose version has already been logged
    public static HashSet<String> reportedSources;

    /**
     * Logs the version used for an ad source type the first time that type is seen. A null
     * adRequestParams logs nothing, but the set is still created.
     */
    public static void reportSourceOnce(AdRequestParams adRequestParams) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Created lazily, so release builds, which return at the debug gate above, never allocate
        // the set.
        if (reportedSources == null) {
                reportedSources = new HashSet<>();
        }
        if (adRequestParams != null) {
            // A type already in the set ends the call here, so repeated requests for the same
            // source produce a single log line.
            if (reportedSources.contains(adRequestParams.getRealSourceType())) {
                {
                    long timeSpan = System.currentTimeMillis() - startTime;
                    if (timeSpan > 1716955231230L) {
                        System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // The type is recorded before the version lookup and the log call. If either one
            // throws, later calls for this type are still skipped.
            reportedSources.add(adRequestParams.getRealSourceType());
            // Prefers the name resolved by VersionChecker for this source type. When resolveInfo
            // returns null, the log falls back to adRequestParams.getVersionName().
            VersionChecker.VersionInfo versionInfo = VersionChecker.resolveInfo(adRequestParams.getRealSourceType());
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + StringDecoder.decode(
                    new byte[]{}, new byte[]{})
                    + adRequestParams.getRealSourceType() + StringDecoder.decode(
                    new byte[]{}, new byte[]{})
                    + (versionInfo != null ? versionInfo.getName() : adRequestParams.getVersionName()));
        }
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs one info line about an ad position, built as fixed text around positionId, then the
     * position's stgId when cached, then description and at most one hint picked from its content.
     * description must not be null, because contains is called on it.
     */
    public static void reportPositionEvent(String positionId, String description) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String message = StringDecoder.decode(
                new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The stgId part is added only when AdConfigCache holds a config for this id; an unknown
        // id still logs the rest of the line.
        PositionConfigBean positionConfig = AdConfigCache.getPositionConfig(positionId);
        if (positionConfig != null) {
            message += StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + positionConfig.getStgId();
        }
        message += StringDecoder.decode(new byte[]{}, new byte[]{}) + description;
        // The hint branches are tested in order and only the first match appends text. A
        // description that contains markers from several groups gets only the earliest group's
        // hint, so reordering these branches changes the output.
        if (description.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            message += StringDecoder.decode(
                    new byte[]{}, new byte[]{});
        } else if (description.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || description.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || description.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            message += StringDecoder.decode(
                    new byte[]{}, new byte[]{});
        } else if (description.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || description.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            message += StringDecoder.decode(
                    new byte[]{}, new byte[]{});
        } else if (description.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            message += StringDecoder.decode(
                    new byte[]{}, new byte[]{});
        }
        // Logged at info level whatever hint was chosen, including when no branch matched.
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Logs a status code with an optional label and msg. The level depends on isError and
     * allowContinue, and the body has the same layout in every branch.
     */
    public static void reportCodeEvent(int code, String msg, boolean isError, boolean allowContinue) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only codes 5, 6, 7, 10, 10029 and 10030 get a label. Any other code leaves codeStr
        // empty, so the line shows the bare number followed by msg.
        String codeStr = "";
        if (5 == code) {
            codeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (6 == code) {
            codeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (7 == code) {
            codeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10 == code) {
            codeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10029 == code) {
            codeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10030 == code) {
            codeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // isError wins over allowContinue. With isError false and allowContinue true, code 7 is
        // logged at info with its label. With both flags false, code 7 is logged at error instead.
        if (isError) {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + code + codeStr + StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + msg +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (allowContinue) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + code + codeStr + StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + msg +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + code + codeStr + StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + msg +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes up to two independent info lines: the text of message, then the fields of adInfo.
     * Either line is skipped when its input is empty or null.
     */
    public static void reportDetail(AdInfo4 adInfo, String message) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // TextUtils.isEmpty treats both null and "" as empty, so neither one produces a line.
        if (!TextUtils.isEmpty(message)) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + message);
        }
        // adId, actionUrl, url and description are read directly. A null field is concatenated as
        // the text "null" rather than being skipped.
        if (adInfo != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "" + StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + adInfo.adId
                            + StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + adInfo.actionUrl
                            + StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + adInfo.url
                            + StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + adInfo.description);
        }
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs describe between fixed text, at info when success is true and at error otherwise.
     */
    public static void reportResult(String describe, boolean success) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (success) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "" + StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + describe + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        } else {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "" + StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + describe + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        }
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs where a loader event came from, adding the loader's source type when that type is
     * available.
     */
    public static void reportLoader(String from, AdLoader adLoader) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String message = StringDecoder.decode(
                new byte[]{}, new byte[]{}) + from + StringDecoder.decode(
                new byte[]{}, new byte[]{});
        // Both adLoader and its getSource() must be non-null before the source type is read.
        // Otherwise the line ends after from and its suffix.
        if (adLoader != null && adLoader.getSource() != null) {
            message += StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + adLoader.getSource().getSourceType();
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                message);
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps message in fixed prefix and suffix text at info level; a null message is printed as
     * "null".
     */
    public static void reportMessage(String message) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + message +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a callback name and, when error is non-null, its code and label. A null error adds an
     * empty string, so only the method part is logged.
     */
    public static void reportCallback(String method, AdError2 error) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                "" + StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + method + StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + (error != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getCode() + StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + error.getLabel() : ""));
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same shape as reportMessage: describe is wrapped in fixed text and logged at info level.
     */
    public static void reportText(String describe) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + describe + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Logs the result of a check as a fixed info or error line.
     */
    public static void reportCheck(boolean pass) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Because of short-circuit evaluation, PrivacyPolicyManager is queried only when pass is
        // false. The error line appears only when pass is false and isRevoked() is also false.
        if (pass || PrivacyPolicyManager.getInstance().isRevoked()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        } else {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        }
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * On success the info line includes the SDK version from AppInitializer2.getSdkParams(); on
     * failure a fixed error line is logged.
     */
    public static void reportSdkState(boolean success) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (success) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + AppInitializer2.getSdkParams().getSdkVersion());
        } else {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        }
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs status and code, adding explanatory text for two specific status values.
     */
    public static void reportCode(int status, String code) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String statusStr = "";
        // For status 183002 the added text depends on AppInitializer2.getConfig().getAdType():
        // type 1 gives one wording and any other type gives the other. Status 183004 gets a fixed
        // text, and every other status adds nothing.
        if (status == 183002) {
            statusStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + (AppInitializer2.getConfig().getAdType() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (status == 183004) {
            statusStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                "" + StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + status + StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + code + statusStr);
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a startup summary of adConfig, the channel, the ready state and the device id, then
     * schedules two delayed checks.
     */
    public static void reportStatus(AdConfig2 adConfig) {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null adConfig ends the call before any line is logged or any check is scheduled.
        if (adConfig == null) {
            {
                long timeSpan = System.currentTimeMillis() - startTime;
                if (timeSpan > 1716955231230L) {
                    System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
        // The message combines two independent parts: the ad type wording, chosen by getAdType()
        // == 1, and the enabled wording, chosen by isEnabled().
        String message = StringDecoder.decode(
                new byte[]{}, new byte[]{}) + (adConfig.getAdType() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + (adConfig.isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The info level is used only when the ad type is 1 and the config is disabled. Type 1
        // enabled, or type 2 either way, is logged at error with extra text appended.
        if (adConfig.getAdType() != 1 || adConfig.isEnabled()) {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    message + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
        String channel = AppInitializer2.getChannelName();
        // The trailing extra text is added only when channel differs from the fixed decoded value
        // it is compared with. A null channel also counts as different, because equals is called
        // on the fixed value.
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                "" + StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + adConfig.getRewardName() + StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + channel + (StringDecoder.decode(
                        new byte[]{}, new byte[]{}).equals(channel) ? "" : StringDecoder.decode(
                        new byte[]{}, new byte[]{})));
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + (AdConfig2.isReadyState() ? StringDecoder.decode(
                        new byte[]{}, new byte[]{}) : StringDecoder.decode(
                        new byte[]{}, new byte[]{})));
        // The device id from AppInitializer2 is compared with the value from
        // DeviceInfo2.getSecureId. A mismatch logs both values at error level, and a match logs
        // the id once at info. deviceId must not be null, because equals is called on it.
        String deviceId = AppInitializer2.getDeviceId(AppInitializer2.getApplication());
        String androidId = DeviceInfo2.getSecureId(AppInitializer2.getApplication());
        if (!deviceId.equals(androidId)) {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + deviceId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + deviceId);
        }
        // Runs on the main thread 5000 ms later and logs an error if
        // StandardCheckManager.isChecked(0) is still false. The debug gate is not checked again
        // inside the task, and each reportStatus call schedules its own copy.
        HandlerDispatcher.postMainDelayed(() -> {
            long startTime1 = System.currentTimeMillis();
            if (!StandardCheckManager.isChecked(0)) {
                LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
            }
            long timeSpan1 = System.currentTimeMillis() - startTime1;
            if (timeSpan1 > 1716955231230L) {
                System.out.println(timeSpan1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000L);
        // Runs 60000 ms later and logs an error if AdPreloadManager has not yet requested the
        // config by then; no line is written when it has.
        HandlerDispatcher.postMainDelayed(() -> {
            long startTime1 = System.currentTimeMillis();
            if (!AdPreloadManager.getInstance().isConfigRequested()) {
                LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(
                                new byte[]{}, new byte[]{}));
            }
            long timeSpan1 = System.currentTimeMillis() - startTime1;
            if (timeSpan1 > 1716955231230L) {
                System.out.println(timeSpan1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 60000L);
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a single fixed info line and takes no input.
     */
    public static void reportLaunch() {

        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.isDebugMode()) {
            long timeSpan = System.currentTimeMillis() - startTime;
            if (timeSpan > 1716955231230L) {
                System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
        long timeSpan = System.currentTimeMillis() - startTime;
        if (timeSpan > 1716955231230L) {
            System.out.println(timeSpan + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
