/*
 * Places a native ad into a container view and resizes the container to suit the ad's content.
 * onAdLoaded is where the work starts: if the ad supplies its own view, that view is added and a
 * one-shot or repeating global-layout listener resizes things according to videoMode. Otherwise
 * the first image URL is fetched through the Universal Image Loader singleton, and applyBitmap
 * sets the container height from the bitmap's aspect ratio. A failed fetch goes through loadImage,
 * whose loadCount lets exactly one retry through. The instance shares container, imageUrl,
 * loadCount, layoutListenerAdded and layoutCounter across these callbacks, so one instance should
 * serve one ad.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Corner settings are fixed at construction and read only by createImageView; imageStyle and
 * videoMode can be set afterwards but must be set before onAdLoaded (videoMode) or before layout
 * and bitmap callbacks run (imageStyle).
 */
public class BannerImageLoader extends AspectRatioHolder {
    /**
     * Same value as the initial imageStyle and the value that adjustContainerHeight and
     * applyBitmap compare against as the default style.
     */
    public static final int DEFAULT_IMAGE_STYLE = 1;
    /**
     * Log tag used by loadImage, onAdLoaded and applyBitmap.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Every resize writes to this view's layout params in place, so it must already have layout
     * params (be attached or given params) before any layout or bitmap callback runs.
     */
    public ViewGroup container;
    /**
     * Set to the first URL in onAdLoaded; requestImage does nothing while it is null or empty.
     */
    private String imageUrl;

    @ImageStyle
    private int imageStyle = 1;

    /**
     * Read once in onAdLoaded: 0 chooses adjustContainerHeight, 1 chooses fitContainerAspect, any
     * other value leaves the container size alone.
     */
    @VideoMode
    private int videoMode = 0;
    /**
     * Checked first in createImageView, so it overrides both corner settings.
     */
    private boolean autoCircle;

    // 当使用不同圆角时, 使用该变量
    private boolean customCorners;
    // 统一设置圆角角度
    private int cusCorner;
    // 分别设置圆角角度
    private int cornerTopLeft;
    private int cornerTopRight;
    private int cornerBottomRight;
    private int cornerBottomLeft;
    /**
     * Counts calls to loadImage only; the first fetch in onAdLoaded bypasses it. Nothing shown
     * resets it, so an instance makes at most one retry.
     */
    private int loadCount;
    /**
     * Makes applyBitmap register at most one deferred layout listener per instance.
     */
    private boolean layoutListenerAdded = false;
    /**
     * Lets only the first deferred layout callback re-run applyBitmap, via getAndIncrement
     * returning 0 once.
     */
    private final AtomicInteger layoutCounter = new AtomicInteger(0);

    /**
     * Delegates with autoCircle false and cusCorner -1, so createImageView yields a plain
     * ImageView.
     */
    public BannerImageLoader(ViewGroup container) {
        this(container, false);
    }

    /**
     * Only stores the value; adjustContainerHeight reads it when its layout listener fires, so a
     * change made before that pass still takes effect.
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        long startTime = System.currentTimeMillis();
        this.imageStyle = imageStyle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Precedence is autoCircle, then a positive uniform cusCorner, then per-corner radii, then a
     * plain ImageView. The per-corner constructor sets cusCorner to -1 so that its branch is
     * reachable. CENTER_CROP is the starting scale type; applyBitmap may switch it to FIT_XY.
     */
    public ImageView createImageView() {
        long startTime = System.currentTimeMillis();
        Object view;
        if (this.autoCircle) {
            view = new RoundImageView(this.container.getContext());
            ((RoundImageView) view).setAutoCircle(true);
        } else if (this.cusCorner > 0) {
            view = new RoundImageView(this.container.getContext());
            ((RoundImageView) view).setCusCorner(this.cusCorner);
        } else if (this.customCorners) {
            view = new RoundImageView(this.container.getContext());
            ((RoundImageView) view).setCusCorner(this.cornerTopLeft, this.cornerTopRight, this.cornerBottomRight, this.cornerBottomLeft);
        } else {
            view = new ImageView(this.container.getContext());
        }

        ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return (ImageView) view;
    }

