/*
 * Adapts a unified native ad object from the ad SDK to the NativeAdData contract. Its getters map
 * the ad's title, description, icon, images and app info onto the base-class accessors, and
 * onExposed binds the ad to the host's views. Binding first searches up to six ancestors above the
 * given container for an existing NativeAdContainer. If none is found, it inserts its own
 * container holding a small transparent view and forwards clicks from the first click view to it.
 * SDK click, exposure and error callbacks go to the base notify methods and to AdReporter, and a
 * MediaView is bound only if createAdView created one before onExposed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 广点通
 */
public class NativeAdItem extends NativeAdData<NativeUnifiedADData> {

    /**
     * Fixed 15dp side length, converted to pixels once when the class loads. It sizes the
     * transparent click target that onExposed adds when it has to create its own ad container.
     */
    private static final int spacingPx = DensityUtils2.dpToPx(15f);
    /**
     * Created lazily by createAdView and kept for reuse. onExposed binds media to it only when it
     * is non-null, so createAdView must run before onExposed for the media to be bound.
     */
    private MediaView mediaView;

    /**
     * May be null when the shorter constructor is used. In that case onExposed builds a default
     * option and stores it here, so later bindings reuse the same instance.
     */
    private VideoOption videoOption;

    /**
     * Identifiers supplied at construction and passed unchanged to AdReporter when the SDK reports
     * an ad error.
     */
    private final String adId, adTag, sourceId;

