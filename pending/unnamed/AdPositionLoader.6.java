package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告位加载管理器
 * <p>
 * 管理单个广告位的广告请求、加载标识、监听器与事件上报。
 */
public class AdPositionLoader {

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static long DEFAULT_TIMEOUT_MS = 5000;
    private static final int BUFFER_SIZE2 = 1024;
    private static final int FLAG_8 = 1 << 3;
    private static final int FLAG_256 = 1 << 8;

    /**
     * 创建包装加载器时传入的视图状态
     */
    private ViewStateHolder adInfo;
    /**
     * 来自广告位配置的 VAdPosId
     */
    private String vAdPosId;
    /**
     * 广告位类型，来自广告位配置
     */
    private int adPositionType;
    /**
     * 广告位类型名称，来自广告位配置
     */
    private String adPositionTypeName;
    /**
     * 提供价格数据
     */
    private StatusRecord adStrategy2;
    /**
     * 调试模式下累积的日志文本
     */
    private StringBuilder logBuilder;
    /**
     * 场景，由 setScene 设置
     */
    private String logTag;
    /**
     * 加载器链，设置给包装后的加载器
     */
    private AdLoaderChain adCacheManager;
    private String adPositionId;
    private Context appContext;
    private AdLoader currentLoader;
    /**
     * 已注册的广告监听器
     */
    private List<AdListener2> listeners = new CopyOnWriteArrayList<>();
    /**
     * 加载状态标识，为 0 时不发起请求
     */
    private int stateFlags = 0;
    private boolean autoShow;
    /**
     * 请求失败时接收错误回调
     */
    private AdShowCallback adCallback;
    private long loadStartTime;
    private boolean cancelled;
    private boolean fallbackEnabled = false;
    private AdLoader fallbackLoader = null;
    private final AdLoadStats tracker;
    private final String sceneId;
    /**
     * 广告位 key
     */
    private final String positionId;
    private TimedStringHolder adStrategy;

