/*
 * Runs server-side bidding for one ad position through the ad SDK and reports the outcome.
 * requestBid gets a bid token from the SDK's load manager and sends it through a shared bidding
 * client. On a bid with result 1 it rewrites the first bid, keeps the JSON form in bidResponse and
 * passes it to prepare. Every other outcome goes through postFailure to performLoad on the main
 * thread. prepareUpper and prepareLower fill placeholders in notice URL templates and send them as
 * HTTP requests whose replies are only logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields such as posId, requestId, extraInfo, trackUrl, settlePrice, bidPrice and loadStarted are
 * not declared in this class.
 */
public abstract class KsBiddingAdapter extends BiddingLoader {

    /**
     * Mode number written into the win notice: MODE_PRIMARY when the upper loader's source type
     * equals one specific type, MODE_SECONDARY otherwise.
     */
    private static final int MODE_PRIMARY = 1;
    private static final int MODE_SECONDARY = 2;
    /**
     * Set by handleResponse just before prepare is called; once non-empty, createSceneBuilder
     * attaches it to each scene it builds.
     */
    public String bidResponse;

    public KsBiddingAdapter(Context context, AdRequestParams adRequestParams,
                            PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener,
                            ViewStateHolder viewStateHolder, String logTag) {
        super(context, adRequestParams, positionConfigItem, listener, viewStateHolder, logTag);
    }

    /**
     * Returns null when the load manager is unavailable; requestBid treats a null or empty token
     * as failure code 504.
     */
    private String fetchBidToken() {

        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }

        KsScene.Builder sceneBuilder = createSceneBuilder();

