/*
 * Holds twenty-four process-wide boolean switches as static fields with fixed starting values,
 * with a getter and a setter for each. Nothing is persisted, so every flag returns to its
 * initializer when the process restarts. All callers share one copy of each flag. Half of them
 * start true and half start false.
 */
package unnamed;

public class FeatureFlags {

    /**
     * Starting true: reward, logging, splash, video, impression and click tracking, auto refresh,
     * banner, in-app browser, offline mode, SDK readiness and log uploads.
     */
    private static boolean rewardEnabled = true;
    private static boolean loggingEnabled = true;
    private static boolean splashEnabled = true;
    private static boolean videoEnabled = true;
    /**
     * Starting false: debug overlay, cache, silent mode, retry, wifi-only, personalized ads,
     * preload, GDPR consent, interstitial, test mode, native and premium user.
     */
    private static boolean debugOverlay = false;
    private static boolean cacheEnabled = false;
    private static boolean impressionTracking = true;
    private static boolean silentMode = false;
    private static boolean clickTracking = true;
    private static boolean retryEnabled = false;
    private static boolean autoRefresh = true;
    private static boolean wifiOnly = false;
    private static boolean personalizedAds = false;
    private static boolean bannerEnabled = true;
    private static boolean inAppBrowser = true;
    private static boolean preloadEnabled = false;
    /**
     * Starts false, so code that reads it sees no consent until setGdprConsent is called.
     */
    private static boolean gdprConsent = false;
    private static boolean interstitialEnabled = false;
    private static boolean testMode = false;
    /**
     * Starts true, unlike wifiOnly, silentMode and testMode.
     */
    private static boolean offlineMode = true;
    private static boolean nativeEnabled = false;
    /**
     * Shared by four accessors: getSdkInitialized and getSdkReady read it, setSdkInitialized and
     * resetSdkInitialized write it, so a change through any of them is seen by the rest.
     */
    private static boolean sdkReady = true;
    private static boolean logUploads = true;
    private static boolean premiumUser = false;

    /**
     * Setters assign without validation or notification; readers see a change only the next time
     * they call the getter.
     */
    public static void setGdprConsent(boolean enabled) {
        gdprConsent = enabled;
    }

    public static boolean getLoggingEnabled() {
        return loggingEnabled;
    }

    public static boolean getLogUploads() {
        return logUploads;
    }

    public static void setRewardEnabled(boolean enabled) {
        rewardEnabled = enabled;
    }

    public static boolean getSplashEnabled() {
        return splashEnabled;
    }

    public static void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    public static void setSilentMode(boolean enabled) {
        silentMode = enabled;
    }

    public static void setPersonalizedAds(boolean enabled) {
        personalizedAds = enabled;
    }

    public static void setClickTracking(boolean enabled) {
        clickTracking = enabled;
    }

    public static void setImpressionTracking(boolean enabled) {
        impressionTracking = enabled;
    }

    public static boolean getCacheEnabled() {
        return cacheEnabled;
    }

    public static boolean getSilentMode() {
        return silentMode;
    }

    /**
     * Reads the same field as getSdkReady, so the two always agree.
     */
    public static boolean getSdkInitialized() {
        return sdkReady;
    }

    public static boolean getRewardEnabled() {
        return rewardEnabled;
    }

    public static void setPreloadEnabled(boolean enabled) {
        preloadEnabled = enabled;
    }

    public static void setLogUploads(boolean enabled) {
        logUploads = enabled;
    }

    public static void setPremiumUser(boolean value) {
        premiumUser = value;
    }

    public static void setRetryEnabled(boolean enabled) {
        retryEnabled = enabled;
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setAutoRefresh(boolean enabled) {
        autoRefresh = enabled;
    }

    public static boolean getOfflineMode() {
        return offlineMode;
    }

    public static boolean getRetryEnabled() {
        return retryEnabled;
    }

    public static boolean getAutoRefresh() {
        return autoRefresh;
    }

    public static boolean getInAppBrowser() {
        return inAppBrowser;
    }

    public static boolean getNativeEnabled() {
        return nativeEnabled;
    }

    public static boolean getGdprConsent() {
        return gdprConsent;
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static void setInAppBrowser(boolean enabled) {
        inAppBrowser = enabled;
    }

    public static boolean getPersonalizedAds() {
        return personalizedAds;
    }

    public static boolean getClickTracking() {
        return clickTracking;
    }

    public static boolean getTestMode() {
        return testMode;
    }

    /**
     * Changes what getSdkReady returns as well.
     */
    public static void setSdkInitialized(boolean enabled) {
        sdkReady = enabled;
    }

    public static void setInterstitialEnabled(boolean enabled) {
        interstitialEnabled = enabled;
    }

    public static void setBannerEnabled(boolean enabled) {
        bannerEnabled = enabled;
    }

    public static void setSplashEnabled(boolean enabled) {
        splashEnabled = enabled;
    }

    public static boolean getPremiumUser() {
        return premiumUser;
    }

    public static void setDebugOverlay(boolean enabled) {
        debugOverlay = enabled;
    }

    public static boolean getPreloadEnabled() {
        return preloadEnabled;
    }

    public static boolean getWifiOnly() {
        return wifiOnly;
    }

    /**
     * Writes the passed value into sdkReady exactly as setSdkInitialized does; it does not restore
     * the starting value of true.
     */
    public static void resetSdkInitialized(boolean enabled) {
        sdkReady = enabled;
    }

    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public static void setWifiOnly(boolean enabled) {
        wifiOnly = enabled;
    }

    public static boolean getDebugOverlay() {
        return debugOverlay;
    }

    public static boolean getImpressionTracking() {
        return impressionTracking;
    }

    public static void setNativeEnabled(boolean enabled) {
        nativeEnabled = enabled;
    }

    public static boolean getVideoEnabled() {
        return videoEnabled;
    }

    public static void setOfflineMode(boolean enabled) {
        offlineMode = enabled;
    }

    public static boolean getSdkReady() {
        return sdkReady;
    }

    public static boolean getInterstitialEnabled() {
        return interstitialEnabled;
    }

    public static boolean getBannerEnabled() {
        return bannerEnabled;
    }
}
