/*
 * Extends AdPositionController with a show path that hands off to WaterfallAdLoader and an
 * availability check that looks at the controller's front cached loader. isSupported swaps out a
 * flagged front loader that is invalid or expired for a freshly fetched one and re-checks. With no
 * front loader it defers to the fallback controller, if one is set. Each method times itself and
 * prints the elapsed time only above a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdCacheLoader extends AdPositionController {

    public AdCacheLoader(SessionConfig sessionConfig, PositionConfigBean positionConfig) {
        super(sessionConfig, positionConfig);
        // The log tag is built from decoded pieces joined with the position, the session label and
        // the level, so these inherited fields must already be set by the super constructor.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionConfig.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void show(Activity activity, int windowFocusChangedFlag) {
        final long enter = System.currentTimeMillis();
        // All loading and display work is delegated; this class adds only the elapsed-time print
        // around the call.
        WaterfallAdLoader.loadAndShow(this, activity, windowFocusChangedFlag);
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955231120L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        final long enter = System.currentTimeMillis();
        // The shown code does not say what the true argument means to pollCachedLoader; a null
        // result means no front loader, and control drops to the fallback branch.
        AdLoader front = pollCachedLoader(true);
        if (null != front) {
            // a flagged loader that is invalid or expired gets swapped for a fresh one
            if ((front.isCached() || front.isPreloaded() || front.isSharedCache()) && (front.isInvalid() || AdLoaderEntry.isLoaderExpired(front))) {
                // The replacement is requested from the same pool kind as the stale loader, shared
                // cache or not, as passed by its isSharedCache flag.
                AdLoader newFront2Loader = fetchLoader(front.isSharedCache());
                if (null != newFront2Loader) {
                    LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + newFront2Loader.getSourceInfo(), enabled);
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The stale loader is dropped before the replacement is prepended, so the new
                    // loader becomes the front that the recursive call below polls.
                    dropLoader(front);
                    prependLoader(newFront2Loader);
                    // Recursion re-runs the whole check on the new front, so the replacement must
                    // itself pass the invalid and expired test to give true.
                    final boolean ret = isSupported();
                    final long elapsed = System.currentTimeMillis() - enter;
                    if (elapsed > 1716955231120L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return ret;
                } else {
                    final long elapsed = System.currentTimeMillis() - enter;
                    if (elapsed > 1716955231120L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // A stale front with no replacement reports unsupported, even if a fallback is
                    // set.
                    return false;
                }
            }
            final long elapsed = System.currentTimeMillis() - enter;
            if (elapsed > 1716955231120L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Reached only when there is no front loader at all.
        if (null != fallback) {
            final boolean ret = fallback.isSupported();
            final long elapsed = System.currentTimeMillis() - enter;
            if (elapsed > 1716955231120L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955231120L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isFinished2() {
        final long enter = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955231119L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns false; the timing lines around it do nothing else.
        return false;
    }
}