        return KsAdSDK.getLoadManager().getBidRequestToken(sceneBuilder.build());
    }

    /**
     * Static hop used by the anonymous bidding callback; the price it receives is the first bid's
     * ecpm divided by 100.
     */
    public static void notifyBidWin(KsBiddingAdapter adapter, String bidResponse, Double price, String winNoticeUrl, String lossNoticeUrl) {

        adapter.prepare(bidResponse, price, winNoticeUrl, lossNoticeUrl);
    }

    /**
     * Does nothing when loadStarted is already true. Otherwise it starts the load, reports the
     * error text, then sends the win notice through prepareUpper.
     */
    private void performLoad(String errorCode, String errorMessage) {

        if (loadStarted) {
            return;
        }

        beginLoad();

        // The code and message are joined around a fixed separator, so code 510 with message m
        // reads as 510, the separator, then m.
        String errorMsg = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;

        reportError(errorMsg);

        prepareUpper();
    }

    /**
     * Response listener for the win notice request in prepareUpper; it writes a fixed debug line.
     */
    private void logRequestSuccess(String response) {

        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error listener for the tracking request in prepareLower.
     */
    private void logRequestError(VolleyError error) {

        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Response listener for the tracking request in prepareLower.
     */
    private void logResponseSuccess(String response) {

        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Failures are handed to the main-thread dispatcher instead of running performLoad on the
     * thread the bidding callback arrived on.
     */
    private void postFailure(String errorCode, String errorMessage) {

        HandlerDispatcher.postToMainThreadAlways(() -> performLoad(errorCode, errorMessage));
    }

    /**
     * Error listener for the win notice request in prepareUpper.
     */
    private void onRequestError(VolleyError error) {

        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void notifyFailure(KsBiddingAdapter adapter, String errorCode, String errorMessage) {

        adapter.postFailure(errorCode, errorMessage);
    }

    /**
     * Copies one tracking id from the extras into adInfoStore. A null map or a missing key leaves
     * the stored id unchanged, and any non-string value is stored through toString.
     */
    public void onExtrasReceived(Map<String, Object> extras) {

        if (extras != null) {
            Object trackId = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (trackId != null) {
                adInfoStore.setTrackingId(trackId.toString());
            }
        }
    }

    /**
     * Sends nothing when extraInfo, the win notice template, is null.
     */
    @Override
    public void prepareUpper() {

        if (extraInfo != null) {
            // Without an upper loader the source type falls back to an empty string before the
            // comparisons below.
            String sourceType = upperLoader != null ? upperLoader.getAdSource().getSourceType() : "";

            int modeType = sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ?
                    MODE_PRIMARY :
                    MODE_SECONDARY;
            // This default label is the one used for MODE_PRIMARY.
            String adModeStr = StringDecoder.decode(new byte[]{}, new byte[]{});

            if (modeType == MODE_SECONDARY) {
                // Known source types get their own label, any other one a fallback label
                if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adModeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adModeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adModeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    adModeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }

            // Fills three placeholders in turn: settle price, mode number, then mode label.
            // replace swaps every occurrence and leaves the URL unchanged when a placeholder is
            // absent, so a settlePrice of 250 shows up as 250 wherever its placeholder stood.
            String noticeUrl = extraInfo.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(settlePrice))
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(modeType))
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), adModeStr);

            // Logs the template and then the filled URL.
            LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo);
            LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + noticeUrl);

            ((TimedJsonRequest) TimedJsonRequest.newBuilder(AppInitializer2.getApplication())
                    .setUrl(noticeUrl)
                    .setResponseListener(response -> logRequestSuccess(response))
                    .setErrorListener(error -> onRequestError(error))
                    .build()).send();
        }
    }

    /**
     * Only server bidding lets this loader start.
     */
    @Override
    public boolean canStart() {

        return isServerBidding();
    }

    /**
     * Fills trackUrl with the position id and bidPrice, then sends it; skipped when trackUrl is
     * null.
     */
    @Override
    public void prepareLower() {

        if (trackUrl != null) {
            LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId());

            String trackUrlWithParams = trackUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(getPositionId()))
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(bidPrice));

            LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + trackUrlWithParams);

            ((TimedJsonRequest) TimedJsonRequest.newBuilder(AppInitializer2.getApplication())
                    .setUrl(trackUrlWithParams)
                    .setResponseListener(response -> logResponseSuccess(response))
                    .setErrorListener(error -> logRequestError(error))
                    .build()).send();
        }
    }

    public KsScene.Builder createSceneBuilder() {

        // Long.parseLong throws NumberFormatException if posId is null or not a plain integer, and
        // that exception propagates to fetchBidToken's caller.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(posId));

        Map<String, String> extraData = new HashMap<>();
        // The request id and session id go to the SDK as reward callback extra data.
        extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
        extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSessionId());

        builder.rewardCallbackExtraData(extraData);

        // Before a win bidResponse is empty, so the scene used for the token request carries no
        // bid response.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }

        return builder;
    }

    @Override
    public boolean isSupported() {

        return true;
    }

    /**
     * The flow runs only with server bidding: token, then the remote bid, then win or failure.
     * Without server bidding it goes straight to reportLoss.
     */
    @Override
    public void requestBid() {

        if (isServerBidding()) {
            String bidToken = fetchBidToken();

            // An empty token fails at once with code 504 and makes no network call.
            if (TextUtils.isEmpty(bidToken)) {
                postFailure(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Sends the token, the position id and the configured banner id; the callback
                // below handles both outcomes.
                KuaiShouBiddingAdapter.getInstance().requestBid(bidToken, posId, AppInitializer2.getConfig().getBannerId(), new ResultCallback2() {
                    @Override
                    public void onError(String errorMessage) {

                        // Transport or remote errors are reported as code 510 with the client's
                        // message.
                        notifyFailure(KsBiddingAdapter.this, String.valueOf(510), errorMessage);
                    }

                    @Override
                    public void onSuccess(Object resultInfo) {

                        handleResponse((KuaiShouS2SBiddingBean.Resp) resultInfo);
                    }

                    // Only the first bid in the list is considered.
                    public void handleResponse(KuaiShouS2SBiddingBean.Resp response) {

                        KuaiShouS2SBiddingBean.KsOriginResponse originResponse = response.getKsOriginResponse();
                        String resultCode = String.valueOf(originResponse.getResult());
                        String errorMessage = originResponse.getErrorMsg();
                        List<KuaiShouS2SBiddingBean.AdBids> bidsList = originResponse.getAdBidsList();

                        // A win needs result 1 and at least one bid; anything else skips to the
                        // failure report with the response's own code and message.
                        if (originResponse.getResult() == 1L && !bidsList.isEmpty()) {
                            KuaiShouS2SBiddingBean.AdBids bidItem = bidsList.get(0);

                            if (!TextUtils.isEmpty(String.valueOf(bidItem.getBidEcpm()))) {
                                long bidEcpmLong = bidItem.getEcpm();
                                String winUrlLast = bidItem.getWinNoticeUrl();

                                if (!TextUtils.isEmpty(winUrlLast)) {
                                    // Puts the bid's ecpm into the win notice URL's price
                                    // placeholder.
                                    winUrlLast = winUrlLast.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(bidEcpmLong));
                                }

                                try {
                                    // Rebuilds the response with the first bid's bidEcpm and win
                                    // URL replaced, so the JSON later given to the SDK matches the
                                    // price and URL reported here.
                                    KuaiShouS2SBiddingBean.KsOriginResponse modifiedResponse = originResponse.toBuilder()
                                            .setAdBids(0, originResponse.getAdBids(0).toBuilder()
                                                    .setBidEcpm(bidEcpmLong)
                                                    .setWinNoticeUrl(winUrlLast)
                                                    .build())
                                            .build();

                                    bidResponse = new JsonFormat().printToString(modifiedResponse);

                                    // Divides ecpm by 100 as a double, so 1234 becomes 12.34.
                                    double price = bidItem.getEcpm() / 100.0;
                                    notifyBidWin(KsBiddingAdapter.this, bidResponse, price, winUrlLast, bidItem.getLossNoticeUrl());

                                    // Returning here keeps a successful bid out of the failure
                                    // report below.
                                    return;
                                } catch (Exception e) {
                                    // Falls through to the failure report below
                                    resultCode = String.valueOf(512);
                                    // A failure while rebuilding or printing the response becomes
                                    // code 512 with a fixed message.
                                    errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                            }
                        }

                        // An empty code falls back to 512, and an empty or null message falls back
                        // to a fixed text.
                        String code = TextUtils.isEmpty(resultCode) ?
                                String.valueOf(512) :
                                resultCode;
                        String message = TextUtils.isEmpty(errorMessage) ?
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) :
                                errorMessage;

                        notifyFailure(KsBiddingAdapter.this, code, message);
                    }
                });
            }
        } else {
            reportLoss();
        }
    }

    /**
     * Runs the task only when the SDK's load manager exists. Otherwise it starts the load and
     * reports an error, so callers get a failure instead of a silent no-op.
     */
    public void runIfSdkReady(Runnable runnable) {

        if (KsAdSDK.getLoadManager() == null) {
            beginLoad();
            reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }
    }

    @Override
    public void parseAndReport() {

        AdInfo adInfo;
        try {
            // A null result ends quietly. Any Throwable, including a ClassCastException when
            // loadData returns something other than AdInfo, is printed and logged before
            // returning.
            adInfo = (AdInfo) loadData();
            if (adInfo == null) {
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adInfo.adBaseInfo != null) {
            // With an app name it records the app name, corporation and package. Without one, the
            // product name stands in as the app name.
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                adInfoStore.setAppName(adInfo.adBaseInfo.appName);
                adInfoStore.setCorporation(adInfo.adBaseInfo.corporationName);
                adInfoStore.setPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                adInfoStore.setAppName(adInfo.adBaseInfo.productName);
            }
            // The description is stored whenever base info exists, whichever branch ran above.
            adInfoStore.setDescription(adInfo.adBaseInfo.adDescription);
        }
    }
}
