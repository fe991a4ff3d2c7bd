/*
 * Ad source adapter that configures and starts the WindAds SDK. init resolves an app id and key
 * from the ad configuration, falling back to a tagged extra list, then starts the shared WindAds
 * instance with a custom controller that supplies device identifiers and denies app list and phone
 * state use, and finally reports success to the base class. The getters expose the resolved id and
 * key afterwards and are null until init has set them. Video ads are recognised by numeric type
 * codes, and caching is declined for every type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;

import java.util.List;

public class WindAdsAdapter extends AdRequestParams {
    /**
     * Decoded once at class initialization; init decodes its own local tag for the extra-list
     * lookup rather than reading this constant.
     */
    public static final String DEFAULT_TAG =
            StringDecoder.decode(new byte[]{}
            , new byte[]{});
    /**
     * Resolved in init, from the config or the extra list; null before init runs.
     */
    private String appId;
    private String appKey;

    public String getAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return this.appKey;
        } finally {
            // Elapsed time of the getter is printed only when it passes a fixed threshold; the
            // same wrapper surrounds every method here.
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955230665L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean canCache(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return false;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955230665L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Decoded anew on each call; init also uses it as the prefix of its success log.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955230665L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return this.appId;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955230665L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void init(Context context, AdConfig2 adConfig2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            String DEFAULT_TAG2 = StringDecoder.decode(new byte[]{}
                    , new byte[]{});
            // Primary source is the config's owner id and source key; adConfig2 must be non-null.
            this.appId = adConfig2.getOwnerId();
            this.appKey = adConfig2.getSourceKey();
            // The fallback runs when either value is empty and then replaces both, so a config
            // supplying only the id still takes both values from the extra list.
            if (TextUtils.isEmpty(this.appId) || TextUtils.isEmpty(this.appKey)) {
                List<String> extraList = adConfig2.getExtraList(DEFAULT_TAG2);
                // Needs at least two entries, index 0 being the app id and index 1 the key; a null
                // or one-entry list leaves the config values in place.
                if (extraList != null && extraList.size() > 1) {
                    this.appId = extraList.get(0);
                    this.appKey = extraList.get(1);
                }
            }
            // If either value is still missing, an error is logged and the SDK is not started, so
            // initSucceed is never reached.
            if (TextUtils.isEmpty(this.appId) || TextUtils.isEmpty(this.appKey)) {
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            WindAds sharedAds = WindAds.sharedAds();
            WindAdOptions windAdOptions = new WindAdOptions(this.appId, this.appKey);
            // Device data reaches the SDK through this controller: the IMEI from DeviceInfo2 using
            // the init context, and the OAID from the app's provider.
            windAdOptions.setCustomController(new WindCustomController() {
                @Override
                public String getDevImei() {
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        // Uses the context passed to init, captured by this anonymous class.
                        return DeviceInfo2.getImei(context);
                    } finally {
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1716955230665L) {
                            System.out.println(
                                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public String getDevOaid() {
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        // Requires AppInitializer2's OAID provider to be set whenever the SDK asks
                        // for it.
                        return AppInitializer2.getOaidProvider().getOaid();
                    } finally {
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1716955230665L) {
                            System.out.println(
                                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public boolean isCanUseAppList() {
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        // Always false, so app list access is withheld from the SDK.
                        return false;
                    } finally {
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1716955230665L) {
                            System.out.println(
                                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public boolean isCanUsePhoneState() {
                    long currentTimeMillis = System.currentTimeMillis();
                    try {
                        // Always false, so phone state access is withheld as well.
                        return false;
                    } finally {
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1716955230665L) {
                            System.out.println(
                                    currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
            // Reached only with both credentials non-empty; initSucceed follows, so success is
            // marked only if the start call returns without throwing.
            sharedAds.startWithOptions(context, windAdOptions);
            initSucceed();
            // Logs the source type, id and key joined by decoded separators.
            LogUtil.info(null, getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.appKey);
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955230665L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isVideoAd(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Type codes 2 and 3 count as video; for example 1 gives false and 3 gives true.
            return i == 2 || i == 3;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955230665L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
