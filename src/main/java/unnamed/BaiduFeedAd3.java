/*
 * Loads a single Baidu native feed ad sized to the app screen width at a 16:9 ratio, and takes
 * part in bidding by reporting its price, its win and its loss back to the Baidu SDK. loadAd
 * starts an asynchronous request whose listener stores the first NativeResponse, wraps it in a
 * BaiduNativeAd held as nativeAdData, and then signals onAdLoaded or onLoadFailed. showAd must
 * come after a successful load: it points the wrapped ad at the showing Activity and calls
 * biddingSuccess once the ad is displayed. notifyWinner reports biddingFail when another loader
 * wins. The static helpers at the end give the anonymous listeners read and write access to the
 * instance state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Feed ad loader built on BaseAdLoader; each instance owns one BaiduNativeManager and holds at
 * most one loaded response at a time.
 */
public class BaiduFeedAd3 extends BaseAdLoader {
    /**
     * Created once in the constructor and reused by every loadAd call, so the ad position and app
     * sid set on it carry over between requests.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad stores the first response of a non-empty result; showAd's callback,
     * loadData and notifyWinner all read it, and the first and last of these skip their bidding
     * calls while it is still null.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd3(
            Context context,
            AdRequestParams adRequestParams,
            PositionConfigBean.PositionConfigItem configItem,
            AdListener2 adListener,
            ViewStateHolder container,
            String posId
    ) {
        super(context, adRequestParams, configItem, adListener, container, posId);
        // Reads this.posId, the value stored by the super constructor, rather than the parameter,
        // so this line has to stay after super; the third argument is passed to the SDK unchanged.
        nativeManager = new BaiduNativeManager(context, this.posId, true);
    }

    /**
     * Always reports FEED; nothing in the instance changes this value.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long ts = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FEED;
        long tsDuration = System.currentTimeMillis() - ts;
        if (tsDuration > 1716955230653L) {
            System.out.println(tsDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Always returns true, so this loader never refuses to start on its own.
     */
    @Override
    public boolean canStart() {
        long tsStart = System.currentTimeMillis();
        boolean result = true;
        long tsElapsed = System.currentTimeMillis() - tsStart;
        if (tsElapsed > 1716955230653L) {
            System.out.println(tsElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns whatever the base class decides; this subclass adds no availability check of its
     * own.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean superAvailable = super.isAvailable();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return superAvailable;
    }

    /**
     * Needs both the holder and its inner container; without them it records a reason, calls
     * onLoadFailed and returns before afterShowAd runs. Otherwise it rebinds and listens on
     * nativeAdData if a load produced one, and calls afterShowAd either way.
     */
    @Override
    public void showAd(Activity activity) {
        long startTimestamp = System.currentTimeMillis();

        if (container == null || container.getContainer() == null) {
            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.error(logTag, errorMessage);
            recordFailReason(errorMessage);
            onLoadFailed();
            long elapsedTime = System.currentTimeMillis() - startTimestamp;
            if (elapsedTime > 1716955230653L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // nativeAdData stays null until onNativeLoad wraps a response, so calling showAd before a
        // successful load installs no show listener.
        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduNativeAd) {
                BaiduNativeAd baiduNativeAd = (BaiduNativeAd) nativeAdData;
                // The wrapper was built with the loader's construction context; it is switched to
                // the showing Activity here, before the ad is rendered.
                baiduNativeAd.setContext(activity);
            }

            // The callback forwards show events to adListener, with null passed as its second
            // argument; the override below adds the bidding report.
            nativeAdData.setEventListener(new AdShowCallback(adListener, null) {
                @Override
                public void onAdShow() {
                    long showTimestamp = System.currentTimeMillis();
                    // The base show handling runs first, so adListener hears about the show even
                    // when no bidding report follows.
                    super.onAdShow();

                    // Bidding success is reported only when isFinished() holds, and only if a
                    // response was actually stored by the load.
                    if (BaiduFeedAd3.this.isFinished()) {
                        NativeResponse nativeResponse = getNativeResponse(BaiduFeedAd3.this);
                        if (nativeResponse != null) {
                            String successLogTag = getSuccessLogTag(BaiduFeedAd3.this);
                            String adType = BaiduFeedAd3.this.getRequestParams().getSourceType();
                            String posId = getPosId(BaiduFeedAd3.this);
                            // The response's own ECPM level string is both logged and passed back
                            // unchanged as the winning price.
                            String ecpmLevel = nativeResponse.getECPMLevel();
                            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + posId +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmLevel;
                            LogUtil.debugChunked(successLogTag, message);
                            nativeResponse.biddingSuccess(ecpmLevel);
                        }
                    }

                    long elapsedTime = System.currentTimeMillis() - showTimestamp;
                    if (elapsedTime > 1716955230652L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // Runs whether or not a loaded ad existed; only a missing container skips it.
        afterShowAd();

        long elapsedTime = System.currentTimeMillis() - startTimestamp;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request size and app sid, then hands off to the SDK; every outcome arrives later
     * through the listener below, never through a return value.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        // Width is the full app screen width and the height below truncates width / 1.7777778; for
        // example, a width of 1080 gives 1080 / 1.7777778 ≈ 607.49, stored as 607.
        int width = screenWidth;
        // 16:9 feed size
        int height = (int) (screenWidth / 1.7777778F);

        // Starts from the base class's request builder and overrides only the width and height.
        RequestParameters requestParameters = buildRequestParams()
                .setWidth(width)
                .setHeight(height)
                .build();

        // The app sid comes from the global config's code id and is set again before every load,
        // so a config change takes effect on the next request.
        String appSid = AppInitializer2.getConfig().getCodeId();
        nativeManager.setAppSid(appSid);
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            // Success path: a null or empty list counts as a failure; otherwise the first response
            // is stored, priced, wrapped, its video preloaded and the listener told the ad is
            // loaded, in that order.
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponseList) {
                long currentTimeMillis = System.currentTimeMillis();
                String logTag = BaiduFeedAd3.this.getLoadLogTag(BaiduFeedAd3.this);
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.info(logTag, message);

                // Both null and zero-size lists go through the same failure path: the reason is
                // recorded and onLoadFailed is called through notifyLoadEmpty.
                if (nativeResponseList == null || nativeResponseList.size() == 0) {
                    String failureReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                    BaiduFeedAd3.this.setLoadFailReason(BaiduFeedAd3.this, failureReason);
                    BaiduFeedAd3.this.notifyLoadEmpty(BaiduFeedAd3.this);
                } else {
                    // Only element 0 is kept; any further responses in the list are dropped.
                    BaiduFeedAd3.this.setNativeResponse(BaiduFeedAd3.this, nativeResponseList.get(0));

                    // The price is set only when isFinished() holds; parseRatio turns the ECPM
                    // level string into a double, which setPrice then boxes to a Double.
                    if (BaiduFeedAd3.this.isFinished()) {
                        NativeResponse nativeResponse = BaiduFeedAd3.this.getNativeResponse(BaiduFeedAd3.this);
                        double ecpmLevel = BaiduFeedAd3.this.parseRatio(nativeResponse.getECPMLevel());
                        BaiduFeedAd3.this.setPrice(BaiduFeedAd3.this, ecpmLevel);
                    }

                    Context context = BaiduFeedAd3.this.getContext(BaiduFeedAd3.this);
                    NativeResponse nativeResponse = BaiduFeedAd3.this.getNativeResponse(BaiduFeedAd3.this);
                    AdListener2 adListener = BaiduFeedAd3.this.getFeedListener(BaiduFeedAd3.this);
                    // The wrapper gets the construction context here, and showAd later replaces it
                    // with the Activity; it is stored as nativeAdData so that showAd can find it.
                    NativeAdData nativeAdData = new BaiduNativeAd(context, nativeResponse, adListener);
                    BaiduFeedAd3.this.setFeedAd(BaiduFeedAd3.this, nativeAdData);

                    // The cast requires the SDK's response to be an XAdNativeResponse; video
                    // material preload starts before the loaded callback fires.
                    XAdNativeResponse xAdNativeResponse = (XAdNativeResponse) BaiduFeedAd3.this.getNativeResponse(BaiduFeedAd3.this);
                    xAdNativeResponse.preloadVideoMaterial();

                    // getAdListener and getLoadListener both read the same adListener field, so
                    // this null check guards the call on the next line.
                    if (BaiduFeedAd3.this.getAdListener(BaiduFeedAd3.this) != null) {
                        BaiduFeedAd3.this.getLoadListener(BaiduFeedAd3.this).onAdLoaded();
                    }
                }

                long endTime = System.currentTimeMillis();
                long elapsedTime = endTime - currentTimeMillis;
                if (elapsedTime > 1716955230652L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // No-fill path: the error code, a separator and the SDK text are joined into a single
            // reason, which is logged, recorded and followed by onLoadFailed.
            @Override
            public void onNoAd(int errorCode, String errorMessage) {
                long currentTimeMillis = System.currentTimeMillis();

                String logTag = BaiduFeedAd3.this.getNoAdLogTag(BaiduFeedAd3.this);
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                String combinedMessage = errorCode + message + errorMessage;
                LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + combinedMessage);

                BaiduFeedAd3.this.setNoAdReason(BaiduFeedAd3.this, combinedMessage);
                BaiduFeedAd3.this.notifyNoAd(BaiduFeedAd3.this);

                long endTime = System.currentTimeMillis();
                long elapsedTime = endTime - currentTimeMillis;

                if (elapsedTime > 1716955230652L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Request failure path: it builds the reason the same way as onNoAd and ends the same
            // way, in onLoadFailed.
            @Override
            public void onNativeFail(int errorCode, String errorMessage) {
                long startTime = System.currentTimeMillis();
                String message = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage;
                String logTag = BaiduFeedAd3.this.getFailLogTag(BaiduFeedAd3.this);
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtil.error(logTag, logMessage);
                BaiduFeedAd3.this.setFailReason(BaiduFeedAd3.this, message);
                BaiduFeedAd3.this.notifyNativeFail(BaiduFeedAd3.this);
                long endTime = System.currentTimeMillis();
                long elapsedTime = endTime - startTime;
                if (elapsedTime > 1716955230652L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; a finished video download changes no loader state.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                String logTag = BaiduFeedAd3.this.getVideoSuccessLogTag(BaiduFeedAd3.this);
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.info(logTag, tag);
                long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
                if (elapsedTime > 1716955230652L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; a failed video download does not mark the load as failed, because
            // onAdLoaded has already been signalled on the success path.
            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                String logTag = BaiduFeedAd3.this.getVideoFailLogTag(BaiduFeedAd3.this);
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.info(logTag, logMessage);
                long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
                if (elapsedTime > 1716955230652L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs the landing-page close; no state changes and no listener is called.
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                String logTag = BaiduFeedAd3.this.getLpClosedLogTag(BaiduFeedAd3.this);
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

                LogUtil.info(logTag, tag);

                long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
                if (elapsedTime > 1716955230652L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads one field of the stored response by reflection through ReflectUtils and returns it
     * untyped; call it only after a successful load has set nativeResponse, and any reflection
     * failure is thrown to the caller.
     */
    @Override
    public Object loadData() throws Throwable {
        long startTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = this.nativeResponse;
        Object fieldValue = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis;
        if (elapsedTimeMillis > 1716955230653L) {
            System.out.println(elapsedTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fieldValue;
    }

    /**
     * Called with the winning loader; base handling runs first, then this loader reports its own
     * loss to the SDK.
     */
    @Override
    public void notifyWinner(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.notifyWinner(adLoader);

        // With no stored response there is nothing to report, so a loader that never loaded sends
        // no biddingFail.
        if (nativeResponse != null) {
            String status = getStatus();
            // The report parameters are built from the winning loader, and the same map is both
            // logged and sent to the SDK.
            HashMap<String, Object> reportParams = buildReportParams(adLoader);
            String logTag = this.logTag;
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    getAdConfig().getSourceType() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    posId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    status +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    reportParams.toString();

            LogUtil.debugChunked(logTag, logMessage);
            nativeResponse.biddingFail(status, reportParams);
        }

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the response for the listener callbacks and returns the same value it was given.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd3 baiduFeedAd3, NativeResponse nativeResponse) {
        long startTimestamp = System.currentTimeMillis();
        baiduFeedAd3.nativeResponse = nativeResponse;
        long elapsedTime = System.currentTimeMillis() - startTimestamp;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * notifyNativeFail, notifyNoAd and notifyLoadEmpty each call onLoadFailed and nothing more;
     * they differ only in which callback uses them.
     */
    public static void notifyNativeFail(BaiduFeedAd3 baiduFeedAd3) {
        long tsStart = System.currentTimeMillis();
        baiduFeedAd3.onLoadFailed();
        long tsDuration = System.currentTimeMillis() - tsStart;
        if (tsDuration > 1716955230653L) {
            System.out.println(tsDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Exposes the construction context, which BaiduNativeAd receives before showAd swaps it for
     * the Activity.
     */
    public static Context getContext(BaiduFeedAd3 baiduFeedAd3) {
        long tsStart = System.currentTimeMillis();
        Context context = baiduFeedAd3.context;
        long tsEnd = System.currentTimeMillis();
        long tsElapsed = tsEnd - tsStart;
        if (tsElapsed > 1716955230653L) {
            System.out.println(tsElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * getAdListener, getFeedListener and getLoadListener all return the same adListener field, so
     * any one of them can stand in for another.
     */
    public static AdListener2 getAdListener(BaiduFeedAd3 baiduFeedAd3) {
        long timestamp = System.currentTimeMillis();
        AdListener2 result = baiduFeedAd3.adListener;
        long elapsedTime = System.currentTimeMillis() - timestamp;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Forwards the parsed ECPM value to updatePrice; the boxed Double parameter accepts the
     * primitive double passed from onNativeLoad.
     */
    public static void setPrice(BaiduFeedAd3 baiduFeedAd3, Double price) {
        long recordStart = System.currentTimeMillis();
        baiduFeedAd3.updatePrice(price);
        long recordElapsed = System.currentTimeMillis() - recordStart;
        if (recordElapsed > 1716955230653L) {
            System.out.println(recordElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the wrapper as nativeAdData, which showAd checks for null, and returns it unchanged.
     */
    public static NativeAdData setFeedAd(BaiduFeedAd3 baiduFeedAd3, NativeAdData nativeAdData) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.nativeAdData = nativeAdData;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }

    /**
     * Returns the stored response, which may still be null; callers either check for null or run
     * only after a successful store.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd3 baiduFeedAd3) {
        long timestamp = System.currentTimeMillis();
        NativeResponse result = baiduFeedAd3.nativeResponse;
        long elapsedTime = System.currentTimeMillis() - timestamp;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the posId set by the base constructor, the same id used to create nativeManager.
     */
    public static String getPosId(BaiduFeedAd3 baiduFeedAd3) {
        long timestamp = System.currentTimeMillis();
        String posId = baiduFeedAd3.posId;
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1716955230653L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * This and the other log-tag getters, including getLoadLogTag further down, all return the
     * single logTag field; each callback just reaches it through its own getter.
     */
    public static String getFailLogTag(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduFeedAd3.logTag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getNoAdLogTag(BaiduFeedAd3 baiduFeedAd3) {
        long timestamp = System.currentTimeMillis();
        String logTag = baiduFeedAd3.logTag;
        long executionTime = System.currentTimeMillis() - timestamp;
        if (executionTime > 1716955230653L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getSuccessLogTag(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduFeedAd3.logTag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getVideoFailLogTag(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduFeedAd3.logTag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLpClosedLogTag(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduFeedAd3.logTag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getVideoSuccessLogTag(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String logTag = baiduFeedAd3.logTag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * setFailReason, setLoadFailReason and setNoAdReason each pass the reason to recordFailReason;
     * a later call records its own reason in turn.
     */
    public static void setFailReason(BaiduFeedAd3 baiduFeedAd3, String reason) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.recordFailReason(reason);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same field as getAdListener; onNativeLoad hands it to the BaiduNativeAd wrapper.
     */
    public static AdListener2 getFeedListener(BaiduFeedAd3 baiduFeedAd3) {
        long startTimestamp = System.currentTimeMillis();
        AdListener2 result = baiduFeedAd3.adListener;
        long elapsedTime = System.currentTimeMillis() - startTimestamp;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Used by onNoAd after the reason has been recorded, so the reason is already in place when
     * onLoadFailed runs.
     */
    public static void notifyNoAd(BaiduFeedAd3 baiduFeedAd3) {
        long currentTime = System.currentTimeMillis();
        baiduFeedAd3.onLoadFailed();
        long elapsedTime = System.currentTimeMillis() - currentTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used for a null or empty response list; the order, reason first and then onLoadFailed,
     * matches the other failure paths.
     */
    public static void notifyLoadEmpty(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.onLoadFailed();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by onNativeLoad for its first log line, which is written before the list is checked.
     */
    public static String getLoadLogTag(BaiduFeedAd3 baiduFeedAd3) {
        long startTimestamp = System.currentTimeMillis();
        String logTag = baiduFeedAd3.logTag;
        long elapsedTime = System.currentTimeMillis() - startTimestamp;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Records the empty-list reason before notifyLoadEmpty reports the failure.
     */
    public static void setLoadFailReason(BaiduFeedAd3 baiduFeedAd3, String reason) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.recordFailReason(reason);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called right after getAdListener has been null-checked on the same field, so the onAdLoaded
     * call cannot hit a null listener.
     */
    public static AdListener2 getLoadListener(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = baiduFeedAd3.adListener;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Records the combined code-and-message reason from onNoAd ahead of notifyNoAd.
     */
    public static void setNoAdReason(BaiduFeedAd3 baiduFeedAd3, String reason) {
        long timestamp = System.currentTimeMillis();
        baiduFeedAd3.recordFailReason(reason);
        long elapsedTime = System.currentTimeMillis() - timestamp;
        if (elapsedTime > 1716955230653L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
