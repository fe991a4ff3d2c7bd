/*
 * Contract for one strategy's queue of ad sources. It is given slots and a request id, started,
 * fed load and bid failures, asked to compare two loaders or try the next one, and finally
 * stopped, cleared or destroyed.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 一个加载策略的广告源队列：按顺序加载、失败重试与比较价格
 */
public interface AdLoadListener5 {
    void setSlots(List<ChannelSlot> slots);

    void setRequestId(String requestId);

    boolean compareLoaders(AdLoader a, AdLoader b);

    boolean isStopped();

    void retryLoad(AdLoader loader, boolean retry);

    void onLoadFailed(AdLoader loader, boolean retry);

    void markStopped();

    boolean tryLoadNext(AdLoader loader);

    String describe(AdLoader loader);

    void destroy();

    void start();

    void init(String tag, String prefix, String slotName);

    void onBidFailed(AdLoader loader, int errorCode);

    void clearAll();
}
