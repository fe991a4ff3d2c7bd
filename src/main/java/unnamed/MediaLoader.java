/*
 * Static helpers that put remote images and Lottie animations into views, choosing Glide or Lottie
 * by URL suffix or by which of two URLs is non-empty. The only shared state is the three suffix
 * constants, which are read and never changed. Simple entry points funnel into fuller ones:
 * loadLottie into loadLottieWithCallback, which calls loadLottieWithListeners or Glide, and
 * loadImageSimple into loadImage. cacheUrl and preloadMedia only warm caches, and
 * loadCachedComposition reads a composition back from Lottie by URL.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

public class MediaLoader {

    // Images with this suffix keep their source data in the disk cache
    private static final String IMAGE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Suffixes of URLs that are played as animations
    private static final String ANIMATION_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ALT_ANIMATION_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Passes no callback, so neither the Lottie path nor the Glide fallback path reports its
     * outcome.
     */
    public static void loadLottie(LottieAnimationView imageView, String imgUrl, String backUrl) {
        loadLottieWithCallback(imageView, imgUrl, backUrl, null);
    }

    /**
     * Loads with no listeners; once the composition arrives the animation still loops without end.
     */
    public static void loadLottieSimple(LottieAnimationView imageView, String imageUrl) {
        loadLottieWithListeners(imageView, imageUrl, null, null);
    }

    /**
     * Passing 0 for both sizes skips the size override in loadImage, so Glide sizes the image to
     * the view.
     */
    public static void loadImageSimple(Context context, ImageView imageView, String imageUrl) {
        loadImage(context, imageView, imageUrl, 0, 0);
    }

    /**
     * Does nothing when the URL is empty or the view is null, so in that case neither listener is
     * ever called.
     */
    public static void loadLottieWithListeners(LottieAnimationView animationView, String animationUrl, LottieOnCompositionLoadedListener loadListener, LottieListener<Throwable> failureListener) {
        if (!TextUtils.isEmpty(animationUrl) && animationView != null) {
            animationView.setAnimationFromUrl(animationUrl);
            if (failureListener != null) {
                animationView.setFailureListener(failureListener);
            }
            if (loadListener != null) {
                animationView.addLottieOnCompositionLoadedListener(loadListener);
            }
            // -1 is Lottie's infinite repeat count, so the animation loops until it is stopped.
            animationView.setRepeatCount(-1);
            animationView.playAnimation();
        }
    }

    public static void cacheUrl(String url) {
        // The returned task is dropped; the fetched composition goes into Lottie's cache, which is
        // keyed by this URL, so a later load of the same URL can reuse it.
        LottieCompositionFactory.fromUrl(AppUtils3.getApplication(), url);
    }

    public static void loadImage(Context context, ImageView imageView, String imageUrl, int width, int height) {
        if (!TextUtils.isEmpty(imageUrl) && imageView != null) {
            // The URL is lowercased but the suffix is not, so case is ignored only if the suffix
            // itself is lower case. DATA keeps the downloaded source bytes in the disk cache
            // instead of decoded results.
            if (imageUrl.toLowerCase().endsWith(IMAGE_SUFFIX)) {
                RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
                // Overrides the size only when both sides are positive; for example, 300 by 0
                // keeps the plain options and Glide sizes to the view.
                RequestOptions loadOptions = (width > 0 && height > 0) ? requestOptions.override(width, height) : requestOptions;
                Glide.with(context).load(imageUrl).apply(loadOptions).into(imageView);
            } else {
                RequestOptions requestOptions = new RequestOptions();
                RequestOptions loadOptions = (width > 0 && height > 0) ? requestOptions.override(width, height) : requestOptions;
                Glide.with(context).load(imageUrl).apply(loadOptions).into(imageView);
            }
        }
    }

    /**
     * An empty targetUrl switches to the Glide path with fallbackUrl; a null callback is allowed
     * on both paths.
     */
    public static void loadLottieWithCallback(LottieAnimationView imageView, String targetUrl, String fallbackUrl, ResultCallback4 callback) {
        if (!TextUtils.isEmpty(targetUrl)) {
            loadLottieWithListeners(imageView, targetUrl, composition -> {
                if (callback != null) {
                    callback.success();
                }
            }, throwable -> {
                if (callback != null) {
                    callback.error();
                }
            });
        } else {
            // This branch calls imageView.getContext() with no null check, so the view must be
            // non-null here.
            Glide.with(imageView.getContext())
                    .load(fallbackUrl)
                    .priority(Priority.IMMEDIATE)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.success();
                            }
                            // Returning false lets Glide go on to set the drawable on the view
                            // after the callback runs.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.error();
                            }
                            // Returning false leaves Glide's normal failure handling for the
                            // target in place.
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * Only the non-suffix branch uses placeholderRes, as both the error image and the fallback
     * image; URLs with the suffix get no error image.
     */
    public static void loadImageWithPlaceholder(Context context, ImageView targetView, String imageUrl, int placeholderRes) {
        if (!TextUtils.isEmpty(imageUrl) && targetView != null) {
            if (imageUrl.toLowerCase().endsWith(IMAGE_SUFFIX)) {
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
                Glide.with(context).load(imageUrl).apply(options).into(targetView);
            } else {
                RequestOptions options = new RequestOptions()
                        .error(placeholderRes)
                        .fallback(placeholderRes);
                Glide.with(context).load(imageUrl).apply(options).into(targetView);
            }
        }
    }

    /**
     * Warms caches without drawing anything: URLs with the animation suffix go to Lottie's cache,
     * and all others go to Glide's through preload().
     */
    public static void preloadMedia(Context context, LottieAnimationView imageView, String mediaUrl) {
        if (!TextUtils.isEmpty(mediaUrl) && imageView != null) {
            if (mediaUrl.toLowerCase().endsWith(ANIMATION_SUFFIX)) {
                LottieCompositionFactory.fromUrl(AppUtils3.getApplication(), mediaUrl);
            } else {
                Glide.with(context).load(mediaUrl).preload();
            }
        }
    }


    /**
     * Both animation suffixes get the same Lottie handling. Any other URL is drawn as a still
     * image through loadImageSimple, which works because LottieAnimationView is an ImageView.
     * Unlike loadLottieWithListeners, this method sets no repeat count.
     */
    public static void loadMedia(Context context, LottieAnimationView lottieAnimationView, String url) {
        if (!TextUtils.isEmpty(url) && lottieAnimationView != null) {
            if (url.toLowerCase().endsWith(ANIMATION_SUFFIX)) {
                lottieAnimationView.setAnimationFromUrl(url);
                lottieAnimationView.playAnimation();
            } else if (url.toLowerCase().endsWith(ALT_ANIMATION_SUFFIX)) {
                lottieAnimationView.setAnimationFromUrl(url);
                lottieAnimationView.playAnimation();
            } else {
                loadImageSimple(context, lottieAnimationView, url);
            }
        }
    }

    public static void loadCachedComposition(LottieAnimationView lottieAnimationView, String url) {
        try {
            // fromUrlSync blocks the calling thread until the composition is ready, and it can be
            // served from the cache that cacheUrl fills. Any exception is printed and swallowed,
            // so callers get no signal of failure.
            lottieAnimationView.setComposition(LottieCompositionFactory.fromUrlSync(AppUtils3.getApplication(), url).getValue());
            lottieAnimationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the URL itself, then picks a Lottie loading path from the response content type.
     */
    private static void loadLottieFromNetwork(LottieAnimationView lottieAnimationView, String url) {
        MainScheduler.fetch(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url1 = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
                    conn.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    conn.connect();
                    // Goes on only when there is no error stream and the status is 200; any other
                    // response returns without loading anything.
                    if (conn.getErrorStream() == null && conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        String contentType = conn.getContentType();

                        if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                            InputStream inputStream = conn.getInputStream();
                            ZipInputStream zipStream = new ZipInputStream(inputStream);

                            // Reads the response body as a zip archive; with a null cache key,
                            // Lottie does not cache this composition.
                            LottieCompositionFactory.fromZipStream(zipStream, null).addListener(new LottieListener<LottieComposition>() {
                                @Override
                                public void onResult(LottieComposition composition) {
                                    lottieAnimationView.setComposition(composition);
                                    lottieAnimationView.setRepeatCount(-1);
                                    lottieAnimationView.playAnimation();
                                    // The streams and the connection are closed inside the success
                                    // listener, after Lottie has finished reading the zip stream.
                                    try {
                                        zipStream.close();
                                        inputStream.close();
                                        conn.disconnect();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // Hands the URL back to Lottie, which downloads it again, so the
                            // connection opened here served only to read the content type.
                            lottieAnimationView.setAnimationFromUrl(url);
                            lottieAnimationView.setRepeatCount(-1);
                            lottieAnimationView.playAnimation();
                            conn.disconnect();
                        }
                    } else {
                        return;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
