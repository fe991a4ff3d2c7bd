/*
 * Keeps one feed ad component per ad id and reports each ad event to a MessageListener as a JSON
 * string. loadAd creates a component on first use of an id, wrapped in its own FrameLayout, and
 * reuses it on later calls with that id. On each call it resets the id's ready flag and installs
 * callbacks that share one message object for that call. When the ad completes, its frame is
 * attached to the shared container view, sized, and its measured size is sent back. updateLayout
 * records visibility per id and moves an ad only once it is ready; applyVisibility and onAdReady
 * reapply that stored visibility.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

// 按广告 id 管理信息流广告组件，并把广告状态以 JSON 字符串回传给监听者。
public class FeedAdController {
    private static final String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private FeedAdContainerView container;
    /**
     * Maps ad id to component. Entries are added only by loadAd and are removed all at once by
     * destroy.
     */
    private HashMap<String, AdComponent> components = new HashMap<>();
    /**
     * Set to false at the start of every loadAd and to true in onAdComplete. updateLayout moves an
     * ad only while its flag is Boolean.TRUE, so it ignores an id that is still loading or was
     * never loaded.
     */
    private HashMap<String, Boolean> readyFlags = new HashMap<>();
    /**
     * Holds the last show value from updateLayout for each id. applyVisibility and onAdReady read
     * it, and a missing entry counts as hidden.
     */
    private HashMap<String, Boolean> visibilityFlags = new HashMap<>();
    private Activity activity;
    /**
     * The container's position in the window, captured once in the constructor and added to every
     * position in updateLayout. Nothing in this class refreshes it.
     */
    private final int[] windowLocation;
    private boolean destroyed;

    public FeedAdController(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        this.windowLocation = new int[]{0, 0};
        // Fills the two-element array in place, x first and then y.
        container.getLocationInWindow(windowLocation);
    }

    /**
     * Looks up the component for the id in the JSON, shows or hides its frame from the stored
     * flag, then calls pauseAd on it. An unknown id is ignored.
     */
    public void applyVisibility(JSONObject json) {
        if (destroyed || components == null) {
            return;
        }
        String adId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdComponent adComponent = components.get(adId);
        if (adComponent != null) {
            ViewGroup viewGroup = adComponent.getConfig().getContainer();
            Boolean isVisible = visibilityFlags.get(adId);
            // A null entry means updateLayout has not run for this id yet. It unboxes to false
            // instead of throwing.
            boolean visibility = isVisible != null ? isVisible : false;
            container.setAdVisible(viewGroup, visibility);
            adComponent.pauseAd();
        }
    }

    /**
     * Sets destroyed first so that the completion and failure callbacks return early afterwards.
     * It then empties the container view and drops every component. The container reference is
     * nulled, which is why onAdComplete checks it for null before attaching.
     */
    public void destroy() {
        destroyed = true;
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        if (components != null) {
            components.clear();
        }
    }

    /**
     * These static accessors give the anonymous callback in loadAd access to private state. The
     * maps they return are the live instances, so writes through them change the controller.
     */
    public static boolean isDestroyed(final FeedAdController controller) {
        return controller.destroyed;
    }

    public static HashMap getVisibilityFlags(final FeedAdController controller) {
        return controller.visibilityFlags;
    }

    public static HashMap getComponents(final FeedAdController controller) {
        return controller.components;
    }

    public static FeedAdContainerView getContainer(final FeedAdController controller) {
        return controller.container;
    }

    public static HashMap getReadyFlags(final FeedAdController controller) {
        return controller.readyFlags;
    }

    public static Activity getActivity(final FeedAdController controller) {
        return controller.activity;
    }

    /**
     * Returns null with no side effects when json or activity is null. Every call replaces the
     * component's callback and calls prepareAd again, so a reload reports to the newest listener.
     */
    public AdComponent loadAd(JSONObject json, MessageListener listener) throws JSONException {
        if (json == null || activity == null) {
            return null;
        }
        final String adId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The width arrives in dp and is converted to pixels. A result of zero or below is later
        // treated as match parent.
        final int widthPx = DensityUtil.dpToPx((float) json.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // One message object is created per loadAd call and shared by every callback below. Each
        // event overwrites keys in it, so a message carries the id plus whatever earlier events
        // left there.
        JSONObject msgJson = new JSONObject();
        msgJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        AdComponent component = components.get(adId);
        // Reset before callbacks are installed, so updateLayout skips this id until onAdComplete
        // runs, even when the component is reused.
        readyFlags.put(adId, false);
        if (component == null) {
            FrameLayout frameLayout = new FrameLayout(activity);
            // Only the left and right bounds are set, giving the frame a width before any layout.
            // For example, widthPx 1080 gives left 0 and right 1080.
            if (widthPx > 0) {
                frameLayout.setLeft(0);
                frameLayout.setRight(widthPx);
            }
            AdViewConfig config = new AdViewConfig();
            config.setContext(activity);
            config.setPlacementId(adId);
            config.setContainer(frameLayout);
            // The component is stored before it has loaded, so later calls with this id reuse it
            // instead of creating another.
            component = ComponentManager.Companion.getInstance().getAdProvider().createFeedAd(config);
            components.put(adId, component);
            String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
        }
        component.setAdCallback(new AdCallbackAdapter() {
            @Override
            public void onAdComplete() {
                if (isDestroyed(FeedAdController.this)) {
                    return;
                }
                // Marking the id ready lets updateLayout start positioning this ad.
                getReadyFlags(FeedAdController.this).put(adId, true);
                try {
                    msgJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) {
                    listener.onMessage(msgJson.toString());
                }
                // Fetched again from the map because destroy may have cleared it; in that case
                // nothing is attached.
                AdComponent component = (AdComponent) getComponents(FeedAdController.this).get(adId);
                if (component != null) {
                    AdViewConfig config = component.getConfig();
                    if (getContainer(FeedAdController.this) == null) {
                        return;
                    }
                    if (config != null) {
                        ViewGroup containerView = config.getContainer();
                        if (containerView != null) {
                            getContainer(FeedAdController.this).attachAdView(widthPx, containerView);
                            containerView.removeAllViews();
                            ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
                            int targetWidth = widthPx;
                            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so a requested width of
                            // zero or less makes the frame fill its parent.
                            if (targetWidth <= 0) {
                                targetWidth = -1;
                            }
                            layoutParams.width = targetWidth;
                            containerView.setLayoutParams(layoutParams);
                            component.onResumeActivity(getActivity(FeedAdController.this));
                            // Posted to the frame's queue so it runs after the layout pass already
                            // pending, when getHeight may hold a measured value.
                            containerView.post(() -> {
                                try {
                                    msgJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                    msgJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtil.pxToDp(widthPx));
                                    final int contentHeight = containerView.getHeight();
                                    // A height of zero or less means the frame is not measured
                                    // yet. A global layout listener then sends the size once
                                    // layout completes, instead of sending a zero height now.
                                    if (contentHeight <= 0) {
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        // 高度尚未确定时，等布局完成后再回传一次尺寸
                                        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = () -> {
                                            int height = containerView.getHeight();
                                            try {
                                                msgJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                                // Sends status 9 again, this time carrying the
                                                // height measured at this layout pass.
                                                msgJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtil.pxToDp(height));
                                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                                String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + widthPx + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
                                                if (listener != null) {
                                                    listener.onMessage(msgJson.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // The listener removes itself through the view tag,
                                            // because a lambda cannot refer to its own variable.
                                            // Clearing the tag afterwards keeps a later load from
                                            // removing it twice.
                                            Object listenerTag = containerView.getTag();
                                            if (listenerTag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                containerView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) listenerTag);
                                                containerView.setTag(null);
                                            }
                                        };
                                        // A listener left by an earlier load of the same frame is
                                        // removed first, so at most one is registered per frame.
                                        // The tag always holds the current one.
                                        Object oldTag = containerView.getTag();

                                        if (oldTag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                            containerView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) oldTag);
                                        }
                                        containerView.setTag(globalLayoutListener);
                                        containerView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                                    } else {
                                        // The height is already known, so the size message is sent
                                        // at once with no listener.
                                        msgJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtil.pxToDp(contentHeight));
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + widthPx + StringDecoder.decode(new byte[]{}, new byte[]{}) + contentHeight;
                                        if (listener != null) {
                                            listener.onMessage(msgJson.toString());
                                        }
                                    }
                                } catch (JSONException ignored) {
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onAdFailed(String text) {
                // After a failure the component stays in the map and its ready flag stays false,
                // so updateLayout keeps skipping this id until a later load completes.
                if (isDestroyed(FeedAdController.this)) {
                    return;
                }
                try {
                    msgJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onMessage(msgJson.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String text3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + text;
            }

            @Override
            public void onAdShow() {
                // This callback and the two below do not check the destroyed flag; they report
                // through the listener whenever the component invokes them.
                try {
                    msgJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onMessage(msgJson.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClose() {
                try {
                    msgJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onMessage(msgJson.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdReady() {
                try {
                    // Status 6 is sent first, and then the stored visibility is applied to the
                    // frame.
                    msgJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException ignored) {}
                if (listener != null) {
                    listener.onMessage(msgJson.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdComponent component = (AdComponent) getComponents(FeedAdController.this).get(adId);
                if (component != null) {
                    ViewGroup containerView = component.getConfig().getContainer();
                    Boolean isVisible = (Boolean) getVisibilityFlags(FeedAdController.this).get(adId);
                    boolean visibility = isVisible != null ? isVisible : false;
                    getContainer(FeedAdController.this).setAdVisible(containerView, visibility);
                }
            }
        });
        // Called after the callback is installed, so events produced by this load reach it.
        component.prepareAd();
        return component;
    }

    /**
     * Returns true only when a component exists for a non-empty id, after passing the activity
     * pause to it. Null json, an empty id or an unknown id returns false.
     */
    public boolean pauseAd(JSONObject json) {
        if (json == null) {
            return false;
        }
        String adId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        AdComponent component = components.get(adId);
        if (component != null) {
            component.onPauseActivity(activity);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }
        return false;
    }

    /**
     * Uses the same lookup and return rules as pauseAd: true only when a component was found for a
     * non-empty id.
     */
    public boolean resumeAd(JSONObject json) {
        if (json == null) {
            return false;
        }
        String adId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(adId)) {
            return false;
        }
        AdComponent component = components.get(adId);
        if (component != null) {
            component.pauseAd();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }
        return false;
    }

    public void updateLayout(JSONObject json) {
        if (json == null) {
            return;
        }
        // Positions arrive in dp and are offset by the container's window location. For example,
        // if dpToPx scales by 3, an x of 10 with a window offset of 40 gives 70.
        int x = DensityUtil.dpToPx((float) json.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}))) + windowLocation[0];
        int y = DensityUtil.dpToPx((float) json.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}))) + windowLocation[1];
        String adId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean show = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean horizontal = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stored before the ready check, so onAdReady or applyVisibility can still apply it to an
        // ad that is not yet ready.
        visibilityFlags.put(adId, show);
        AdComponent component = components.get(adId);
        // Ads that are missing or have not finished loading are not moved.
        if (component == null || !Boolean.TRUE.equals(readyFlags.get(adId))) {
            return;
        }
        if (destroyed) {
            return;
        }
        AdViewConfig config = component.getConfig();
        if (config == null) {
            return;
        }
        ViewGroup containerView = config.getContainer();
        if (containerView == null) {
            return;
        }
        // container is not null here, because destroy sets destroyed before nulling it and the
        // check above returns first.
        container.updateAdPosition(containerView, x, y, show, horizontal);
    }
}
