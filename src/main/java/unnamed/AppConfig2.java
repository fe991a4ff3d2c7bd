package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface AppConfig2 extends FunctionBase {

    String getAppName();

    int getBuildNumber();

    String getAppVersion();

    String getSdkVersionName();

    int getSDKVersionCode();

    String getServerUrl();

    String getAgreementUrl();

    List<String> getPermissions();

    String getGameId();

    String getChannelId();

    void initChannel(Context context, String gameId);

    String getUserId();

    String getUnionId();

    String getUserToken();

    String getRegion();

    int getScreenOrientation();

    int getPlatformId();

    String getImei();

    String getOaid();

    boolean isDebug();

    boolean isTestMode();

    boolean isSplashEnabled();

    boolean isUploadEnabled();

    boolean isCrashReportEnabled();

    boolean isPayEnabled();

    boolean isAgreedPrivacy();

    boolean isLoggedIn();

    Class<? extends AdModule> getLauncherClass();

    JSONObject getExtraInfo();

    void reportEvent(String eventName, JSONObject params);

    void updateConfig(JSONObject config);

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
}
