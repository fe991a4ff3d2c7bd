/*
 * Runs server-to-server bidding for one ad position through the WindAds SDK and reports the
 * outcome to two tracking URLs. requestBid submits the app id, config and SDK token through
 * BidManager, and the callback moves to the main thread. A usable first bid goes to the inherited
 * prepare; an error or a missing bid cancels the load, records a reason and calls prepareUpper.
 * prepareUpper fills the price, status and source-code placeholders in extraInfo, prepareLower
 * fills the price placeholder in trackUrl, and each then fires a request whose listeners only log.
 * parseAndReport copies creative details from the loaded ad unit into adInfoStore, and the
 * inherited discarded flag stops callbacks that arrive after the loader is discarded.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.AdPrivacy;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.windad.WindAds;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public abstract class AdBidLoader extends BiddingLoader {

    /**
     * Placeholder in both extraInfo and trackUrl that is replaced by the price, encrypted with the
     * app key by UrlMacroUtil.encryptAes; decoded once when the class loads.
     */
    private static final String sourceMacro = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Placeholder in extraInfo that prepareUpper replaces with the bid status, either 2 or 2000.
     */
    private static final String statusMacro = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Placeholder in extraInfo that prepareUpper replaces with the numeric source code of the
     * upper loader.
     */
    private static final String errorMacro = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdBidLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener2 listener, ViewStateHolder viewStateHolder, String extra) {
        super(context, params, positionConfigItem, listener, viewStateHolder, extra);
    }

    /**
     * Reads the token from the shared WindAds instance; requestBid fetches it again for each bid
     * it submits.
     */
    private String getSdkToken() {
        long startTime = System.currentTimeMillis();
        String sdkToken = WindAds.sharedAds().getSDKToken();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sdkToken;
    }

    /**
     * Returns the inherited discarded flag; handleSuccess uses it to drop a result posted after
     * the loader was discarded.
     */
    public static boolean readBiddingFlag(AdBidLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean biddingFlag = loader.discarded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230667L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingFlag;
    }

    /**
     * Same read of discarded as readBiddingFlag; parseBidResponse checks it before it reads the
     * response.
     */
    public static boolean isBiddingFlag(AdBidLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean biddingFlag = loader.discarded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230667L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingFlag;
    }

    /**
     * Response listener for the extraInfo request sent by prepareUpper; it only logs and leaves
     * loader state unchanged.
     */
    private void handleRawResponse(String response) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230667L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the trackUrl request from prepareLower; it only logs, so a failed notice
     * is neither retried nor reported further.
     */
    private void handleRequestError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230667L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Response listener for the trackUrl request from prepareLower; logs only.
     */
    private void handleBidResponse(String response) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230667L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands a parsed bid to the inherited prepare; anything prepare throws propagates to
     * parseBidResponse, which catches it and treats the response as a no-bid.
     */
    public static void reportBidPrice(AdBidLoader loader, String bidId, Double price, String winUrl, String lossUrl) {
        long startTime = System.currentTimeMillis();
        loader.prepare(bidId, price, winUrl, lossUrl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230667L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the extraInfo request from prepareUpper; logs only.
     */
    private void handleBidError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels the load through the inherited cancel; handleSuccess calls it before it records the
     * failure reason.
     */
    public static void completeAdLoad(AdBidLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.cancel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230667L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the combined code-and-reason text to the inherited reportError.
     */
    public static void recordLoadStage(AdBidLoader loader, String stage) {
        long startTime = System.currentTimeMillis();
        loader.reportError(stage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230667L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the extraInfo notice only when extraInfo is set and the loader is ready, after filling
     * its three placeholders.
     */
    @Override
    public void prepareUpper() {
        long startTime = System.currentTimeMillis();
        if (this.extraInfo != null && this.isReady()) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLoaderChain chain = this.getChain();
            int bidStatus;
            // Status is 2000 when a chain exists with reporting enabled, or when the loader was
            // discarded; otherwise 2. The && binds tighter than ||, so discarded alone is enough.
            if (chain != null && chain.isReportEnabled() || this.discarded) {
                bidStatus = 2000;
            } else {
                bidStatus = 2;
            }
            AdLoader upperLoader = this.upperLoader;
            int sourceCode;
            if (upperLoader != null) {
                String sourceType = upperLoader.getSource().getSourceType();
                int sourceIndex = -1;
                // The hash picks a case and equals confirms it, so a hash collision with an
                // unlisted type leaves sourceIndex at -1.
                switch (sourceType.hashCode()) {
                    case -1818601297:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            sourceIndex = 5;
                        }
                        break;
                    case -660666483:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            sourceIndex = 4;
                        }
                        break;
                    case 67034:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            sourceIndex = 0;
                        }
                        break;
                    case 70423:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            sourceIndex = 1;
                        }
                        break;
                    case 93498907:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            sourceIndex = 2;
                        }
                        break;
                    case 1202078029:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            sourceIndex = 3;
                        }
                        break;
                    default:
                        break;
                }

                // map the upper loader's source type to the code reported in the track URL
                if (sourceIndex == 0) {
                    sourceCode = 2;
                } else if (sourceIndex == 1) {
                    sourceCode = 3;
                } else if (sourceIndex == 2) {
                    sourceCode = 5;
                } else if (sourceIndex == 3) {
                    sourceCode = 4;
                } else if (sourceIndex == 4) {
                    sourceCode = 6;
                } else if (sourceIndex == 5) {
                    sourceCode = 1;
                } else {
                    // A type that matched none of the six cases arrives here with index -1 and
                    // gets 10001, the same code used when there is no upper loader; a type
                    // matching the case that sets index 3 gets code 4.
                    sourceCode = 10001;
                }
            } else {
                sourceCode = 10001;
            }

            String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId;
            String statusPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
            // macro holds the same string as errorMacro; it goes into the log line and into the
            // third replacement below.
            String macro = errorMacro;
            LogUtil.debugChunked(tag, statusPrefix + bidStatus + separator + macro
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceCode);
            // The price sent here is the integer settlePrice, whereas prepareLower scales getPrice
            // by 100.
            int winPrice = this.settlePrice;
            LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.getSource().getSourceType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice);
            String priceValue = UrlMacroUtil.encryptAes(((WindAdsAdapter) this.getSource()).getAppKey(),
                    String.valueOf(winPrice));
            // The result is stored back into extraInfo, so a later call finds no placeholders left
            // and resends the values from the first call. Example: settlePrice 150, status 2 and
            // source code 4 put the encrypted "150", then "2" and "4" into the three slots.
            this.extraInfo = this.extraInfo.replace(sourceMacro, priceValue)
                    .replace(statusMacro, String.valueOf(bidStatus))
                    .replace(macro, String.valueOf(sourceCode));
            LogUtil.debugChunked(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extraInfo);
            ((TimedJsonRequest) TimedJsonRequest.newBuilder(AppInitializer2.getApplication()).setUrl(this.extraInfo)
                    .setResponseListener(response -> this.handleRawResponse(response))
                    .setErrorListener(error -> this.handleBidError(error)).build()).send();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Startable exactly when isReady reports true; nothing else is checked here.
     */
    @Override
    public boolean canStart() {
        long startTime = System.currentTimeMillis();
        boolean ready = this.isReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Calls Logger2.decode with a fixed string and the given value, logs one of two outcome labels
     * chosen by whether the result is null plus the call time in milliseconds, and returns the
     * result unchanged. Throwables from Logger2.decode propagate to the caller.
     */
    public Object processResult(Object value) throws Throwable {
        long startTime = System.currentTimeMillis();
        long callStart = System.currentTimeMillis();
        // callStart and callEnd bracket only this call, so the logged duration leaves out the
        // logging work.
        Object result = Logger2.decode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long callEnd = System.currentTimeMillis();
        String logTag = this.logTag;
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both branches fill the same six-byte buffer before decoding it into the outcome label.
        byte[] encoded = new byte[6];
        String outcome;
        if (result != null) {
            encoded[0] = -53;
            encoded[1] = -71;
            encoded[2] = -95;
            encoded[3] = -42;
            encoded[4] = -65;
            encoded[5] = -86;
            outcome = StringDecoder.decode(encoded, new byte[]{});
        } else {
            encoded[0] = -56;
            encoded[1] = -107;
            encoded[2] = -128;
            encoded[3] = -37;
            encoded[4] = -127;
            encoded[5] = -112;
            outcome = StringDecoder.decode(encoded, new byte[]{});
        }
        LogUtil.debugChunked(logTag, builder.append(outcome)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(callEnd - callStart)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sends the trackUrl notice only when trackUrl is set and the loader is ready, with the price
     * placeholder filled.
     */
    @Override
    public void prepareLower() {
        long startTime = System.currentTimeMillis();
        if (this.trackUrl != null && this.isReady()) {
            LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The price is scaled by 100 and printed through BigDecimal.valueOf, which goes
            // through Double.toString: a getPrice of 1.5 gives "150.0".
            String price = BigDecimal.valueOf(this.getPrice() * 100.0).toString();
            LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.getSource().getSourceType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            String priceValue = UrlMacroUtil.encryptAes(((WindAdsAdapter) this.getSource()).getAppKey(), price);
            // Only sourceMacro is replaced here, and trackUrl is overwritten, so a repeat call
            // sends it with the encrypted price from the first call.
            this.trackUrl = this.trackUrl.replace(sourceMacro, priceValue);
            LogUtil.debugChunked(this.logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.trackUrl);
            ((TimedJsonRequest) TimedJsonRequest.newBuilder(AppInitializer2.getApplication()).setUrl(this.trackUrl)
                    .setResponseListener(response -> this.handleBidResponse(response))
                    .setErrorListener(error -> this.handleRequestError(error)).build()).send();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Submits the bid when the loader is ready; otherwise it reports a loss at once and creates no
     * callback.
     */
    @Override
    public void requestBid() {
        long startTime = System.currentTimeMillis();
        if (this.isReady()) {
            BidManager.getInstance().submitBid(((WindAdsAdapter) this.getSource()).getAppId(), this.config,
                    this.getSdkToken(), new ResultCallback2() {
                // Runs on the main thread. It returns early if the loader was discarded between
                // the post and now; otherwise it cancels the load, records code and reason, and
                // sends the extraInfo notice.
                private void handleSuccess(String code, String reason) {
                    long startTime = System.currentTimeMillis();
                    if (AdBidLoader.readBiddingFlag(AdBidLoader.this)) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955230666L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AdBidLoader.completeAdLoad(AdBidLoader.this);
                    AdBidLoader.recordLoadStage(AdBidLoader.this,
                            code + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    AdBidLoader.this.prepareUpper();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230666L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Defers handleSuccess to the main thread; the no-bid path and onError both end
                // here.
                private void postSuccess(String code, String reason) {
                    long postStart = System.currentTimeMillis();
                    HandlerDispatcher.postToMainThreadAlways(() -> handleSuccess(code, reason));
                    long postElapsed = System.currentTimeMillis() - postStart;
                    if (postElapsed > 1716955230666L) {
                        System.out.println(postElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Only the first bid of the first seatbid is read. A price that parses goes to
                // reportBidPrice, and the method returns. A null or empty seatbid or bid list, an
                // empty price, or any Exception while parsing or preparing falls through to
                // postSuccess with the response's nbr as the code; a price of "abc" throws
                // NumberFormatException and takes that path.
                private void parseBidResponse(S2SResultResponse response) {
                    long startTime = System.currentTimeMillis();
                    if (AdBidLoader.isBiddingFlag(AdBidLoader.this)) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1716955230666L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    String bidId = response.bidid;
                    List<S2SResultResponse.Seatbid> seatbid = response.seatbid;
                    noBid: {
                        if (seatbid != null && !seatbid.isEmpty()) {
                            List<S2SResultResponse.Seatbid.Bid> bids = seatbid.get(0).bid;
                            if (bids != null && !bids.isEmpty()) {
                                S2SResultResponse.Seatbid.Bid firstBid = bids.get(0);
                                String price = firstBid.price;
                                if (!TextUtils.isEmpty(price)) {
                                    try {
                                        Double priceValue = Double.parseDouble(price);
                                        AdBidLoader.reportBidPrice(AdBidLoader.this, bidId, priceValue,
                                                firstBid.nurl, firstBid.lurl);
                                    } catch (Exception e) {
                                        break noBid;
                                    }
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1716955230666L) {
                                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    postSuccess(response.nbr, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230666L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // A failure from BidManager takes the same path as a no-bid response, with code
                // "504" and the given message.
                @Override
                public void onError(String message) {
                    long startTime = System.currentTimeMillis();
                    postSuccess(String.valueOf(504), message);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230666L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Moves parsing onto the main thread, the same thread that later runs
                // handleSuccess.
                public void onResponse(S2SResultResponse response) {
                    long postStart = System.currentTimeMillis();
                    HandlerDispatcher.postToMainThreadAlways(() -> parseBidResponse(response));
                    long postElapsed = System.currentTimeMillis() - postStart;
                    if (postElapsed > 1716955230666L) {
                        System.out.println(postElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long startTime = System.currentTimeMillis();
                    // The result is cast to S2SResultResponse; any other type throws
                    // ClassCastException here, before anything is posted.
                    onResponse((S2SResultResponse) result);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230666L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // A loader that is not ready never contacts BidManager; the loss is reported
            // synchronously.
            this.reportLoss();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies display details of the loaded ad into adInfoStore; a null loadData result ends the
     * method with adInfoStore untouched, including the SDK version.
     */
    @Override
    public void parseAndReport() {
        long startTime = System.currentTimeMillis();
        noAdUnit: {
            try {
                Object adUnit = this.loadData();
                if (adUnit == null) {
                    break noAdUnit;
                }
                // A loadData result that is not a BaseAdUnit throws ClassCastException here and
                // lands in the catch below, after which the SDK version is still set.
                Ad ad = ((BaseAdUnit) adUnit).getAd();
                String productId;
                String creativeTitle;
                String desc;
                String appName;
                String privacyInfo;
                if (ad != null) {
                    productId = ad.product_id;
                    // product_id is stored even when null, while the fields below are stored only
                    // when non-empty.
                    adInfoStore.setProductId(productId);
                    List<MaterialMeta> materials = ad.materials;
                    if (materials != null && materials.size() > 0) {
                        MaterialMeta meta = ad.materials.get(0);
                        // The title prefers creative_title and falls back to title when
                        // creative_title is null or empty; if both are empty nothing is stored.
                        if (!TextUtils.isEmpty(meta.creative_title)) {
                            creativeTitle = meta.creative_title;
                        } else {
                            creativeTitle = meta.title;
                        }
                        if (!TextUtils.isEmpty(creativeTitle)) {
                            adInfoStore.setTitle(creativeTitle);
                        }
                        desc = meta.desc;
                        if (!TextUtils.isEmpty(desc)) {
                            adInfoStore.setDescription(desc);
                        }
                        appName = meta.app_name;
                        if (!TextUtils.isEmpty(appName)) {
                            adInfoStore.setAppName(appName);
                        }
                        AdPrivacy adPrivacy = meta.ad_privacy;
                        Map<String, String> privacyTemplateInfo;
                        if (adPrivacy != null && (privacyTemplateInfo = adPrivacy.privacy_template_info) != null) {
                            // The privacy text comes from the template map under one fixed key; a
                            // missing key yields null and nothing is stored.
                            privacyInfo = privacyTemplateInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (!TextUtils.isEmpty(privacyInfo)) {
                                adInfoStore.setPrivacyInfo(privacyInfo);
                            }
                        } else {
                            privacyInfo = null;
                        }
                    } else {
                        // Every branch assigns all five locals so each is definitely assigned for
                        // the log line below; absent values are logged as null.
                        privacyInfo = null;
                        appName = null;
                        creativeTitle = null;
                        desc = null;
                    }
                } else {
                    privacyInfo = null;
                    appName = null;
                    productId = null;
                    creativeTitle = null;
                    desc = null;
                }
                LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + creativeTitle
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + productId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + privacyInfo);
            } catch (Throwable e) {
                LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A separate try, so a failure in the details block above does not stop the SDK
            // version from being recorded; failures here are ignored.
            try {
                adInfoStore.setSdkVersion(WindAds.getVersion());
            } catch (Throwable e) {
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230666L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230666L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
