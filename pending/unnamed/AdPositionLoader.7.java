package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位加载器类
 * 负责管理广告的加载、缓存和展示逻辑
 */
public class AdPositionLoader {
    
    // 常量定义
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int BATCH_SIZE = 0x20; // 状态标志位
    private static final int FLAG_1 = 0x1; // 状态标志位
    private static final int FLAG_2 = 0x2; // 状态标志位
    private static final int FLAG_4 = 0x4; // 状态标志位
    private static final int ERROR_TIMEOUT = 0x40; // 状态标志位
    
    // 核心字段
    private final String positionId; // 广告位标识ID
    private final AtomicBoolean isLoading = new AtomicBoolean(); // 并发控制标志
    private StatusRecord adStrategy2; // 广告策略
    private int stateFlags = 0; // 状态标志位
    private ViewStateHolder adInfo; // 广告信息
    private AdShowCallback adCallback; // 回调接口
    private int retryCount; // 重试次数
    private String adPositionTypeName; // 广告类型
    private boolean cancelled; // 配置缺失时是否立即回调失败
    private long cacheTime; // 缓存时间
    private boolean fallbackEnabled = false; // 兜底广告开关
    
    // 管理字段
    private final Map<String, TimedRecord> cachedEntries = new ConcurrentHashMap<>(); // 缓存记录
    private AdLoader fallbackLoader = null; // 兜底加载器
    
    // 广告加载相关
    private AdLoaderChain adCacheManager; // 加载器链表
    private AdLoader currentLoader; // 当前加载器
    private String logTag; // 日志标签
    private StringBuilder logBuilder; // 日志
    private final Handler mainHandler;
    private AdCacheBase adListener;
    private AdLoadCallback adCallback2; // 回调接口
    private final AdRequestHandler tracker; // 时间戳读取
    
    /**
     * 加载广告
     *
     * @param activity Activity上下文
     * @param adType 广告类型
     */
    public void loadAd(Activity activity, int adType) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();

