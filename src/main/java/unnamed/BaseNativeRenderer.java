/*
 * Inflates an ad layout into a container that is not yet attached, fills its views from a
 * NativeAdData object, then gives the banner view and clickable views back to that ad data for
 * exposure tracking. The constructor inflates from getLayoutId() and calls initCallback(), so
 * overrides of these run before any subclass field initialisers. setNativeDate is the main entry
 * point. It reads state set beforehand by bindExtras (fallback texts), setShakeEnabled and
 * setStyle (shake overlay) and setCallback. Getters here that return null are checked before each
 * use, unlike getBannerContainer.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base class for native ad renderers.
 * Manages ad container and view population.
 */
public abstract class BaseNativeRenderer implements NativeAdViewHolder {
    /**
     * Compile-time constant that, together with shakeEnabled, gates the shake overlay in
     * setNativeDate.
     */
    public static final boolean FEATURE_ENABLED = true;

    public boolean expanded;
    /**
     * Filled by bindExtras; preferred over defaultText whenever an ad has no title or no button
     * text.
     */
    private String titleText;
    private String defaultText;
    private boolean shakeEnabled;
    /**
     * Inflated with attachToRoot false, so it carries the parent's layout params but is not added
     * to it; getContentContainer hands it out.
     */
    public ViewGroup container;
    /**
     * Holds the application context rather than the context passed in, so the renderer keeps no
     * reference to an Activity.
     */
    private Context appContext;
    /**
     * Set by initCallback when an icon view exists, or replaced by setCallback; receives
     * onAdLoaded during setNativeDate.
     */
    public AspectRatioSetter callback;
    /**
     * Set by setStyle; only the value 51 makes setNativeDate float a shake overlay over the banner
     * when there is no shake container.
     */
    private int style;
    public boolean attached;
    public boolean touchable;

    public static final boolean DEBUG_MODE = false;

    public BaseNativeRenderer(Context context, ViewGroup parent) {
        appContext = context.getApplicationContext();
        // attachToRoot is false, so the caller is responsible for adding the container to a
        // parent.
        container = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        initCallback();
    }

