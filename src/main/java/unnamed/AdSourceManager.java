/*
 * Keeps one registry of ad-source objects keyed by source name, built from the credentials in an
 * AdConfig2 when init first creates the instance. The constructor calls reloadSources, which calls
 * enableSource once per source with the credentials that source needs. enableSource skips a source
 * when any credential is empty; otherwise putSource stores either a loaded source or an
 * AdMediaSource placeholder. Callers then read the map through getSource and getSourceList, and
 * initialise sources one at a time, with a callback, or in a single pass. enableConfiguredSources
 * adds sources described by AdSourceConfigManager, and init must run before getInstance, which
 * throws otherwise.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告商管理器
 */
public class AdSourceManager {

    /**
     * Maps a source name to a class that instantiateSource creates by reflection;
     * enableConfiguredSources checks these keys to choose between instantiateSource and
     * enableSource.
     */
    private static final Map<String, Class<? extends AdRequestParams>> sourceClasses = new HashMap<>();

    /**
     * Static metadata keyed by each AdSourceInfo's label, filled by registerSourceInfo and read by
     * getSourceInfo without needing an instance.
     */
    private static final Map<String, AdSourceInfo> sourceInfos = new HashMap<>();

    /**
     * Created once by init; getInstance throws while this is still null.
     */
    private static AdSourceManager instance;

    /**
     * Names walked by initAllSources, looked up in sources one by one.
     */
    private final String[] pendingNames = {};

    /**
     * Set after the first initAllSources pass so later calls return at once; nothing here resets
     * it, so a later reloadSources does not repeat that pass.
     */
    private boolean initialized = false;

    private AdConfig2 config;
    private Map<String, AdRequestParams> sources;
    /**
     * Upper-cased names of enabled sources, exposed read-only by getEnabledNames;
     * enableConfiguredSources tests config keys against this set as they are, without upper-casing
     * them.
     */
    private Set<String> enabledNames;

    /**
     * config and enabledNames must be set before reloadSources, which reads the first and adds to
     * the second.
     */
    private AdSourceManager(AdConfig2 config) {
        this.config = config;
        this.enabledNames = new HashSet<>();
        reloadSources();
    }

