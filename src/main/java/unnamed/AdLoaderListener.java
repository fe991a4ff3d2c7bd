/*
 * Callback pair for when an ad load begins and, on success, the finished loader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderListener {
    void onLoadStart();
    void onLoadSuccess(AdLoader adLoader);
}
