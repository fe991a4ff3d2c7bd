package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain implements Observer {

    public static final int NONE = -1;
    private static final int DEFAULT_LIMIT = 25;
    public static final int MSG_ADD_LOADER = 1;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    // Marks a loader as ready once its delayed message arrives.
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime = System.currentTimeMillis();
            if (msg.what == MSG_ADD_LOADER) {
                AdLoader adLoader = (AdLoader) msg.obj;
                AdLoadController2.getLoaderStates(AdLoadController2.this).put(adLoader, Boolean.TRUE);
                LogUtil.infoWithFile(logName, logTag +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        adLoader.getAdSource().getSourceType() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        adLoader.getPositionId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231100L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }


    };
    private AdViewActions config2;
    public AdLoadController adRequest;
    public boolean cancelled;
    public boolean autoShow;
    public AdLoaderChain adNode;
    public boolean alwaysRefresh;
    public boolean finished2;
    public AdLoader fallbackLoader;
    private boolean loadDisabled;
    private AdLoader pendingLoader;
    private boolean hasError = false;
    private AdLoader activeLoader;
    private boolean adShown;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private double bestPrice = -1;
    public boolean hasPreload;
    public boolean isDirty = false;
    public AdLoadController2(SessionConfig config) {
        super(config);
    }

    private boolean isChainExhausted() {
        long startTime = System.currentTimeMillis();
        AdLoader head = this.head;
        while (head != null) {
            if (!head.isLoaded() || !head.isReady() || !head.isValid()) {
                if (head.loadFinished) {
                    if (!head.loadStopped) {
                        head = head.getNext();
                        continue;
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231101L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231101L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void applyMinEcpm(double minEcpm) {
        long startTime = System.currentTimeMillis();
        bestPrice = minEcpm;
        if (autoShow) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (cancelled) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!checkLoadersReady()) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader bestLoader = findBestLoader();
        if (bestLoader != null) {
            if (bestLoader.getEcpm() >= minEcpm && minEcpm >= 0) {
                LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                prependLoader(bestLoader);
                showCurrentAd();
            } else {
                LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + minEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void scheduleLoaderMessage(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Message message = Message.obtain(messageHandler, MSG_ADD_LOADER, loader);
        messageHandler.sendMessageDelayed(message, timeout);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void resetAndContinue(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dropLoader(loader);
        }
        autoShow = false;
        filled = false;
        loadDisabled = true;
        if (active) {
            loadAdsAsync();
        } else {
            scheduleLoad();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private void reportAdLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = peekLoader();
        if (slot != null && loader != null) {
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getStatusInfo());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getExtraInfo());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + slot.getLoaded());
            slot.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
        }
        String adId = loader != null ? loader.getPositionId() : "";
        LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        if (callback != null) {
            callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231102L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
