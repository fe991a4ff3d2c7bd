/*
 * Drives a shared AdLoadController2 through the AdViewActions callbacks by writing its public
 * flags and then requesting ads. A request starts loadAdsAsync when the controller is active and
 * scheduleLoad otherwise. getTickTask hands out a Runnable that runs loadAd, which marks the
 * controller cancelled, logs its timeout and records in filled whether a loader is available
 * before requesting. release marks the controller released and then reuses pause, so it also ends
 * in a request with filled cleared. isFinished closes the current ad node or sets preload flags,
 * and reports whether the loaders are ready.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadTask implements AdViewActions {
    /**
     * Every method reads and writes this controller's fields directly, so the field writes always
     * come before the load calls that follow them.
     */
    private final AdLoadController2 controller;

    public AdLoadTask(AdLoadController2 controller) {
        this.controller = controller;
    }

    private void loadAd() {
        long startTime = System.currentTimeMillis();
        // cancelled is set on every tick, before either load path runs.
        this.controller.cancelled = true;
        LogUtil.infoWithFile(this.controller.logName, this.controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.controller.timeout, this.controller.enabled);
        // An active controller counts as filled only when findBestLoader returns a non-null
        // loader; an inactive one asks hasLoader instead.
        if (this.controller.active) {
            this.controller.filled = this.controller.findBestLoader() != null;
            this.controller.loadAdsAsync();
        } else {
            this.controller.filled = this.controller.hasLoader();
            this.controller.scheduleLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231133L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Runnable getTickTask() {
        long startTime = System.currentTimeMillis();
        // Nothing runs until the caller executes the Runnable, and each call builds a new one that
        // runs loadAd again.
        Runnable task = () -> loadAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    @Override
    public void pause() {
        long startTime = System.currentTimeMillis();
        // filled is cleared before the request, so the load path starts as if no ad were held.
        this.controller.filled = false;
        if (this.controller.active) {
            this.controller.loadAdsAsync();
        } else {
            this.controller.scheduleLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * resume changes no controller state and starts no load.
     */
    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // The released flag is set before pause runs, so pause's load request already sees it.
        this.controller.markReleased(true);
        pause();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dismiss() {
        long startTime = System.currentTimeMillis();
        // isDirty is a one-shot guard: this method sets it and never clears it, so later dismiss
        // calls skip the load until other code resets the flag.
        if (!controller.isDirty && !controller.checkLoadersReady()) {
            controller.isDirty = true;
            LogUtil.debugChunked(this.controller.logName, this.controller.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            controller.loadAdsAsync();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isFinished() {
        long startTime = System.currentTimeMillis();
        // An existing ad node is closed; with no node, both hasPreload and alwaysRefresh are set
        // instead.
        if (this.controller.adNode != null) {
            this.controller.adNode.onClose();
        } else {
            this.controller.hasPreload = true;
            this.controller.alwaysRefresh = true;
        }
        // isFinished has side effects: when the loaders are not ready it calls pause, which clears
        // filled and requests ads, and then returns false.
        if (!this.controller.checkLoadersReady()) {
            pause();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231132L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231132L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