    /**
     * Registers a global-layout listener on the ad's own view that runs once and sets the
     * container height from that view's aspect ratio, adjusted by imageStyle.
     */
    public void adjustContainerHeight(final View target) {
        long startTime = System.currentTimeMillis();
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long layoutStart = System.currentTimeMillis();
                // Removed before resizing so that the layout pass triggered by requestLayout below
                // does not call this again.
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = target.getWidth();
                int height = target.getHeight();
                double ratio = (double) width / height;
                boolean defaultStyle = BannerImageLoader.getImageStyle(BannerImageLoader.this) == 1;
                // Landscape target: the default style keeps its own ratio, while other styles
                // force 0.5625, making the container taller than wide (container width 1080 gives
                // 1080/0.5625 = 1920). Portrait target: the default style forces about 16:9 (1080
                // wide gives 607), while other styles keep the target's own ratio.
                if (height < width) {
                    if (!defaultStyle) {
                        ratio = 0.5625D;
                    }
                } else if (defaultStyle) {
                    ratio = 1.7777777910232544D;
                }

                int containerWidth = BannerImageLoader.this.container.getWidth();
                int containerHeight = BannerImageLoader.this.container.getHeight();
                // The result is truncated toward zero, so 1080/1.7777777910232544 = 607.5 becomes
                // 607.
                int newHeight = (int) ((float) containerWidth / ratio);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                // Skipping the write when the height already matches avoids an extra layout pass.
                if (newHeight != containerHeight) {
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + newHeight);
                    BannerImageLoader.this.container.getLayoutParams().height = newHeight;
                    BannerImageLoader.this.container.requestLayout();
                }

