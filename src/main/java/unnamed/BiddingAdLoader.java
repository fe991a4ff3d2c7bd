/*
 * Requests a server-side bid for this slot and routes the outcome. On success, the ad markup, the
 * price and the JSON-encoded win and loss notice lists go to prepare. On failure, a status code
 * and a description are posted to the main thread, where doLoad reports them and runs
 * prepareUpper. The markup kept in adMarkup is later attached to the AdSlot built for the TT ad
 * SDK through withBid, and notifyLoss may write a price into it. prepareUpper, prepareLower and
 * getImps each parse a JSON array of URLs from an inherited field, substitute values into it and
 * send one request per URL, logging the responses only.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BiddingAdLoader extends BiddingLoader {

    /**
     * Bid markup from the latest bid response, assigned before the status is checked, so a failed
     * response also overwrites it. buildAdSlot attaches it only when it is non-empty, and
     * notifyLoss may rewrite a price inside it.
     */
    public String adMarkup;
    /**
     * Passed unchanged to the bidding client in requestBid.
     */
    public String bidScene;
    /**
     * Set on the AdSlot builder together with adloadSeq, but only when applyRitConfig finds the
     * feature flag enabled.
     */
    public String primeRit;
    public int adloadSeq;
    /**
     * When true, buildAdSlot calls supportRenderControl on the builder.
     */
    public boolean supportsRenderControl;

    /**
     * Passes every argument to the parent loader; no bidding state is set here, so the public
     * fields start as null, 0 or false until the caller assigns them.
     */
    public BiddingAdLoader(Context context, AdRequestParams adRequest, PositionConfigBean.PositionConfigItem adConfig, AdListener2 adListener, ViewStateHolder adContainer, String adType) {
        super(context, adRequest, adConfig, adListener, adContainer, adType);
    }

    /**
     * Response handler for the requests sent by prepareLower; it only writes a debug log and does
     * not change loader state.
     */
    private void onTrackUrlSuccess(String response) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always hops to the main thread before doLoad runs. The bid callback may fire on another
     * thread, and doLoad touches load state.
     */
    private void postLoad(final String bidWinUrl, final String bidLossUrl) {
        long startTime = System.currentTimeMillis();
        HandlerDispatcher.postToMainThreadAlways(() -> BiddingAdLoader.this.doLoad(bidWinUrl, bidLossUrl));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static forwarder so the anonymous bid callback in requestBid can start the failure path with
     * an explicit loader reference.
     */
    public static void dispatchPostLoad(BiddingAdLoader loader, String bidWinUrl, String bidLossUrl) {
        long startTime = System.currentTimeMillis();
        loader.postLoad(bidWinUrl, bidLossUrl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error handler for the prepareLower requests; like the success handler, it only logs, so a
     * failed tracking request never affects the load.
     */
    private void onTrackUrlError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error handler for the getImps requests; logs only.
     */
    private void onPreloadUrlError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success handler for the getImps requests; logs only.
     */
    private void onPreloadUrlSuccess(String response) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error handler for the prepareUpper requests; logs only.
     */
    private void onBidUrlError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the main thread through postLoad. requestBid's callers pass a status code string
     * (504, 510, 512 or the response code) as bidWinUrl and a description as bidLossUrl.
     */
    private void doLoad(String bidWinUrl, String bidLossUrl) {
        long startTime = System.currentTimeMillis();
        // A load that already finished is left alone, so a late bid failure cannot restart or
        // report against it.
        if (loadFinished) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231436L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Order is beginLoad, then the report of the joined code and description, then
        // prepareUpper, which fires the extraInfo URLs even on this failure path.
        beginLoad();
        reportError(bidWinUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLossUrl);
        prepareUpper();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onBidUrlSuccess(String response) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static forwarder for the success path, used by the anonymous callback to reach prepare with
     * the parsed markup, price and JSON-encoded notice URL lists.
     */
    public static void dispatchBidResult(BiddingAdLoader loader, String adMarkup, Double price, String winNoticeUrl, String lossNoticeUrl) {
        long startTime = System.currentTimeMillis();
        loader.prepare(adMarkup, price, winNoticeUrl, lossNoticeUrl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareUpper() {
        long startTime = System.currentTimeMillis();

        // bid链接上报
        if (extraInfo != null && isServerBidding()) {
            AdLoader adLoader = this.upperLoader;
            String src;

            // src stays empty when there is no upperLoader or when its source type matches none of
            // the five known types.
            if (adLoader != null) {
                String sourceType = adLoader.getSourceInfo().getSourceType();
                // 按广告来源类型选取替换值
                int index = -1;
                // String switch on the hash code: each case still checks equals, so a different
                // type string with a colliding hash keeps index at -1 and falls to the empty src.
                switch (sourceType.hashCode()) {
                    case -1818601297:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 4;
                        }
                        break;
                    case -660666483:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 3;
                        }
                        break;
                    case 70423:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 0;
                        }
                        break;
                    case 93498907:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 1;
                        }
                        break;
                    case 1202078029:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 2;
                        }
                        break;
                    default:
                        break;
                }
                if (index == 0) {
                    src = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (index == 1) {
                    src = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (index == 2) {
                    src = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (index == 3) {
                    src = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (index == 4) {
                    src = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    src = "";
                }
            } else {
                src = "";
            }

            // A null parse result sends nothing. Each URL gets three substitutions in sequence, so
            // a value inserted by an earlier replace could itself be matched by a later one.
            List<String> urlLis = JSON.parseArray(extraInfo, String.class);
            if (urlLis != null) {
                for (final String url : urlLis) {
                    final String realUrl = url
                            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(settlePrice))
                            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), src);
                    LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(settlePrice) + StringDecoder.decode(new byte[]{}, new byte[]{}) + src);
                    // One request per URL, each fire-and-forget; the handlers only log, so a
                    // failing URL does not stop the others or alter the loader.
                    TimedJsonRequest timedJsonRequest = (TimedJsonRequest) TimedJsonRequest.newBuilder(
                            AppInitializer2.getApplication())
                            .setUrl(realUrl)
                            .setResponseListener(BiddingAdLoader.this::onBidUrlSuccess)
                            .setErrorListener(BiddingAdLoader.this::onBidUrlError)
                            .build();
                    timedJsonRequest.send();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAdAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void prepareLower() {
        long startTime = System.currentTimeMillis();
        if (trackUrl != null && isServerBidding()) {
            List<String> urlLis = JSON.parseArray(trackUrl, String.class);
            if (urlLis != null) {
                for (final String url : urlLis) {
                    TimedJsonRequest timedJsonRequest = (TimedJsonRequest) TimedJsonRequest.newBuilder(
                            AppInitializer2.getApplication())
                            .setUrl(url)
                            .setResponseListener(BiddingAdLoader.this::onTrackUrlSuccess)
                            .setErrorListener(BiddingAdLoader.this::onTrackUrlError)
                            .build();
                    timedJsonRequest.send();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the TT ad SDK slot. Image size is in pixels and express-view size is in dp, both
     * taken from the app screen first and overridden for splash ads when the container has been
     * laid out.
     */
    public AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        // Screen size in pixels. For express views it is converted to dp; for example, 1080x1920
        // px at density 3.0 becomes 360x640 dp.
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        // 创建广告位参数
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                // 图片广告尺寸
                .setImageAcceptedSize(width, height)
                // 模板广告尺寸，单位dp
                .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height))
                .setUserID(getUserId())
                .setMediaExtra(buildExtraInfo(false))
                // 1 竖屏
                .setOrientation(1);
        // Applied after the base fields, so applyRitConfig can add primeRit and adloadSeq to the
        // same builder.
        applyRitConfig(builder);
        if (supportsRenderControl) {
            builder.supportRenderControl();
        }
        // Bid markup is attached only when present; without it the slot is built as a plain
        // request.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }

        // 适配开屏
        if (this.getAdSourceType() == AdSourceType.SPLASH && adContainer != null) {
            ViewGroup container = adContainer.getContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                if (containerWidth > 0 && containerHeight > 0) {
                    builder.setImageAcceptedSize(containerWidth, containerHeight);
                    // 转换为dp
                    int dpWidth = SizeUtils.px2dp(containerWidth);
                    int dpHeight = SizeUtils.px2dp(containerHeight);
                    builder.setExpressViewAcceptedSize(dpWidth, dpHeight);
                } else {
                    // 使用屏幕尺寸
                    builder.setImageAcceptedSize(width, height);
                    // 转换为dp
                    int dpWidth = SizeUtils.px2dp(width);
                    int dpHeight = SizeUtils.px2dp(height);
                    builder.setExpressViewAcceptedSize(dpWidth, dpHeight);
                }
            }

        }

        // A new AdSlot is built on each call, so later changes to adMarkup or the other fields
        // only take effect on the next call.
        AdSlot result = builder.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void notifyLoss() {
        long startTime = System.currentTimeMillis();
        double price = bidPrice / 1000.0 / 100.0;
        // 替换adMarkup的价格
        if (!AdConfigManager.getInstance().isAdEnabled()) {
            // Every occurrence of the decoded token in adMarkup is replaced, and the field is
            // reassigned, so a later buildAdSlot uses the rewritten markup.
            this.adMarkup = adMarkup.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(price));
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotKey() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.notifyLoss();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canStart() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Creates a fresh TTAdNative from the SDK's ad manager with this loader's context each time it
     * is called, so callers needing one instance should keep it.
     */
    public TTAdNative createAdNative2() {
        long startTime = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adNative;
    }

    @Override
    public void requestBid() {
        long startTime = System.currentTimeMillis();
        if (isServerBidding()) {
            if (TextUtils.isEmpty(getPlacementId())) {
                postLoad(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231436L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Callback for the bidding client. Success is handled on the main thread via
            // postToMainThreadAlways; onError calls dispatchPostLoad, which itself posts doLoad to
            // the main thread.
            ResultCallback2 listener = new ResultCallback2() {
                public void onBidResponse(CSJS2SBiddingBean.Resp response) {
                    long callbackStart = System.currentTimeMillis();
                    HandlerDispatcher.postToMainThreadAlways(() -> {
                        long handleStart = System.currentTimeMillis();

                        // String.valueOf of the status code is not empty, so the 512 fallback here
                        // does not trigger for it; 512 is also used below when parsing fails.
                        String parse = String.valueOf(response.getStatusCode());
                        if (TextUtils.isEmpty(parse)) {
                            parse = String.valueOf(512);
                        }
                        // adMarkup is written on the main thread before the status check, so a
                        // rejected response still replaces the previous markup.
                        adMarkup = response.getAdm();
                        // Success requires the status to equal the decoded expected code and the
                        // markup to be non-empty; anything else falls through to the failure
                        // report.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(parse) && !TextUtils.isEmpty(adMarkup)) {
                            try {
                                // The price goes through String.valueOf and then
                                // Double.parseDouble. Any exception in this block, including from
                                // the notice list conversion, changes the code to 512 and
                                // continues to the failure path instead of propagating.
                                Double price = Double.parseDouble(String.valueOf(response.getPrice()));

                                // Notice URL lists are serialized as JSON array strings, the same
                                // format prepareUpper and prepareLower parse back with
                                // JSON.parseArray.
                                ProtocolStringList winNoticeUrls = response.getWinNoticeUrlList();
                                String winNoticeUrl = JSON.toJSONString(winNoticeUrls);

                                ProtocolStringList lossNoticeUrls = response.getLossNoticeUrlList();
                                String lossNoticeUrl = JSON.toJSONString(lossNoticeUrls);
                                dispatchBidResult(BiddingAdLoader.this, adMarkup, price, winNoticeUrl, lossNoticeUrl);

                                long elapsed = System.currentTimeMillis() - handleStart;
                                if (elapsed > 1716955231435L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return;
                            } catch (Exception e) {
                                parse = String.valueOf(512);
                            }
                        }
                        // Failure path: the response description, or a fixed fallback when it is
                        // empty, goes with the status code to doLoad.
                        String desc = response.getDesc();
                        dispatchPostLoad(BiddingAdLoader.this, parse, TextUtils.isEmpty(desc) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : desc);

                        long elapsed = System.currentTimeMillis() - handleStart;
                        if (elapsed > 1716955231435L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1716955231435L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }


                @Override
                public void onSuccess(Object response) {
                    long startTime = System.currentTimeMillis();
                    onBidResponse((CSJS2SBiddingBean.Resp) response);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231435L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(final String error) {
                    long startTime = System.currentTimeMillis();

                    String desc = TextUtils.isEmpty(error) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : error;
                    dispatchPostLoad(BiddingAdLoader.this, String.valueOf(510), desc);

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231435L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // Sends placement ID, platform ID from the app config, codeId and bidScene; the result
            // arrives later through the listener, not as a return value.
            BidSourceClient.getInstance().requestBid(getPlacementId(), AppInitializer2.getConfig().getPlatformId(), codeId, bidScene, listener);
        } else {
            reportLoss();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds primeRit and adloadSeq to the builder only when the config manager's feature flag is
     * on; either way it logs codeId, so the two branches differ only in what is set.
     */
    public void applyRitConfig(AdSlot.Builder builder) {
        long startTime = System.currentTimeMillis();
        if (AdConfigManager.getInstance().isFeatureEnabled()) {
            // 输出日志
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + primeRit + StringDecoder.decode(new byte[]{}, new byte[]{}) + adloadSeq);
            builder
                    .setPrimeRit(primeRit)
                    .setAdloadSeq(adloadSeq);
        } else {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void getImps() {
        long startTime = System.currentTimeMillis();
        super.getImps();
        // extraInfo is parsed again on every call; a null parse result skips all requests.
        List<String> infoLis = JSON.parseArray(extraInfo, String.class);
        if (infoLis != null) {
            for (final String url : infoLis) {
                final String finalUrl = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + finalUrl);
                TimedJsonRequest timedJsonRequest = (TimedJsonRequest) TimedJsonRequest.newBuilder(
                        AppInitializer2.getApplication())
                        .setUrl(finalUrl)
                        .setResponseListener(BiddingAdLoader.this::onPreloadUrlSuccess)
                        .setErrorListener(BiddingAdLoader.this::onPreloadUrlError)
                        .build();
                timedJsonRequest.send();
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void parseAndReport() {
        long startTime = System.currentTimeMillis();
        JSONObject extInfo = null;
        try {
            // The cast sits inside the try, so a non-JSONObject result is caught by the Throwable
            // handler below rather than crashing the load.
            JSONObject extra = (JSONObject) loadData();
            if (extra != null && extra.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String data = extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extInfo = new JSONObject(data);
                extInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                extInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable e) {
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (getAdObject() != null) {
                this.adInfoStore.setIdentifier(getAdObject().getClass().getName());
            }
        } finally {
            if (extInfo != null) {
                this.adInfoStore.setTag(extInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.adInfoStore.setAddress(extInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.adInfoStore.setPath2(extInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.adInfoStore.setHeader2(extInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                this.adInfoStore.setTitle(extInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes two values from an extra map and logs both. Only values that are Strings are stored in
     * adInfoStore; other types and nulls are ignored, and a null map does nothing.
     */
    public void applyExtraMap(Map<String, Object> extra) {
        long startTime = System.currentTimeMillis();
        if (extra != null) {
            Object eventId = extra.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object planId = extra.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventId);
            LogUtil.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + planId);
            if (eventId instanceof String) {
                adInfoStore.setCampaign((String) eventId);
            }
            if (planId instanceof String) {
                adInfoStore.setLegacyId((String) planId);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null in this class; parseAndReport relies on a non-null result to record the ad
     * object's class name.
     */
    public Object getAdObject() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231436L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

}
