/*
 * Answers whether an ad may be shown for a given ad source by passing the context and source to
 * the head of a fixed chain of checkers. The chain is wired once in a static initializer, so every
 * call shares the same checker instances.
 */
package unnamed;

import android.content.Context;

public class AdManager3 {

    private static AbstractChainedChecker delegate = new RootChecker();

    static {
        AbstractChainedChecker adResponseValidator = new AdResponseValidator();
        delegate.setNext(adResponseValidator);
        AbstractChainedChecker elapsedTimeChecker = new ElapsedTimeChecker();
        adResponseValidator.setNext(elapsedTimeChecker);
        elapsedTimeChecker.setNext(new JsonIntentHandler());
    }

    public static boolean canShowAd(Context context, String adSource) {
        long startTime = System.currentTimeMillis();
        boolean result = delegate.hasPermission(context, adSource);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        // The elapsed milliseconds are printed only when they exceed this fixed constant.
        if (cost > 1716955231204L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }
}