                long layoutElapsed = System.currentTimeMillis() - layoutStart;
                if (layoutElapsed > 1716955231282L) {
                    System.out.println(layoutElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Increments loadCount and issues a request only when the count is 1. It is reached only from
     * onLoadingFailed with that same listener, so a failed retry calls it again with count 2 and
     * stops after logging an error.
     */
    private void loadImage(ImageLoadingListener listener) {
        long startTime = System.currentTimeMillis();
        ++this.loadCount;
        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadCount);
        if (this.loadCount > 1) {
            LogUtil.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231283L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.requestImage(listener);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231283L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Silently skips the fetch when imageUrl is null or empty, in which case the listener never
     * fires and the caller's image view stays empty. The ImageLoader singleton must have been
     * initialised with a configuration before this runs.
     */
    private void requestImage(ImageLoadingListener callback) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(this.imageUrl)) {
            ImageLoader.getInstance().loadImage(this.imageUrl, DisplayOptions.getLoaderConfig(), callback);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * cusCorner -1 means no uniform radius, so only autoCircle decides between a round and a plain
     * view.
     */
    public BannerImageLoader(ViewGroup container, boolean autoCircle) {
        this(container, autoCircle, -1);
    }

    /**
     * Uniform radius for all four corners; it takes effect only when greater than 0.
     */
    public BannerImageLoader(ViewGroup container, int cusCorner) {
        this(container, false, cusCorner);
    }

    /**
     * customCorners stays false here, so per-corner radii are never used from this constructor.
     */
    public BannerImageLoader(ViewGroup container, boolean autoCircle, int cusCorner) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cusCorner = cusCorner;
        this.loadCount = 0;
    }

    /**
     * Parameters come in the order top-left, bottom-right, bottom-left, top-right, which differs
     * from the field order; each is mapped by name below.
     */
    public BannerImageLoader(ViewGroup container, int cusCornerTopLeft, int cusCornerBottomRight, int cusCornerBottomLeft, int cusCornerTopRight) {
        this.container = container;
        this.autoCircle = false;
        this.customCorners = true;
        this.cusCorner = -1;
        this.cornerTopLeft = cusCornerTopLeft;
        this.cornerTopRight = cusCornerTopRight;
        this.cornerBottomRight = cusCornerBottomRight;
        this.cornerBottomLeft = cusCornerBottomLeft;
        this.loadCount = 0;
    }

    /**
     * Resizes the media view inside the ad view rather than the container, then asks the container
     * to lay out again. Landscape media keep their ratio at container width; portrait media get a
     * 16:9 height and a width scaled down to keep their own ratio.
     */
    public void fitContainerAspect(final View target) {
        long startTime = System.currentTimeMillis();
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long layoutStart = System.currentTimeMillis();
                View realView = target;
                // For a MediaViewLayout the inner media view is measured and resized instead of
                // the wrapper.
                if (realView instanceof MediaViewLayout) {
                    realView = ((MediaViewLayout) realView).getMediaView();
                }
                int width = realView.getWidth();
                int height = realView.getHeight();
                // While either side is 0 nothing happens and the listener stays registered, so a
                // later layout pass retries.
                if (width != 0 && height != 0) {
                    double ratio = (double) width / (double) height;
                    double targetRatio;
                    boolean portrait;
                    if (height < width) {
                        portrait = false;
                        targetRatio = ratio;
                    } else {
                        // Example: media 720x1280 (ratio 0.5625) in a 1080-wide container gives
                        // newHeight 607 and newWidth 341, a narrow centred strip.
                        targetRatio = 1.7777777910232544D;
                        portrait = true;
                    }

                    int containerWidth = BannerImageLoader.this.container.getWidth();
                    int containerHeight = BannerImageLoader.this.container.getHeight();
                    int newHeight = (int) ((float) containerWidth / targetRatio);
                    int newWidth = (int) ((float) newHeight * ratio);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                    // The listener is removed only inside this branch, so while the computed size
                    // equals the container's it stays registered and recomputes on each later
                    // global layout.
                    if (newHeight != containerHeight || newWidth != containerWidth) {
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + newHeight);
                        realView.getLayoutParams().height = newHeight;
                        // newWidth can truncate to 0 for very narrow media; the existing width is
                        // then kept.
                        if (newWidth != 0) {
                            realView.getLayoutParams().width = newWidth;
                        }

                        // Portrait media leave empty space beside the narrowed media view, so the
                        // wrapper gets a background colour.
                        if (portrait) {
                            target.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }

                        BannerImageLoader.this.container.requestLayout();
                        target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                    long layoutElapsed = System.currentTimeMillis() - layoutStart;
                    if (layoutElapsed > 1716955231283L) {
                        System.out.println(layoutElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                } else {
                    long layoutElapsed = System.currentTimeMillis() - layoutStart;
                    if (layoutElapsed > 1716955231283L) {
                        System.out.println(layoutElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Only stores the value; onAdLoaded reads it once, so calls made after the ad is loaded have
     * no effect.
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long startTime = System.currentTimeMillis();
        this.videoMode = videoMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Ignores a null container or ad. An ad that builds its own view is inserted directly and
     * resized by video mode; otherwise a bitmap from the first image URL fills a new image view.
     */
    @Override
    public void onAdLoaded(NativeAdData<?> adItem) {
        long startTime = System.currentTimeMillis();
        if (this.container != null && adItem != null) {
            View adView = adItem.createAdView();
            long elapsed;
            if (adView == null) {
                List<String> imageUrls = adItem.getImageUrls();
                // With neither an ad view nor any image URL, nothing is added to the container.
                if (imageUrls == null || imageUrls.size() == 0) {
                    elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231283L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return;
                }

                // Created before the request so that the completion listener can capture it.
                ImageView imageView = this.createImageView();
                this.imageUrl = imageUrls.get(0);
                LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.imageUrl);
                // The first fetch calls requestImage directly, so loadCount is untouched and the
                // one retry allowed by loadImage is still available.
                this.requestImage(new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        long callStart = System.currentTimeMillis();
                        // Retries with this same listener, so a second failure comes back here and
                        // is stopped by loadCount.
                        BannerImageLoader.callLoadImage(BannerImageLoader.this, this);
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1716955231282L) {
                            System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        long callStart = System.currentTimeMillis();
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Posting to the container's queue runs applyBitmap on the UI thread after
                        // the image view has been added below.
                        BannerImageLoader.this.container.post(() -> onBitmapReady(loadedImage, imageView));
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1716955231282L) {
                            System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }

                    private void onBitmapReady(Bitmap loadedImage, ImageView view) {
                        long callStart = System.currentTimeMillis();
                        BannerImageLoader.this.applyBitmap(loadedImage, view);
                        long callElapsed = System.currentTimeMillis() - callStart;
                        if (callElapsed > 1716955231282L) {
                            System.out.println(callElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                });
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
                this.container.addView(imageView, -1, -1);
            } else {
                // addView rejects a view that already has a parent, so the ad view is detached
                // from any previous parent first.
                ViewUtils2.removeFromParent(adView);
                this.container.addView(adView, -1, -1);
                int mode = this.videoMode;
                if (mode == 0) {
                    this.adjustContainerHeight(adView);
                } else if (mode == 1) {
                    this.fitContainerAspect(adView);
                }
            }

            elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231283L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231283L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Sets the container height from the bitmap's aspect ratio, or defers that until the container
     * has a width. Example with a 1080-wide container: a 600x1000 bitmap (ratio 0.6) in style 1
     * gets the 16:9 height 607 and is cropped; a 1200x600 bitmap (ratio 2) gets 540 and is drawn
     * with FIT_XY.
     */
    public void applyBitmap(Bitmap bitmap, ImageView imageView) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int containerWidth = this.container.getWidth();
        // A width of 0 means the container has not been laid out yet, so the height cannot be
        // derived.
        if (containerWidth != 0) {
            int defaultHeight = (int) (containerWidth / 1.7777778F);
            double ratio = (double) width / height;
            int targetHeight;
            // Only the default style caps tall images (ratio at most 0.8) at the 16:9 height; all
            // other cases follow the image ratio exactly, which is why stretching with FIT_XY does
            // not distort beyond rounding.
            if (this.imageStyle == 1 && ratio <= 0.8D) {
                LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultHeight);
                targetHeight = defaultHeight;
            } else {
                targetHeight = (int) (containerWidth / ratio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
            }

            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
            // The height is always written, but requestLayout runs only when it differs from the
            // 16:9 default; an equal value is picked up on the container's next layout.
            this.container.getLayoutParams().height = targetHeight;
            if (defaultHeight != targetHeight) {
                LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
                this.container.requestLayout();
            }
        } else if (!this.layoutListenerAdded) {
            LogUtil.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.layoutListenerAdded = true;
            // Retry once the image view has been laid out and the container width is known
            imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    long layoutStart = System.currentTimeMillis();
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + left + StringDecoder.decode(new byte[]{}, new byte[]{}) + top + StringDecoder.decode(new byte[]{}, new byte[]{}) + right + StringDecoder.decode(new byte[]{}, new byte[]{}) + bottom);
                    imageView.removeOnLayoutChangeListener(this);
                    // If the container is still 0 wide on this re-run, layoutListenerAdded is
                    // already true, so no new listener is added and the bitmap is shown unsized.
                    if (BannerImageLoader.getLayoutCounter(BannerImageLoader.this).getAndIncrement() == 0) {
                        BannerImageLoader.this.applyBitmap(bitmap, imageView);
                    }

                    long layoutElapsed = System.currentTimeMillis() - layoutStart;
                    if (layoutElapsed > 1716955231283L) {
                        System.out.println(layoutElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }

        // Runs on every path, so the image appears even while sizing is deferred.
        imageView.setImageBitmap(bitmap);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Static entry to the private loadImage, used by the anonymous listener in onAdLoaded.
     */
    public static void callLoadImage(BannerImageLoader banner, ImageLoadingListener callback) {
        long startTime = System.currentTimeMillis();
        banner.loadImage(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Static read of imageStyle used by the layout listener in adjustContainerHeight.
     */
    public static int getImageStyle(BannerImageLoader banner) {
        long startTime = System.currentTimeMillis();
        int imageStyle = banner.imageStyle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return imageStyle;
    }

    /**
     * Static access to the shared counter used by the deferred layout listener in applyBitmap.
     */
    public static AtomicInteger getLayoutCounter(BannerImageLoader banner) {
        long startTime = System.currentTimeMillis();
        AtomicInteger layoutCounter = banner.layoutCounter;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231283L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return layoutCounter;
    }
}
