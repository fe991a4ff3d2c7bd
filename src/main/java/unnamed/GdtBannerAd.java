/*
 * Wraps a banner ad from the com.qq.e SDK as one ad source in the base-class flow. reportLoss
 * builds a UnifiedBannerView with a listener and starts loading it. The listener passes price,
 * extras and lifecycle events to the base class and adListener. showAd then attaches the view to
 * the holder's container, and markWinner or loadWithSource send bidding win or loss notices.
 * bannerView is the shared state: it stays null until reportLoss runs with an Activity, and every
 * member but extractBannerJson checks it for null before use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtBannerAd extends RewardVideoBaseAd {
    /**
     * Created in reportLoss and replaced on each call; null until then.
     */
    private UnifiedBannerView bannerView;
    /**
     * Set after the first onNoAD so that repeated no-ad callbacks run patchAndRequest, destroy and
     * setFailed only once.
     */
    private boolean errorReported;

    public GdtBannerAd(Context context,
                       AdRequestParams requestParams,
                       PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdListener2 listener,
                       ViewStateHolder containerHolder,
                       String posId) {
        super(context, requestParams, positionConfigItem, listener, containerHolder, posId);
    }

    // Walks the SDK's internal object chain by reflection down to the ad's raw JSON data.
    public JSONObject extractBannerJson() throws Throwable {
        UnifiedBannerView bannerView = this.bannerView;
        Object node1 = ReflectionUtil.getField(bannerView, bannerView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object node2 = ReflectionUtil.getField(node1, node1.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object node3 = ReflectionUtil.getField(node2, node2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object node4 = ReflectionUtil.getField(node3, node3.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object node5 = ReflectionUtil.getField(node4, node4.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object node6 = ReflectionUtil.getField(node5, node5.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object node7 = ReflectionUtil.getField(node6, node6.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object node8 = ReflectionUtil.getField(node7, node7.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object node9 = ReflectionUtil.getField(node8, node8.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtil.getField(node9, node9.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object loadData() throws Throwable {
        return extractBannerJson();
    }

    @Override
    public void loadWithSource(String sourceType, int price) {
        if (bannerView != null) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestParams().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            bannerView.sendLossNotification(price, 1, sourceType);
        }
    }

    @Override
    public void reportLoss() {
        if (getActivity() == null) {
            String error = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.info(logTag, error);
            destroy();
            setFailed(error);

            if (AppInitializer2.isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdName() + " " + error, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                // The price and extras are stored before onAdLoaded, so the listener sees a priced
                // ad.
                applyPrice(bannerView.getECPM(), bannerView.getECPMLevel());
                addExtras(bannerView.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                if (!errorReported) {
                    // Runs before destroy and setFailed, and only on the first no-ad result.
                    patchAndRequest("", 0, 3);
                    destroy();
                    setFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    errorReported = true;
                }
            }

            @Override
            public void onADExposure() {
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onADClosed() {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }
        };

        Activity currentActivity = getActivity();
        // A non-empty requestId selects the constructor that also takes it, with null passed for
        // the fourth argument.
        if (!TextUtils.isEmpty(requestId)) {
            bannerView = new UnifiedBannerView(currentActivity, posId, bannerListener, null, requestId);
        } else {
            bannerView = new UnifiedBannerView(currentActivity, posId, bannerListener);
        }
        // 0 turns off the SDK's automatic banner rotation
        bannerView.setRefresh(0);
        // The load result comes back through bannerListener's onADReceive or onNoAD.
        bannerView.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        if (bannerView != null && container != null && container.getContainer() != null && bannerView.getParent() == null) {
            container.getContainer().addView(bannerView);
            ViewUtils.trackExposure(container.getContainer(), bannerView, this::destroy);
        }
    }

    @Override
    public boolean canStart() {
        return true;
    }

    @Override
    public void markWinner() {
        if (bannerView != null) {
            bannerView.sendWinNotification(bidPrice);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
