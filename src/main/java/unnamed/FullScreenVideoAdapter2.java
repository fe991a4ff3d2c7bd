/*
 * Wraps a full-screen video ad from the TTAdSdk library as a bidding ad loader. reportLoss builds
 * an AdSlot with buildAdSlot and asks the SDK to load it. On success the returned ad is stored in
 * fullScreenVideoAd, an interaction listener is built and attached, and adListener is told
 * onAdLoaded. showAd later plays the stored ad and attaches the same listener again, so it only
 * acts after a successful load. getRequestData gets a bidding token for the same kind of slot, and
 * loadData reads extra media information from the loaded ad by reflection, which also needs
 * fullScreenVideoAd to be set first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲广告适配器
 */
public class FullScreenVideoAdapter2 extends BiddingAdLoader {
    
    /**
     * 全屏视频广告
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    
    /**
     * 广告交互监听器
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    
    /**
     * 构造器
     */
    public FullScreenVideoAdapter2(Context context, AdRequestParams params,
                                  PositionConfigBean.PositionConfigItem positionConfigItem,
                                  AdListener2 adListener, ViewStateHolder viewStateHolder, String sourceTag) {
        // Passes every argument unchanged to BiddingAdLoader; codeId, adTag, logTag, adMarkup,
        // adContainer and adListener used below are inherited fields, none of which is set in this
        // class.
        super(context, params, positionConfigItem, adListener, viewStateHolder, sourceTag);
    }
    
