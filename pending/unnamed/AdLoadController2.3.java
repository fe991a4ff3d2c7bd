package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain implements Observer {
    public static final int UNSET = -1;
    private AdLoader currentLoader;
    public boolean cancelled;
    public AdLoadController adRequest;
    public AdLoader fallbackLoader;
    public boolean finished2;
    public AdLoaderChain adNode;
    public boolean loadCompleted;
    public boolean hasPreload;
    public boolean alwaysRefresh;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private double cachedPrice = -1.0;

    private void checkAndLoad() {
        long funcStartTime = System.currentTimeMillis();
        LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean cancelled = this.cancelled;
        boolean ready = true;
        if (!cancelled && !checkLoadersReady()) {
            ready = false;
        }
        boolean noNode = this.adNode == null;
        boolean missingRequest = !this.alwaysRefresh ? false : this.adRequest == null;
        AdLoaderChain adRequest = this.adRequest;
        boolean requestActive = adRequest != null && (adRequest.isChainValid() || this.adRequest.reportEnabled);
        boolean shouldLoad = noNode || missingRequest || requestActive;
        LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + ready
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldLoad);
        if (ready && shouldLoad) {
            getSlot().loadAd(this.placementId);
            LogUtil.debugChunked(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231101L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks at most 25 loaders; true only when every one has finished without success.
    private boolean checkChainFilled() {
        long funcStartTime = System.currentTimeMillis();
        AdLoader head = this.head;
        int i = 25;
        while (true) {
            if (head == null || i <= 0) {
                break;
            } else if (!head.loadFinished) {
                long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
                if (currentTimeMillis > 1716955231101L) {
                    System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (head.loadSucceeded) {
                long currentTimeMillis2 = System.currentTimeMillis() - funcStartTime;
                if (currentTimeMillis2 > 1716955231101L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                i--;
                head = head.getNext();
            }
        }
        if (i == 0 && LogUtil.isDebugEnabled()) {
            LogUtil.debugWithThrowable(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long currentTimeMillis3 = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis3 > 1716955231101L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // Picks the loader with the highest price among usable ones, skipping the excluded loader.
    private AdLoader findBestLoader(AdLoader excluded) {
        long funcStartTime = System.currentTimeMillis();
        AdLoader current = this.head;
        AdLoader best = null;
        if (current == null) {
            long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
            if (currentTimeMillis > 1716955231101L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        while (current != null) {
            if (current != excluded) {
                if (current.isReady() && current.isAvailable()) {
                    if (best == null && current.price != null) {
                        best = current;
                        current = current.getNext();
                        continue;
                    }
                    Double price = current.price;
                    if (price != null && price > best.price) {
                        best = current;
                        current = current.getNext();
                        continue;
                    }
                }
                if (current.loadFinished && current.loadSucceeded) {
                    if (best != null || current.price == null) {
                        Double price = current.price;
                        if (price != null && price > best.price) {
                            best = current;
                        }
                    } else {
                        best = current;
                    }
                }
            }
            current = current.getNext();
        }
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231101L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    private boolean tryLoadNext() {
        long funcStartTime = System.currentTimeMillis();
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        if (this.hasPreload) {
            loadAd();
            long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
            if (currentTimeMillis > 1716955231100L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adPosition, this.enabled);
        this.filled = true;
        AdLoader adLoader = this.fallbackLoader;
        if (adLoader != null) {
            AdLoaderChain ownerChain = adLoader.getOwnerChain();
            if (ownerChain != null) {
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ownerChain.removeLoader(this.fallbackLoader, false);
            }
        }
        prependLoader(this.fallbackLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis2 > 1716955231100L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private void showCurrentAd() {
        long funcStartTime = System.currentTimeMillis();
        AdLoader peekLoader = peekLoader();
        if (peekLoader != null) {
            if (peekLoader.isReady() || peekLoader.isCached()) {
                onLoaderSwitched(peekLoader, this.fallbackLoader);
            }
            peekLoader.markConsumed();
        }
        String str2 = "";
        String loaderInfo = peekLoader != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getSourceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getLevel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo, this.enabled);
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        onRefill();
        tryFill(peekLoader);
        AdLoader peekLoader2 = peekLoader();
        String str = peekLoader2 != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader2.getSourceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader2.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader2.getLevel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + str, this.enabled);
        HandlerDispatcher.postToMainThreadAlways(new Runnable() {
            @Override
            public final void run() {
                reportAdLoaded2();
            }
        });
        this.loadCompleted = true;
        AdPositionLoader adPositionLoader = this.slot;
        if (adPositionLoader != null) {
            adPositionLoader.reportEvent(this.slotKey);
        }
        AdLoader peekLoader3 = peekLoader();
        String tag = peekLoader3 != null ? peekLoader3.getTag() : str2;
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231100L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void appendNodeLog(AdLoadController adLoadController) {
        long funcStartTime = System.currentTimeMillis();
        StringBuffer buffer = adLoadController != null ? adLoadController.getLogBuffer() : null;
        if (buffer != null) {
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.log.append(buffer);
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231101L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setParentNode(AdLoadController adLoadController) {
        long funcStartTime = System.currentTimeMillis();
        this.adRequest = adLoadController;
        this.alwaysRefresh = true;
        if (adLoadController == null) {
            this.hasPreload = true;
        } else {
            this.fallbackLoader = adLoadController.peekLoader();
            this.hasPreload = this.fallbackLoader == null;
        }
        if (!isChainValid() && !this.cancelled) {
            LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        } else if (this.active) {
            loadAdsAsync();
        } else {
            scheduleLoad();
        }
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231101L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoading(AdLoader adLoader) {
        long funcStartTime = System.currentTimeMillis();
        this.finished2 = true;
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        resetAndContinue(adLoader);
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231102L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportAdLoaded2() {
        long funcStartTime = System.currentTimeMillis();
        AdLoader peekLoader = peekLoader();
        AdPositionLoader adPositionLoader = this.slot;
        if (adPositionLoader != null && peekLoader != null) {
            adPositionLoader.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getSource().getSourceType());
            this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getAdType());
            this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getEcpm());
            this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slot.getLoaded());
            this.slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getTag());
        }
        String tag = peekLoader != null ? peekLoader.getTag() : "";
        LogUtil.infoWithFile(this.logName, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                + StringDecoder.decode(new byte[]{}, new byte[]{}), this.enabled);
        refreshLoader(peekLoader);
        AdListener2 adListener2 = this.callback;
        if (adListener2 != null) {
            adListener2.onAdLoaded();
        }
        long currentTimeMillis = System.currentTimeMillis() - funcStartTime;
        if (currentTimeMillis > 1716955231102L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
