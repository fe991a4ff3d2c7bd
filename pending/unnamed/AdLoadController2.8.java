package unnamed;

import android.annotation.SuppressLint;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain  implements Observer {

    public static final int MSG_ADD_LOADER = 1;
    private static final int DEFAULT_LIMIT = 25;

    public AdLoaderChain adNode;
    public AdLoadController adRequest;

    public boolean cancelled;

    private boolean adShown;

    public boolean autoShow;

    public boolean alwaysRefresh;

    public AdLoader findBestLoader() {
        long s = System.currentTimeMillis();
        AdLoader ret = null;
        AdLoader head = this.head;
        if (head == null) {
            long d = System.currentTimeMillis() - s;
            if (d > 1716955231101L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        int limit = DEFAULT_LIMIT;
        AdLoader l = head;
        while (l != null && limit > 0) {
            if (isLoaderReady2(l) && l.loaded && l.valid) {
                // only loaders with a known ecpm are picked; the highest one wins
                Double ecpm = l.ecpm;
                if (ecpm != null && (ret == null || ecpm > ret.ecpm)) {
                    ret = l;
                }
            }
            limit--;
            l = l.getNextLoader();
        }
        if (limit == 0 && LogUtil.isDebugEnabled()){
            LogUtil.debugWithThrowable(logName,logTag+ StringDecoder.decode(new byte[]{}, new byte[]{}),new Throwable());
        }
        long d = System.currentTimeMillis() - s;
        if (d > 1716955231101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public void onLoaded(AdLoader l) {
        long s = System.currentTimeMillis();
        LogUtil.infoWithFile(logName,logTag+ StringDecoder.decode(new byte[]{}, new byte[]{})+l.getIndex()+ StringDecoder.decode(new byte[]{}, new byte[]{})+l.getAdId()+StringDecoder.decode(new byte[]{}, new byte[]{}),enabled);
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(l.getAdId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(l.getLoadInfo()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (active) {
            handleLoader(l);
        }
        else {
            onLoadResult(l);
        }
        if (!cancelled || alwaysRefresh) {
            onRefill();
        }
        long d = System.currentTimeMillis() - s;
        if (d > 1716955231101L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onLoadFailed(AdLoader l) {
        long s = System.currentTimeMillis();
        LogUtil.infoWithFile(logName, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logTag, l.getIndex(), l.ecpm, l.getAdId(), l.getAdSource().getSourceType()),enabled);
        logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(l.getAdId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(l.getLoadInfo()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (active) {
            handleLoader(l);
        }
        else {
            onLoadResult(l);
        }
        if (!cancelled || alwaysRefresh) {
            onRefill();
        }
        markLoaderReady(l);
        long d = System.currentTimeMillis() - s;
        if (d > 1716955231100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportResult(AdLoader l) {
        long s = System.currentTimeMillis();
        if (cancelled) {
            l.setEcpm(0.0);
        }
        l.finishLoad();
        markLoaderReady(l);
        if (active) {
            handleLoader(l);
        }
        else {
            onLoadResult(l);
        }
        if (cancelled) {
            l.setStatus(2);
        }
        long d = System.currentTimeMillis() - s;
        if (d > 1716955231100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAd() {
        long s = System.currentTimeMillis();
        onRefill();
        tryFill(null);
        AdLoader cached = peekLoader();


        if (cached != null) {
            loadStarted = true;
            LogUtil.infoWithFile(logName,logTag+StringDecoder.decode(new byte[]{}, new byte[]{}),enabled);
            HandlerDispatcher.postToMainThreadAlways(() -> notifyAdLoaded(cached));
        }
        else {
            LogUtil.infoWithFile(logName,logTag+StringDecoder.decode(new byte[]{}, new byte[]{})+adPosition,enabled);
            LogUtil.infoWithFile(logName,logTag+StringDecoder.decode(new byte[]{}, new byte[]{}),enabled);
            HandlerDispatcher.postToMainThreadAlways(() -> notifyAdFailed());
        }
        autoShow = true;
        if (slot != null) {
            slot.reportEvent(slotKey);
        }
        long d = System.currentTimeMillis() - s;
        if (d > 1716955231100L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
