/*
 * Wraps one AdPositionLoader for an ad position and fans its ad events out to listeners. The full
 * constructor builds a single forwarding callback and hands it to the loader, so a forwarded event
 * goes first to the one listener set by constructor or setListener, then to every listener added
 * with addListener. Most public methods delegate one-to-one to the loader. startLoading and
 * stopLoading also set or clear the loading flag and ask the shared AdPreloader for an ad, posting
 * a loader reset or restart to the main thread when it answers false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告管理器
 * <p>
 * 管理广告的加载、展示、监听等功能
 * 
 */
public class AdManager {

    /**
     * Assigned at the end of the full constructor, after the forwarding callback that reads it has
     * been built.
     */
    private final AdPositionLoader loader;
    /**
     * Copy-on-write so the callback can iterate while other code adds listeners; nothing here
     * removes entries, and a listener added twice is called twice.
     */
    private final List<NativeAdCallback> listeners = new CopyOnWriteArrayList<>();
    /**
     * Optional single listener, always called before the list; each forward checks it for null.
     */
    private NativeAdCallback listener;
    /**
     * Changed only by startLoading and stopLoading; no loader event touches it.
     */
    private boolean loading = false;

    /**
     * Chains to the full constructor with a fresh ViewStateHolder and no single listener.
     */
    public AdManager(Context context, @NonNull TimedStringHolder position) {
        this(context, position, new ViewStateHolder(), null);
    }

    public void release() {
        loader.preloadAsync();
    }

    /**
     * 获取广告ID
     *
     * @return 广告ID
     */
    public String getAdId() {
        return loader.getPositionKey();
    }

    /**
     * 获取广告配置信息
     *
     * @return 广告配置
     */
    public AdConfig getAdConfig() {
        return loader.getAdInfo();
    }

    /**
     * Chains to the full constructor with the caller's config and no single listener.
     */
    public AdManager(Context context, @NonNull TimedStringHolder position, ViewStateHolder config) {
        this(context, position, config, null);

    }

    /**
     * The only constructor that creates the loader; the other two chain here, so every instance
     * gets the forwarding callback.
     */
    public AdManager(Context context, @NonNull TimedStringHolder position, ViewStateHolder config, NativeAdCallback listener) {
        this.listener = listener;
        // 把回调转发给单独设置的监听器和所有已添加的监听器
        NativeAdCallback callback = new NativeAdCallback() {
            @Override
            public void onError() {

            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String key = loader.getPositionKey() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // The single listener runs first, then list entries in the order they were added.
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdLoaded();
                }
                for (AdListener2 item : listeners) {
                    item.onAdLoaded();
                }
            }

            @Override
            public void onAdLoaded4(AdError2 error) {

            }

            @Override
            public void onSkippedVideo() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onSkippedVideo();
                }
                for (AdListener2 item : listeners) {
                    item.onSkippedVideo();
                }
            }

            @Override
            public void onAdShow() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdShow();
                }
                for (AdListener2 item : listeners) {
                    item.onAdShow();
                }
            }

            @Override
            public void onAdFailed2(AdError2 error) {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdFailed2(error);
                }
                // This loop types its items as NativeAdCallback where the others use AdListener2;
                // the list holds NativeAdCallback either way.
                for (NativeAdCallback item : listeners) {
                    item.onAdFailed2(error);
                }
            }

            @Override
            public void onAdClicked2(AdEvent info) {

            }

            @Override
            public void onAdDismiss() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdDismiss();
                }
                for (AdListener2 item : listeners) {
                    item.onAdDismiss();
                }
            }

            @Override
            public void onAdTimeout() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdTimeout();
                }
                for (AdListener2 item : listeners) {
                    item.onAdTimeout();
                }
            }

            @Override
            public void onAdFailed(String message) {
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String key = loader.getPositionKey() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdFailed(message);
                }
                for (AdListener2 item : listeners) {
                    item.onAdFailed(message);
                }
            }

            @Override
            public void onAdRewarded() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdRewarded();
                }
                for (AdListener2 item : listeners) {
                    item.onAdRewarded();
                }
            }

            @Override
            public void onAdClicked() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdClicked();
                }
                for (AdListener2 item : listeners) {
                    item.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (AdManager.this.listener != null) {
                    AdManager.this.listener.onAdClosed();
                }
                for (AdListener2 item : listeners) {
                    item.onAdClosed();
                }
            }
        };
        // Built after the callback so the callback can be passed in; the loader keeps it and
        // reports events through it from then on.
        loader = new AdPositionLoader(context, position, config, callback);
    }

    public void pause() {
        loader.restart();
    }

    public void resume() {
        loader.showDebugToast();
    }

    /**
     * 获取广告请求配置
     *
     * @return 请求配置
     */
    public ViewStateHolder getRequestConfig() {
        return loader.getCallback();
    }

    /**
     * 预加载广告
     *
     * @param activity Activity对象
     */
    public void preload(Activity activity) {
        loader.loadAd(activity);
    }

    /**
     * 添加广告监听器
     *
     * @param item 广告监听器
     */
    public void addListener(NativeAdCallback item) {
        listeners.add(item);
    }

    /**
     * 显示广告
     *
     * @param activity Activity对象
     */
    public void show(Activity activity) {
        // Same loader call as preload but through the two-argument overload, passing -1.
        loader.loadAd(activity, -1);
    }

    public void recycle() {
        loader.reloadAd();
    }

    /**
     * Replacing with null stops only single-listener forwarding; listeners in the list keep
     * receiving events.
     */
    public void setListener(NativeAdCallback listener) {
        this.listener = listener;
    }

    public void load(Activity activity, ViewStateHolder config) {
        loader.loadAdDefault(activity, config);
    }

    /**
     * Reports the flag alone and does not consult the loader.
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * The flag is cleared before the request, so isLoading is already false while AdPreloader
     * decides.
     */
    public void stopLoading() {
        loading = false;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String key = loader.getPositionKey() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        // The result arrives through ResultCallback; a null Boolean would throw when unboxed in
        // the if.
        AdPreloader.getInstance().requestAd(this, new ResultCallback<Boolean>() {
            @Override
            public void accept(Boolean result) {
                if (result) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String key = loader.getPositionKey() +
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String key = loader.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Posting runs restart on the main thread whichever thread delivers the
                    // result.
                    MainScheduler.post(loader::restart);
                }
            }
        });
    }

    public AdLoader getAdLoader() {
        return loader.getLoader();
    }

    public void cleanup() {
        loader.handleAdClosed();
    }

    /**
     * Mirrors stopLoading, but sets the flag first and posts reset instead of restart when the
     * answer is false.
     */
    public void startLoading() {
        loading = true;
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String key = loader.getPositionKey() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        AdPreloader.getInstance().requestAd(this, new ResultCallback<Boolean>() {
            @Override
            public void accept(Boolean result) {
                if (result) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String key = loader.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String key = loader.getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    MainScheduler.post(loader::reset);
                }
            }
        });
    }
}
