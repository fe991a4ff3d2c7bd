package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionLoader {
    //广告位ID
    private final String positionId;

    private String logTag;

    private Context appContext;

    /**
     * 广告加载状态
     */
    private int stateFlags = 0;

    /**
     * 是否需要自动显示广告 true：需要自动显示广告 false：不需要自动显示广告
     */
    private boolean autoShow;

    /**
     * 是否已经加载成功
     */
    public volatile boolean adReady;

    private List<AdCallback> listeners = new CopyOnWriteArrayList<>();

    public AdPositionLoader(Context context, @NonNull AdRequest2 adRequest, AdContainer container) {
        this(context, adRequest, container, null);
    }

    public AdPositionLoader(Context context, @NonNull AdRequest2 adRequest, AdContainer container, AdCallback callback) {
        this.appContext = context;
        mainHandler = new Handler(Looper.getMainLooper());
        if (AdConfigManager.getInstance().containsProductId(adRequest.getValue())) {
            sceneId = adRequest.getValue();
            positionId = AdConfigManager.getInstance().getPositionId(sceneId);
        } else {
            sceneId = null;
            positionId = adRequest.getValue();
        }
        this.adInfo = container;
        beginLoad(callback);
        this.adStrategy = adRequest;
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        initialized = new AtomicBoolean(false);
        this.tracker = new AdLoadStats(positionId);
        this.adReady = false;
    }

    private AdCacheBase adListener;

    /**
     * 广告回调监听
     */
    private AdShowCallback adCallback;

    private AdContainer adInfo;

    private AdRequest2 adStrategy;

    /**
     * 初始化标记
     */
    private final AtomicBoolean initialized;

    /**
     * 广告统计
     */
    private final AdLoadStats tracker;

    /**
     * 虚拟广告位ID
     */
    private String vAdPosId;

    private AdLoader currentLoader;

    private boolean fallbackEnabled = false;

    private final Handler mainHandler;

    /**
     * 广告业务id
     */
    private final String sceneId;

    /**
     * 高ecpm广告位配置信息
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private long cacheTime;

    /**
     * 加载起始时间
     */
    private long loadStartTime;

    private int retryCount;

    public String getRetryCount() {
        return String.valueOf(retryCount);
    }

    /**
     * 广告位类型
     */
    public String adPositionTypeText;

    // 首次调用时按当前状态创建并缓存
    public AdCacheBase getSource() {

        if (this.adListener != null) {
            return this.adListener;
        }
        if (canLoadAd()) {
            this.adListener = AdSourceFactory.createLoadableSource(adPositionTypeText);
        } else if (isAdReady()) {
            this.adListener = AdSourceFactory.createReadySource(adPositionTypeText);
        } else {
            this.adListener = AdSourceFactory.createDefaultSource(adPositionTypeText);
        }
        return this.adListener;
    }

    public static final class AdControllerProxy {


        private final AdPositionLoader controller;

        public AdControllerProxy(AdPositionLoader controller) {
            this.controller = controller;
        }

        public void triggerLoad() {
            AdPositionLoader.getTracker(controller).onLoadStart();
        }

        public void triggerReport() {

            AdPositionLoader.getTracker(controller).onLoadEnd();
        }

        public void dispatchEvent(AdSlotResolver.AdPlacement event) {

            AdPositionLoader.getTracker(controller).recordPlacement(event);
        }

        public boolean isAdReady() {

            return AdPositionLoader.isLoading(controller);
        }

        public void reportPrice(double price, String adId, String  adPosId) {
            AdPositionInfo snapshot = controller.getOrCreateEntry(adPosId).getCallback();
            if (snapshot != null) {
                snapshot.setScore(price);
                snapshot.setRatio(price);
                snapshot.setHeader(adId);
                snapshot.setPath(adId);
            }
        }
    }

    public static class AdFailureListener implements AdLoadCallback {

        private final AdPositionLoader owner;

        private final String adPosId;

        public AdFailureListener(AdPositionLoader owner, String adPosId) {
            this.adPosId = adPosId;
            this.owner = owner;
        }


        private void failWithMessage(String errorMessage) {

            owner.appendLog(errorMessage);
            if (AdPositionLoader.getListener(owner) != null) {
                AdPositionLoader.getListener(owner).onAdFailed(errorMessage);
            }
        }

        private void failWithPosition(PositionConfigBean positionConfig) {

            owner.appendLog(positionConfig.getAdPosName());
            if (AdPositionLoader.getListener(owner) != null) {
                AdPositionLoader.getListener(owner).onAdFailed(positionConfig.getAdPosName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void reportFailure() {

            if (owner.isFlag4Set()) {
                LogUtil.info(AdPositionLoader.getTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}));
                owner.loadAd(adPosId);
            }

            if (AdPositionLoader.getListener(owner) != null) {
                AdPositionLoader.getListener(owner).onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getAdSlotId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPositionLoader.getPositionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取当前信息对应的加载器
     *
     * @return 加载器
     */
    public AdLoader selectLoader(boolean requireFlagD, boolean allowNamed) {


        String posId = this.getEffectivePosId();

        String stateText = this.getStateText();

        String startFlagText = this.getRetryCount();

        String priorityText = this.getPriorityText();

        List<AdLoader> loaders = new ArrayList<>();

        if (requireFlagD) {
            loaders.add(AdSourceFactory.keyedLoaderCache().findKeyedLoader(stateText, allowNamed));
        }

        loaders.add(AdSourceFactory.typedLoaderCache().findTypedLoader(startFlagText, this.getPositionKey(), this.getAdUnitId(), allowNamed));

        loaders.add(AdSourceFactory.namedLoaderCache().findNamedLoader(posId, allowNamed));

        PositionConfigBean positionConfig = AdConfigCache.getPositionConfig(this.positionId);

        if (BottomAdPoolManager.getInstance().isAdAllowed(this.positionId, positionConfig)) {
            loaders.add(AdSourceFactory.sharedLoaderCache().findSharedLoader(priorityText));
        }

        // 排序后取第一个
        Collections.sort(loaders, new AdLoaderComparator());

        return loaders.get(0);
    }

    public boolean isFullScreen() {
        return this.hasFlag(512);
    }

    //默认广告加载
    public void loadAdDefault(Activity context, AdContainer information) {
        loadAdWithListener(context, -1, information);
    }

    //获取回调
    public AdContainer getCallback() {
        return this.adInfo;
    }

    public boolean isLoading2() {
        return this.hasFlag(FLAG_4);
    }

    /**
     * 广告加载重置
     */
    public void reset2() {
        this.resetPendingCount();
        this.addLoadFlag(FLAG_2);
        this.applyStateChange();
    }


    public boolean getLoaded() {
        return autoShow;
    }

    /**
     * 高ecpm配置信息
     *
     * @param highEcpmItem 高ecpm信息
     */
    public void configure(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem, long cacheTime, long loadStartTime) {
        this.resetPendingCount();
        this.addLoadFlag(FLAG_8 * FLAG_8);
        this.highEcpmItem = highEcpmItem;
        this.cacheTime = cacheTime;
        this.loadStartTime = loadStartTime;
        this.applyStateChange();
    }

    private static final int FLAG_1 = 1;
    private static final int FLAG_2 = 2;
    private static final int FLAG_4 = 4;
    private static final int FLAG_8 = 8;

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final int BATCH_SIZE = 32;

    private static final int FLAG_256 = 256;

}
