/*
 * Routes each ad format to the loader that handles it, and holds no fields of its own. Splash and
 * reward requests go through the static AdFetcher.fetchAd with a success handler and an error
 * handler. Custom requests go through AdFetcher.fetchCustom, whose results are passed on to the
 * caller's callback. Interstitial, banner, native, full-screen, feed and draw requests each build
 * a new loader object on every call and pass the context, ad info and listener straight to it, so
 * no loader is reused from one call to the next. Every method records its start time and prints
 * the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.meteor.core.NativeAdImpl;

public class AdLoaderImpl implements AdLoader3 {

    @Override
    public void loadSplashAd(Context context, final TaskRunner request) {
        // The elapsed time covers only the fetchAd call itself; work the handlers do after fetchAd
        // has returned is not counted.
        long start = System.currentTimeMillis();
        // The request goes to AdFetcher alone, and neither handler below calls back into it: the
        // success handler ignores adList and only writes a log entry and times itself.
        AdFetcher.fetchAd(context, request, (adList) -> {
            long l = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1716955230864L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, (error) -> {
            // Error handler: the error value is not read; it only writes a log entry, so the
            // caller of loadSplashAd gets no failure signal from here.
            long l = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1716955230864L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long l = System.currentTimeMillis() - start;
        if (l > 1716955230864L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void loadInterstitialAd(Context context, AdInfo5 adInfo, InterstitialCallback mIAdListener) {
        long start = System.currentTimeMillis();
        // A new InterstitialLoader is built on every call, so each load runs on its own loader
        // instance.
        InterstitialLoader loader = new InterstitialLoader();
        loader.load(context, adInfo, mIAdListener);
        long l = System.currentTimeMillis() - start;
        if (l > 1716955230864L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadRewardAd(Context context, TaskRunner request) {
        long start = System.currentTimeMillis();
        // Same flow as the splash path: the request goes to AdFetcher.fetchAd, and the success
        // handler ignores adList and only logs.
        AdFetcher.fetchAd(context, request, (adList) -> {
            long l = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1716955230864L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, (error) -> {
            // As on the splash path, the error is not read or forwarded; the handler only writes a
            // log entry.
            long l = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1716955230864L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long l = System.currentTimeMillis() - start;
        if (l > 1716955230864L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadBannerAd(Context context, AdInfo5 adInfo, LoadCallback2 callback) {
        long start = System.currentTimeMillis();
        BannerLoader loader = new BannerLoader();
        loader.load(context, adInfo, callback);
        long l = System.currentTimeMillis() - start;
        if (l > 1716955230864L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadNativeAd(Context context, AdInfo5 adInfo, NativeListener listener) {
        long start = System.currentTimeMillis();
        // Native ads use NativeAdImpl from another package, but follow the same
        // one-instance-per-call pattern as the other loaders.
        NativeAdImpl nativeAdImpl = new NativeAdImpl();
        nativeAdImpl.load(context, adInfo, listener);
        long l = System.currentTimeMillis() - start;
        if (l > 1716955230864L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadFullScreenAd(Context context, AdInfo5 adInfo, LoadListener listener) {
        long start = System.currentTimeMillis();
        FullScreenLoader loader = new FullScreenLoader();
        loader.load(context, adInfo, listener);
        long l = System.currentTimeMillis() - start;
        if (l > 1716955230864L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadFeedAd(Context context, AdInfo5 adInfo5, AdLoadListener3 adLoadListener3) {
        long start = System.currentTimeMillis();
        // Feed ads are loaded through InterstitialAdProvider.loadAd, the same provider class name
        // used for interstitial-style loading, with the feed listener passed straight through.
        InterstitialAdProvider wrapper = new InterstitialAdProvider();
        wrapper.loadAd(context, adInfo5, adLoadListener3);
        long l = System.currentTimeMillis() - start;
        if (l > 1716955230864L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadDrawAd(Context context, AdInfo5 adInfo, AdLoadCallback2 callback) {
        long start = System.currentTimeMillis();
        // Draw ads go through AdWrapper.loadWithCallback, and the callback is handed over
        // unchanged.
        AdWrapper adWrapper = new AdWrapper();
        adWrapper.loadWithCallback(context, adInfo, callback);
        long l = System.currentTimeMillis() - start;
        if (l > 1716955230864L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadCustomAd(Context context, TrackInfo request, AdCallback3 adCallback3) {
        long start = System.currentTimeMillis();
        // Unlike the splash and reward paths, the custom path reports back: the ad list goes to
        // onSuccess and a failure goes to onError.
        AdFetcher.fetchCustom(context, request, (adList) -> {
            long l = System.currentTimeMillis();
            // A null adCallback3 is allowed; the result is then dropped without raising an error.
            if (adCallback3 != null) {
                adCallback3.onSuccess(adList);
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1716955230864L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, (error) -> {
            long l = System.currentTimeMillis();
            if (adCallback3 != null) {
                // The raw error is turned into a numeric code and a message by ApiRequestHelper
                // before the caller sees it.
                adCallback3.onError(ApiRequestHelper.resolveErrorCode(error), ApiRequestHelper.resolveErrorMessage(error));
            }
            long l1 = System.currentTimeMillis() - l;
            if (l1 > 1716955230864L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long l = System.currentTimeMillis() - start;
        if (l > 1716955230864L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
