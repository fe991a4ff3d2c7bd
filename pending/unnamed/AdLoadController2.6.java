package unnamed;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain implements Observer {

    /** Next node in the loader chain; closed together with this controller. */
    public AdLoaderChain adNode;

    /** Delegate controller whose state is checked before loading, or {@code null}. */
    public AdLoadController adRequest;

    public boolean autoShow;

    public boolean cancelled;

    private boolean loadDisabled;
    /** Main-thread handler; its pending messages are dropped on close. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean adShown;
    public boolean alwaysRefresh;
    public AdLoader fallbackLoader;
    @Override
    public void onRefill() {
        long hlo = System.currentTimeMillis();
        if (this.active) {
            handleActive();
            long day = System.currentTimeMillis() - hlo;
            if (day > 1716955231101L){
                System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoaderChain adRequest = this.adRequest;
        if (adRequest != null) {
            if (!alwaysRefresh) {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long day = System.currentTimeMillis() - hlo;
                if (day > 1716955231101L){
                    System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!adRequest.reportEnabled && !adRequest.isChainValid()) {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long day = System.currentTimeMillis() - hlo;
                if (day > 1716955231101L){
                    System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            if (!alwaysRefresh && !this.cancelled) {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long day = System.currentTimeMillis() - hlo;
                if (day > 1716955231101L){
                    System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // ── Show path ─────────────────────────────────────────────────────────────

        if (adShown) {
            if (autoShow && peekLoader() != null) {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getSlot().load(this.placementId);
                long day = System.currentTimeMillis() - hlo;
                if (day > 1716955231101L){
                    System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!loadDisabled) {
                LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long day = System.currentTimeMillis() - hlo;
                if (day > 1716955231101L){
                    System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (cancelled || isChainValid()) {
            LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            getSlot().load(this.placementId);
        } else {
            LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long day = System.currentTimeMillis() - hlo;
        if (day > 1716955231101L){
            System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    // ── getNextStep ───────────────────────────────────────────────────────────

    /**
     * Returns the next node in the chain, or {@code null} if none.
     */
    public AdLoaderChain getNextStep() {
        long hlo = System.currentTimeMillis();
        AdLoaderChain node = this.adNode;
        long day = System.currentTimeMillis() - hlo;
        if (day > 1716955231101L){
            System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return node;
    }
    /**
     * Replaces the next node in the chain.
     */
    public void setNextStep(AdLoaderChain node) {
        long hlo = System.currentTimeMillis();
        this.adNode = node;
        long day = System.currentTimeMillis() - hlo;
        if (day > 1716955231101L){
            System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ── scheduleLoad ──────────────────────────────────────────────────────────

    /**
     * Hands {@link #runAdWaterfall()} to the dispatcher.
     */
    public void scheduleLoad() {
        long hlo = System.currentTimeMillis();
        HandlerDispatcher.postToMainThread(() -> runAdWaterfall(), false);
        long day = System.currentTimeMillis() - hlo;
        if (day > 1716955231100L){
            System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ── close ─────────────────────────────────────────────────────────────────

    /**
     * Closes the controller and its next node and cancels all pending handler messages.
     */
    @Override
    public void close() {
        long hlo = System.currentTimeMillis();
        super.close();
        AdLoaderChain node = this.adNode;
        if (node != null) {
            node.close();
        }
        mainHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
        long day = System.currentTimeMillis() - hlo;
        if (day > 1716955231101L){
            System.out.println(day + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
