/*
 * submitBid fills a BidRequest with a single impression, the app's id, package and name, and the
 * SDK token as buyer id. It then serializes the request with fastjson and queues a POST through
 * the inherited Volley queue. The URL comes from DeviceInfoHelper.buildSignature over the session
 * token and getApiPath. A JSON answer is parsed into S2SResultResponse for onSuccess; network
 * errors and failures while building the request go to onError with the exception's message.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Sigmob 的服务端竞价：应用、广告位和 SDK 的竞价令牌发往竞价服务（应用的服务器设置），答复为 {@link S2SResultResponse}；
 * 请求体同广点通 JSON 竞价（{@link GdtBiddingClient}）的 {@link BidRequest}，令牌在买方 id 处
 */
public final class BidManager extends BaseRequestHelper {
    private static BidManager instance;

    private BidManager() {
        super(AppInitializer2.getApplication());
    }

    /**
     * Lazily creates the single instance, and the method is synchronized so that concurrent first
     * calls still build only one.
     */
    public static synchronized BidManager getInstance() {
        if (instance == null) {
            instance = new BidManager();
        }
        return instance;
    }

    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void submitBid(String appId, PositionConfigBean.PositionConfigItem config, String sdkToken,
                          ResultCallback2<S2SResultResponse> callback) {
        BidRequest request = new BidRequest();
        request.id = EventReporter2.getStoredId();
        BidRequest.Imp imp = new BidRequest.Imp();
        imp.id = request.id;
        imp.tagId = config.getAdId();
        request.imp = Collections.singletonList(imp);
        BidRequest.App app = new BidRequest.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        request.app = app;
        BidRequest.Ext ext = new BidRequest.Ext();
        ext.buyerId = sdkToken;
        request.ext = ext;
        String url = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getSessionToken(), getApiPath(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // The fastjson string is parsed again into org.json, because JsonObjectRequest takes
            // an org.json JSONObject.
            JSONObject body = new JSONObject(JSON.toJSONString(request));
            requestQueue.add(new JsonObjectRequest(METHOD_POST, url, body,
                    resp -> callback.onSuccess(JSON.parseObject(resp.toString(), S2SResultResponse.class)),
                    e -> callback.onError(e.getMessage())));
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
    }
}
