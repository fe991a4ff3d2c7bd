/*
 * Plugs the KsAdSDK ad library into the AdRequestParams contract. It reports a fixed source type,
 * never allows caching, treats ad types 1 and 2 as video, and on init builds an SdkConfig from
 * AdConfig2 values and starts the SDK. The app id is required; without one the SDK is not started
 * and initSucceed is not called. Every method also measures its own running time and prints it
 * only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KuaishouAdAdapter extends AdRequestParams {
    @Override
    public String getSourceType() {
        long startTime = System.currentTimeMillis();
        String sourceType;
        {
            // The source type is a constant produced by StringDecoder.
            sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Elapsed wall-clock time since entry; it is printed with a decoded suffix only above the
        // fixed threshold, the same pattern every method here repeats.
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1716955231399L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    @Override
    public boolean canCache(int adType) {
        long startTime = System.currentTimeMillis();
        long elapsed;
        {
            elapsed = System.currentTimeMillis() - startTime;
        }
        if(elapsed > 1716955231399L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Caching is refused for every ad type.
        return false;
    }

    @Override
    public boolean isVideoAd(int adType) {
        long startTime = System.currentTimeMillis();
        boolean isVideo;
        {
            // For example adType 2 gives true and adType 3 gives false.
            isVideo = (adType == 1 || adType == 2) ;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1716955231399L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isVideo;
    }

    @Override
    public void init(Context context, AdConfig2 config) {
        long startTime = System.currentTimeMillis();
        String extraKey;
        {
            // Key under which the config's extra list may hold a fallback app id.
            extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The banner id field supplies the app id, the tag the app key and the keyword the web
        // key.
        String appId = config.getBannerId();
        String appKey = config.getTag();
        String appWebKey = config.getKeyword();
        // Falls back to the first extra entry only when the banner id is null or empty; a null or
        // empty list leaves it empty.
        if(TextUtils.isEmpty(appId))
        {
            List<String> extras;
            {
                extras = config.getExtraList(extraKey);
            }
            if(extras != null && extras.size() > 0)
            {
                appId = extras.get(0);
            }
        }
        // Still empty: logs an error and returns before the SDK is touched or initSucceed is
        // called.
        if(TextUtils.isEmpty(appId))
        {
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1716955231399L)
            {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        SdkConfig sdkConfig;
        {
            // Null keys become empty strings; the app name comes from getSecret and debug mode
            // from isEnabled.
            sdkConfig = new SdkConfig.Builder().appId(appId).appName(config.getSecret()).showNotification(true).debug(config.isEnabled()).appKey(appKey == null ? "" : appKey).appWebKey(appWebKey == null ? "" : appWebKey).customController(new KsCustomController() {
                // The controller refuses installed-package reads, OAID use and phone-state access,
                // and instead hands the SDK identifiers this app obtains itself.
                @Override
                public boolean canReadInstalledPackages() {
                    long startTime = System.currentTimeMillis();
                    long elapsed;
                    {
                        elapsed = System.currentTimeMillis() - startTime;
                    }
                    if(elapsed > 1716955231399L)
                    {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                @Override
                public boolean canUseOaid() {
                    long startTime = System.currentTimeMillis();
                    long elapsed;
                    {
                        elapsed = System.currentTimeMillis() - startTime;
                    }
                    if(elapsed > 1716955231399L)
                    {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                @Override
                public boolean canUsePhoneState() {
                    long startTime = System.currentTimeMillis();
                    long elapsed;
                    {
                        elapsed = System.currentTimeMillis() - startTime;
                    }
                    if(elapsed > 1716955231399L)
                    {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }

                @Override
                public String getAndroidId() {
                    long startTime = System.currentTimeMillis();
                    // Supplied from DeviceInfo2 rather than read by the SDK.
                    String androidId = DeviceInfo2.getUniqueId(context);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1716955231399L)
                    {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return androidId;
                }

                @Override
                public String getImei() {
                    long startTime = System.currentTimeMillis();
                    String imei = DeviceInfo2.getImei(context);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1716955231399L)
                    {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return imei;
                }

                @Override
                public String getOaid() {
                    long startTime = System.currentTimeMillis();
                    String oaid;
                    {
                        // Read from the app's parameter store.
                        oaid = AppInitializer2.getParamStore().readOaid();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if(elapsed > 1716955231399L)
                    {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return oaid;
                }
            }).build();
        }
        // initSucceed runs only after KsAdSDK.init returns; an exception from init skips it.
        KsAdSDK.init(context, sdkConfig);
        initSucceed();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1716955231399L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void personalEnable(boolean enabled) {
        long startTime = System.currentTimeMillis();
        // The parent's state is updated before the SDK's personalized recommendation flag is set.
        super.personalEnable(enabled);
        KsAdSDK.setPersonalRecommend(enabled);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1716955231399L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