    /**
     * Returns a StringDecoder result rather than any text read from adObject.
     */
    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime1 = System.currentTimeMillis();
        long cost = endTime1 - startTime;
        if(cost > 1716955230552L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Uses reflection to check whether NativeAdData declares a method of the decoded name that
     * takes a ViewGroup and a List. Only when that lookup throws NoSuchMethodException does it
     * fall back to onExposed. It wraps the single clickView in a one-element list so the binding
     * path gets the list it expects.
     */
    @Override
    public void registerViews(@NonNull ViewGroup container, @NonNull View clickView) {
        long startTime = System.currentTimeMillis();
        boolean is361411 = false;
        try {
            // getDeclaredMethod checks only methods declared on NativeAdData itself, not inherited
            // ones, and throws rather than returning null when nothing matches.
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            // method 中没有发生异常，表示此方法存在
            is361411 = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!is361411) {
            // 基类中找不到该方法时，改为注册点击视图
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(clickView);
            onExposed(container, clickViewList);
        }
        long endTime1 = System.currentTimeMillis();
        long cost1 = endTime1 - startTime;
        if(cost1 > 1716955230552L) {
            System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only ads whose pattern type is 2 get a view, and every call for them returns the same
     * MediaView. Every other pattern type yields null, which leaves mediaView null so onExposed
     * skips media binding.
     */
    @Override
    public View createAdView() {
        long startTime = System.currentTimeMillis();
        if (adObject.getAdPatternType() == 2) {
            if (mediaView == null) {
                // Built on the application context and kept in the field, so repeated calls do not
                // create a second view.
                mediaView = new MediaView(AppInitializer2.getApplication());
            }
            MediaView mediaView1 = mediaView;
            long endTime1 = System.currentTimeMillis();
            long cost = endTime1 - startTime;
            if(cost > 1716955230552L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return mediaView1;
        } else {
            long endTime2 = System.currentTimeMillis();
            long cost = endTime2 - startTime;
            if(cost > 1716955230552L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Fills the inherited imageUrls cache on the first call and returns that same list afterwards,
     * so later changes to the ad's images are not picked up. The multi-image list wins when it is
     * non-empty; otherwise the list holds exactly one entry, the getImgUrl value. For example,
     * three entries in getImgList give a three-element list, while a null or empty getImgList
     * gives a one-element list.
     */
    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<String> imgList = adObject.getImgList();
            if (imgList != null && !imgList.isEmpty()) {
                imageUrls.addAll(imgList);
            } else {
                imageUrls.add(adObject.getImgUrl());
            }
        }
        List<String> imageList1 = imageUrls;
        long endTime2 = System.currentTimeMillis();
        long cost = endTime2 - startTime;
        if(cost > 1716955230552L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageList1;
    }

    /**
     * Returns a StringDecoder result and does not read adObject.getImgUrl, unlike the fallback in
     * getImageUrls.
     */
    @Override
    public String getImageUrl() {
        long startTime = System.currentTimeMillis();
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime3 = System.currentTimeMillis();
        long cost = endTime3 - startTime;
        if(cost > 1716955230552L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Passes the SDK title straight through; getAdvertiser falls back to the same value.
     */
    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = adObject.getTitle();
        long endTime4 = System.currentTimeMillis();
        long cost = endTime4 - startTime;
        if(cost > 1716955230552L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Binds the ad to the host layout in a fixed order. It resolves a NativeAdContainer, chooses
     * which views the SDK treats as clickable, and calls bindAdToView. It then installs the event
     * listener and binds media if createAdView made a MediaView.
     */
    @Override
    public void onExposed(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long startTime = System.currentTimeMillis();
        // Returns early only when container is null and at least one click view is given. Every
        // later step uses container for its context or as a parent.
        if (container == null && clickViews != null && clickViews.size() > 0) {
            long endTime5 = System.currentTimeMillis();
            long cost = endTime5 - startTime;
            if(cost > 1716955230552L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final Context context = container.getContext();
        // An existing container among the ancestors is reused, and the host's click views are then
        // registered with the SDK directly.
        NativeAdContainer adContainer = findAdContainer(container);
        final List<View> clickableViews;
        // With no ancestor container, a new one is added inside container and fills it. The host's
        // own click views are not inside it, so a transparent view inside the new container is
        // registered instead.
        if (adContainer == null) {
            adContainer = new NativeAdContainer(context);
            container.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 广告容器内添加一个透明的view
            final View fakeView = new View(context);
            clickableViews = new ArrayList<>();
            clickableViews.add(fakeView);
            // The transparent view is spacingPx square and is the only entry in clickableViews on
            // this path, so the SDK is told about clicks only through it.
            adContainer.addView(fakeView, spacingPx, spacingPx);
            // 处理可点击view的点击事件
            clickViews.get(0).setOnClickListener(view -> {
                long startTime1 = System.currentTimeMillis();
                // performClick runs whatever click handling the SDK attached to the transparent
                // view in bindAdToView. Because a user click arrives after this method returns,
                // that binding is already in place.
                fakeView.performClick();    // 透明view触发点击事件
                // Also records the tap on the host view with the Sensors Data auto-track helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                long endTime2 = System.currentTimeMillis();
                long cost1 = endTime2 - startTime1;
                if(cost1 > 1716955230552L) {
                    System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            // The caller's views are handed to the SDK as they are.
            clickableViews = clickViews;
        }
        // Logs the size of the caller's list. On the created-container path this differs from
        // clickableViews, which then holds one view.
        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clickViews.size());
        // The third argument is null. clickableViews is either the caller's list or the single
        // transparent view.
        adObject.bindAdToView(
                context,
                adContainer,
                null,
                clickableViews
        );
        // SDK callbacks map onto the base class. A click becomes notifyAdClickedAsync, an exposure
        // becomes notifyAdLoadedAsync, an error goes to AdReporter, and a status change does
        // nothing further.
        adObject.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                notifyAdClickedAsync();
                long endTime1 = System.currentTimeMillis();
                long cost = endTime1 - startTime;
                if(cost > 1716955230549L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADError(AdError adError) {
                long startTime = System.currentTimeMillis();
                // The message joins the numeric error code, a decoded string and the SDK error
                // text, in that order.
                String errorMessage = adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                AdReporter adReporter = AdReporter.getInstance(AppInitializer2.getApplication());
                // Reports event type 1 with this item's identifiers. The static getters take
                // NativeAdItem.this because inside the anonymous class this refers to the
                // listener.
                adReporter.reportSessionEvent(1,getAdId(NativeAdItem.this),getAdTag(NativeAdItem.this),getSourceId(NativeAdItem.this),errorMessage);
                long endTime2 = System.currentTimeMillis();
                long cost = endTime2 - startTime;
                if(cost > 1716955230549L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposed() {
                long startTime = System.currentTimeMillis();
                notifyAdLoadedAsync();
                long endTime3 = System.currentTimeMillis();
                long cost = endTime3 - startTime;
                if(cost > 1716955230549L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADStatusChanged() {
                long startTime = System.currentTimeMillis();
                long endTime4 = System.currentTimeMillis();
                long cost = endTime4 - startTime;
                if(cost > 1716955230550L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // mediaView is non-null only if createAdView ran earlier for a pattern-type-2 ad.
        if (mediaView != null) {
            // Fills in a default option when the constructor received none and keeps it for later
            // calls.
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            // Each media callback below only measures its own elapsed time. Playback events are
            // not passed on to the base class or its listener.
            adObject.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoClicked() {
                    long startTime = System.currentTimeMillis();
                    long endTime5 = System.currentTimeMillis();
                    long cost = endTime5 - startTime;
                    if(cost > 1716955230551L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoCompleted() {
                    long startTime = System.currentTimeMillis();
                    long endTime6 = System.currentTimeMillis();
                    long cost = endTime6 - startTime;
                    if(cost > 1716955230550L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoError(AdError adError) {
                    long startTime = System.currentTimeMillis();
                    long endTime7 = System.currentTimeMillis();
                    long cost = endTime7 - startTime;
                    if(cost > 1716955230550L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoInit() {
                    long startTime = System.currentTimeMillis();
                    long endTime8 = System.currentTimeMillis();
                    long cost = endTime8 - startTime;
                    if(cost > 1716955230550L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoLoaded(int videoDuration) {
                    long startTime = System.currentTimeMillis();
                    long endTime9 = System.currentTimeMillis();
                    long cost = endTime9 - startTime;
                    if(cost > 1716955230550L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoLoading() {
                    long startTime = System.currentTimeMillis();
                    long endTime10 = System.currentTimeMillis();
                    long cost = endTime10 - startTime;
                    if(cost > 1716955230550L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPause() {
                    long startTime = System.currentTimeMillis();
                    long endTime11 = System.currentTimeMillis();
                    long cost = endTime11 - startTime;
                    if(cost > 1716955230550L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoReady() {
                    long startTime = System.currentTimeMillis();
                    long endTime12 = System.currentTimeMillis();
                    long cost = endTime12 - startTime;
                    if(cost > 1716955230550L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoResume() {
                    long startTime = System.currentTimeMillis();
                    long endTime13 = System.currentTimeMillis();
                    long cost = endTime13 - startTime;
                    if(cost > 1716955230550L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoStart() {
                    long startTime = System.currentTimeMillis();
                    long endTime14 = System.currentTimeMillis();
                    long cost = endTime14 - startTime;
                    if(cost > 1716955230550L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoStop() {
                    long startTime = System.currentTimeMillis();
                    long endTime15 = System.currentTimeMillis();
                    long cost = endTime15 - startTime;
                    if(cost > 1716955230551L) {
                        System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long endTime16 = System.currentTimeMillis();
        long cost = endTime16 - startTime;
        if(cost > 1716955230552L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Leaves videoOption null; onExposed builds a default VideoOption the first time it binds
     * media.
     */
    public NativeAdItem(NativeUnifiedADData adData, String adId, String adTag, String sourceId, AdListener2 listener) {
        this(adData, null, adId, adTag, sourceId, listener);
    }

    /**
     * Hands the ad object and listener to the base class and stores the optional video option and
     * the three identifiers used in error reports.
     */
    public NativeAdItem(NativeUnifiedADData adData, VideoOption videoOption, String adId, String adTag, String sourceId, AdListener2 listener) {
        super(adData, listener);
        this.adId = adId;
        this.adTag = adTag;
        this.sourceId = sourceId;
        this.videoOption = videoOption;
    }

    /**
     * Walks upward from container's parent without testing container itself, and checks at most
     * six ancestors (i from 0 to 5). It returns the first NativeAdContainer it meets, and it stops
     * early at the root when getParent gives null. For example, a container whose parent is the ad
     * container returns at i = 0, while one seven levels below an ad container gets null.
     */
    public NativeAdContainer findAdContainer(ViewGroup container) {
        long startTime = System.currentTimeMillis();
        ViewParent parent = container.getParent();
        for (int i = 0; i <= 5; i++) {
            if (parent instanceof NativeAdContainer) {
                NativeAdContainer adContainer = (NativeAdContainer) parent;
                long endTime = System.currentTimeMillis();
                long cost = endTime - startTime;
                if(cost > 1716955230552L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return adContainer;
            } else if (parent == null) {
                break;
            } else {
                parent = parent.getParent();
            }
        }
        long endTime17 = System.currentTimeMillis();
        long cost = endTime17 - startTime;
        if(cost > 1716955230552L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String iconUrl = adObject.getIconUrl();
        long endTime18 = System.currentTimeMillis();
        long cost = endTime18 - startTime;
        if(cost > 1716955230552L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String desc = adObject.getDesc();
        long endTime19 = System.currentTimeMillis();
        long cost = endTime19 - startTime;
        if(cost > 1716955230552L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    /**
     * 0 is not a valid Android resource id, so this reports that no placeholder resource is
     * supplied.
     */
    @Override
    public int getPlaceholderRes() {
        long startTime = System.currentTimeMillis();
        long endTime20 = System.currentTimeMillis();
        long cost = endTime20 - startTime;
        if(cost > 1716955230552L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Static accessors read the private identifier fields of a given item; the error callback in
     * onExposed uses them.
     */
    public static String getSourceId(NativeAdItem item) {
        long startTime = System.currentTimeMillis();
        String sourceId = item.sourceId;
        long endTime21 = System.currentTimeMillis();
        long cost = endTime21 - startTime;
        if(cost > 1716955230553L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceId;
    }

    public static String getAdId(NativeAdItem item) {
        long startTime = System.currentTimeMillis();
        String adId = item.adId;
        long endTime22 = System.currentTimeMillis();
        long cost = endTime22 - startTime;
        if(cost > 1716955230553L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adId;
    }

    /**
     * The answer comes from isAppAd, not from the pattern type that createAdView tests, so it need
     * not match whether a MediaView exists.
     */
    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis();
        boolean appAd = adObject.isAppAd();
        long endTime23 = System.currentTimeMillis();
        long cost = endTime23 - startTime;
        if(cost > 1716955230552L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appAd;
    }

    /**
     * Prefers the app name from the ad's app info when that info exists and the name is non-empty.
     * Otherwise it falls back to the ad title, which is not checked for null or empty.
     */
    @Override
    public String getAdvertiser() {
        long startTime = System.currentTimeMillis();
        if (adObject.getAppMiitInfo() != null && !TextUtils.isEmpty(adObject.getAppMiitInfo().getAppName())) {
            String appName = adObject.getAppMiitInfo().getAppName();
            long endTime24 = System.currentTimeMillis();
            long cost = endTime24 - startTime;
            if(cost > 1716955230552L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return appName;
        }
        String title = adObject.getTitle();
        long endTime25 = System.currentTimeMillis();
        long cost = endTime25 - startTime;
        if(cost > 1716955230552L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public static String getAdTag(NativeAdItem item) {
        long startTime = System.currentTimeMillis();
        String adTag = item.adTag;
        long endTime26 = System.currentTimeMillis();
        long cost = endTime26 - startTime;
        if(cost > 1716955230553L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    /**
     * Skips a null ad object and discards any Exception thrown while destroying it, so no
     * Exception from destroy reaches the caller.
     */
    @Override
    public void destroy4() {
        long startTime = System.currentTimeMillis();
        if (adObject != null) {
            try {
                adObject.destroy();
            } catch (Exception e) {}
        }
        long endTime27 = System.currentTimeMillis();
        long cost = endTime27 - startTime;
        if(cost > 1716955230552L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
