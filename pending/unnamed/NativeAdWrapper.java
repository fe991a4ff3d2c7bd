/*
 * Adapts a NativeAdData2 ad object to the NativeAdData base type, so callers can read its title,
 * description, icon, button text, source, click tags and extra info, and can bind click views
 * through one interface. Most getters forward directly to the inherited nativeAd field.
 * getClickTags builds a filtered copy once and caches it in the inherited clickTags field.
 * registerViews hands the views to the wrapped ad together with an anonymous FullVideoListener,
 * whose callbacks relay events to the inherited listener, to AdCallbacks or to the notify methods.
 * Each method brackets its work with two System.currentTimeMillis readings and prints the
 * difference only past a fixed threshold; no returned value depends on that check.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NativeAdWrapper extends NativeAdData<NativeAdData2> {

    private final AdLoader adLoader;

    /**
     * Passes the ad and listener to the base class. The methods below read them back as the
     * inherited nativeAd and listener fields, and the loader is kept in this class.
     */
    public NativeAdWrapper(NativeAdData2 nativeAdData, AdListener2 listener, AdLoader loader) {
        super(nativeAdData, listener);
        adLoader = loader;
    }

    /**
     * Returns the wrapper's inherited listener, which may be null. This accessor and the five
     * below have identical bodies, so every pairing of a plain and a Nullable accessor in the
     * listener callbacks yields the same object.
     */
    public static AdListener2 getSkipCallback(NativeAdWrapper wrapper) {
        long startTime = System.currentTimeMillis();
        AdListener2 returnValue = wrapper.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        // Prints the elapsed milliseconds with a decoded suffix only when the difference exceeds
        // this constant; otherwise the measurement has no visible effect. The same pattern ends
        // most methods below.
        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Same listener read as getSkipCallback; the show callback in registerViews uses this one for
     * its null test.
     */
    public static AdListener2 getSkipCallbackNullable(NativeAdWrapper wrapper) {
        long startTime = System.currentTimeMillis();
        AdListener2 returnValue = wrapper.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Returns the listener; the video-complete callback in registerViews uses this one for its
     * null test.
     */
    public static AdListener2 getVideoCompleteCallback(NativeAdWrapper wrapper) {
        long startTime = System.currentTimeMillis();
        AdListener2 returnValue = wrapper.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Returns the listener; onAdClosed in registerViews tests it for null before calling through
     * getCloseCallback.
     */
    public static AdListener2 getCloseCallbackNullable(NativeAdWrapper wrapper) {
        long startTime = System.currentTimeMillis();
        AdListener2 returnValue = wrapper.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Returns the listener; the video-complete callback calls through this one once its null test
     * has passed.
     */
    public static AdListener2 getVideoCompleteCallbackNullable(NativeAdWrapper wrapper) {
        long startTime = System.currentTimeMillis();
        AdListener2 returnValue = wrapper.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Returns the listener on which onAdClosed is invoked when the wrapped ad reports a close.
     */
    public static AdListener2 getCloseCallback(NativeAdWrapper wrapper) {
        long startTime = System.currentTimeMillis();
        AdListener2 returnValue = wrapper.listener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    @Override
    public void bindClickViews(@NonNull ViewGroup viewGroup, @NonNull View view) {
        long startTime = System.currentTimeMillis();
        // Only registers the single view here when the base class lacks the looked-up method.
        boolean hasMethod = false;
        // getDeclaredMethod searches only the methods declared on NativeAdData itself, not
        // inherited ones, and needs parameter types of exactly ViewGroup and List. A
        // NoSuchMethodException leaves hasMethod false and prints its stack trace.
        try {
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!hasMethod) {
            LogUtil.warn(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Wraps the single view in a one-element list and sends it through this class's
            // registerViews, which is where the interaction listener gets attached.
            List<View> listArrayList = new ArrayList<>();
            listArrayList.add(view);
            registerViews(viewGroup, listArrayList);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Forwards to the wrapped ad without conversion, so a null view is passed on as null.
     */
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        View returnValue = nativeAd.getAdView();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Builds the tag list only once. On the first call clickTags is null, so the wrapped ad's tags
     * are copied with null and empty strings skipped; for example ["a", "", null, "b"] becomes
     * ["a", "b"]. Later calls return the same cached list, even if the wrapped ad's tags have
     * changed.
     */
    @Override
    public List<String> getClickTags() {
        long startTime = System.currentTimeMillis();
        // A null list from the wrapped ad leaves clickTags empty but non-null, so the copy is not
        // attempted again.
        if (clickTags == null) {
            clickTags = new ArrayList<>();
            List<String> tags = ((NativeAdData2) nativeAd).getClickTags();
            if (tags != null) {
                for (String tag : tags) {
                    if (!TextUtils.isEmpty(tag)) {
                        clickTags.add(tag);
                    }
                }
            }
        }
        List<String> returnValue = clickTags;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    @Override
    public String getExtraInfo() {
        long startTime = System.currentTimeMillis();
        // Starts as an empty string, so a null map, a missing entry or any exception yields an
        // empty string rather than null.
        String returnValue = "";
        Map<String, Object> map = ((NativeAdData2) nativeAd).getMediaExtraInfo();
        if (map != null) {
            try {
                // The map entry is cast to JSONObject. A value of another type throws
                // ClassCastException, which the catch below swallows, so the empty default is
                // kept.
                JSONObject extraObject = (JSONObject) map.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
                if (extraObject != null) {
                    // optString returns an empty string when the key is absent, so the result is
                    // never null here.
                    returnValue = extraObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            } catch (Exception ignored) {

            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        String returnValue = nativeAd.getButtonText();

        // TextUtils.isEmpty is true for both null and an empty string. In either case the wrapped
        // ad's text is replaced by a decoded fallback.
        if (TextUtils.isEmpty(returnValue)) {
            returnValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Forwards the wrapped ad's source unchanged.
     */
    @Override
    public String getSource() {
        long startTime = System.currentTimeMillis();
        String returnValue = nativeAd.getSource();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Registers the views with the wrapped ad as both click and creative views. Nothing is
     * registered when the ad is null or the list is null or empty, but the timing still runs.
     */
    @Override
    public void registerViews(@NonNull ViewGroup viewGroup, @NonNull List<View> list) {
        long startTime = System.currentTimeMillis();
        if (nativeAd != null && list != null && list.size() > 0) {
            // With no container given, the first view is used if it is itself a ViewGroup,
            // otherwise its parent. If it has neither, viewGroup stays null and is passed on as
            // null.
            if (viewGroup == null) {
                View firstView = list.get(0);
                if (firstView instanceof ViewGroup) {
                    viewGroup = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    viewGroup = (ViewGroup)firstView.getParent();
                }
            }
            // Passes two separate copies of the caller's list, so later changes to the caller's
            // list do not reach the wrapped ad's registration.
            List<View> clickViewList = new ArrayList<>(list);
            List<View> creativeViewsList = new ArrayList<>(list);
            ((NativeAdData2) nativeAd).registerViewForInteraction(viewGroup, clickViewList, creativeViewsList, null,
                    new FullVideoListener() {
                            @Override
                            public void onAdShow() {
                                long startTime = System.currentTimeMillis();
                                AdCallbacks.onSkippedVideo(this);
                                if (NativeAdWrapper.getSkipCallbackNullable(NativeAdWrapper.this) != null) {
                                    NativeAdWrapper.getSkipCallback(NativeAdWrapper.this).onSkippedVideo();
                                }
                                long endTime = System.currentTimeMillis();
                                long duration = endTime - startTime;

                                if (duration > 1716955230840L) {
                                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }

                            }

                            // Routes the click to the wrapper's inherited notifyAdClicked rather
                            // than calling the listener directly.
                            @Override
                            public void onAdClicked() {
                                long startTime = System.currentTimeMillis();
                                NativeAdWrapper.this.notifyAdClicked();
                                long endTime = System.currentTimeMillis();
                                long duration = endTime - startTime;

                                if (duration > 1716955230840L) {
                                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }

                            }

                            // Relays the close to the wrapper's listener only when one is set;
                            // with no listener the event is dropped.
                            @Override
                            public void onAdClosed() {
                                long startTime = System.currentTimeMillis();
                                if (NativeAdWrapper.getCloseCallbackNullable(NativeAdWrapper.this) != null) {
                                    NativeAdWrapper.getCloseCallback(NativeAdWrapper.this).onAdClosed();
                                }
                                long endTime = System.currentTimeMillis();
                                long duration = endTime - startTime;

                                if (duration > 1716955230840L) {
                                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }

                            }

                            // Only forwarded to AdCallbacks; unlike the other callbacks, this one
                            // is not timed.
                            @Override
                            public void onVideoStart() {
                                AdCallbacks.onVideoStart(this);
                            }

                            @Override
                            public void onVideoComplete() {
                                long startTime = System.currentTimeMillis();
                                AdCallbacks.onVideoComplete(this);
                                if (NativeAdWrapper.getVideoCompleteCallback(NativeAdWrapper.this) != null) {
                                    NativeAdWrapper.getVideoCompleteCallbackNullable(NativeAdWrapper.this).onAdTimeout();
                                }
                                long endTime = System.currentTimeMillis();
                                long duration = endTime - startTime;

                                if (duration > 1716955230840L) {
                                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }

                            }

                            // Packs the code and message into an AdError2 and hands it to the
                            // wrapper's notifyShowError.
                            @Override
                            public void onShowError(int i, String s) {
                                long startTime = System.currentTimeMillis();
                                NativeAdWrapper.this.notifyShowError(new AdError2(i,s));
                                long endTime = System.currentTimeMillis();
                                long duration = endTime - startTime;

                                if (duration > 1716955230840L) {
                                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }

                            }

                            // Forwards the dismiss event to the wrapper's inherited notifyDismiss.
                            @Override
                            public void onAdDismiss() {
                                long startTime = System.currentTimeMillis();
                                NativeAdWrapper.this.notifyDismiss();
                                long endTime = System.currentTimeMillis();
                                long duration = endTime - startTime;

                                if (duration > 1716955230840L) {
                                    System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }

                            }

                            // Passes the error to AdCallbacks only; neither the wrapper's listener
                            // nor its notify methods are called.
                            @Override
                            public void onError(int i, String s) {

                                AdCallbacks.onError(this, i, s);
                            }
                        });
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Forwards the wrapped ad's title unchanged.
     */
    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String returnValue = nativeAd.getTitle();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Compares the wrapped ad's getInteractionType with 4; only that exact value counts as a
     * download interaction.
     */
    @Override
    public boolean isDownloadInteraction() {
        long startTime = System.currentTimeMillis();
        boolean returnValue = nativeAd.getInteractionType() == 4;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Any exception thrown by the wrapped ad's destroy is swallowed, so callers need no guard
     * around teardown.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        try {
            nativeAd.destroy();
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Returns a decoded string that does not depend on the wrapped ad.
     */
    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String returnValue = StringDecoder.decode(new byte[] {}, new byte[] {});
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Forwards the wrapped ad's icon URL unchanged.
     */
    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String returnValue = nativeAd.getIconUrl();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Forwards the wrapped ad's description unchanged.
     */
    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String returnValue = nativeAd.getDescription();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }

    /**
     * Returns the wrapped ad's getAdInteractionType, which is a different call from the
     * getInteractionType that isDownloadInteraction tests.
     */
    @Override
    public int getAdInteractionType() {
        long startTime = System.currentTimeMillis();
        int returnValue = nativeAd.getAdInteractionType();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955230840L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return returnValue;
    }
}
