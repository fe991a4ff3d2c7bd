/*
 * Sends a server-to-server ad bid request for one ad placement and hands back a parsed bid
 * response through a callback. A config flag picks one of two paths. One path builds a protobuf
 * request and sends it through ProtoCall. The other builds a JSON request object, serializes it
 * with fastjson and posts it through a Volley queue, then rebuilds the same protobuf response type
 * from the JSON reply. Both paths gather app, screen, network and device identifiers the same way,
 * so callers get one result type from either path. The class is a lazily created singleton reached
 * through getInstance.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GdtBiddingClient extends BaseRequestHelper {
    /**
     * Lazy singleton holder: INSTANCE is created when Holder is first initialized, and the JVM
     * runs that initialization once, so every caller gets the same client.
     */
    public static class Holder {
        private static final GdtBiddingClient INSTANCE = new GdtBiddingClient();

        private Holder() {
        }

        /**
         * Returns the one shared instance; the outer getInstance forwards here.
         */
        public static GdtBiddingClient getInstance() {
            long t0 = System.currentTimeMillis();
            GdtBiddingClient r = INSTANCE;
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1716955230554L) { System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return r;
        }
    }

    private GdtBiddingClient() {
        // The application context goes to the base class, and sendBidRequest later reads it back
        // as this.context when it builds the ProtoCall.
        super(AppInitializer2.getApplication());
    }

    /**
     * Entry point for a bid. When the config flag is set the JSON path runs and deviceId is sent;
     * otherwise the protobuf path runs and deviceId is not used. The result or error arrives later
     * through callback, not through a return value.
     */
    public void requestBid(String appId, String adPlacementId, String dspChannelId, String deviceId, ResultCallback2<GDTS2SBiddingBean.Resp> callback) {
        long t0 = System.currentTimeMillis();
        AdConfigManager config = AdConfigManager.getInstance();
        // The config flag selects the JSON request over the protobuf request
        if (config.isFlagSet()) {
            sendJsonBidRequest(appId, adPlacementId, dspChannelId, deviceId, callback);
        } else {
            sendBidRequest(appId, adPlacementId, dspChannelId, callback);
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955230555L) { System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Builds the protobuf Req from four parts (ext with the buyer id, app, one imp and device) and
     * posts it. The response listener passes the Resp straight to the callback, and the error
     * listener passes only the exception message.
     */
    private void sendBidRequest(String appId, String adPlacementId, String dspChannelId, ResultCallback2<GDTS2SBiddingBean.Resp> callback) {
        long t0 = System.currentTimeMillis();
        // Map the network type to a numeric connection type
        int connectionType = 0;
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectionType = 6;
        }
        // Every string goes through nullToEmpty because protobuf builder setters throw
        // NullPointerException on null, so a missing app id or package name would otherwise abort
        // the request.
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder().setBuyerId(NullSafeStrings.nullToEmpty(dspChannelId)).build();
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder().setId(NullSafeStrings.nullToEmpty(appId)).setBundle(NullSafeStrings.nullToEmpty(AppUtils.getAppPackageName())).setName(NullSafeStrings.nullToEmpty(AppUtils.getAppName())).build();
        // The imp carries a single video slot sized to the app's screen area, and the tag id is
        // the ad placement id.
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder().setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{})).setTagid(NullSafeStrings.nullToEmpty(adPlacementId)).setVideo(GDTS2SBiddingBean.Video.newBuilder().setH(ScreenUtils.getAppScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).build()).build();
        // Here ifa is the raw value from getImei, while the JSON path sends an MD5 hash of it
        // under the same name.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder().setUa(NullSafeStrings.nullToEmpty(DeviceInfo2.getUserAgent())).setH(ScreenUtils.getScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).setConnectiontype(connectionType).setIfa(NullSafeStrings.nullToEmpty(DeviceInfo2.getImei(AppInitializer2.getApplication()))).setMake(NullSafeStrings.nullToEmpty(Build.MANUFACTURER)).setModel(NullSafeStrings.nullToEmpty(Build.MODEL)).setOsv(NullSafeStrings.nullToEmpty(Build.VERSION.RELEASE)).setOs(StringDecoder.decode(new byte[]{}, new byte[]{})).setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{})).setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{})).setGeo(GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.decode(new byte[]{}, new byte[]{})).build()).setExt(GDTS2SBiddingBean.DeviceExt.newBuilder().setOaid(NullSafeStrings.nullToEmpty(AppInitializer2.getParamStore().getAppChannel())).setAndroidId(NullSafeStrings.nullToEmpty(DeviceInfoHelper.getDeviceIdentifier(AppInitializer2.getApplication()))).build()).build();
        ((ProtoCall) ProtoCall.create(this.context, GDTS2SBiddingBean.Resp.getDefaultInstance()).setBodyMessage(GDTS2SBiddingBean.Req.newBuilder().setExt(ext).setApp(app).addImp(imp).setDevice(device).build()).setUrl(DeviceInfoHelper.buildSignature(DeviceInfoHelper.getSessionToken(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).setMethod(1).setResponseListener(resp -> {
            long callbackStart = System.currentTimeMillis();
            // The whole response is only printed to text when debug logging is on.
            if (LogUtil.isDebugEnabled()) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(resp));
            }
            callback.onSuccess(resp);
            long t1 = System.currentTimeMillis();
            if(t1 - callbackStart > 1716955230555L) { System.out.println((t1 - callbackStart) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        }).setErrorListener(e -> {
            long callbackStart = System.currentTimeMillis();
            // The callback gets only the message text, which may be null if the exception carries
            // none.
            callback.onError(e.getMessage());
            long t1 = System.currentTimeMillis();
            if(t1 - callbackStart > 1716955230555L) { System.out.println((t1 - callbackStart) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        }).build()).send();
        long t1 = System.currentTimeMillis();
        if(t1 - t0 > 1716955230555L) { System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * JSON counterpart of sendBidRequest. It fills a BidRequest object field by field, serializes
     * it, posts it, and on reply converts the JSON back into a GDTS2SBiddingBean.Resp. That way
     * callback sees the same type as on the protobuf path.
     */
    private void sendJsonBidRequest(String appId, String adPlacementId, String dspChannelId, String deviceId, ResultCallback2<GDTS2SBiddingBean.Resp> callback) {
        long t0 = System.currentTimeMillis();
        BidRequest request = new BidRequest();
        // The request and its only imp take the same stored id from EventReporter2.
        request.id = EventReporter2.getStoredId();
        BidRequest.Imp imp = new BidRequest.Imp();
        imp.id = EventReporter2.getStoredId();
        imp.bidFloorCurrency = StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest.Imp.Banner banner = new BidRequest.Imp.Banner();
        banner.height = ScreenUtils.getAppScreenHeight();
        banner.width = ScreenUtils.getAppScreenWidth();
        imp.banner = banner;
        // Unlike the protobuf path, values here are not passed through nullToEmpty. With
        // fastjson's default settings null fields are left out of the JSON instead of failing.
        imp.tagId = adPlacementId;
        List<BidRequest.Imp> impList = new ArrayList<>();
        impList.add(imp);
        request.imp = impList;
        BidRequest.App app = new BidRequest.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        request.app = app;
        BidRequest.Device device = new BidRequest.Device();
        device.ua = DeviceInfo2.getUserAgent();
        device.h = ScreenUtils.getScreenHeight();
        device.w = ScreenUtils.getAppScreenWidth();
        // Same mapping as the protobuf path; the explicit else keeps 0 for any type not listed.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }
        device.imei = DeviceInfo2.getImei(AppInitializer2.getApplication());
        device.ifa = Md5Util.md5(device.imei);
        // deviceId reaches the request only on this path.
        device.deviceId = deviceId;
        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osv = Build.VERSION.RELEASE;
        device.devicetype = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest.Device.DeviceExt ext = new BidRequest.Device.DeviceExt();
        ext.oaid = AppInitializer2.getParamStore().getAppChannel();
        ext.androidId = DeviceInfoHelper.getDeviceIdentifier(AppInitializer2.getApplication());
        device.ext = ext;
        request.device = device;
        BidRequest.Ext ext1 = new BidRequest.Ext();
        ext1.buyerId = dspChannelId;
        request.ext = ext1;
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            // fastjson produces the JSON text, which is then reparsed into an org.json JSONObject
            // because Volley's JsonObjectRequest takes that type as its body.
            String bodyJson = JSON.toJSONString(request);
            JSONObject body = new JSONObject(bodyJson);
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + body.toString());
            LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // In Volley, method 1 is POST; the body JSON is sent to url and the reply is parsed as
            // a JSONObject before the listener runs.
            JsonObjectRequest jsonRequest = new JsonObjectRequest(1, url, body,
                    resp -> {
                        long callbackStart = System.currentTimeMillis();
                        LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resp.toString());
                        LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                        try {
                            // Each field is read with a default, so a missing key yields an empty
                            // string rather than an exception.
                            GDTS2SBiddingBean.Resp.Builder builder = GDTS2SBiddingBean.Resp.newBuilder();
                            builder.setId(resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                            builder.setBidid(resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                            builder.setCur(resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                            builder.setToken(resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                            builder.setNbr(resp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                            JSONArray seatArray = resp.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A missing or empty seat array adds no seat bids, and onSuccess still
                            // fires with just the top-level fields. Array entries that are not
                            // objects are skipped.
                            if (seatArray != null && seatArray.length() > 0) {
                                for (int i = 0; i < seatArray.length(); ++i) {
                                    JSONObject seatBid = seatArray.optJSONObject(i);
                                    if (seatBid != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder seatBuilder = GDTS2SBiddingBean.SeatBid.newBuilder();
                                        seatBuilder.setSeat(seatBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                        JSONArray bidArray = seatBid.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        if (bidArray != null && bidArray.length() > 0) {
                                            for (int j = 0; j < bidArray.length(); ++j) {
                                                JSONObject bid = bidArray.optJSONObject(j);
                                                if (bid != null) {
                                                    GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder();
                                                    // A missing price field falls back to the default
                                                    // string. A price that is not numeric makes
                                                    // parseDouble throw NumberFormatException, which the
                                                    // catch below turns into onError, so the whole
                                                    // response is dropped.
                                                    bidBuilder.setPrice(Double.parseDouble(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))));
                                                    bidBuilder.setLurl(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                                    bidBuilder.setNurl(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                                    bidBuilder.setId(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                                    bidBuilder.setImpid(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                                    bidBuilder.setCid(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                                    bidBuilder.setCrid(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                                    bidBuilder.setBundle(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                                    // When the bid gives no size, the device height and
                                                    // width already sent in the request are used
                                                    // instead.
                                                    bidBuilder.setH(bid.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), request.device.h));
                                                    bidBuilder.setW(bid.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), request.device.w));
                                                    seatBuilder.addBid(bidBuilder.build());
                                                }
                                            }
                                        }
                                        builder.addSeatbid(seatBuilder.build());
                                    }
                                }
                            }
                            callback.onSuccess(builder.build());
                        } catch (Exception e) {
                            callback.onError(e.getMessage());
                        }
                        long t11 = System.currentTimeMillis();
                        if(t11 - callbackStart > 1716955230555L) { System.out.println((t11 - callbackStart) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    }
                    , error -> {
                        long callbackStart = System.currentTimeMillis();
                        // The default message is kept only when Volley passes a null error.
                        String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (error != null) {
                            errorMsg = error.getMessage();
                        }
                        LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                        LogUtil.verboseLong(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        callback.onError(errorMsg);
                        long t1 = System.currentTimeMillis();
                        if(t1 - callbackStart > 1716955230555L) { System.out.println((t1 - callbackStart) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    });
            // add only queues the request, so this method returns before any listener runs.
            ContextUtils.getDefaultQueue(AppInitializer2.getApplication()).add(jsonRequest);
        } catch (Exception e) {
            callback.onError(e.getMessage());
        }
        long t1 = System.currentTimeMillis();
        if(t1 - t0 > 1716955230555L) { System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Public accessor that forwards to Holder, so the instance is created on the first call.
     */
    public static GdtBiddingClient getInstance() {
        long t0 = System.currentTimeMillis();
        GdtBiddingClient r = Holder.getInstance();
        long t1 = System.currentTimeMillis();
        if(t1 - t0 > 1716955230555L) { System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return r;
    }

    /**
     * Returns null; both request paths here build their own URLs instead of reading this value.
     */
    @Override
    public String getApiPath() { long t0 = System.currentTimeMillis(); long t1 = System.currentTimeMillis();
        if(t1 - t0 > 1716955230555L) { System.out.println((t1 - t0) + StringDecoder.decode(new byte[]{}, new byte[]{})); } return null; }
}