    /**
     * The map is cleared and reused rather than replaced, but enabledNames is not cleared, so
     * names enabled by an earlier run stay in it.
     */
    private void reloadSources() {
        if (sources == null) {
            sources = new HashMap<>();
        } else {
            sources.clear();
        }
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAppId());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getPlatformId());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getPlacementId());
        // A source given two credentials is enabled only when both are non-empty.
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getBidKey(), config.getCategory());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getBannerId());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getOwnerId(), config.getSourceKey());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCodeId());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getChannelInfo());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getLogoUrl());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getRegion(), config.getCoverKey());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getTextKey());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getScene());
        // This entry's credential is a decoded constant, not a config value, so it does not depend
        // on what the config holds.
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSceneKey());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getChannel());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getShareKey(), config.getDataKey());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getClickUrl());
        enableSource(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getTimeoutKey());

        // Sources are initialised eagerly only when checkPrerequisites passes; otherwise
        // initSource or initSourceWithCallback has to be called later.
        if (checkPrerequisites()) {
            initAllSources();
        }
    }

    /**
     * 检查是否满足初始化广告源的条件
     */
    private boolean checkPrerequisites() {
        // True only when a global config exists and the cached setting is off; a null config or
        // cached mode both give false.
        if (AppInitializer2.getConfig() != null) {
            if (!SettingsManager.getInstance().isCachedEnabled()) {
                return true;
            }
        }
        return false;
    }

    public static AdSourceManager getInstance() {
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * The class lock guards the second null check so concurrent first calls build a single
     * instance; a config passed on any later call is ignored.
     */
    public static AdSourceManager init(AdConfig2 config) {
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    instance = new AdSourceManager(config);
                }
            }
        }
        return instance;
    }

    /**
     * On an empty credential it returns false without touching the map. Otherwise putSource stores
     * an entry and its result decides enabling: a placeholder gives false, so the name is not
     * added to enabledNames and checkVersion is not reached. A call with no credentials passes,
     * because anyEmpty returns false for an empty array.
     */
    private boolean enableSource(String name, String... credentials) {
        if (!anyEmpty(credentials)) {
            boolean flag = putSource(name);
            if (flag && checkVersion(name)) {
                enabledNames.add(name.toUpperCase());
            }
            return flag;
        } else {
            return false;
        }
    }

    /**
     * A null info or empty label is ignored; a repeated label replaces the earlier entry.
     */
    public static void registerSourceInfo(AdSourceInfo info) {
        if (info != null && !TextUtils.isEmpty(info.label)) {
            sourceInfos.put(info.label, info);
        }
    }

    /**
     * Creates via the no-argument constructor; a failure is printed and the source is skipped. The
     * entry is keyed by getSourceType(), not by the given name.
     */
    private void addSource(String name, Class<? extends AdRequestParams> clazz) {
        AdRequestParams source = null;
        try {
            source = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (source != null) {
            sources.put(source.getSourceType(), source);
            enabledNames.add(name.toUpperCase());
        }
    }

    /**
     * An unknown name throws IllegalArgumentException before credentials are checked; an empty
     * credential only logs a warning and adds nothing.
     */
    private void instantiateSource(String name, String... credentials) {
        Class<? extends AdRequestParams> clazz = sourceClasses.get(name);
        if (clazz == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!anyEmpty(credentials)) {
            AdRequestParams source = null;
            try {
                source = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.warn(null, clazz.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (source != null) {
                sources.put(source.getSourceType(), source);
                enabledNames.add(name.toUpperCase());
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + source.getClass().getSimpleName());
            }
        } else {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getSimpleName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * In debug mode only, throws when the resolved version code is lower than the one created for
     * the name; a null resolved info passes. Whenever it returns, it returns true.
     */
    private boolean checkVersion(String name) {
        if (AppInitializer2.isDebugMode()) {
            VersionChecker.VersionInfo info = VersionChecker.resolveInfo(name);
            VersionChecker.VersionInfo nativeInfo = VersionChecker.createVersionInfo(name);
            if (info != null) {
                if (info.getCode() < nativeInfo.getCode()) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeInfo.getName());
                }
            }
        }
        return true;
    }

    /**
     * Example: ("a", "") gives true, while () or null gives false, so a source needing no
     * credentials counts as complete.
     */
    private boolean anyEmpty(String... list) {
        if (list == null || list.length == 0) return false;
        for (String s : list) {
            if (TextUtils.isEmpty(s)) return true;
        }
        return false;
    }

    private boolean putSource(String name) {
        AdRequestParams source = findOrCreateSource(name);
        // The entry is stored even when it is a placeholder, so getSource returns an AdMediaSource
        // for a source whose implementation did not load.
        sources.put(name, source);
        return !(source instanceof AdMediaSource);
    }

    public AdRequestParams getSource(String sourceName) {
        return sources.get(sourceName);
    }

    @Nullable
    public static AdSourceInfo getSourceInfo(String sourceName) {
        return sourceInfos.get(sourceName);
    }

    public List<AdRequestParams> getSourceList() {
        // Returns a copy, so callers can change the list without affecting the map.
        return new ArrayList<>(sources.values());
    }

    /**
     * Falls back to an AdMediaSource when ClassCheckUtil.loadSource returns null, so the result is
     * never null; it does not store what it returns.
     */
    public AdRequestParams findOrCreateSource(String sourceName) {
        AdRequestParams source = ClassCheckUtil.loadSource(sourceName);
        if (source != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName);
        } else {
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            source = new AdMediaSource(sourceName);
        }
        return source;
    }

    public Set<String> getEnabledNames() {
        return Collections.unmodifiableSet(enabledNames);
    }

    /**
     * Applies the flag to every stored source, placeholders included; sources added afterwards do
     * not receive it.
     */
    public void setPersonalEnabled(boolean isEnable) {
        Map<String, AdRequestParams> sourceMap = sources;
        if (sourceMap == null) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        for (AdRequestParams source : sourceMap.values()) {
            source.personalEnable(isEnable);
        }
    }

    /**
     * Unknown names are ignored. The readiness check is repeated inside the lock so a thread that
     * waited on it does not run init a second time.
     */
    public void initSource(String sourceName) {
        AdRequestParams source = getSource(sourceName);
        if (source != null) {
            if (!source.isReady()) {
                synchronized (sourceName) {
                    if (!source.isReady()) {
                        source.init(AppInitializer2.getApplication(), AppInitializer2.getConfig());
                    }
                }
            }
        }
    }

    /**
     * For each pending name, a source that is not ready and does not support an asynchronous
     * callback is initialised synchronously; sources that do support it are left for
     * initSourceWithCallback.
     */
    public void initAllSources() {
        if (initialized) {
            return;
        }
        for (String s : pendingNames) {
            AdRequestParams source = getSource(s);
            if (source != null) {
                if (!source.isReady()) {
                    synchronized (s) {
                        if (!source.isReady()) {
                            boolean flag = source.isSupportAsynCallback();
                            if (!flag) {
                                source.init(AppInitializer2.getApplication(), AppInitializer2.getConfig());
                            }
                        }
                    }
                }
            }
        }
        initialized = true;
    }

    /**
     * The callback gets false for an unknown name and true at once when the source is already
     * ready, checked both outside and inside the lock; otherwise the source's own init result is
     * forwarded through dispatchCallback. A null callback is allowed.
     */
    public void initSourceWithCallback(String sourceName, final AdRequestParams.InitCallback callback) {
        AdRequestParams source = getSource(sourceName);
        if (source == null) {
            notifyCallback(callback, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            if (!source.isReady()) {
                synchronized (sourceName) {
                    if (!source.isReady()) {
                        source.init(AppInitializer2.getApplication(), AppInitializer2.getConfig(),
                                new AdRequestParams.InitCallback() {
                                    @Override
                                    public void onResult(boolean param, String message) {
                                        dispatchCallback(AdSourceManager.this, callback, param, message);
                                    }
                                });
                    } else {
                        notifyCallback(callback, true, "");
                    }
                }
            } else {
                notifyCallback(callback, true, "");
            }
        }
    }

    private void notifyCallback(AdRequestParams.InitCallback callback, boolean param, String message) {
        if(callback == null) return;
        callback.onResult(param, message);
    }

    /**
     * Static bridge through which the anonymous callback reaches notifyCallback on the given
     * manager.
     */
    public static void dispatchCallback(AdSourceManager manager, AdRequestParams.InitCallback callback, boolean param, String message) {
        manager.notifyCallback(callback, param, message);
    }

    /**
     * Walks every config key not yet in enabledNames whose config is non-null, and enables it from
     * appId, appKey and appSecret.
     */
    public void enableConfiguredSources() {
        Map<String, AdSourceIDConfig> configMap = AdSourceConfigManager.getInstance().getConfigs();
        for (String s : configMap.keySet()) {
            AdSourceIDConfig sourceConfig = configMap.get(s);
            if (!enabledNames.contains(s) && sourceConfig != null) {
                // Only non-empty values are collected, in the order appId, appKey, appSecret, so
                // anyEmpty never rejects this list; for example appId "x", empty appKey and
                // appSecret "y" give ["x", "y"].
                List<String> ids = new ArrayList<>();
                if (!TextUtils.isEmpty(sourceConfig.appId)) {
                    ids.add(sourceConfig.appId);
                }
                if (!TextUtils.isEmpty(sourceConfig.appKey)) {
                    ids.add(sourceConfig.appKey);
                }
                if (!TextUtils.isEmpty(sourceConfig.appSecret)) {
                    ids.add(sourceConfig.appSecret);
                }
                String[] strings = ids.toArray(new String[0]);
                // The config and the collected credentials are logged only in debug mode.
                if (AppInitializer2.isDebugMode()) {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + s + " " + sourceConfig.toString());
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + s + " " + Arrays.toString(strings)
                    );
                }
                // A key found in sourceClasses is instantiated by the config's platform name,
                // which throws if that platform is not itself a key; any other key goes through
                // enableSource, which may store a placeholder.
                if (sourceClasses.containsKey(s)) {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    instantiateSource(sourceConfig.platform, strings);
                } else {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    enableSource(sourceConfig.platform, strings);
                }
            } else {
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
