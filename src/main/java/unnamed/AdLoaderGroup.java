/*
 * Fans ad-loading events out to a fixed set of AdLoadStrategy objects and forwards every result
 * they report to SettingsManager. The single AdLoaderGroup is built through InstanceHolder, and
 * its private constructor fills the strategy list once. onLoadStart asks each strategy to
 * prefetch, and onLoadSuccess asks each to load with the supplied AdLoader. Both submit one task
 * per strategy through AsyncExecutor. Each result callback hands the data to
 * SettingsManager.checkAndReport, tagged with the priority of the strategy that produced it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告加载器
 */
public class AdLoaderGroup implements AdLoaderListener {
    /**
     * Strategies in registration order. The list is written only by the constructor and only
     * iterated afterwards, so the loops below read it without locking.
     */
    private final List<AdLoadStrategy> loaders = new ArrayList<>();

    /**
     * Holder-class singleton: the JVM creates INSTANCE when InstanceHolder is first initialized,
     * which gives thread-safe one-time construction without synchronization.
     */
    public static class InstanceHolder {
        private static final AdLoaderGroup INSTANCE = new AdLoaderGroup();

        private InstanceHolder() {}

        public static AdLoaderGroup getInstance() {
            long startTime = System.currentTimeMillis();
            AdLoaderGroup instance = INSTANCE;
            long timeSpent = System.currentTimeMillis() - startTime;
            if (timeSpent > 1716955231201L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Registers six strategies. AdRevenueTracker comes from its own getInstance, so that object is
     * shared beyond this group, while the other five are new objects created here. This order is
     * also the order in which the loops below submit their tasks.
     */
    private AdLoaderGroup() {
        loaders.add(AdRevenueTracker.getInstance());
        loaders.add(new SplashSource());
        loaders.add(new AdLoadHandler());
        loaders.add(new AdPriceReporter());
        loaders.add(new AdRequestCounter());
        loaders.add(new NativeSource());
    }

    /**
     * 获取广告加载实例
     */
    public static AdLoaderGroup getInstance() {
        // Delegates to the holder; the static field there guarantees every caller gets the same
        // group.
        long startTime = System.currentTimeMillis();
        AdLoaderGroup instance = InstanceHolder.getInstance();
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1716955231201L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        for (AdLoadStrategy loader : loaders) {
            // Each loop iteration has its own effectively final loader variable, so every
            // submitted task captures its own strategy rather than the last one.
            AsyncExecutor.execute(() -> startLoader(loader));
        }
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1716955231201L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoader(AdLoadStrategy loader) {
        long startTime = System.currentTimeMillis();
        // The callback may fire whenever and on whatever thread the strategy chooses; startLoader
        // itself does not wait for it.
        loader.prefetch(data -> {
            long callbackStart = System.currentTimeMillis();
            // The priority is read from the same strategy that produced the data, so each report
            // is attributed to its source.
            SettingsManager.getInstance().checkAndReport(loader.getPriority(), data);
            long callbackSpent = System.currentTimeMillis() - callbackStart;
            if (callbackSpent > 1716955231201L) {
                System.out.println(callbackSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1716955231201L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadSuccess(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // A null loader is dropped before any task is submitted, so strategies never receive null
        // through loadAd.
        if (adLoader == null) {
            long timeSpent = System.currentTimeMillis() - startTime;
            if (timeSpent > 1716955231201L) {
                System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdLoadStrategy loaderStrategy : loaders) {
            // Every strategy gets the same AdLoader instance, so all the submitted tasks may use
            // it together.
            AsyncExecutor.execute(() -> loadWithAdLoader(loaderStrategy, adLoader));
        }
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1716955231201L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadWithAdLoader(AdLoadStrategy loaderStrategy, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Mirrors startLoader, but passes the AdLoader to loadAd; results take the same route into
        // checkAndReport.
        loaderStrategy.loadAd(adLoader, data -> {
            long callbackStart = System.currentTimeMillis();
            SettingsManager.getInstance().checkAndReport(loaderStrategy.getPriority(), data);
            long callbackSpent = System.currentTimeMillis() - callbackStart;
            if (callbackSpent > 1716955231200L) {
                System.out.println(callbackSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1716955231201L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
