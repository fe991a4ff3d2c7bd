/*
 * Declares the configuration and identity values a host app supplies: build and SDK versions,
 * server URLs, app, channel, user and device identifiers, and feature switches. It also has hooks
 * to upload or report events and to save remote parameters. Members with default bodies are
 * optional and return null, false or 0 or do nothing, so an implementation only has to supply the
 * abstract ones.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface AppConfig2 extends FunctionBase {

    default String getAppName() { return null; }

    int getBuildNumber();

    String getAppVersion();

    String getSdkVersionName();

    int getSDKVersionCode();

    String getServerUrl();

    /**
     * Defaults to null, so callers must handle a missing URL.
     */
    default String getAgreementUrl() { return null; }

    /**
     * Defaults to null rather than an empty list.
     */
    default List<String> getPermissions() { return null; }

    String getAppId();

    String getChannelId();

    /**
     * No-op unless overridden.
     */
    default void initChannel(Context context, String gameId) { }

    String getUserId();

    default String getUnionId() { return null; }

    String getUserToken();

    String getRegion();

    /**
     * Defaults to 0 when the implementation does not override it.
     */
    default int getScreenOrientation() { return 0; }

    int getPlatformId();

    default String getImei() { return null; }

    default String getOaid() { return null; }

    boolean isDebug();

    default boolean isTestMode() { return false; }

    default boolean isSplashEnabled() { return false; }

    default boolean isUploadEnabled() { return false; }

    default boolean isCrashReportEnabled() { return false; }

    default boolean isPayEnabled() { return false; }

    boolean isTrackingEnabled();

    default boolean isLoggedIn() { return false; }

    /**
     * The returned class must be an AdModule subtype.
     */
    Class<? extends AdModule> getActivityClass();

    JSONObject getExtraInfo();

    void uploadConfig(String eventName, JSONObject params);

    void reportEvent(Context context, String eventName);

    void saveRemoteParams(JSONObject config);

    String getDeviceId();

    int getType();

    boolean isGuest();

    String getDeviceKey();

    String getDeviceOs();

    String getBrandCode();

    String getDisplayName();

    String getAccountId();

    String getClientId();

    String getCustomId();

    String getIdKey();

    boolean isIdCollectionDisabled();

    boolean isImeiDisabled();

    boolean isEnabled();

    boolean isNetworkAllowed();

    String getBuildInfo();

    String getProcessName();

    boolean isFirstLaunch();

    String getCarrier();

    String getOsVersion();

    String getLanguage();

    List<String> getConfigItems();

    boolean isConfigActive();

    boolean isNotInitialized();

    int getVersionCodeValue();

    int getRetryCount();

    String getDefaultTag();

    boolean isInstallReferrerSet();
}