    /**
     * 加载广告
     */
    @Override
    public void reportLoss() {
        // This override starts an ad load: it hands the SDK a slot from buildAdSlot and a listener
        // whose callbacks arrive later, so the method returns before any result is known.
        long currentTimeMillis = System.currentTimeMillis();
        // The anonymous listener captures this adapter, so its callbacks read and write the
        // adapter's fields and pass the adapter itself to AdDownloadListener.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the log line carries adTag, codeId, the code and the message;
                // fullScreenVideoAd is not touched, so an ad loaded earlier stays in place for
                // showAd.
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.error(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag
                               + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                               + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                               + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // beginLoad is called before reportError, so it runs before the failure is passed
                // on as the code and message joined into one string.
                beginLoad();
                reportError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955231446L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            /**
             * 广告加载成功回调
             */
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is stored first because applyExtraMap and the listener setup read
                // fullScreenVideoAd, and onAdLoaded is called last, so a caller that shows the ad
                // at once finds the listeners already attached.
                long currentTimeMillis1 = System.currentTimeMillis();
                // 广告加载成功
                LogUtil.info(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
                // Overwrites any earlier ad; after a second successful load, showAd plays the
                // newer one.
                fullScreenVideoAd = ad;
                
                // 应用额外信息
                applyExtraMap(fullScreenVideoAd.getMediaExtraInfo());
                
                // 设置下载监听
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter2.this));
                
                // 设置广告交互监听
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    // The listener is kept in a field, not only attached, so showAd can attach the
                    // same instance again before playing.
                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // On close, onAdDismiss is raised before onAdClosed; with no adListener
                        // only the log line is written.
                        if (adListener != null) {
                            adListener.onAdDismiss();
                            adListener.onAdClosed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955231445L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    
                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
                        // Show events go to adListener first and are then tracked with the
                        // container title, or an empty string when adContainer is null.
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        
                        AdTracker.getInstance(AppInitializer2.getApplication()).track(
                                adContainer != null ? adContainer.getTitle() : "");
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955231445L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    
                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A click on the video bar is reported to adListener as onAdClicked.
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955231445L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    
                    /**
                     * 广告视频跳过回调
                     */
                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A skip is forwarded as onSkippedVideo; unlike onVideoComplete, it does
                        // not flush the tracker.
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955231445L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    
                    /**
                     * 广告视频播放完毕回调
                     */
                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // A finished video is passed on as onAdTimeout, and this is the only
                            // callback here that calls flush on the tracker; close and skip do
                            // not.
                            adListener.onAdTimeout();
                        }
                        
                        AdTracker.getInstance(AppInitializer2.getApplication()).flush();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955231445L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                
                // 设置广告交互监听
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                
                // 广告加载成功
                if (adListener != null) {
                    // Raised only once the ad, its extras, the download listener and the
                    // interaction listener are all in place.
                    adListener.onAdLoaded();
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1716955231446L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            @Override
            public void onFullScreenVideoCached() {
                // This cached callback only logs, and the overload taking an ad does nothing
                // beyond timing, so readiness is signalled to adListener by
                // onFullScreenVideoAdLoad alone.
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.info(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955231446L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955231446L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231446L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 展示广告
     *
     * @param activity 展示广告的页面
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The field is read into a local once; with no loaded ad or a null activity the method
        // does nothing and raises no error.
        TTFullScreenVideoAd ad = fullScreenVideoAd;
        // A fresh AdDownloadListener and the stored interaction listener are set again before
        // showFullScreenVideoAd, so events from this showing reach this adapter; play uses the
        // GAME_GIFT_BONUS scene with null as the third argument.
        if (ad != null && activity != null) {
            // 设置下载监听
            ad.setDownloadListener(new AdDownloadListener(this));
            
            // 设置广告交互监听
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            
            // 展示广告
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231446L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 获取广告源的叫价请求数据
     *
     * @return 请求数据
     */
    @Override
    public String getRequestData() {
        // Asks the SDK ad manager for a bidding token for a slot from buildAdSlot, passing true
        // and 8; no loaded ad is needed, only codeId and any adMarkup already set, and the token
        // is returned as the SDK gives it.
        long currentTimeMillis = System.currentTimeMillis();
        // 从穿山甲广告SDK中获取用于竞价请求的token信息。
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231446L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
    
    /**
     * 获取广告额外信息
     *
     * @return 额外信息
     * @throws Throwable Throwable
     */
    @Override
    public Object loadData() throws Throwable {
        // Delegates to fetchMediaExtraInfo, so any Throwable from its reflection chain passes
        // straight to the caller.
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = fetchMediaExtraInfo();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231446L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }
    
    /**
     * 广告源是否可用
     *
     * @return 是否可用
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231446L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reports availability as true in every case, whether or not an ad has been loaded.
        return true;
    }
    
    /**
     * 广告源对应的广告类型
     *
     * @return {@link AdSourceType}
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The type reported for this full-screen adapter is REWARD_VIDEO, and callers see that
        // value.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231446L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
    
    /**
     * Builds the slot used both for loading and for the bidding token: codeId, a 500 by 500
     * express view size, deep-link support and orientation 1.
     */
    public AdSlot buildAdSlot() {
        long l11 = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.codeId).setExpressViewAcceptedSize(500.0F, 500.0F)
                .setSupportDeepLink(true).setOrientation(1);
        
        // 设置竞价广告
        if (!TextUtils.isEmpty(this.adMarkup)) {
            // When bid markup is present the slot carries it through withBid; with null or empty
            // markup a plain slot is built, since TextUtils.isEmpty treats both as empty.
            builder.withBid(this.adMarkup);
        }
        // applyRitConfig runs after the base settings and before build, so anything it sets on the
        // builder can replace the values set above.
        this.applyRitConfig(builder);
        AdSlot adSlot = builder.build();
        long l12 = System.currentTimeMillis() - l11;
        
        if (l12 > 1716955231446L) {
            System.out.println(l12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        return adSlot;
    }
    
    public JSONObject fetchMediaExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of the loaded ad, then a field of that object, then calls a method on the
        // result and casts it to JSONObject; the names are produced by StringDecoder at run time.
        // If a member is missing the reflection throws, and a result of another type fails the
        // cast.
        JSONObject mediaExtraInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231446L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mediaExtraInfo;
    }
}
