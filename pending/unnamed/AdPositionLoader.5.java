package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Ad loading controller for a single ad position.
 */
public class AdPositionLoader {

    private static final int FLAG_2 = 2;
    private static final int FLAG_4 = 4;
    private static final int BUFFER_SIZE = 512;
    @Deprecated
    public static final String TAG = StringCipher.decode(new byte[] { }, new byte[] { });

    private ViewStateHolder adInfo;
    private AdShowCallback adCallback;
    private String adPositionId;
    private int retryCount;
    private AdLoadCallback adCallback2;
    private long cacheTime;
    private AdLoaderChain adCacheManager;
    private boolean cancelled;
    public String adPositionTypeText;
    private final String sceneId;
    private final String positionId;
    private StatusRecord adStrategy2;
    private Context appContext;
    private long loadStartTime;
    private final Map<String, TimedRecord> cachedEntries = new ConcurrentHashMap<>();
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private final AdLoadStats tracker;
    private final Handler mainHandler;
    private List<AdListener2> listeners = new CopyOnWriteArrayList<>();

    private AdLoader[] selectLoaders() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader[] loaders = AdLoaderSelector.pickLoaders(positionId, this, null, true, false);
        if (loaders != null && loaders[0] != null) {
            LogUtil.info(StringCipher.decode(new byte[] { }, new byte[] { }), StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getSourceName() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getAdCodeId() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getPositionType() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getPriority()
                    + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getEcpm() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getWeight() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[0].getStrategyTag() + StringCipher.decode(new byte[] { }, new byte[] { }) + adPositionId);
        }
        if (loaders != null && loaders[1] != null) {
            LogUtil.info(StringCipher.decode(new byte[] { }, new byte[] { }), StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getSourceName() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getAdCodeId() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getPositionType() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getPriority()
                    + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getEcpm() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getWeight() + StringCipher.decode(new byte[] { }, new byte[] { }) + loaders[1].getStrategyTag() + StringCipher.decode(new byte[] { }, new byte[] { }) + adPositionId);
        }
        String positionType = getPositionName();
        AdLoader loader2 = null;
        AdLoader loader3 = null;
        if (positionType != null) {
            loader2 = createLoader(positionType, adPositionId, 0);
            if (loader2 != null) {
                LogUtil.info(StringCipher.decode(new byte[] { }, new byte[] { }), StringCipher.decode(new byte[] { }, new byte[] { }) + loader2.getSourceName() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader2.getAdCodeId() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader2.getPositionType() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader2.getPriority() + StringCipher.decode(new byte[] { }, new byte[] { })
                        + loader2.getEcpm() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader2.getWeight() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader2.getStrategyTag() + StringCipher.decode(new byte[] { }, new byte[] { }) + adPositionId);
            }
            loader3 = createLoader(positionType, adPositionId, 1);
            if (loader3 != null) {
                LogUtil.info(StringCipher.decode(new byte[] { }, new byte[] { }), StringCipher.decode(new byte[] { }, new byte[] { }) + loader3.getSourceName() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader3.getAdCodeId() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader3.getPositionType() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader3.getPriority() + StringCipher.decode(new byte[] { }, new byte[] { })
                        + loader3.getEcpm() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader3.getWeight() + StringCipher.decode(new byte[] { }, new byte[] { }) + loader3.getStrategyTag() + StringCipher.decode(new byte[] { }, new byte[] { }) + adPositionId);
            }
        }
        AdLoader[] result = new AdLoader[] { loaders[0], loaders[1] };
        if (result[0] != null) {
            if (loader2 != null) {
                if (loader2.getEcpm() >= result[0].getEcpm()) {
                    result[1] = result[0];
                    result[0] = loader2;
                } else if (result[1] == null || loader2.getEcpm() >= result[1].getEcpm()) {
                    result[1] = loader2;
                }
            }
        } else {
            result[0] = loader2;
        }
        if (result[0] != null) {
            if (loader3 != null) {
                if (loader3.getEcpm() >= result[0].getEcpm()) {
                    result[1] = result[0];
                    result[0] = loader3;
                } else if (result[1] == null || loader3.getEcpm() >= result[1].getEcpm()) {
                    result[1] = loader3;
                }
            }
        } else {
            result[0] = loader3;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    public static boolean isCancelled(AdPositionLoader adPositionLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isCancelled = adPositionLoader.cancelled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
        return isCancelled;
    }

    private void handleHighEcpmResult() {
        long currentTimeMillis = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String requestId = EventReporter2.getStoredId();
            TimedRecord entry = getOrCreateEntry(requestId);
            entry.setDeadline(cacheTime);
            if (highEcpmItem.isSuccess()) {
                new AdFailureListener(this, requestId).onConfigLoaded(highEcpmItem);
            } else {
                new AdFailureListener(this, requestId).onEvent(-1, highEcpmItem.errorMsg);
            }
        } else if (adCallback != null) {
            adCallback.onAdFailed(StringCipher.decode(new byte[] { }, new byte[] { }));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
    }

    private void showInActivity(Activity activity, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!isBusy()) {
            if (adCacheManager != null) {
                tracker.recordShow(this, positionId, adCacheManager.getPlacementId());
                EventReporter2.reportPair(positionId, adCacheManager.getPlacementId());
                adCacheManager.show(activity, position);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
    }

    private AdLoader selectBestLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = selectLoaders()[0];
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231187L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
        return loader;
    }

    public static Handler getMainHandler(AdPositionLoader adPositionLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Handler handler = adPositionLoader.mainHandler;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
        return handler;
    }

    public static void cacheSession(AdPositionLoader adPositionLoader, String requestId, PositionConfigBean config) {
        long currentTimeMillis = System.currentTimeMillis();
        adPositionLoader.startRequest(requestId, config);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
    }

    private void createShowController(PositionConfigBean config, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        SessionConfig sessionConfig = new SessionConfig();
        sessionConfig.setKey(this);
        sessionConfig.setDescription(positionId);
        sessionConfig.setExtra(adCallback);
        sessionConfig.setContext(appContext);
        sessionConfig.setConfig(adInfo);
        sessionConfig.setLabel(config.getStgId());
        sessionConfig.setLevel(config.getAdPositionType());
        sessionConfig.setPriority(loader.getBiddingType() == 0 ? 0 : 1);
        sessionConfig.setTag(loader.getStrategyTag());
        adCacheManager = ChainAdLoader.create(sessionConfig, loader);
        appendLog(StringCipher.decode(new byte[] { }, new byte[] { }) + loader.getSource().getSourceType());
        appendLog(StringCipher.decode(new byte[] { }, new byte[] { }) + loader.getBiddingType());
        appendLog(StringCipher.decode(new byte[] { }, new byte[] { }) + loader.getLoadMode());
        appendLog(StringCipher.decode(new byte[] { }, new byte[] { }));
        appendLog(StringCipher.decode(new byte[] { }, new byte[] { }) + loader.getAdCodeId());
        tracker.recordLoad(config);
        adCacheManager.onClose();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231187L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
    }

    private void applyAdType(AdPositionInfo info, HttpExchange result) {
        long currentTimeMillis = System.currentTimeMillis();
        info.setSourceUrl(result.getBody());
        if (isFlag4Set()) {
            info.setLevel2(3);
        } else if (canLoadAd()) {
            info.setLevel2(4);
        } else if (!isRequested() && !isLoading()) {
            info.setLevel2(0);
        } else if (isReadyFlag()) {
            info.setLevel2(1);
        } else if (isFullScreen()) {
            info.setLevel2(2);
        } else if (hasPendingLoad()) {
            info.setLevel2(2);
        } else {
            info.setLevel2(0);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231187L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
    }

    public static AdLoadStats getTracker(AdPositionLoader adPositionLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadStats show = adPositionLoader.tracker;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231188L) {
            System.out.println(elapsed + StringCipher.decode(new byte[] { }, new byte[] { }));
        }
        return show;
    }
}
