package unnamed;
import android.content.Context;
import android.widget.Toast;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdPositionLoader {

    /** 加载状态标志位 */
    private static final int FLAG_BIT_6 = 64;
    private static final int FLAG_BIT_5 = 32;
    private static final int FLAG_PENDING_LOAD = 2048;
    private static final int FLAG_RESET = 128;
    private static final int FLAG_BIT_2 = 4;
    private static final int FLAG_RESTART = 1;
    private static final int FLAG_BIT_10 = 1024;
    private static final int FLAG_SET_LOADER = 8;

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private long loadStartTime;

    private boolean loadCompleted;

    /** 当前加载标志 */
    private int loadFlags;

    private ViewStateHolder adInfo;

    private String adPositionId;

    public String adPositionTypeText;

    private AdLoader currentLoader;

    private AdLoaderChain adCacheManager;

    private List<AdEventListener> listeners = new CopyOnWriteArrayList<>();

    private AdShowCallback adCallback;

    private AdLoader fallbackLoader = null;

    private boolean autoLoad;

    private Context appContext;

    private String logTag;

    private StringBuilder logBuilder;

    private final AdLoadStats tracker;

    public volatile boolean adReady;
    

    // --- Loader lifecycle ---

    /** 将广告源的位置信息复制到对应广告位记录 */
    public void copyLoaderConfig(String slotId, AdLoader sourceLoader) {
        long _t0 = System.currentTimeMillis();

        TimedRecord _r0 = this.getOrCreateEntry(slotId);
        AdPositionInfo _info0 = sourceLoader.getPositionInfo();
        AdPositionInfo slot = _r0.getPositionInfo();
        if (slot != null) {
            slot.setLegacyId(_info0.getLegacyKey());
            slot.setCampaign(_info0.getCategory());
            slot.setLabel(_info0.getTitle());
            slot.setCode(_info0.getNickname());
            slot.setWeight(_info0.getRatio());
            slot.setRatio(_info0.getEcpmValue());
            slot.setReady(_info0.isActive());
        }
        long _e0 = System.currentTimeMillis() - _t0;
        if (_e0 > 1716955231187L) {
            System.out.println(_e0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 设置新广告源 */
    public void setLoader(AdLoader loader) {
        long _t1 = System.currentTimeMillis();

        this.resetPendingCount();
        this.addLoadFlag(8);
        this.currentLoader = loader;

        this.requestAd();
        long _e1 = System.currentTimeMillis() - _t1;
        if (_e1 > 1716955231186L) {
            System.out.println(_e1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getSlotCount(String slotId) {
        long _t2 = System.currentTimeMillis();

        TimedRecord entry = this.getOrCreateEntry(slotId);
        int _e = entry.getCount();
        long _e2 = System.currentTimeMillis() - _t2;
        if (_e2 > 1716955231187L) {
            System.out.println(_e2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _e;
    }

    /** 获取当前广告源的广告配置 */
    public AdConfig getAdInfo() {
        long _t3 = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (loader != null) {
            AdConfig _r3 = loader.getAdConfig();
            long _e3 = System.currentTimeMillis() - _t3;
            if (_e3 > 1716955231188L) {
                System.out.println(_e3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return _r3;
        }
        long _e3 = System.currentTimeMillis() - _t3;
        if (_e3 > 1716955231188L) {
            System.out.println(_e3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    // --- Loading ---

    public void restart() {
        long _t4 = System.currentTimeMillis();
        LogUtil.debugChunked(this.logTag, this + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.resetPendingCount();
        this.addLoadFlag(1);
        this.requestAd();
        long _e4 = System.currentTimeMillis() - _t4;
        if (_e4 > 1716955231186L) {
            System.out.println(_e4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前加载日志
     */
    public String getLog() {
        long _t5 = System.currentTimeMillis();
        if (this.logBuilder == null) {
            this.logBuilder = new StringBuilder("");
        }
        String _r5 = this.logBuilder.toString();
        long _e5 = System.currentTimeMillis() - _t5;
        if (_e5 > 1716955231186L) {
            System.out.println(_e5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r5;
    }

    /**
     * 创建包装外部监听器的广告回调
     */
    public void beginLoad(final AdEventListener innerLoaderListener) {
        long _t6 = System.currentTimeMillis();
        this.adCallback = new AdShowCallback(innerLoaderListener, this.listeners) {
            private void notifyTrackerShown() {
                long _t8 = System.currentTimeMillis();
                AdLoadStats stats = AdPositionLoader.getTracker(AdPositionLoader.this);
                AdPositionLoader owner = AdPositionLoader.this;
                stats.onAdShown(owner, owner.getLoader());
                long _e8 = System.currentTimeMillis() - _t8;
                if (_e8 > 1716955231184L) {
                    System.out.println(_e8 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdShow() {
                long _t7 = System.currentTimeMillis();
                AdStatReporter.reportText(AdPositionLoader.getPositionId(AdPositionLoader.this));
                HandlerDispatcher.postToMainThreadAlways(() -> this.notifyTrackerShown());
                super.onAdShow();
                long _e7 = System.currentTimeMillis() - _t7;
                if (_e7 > 1716955231184L) {
                    System.out.println(_e7 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdError(AdErrorInfo error) {
                long _t9 = System.currentTimeMillis();

                AdStatReporter.reportCallback(AdPositionLoader.getPositionId(AdPositionLoader.this), error);

                AdPositionLoader.handleLoadResult(AdPositionLoader.this, error);

                super.onAdError(error);
                long _e9 = System.currentTimeMillis() - _t9;
                if (_e9 > 1716955231184L) {
                    System.out.println(_e9 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdClosed() {
                long _t10 = System.currentTimeMillis();
                AdPositionLoader.setLoadCompleted(AdPositionLoader.this, true);
                super.onAdClosed();
                long _e10 = System.currentTimeMillis() - _t10;
                if (_e10 > 1716955231184L) {
                    System.out.println(_e10 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String errorMessage) {
                long _t11 = System.currentTimeMillis();

                LogUtil.debugChunked(AdPositionLoader.getTag(AdPositionLoader.this),
                        AdPositionLoader.this + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (AdPositionLoader.this.isReportEnabled()) {
                    AdStatReporter.reportPositionEvent(AdPositionLoader.getPositionId(AdPositionLoader.this), errorMessage);
                }

                AdPositionLoader.resetState(AdPositionLoader.this);

                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(errorMessage)) {
                    AdPositionLoader.this.adReady = true;
                }

                super.onAdFailed(errorMessage);

                long _e11 = System.currentTimeMillis() - _t11;
                if (_e11 > 1716955231184L) {
                    System.out.println(_e11 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long _t12 = System.currentTimeMillis();

                AdLoader loader = AdPositionLoader.this.getLoader();
                AdLoadDispatcher.loadAds(AdPositionLoader.this, loader);

                LogUtil.debugChunked(AdPositionLoader.getTag(AdPositionLoader.this), AdPositionLoader.this
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + (loader != null ? loader.getIndex() : -1));

                if (AdPositionLoader.this.isEcpmBelowLimit(null, loader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    long _e12 = System.currentTimeMillis() - _t12;
                    if (_e12 > 1716955231184L) {
                        System.out.println(_e12 + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }

                if (AdPositionLoader.this.isReportEnabled()) {
                    AdStatReporter.reportLoader(AdPositionLoader.getPositionId(AdPositionLoader.this), AdPositionLoader.this.getLoader());
                }

                AdPositionLoader.resetState(AdPositionLoader.this);

                super.onAdLoaded();

                if (AdPositionLoader.this.isBusy() && loader != null && !loader.isCached() && !loader.isShown()
                        && loader.getCacheMode() != 0) {
                    if (AdPositionLoader.this.canLoadAd()) {
                        AdLoaderCache.getKeyedProvider().putLoader(AdPositionLoader.this.adPositionTypeText, loader);
                    } else {
                        AdLoaderCache.getNamedProvider().addLoader(AdPositionLoader.this.adPositionTypeText, loader);
                    }
                }

                long _e12 = System.currentTimeMillis() - _t12;
                if (_e12 > 1716955231184L) {
                    System.out.println(_e12 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        };

        long _e6 = System.currentTimeMillis() - _t6;
        if (_e6 > 1716955231186L) {
            System.out.println(_e6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 创建适配广告源 */
    public AdLoader createLoader(String adChainId, String pageRequestBody, int secondsToResume) {
        long _t13 = System.currentTimeMillis();
        AdLoader _r13 = this.getSource().createLoader(adChainId, pageRequestBody, secondsToResume);
        long _e13 = System.currentTimeMillis() - _t13;
        if (_e13 > 1716955231187L) {
            System.out.println(_e13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r13;
    }

    public void reset() {
        long _t14 = System.currentTimeMillis();
        this.resetPendingCount();
        this.addLoadFlag(2);
        this.addLoadFlag(128);
        this.requestAd();
        long _e14 = System.currentTimeMillis() - _t14;
        if (_e14 > 1716955231186L) {
            System.out.println(_e14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // --- Slot management ---

    public boolean isSlotReady(String slotId) {
        long _t15 = System.currentTimeMillis();
        boolean _r15 = this.getOrCreateEntry(slotId).isRunning();
        long _e15 = System.currentTimeMillis() - _t15;
        if (_e15 > 1716955231187L) {
            System.out.println(_e15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r15;
    }

    // --- State queries ---

    public NativeAdCallback getAdCallback() {
        long _t16 = System.currentTimeMillis();
        AdShowCallback _r16 = this.adCallback;
        long _e16 = System.currentTimeMillis() - _t16;
        if (_e16 > 1716955231186L) {
            System.out.println(_e16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r16;
    }

    /** 获取当前加载标志 */
    public int getFlags() {
        long _t17 = System.currentTimeMillis();
        int _r17 = this.loadFlags;
        long _e17 = System.currentTimeMillis() - _t17;
        if (_e17 > 1716955231186L) {
            System.out.println(_e17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r17;
    }

    public boolean hasPendingLoad() {
        long _t18 = System.currentTimeMillis();
        boolean _r18 = this.hasFlag(2048);
        long _e18 = System.currentTimeMillis() - _t18;
        if (_e18 > 1716955231186L) {
            System.out.println(_e18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r18;
    }

    public void setSlotLayer(String slotId, int level) {
        long _t19 = System.currentTimeMillis();
        this.getOrCreateEntry(slotId).setLayer(level);
        long _e19 = System.currentTimeMillis() - _t19;
        if (_e19 > 1716955231187L) {
            System.out.println(_e19 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean canRetry() {
        long _t20 = System.currentTimeMillis();
        if (this.adCacheManager != null) {
            if (this.adCacheManager.isSupported()) {
                boolean _r20 = !this.isEcpmBelowLimit(null, this.getLoader());
                long _e20 = System.currentTimeMillis() - _t20;
                if (_e20 > 1716955231188L) {
                    System.out.println(_e20 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return _r20;
            }
            long _e20 = System.currentTimeMillis() - _t20;
            if (_e20 > 1716955231188L) {
                System.out.println(_e20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long _e20 = System.currentTimeMillis() - _t20;
        if (_e20 > 1716955231188L) {
            System.out.println(_e20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /** 调试模式下弹出提示 */
    @Deprecated
    public void showDebugToast() {
        long _t21 = System.currentTimeMillis();
        if (DebugUtil.isDebugMode()) {
            Toast.makeText(this.appContext, StringDecoder.decode(new byte[]{},
                    new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        this.tracker.report(this.adInfo != null ? this.adInfo.getUrl() : null);
        long _e21 = System.currentTimeMillis() - _t21;
        if (_e21 > 1716955231188L) {
            System.out.println(_e21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public HttpExchange getSession() {
        long _t22 = System.currentTimeMillis();
        HttpExchange _r22 = this.tracker.getSession();
        long _e22 = System.currentTimeMillis() - _t22;
        if (_e22 > 1716955231187L) {
            System.out.println(_e22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r22;
    }

    public boolean hasLoadedAd() {
        long _t23 = System.currentTimeMillis();
        boolean _r23 = this.getLoader() != null && this.getLoader().isReady();
        long _e23 = System.currentTimeMillis() - _t23;
        if (_e23 > 1716955231188L) {
            System.out.println(_e23 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _r23;
    }

    // --- Fallback management ---

    public void incrementCount(String slotId) {
        long _t24 = System.currentTimeMillis();
        TimedRecord entry = this.getOrCreateEntry(slotId);
        entry.setPriority(entry.getPriority() + 1);
        long _e24 = System.currentTimeMillis() - _t24;
        if (_e24 > 1716955231187L) {
            System.out.println(_e24 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告瀑布链长度
     */
    public int getChainLength() {
        long _t25 = System.currentTimeMillis();
        AdLoaderChain cache = this.adCacheManager;

        if (cache instanceof AdLoadController) {
            cache = ((AdLoadController) cache).getNextStep();
        }

        // 计算瀑路实际长度
        int length = 0;
        if (cache == null) {
            length = 1;
        }
        while (cache != null) {
            cache = cache.getFallback();
            length++;
        }
        long _e25 = System.currentTimeMillis() - _t25;
        if (_e25 > 1716955231186L) {
            System.out.println(_e25 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return length;
    }

}
