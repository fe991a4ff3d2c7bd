/*
 * Turns one ad position's configuration into a runnable chain of ad loaders. loadWaterfall is the
 * entry point: it first walks the bidding items, building one loader per platform through
 * loadForPlatform and gathering the chainable ones into one handler, then walks the regular items,
 * passing each through loadItem's checks and grouping the survivors into chain nodes by priority.
 * loadForPlatform resolves the platform's request source and delegates to createLoader, which
 * tries two other factories before falling back to a FileLogTask; loadForPlatform treats that
 * fallback as no loader. LoadRequest carries the shared inputs, LoadResult carries loadItem's
 * outcome, and PlatformFilter holds the per-item checks used by both loops.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 广告加载器工厂：创建加载器并构建广告加载链
 */
public class AdLoaderFactory4 {

        /**
     * 获取广告数据加载器
     * @param context      上下文
     * @param params       广告请求参数
     * @param item         广告位配置
     * @param callback     广告回调
     * @param listener     view交互回调
     * @return 数据加载器
     */
    public static AdLoader createLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item, AdListener2 callback, ViewStateHolder listener, String positionName) {
        long startTime = System.currentTimeMillis();
        // Tries AdLoaderFactory1 first, then ClassCheckUtil, and returns the first non-null
        // loader. Only when both return null is a FileLogTask built from the same arguments, so
        // this method never returns null. loadForPlatform checks for that FileLogTask type to tell
        // a real platform loader from the fallback.
        AdLoader adLoader = AdLoaderFactory1.createLoader(context, params, item, callback, listener, positionName);
        if(adLoader != null){
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoader;
        }
        // Second attempt, reached only when the first factory returned null for this platform and
        // item.
        adLoader = ClassCheckUtil.createLoader(context, params, item, callback, listener, positionName);
        if(adLoader != null){
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoader;
        }
        // Last resort when neither factory produced a loader; loadForPlatform reports this case
        // with code 502 and discards the instance.
        FileLogTask fileLogTask = new FileLogTask(context, params, item, callback, listener, positionName);
        long now = System.currentTimeMillis();
        if(now-startTime  >1716955231123L){
            System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fileLogTask;
    }
    /**
     * 单个平台数据加载
     */
    public static LoadResult loadItem(LoadRequest request, PositionConfigBean.PositionConfigItem item, AdConfig4.AdTypeRule adRule, @Nullable PlatformBlocker debugBlocker) {
        // Runs one regular config item through the gating checks in a fixed order: debug blocker,
        // price floor, loader creation, bidding readiness, the three PlatformFilter checks, then
        // the show-count cap. Each failing check returns the result with its loader still null, so
        // loadWaterfall drops the item. Only the debug blocker sets skipped, which loadWaterfall
        // ORs into its toast flag.
        long startTime = System.currentTimeMillis();
        // A fresh result starts with skipped false and loader and message null; only the final
        // success path fills in the loader.
        LoadResult result = new LoadResult();
        String tag = request.sceneId;
        boolean hasSdk = request.biddingEnabled;
        Context context = request.context;
        PositionConfigBean config = request.positionConfig;
        AdPositionLoader requiredPositionInfo = request.requestContext;
        // requestContext must be non-null here, since its position key and callbacks are read at
        // once and later passed to loadForPlatform.
        String adPositionName = requiredPositionInfo.getPositionKey();
        NativeAdCallback interactCallback = requiredPositionInfo.getAdCallback();
        ViewStateHolder customViewListener = requiredPositionInfo.getCallback();
        TimedStringHolder stringCallback = request.listener;
        String adPositionName1 = adPositionName;
        long requestTime = request.requestTime;
        int id = adRule.adType;
        int timeout = adRule.overTime;
        boolean hasSdk1 = hasSdk;
        // The blocker is non-null only when loadWaterfall runs in debug mode; a blocked item is
        // marked skipped so the caller can show one toast after the whole chain is built.
        if (debugBlocker != null && debugBlocker.isPlatformBlocked(item)) {
            result.skipped = true;
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // ---- price 与 adPrice 比较判断 ----
        Double adPrice = item.getThirdEcpm();
        // Price floor: when isFlag4Set() is true and both prices exist, an item whose third-party
        // eCPM does not exceed the position's price is dropped. With a position price of 12.0, an
        // item eCPM of 10.0 or 12.0 drops the item and 12.5 lets it through. A null on either side
        // skips this check.
        if (requiredPositionInfo.isFlag4Set() && requiredPositionInfo.getPrice() != null && adPrice != null && requiredPositionInfo.getPrice() >= adPrice) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + requiredPositionInfo.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        Double adPrice1 = adPrice;
        PositionConfigBean positionConfigBean = config;
        // ---- Load a single ad platform data model ----
        AdLoader loader = loadForPlatform(tag, context, item, interactCallback, customViewListener, stringCallback, requestTime, adPositionName1, requiredPositionInfo, id);
        if (loader == null) {
            // The error log and the result message get the same text, ending with the platform
            // name.
            AdLog.error(null, result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform());
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Config is applied before the readiness and filter checks, so the loader carries the
        // position settings even when it is later disabled or reported.
        loader.applyConfig(positionConfigBean);

        if (hasSdk1) {
            // 竞价模式下未就绪的加载器被禁用，不参与本次加载
            if (!loader.isReady()) {
                loader.setEnabled(false);
                // Code 508 is reported with the disabled loader's ad info, and the result goes
                // back with no loader, so the item takes no part in this request.
                EventReporter2.reportEvent(loader.getAdInfo(), 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLog.error(null, result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform());
                long now = System.currentTimeMillis();
                if(now-startTime  >1716955231123L){
                    System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getAdId());


        // check platform, block, item
        PlatformFilter filter = new PlatformFilter();

        // Check that ads of the current ad category need to be skipped
        if (filter.isPlatformSkipped(item)) {
            // Report codes 1, 2 and 3 tell skipped, blocked and rejected items apart; the bidding
            // loop in loadWaterfall reports the same codes for the same checks.
            EventReporter2.buildReportWithCode(loader.getAdInfo(), 1);
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Check that ads of the current ad category need to be blocked
        if (filter.isPlatformBlocked(item)) {
            EventReporter2.buildReportWithCode(loader.getAdInfo(), 2);
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Check that the ad item of current ad position need to be rejected
        if (filter.isItemRejected(item)) {
            EventReporter2.buildReportWithCode(loader.getAdInfo(), 3);
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // The show-check flag starts false and becomes true only when the item has a show-count
        // key, the position has a finite eCPM limit and the item's eCPM reaches that limit.
        loader.setShowChecked(false);
        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String tag1 = item.getRecordShowCountKey();
        if (tag1 == null) {
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        else {
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag1);
            // The limit comes from the position config, not the item, so one limit applies to
            // every item of the position.
            int ecpmLimit = config.getEcpmLimit();
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmLimit);
            // Integer.MAX_VALUE here means no limit is set, so the show-count cap is not checked.
            if (ecpmLimit == Integer.MAX_VALUE) {
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else {
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPrice1);
                // A null eCPM leaves the show-count cap unchecked and the item goes on.
                if (adPrice1 != null) {
                    // The int limit is widened to double for the comparison; with a limit of 5, an
                    // eCPM of 5.0 enters the cap check, while 4.9 skips it.
                    if (adPrice1 >= ecpmLimit) {
                        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int n3 = item.getMaxShowCount();
                        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + n3);
                        // The cap compares the stored load count for this key with the item's max
                        // show count: with a max of 3, a count of 3 or more drops the item with
                        // code 4, while 2 lets it through with show checking on.
                        int n4 = AdStatistics.getInstance().getLoadCountForKey(tag1);
                        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + n4);
                        loader.setShowChecked(true);
                        if (n4 >= n3) {
                            EventReporter2.buildReportWithCode(loader.getAdInfo(), 4);
                            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            long now = System.currentTimeMillis();
                            if(now-startTime  >1716955231123L){
                                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                    }
                    else {
                        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                else {
                    AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));


        // Set timeout for current ad position
        loader.getAdInfo().setTimeout(timeout);
        // Only this path hands back a loader; its ad info timeout comes from the position type's
        // rule passed in by the caller.
        result.loader = loader;
        long now = System.currentTimeMillis();
        if(now-startTime  >1716955231123L){
            System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * 处理单个广告位下的单个广告平台信息，构建AdLoader对象
     *
     */
    private static AdLoader loadForPlatform(String tag, Context context, PositionConfigBean.PositionConfigItem item, NativeAdCallback interactCallback, ViewStateHolder customViewListener, TimedStringHolder stringCallback, long requestTime, String adPositionName, AdPositionLoader requiredPositionInfo, int id) {
        // Resolves the platform's request params from AdSourceManager, builds the loader through
        // createLoader, then stamps it with the listener, request time, owner, scene id, ad type
        // id and session id. It returns null in two cases, each reported first: no source for the
        // platform (code 501) and a FileLogTask from createLoader (code 502).
        long startTime = System.currentTimeMillis();
        String adPlatform = item.getAdPlatform();
        AdRequestParams adRequestParams = AdSourceManager.getInstance().getSource(adPlatform);
        if (adRequestParams == null) {
            AdLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform);
            // The FileLogTask built here only supplies ad info for the 501 event; it is never
            // returned.
            AdMediaSource adMediaObj = new AdMediaSource(adPlatform);
            FileLogTask fllTask = new FileLogTask(context, adMediaObj, item, interactCallback, customViewListener, adPositionName);
            EventReporter2.reportEvent(fllTask.getAdInfo(), 501, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader adLoader1 = AdLoaderFactory4.createLoader(context, adRequestParams, item, interactCallback, customViewListener, adPositionName);
        // Wiring happens before the FileLogTask check, so even a discarded fallback carries scene
        // and session data in its 502 report.
        adLoader1.setListener(stringCallback);
        adLoader1.setRequestTime(requestTime);
        // The same scene id serves as owner tag, scene id and ad info session id, which ties
        // together every loader built for one request.
        adLoader1.setOwner(requiredPositionInfo, tag);
        adLoader1.setSceneId(tag);
        adLoader1.setAdTypeId(id);
        adLoader1.getAdInfo().setSessionId(tag);
        if (!(adLoader1 instanceof FileLogTask)) {
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoader1;
        }
        EventReporter2.reportEvent(adLoader1.getAdInfo(), 502, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long now = System.currentTimeMillis();
        if(now-startTime  >1716955231123L){
            System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    /**
     * 核心流程：为一个广告位创建广告加载链
     *
     *   1. 遍历 bidConfigs，为每个平台创建 AdLoader 并加入竞价处理器
     *   2. 遍历 adConfig，按优先级分组创建链节点并依次串联
     *   3. 竞价处理器存在时将链挂在其后并返回它，否则返回链头节点
     */
    public static AdLoaderChain loadWaterfall(LoadRequest request) {
        // All request fields are read up front; requestContext and positionConfig must be
        // non-null, because they are used right away.
        long startTime = System.currentTimeMillis();
        String tag = request.sceneId;
        boolean hasSdk = request.biddingEnabled;
        Context context = request.context;
        PositionConfigBean config = request.positionConfig;
        AdPositionLoader requiredPositionInfo = request.requestContext;
        String positionKey = requiredPositionInfo.getPositionKey();
        String requiredPositionInfo1 = request.sourceTag;
        NativeAdCallback nativeAdCallback = requiredPositionInfo.getAdCallback();
        ViewStateHolder interactCallback = requiredPositionInfo.getCallback();
        TimedStringHolder customViewListener = request.listener;
        long requestTime = request.requestTime;
        int autoStrategyLoadType = config.getAutoStrategyType();
        boolean autoStrategy = config.isAutoStrategy();
        boolean useOperation = config.isBidStrategy();
        // Bid strategy applies only when the config asks for it, holds at least one bid item and
        // did not come from cache. A cached config with bid items falls back to the regular path,
        // and in debug builds the warning below says which reason applied.
        boolean bidStrategy = useOperation && config.getBidConfigs() != null && config.getBidConfigs().size() > 0 && !config.isConfigFromCache();
        if (AdLog.isDebugEnabled() && useOperation && !bidStrategy) {
            if (config.isConfigFromCache()) {
                AdLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AdLog.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String autoStrategyParam = config.getAutoStrategyId();
        AdLoadTracker adInfoList = new AdLoadTracker(positionKey);

        int type = config.getAdPositionType();
        // The position type selects the rule whose ad type id and timeout are used by every
        // loader, node and handler built here; its fields are read directly, so getPolicy must
        // return a rule for this type.
        AdConfig4.AdTypeRule adTypeBundle = AdConfigManager.getInstance().getPolicy(type);
        int typeId = adTypeBundle.adType;
        int timeout = adTypeBundle.overTime;
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfig = config.getBidConfigs();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = config.getAdConfig();
        if (bidStrategy) {
            // Under bid strategy the regular list is replaced by one empty placeholder item, so
            // the second loop creates exactly one priority-1 node and builds no loaders from
            // config items.
            adConfig = new ArrayList<>();
            adConfig.add(new PositionConfigBean.PositionConfigItem());
        }
        // Present only in debug mode and shared by the bidding loop and by loadItem, so both kinds
        // of item can be blocked the same way.
        PlatformBlocker reportParsingNode = AppInitializer2.isDebugMode() ? new DebugPlatformBlocker() : null;
        // One Stats instance, holding the listener and request time, is shared by every
        // SessionConfig built below.
        SessionConfig.Stats stats = new SessionConfig.Stats();
        stats.setInfo(customViewListener);
        stats.setTimestamp(requestTime);
        // At most one of these two handlers is created per call: the bidding one when
        // biddingEnabled is true, otherwise the waterfall manager. Either is created lazily on the
        // first chainable loader that passes the checks.
        AdFallbackHandler fallbackInstance = null;
        WaterfallAdManager waterfallInstance = null;
        // Set when the debug blocker removes any item in either loop; it triggers a single toast
        // after the chain is built.
        boolean moveFlag = false;
        for (PositionConfigBean.PositionConfigItem item : bidConfig) {
            if (reportParsingNode != null && reportParsingNode.isPlatformBlocked(item)) {
                moveFlag = true;
                continue;
            }
            // Bid items go through the same loadForPlatform path as regular items but skip
            // loadItem's price floor and show-count cap.
            AdLoader instance = AdLoaderFactory4.loadForPlatform(tag, context, item, nativeAdCallback, interactCallback, customViewListener, requestTime, positionKey, requiredPositionInfo, typeId);
            if (instance == null) {
                String adPlatform = item.getAdPlatform();
                AdLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform);
                AdLog.error(null, adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            instance.applyConfig(config);
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getAdId());
            PlatformFilter filter = new PlatformFilter();

            // Check that ads of the current ad category need to be skipped
            if (filter.isPlatformSkipped(item)) {
                EventReporter2.buildReportWithCode(instance.getAdInfo(), 1);
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            // Check that ads of the current ad category need to be blocked
            if (filter.isPlatformBlocked(item)) {
                EventReporter2.buildReportWithCode(instance.getAdInfo(), 2);
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            // Check that the ad item of current ad position need to be rejected
            if (filter.isItemRejected(item)) {
                EventReporter2.buildReportWithCode(instance.getAdInfo(), 3);
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only chainable loaders join a handler; a loader that is not chainable reaches the
            // end of the loop body without being kept.
            if (instance.isChainable()) {
                // 构建：SessionConfig
                SessionConfig c = new SessionConfig();
                c.setKey(requiredPositionInfo);
                c.setPriority(0);
                c.setDescription(positionKey);
                c.setTitle(requiredPositionInfo1);
                c.setExtra(nativeAdCallback);
                c.setContext(context);
                c.setConfig(interactCallback);
                c.setLabel(config.getStgId());
                c.setLevel(type);
                c.setTag(tag);
                c.setIndex(config.getFillAdTargetNum());
                c.setStats(stats);
                c.setActive(autoStrategy);
                c.setCount(autoStrategyLoadType);
                c.setUrl(autoStrategyParam);
                c.setVisible(useOperation);

                if (hasSdk) {
                    // 竞价模式下未就绪的加载器被禁用，不加入竞价处理器
                    if (!instance.isReady()) {
                        instance.setEnabled(false);
                        EventReporter2.reportEvent(instance.getAdInfo(), 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLog.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform());
                        continue;
                    }
                    // The first ready loader creates the handler with the rule timeout and a
                    // strategy from createAdStrategy; later loaders only join it and copy its
                    // timeout, so all of them share one deadline.
                    if (fallbackInstance == null) {
                        fallbackInstance = new AdFallbackHandler(c);
                        fallbackInstance.setTimeout(timeout);
                        fallbackInstance.setConfig(AdLoaderFactory4.createAdStrategy(fallbackInstance, autoStrategy, bidStrategy));
                    }
                    fallbackInstance.appendLoader(instance);
                    instance.getAdInfo().setTimeout(fallbackInstance.getTimeout());
                    continue;
                }
                // Without bidding, the waterfall manager is created the same lazy way, and
                // readiness is not checked before a loader joins.
                if (waterfallInstance == null) {
                    waterfallInstance = new WaterfallAdManager(c);
                    waterfallInstance.setTimeout(timeout);
                    waterfallInstance.setConfig(AdLoaderFactory4.createAdStrategy(waterfallInstance, autoStrategy, bidStrategy));
                }
                waterfallInstance.appendLoader(instance);
                instance.getAdInfo().setTimeout(waterfallInstance.getTimeout());
                continue;
            }
        }
        // i holds the priority of the last node created; starting at -1 lets the first item with
        // any other priority open a new node.
        int i = -1;
        AdLoaderChain headNode = null;
        AdLoaderChain lastNode = null;
        // Nodes follow runs of equal priority in list order, not sorted priority: priorities 1, 1,
        // 2, 1 give three nodes (1, 2, 1) linked in that order through setFallback.
        for (PositionConfigBean.PositionConfigItem item : adConfig) {
            // Under auto or bid strategy no loader is built per item; the node is constructed with
            // the whole config instead.
            boolean flag = autoStrategy || bidStrategy;
            AdLoader link;
            if (!flag) {
                // A null loader drops the item before it can open a node, so a priority whose
                // items all fail produces no node.
                LoadResult result = AdLoaderFactory4.loadItem(request, item, adTypeBundle, reportParsingNode);
                moveFlag = result.skipped | moveFlag;
                link = result.loader;
                if (link == null) continue;
                // Each surviving regular loader is recorded so the tracker's finish call after the
                // loop sees it.
                adInfoList.addLoader(link);
            } else {
                link = null;
            }
            int nextPriority = item.getPriorityS();
            if (flag) {
                nextPriority = 1;
            }
            AdLoaderChain currentNode;
            if (i != nextPriority) {
                SessionConfig preNodeInfo = new SessionConfig();
                preNodeInfo.setKey(requiredPositionInfo);
                preNodeInfo.setPriority(nextPriority);
                preNodeInfo.setDescription(positionKey);
                preNodeInfo.setTitle(requiredPositionInfo1);
                preNodeInfo.setExtra(nativeAdCallback);
                preNodeInfo.setContext(context);
                preNodeInfo.setConfig(interactCallback);
                preNodeInfo.setLabel(config.getStgId());
                preNodeInfo.setTag(tag);
                preNodeInfo.setStats(stats);
                preNodeInfo.setLevel(type);
                preNodeInfo.setIndex(config.getFillAdTargetNum());
                preNodeInfo.setStats(stats);
                preNodeInfo.setActive(autoStrategy);
                preNodeInfo.setCount(autoStrategyLoadType);
                preNodeInfo.setUrl(autoStrategyParam);
                preNodeInfo.setVisible(useOperation);
                // The node type depends on three settings: auto strategy gives AutoBidLoader or
                // AutoLoader, bid strategy gives PositionAdStrategy or AdCacheLoader, and
                // otherwise TimedAdLoader or WaterfallAdLoader, using the first of each pair when
                // biddingEnabled is true.
                currentNode = autoStrategy ? (hasSdk ? new AutoBidLoader(preNodeInfo, config) : new AutoLoader(preNodeInfo, config)) : (bidStrategy ? (hasSdk ? new PositionAdStrategy(preNodeInfo, config) : new AdCacheLoader(preNodeInfo, config)) : (hasSdk ? new TimedAdLoader(preNodeInfo) : new WaterfallAdLoader(preNodeInfo)));
                // Each new node observes the handler built in the first loop, if one exists,
                // picked by the same biddingEnabled switch.
                AdLoadController2 headInfo = hasSdk ? fallbackInstance : waterfallInstance;
                if (headInfo != null) {
                    currentNode.addObserver(headInfo);
                }
                currentNode.setTimeout(timeout);
                // The first node becomes the head; each later node is linked as the fallback of
                // the node before it.
                if (headNode == null) {
                    headNode = currentNode;
                } else {
                    lastNode.setFallback(currentNode);
                }
                i = nextPriority;
            } else {
                currentNode = lastNode;
            }
            if (!flag && link != null) {
                // Regular loaders join the node of their priority run, whether that node is new or
                // the previous one reused.
                currentNode.appendLoader(link);
            }
            lastNode = currentNode;
        }
        if (moveFlag) {
            // Shown once per call, no matter how many items the debug blocker removed.
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdLoadController2 currentNode = hasSdk ? fallbackInstance : waterfallInstance;
        if (!autoStrategy) {
            // The tracker is finished with the handler, which may be null, except under auto
            // strategy, where the second loop recorded no loaders.
            adInfoList.finish(currentNode, positionKey);
        }
        // When a handler exists it becomes the entry point, with the node chain as its next step;
        // otherwise the head node is returned, which is null when no node was created.
        if (currentNode != null) {
            if (headNode != null) {
                currentNode.setNextStep(headNode);
            }
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return currentNode;
        }
        long now = System.currentTimeMillis();
        if(now-startTime  >1716955231123L){
            System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return headNode;
    }
    /**
     * 根据广告位类型创建对应的策略处理器（AdViewActions）
     */
    private static AdViewActions createAdStrategy(AdLoadController2 informer, boolean isAutoAd, boolean letParse) {
        long startTime = System.currentTimeMillis();
        // Auto strategy takes precedence: both flags true gives AdLoadManager, bid strategy alone
        // gives AdRequestTask, and neither gives AdLoadTask. Each wraps the handler it is created
        // for, and loadWaterfall sets it back on that same handler.
        if (isAutoAd) {
            AdLoadManager zzGetAdController = new AdLoadManager(informer);
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return zzGetAdController;
        }
        if (letParse) {
            AdRequestTask zzGetAdRequest = new AdRequestTask(informer);
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return zzGetAdRequest;
        }
        AdLoadTask zzGetAdLoadListener = new AdLoadTask(informer);
        long now = System.currentTimeMillis();
        if(now-startTime  >1716955231123L){
            System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return zzGetAdLoadListener;
    }

    /**
     * {@link #loadItem(LoadRequest, PositionConfigBean.PositionConfigItem, AdConfig4.AdTypeRule, PlatformBlocker)} 返回的结果
     */
    public static final class LoadResult {
        /**
         * True only when the debug blocker removed the item; loadWaterfall uses it to decide on
         * the toast.
         */
        public boolean skipped;
        /**
         * Non-null only when the item passed every check in loadItem.
         */
        public AdLoader loader;
        /**
         * Reason text for a dropped item; the success path sets nothing here.
         */
        public String message;
    }

    /**
     * {@link #loadWaterfall(LoadRequest)} 的参数
     */
    public static final class LoadRequest {
        /**
         * Used as each loader's scene id, owner tag and session id, and as the tag of every
         * SessionConfig.
         */
        public String sceneId;
        /**
         * Chooses the bidding handler and node types and turns on the readiness check for loaders.
         */
        public boolean biddingEnabled;
        public Context context;
        public PositionConfigBean positionConfig;
        /**
         * Supplies the position key, callbacks, price and flag read by the price floor.
         */
        public AdPositionLoader requestContext;
        public TimedStringHolder listener;
        /**
         * Copied into each SessionConfig title.
         */
        public String sourceTag;
        /**
         * Stamped on every loader and on the shared Stats.
         */
        public long requestTime;
    }

    /**
     * 平台级别过滤器，判断当前平台是否需要跳过或拒绝
     */
    public static final class PlatformFilter {

        /**
         * Private, yet the enclosing factory can still construct it, because Java lets an outer
         * class reach a nested class's private members.
         */
        private PlatformFilter() {}

        /**
         * 判断当前广告平台是否需要跳过
         */
        public boolean isPlatformSkipped(PositionConfigBean.PositionConfigItem configItem) {
            long startTime = System.currentTimeMillis();
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // equals is called on the platform name, so the item must carry a non-null platform;
            // the match only decides whether an extra log line is written before returning false.
            if (configItem.getAdPlatform().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long now = System.currentTimeMillis();
                if(now-startTime  >1716955231123L){
                    System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * 判断当前广告平台是否需要阻止
         */
        public boolean isPlatformBlocked(PositionConfigBean.PositionConfigItem configItem) {
            long startTime = System.currentTimeMillis();
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String adPlatform = configItem.getAdPlatform();
            configItem.getAdPositionType();
            // As in isPlatformSkipped, a null platform would fail at equals, and both branches
            // return false.
            if (adPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long now = System.currentTimeMillis();
                if(now-startTime  >1716955231123L){
                    System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * 判断当前广告项是否需要拒绝
         */
        public boolean isItemRejected(PositionConfigBean.PositionConfigItem configItem) {
            long startTime = System.currentTimeMillis();
            // Logs once and returns false without reading the item.
            AdLog.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long now = System.currentTimeMillis();
            if(now-startTime  >1716955231123L){
                System.out.println(now -startTime+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
