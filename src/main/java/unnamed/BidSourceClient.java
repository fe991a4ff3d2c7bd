/*
 * Sends server-to-server bid requests as protobuf messages through ProtoCall and hands a
 * CSJS2SBiddingBean.Resp to a ResultCallback2. requestBid chooses the protocol from the
 * AdConfigManager flag. The legacy path sends a Req and forwards the response unchanged. The
 * custom path sends a BidRequest and converts its BidResponse into the same Resp type, so callers
 * handle one result shape either way. Both paths allow one retry and report failures only as the
 * error's message, and the client itself is a single shared instance built on the application
 * context.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class BidSourceClient extends BaseRequestHelper {
    /**
     * Legacy request: the token field takes appId, with null turned into an empty string. The
     * single ad slot string joins the app identifier, adSlotId and maxWH with fixed strings, and
     * the URL is a signature built from the device session token.
     */
    private void requestBidV1(String appId, String adSlotId, String maxWH, ResultCallback2<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        ((ProtoCall) ProtoCall.create(this.context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setBodyMessage(CSJS2SBiddingBean.Req.newBuilder()
                        .setToken(NullSafeStrings.nullToEmpty(appId))
                        .addAdsLots(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInitializer2.getAppIdentifier() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxWH).build())
                .setUrl(DeviceInfoHelper.buildSignature(DeviceInfoHelper.getSessionToken(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMaxRetries(1)
                .setResponseListener(response -> {
                    long respStartTime = System.currentTimeMillis();
                    // The JSON dump of the response is built only when debug logging is on.
                    if (LogUtil.isDebugEnabled()) {
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
                    }
                    // The legacy response already has the Resp type, so it is passed on as
                    // received.
                    callback.onSuccess(response);
                    long respEndTime = System.currentTimeMillis() - respStartTime;
                    if (respEndTime > 1716955231451L) {
                        System.out.println(respEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long errorStartTime = System.currentTimeMillis();
                    // Only the message text reaches the callback; the error object itself is not
                    // passed on.
                    callback.onError(error.getMessage());
                    long errorEndTime = System.currentTimeMillis() - errorStartTime;
                    if (errorEndTime > 1716955231451L) {
                        System.out.println(errorEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build())
                .send(); // 执行请求
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1716955231451L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Custom request with response caching enabled. The request id comes from EventReporter2's
     * stored id, and ip and token are sent with null turned into an empty string. The one slot id
     * joins the app identifier, appId and seatId.
     */
    private void requestBidV2(String token, String appId, String seatId, String ip, ResultCallback2<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        ((ProtoCall) ProtoCall.create(this.context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .enableCache()
                .setBodyMessage(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                        .setRequestId(NullSafeStrings.nullToEmpty(EventReporter2.getStoredId()))
                        .setAdxName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setIp(NullSafeStrings.nullToEmpty(ip))
                        .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                .setId(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInitializer2.getAppIdentifier() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + seatId)
                                .build())
                        .setSdkToken(NullSafeStrings.nullToEmpty(token))
                        .build())
                .setUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMaxRetries(1)
                .setResponseListener(response -> {
                    long respStartTime = System.currentTimeMillis();
                    // Unlike the legacy path, this response is logged on every call, not only in
                    // debug mode.
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));

                    // Status code, reason and description are always copied, even when the
                    // response carries no ads.
                    CSJS2SBiddingBean.Resp.Builder respBuilder = CSJS2SBiddingBean.Resp.newBuilder()
                            .setStatusCode(response.getStatusCode())
                            .setReason(response.getReason())
                            .setDesc(response.getDesc());

                    // Only the first ad is used. Its price is divided by 100 into a double, so a
                    // price of 1234 becomes 12.34; with no ads the Resp has no price set.
                    if (response.getAdsCount() > 0) {
                        respBuilder.setPrice((double) response.getAds(0).getPrice() / 100.0);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
                        // adm and the notice URLs are copied only when the creative lists at least
                        // one win or loss notice URL; otherwise the Resp carries a price but no
                        // adm.
                        if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                            respBuilder.setAdm(creative.getAdm());

                            // Win and loss URLs are appended in their original order, and
                            // duplicates are kept.
                            for (String url : creative.getWinNoticeUrlList()) {
                                respBuilder.addWinNoticeUrl(url);
                            }

                            for (String url : creative.getLossNoticeUrlList()) {
                                respBuilder.addLossNoticeUrl(url);
                            }
                        }
                    }

                    callback.onSuccess(respBuilder.build());
                    long respEndTime = System.currentTimeMillis() - respStartTime;
                    if (respEndTime > 1716955231451L) {
                        System.out.println(respEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long errorStartTime = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    long errorEndTime = System.currentTimeMillis() - errorStartTime;
                    if (errorEndTime > 1716955231451L) {
                        System.out.println(errorEndTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build())
                .send(); // 执行请求
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1716955231451L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the one instance held by SingletonHolder.
     */
    public static BidSourceClient getInstance() {
        long startTime = System.currentTimeMillis();
        BidSourceClient result = SingletonHolder.getInstance();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1716955231451L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 开启时使用自定义竞价协议，否则使用旧协议
     */
    public void requestBid(String token, String appId, String seatId, String ip, ResultCallback2<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // With the flag set, all five arguments go to the custom protocol. Otherwise token, appId
        // and seatId fill the legacy method's appId, adSlotId and maxWH parameters, and ip is not
        // sent.
        if (AdConfigManager.getInstance().isFlagSet()) {
            requestBidV2(token, appId, seatId, ip, callback);
        } else {
            requestBidV1(token, appId, seatId, callback);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1716955231451L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null on every call; each request sets its own URL through setUrl instead.
     */
    @Override
    public String getApiPath() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1716955231451L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static class SingletonHolder {

        /**
         * Created once, when the holder class is first initialized, which the JVM performs a
         * single time even under concurrent first calls.
         */
        private static final BidSourceClient INSTANCE = new BidSourceClient();

        private SingletonHolder() {
        }

        public static BidSourceClient getInstance() {
            long startTime = System.currentTimeMillis();
            BidSourceClient result = INSTANCE;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1716955231451L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Private so that instances come only from the holder; the base helper receives the
     * application from AppInitializer2 as its context.
     */
    private BidSourceClient() {
        super(AppInitializer2.getApplication());
    }

}
