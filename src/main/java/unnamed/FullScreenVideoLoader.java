/*
 * Wraps a Baidu full-screen video ad as one loader that takes part in a bidding round. load()
 * builds the SDK ad object and attaches a listener that turns SDK events into the shared
 * AdListener2 callbacks and the base class's price and failure state. The ad reference that load()
 * creates is then used by show(), notifyWinner() and loadData(), so load() has to run before any
 * of them. A loss in bidding is reported back to the SDK from notifyWinner(), and a win is
 * reported from the show callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class FullScreenVideoLoader extends BaseAdLoader {

    /**
     * Null until load() assigns it. show() dereferences it without a check, while notifyWinner()
     * and onAdShow() skip their SDK reports when it is still null.
     */
    private FullScreenVideoAd ad;

    /**
     * Hands every argument to BaseAdLoader. The SDK ad object is not created here, only in load().
     */
    public FullScreenVideoLoader(Context context, AdRequestParams adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, ViewStateHolder viewStateHolder, String positionId) {
        super(context, adRequest, positionConfigItem, listener, viewStateHolder, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();

        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis()-start;
        long threshold=1716955230647L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
        return type;
    }

    @Override
    public void notifyWinner(AdLoader adLoader) {
        long start = System.currentTimeMillis();

        super.notifyWinner(adLoader);
        if (ad != null) {
            final String reason = getStatus();
            final HashMap info = buildReportParams(adLoader);
            LogUtil.debugChunked(slotId, StringDecoder.decode(new byte[]{},new byte[]{}) + getAdRequest().getSourceType() + StringDecoder.decode(new byte[]{},new byte[]{}) + tag + StringDecoder.decode(new byte[]{},new byte[]{}) + reason + StringDecoder.decode(new byte[]{},new byte[]{}) + info.toString());
            // Only the other branch of the round reports success, and it does so from onAdShow. A
            // loader that is never shown therefore reports nothing more here than this failure.
            ad.biddingFail(reason, info);
        }
        long elapsed=System.currentTimeMillis()-start;
        long threshold=1716955230647L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();

        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis()-start;
        long threshold=1716955230647L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
        return available;
    }

    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();

        ad.show();
        long elapsed = System.currentTimeMillis()-start;
        long threshold=1716955230647L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public Object loadData() throws Throwable {
        long start = System.currentTimeMillis();

        // reads a nested internal object of the SDK ad through two reflected fields
        Object sp = ReflectUtils.reflect(ad).field(StringDecoder.decode(new byte[]{},new byte[]{})).get();
        Object request = ReflectUtils.reflect(sp).field(StringDecoder.decode(new byte[]{},new byte[]{})).get();
        long elapsed = System.currentTimeMillis()-start;
        long threshold=1716955230647L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
        return request;
    }

    @Override
    public void load() {
        long start = System.currentTimeMillis();

        this.ad = new FullScreenVideoAd(context, tag, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                long start = System.currentTimeMillis();

                LogUtil.info(slotId, StringDecoder.decode(new byte[]{},new byte[]{}));
                if (listener != null) {
                    listener.onAdShow();
                }
                // The callback can run only after load() has assigned the field, but the null
                // check still keeps the bidding report from failing on a missing ad.
                if (ad != null) {
                    LogUtil.debugChunked(slotId, StringDecoder.decode(new byte[]{},new byte[]{}) + getAdRequest().getSourceType() + StringDecoder.decode(new byte[]{},new byte[]{}) + tag + StringDecoder.decode(new byte[]{},new byte[]{}) + ad.getECPMLevel());
                    // Reports a bidding win to the SDK, using the ad's own ECPM level as the
                    // price.
                    ad.biddingSuccess(ad.getECPMLevel());
                }
                long elapsed=System.currentTimeMillis()-start;
                long threshold=1716955230646L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onAdClick() {
                long start = System.currentTimeMillis();

                LogUtil.info(slotId, StringDecoder.decode(new byte[]{},new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked();
                }
                long elapsed=System.currentTimeMillis()-start;
                long threshold=1716955230646L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onAdClose(float playScale) {
                long start = System.currentTimeMillis();

                LogUtil.info(slotId, StringDecoder.decode(new byte[]{},new byte[]{}));
                if (listener != null) {
                    listener.onAdClosed();
                }
                long elapsed=System.currentTimeMillis()-start;
                long threshold=1716955230646L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void playCompletion() {
                long start = System.currentTimeMillis();

                LogUtil.info(slotId, StringDecoder.decode(new byte[]{},new byte[]{}));
                if (listener != null) {
                    listener.onAdTimeout();
                }
                long elapsed=System.currentTimeMillis()-start;
                long threshold=1716955230646L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onAdFailed(String msg) {
                long start = System.currentTimeMillis();

                LogUtil.error(slotId, StringDecoder.decode(new byte[]{},new byte[]{}) + msg);
                // The message is stored before the loader is marked failed, so the failure state
                // and its reason are both set once this callback returns.
                setFailMessage(msg);
                markFailed();
                long elapsed=System.currentTimeMillis()-start;
                long threshold=1716955230646L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onAdLoaded() {
                long start = System.currentTimeMillis();

                LogUtil.info(slotId, StringDecoder.decode(new byte[]{},new byte[]{}));
                long elapsed=System.currentTimeMillis()-start;
                long threshold=1716955230646L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();

                LogUtil.info(slotId, StringDecoder.decode(new byte[]{},new byte[]{}));
                // The price is read from the ECPM level only when the base class reports the
                // loader as finished. Otherwise no price is set before the listener hears that the
                // ad has loaded.
                if (isFinished()) {
                    setPrice(parseRatio(ad.getECPMLevel()));
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long elapsed=System.currentTimeMillis()-start;
                long threshold=1716955230646L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();

                LogUtil.error(slotId, StringDecoder.decode(new byte[]{},new byte[]{}));
                // Unlike onAdFailed, the SDK gives no message here, so a fixed string is stored as
                // the failure reason.
                setFailMessage(StringDecoder.decode(new byte[]{},new byte[]{}));
                markFailed();
                long elapsed=System.currentTimeMillis()-start;
                long threshold=1716955230646L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            @Override
            public void onAdSkip(float playScale) {
                long start = System.currentTimeMillis();

                LogUtil.info(slotId, StringDecoder.decode(new byte[]{},new byte[]{}));
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                long elapsed=System.currentTimeMillis()-start;
                long threshold=1716955230646L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
            }

        }, false);
        // Request parameters come from the base class's builder, and the app id comes from the
        // global initializer config. Both are set before ad.load() below.
        ad.setRequestParameters(buildRequestParams().build());
        ad.setAppSid(AppInitializer2.getConfig().getCodeId());
        ad.load();
        long elapsed = System.currentTimeMillis()-start;
        long threshold=1716955230647L;if(elapsed>threshold)System.out.println(elapsed+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }
    
}