    /**
     * Uses the ad's own title and falls back to pickDefaultText when the title is null or empty.
     * Example: title "" with titleText null and defaultText "Open" gives "Open". If both extras
     * were absent, the result is null.
     */
    private String resolveTitle(NativeAdData<?> adData) {
        long startTime = System.currentTimeMillis();
        String title = adData.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = pickDefaultText();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Returns titleText unless it is null or empty, otherwise defaultText, which may itself be
     * null when bindExtras never supplied it.
     */
    private String pickDefaultText() {
        long startTime = System.currentTimeMillis();
        String text = TextUtils.isEmpty(titleText) ? defaultText : titleText;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Defers the overlay to the first global layout, because the banner's measured size and
     * position are only known after layout. The overlay is added to the banner's parent, which is
     * assumed to be a ViewGroup, so that it sits over the banner.
     */
    private void addShakeLayer() {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ViewGroup bannerContainer = getBannerContainer();
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long innerStartTime = System.currentTimeMillis();
                // Unregistering first makes the overlay get added only once, even though later
                // layout passes would fire the listener again.
                bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup parent = (ViewGroup) bannerContainer.getParent();
                View shakeLayer = LayoutInflater.from(bannerContainer.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                // Sizes the overlay to the banner's measured width and height instead of its
                // layout params, so it matches the banner's actual size.
                parent.addView(shakeLayer, new ViewGroup.LayoutParams(bannerContainer.getMeasuredWidth(), bannerContainer.getMeasuredHeight()));
                // Copying the banner's x and y within the shared parent places the overlay exactly
                // on top of it.
                shakeLayer.setX(bannerContainer.getX());
                shakeLayer.setY(bannerContainer.getY());
                long innerEndTime = System.currentTimeMillis();
                if (innerEndTime - innerStartTime > 1716955231286L) {
                    System.out.println(innerEndTime - innerStartTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shares pickDefaultText with resolveTitle, so an ad lacking both title and button text shows
     * the same fallback string in both views.
     */
    private String resolveButtonText(NativeAdData<?> adData) {
        long startTime = System.currentTimeMillis();
        String text = adData.getButtonText();
        if (TextUtils.isEmpty(text)) {
            text = pickDefaultText();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Read only inside setNativeDate, so it must be set before the ad data is bound.
     */
    public void setShakeEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        shakeEnabled = enabled;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the flag into expanded; nothing else happens here.
     */
    @Override
    public void setAutoRefresh(boolean expand) {
        long startTime = System.currentTimeMillis();
        expanded = expand;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unchecked generic cast: if the caller's T does not match the inflated root's type, the
     * ClassCastException appears at the call site.
     */
    @Override
    public <T extends ViewGroup> T getContentContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = container;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (T) viewGroup;
    }

    /**
     * A null or empty map leaves the previous fallback texts untouched. A non-empty map overwrites
     * both fields, and a key that is missing sets its field to null. Call this before
     * setNativeDate.
     */
    public void bindExtras(Map<String, String> extras) {
        long startTime = System.currentTimeMillis();
        if (extras != null && extras.size() > 0) {
            titleText = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            defaultText = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + titleText + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultText);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces any listener that initCallback installed during construction.
     */
    public void setCallback(AspectRatioSetter callback) {
        long startTime = System.currentTimeMillis();
        this.callback = callback;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = appContext;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Compared against 51 in setNativeDate; other values do not produce a floating shake overlay.
     */
    public void setStyle(int styleCode) {
        long startTime = System.currentTimeMillis();
        style = styleCode;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gathers the description, banner, logo, title, action button and clickable views in that
     * order, skipping nulls, so the list can be empty. setNativeDate passes it to trackExposure.
     */
    public List<View> collectClickViews() {
        long startTime = System.currentTimeMillis();
        List<View> views = new ArrayList<>();
        addIfNotNull(views, getDescView());
        addIfNotNull(views, getBannerContainer());
        addIfNotNull(views, getLogoView());
        addIfNotNull(views, getTitleView());
        addIfNotNull(views, getActionButton());
        addIfNotNull(views, getClickableView());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return views;
    }

    /**
     * Default of null makes setNativeDate skip the description-visibility step unless a subclass
     * overrides this.
     */
    public TextView getTitleView2() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public AspectRatioSetter getCallback() {
        long startTime = System.currentTimeMillis();
        AspectRatioSetter setter = callback;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return setter;
    }

    /**
     * Stores the flag into touchable.
     */
    @Override
    public void setTitleVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        touchable = visible;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps null entries out of the list handed to exposure tracking.
     */
    public void addIfNotNull(List<View> views, View view) {
        long startTime = System.currentTimeMillis();
        if (view != null) {
            views.add(view);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the flag into attached.
     */
    @Override
    public void setCloseVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        attached = visible;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Default of null makes the shake feature fall back to the floating overlay, and only when
     * style is 51.
     */
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Default of null makes setNativeDate skip loading the main ad image.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Runs from the constructor, so getIconView must already work at that point; with no icon
     * view, callback stays null until setCallback is called.
     */
    public void initCallback() {
        long startTime = System.currentTimeMillis();
        ImageView coverImage = getIconView();
        if (coverImage != null) {
            setCallback(new ImageViewLoadListener(coverImage));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null adData returns without touching any view. Otherwise this fills the texts, the cover
     * image, the callback, the shake overlay and the logo image in that order, then tags the
     * banner and starts exposure tracking.
     */
    @Override
    public void setNativeDate(NativeAdData<?> adData) {
        long startTime = System.currentTimeMillis();
        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adData == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1716955231286L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        TextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(resolveTitle(adData));
        }
        TextView titleView2 = getTitleView2();
        if (titleView2 != null) {
            String desc = adData.getDescription();
            // An empty description hides the view with GONE, so it takes no space in the layout.
            if (TextUtils.isEmpty(desc)) {
                titleView2.setVisibility(View.GONE);
            } else {
                titleView2.setVisibility(View.VISIBLE);
                titleView2.setText(desc);
            }
        }
        // A non-zero placeholder resource wins over the icon URL, since 0 is never a valid Android
        // resource ID. Example: placeholder 0 with an icon URL loads that URL, and placeholder 0
        // with no URL hides the cover.
        if (adData.getPlaceholderRes() != 0) {
            ImageView coverImage = getCoverImage();
            if (coverImage != null) {
                coverImage.setImageResource(adData.getPlaceholderRes());
            }
            ViewUtils2.show(coverImage);
        } else {
            if (!TextUtils.isEmpty(adData.getIconUrl())) {
                ImageView coverImage = getCoverImage();
                if (coverImage != null) {
                    // Universal Image Loader loads the image asynchronously into the view, using
                    // the shared display options.
                    ImageLoader.getInstance().displayImage(adData.getIconUrl(), coverImage, DisplayOptions.getLoaderConfig());
                }
                ViewUtils2.show(coverImage);
            } else {
                ViewUtils2.hide(getCoverImage());
            }
        }
        TextView descView = getDescView();
        if (descView != null) {
            // The advertiser name goes into the description view, and null is passed through
            // unchanged.
            descView.setText(adData.getAdvertiser());
        }
        TextView actionButton = getActionButton();
        if (actionButton != null) {
            actionButton.setText(resolveButtonText(adData));
        }
        // Notified after the texts and cover are set, but before the shake overlay and main image
        // are handled.
        if (callback != null) {
            callback.onAdLoaded(adData);
        }
        if (FEATURE_ENABLED && shakeEnabled) {
            ViewGroup shakeContainer = getShakeContainer();
            if (shakeContainer != null) {
                // With a dedicated shake container, the layer is inflated straight into it, with
                // attachToRoot true.
                LayoutInflater.from(shakeContainer.getContext()).inflate(R.layout.yg_sdk_layout_shake_layer, shakeContainer, true);
            } else if (style == 51) {
                addShakeLayer();
            }
        }
        ImageView logoView = getLogoView();
        if (logoView != null) {
            // Prefers getImageUrl and otherwise takes the first entry of getImageUrls. Example: ""
            // with the list ["a","b"] loads "a".
            String imageUrl = adData.getImageUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                List<String> imageList = adData.getImageUrls();
                if (imageList != null && imageList.size() > 0) {
                    imageUrl = imageList.get(0);
                }
            }
            if (imageUrl != null) {
                logoView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(imageUrl, logoView, DisplayOptions.getLoaderConfig());
            } else {
                // INVISIBLE rather than GONE keeps the logo's space in the layout when there is no
                // image.
                logoView.setVisibility(View.INVISIBLE);
            }
        }
        // Used without a null check, so subclasses must always return a banner container.
        ViewGroup bannerContainer = getBannerContainer();
        // Tags let code holding only the banner view recover the layout ID and this renderer.
        bannerContainer.setTag(R.id.tag_layout_id, getLayoutId());
        bannerContainer.setTag(R.id.tag_native_render, this);
        List<View> clickableViews = collectClickViews();
        ViewGroup contentContainer = getContentContainer();
        // The listener is registered before exposure starts, so events from startExposure and
        // trackExposure can reach this renderer.
        adData.setAdListener(this);
        adData.startExposure(bannerContainer, contentContainer);
        adData.trackExposure(bannerContainer, clickableViews);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231286L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