        // 正在加载或尚未设置状态标志时直接返回
        if (isBusy() || stateFlags == 0) {
            // 性能监控结束并输出日志
            long durationTime = System.currentTimeMillis();
            long actualDuration = (durationTime - startTime);
            
            // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
            if (actualDuration > 1716955231187L) {
                System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        // 获取广告位置配置信息
        PositionConfigBean adCache = AdConfigCache.getPositionConfig(positionId);

        if (adCache == null) {
            // 创建广告加载回调
            adCallback2 = new AdLoadCallback() {
                @Override
                public void onEvent(int eventCode, String message) {
                    // 性能监控开始
                    long sumTime = System.currentTimeMillis();
                    // 如果设置了广告回调，则通知错误信息
                    if (AdPositionLoader.getAdCallback(AdPositionLoader.this) != null) {
                        AdError2 error = new AdError2();
                        error.setCode(eventCode);
                        error.setMessage(message);
                        AdPositionLoader.getAdCallback(AdPositionLoader.this).onError(error);
                    }
                    // 性能监控结束并输出日志
                    long durationTime = System.currentTimeMillis();
                    long actualDuration = (durationTime - sumTime);
                    // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
                    if (actualDuration > 1716955231184L) {
                        System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                
                @Override
                public void onConfigLoaded(PositionConfigBean config) {
                    // 性能监控开始
                    long allTime1 = System.currentTimeMillis();

                    // 广告位配置加载成功，显示广告
                    AdPositionLoader.showPosition(AdPositionLoader.this, activity, adType, config);
                    // 性能监控结束并输出日志
                    long durationTime = System.currentTimeMillis();
                    long actualDuration = (durationTime - allTime1);
                    // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
                    if (actualDuration > 1716955231184L) {
                        System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            if (cancelled) {
                // 输出配置缺失信息
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                // 调用回调，告知配置缺失
                adCallback2.onEvent(701, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 输出配置缺失信息 等待配置加载
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            }
        } else {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            // 使用已加载的配置请求广告
            requestAd(activity, adType, adCache);
        }
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println((actualDuration) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取兜底加载器
     *
     * @return 兜底加载器
     */
    public AdLoader getFallbackLoader() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        AdLoader loader = fallbackLoader;
        
        // 性能监控结束
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 获取当前加载器
     *
     * @return 当前加载器
     */
    public AdLoader getLoader() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // 初始化loader变量为null
        AdLoader loader = null;
        // 检查加载器链表是否已初始化
        if (this.adCacheManager != null) {
            // 从链表获取一个加载器
            loader = this.adCacheManager.peekLoader();
        }

        // 如果成功获取到加载器，记录详细信息
        if (loader != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.isCached() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadState() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adCacheManager.getPlacementId());
        }
        
        // 检查兜底广告开关是否开启
        if (fallbackEnabled) {
            // 没有加载器或当前加载器已展示过
            if ((loader == null) || (loader.isShown())) {
                // 改用备用加载器
                loader = getCacheManager();
            }
        }
        
        // 性能监控结束
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        // 返回获取到的广告加载器，可能为null
        return loader;
    }

    /**
     * 获取状态标志位的二进制表示
     *
     * @return 二进制字符串
     */
    public String getAdType() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        String type = Integer.toBinaryString(stateFlags);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231186L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * 是否已请求
     *
     * @return true表示已请求，false表示未请求
     */
    public boolean isRequested() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        boolean requested = hasFlag(FLAG_2);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231186L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requested;
    }

    /**
     * 是否在链表中
     *
     * @param loader 广告加载器对象
     * @return 是否在链表中
     */
    public boolean isLoaderInChain(AdLoader loader) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        if (adCacheManager != null) {
            boolean result = this.adCacheManager.isHead(loader);
            
            // 性能监控结束并输出日志
            long durationTime = System.currentTimeMillis();
            long actualDuration = (durationTime - startTime);
            // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
            if (actualDuration > 1716955231187L) {
                System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 记录缓存广告信息
     *
     * @param key     键
     * @param adLoader 广告加载器
     */
    public void recordLoader(String key, AdLoader adLoader) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        getSource().record(key, adLoader);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告是否已准备好展示
     *
     * @return 是否已准备好展示
     */
    public boolean isReadyFlag() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        boolean ready = hasFlag(256);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231186L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * 获取或创建缓存记录
     *
     * @param key 键
     * @return 缓存记录
     */
    public TimedRecord getOrCreateEntry(String key) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        TimedRecord entry = null;
        // 检查缓存中是否存在指定的键
        if (this.cachedEntries.containsKey(key)) {
            entry = cachedEntries.get(key);
        } else {
            // 创建新的缓存记录
            entry = new TimedRecord();
            // 设置缓存状态（是否启用）
            entry.setEnabled(AdConfigManager.getInstance().shouldDisplay(positionId));
            // 将新记录加入缓存
            this.cachedEntries.put(key, entry);
        }
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231186L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return entry;
    }

    /**
     * 带监听器加载广告
     *
     * @param activity 活动上下文
     * @param adType 广告类型
     * @param listener 广告监听器
     */
    public void loadAdWithListener(Activity activity, int adType, ViewStateHolder listener) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // 如果提供了监听器，更新广告信息
        if (listener != null) {
            this.adInfo = listener;
        }
        // 在主线程中显示广告
        HandlerDispatcher.postToMainThreadAlways(() -> 
                showInActivity(activity, adType));
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置广告数据
     *
     * @param strategy 广告数据
     */
    public void setStrategy(StatusRecord strategy) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        size();
        concatChain(4);
        adStrategy2 = strategy;
        applyStrategy();
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取状态码
     *
     * @return 状态码
     */
    public int getStatusCode() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        int statusCode = -1;
        if (isLoading2()) statusCode = 2;
        else if (isFlag4Set()) statusCode = 3;
        else if (isReadyFlag()) statusCode = 4;
        else if (isFullScreen()) statusCode = 5;
        else if (isAdReady()) statusCode = 6;
        else if (hasPendingLoad()) statusCode = 7;
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statusCode;
    }

    /**
     * 异步预加载广告
     */
    public void preloadAsync() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // 在主线程中重置广告信息
        HandlerDispatcher.postToMainThread(() -> resetAdInfo(), false);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否正在加载
     *
     * @return 是否正在加载
     */
    public boolean isLoading() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        boolean loading = hasFlag(BATCH_SIZE);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231186L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading;
    }

    /**
     * 获取缓存的广告时间
     *
     * @param key 键
     * @return 时间
     */
    public long getStoredTime(String key) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        long time = tracker.readTime(key);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    /**
     * 处理广告关闭事件
     */
    public void handleAdClosed() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
        
        // 释放加载器
        AdLoader loader = getLoader();
        if (loader != null && loader.isShown()) {
            releaseLoader(loader);
        }
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据活动上下文加载广告
     *
     * @param activity 活动上下文
     * @param adType 广告类型
     */
    public void loadAdForActivity(Activity activity, int adType) {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        loadAdWithListener(activity, adType, null);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231187L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 并发检查
     *
     * @return 是否在加载
     */
    public boolean isBusy() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        boolean loading = isLoading.get();
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loading;
    }

    /**
     * 获取链表是否执行完毕
     *
     * @return 是否执行完毕
     */
    public boolean isChainFinished() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        // 如果链表为空，则视为执行完毕
        if (adCacheManager == null) {
            // 性能监控结束并输出日志
            long durationTime = System.currentTimeMillis();
            long actualDuration = (durationTime - startTime);
            // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
            if (actualDuration > 1716955231188L) {
                System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        
        // 遍历链表，检查所有节点是否都已完成
        AdLoaderChain iterator = adCacheManager;
        while (iterator != null) {
            if (!iterator.allFinished()) {
                // 性能监控结束并输出日志
                long durationTime = System.currentTimeMillis();
                long actualDuration = (durationTime - startTime);
                // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
                if (actualDuration > 1716955231188L) {
                    System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            iterator = iterator.getFallback();
        }
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231188L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 获取广告位状态文本
     *
     * @return 状态文本
     */
    public String getStateText() {
        // 性能监控开始
        long startTime = System.currentTimeMillis();
        
        String stateText = String.valueOf(retryCount);
        
        // 性能监控结束并输出日志
        long durationTime = System.currentTimeMillis();
        long actualDuration = (durationTime - startTime);
        // 如果执行时间超过一定阈值 则输出耗时日志,拼接一些表述信息
        if (actualDuration > 1716955231186L) {
            System.out.println(actualDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stateText;
    }

}
