/*
 * Builds the ordered list of ad channel slots for one ad position and hands it to a callback.
 * loadAds moves the work onto a task runner, where createAdItems makes one ChannelSlot per config
 * item in positionConfig, sortAds orders them by descending eCPM, and assignRanks gives equal
 * prices the same rank. prepareAds then asks AdLoaderFactory4 for a loader per slot and keeps only
 * the slots that got one, and the result is posted back to the main thread. The steps must run in
 * that order, because bindLoader copies the rank from the slot into its loader. adSdkConfig
 * provides the request inputs and also collects every loader that is created.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdPositionLoader2 implements LoaderController {
    /**
     * Tag and prefix used in every log line; both stay null until setLogTag is called.
     */
    public String logTag;
    public String logPrefix;

    /**
     * Supplies the priority, ad position, placement id, context, slot and strategy for requests,
     * and receives each loader created by prepareAds through appendLoader.
     */
    public AdLoaderChain adSdkConfig;
    /**
     * Read again by createAdItems on every load, so a config passed to setPositionConfig applies
     * from the next load onward.
     */
    public PositionConfigBean positionConfig;

    /**
     * Copied into LoadRequest.biddingEnabled by buildRequestParams.
     */
    public boolean preloadEnabled;
    public SessionConfig loaderFactory;


    public AdPositionLoader2(AdLoaderChain adChain, PositionConfigBean positionConfig,
                             SessionConfig factory, boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
        this.positionConfig = positionConfig;
        this.adSdkConfig = adChain;
        this.loaderFactory = factory;
    }


    @Override
    public void loadAds(@MainThread ResultCallback<List<ChannelSlot>> callback) {
        long startTime = System.currentTimeMillis();
        // The heavy work runs on the task runner, so loadAds returns before the callback fires.
        HandlerDispatcher.postToTaskRunner(() -> loadAdsAsync(callback));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231138L) {
            System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the whole pipeline: create, sort, rank, then load. The callback then gets the
     * unmodifiable list returned by prepareAds.
     */
    private void loadAdsAsync(ResultCallback<List<ChannelSlot>> callback) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, logPrefix + ilIiii.II1i(new byte[]{}, new byte[]{}));

        // 按 eCPM 排序并排名
        List<ChannelSlot> adItems = sortAds(createAdItems(), new EcpmComparator());
        // Ranking relies on the list already being sorted, so that equal prices sit next to each
        // other.
        List<ChannelSlot> adLoaders = assignRanks(adItems);
        LogUtil.debugChunked(logTag, logPrefix + ilIiii.II1i(new byte[]{}, new byte[]{}) + adLoaders.size());
        List<ChannelSlot> finalList = prepareAds(adLoaders);

        // The callback is always delivered on the main thread, even though the list was built on
        // the task runner.
        HandlerDispatcher.postToMainThreadAlways(() -> {
            long callbackStartTime = System.currentTimeMillis();
            callback.accept(finalList);
            long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
            if (callbackElapsed > 1716955231138L) {
                System.out.println(callbackElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231138L) {
            System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<ChannelSlot> prepareAds(List<ChannelSlot> list) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, logPrefix + ilIiii.II1i(new byte[]{}, new byte[]{}));
        // 最终生效列表
        List<ChannelSlot> finalChannelList = new ArrayList<>();
        // 获取配置中心规则
        AdConfig4.AdTypeRule typeRule = AdConfigManager.getInstance().getPolicy(adSdkConfig.getPriority());
        // In debug builds every load gets a DebugPlatformBlocker. Otherwise null is passed, which
        // loadSingleAd accepts as @Nullable.
        PlatformBlocker adTracker = AppInitializer2.isDebugMode() ? new DebugPlatformBlocker() : null;

        // 获取广告加载参数
        AdLoaderFactory4.LoadRequest requestParams = buildRequestParams();
        AdLoadTracker loaderGroup = new AdLoadTracker(adSdkConfig.getAdPosition());
        // Set when any item reports skipped, so the toast below is shown at most once per pass,
        // however many items were skipped.
        boolean shown = false;
        for (ChannelSlot channelSlot : list) {
            // 核心方法-请求广告
            AdLoaderFactory4.LoadResult result = loadSingleAd(channelSlot.configItem, typeRule, requestParams, adTracker);
            // 记录是否有广告被跳过
            if (result.skipped) {
                shown = true;
            }

            AdLoader loader = result.loader;
            // A null loader means the factory produced nothing for this item, so the slot is left
            // out of the final list and out of adSdkConfig.
            if (loader == null) {
                continue;
            }
            // 绑定广告
            bindLoader(channelSlot, loader);
            finalChannelList.add(channelSlot);
            loaderGroup.addLoader(loader);
            adSdkConfig.appendLoader(loader);
        }

        // 广告中存在被跳过的广告
        if (shown) {
            ToastUtils2.showShortToast(AppInitializer2.getApplication(), ilIiii.II1i(new byte[]{}, new byte[]{}));
        }

        if (LogUtil.isDebugEnabled() && finalChannelList.size() > 0) {
            for (ChannelSlot channelSlot : finalChannelList) {
                LogUtil.info(logTag, logPrefix + ilIiii.II1i(new byte[]{}, new byte[]{}) + channelSlot.configItem.getAdId() + ilIiii.II1i(new byte[]{}, new byte[]{}) + channelSlot.adLoader.getSourceName() + ilIiii.II1i(new byte[]{}, new byte[]{}) + channelSlot.adLoader.rank + ilIiii.II1i(new byte[]{}, new byte[]{}));
            }
        }
        // Wrapping in an unmodifiable view stops callers of the callback from adding or removing
        // slots.
        List<ChannelSlot> unmodifiableList = Collections.unmodifiableList(finalChannelList);
        reportAds(unmodifiableList);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231138L) {
            System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return unmodifiableList;
    }

    /**
     * 打印广告加载结束日志
     **/
    public void reportAds(List<ChannelSlot> unmodifiableList) {
        // Writes only a single debug line marking the end of loading.
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, logPrefix + ilIiii.II1i(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231138L) {
            System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取请求参数
     */
    public AdLoaderFactory4.LoadRequest buildRequestParams() {
        long startTime = System.currentTimeMillis();
        // Each call creates a new request holding the current field values, including any
        // positionConfig replaced via setPositionConfig.
        AdLoaderFactory4.LoadRequest requestParams = new AdLoaderFactory4.LoadRequest();
        requestParams.sceneId = adSdkConfig.placementId;
        requestParams.biddingEnabled = preloadEnabled;
        requestParams.context = adSdkConfig.context;
        requestParams.positionConfig = positionConfig;
        requestParams.requestContext = adSdkConfig.slot;
        requestParams.listener = adSdkConfig.strategy.getInfo();
        requestParams.requestTime = adSdkConfig.strategy.getTimestamp();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231138L) {
            System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return requestParams;
    }


    /**
     * 固定按 eCPM 排序，传入的比较器不使用
     */
    @Override
    public List<ChannelSlot> sortAds(List<ChannelSlot> adItems, Comparator<ChannelSlot> comparator) {
        long startTime = System.currentTimeMillis();
        Collections
                .sort(adItems, new EcpmComparator());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231138L) {
            System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return adItems;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();
        this.positionConfig = positionConfig;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231138L) {
            System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按 eCPM 从高到低排列的比较器
     */
    public static final class EcpmComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            long startTime = System.currentTimeMillis();
            int result = compareEcpm((ChannelSlot) o1, (ChannelSlot) o2);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231138L) {
                System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Higher eCPM sorts first; for example, 5.0 against 3.0 returns -1, and 3.0 against 5.0
         * returns 1.
         */
        public int compareEcpm(ChannelSlot o1, ChannelSlot o2) {
            long startTime = System.currentTimeMillis();
            double ecpmPrice = o1.configItem.getEcpmPrice();
            double ecpmPrice1 = o2.configItem.getEcpmPrice();
            // A slot compared with itself returns 0 before the prices are compared.
            if (o1 == o2) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231138L) {
                    System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            int result = ecpmPrice > ecpmPrice1 ? -1 : 1;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231138L) {
                System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * 创建广告
     */
    @Override
    public List<ChannelSlot> createAdItems() {
        long startTime = System.currentTimeMillis();
        List<ChannelSlot> list = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem positionConfigItem : adConfig) {
                ChannelSlot channelSlot = new ChannelSlot();
                channelSlot.configItem = positionConfigItem;
                list.add(channelSlot);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231138L) {
            System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public List<ChannelSlot> assignRanks(List<ChannelSlot> adLoaders) {
        long startTime = System.currentTimeMillis();
        // Starting at -999 makes the first slot rank 1, unless its price is exactly -999, in which
        // case it keeps rank 0.
        double _preEcpm = -999;
        int _preRank = 0;

        for (ChannelSlot channelSlot : adLoaders) {
            double ecpmPrice = channelSlot.configItem.getEcpmPrice();
            int rank = _preEcpm == ecpmPrice ? _preRank : _preRank + 1;
            channelSlot.slotIndex = rank;
            if (LogUtil.isDebugEnabled()) {
                LogUtil.debugChunked(logTag, logPrefix + ilIiii.II1i(new byte[]{}, new byte[]{}) + channelSlot.configItem.getAdId() + ilIiii.II1i(new byte[]{}, new byte[]{}) + ecpmPrice + ilIiii.II1i(new byte[]{}, new byte[]{}) + rank);
            }
            _preEcpm = ecpmPrice;
            _preRank = rank;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231138L) {
            System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return adLoaders;
    }

    /**
     * 绑定广告
     */
    public void bindLoader(ChannelSlot channelSlot, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.rank = channelSlot.slotIndex;
        channelSlot.adLoader = loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231138L) {
            System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to AdLoaderFactory4.loadItem. When no loader comes back, a non-empty
     * result.message is logged; the result is returned unchanged either way.
     */
    public AdLoaderFactory4.LoadResult loadSingleAd(
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdConfig4.AdTypeRule typeRule,
            AdLoaderFactory4.LoadRequest loadParams,
            @Nullable PlatformBlocker adTracker) {
        long startTime = System.currentTimeMillis();
        AdLoaderFactory4.LoadResult result = AdLoaderFactory4.loadItem(loadParams, positionConfigItem, typeRule, adTracker);
        if (result.loader == null) {
            if (!TextUtils.isEmpty(result.message)) {
                LogUtil.debugChunked(logTag, logPrefix + result.message);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231138L) {
                System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231138L) {
            System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setLogTag(String logTag, String logPrefix) {
        long startTime = System.currentTimeMillis();
        this.logPrefix = logPrefix;
        this.logTag = logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231138L) {
            System.out.println(elapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

}
