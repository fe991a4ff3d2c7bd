package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain implements Observer {
    public static final int NONE = -1;
    public AdLoader fallbackLoader;
    public boolean finished2;
    public AdLoaderChain adNode;
    public boolean hasPreload;
    public boolean alwaysRefresh;
    private AdLoader pendingLoader;
    private AdLoader activeLoader;
    private boolean adShown;
    private double bestPrice = -1;
    public boolean autoShow;
    public boolean cancelled;

    // Picks what to show next: the best filled loader, the fallback loader, or nothing yet
    private void requestAd() {
        long timeAll = System.currentTimeMillis();

        if (autoShow) {
            LogUtil.infoChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getSlot() != null) {
                getSlot().bindSlot(slotKey);
            }
            timeAll = System.currentTimeMillis() - timeAll;
            if (timeAll > 1716955231102L) {
                System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!cancelled && !isChainValid()) {
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            timeAll = System.currentTimeMillis() - timeAll;
            if (timeAll > 1716955231102L) {
                System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.infoChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdLoader fAdLoader = findHighestPriorityLoader();
        AdLoader bAdLoader = findBestLoader();
        if (bAdLoader == null) {
            LogUtil.infoChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.infoChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bAdLoader.loaderKey()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bAdLoader.getPrice());
        }
        boolean z;
        boolean z2;
        if (!alwaysRefresh) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bestPrice < 0 || bAdLoader == null) {
                z = false;
            } else {
                double priority = bAdLoader.getPrice();
                z = priority >= bestPrice;
                if (z) {
                    LogUtil.infoChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestPrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            if (!z) {
                LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                timeAll = System.currentTimeMillis() - timeAll;
                if (timeAll > 1716955231102L) {
                    System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            z2 = false;
        } else {
            z = fAdLoader == null ? false : !hasPreload && fallbackLoader.getPriority() > fAdLoader.getPrice();
            if (z) {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + fallbackLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fAdLoader.getPrice()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            } else if (fAdLoader == null) {
                LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            z2 = z;
        }
        if (z2) {
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + fallbackLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fAdLoader.getPrice()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            filled = true;
            AdLoaderChain adLoaderChain = fallbackLoader.getChain();
            if (adLoaderChain != null) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adLoaderChain.removeLoader(fallbackLoader, false);
            }
            prependLoader(fallbackLoader);
        } else {
            if (z) {
                if (bAdLoader.isBidding() && bAdLoader.isReady()) {
                    adShown = true;
                }
                prependLoader(bAdLoader);
            } else {
                if (!checkLoadersReady() && !cancelled) {
                    LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                    timeAll = System.currentTimeMillis() - timeAll;
                    if (timeAll > 1716955231102L) {
                        System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (bAdLoader != null) {
                    LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                    if (alwaysRefresh && hasPreload) {
                        LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                        if (bAdLoader.isBidding() && bAdLoader.isReady()) {
                            adShown = true;
                        }
                        prependLoader(bAdLoader);
                    } else {
                        LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bAdLoader.getPrice()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getPrice(), enabled);
                        if (bAdLoader.getPrice() >= fallbackLoader.getPrice()) {
                            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                            if (bAdLoader.isBidding() && bAdLoader.isReady()) {
                                adShown = true;
                            }
                            prependLoader(bAdLoader);
                        } else {
                            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                            filled = true;
                            if (fallbackLoader != null) {
                                AdLoaderChain adProviderChain = fallbackLoader.getChain();
                                if (adProviderChain != null) {
                                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    adProviderChain.removeLoader(fallbackLoader, false);
                                }
                            }
                            prependLoader(fallbackLoader);
                        }
                    }
                } else if (tryLoadNext()) {
                    timeAll = System.currentTimeMillis() - timeAll;
                    if (timeAll > 1716955231102L) {
                        System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }
        if (adShown) {
            filled = findBestLoader() != null;
            AdLoader currentIAdLoader = getCurrentLoader();
            if ((currentIAdLoader instanceof BiddingLoader) && currentIAdLoader.isBidding() && currentIAdLoader.isReady()) {
                activeLoader = currentIAdLoader;
            }
        }
        showCurrentAd();
        timeAll = System.currentTimeMillis() - timeAll;
        if (timeAll > 1716955231102L) {
            System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleEvent(AdRequestInfo adLoadEvent) {
        long timeAll = System.currentTimeMillis();

        applyMinEcpm(adLoadEvent.weight);

        timeAll = System.currentTimeMillis() - timeAll;
        if (timeAll > 1716955231101L) {
            System.out.println(timeAll + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
