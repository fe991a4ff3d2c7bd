/*
 * Sends configuration requests to the ad backend: one protobuf ad-config request and several
 * signed JSON POST requests. Each request method picks one of two endpoints by the SdkContext
 * test-environment flag and turns it into a full URL through getGetUrl, which joins host, API path
 * and endpoint. It then builds the request and dispatches it; results reach the caller's listener
 * and error listener. The ad-config path reads shared state from AdConfigCache, SyncStateStore and
 * PositionTypeStats, and as a side effect records first-request markers in PositionTypeStats.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

public class AdConfigRequester extends BaseRequestHelper {
    private static final String lookupKey = StringCipher.decrypt(new byte[]{}, new byte[]{});

    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * Supplies the path segment that getGetUrl places between the host and the endpoint name.
     */
    @Override
    public String getApiPath() {
        long startTime = System.currentTimeMillis();
        String result = StringCipher.decrypt(new byte[]{}, new byte[]{});
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1716955230983L) {
            System.out.println(totalTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getGetUrl(String url) {
        long startTime = System.currentTimeMillis();
        // The resulting URL has three parts in order: the host from DeviceInfoHelper, then
        // getApiPath(), then the endpoint passed in by the request method.
        String result = DeviceInfoHelper.joinUrl(DeviceInfoHelper.getHost(), getApiPath(), url);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1716955230983L) {
            System.out.println(totalTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 以空的 JSON 请求体发起请求
    public void fetchJsonConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Test and production each pass their own endpoint name. Only the endpoint differs between
        // them; host and path come from getGetUrl either way.
        String url = SdkContext.getInstance().isTestEnvironment() ? getGetUrl(StringCipher.decrypt(new byte[]{}, new byte[]{})) : getGetUrl(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        JSONObject jsonBody = new JSONObject();

        // The URL doubles as the request tag. The retry policy values 15000, 3 and 1.0f are the
        // same for every JSON request in this class.
        JsonApiRequest request = new JsonApiRequest.JsonApiRequestBuilder(SdkContext.getContext())
                .setTag(url)
                .setJsonBody(jsonBody)
                .setNetworkListener(listener)
                .setHelperListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new TimedRetryPolicy(15000, 3, 1.0f))
                .build();

        // Uses the signed send, as the other JSON requests do. The outcome reaches listener or
        // errorListener, whichever was registered on the builder.
        request.sendSigned();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1716955230983L) {
            System.out.println(totalTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds an AdConfigRequest protobuf from periodInfo, the cached state and the device state,
     * then posts it with ProtoCall. The response is converted to a PositionConfigBean before the
     * caller sees it.
     */
    public void requestAdConfig(PeriodInfo periodInfo, Response.Listener<PositionConfigBean> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = SdkContext.getInstance().isTestEnvironment() ? getGetUrl(StringCipher.decrypt(new byte[]{}, new byte[]{})) : getGetUrl(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Protobuf string setters reject null, so each string value passes through nullToEmpty
        // before it is set.
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(NullSafeStrings.nullToEmpty(periodInfo.getMediaId()))
                .setSessionId(NullSafeStrings.nullToEmpty(periodInfo.getPeriodId()))
                .setRealtimeBid(true)
                .setNetworkType(NullSafeStrings.nullToEmpty(DeviceInfoUtils.getNetworkType(SdkContext.getContext())))
                .setOperationCount((int) SyncStateStore.getInstance().getActiveSequence())
                .setRealTimeBidType(periodInfo.getPlaybackState());
        // The strategy id cached for this media id is sent only when it is non-empty. When it is
        // missing, only a debug line naming the media id is logged and the request still goes out.
        if (!TextUtils.isEmpty(AdConfigCache.getStrategyId(periodInfo.getMediaId()))) {
            builder.setPreStgId(NullSafeStrings.nullToEmpty(AdConfigCache.getStrategyId(periodInfo.getMediaId())));
        } else {
            LogUtil.debugChunked(StringCipher.decrypt(new byte[]{}, new byte[]{}) + periodInfo.getMediaId(), StringCipher.decrypt(new byte[]{}, new byte[]{}) + periodInfo.getMediaId() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        VersionChecker.VersionInfo versionInfo = VersionChecker.resolveInfo(StringCipher.decrypt(new byte[]{}, new byte[]{}));

        // Bid support is set only when version info resolves and its code is at least 220. For
        // example, code 219 or a null result leaves the field at its proto default.
        if (versionInfo != null && versionInfo.code >= 220) {
            builder.setBidSupport(true);
        }
        // Only a positive track count is copied into stgType. Zero or a negative count leaves the
        // field unset.
        if (periodInfo.getTrackCount() > 0) {
            builder.setStgType(periodInfo.getTrackCount());
        }
        // The duration is a boxed value here, so it is copied into cachePrice only when it is
        // present.
        if (periodInfo.getDurationMs() != null) {
            builder.setCachePrice(periodInfo.getDurationMs());
        }
        if (periodInfo.getSegmentDurations() != null) {
            // All entries of the segment-duration map are merged into the max-bid eCPM map of the
            // request.
            builder.putAllMaxBidEcpmMap(periodInfo.getSegmentDurations());
        }

        if (periodInfo.getWindowIndex() > 0) {
            // 该类型首次请求时上报 1，并记录下来
            builder.setFirstAdPositionType(!PositionTypeStats.hasPositionType(periodInfo.getWindowIndex()) ? 1 : 0);
            // The mark must follow the check above. If the two lines were swapped, every request
            // would report 0. For example, windowIndex 3 reports 1 the first time and 0 on every
            // later request.
            PositionTypeStats.markPositionType(periodInfo.getWindowIndex());
        }
        // When no session id is cached, an empty string is sent.
        builder.setFirstSessionId(NullSafeStrings.nullToEmpty(AdConfigCache.getCachedSessionId()));
        // 该广告位首次请求时上报 1，并记录下来
        int firstAdPosId = !PositionTypeStats.hasPosition(periodInfo.getMediaId()) ? 1 : 0;
        // The position is marked only on its first request, so repeat requests for the same media
        // id skip the write.
        if (firstAdPosId == 1) {
            PositionTypeStats.markPosition(periodInfo.getMediaId());
        }
        builder.setFirstAdPosId(firstAdPosId);

        // Stays null unless AdControllerImpl contains this media id, and in that case setOptions
        // receives null.
        TimedRetryPolicy timedRetryPolicy = null;
        // 命中的广告位使用单独的超时时间，默认 5000 毫秒
        if (AdControllerImpl.getInstance().contains(periodInfo.getMediaId())) {
            AdConfig4 adConfig = AdConfigCache.loadAdConfigSnapshot();
            // The preset timeout from the snapshot wins only when it is positive. A snapshot with
            // 3000 gives 3000 ms; a missing snapshot or a value of 0 gives 5000 ms. Either way the
            // policy allows zero retries.
            int timeout = 5000;

            if (adConfig != null && adConfig.presetStrategyTimeout > 0) {
                timeout = adConfig.presetStrategyTimeout;
            }
            timedRetryPolicy = new TimedRetryPolicy(timeout, 0, 1f);
        }

        // The default AdConfigResp instance gives the type that the response body is parsed into.
        ProtoCall request = (ProtoCall) ProtoCall.create(SdkContext.getContext(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setBodyMessage(builder.build())
                .setUrl(url)
                .setMethod(Request.Method.POST)
                .setOptions(timedRetryPolicy)
                .setResponseListener(response -> {

                    long time = System.currentTimeMillis();
                    // The response is converted only when a listener exists; with a null listener
                    // the result is dropped.
                    if (listener != null) {
                        PositionConfigBean positionConfigBean = AdConfigConverter.convertAdConfig(response);
                        listener.onResponse(positionConfigBean);
                    }
                    long time2 = System.currentTimeMillis() - time;
                    if (time2 > 1716955230983L) {
                        System.out.println(time2 + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .build();
        // Uses a plain send, unlike the JSON requests, which use sendSigned.
        request.send();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1716955230983L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts a JSON body that carries only the active sequence from SyncStateStore.
     */
    public void requestSyncConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = SdkContext.getInstance().isTestEnvironment() ? getGetUrl(StringCipher.decrypt(new byte[]{}, new byte[]{})) : getGetUrl(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), SyncStateStore.getInstance().getActiveSequence());
            JsonApiRequest request = new JsonApiRequest.JsonApiRequestBuilder(SdkContext.getContext())
                    .setTag(url)
                    .setJsonBody(jsonBody)
                    .setNetworkListener(listener)
                    .setHelperListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new TimedRetryPolicy(15000, 3, 1.0f))
                    .build();
            request.sendSigned();
        } catch (Exception e) {
            // Any exception while filling the body or building the request is wrapped in a
            // VolleyError and passed to errorListener. Callers therefore get failures through one
            // callback path, and errorListener must not be null.
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1716955230983L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same empty-body POST as fetchJsonConfig but aimed at its own endpoint pair. There is no
     * catch here, so exceptions from building the request propagate to the caller.
     */
    public void requestBasicConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = SdkContext.getInstance().isTestEnvironment() ? getGetUrl(StringCipher.decrypt(new byte[]{}, new byte[]{})) : getGetUrl(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        JSONObject jsonBody = new JSONObject();

        JsonApiRequest request = new JsonApiRequest.JsonApiRequestBuilder(SdkContext.getContext())
                .setTag(url)
                .setJsonBody(jsonBody)
                .setNetworkListener(listener)
                .setHelperListener(errorListener)
                .setMethod(Request.Method.POST)
                .setRetryPolicy(new TimedRetryPolicy(15000, 3, 1.0f))
                .build();

        request.sendSigned();
        long time = System.currentTimeMillis() - startTime;
        if (time > 1716955230983L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * JSON counterpart of requestAdConfig. It sends the ad position, session id, network type and
     * active sequence, adds the cached strategy id when one exists, and adds the bid flag when the
     * version code is at least 220.
     */
    public void requestAdWithParams(String adPos, String sessionId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = SdkContext.getInstance().isTestEnvironment() ? getGetUrl(StringCipher.decrypt(new byte[]{}, new byte[]{})) : getGetUrl(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonBody = new JSONObject();
            // Unlike the protobuf path, these values are not null-guarded. Android's
            // JSONObject.put with a null value removes the key, so a null adPos or sessionId is
            // simply left out of the body.
            jsonBody.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), adPos);
            jsonBody.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), sessionId);
            jsonBody.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), DeviceInfoUtils.getNetworkType(SdkContext.getContext()));
            jsonBody.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), SyncStateStore.getInstance().getActiveSequence());

            if (!TextUtils.isEmpty(AdConfigCache.getStrategyId(adPos))) {
                jsonBody.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), AdConfigCache.getStrategyId(adPos));
            } else {
                LogUtil.debugChunked(StringCipher.decrypt(new byte[]{}, new byte[]{}) + adPos, StringCipher.decrypt(new byte[]{}, new byte[]{}) + adPos + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            VersionChecker.VersionInfo versionInfo = VersionChecker.resolveInfo(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            if (versionInfo != null && versionInfo.code >= 220) {
                jsonBody.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), true);
            }

            JsonApiRequest request = new JsonApiRequest.JsonApiRequestBuilder(SdkContext.getContext())
                    .setTag(url)
                    .setJsonBody(jsonBody)
                    .setNetworkListener(listener)
                    .setHelperListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .setRetryPolicy(new TimedRetryPolicy(15000, 3, 1.0f))
                    .build();

            request.sendSigned();
        } catch (Exception e) {
            // JSONException from put, or any failure building the request, reaches the caller
            // through errorListener, the same path that network errors take.
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1716955230983L) {
            System.out.println(time + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
