/*
 * Describes a named ad channel with a settable priority that decides whether it can take an
 * AdLoader and receives that load's success or failure.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdChannel {
    String getChannelName();

    int getPriority();

    void setPriority(int priority);

    boolean canLoad(AdLoader adLoader);

    void onLoadResult(AdLoader adLoader, boolean success);
}
