/*
 * Collects the loaders added while a position's load chain is built, then logs how many there
 * were.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录一次广告位加载链里加入的加载器，链建好后写一条日志
 */
public class AdLoadTracker {
    private final String positionKey;

    private final List<AdLoader> loaders = new ArrayList<>();

    public AdLoadTracker(String positionKey) {
        this.positionKey = positionKey;
    }

    public void addLoader(AdLoader loader) {
        loaders.add(loader);
    }

    /**
     * Logs under the positionKey argument, not the field, and does not read the controller. The
     * list is not cleared, so a second call logs a running total.
     */
    public void finish(AdLoadController2 controller, String positionKey) {
        AdLog.info(positionKey, String.valueOf(loaders.size()));
    }
}
