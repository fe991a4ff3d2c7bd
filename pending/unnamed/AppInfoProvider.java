/*
 * Supplies fixed application parameters through the AppParams interface, and holds only the
 * Application passed to its constructor. Values come from four sources: constants in
 * PlayerConstants and Defaults, strings decoded on every call, one manifest meta-data lookup, and
 * hard-coded literals. Most device, account, third-party and ad-position getters return empty
 * strings. getCustomDeviceId and getCustomUserId return null instead, so callers of those two must
 * check for null rather than emptiness. Nothing is cached, so each decoding getter decodes again
 * on every call.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppInfoProvider implements AppParams {

    /**
     * The only state of this class; getApplication returns it as given, and no other method here
     * reads it.
     */
    private Application application;

    public AppInfoProvider(Application application) {
        this.application = application;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public int getVersionCode() {
        // Version numbers come from PlayerConstants, not from the installed package, so they
        // change only when those constants change.
        return PlayerConstants.VERSION_CODE;
    }

    @Override
    public int getSdkVersionCode() {
        return PlayerConstants.SDK_VERSION_CODE;
    }

    @Override
    public String getProductId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getFlavor() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getVersionName() {
        // The version name comes from Defaults and is independent of the numeric codes above.
        return Defaults.VERSION_NAME;
    }

    @Override
    public Float getScreenRatio() {
        // Returns a boxed zero rather than null, so callers that unbox get 0.0 instead of an
        // exception.
        return 0f;
    }

    @Override
    public String getWechatAppId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getChannel() {
        // Falls back to the default channel when none is configured.
        if (TextUtils.isEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The fallback goes through getDefaultChannel, so a subclass that overrides that
            // method also changes this result.
            return getDefaultChannel();
        }
        // The string is decoded a second time here rather than reusing the value from the check
        // above.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getServerAddress() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getActivityChannel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDefaultChannel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBuildType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPlatform() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrivacyUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAgreementUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getLanguage() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getMetaDataValue() {
        // Reads an application-level meta-data entry from the manifest through MetaDataUtils,
        // using a decoded key name.
        return MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getOaid() {
        // Device identifiers are reported as empty strings rather than read from the device.
        return "";
    }

    @Override
    public String getAndroidId() {
        return "";
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getCustomDeviceId() {
        // Returns null, unlike the empty strings of the neighbouring identifier getters.
        return null;
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public int getLoginType() {
        return 0;
    }

    @Override
    public String getUserAgent() {
        return "";
    }

    @Override
    public String getWechatAppSecret() {
        return "";
    }

    @Override
    public String getQqAppId() {
        return "";
    }

    @Override
    public String getQqAppKey() {
        return "";
    }

    @Override
    public String getWeiboAppKey() {
        return "";
    }

    @Override
    public String getPushAppId() {
        return "";
    }

    @Override
    public String getPushAppKey() {
        return "";
    }

    @Override
    public String getCustomUserId() {
        // Returns null like getCustomDeviceId, not an empty string.
        return null;
    }

    @Override
    public String getPushSecret() {
        return "";
    }

    @Override
    public String getUmengAppKey() {
        return "";
    }

    @Override
    public String getUmengSecret() {
        return "";
    }

    @Override
    public String getBuglyAppId() {
        return "";
    }

    @Override
    public String getStatisticsKey() {
        return "";
    }

    @Override
    public String getShareAppId() {
        return "";
    }

    @Override
    public String getShareUrl() {
        return "";
    }

    @Override
    public int getMaxCacheCount() {
        // A fixed cap of 100 entries.
        return 100;
    }

    @Override
    public String getFeedbackUrl() {
        return "";
    }

    @Override
    public String getHelpUrl() {
        return "";
    }

    @Override
    public String getUserProtocolUrl() {
        return "";
    }

    @Override
    public String getHomeUrl() {
        return "";
    }

    @Override
    public String getLoginUrl() {
        return "";
    }

    @Override
    public String getH5BaseUrl() {
        return "";
    }

    @Override
    public String getTestHost() {
        return "";
    }

    @Override
    public String getReleaseHost() {
        return "";
    }

    @Override
    public String getCdnHost() {
        return "";
    }

    @Override
    public String getMapKey() {
        return "";
    }

    @Override
    public String getPayAppId() {
        return "";
    }

    @Override
    public String getServicePhone() {
        return "";
    }

    @Override
    public String getAppIconUrl() {
        return "";
    }

    @Override
    public String getShortcutName() {
        return "";
    }

    /**
     * Every ad position id getter in this class returns an empty string, so lookups that depend on
     * these ids get no id from this provider.
     */
    @Override
    public String getSplashPositionId() {
        return "";
    }

    @Override
    public String getRewardPositionId() {
        return "";
    }

    @Override
    public String getInterstitialPositionId() {
        return "";
    }

    @Override
    public String getBannerPositionId() {
        return "";
    }

    @Override
    public String getFeedPositionId() {
        return "";
    }

    @Override
    public String getFullScreenPositionId() {
        return "";
    }

    @Override
    public String getNativePositionId() {
        return "";
    }

    @Override
    public long getConfigRefreshInterval() {
        // 600000 ms is 10 minutes between configuration refreshes.
        return 600000L;
    }

    @Override
    public String getIconPositionId() {
        return "";
    }

    @Override
    public String getDefaultCity() {
        return "";
    }

    @Override
    public String getDefaultProvince() {
        return "";
    }
}
