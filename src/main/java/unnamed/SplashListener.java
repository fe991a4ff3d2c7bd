/*
 * Abstract splash listener that holds an AdConfig. Subclasses decide, for each splash type and a
 * possibly null placement id, whether loading goes on.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 开屏监听：带上开屏配置，由它决定某类开屏是否继续
 */
public abstract class SplashListener {

    private final AdConfig config;

    public SplashListener(AdConfig config) {
        this.config = config;
    }

    public abstract boolean shouldContinue(int type, @Nullable String placementId);
}
