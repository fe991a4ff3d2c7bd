package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain implements Observer {
    private AdViewActions config2;
    public boolean finished2;
    public boolean cancelled;
    public boolean hasPreload;
    public AdLoader fallbackLoader;
    public boolean alwaysRefresh;
    private boolean hasError = false;
    public AdLoadController adRequest;
    private AdLoader pendingLoader;
    private AdLoader activeLoader;
    private boolean adShown;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();


    private void notifyAdLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogUtil.infoWithFile(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
        if (callback != null) {
            callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231102L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void tryShowAd() {
        long startTime = System.currentTimeMillis();
        if (hasError) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
        if (head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader target = getCurrentLoader();
        if (target == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader loader = head;
        while (loader != null) {
            if (loader != target && loader.isActive()) {
                if (loader.isLoadSucceeded()) {
                    loader.notifyWinner(target);
                } else if (loader.loadFinished) {
                    if (loader.hasResult) {
                        loader.notifyWinner(target);
                    }
                }
            }
            loader = loader.getNext();
        }
        clearHeadLoader(false);
        prependLoader(target);
        LogUtil.info(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
        hasError = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void markLoaderReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.setReady(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void logLoaderInfo() {
        long startTime = System.currentTimeMillis();
        if (slot != null) {
            AdLoader loader = peekLoader();
            if (loader != null) {
                slot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceType());
                slot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
                slot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getStatus());
                slot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + slot.getLoaded());
                slot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getName());
            }
        }
        if (callback != null) {
            String name;
            AdLoader loader = peekLoader();
            if (loader != null) {
                name = loader.getName();
            } else {
                name = "";
            }
            LogUtil.infoWithFile(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + name + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            callback.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startLoadingCurrent() {
        long startTime = System.currentTimeMillis();
        finished2 = true;
        LogUtil.infoWithFile(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
        resetAndContinue(activeLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231102L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdFailed() {
        long startTime = System.currentTimeMillis();
        if (slot != null) {
            slot.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        LogUtil.infoWithFile(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
        if (callback != null) {
            callback.onAdFailed(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231102L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Map getLoaderStates(AdLoadController2 controller) {
        long startTime = System.currentTimeMillis();
        Map<AdLoader, Boolean> map = controller.loaderStates;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231102L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    private void switchLoader(AdLoader loader, AdLoader loader2, boolean filled) {
        long startTime = System.currentTimeMillis();
        while (loader != null) {
            if (loader.isActive()) {
                if (loader.isLoadSucceeded()) {
                    loader.notifyWinner(loader2);
                } else if (loader.loadFinished) {
                    if (loader.hasResult) {
                        loader.notifyWinner(loader2);
                    }
                }
            }
            loader = loader.getNext();
        }
        clearHeadLoader(false);
        this.filled = filled;
        this.adShown = false;
        if (fallbackLoader != null) {
            AdLoaderChain chain = fallbackLoader.getOwner();
            if (chain != null) {
                log.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                chain.removeLoader(fallbackLoader, false);
            }
            prependLoader(fallbackLoader);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader findHighestPriorityLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader head = this.head;
        if (head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader best = null;
        AdLoader current = head;

        // Loaders without a priority value are never picked
        while (current != null) {
            if (isLoaderReady2(current)) {
                if (best == null && current.priority != null || (best != null && current.priority != null && current.priority > best.priority)) {
                    best = current;
                }
            }
            current = current.getNext();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    public boolean checkLoadersReady() {
        long startTime = System.currentTimeMillis();
        // Walk at most 25 loaders of the chain
        int maxCount = 25;
        AdLoader node = head;
        while (node != null && maxCount > 0) {
            Boolean isReady = loaderStates.get(node);
            boolean readyFlag = node.isLoadSucceeded() && Boolean.TRUE.equals(isReady);

            if (!node.loadFinished && !readyFlag) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231100L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            maxCount--;
            node = node.getNext();
        }
        if (maxCount == 0 && LogUtil.isDebugEnabled()) {
            LogUtil.debugWithThrowable(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void onReady() {
        long startTime = System.currentTimeMillis();
        config2.pause();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAdsAsync() {
        long startTime = System.currentTimeMillis();
        HandlerDispatcher.postToMainThread(() -> requestAd(), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getNextLoader(boolean remove) {
        long startTime = System.currentTimeMillis();
        if (filled) {
            if (head != null) {
                AdLoader result = head.nextAvailableLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231100L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            if (!remove) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231100L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader newLoader = fetchLoader(false);
            if (newLoader != null) {
                LogUtil.infoWithFile(logName, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + newLoader.getName(), enabled);
                prependLoader(newLoader);
                AdLoader head = peekLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231100L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return head;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public AdLoader getCurrentLoader() {
        long startTime = System.currentTimeMillis();
        if (filled && head != null) {
            AdLoader result = head.currentAvailableLoader();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231100L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
