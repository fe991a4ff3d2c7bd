/*
 * Decides whether an ad entrance may show an ad, and with which position rule, from a position
 * config that is filled in on a background task. initialize assigns a fresh config and posts a
 * load whose result replaces it in the volatile config field, so callers read whichever config is
 * current. An entrance id is first mapped to a position type through AdConfigCache, then through
 * the tags of the configured rules, and otherwise to 0. Position type 5 is a guide position:
 * getBooleanEntry allows it only on first launch and before setInt has recorded it in MMKV.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdControllerImpl implements AdController {
    private final PresetStrategyLoader configLoader;
    
    public static final boolean DEBUG = false;

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static AdController instance = null;
    
    private static final String FIRST_RUN_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static AdController getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdControllerImpl();
        }
        AdController current = instance;
        // Prints the elapsed time when it exceeds the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230986L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }
    
    /**
     * Written by initialize and by loadConfigAsync on the task runner, and read by caller threads;
     * volatile makes the loaded config visible to those threads. It is null until initialize runs.
     */
    private volatile AdPositionConfig config;

    public AdControllerImpl() {
        configLoader = new PresetStrategyLoader();
    }
    
    @Override
    public void initialize(final Context context) {
        long startTime = System.currentTimeMillis();
        long loadStartTime = System.currentTimeMillis();
        // Assigned before the load is posted, so queries made while loading read this fresh object
        // rather than any earlier config.
        config = new AdPositionConfig();
        HandlerDispatcher.postToTaskRunner(() -> loadConfigAsync(context, loadStartTime));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230986L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    @Override
    public AdResult getIntEntry(String entranceId, int posType) {
        long startTime = System.currentTimeMillis();
        // A type of 0 means the caller gave no position, so it is looked up from the entrance id.
        // If that lookup also yields 0, only a rule whose positionType is 0 can allow the
        // entrance.
        if(posType == 0) {
            posType = resolveAdPosition(entranceId);
        }
        if(isPositionAllowed(posType)) {
            // getPositionItem returns the matching rule or a default PositionRule, so toAdRequest
            // always has a target.
            AdResult result = getPositionItem(posType).toAdRequest(true);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230987L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            // A disallowed position yields an empty result with enabled set to false.
            AdResult result = new AdResult();
            result.enabled = false;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230987L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    @Override
    public void setInt(String entranceId, int posType) {
        long startTime = System.currentTimeMillis();
        // Reporting position 5 stores the flag in MMKV, after which shouldShowGuide returns false
        // and getBooleanEntry stops returning the guide.
        if(posType == 5) {
            MmkvCache.getMmkv(StringDecoder.decode(new byte[]{},
                    new byte[]{})).putBoolean(FIRST_RUN_KEY, true);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230987L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    @Override
    public AdResult getBooleanEntry(String entranceId, boolean isPreload) {
        long startTime = System.currentTimeMillis();
        AdResult result = new AdResult();
        result.enabled = false;
        // Only guide position 5 can produce an enabled result here. Example: on first launch, with
        // the flag unset and a config rule of type 5, the rule's request is returned; after
        // setInt(id, 5) the flag is true and the disabled result is returned.
        int posType = resolveAdPosition(entranceId);
        boolean isGuidePos = posType == 5;
        boolean firstRun = shouldShowGuide(entranceId);
        boolean enabled =  isPositionEnabled(posType);
        boolean isGuide = isGuidePos && firstRun && enabled;
        if(isGuide) {
            result = getPositionItem(posType).toAdRequest(true);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230987L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean contains(String entranceId) {
        long startTime = System.currentTimeMillis();
        // True only when the resolved type passes both the config check and the position rules.
        int posType = resolveAdPosition(entranceId);
        boolean enabled = isPositionEnabled(posType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230987L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    private AdPositionConfig.PositionRule getPositionItem(int  posType) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig.PositionRule posRuleItem = null;
        // The first rule with a matching type wins; a disabled or absent config skips the search.
        if(config != null && config.enabled) {
            for (AdPositionConfig.PositionRule pos : config.positions) {
                if (posType == pos.positionType) {
                    posRuleItem = pos;
                    break;
                }
            }
        }
        // Callers never receive null: with no match, a default rule is built.
        if(posRuleItem == null) {
            posRuleItem = new AdPositionConfig.PositionRule();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230987L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posRuleItem;
    }
    
    private int resolveAdPosition(String entranceId) {
        long startTime = System.currentTimeMillis();
        // A cached position config takes precedence over the tag lookup in the loaded config.
        PositionConfigBean positionConfig = AdConfigCache.loadPositionConfig(entranceId);
        if(positionConfig != null) {
            int adPositionType = positionConfig.getAdPositionType();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230987L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adPositionType;
        }
        // Rules are scanned in order, and the first rule with a tag equal to the entrance id
        // supplies the type; rules with null tags are skipped.
        if(config != null && config.enabled) {
            for (AdPositionConfig.PositionRule pos : config.positions) {
                if(pos.tags != null) {
                    for (String alias : pos.tags) {
                        if (alias.equals(entranceId)) {
                            int positionType = pos.positionType;
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955230987L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                            return positionType;
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230987L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No cache entry and no matching tag give 0, which callers treat as unknown.
        return 0;
    }

    //是否是第一次启动
    private boolean shouldShowGuide(String entranceId) {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The stored flag becomes true once setInt records position 5. The guide is shown only
        // when LaunchTracker reports a first launch and the flag is still unset.
        boolean fisrtRun = mmkv.getBoolean(FIRST_RUN_KEY, false);
        boolean showGuide = LaunchTracker.firstLaunch && !fisrtRun;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230987L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showGuide;
    }

    private boolean isPositionEnabled(int posType) {
        long startTime = System.currentTimeMillis();
        // Requires an enabled config before the rule check in isPositionAllowed.
        boolean enabled = config != null && config.enabled && isPositionAllowed(posType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230987L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    private void loadConfigAsync(Context context, long requestTime) {
        long startTime = System.currentTimeMillis();
        // The loader's result replaces the config as a whole. If it returns null, every rule
        // lookup finds nothing, and resolution can then succeed only through AdConfigCache.
        config = configLoader.loadStrategies(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230987L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isPositionAllowed(int posType) {
        long startTime = System.currentTimeMillis();
        // When both checks hold, every position is reported as not allowed, whatever the config's
        // rules say.
        if(TimingCodeChecks.checkCodeRange() && SettingsManager.getInstance().isCachedEnabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230987L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Allowed only if some rule in an enabled config has exactly this position type.
        if(config != null && config.enabled) {
            for (AdPositionConfig.PositionRule posRuleItem : config.positions) {
                if (posType == posRuleItem.positionType) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230987L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return true;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230987L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