    private void executeOnWorker(AdError2 error) {
        long t1 = System.currentTimeMillis();

        HandlerDispatcher.postToMainThreadAlways(() -> AdPositionLoader.this.dispatchResult(error));

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static AdLoaderChain getAdConfig(AdPositionLoader adLoader) {
        long t1 = System.currentTimeMillis();

        AdLoaderChain adLoaderChain = adLoader.adCacheManager;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231188L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoaderChain;
    }

    public static String getAdSlotId(AdPositionLoader adLoader) {
        long t1 = System.currentTimeMillis();

        String string = adLoader.sceneId;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231188L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    public static AdLoader getCurrentLoader(AdPositionLoader adLoader) {
        long t1 = System.currentTimeMillis();

        AdLoader adLoader1 = adLoader.currentLoader;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231188L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoader1;
    }

    public static String getVAdPosId(AdPositionLoader adPositionLoader) {
        long t1 = System.currentTimeMillis();

        String string = adPositionLoader.vAdPosId;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231188L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    public static void setStatus(AdPositionLoader adPositionLoader, String status) {
        long t1 = System.currentTimeMillis();

        adPositionLoader.reportChainState(status);

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231188L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 发起广告请求
     *
     * @param activity 界面
     * @param goodsId  透传给加载器的参数
     * @param record   广告位配置数据
     */
    private void requestAd(Activity activity, int goodsId, PositionConfigBean record) {
        long t1 = System.currentTimeMillis();

        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.adCacheManager != null) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.cancelled) + StringDecoder.decode(new byte[]{}, new byte[]{}) + this);
        if (isBusy()) {
            long t2 = System.currentTimeMillis();
            long cost = t2 - t1;
            if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (stateFlags == 0) {
            long t2 = System.currentTimeMillis();
            long cost = t2 - t1;
            if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (record == null) {
            // 广告配置不存在
            long t2 = System.currentTimeMillis();
            long cost = t2 - t1;
            if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdLoader loader = this.getLoader();
        if (this.cancelled && loader != null) {
            fallbackEnabled = true;
            fallbackLoader = loader;
            this.loadAdForActivity(activity, goodsId);
            long t2 = System.currentTimeMillis();
            long cost = t2 - t1;
            if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        vAdPosId = record.getVAdPosId();
        this.adPositionType = record.getAdPositionType();
        this.adPositionTypeName = record.getAdPositionTypeName();
        AdLoader[] adLoaders = this.selectLoaders();
        AdLoader firstLoader = adLoaders[0];
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader);
        if (firstLoader != null && !firstLoader.isDisabled()) {
            if (this.isEcpmBelowLimit(record, firstLoader)) {
                this.reportLoadRequest(record, goodsId);
                if (adCallback != null) {
                    AdError2 error2 = new AdError2();
                    error2.setCode(701);
                    error2.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adCallback.onFail(error2);
                }
            } else {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader
                        .getCodeId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader
                        .needsWrapping() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader
                        .getEcpmLevel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSessionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId);
                if (firstLoader.needsWrapping()) {
                    firstLoader = firstLoader.createWrapped(activity, this, adInfo, adPositionId, adCallback);
                    if (firstLoader != null && adCacheManager != null) {
                        firstLoader.setLoaderChain(adCacheManager);
                    }
                }
                if (firstLoader != null) {
                    tracker.onLoadStart(this, positionId, adPositionId);
                    fallbackEnabled = true;
                    fallbackLoader = firstLoader;
                    String slotId = adCacheManager != null ? adCacheManager.getPlacementId() : getSlotId();
                    EventReporter2.reportPair(positionId, slotId);
                    if (firstLoader.getSourceConfig() != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(firstLoader.getSourceConfig().getSourceType())) {
                        AdDisplayHelper.showAdWithFallback(firstLoader, firstLoader, adLoaders[1]);
                    }
                    firstLoader.startLoad(activity, goodsId, true);
                    TimedRecord entry = this.getOrCreateEntry(slotId);
                    if (entry != null && entry.isRunning()) {
                        this.showLoadedAd(record);
                    }
                } else {
                    this.reportLoadRequest(record, goodsId);
                    if (adCallback != null) {
                        AdError2 error2 = new AdError2();
                        error2.setCode(701);
                        error2.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adCallback.onFail(error2);
                    }
                }
            }
        } else {
            this.reportLoadRequest(record, goodsId);
            if (adCallback != null) {
                AdError2 error2 = new AdError2();
                error2.setCode(701);
                error2.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adCallback.onFail(error2);
            }
        }


        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void configureSmallCache() {
        long t1 = System.currentTimeMillis();

        this.resetPendingCount();
        this.addLoadFlag(FLAG_256);
        this.addLoadFlag(32);
        this.triggerLoad();

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public Double getPrice() {
        long t1 = System.currentTimeMillis();

        Double result;
        if (this.adStrategy2 == null) {
            result = null;
        } else {
            result = this.adStrategy2.getWeight();
        }

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 添加广告监听器
     *
     * @param listener 广告监听器
     */
    public void addListener(AdListener2 listener) {
        long t1 = System.currentTimeMillis();

        listeners.add(listener);

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setScene(String scene) {
        long t1 = System.currentTimeMillis();

        this.logTag = scene;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void configureLargeCache() {
        long t1 = System.currentTimeMillis();

        this.resetPendingCount();
        this.addLoadFlag(FLAG_256);
        this.addLoadFlag(2);
        this.triggerLoad();

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean hasFlag1() {
        long t1 = System.currentTimeMillis();

        boolean result = this.hasFlag(1);

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 获取广告位 key
     *
     * @return 广告位 key
     */
    public String getPositionKey() {
        long t1 = System.currentTimeMillis();

        String string = this.positionId;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    public boolean hasFlag8() {
        long t1 = System.currentTimeMillis();

        boolean result = this.hasFlag(FLAG_8);

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public String getScene() {
        long t1 = System.currentTimeMillis();

        String string = this.logTag;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    public void configureMediumCache() {
        long t1 = System.currentTimeMillis();

        this.resetPendingCount();
        this.addLoadFlag(512);
        this.addLoadFlag(2);
        this.triggerLoad();

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void configureExtendedCache() {
        long t1 = System.currentTimeMillis();

        this.resetPendingCount();
        this.addLoadFlag(2048);
        this.addLoadFlag(2);
        this.triggerLoad();

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 调试模式下追加一行日志并返回累积的全部内容；非调试模式下返回固定字符串且不记录。
     *
     * @param text 需要追加的日志文本
     * @return 当前累积的日志内容
     */
    public String appendLog(String text) {
        long t1 = System.currentTimeMillis();

        if (!AppInitializer2.isDebugMode()) {
            String fixed = StringDecoder.decode(new byte[]{}, new byte[]{});
            long t2 = System.currentTimeMillis();
            long cost = t2 - t1;
            if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return fixed;
        }

        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }

        logBuilder.append(text);
        logBuilder.append("\n");
        String result = logBuilder.toString();

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean hasFlag16() {
        long t1 = System.currentTimeMillis();

        boolean result = this.hasFlag(16);

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 获取实际使用的广告位ID
     *
     * @return VAdPosId 如果已配置，否则 PosId
     */
    public String getEffectivePosId() {
        long t1 = System.currentTimeMillis();

        String string = TextUtils.isEmpty(vAdPosId) ? positionId : vAdPosId;

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231186L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    /**
     * 上报广告事件，按当前状态选择对应的缓存提供者。
     *
     * @param event 事件标识
     */
    public void reportEvent(String event) {
        long t1 = System.currentTimeMillis();

        AdCacheBase source = getSource();
        if (isAdReady()) {
            AdLoaderCache.getKeyedProvider().track(event, source);
        } else if (canLoadAd()) {
            AdLoaderCache.getSharedProvider().track(event, source);
        } else {
            AdLoaderCache.getNamedProvider().track(event, source);
        }

        long t2 = System.currentTimeMillis();
        long cost = t2 - t1;
        if (cost > 1716955231187L) System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
