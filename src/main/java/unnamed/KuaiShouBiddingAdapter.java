/*
 * Requests a server-to-server bid for one ad position and hands the outcome to a ResultCallback2
 * as a KuaiShouS2SBiddingBean.Resp. requestBid is the entry point: an AdConfigManager flag chooses
 * between a protobuf call sent through ProtoCall and a JSON POST queued on Volley, and the JSON
 * reply is copied field by field into the same protobuf types, so callers see one result type
 * whichever path runs. One shared instance is reached through getInstance and the nested holder
 * class. Every method also times itself and prints the elapsed milliseconds only when they exceed
 * a fixed threshold.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Overrides getBaseUrl and getApiPath of BaseRequestHelper; the bid requests themselves are built
 * and sent in the private methods below.
 */
public class KuaiShouBiddingAdapter extends BaseRequestHelper {


    public KuaiShouBiddingAdapter() {
        // The base class receives the application context from AppContextHolder, so an instance
        // can be built without the caller passing a context.
        super(AppContextHolder.getApplication());
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized, which the JVM does
     * once and thread-safely on the first getInstance call.
     */
    public static class SingletonHolder {
        private static final KuaiShouBiddingAdapter INSTANCE = new KuaiShouBiddingAdapter();

        private SingletonHolder() {}

        public static KuaiShouBiddingAdapter getInstance() {
            // Elapsed time is measured with System.currentTimeMillis around the work and printed
            // only above the fixed threshold; the same pattern recurs in every method and does not
            // affect any result.
            long start = System.currentTimeMillis();

            KuaiShouBiddingAdapter instance = INSTANCE;

            long spend = System.currentTimeMillis() - start;
            if (spend > 1716955231409L) {
                System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return instance;
        }
    }

    /**
     * Requests a bid through the protobuf endpoint.
     */
    private void requestBidDirect(String sessionToken, String sPosId, ResultCallback2<KuaiShouS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();

        // The Req carries the token (null becomes an empty string) and exactly one AdImpInfo.
        // Long.parseLong throws NumberFormatException for a null or non-numeric sPosId, and that
        // exception is not caught in this method, so it reaches the caller of requestBid before
        // anything is sent. The URL is signed with the token from DeviceInfoHelper, not the
        // sessionToken argument.
        ProtoCall<KuaiShouS2SBiddingBean.Resp> call = ProtoCall.create(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setBodyMessage(KuaiShouS2SBiddingBean.Req.newBuilder()
                                .setSdkToken(NullSafeStrings.nullToEmpty(sessionToken))
                                .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                        .setPosId(Long.parseLong(sPosId))
                                        .build())
                                .build()
                )
                .setUrl(DeviceInfoHelper.buildSignature(DeviceInfoHelper.getSessionToken(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMaxRetries(1)
                .setResponseListener(value -> {
                    long start1 = System.currentTimeMillis();

                    if (LogUtil.isDebugEnabled()) {
                        // The response is rendered as JSON text only when debug logging is on, so
                        // the printing cost is skipped otherwise.
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(value));
                    }
                    callback.onSuccess(value);

                    long spend = System.currentTimeMillis() - start1;
                    if (spend > 1716955231409L) {
                        System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(e -> {
                    long start1 = System.currentTimeMillis();

                    // Only the exception message reaches the callback, and Throwable.getMessage
                    // may return null.
                    callback.onError(e.getMessage());

                    long spend = System.currentTimeMillis() - start1;
                    if (spend > 1716955231409L) {
                        System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        // The result reaches the caller only through the two listeners registered above.
        call.send();

        long spend = System.currentTimeMillis() - start;
        if (spend > 1716955231409L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the same bid as a JSON POST through Volley and converts the JSON reply into the
     * protobuf Resp.
     */
    private final void requestBidWithJson(String sessionToken, String sPosId, String logId, String dnn, ResultCallback2<KuaiShouS2SBiddingBean.Resp> callback) {
        long start = System.currentTimeMillis();

        final String requestUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            // The body holds logId, dnn and the token as top-level fields, plus an array
            // describing the single ad slot, with sPosId kept as a string alongside the constant
            // 1.
            JSONObject modelReq = new JSONObject();
            modelReq.put(StringDecoder.decode(new byte[]{}, new byte[]{}), logId);
            modelReq.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dnn);
            modelReq.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionToken);

            JSONArray adListArr = new JSONArray();
            JSONObject adReqJson = new JSONObject();
            adReqJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sPosId);
            adReqJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);

            // Setting index 0 on the empty array makes it a one-element array.
            adListArr.put(0, adReqJson);
            modelReq.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adListArr);

            // The URL and request body are logged between two verbose lines.
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestUrl);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + modelReq.toString());
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // JsonObjectRequest sends modelReq as the POST body and parses the reply into a
            // JSONObject before either listener runs.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    requestUrl,
                    modelReq, jsonObject -> {
                long start1 = System.currentTimeMillis();

                LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestUrl);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
                LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                try {
                    // Missing fields take defaults instead of failing: result and llsId become -1
                    // and text fields become empty, so a reply of {} still yields a Resp.
                    long result = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    String errorMsg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    long llsId = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    KuaiShouS2SBiddingBean.KsOriginResponse.Builder ksOriginResponse = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                            .setResult(result)
                            .setErrorMsg(errorMsg)
                            .setLlsid(llsId)
                            .setEgid(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setCookie(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setImpAdInfo(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setExtra(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

                    JSONArray adBids = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Entries that are not JSON objects are skipped; each kept bid defaults
                    // creativeId to -1 and both ecpm values to 0. For example, a two-element array
                    // whose second entry is a number produces one AdBids.
                    if (adBids != null && adBids.length() > 0) {
                        for (int i = 0; i < adBids.length(); i++) {
                            JSONObject oneAdBid = adBids.optJSONObject(i);
                            if (oneAdBid != null) {
                                ksOriginResponse.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                        .setCreativeId(oneAdBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1))
                                        .setEcpm(oneAdBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                                        .setBidEcpm(oneAdBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                                        .setWinNoticeUrl(oneAdBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .setLossNoticeUrl(oneAdBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                        .build());
                            }
                        }
                    }

                    // The request id is llsId as text, so a reply without llsId gets the request
                    // id "-1".
                    KuaiShouS2SBiddingBean.Resp resp = KuaiShouS2SBiddingBean.Resp.newBuilder()
                            .setRequestId(llsId + "")
                            .setKsOriginResponse(ksOriginResponse.build())
                            .build();
                    callback.onSuccess(resp);
                } catch (Exception e) {
                    callback.onError(e.getMessage());
                }

                long spend = System.currentTimeMillis() - start1;
                if (spend > 1716955231409L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }, volleyError -> {
                long start1 = System.currentTimeMillis();

                // A fixed message is used when Volley passes no error object; otherwise the
                // error's own message, possibly null, replaces it.
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (volleyError != null)
                    errorMsg = volleyError.getMessage();

                // 请求失败回调
                LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestUrl);
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                callback.onError(errorMsg);

                long spend = System.currentTimeMillis() - start1;
                if (spend > 1716955231409L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // The request goes onto the application-wide default queue, and the callback fires
            // later from one of the two listeners.
            ContextUtils.getDefaultQueue(AppContextHolder.getApplication()).add(jsonObjectRequest);

        } catch (Exception e) {
            // Failures while building the JSON body or the request are reported synchronously
            // through the same callback.
            callback.onError(e.getMessage());
        }

        long spend = System.currentTimeMillis() - start;
        if (spend > 1716955231409L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point that delegates to the holder, triggering its one-time initialization on
     * the first call.
     */
    public static KuaiShouBiddingAdapter getInstance() {
        long start = System.currentTimeMillis();

        KuaiShouBiddingAdapter instance = SingletonHolder.getInstance();

        long spend = System.currentTimeMillis() - start;
        if (spend > 1716955231409L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();

        // The base URL is whatever DeviceInfoHelper.getSessionToken() returns; the same call
        // supplies the first argument of buildSignature in requestBidDirect.
        String sessionToken = DeviceInfoHelper.getSessionToken();

        long spend = System.currentTimeMillis() - start;
        if (spend > 1716955231409L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return sessionToken;
    }

    @Override
    public String getApiPath() {
        long start = System.currentTimeMillis();

        // The API path is a fixed value that does not depend on instance state.
        String apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});

        long spend = System.currentTimeMillis() - start;
        if (spend > 1716955231409L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return apiPath;
    }

    /**
     * dnn is used only on the JSON path, and the log id there comes from the AdConfigManager tag
     * rather than from a parameter; the protobuf path ignores both.
     */
    public final void requestBid(String sessionToken, String sPosId, String dnn, ResultCallback2<KuaiShouS2SBiddingBean.Resp> callback) {

        long start = System.currentTimeMillis();

        // The config flag selects the JSON endpoint; otherwise the protobuf endpoint is used
        if (AdConfigManager.getInstance().isFlagSet()) {
            requestBidWithJson(sessionToken, sPosId, AdConfigManager.getInstance().getTag(), dnn, callback);
        } else {
            requestBidDirect(sessionToken, sPosId, callback);
        }

        long spend = System.currentTimeMillis() - start;
        if (spend > 1716955231409L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
