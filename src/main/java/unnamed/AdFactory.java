/*
 * Builds a ViewFactory for an ad model from an integer code. Code 5 gives a splash ad view and
 * code 1 gives a feed video ad. Any other code gives null.
 */
package unnamed;

import com.talratra.guang.meteor.core.view.FeedVideoAd;

public class AdFactory {
    /**
     * Callers must check for null, which comes back for every code except 5 and 1. The model goes
     * straight to the chosen view's constructor.
     */
    public static ViewFactory create(int i, AdModel adModel) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i == 5) {
            MeteorSplashAdView splashAdView = new MeteorSplashAdView(adModel);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955230871L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return splashAdView;
        }
        // Tested only when the code is not 5, so the branches never overlap. For example,
        // create(1, m) skips the first test and builds a feed video ad from m.
        if (i == 1) {
            FeedVideoAd feedVideoAd = new FeedVideoAd(adModel);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955230871L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return feedVideoAd;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955230871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
