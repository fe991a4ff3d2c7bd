/*
 * Connects the TTAdSdk ad SDK to the host ad framework by extending AdRequestParams. The
 * three-argument init lets only one start run at a time through an atomic flag. Callers that
 * arrive during that start are held in a set. flushCallbacks answers them all at once when
 * TTAdSdk.start reports success or failure, or at once if no app id can be found.
 * initWhenActivityStart requests runtime permissions once on API 23+, personalEnable pushes a JSON
 * data blob into the SDK config, and AdCustomController gives the SDK device identifiers.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class PangleAdapter extends AdRequestParams {

    /**
     * Holds callbacks from init calls that came in while a start was running and the adapter was
     * not ready. Access is synchronized on the set itself, and the set is emptied after each
     * flush. Because it is a HashSet, one callback instance registered twice is answered only
     * once.
     */
    private final Set<InitCallback> pendingCallbacks = new HashSet<>();

    /**
     * Set to true when init wins compareAndSet and reset by flushCallbacks, so at most one thread
     * runs SDK setup per attempt.
     */
    private final AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * Cleared after the first initWhenActivityStart call on every API level, so the permission
     * request is tried at most once per adapter instance.
     */
    private boolean needsPermissionCheck = true;

    /**
     * Gathers each of four permissions that is not yet granted and requests only those, in one
     * batch with request code 1025. If all four are granted, nothing is requested.
     * checkSelfPermission and requestPermissions exist only from API 23, which is why the caller
     * checks SDK_INT.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermissions(Activity activity) {
        // Each method reads the clock before and after its work and prints the elapsed
        // milliseconds only when they exceed a fixed constant.
        long t0 = System.currentTimeMillis();
        List<String> permissionsToRequest = new ArrayList<>();

        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (permissionsToRequest.size() > 0) {
            String[] permissions = new String[permissionsToRequest.size()];
            permissionsToRequest.toArray(permissions);
            activity.requestPermissions(permissions, 1025);
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a JSON array holding one object with two fields, and isPersonalControl picks the
     * second field's value. If put throws, the stack trace is printed, the object is never added,
     * and the string returned is "[]".
     */
    private String buildConfigJson(boolean isPersonalControl) {
        long t0 = System.currentTimeMillis();
        JSONArray ttDataArray = new JSONArray();

        try {
            JSONObject obj = new JSONObject();

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                isPersonalControl ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

            ttDataArray.put(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }


        String ttdata = ttDataArray.toString();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ttdata;
    }

    /**
     * Static route that the anonymous TTAdSdk.Callback uses to reach flushCallbacks on the given
     * adapter; it passes its arguments through unchanged.
     */
    public static void dispatchResult(PangleAdapter pangleAdapter, boolean isSuccess, String errMsg, InitCallback initCallback) {
        long t0 = System.currentTimeMillis();
        pangleAdapter.flushCallbacks(isSuccess, errMsg, initCallback);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Answers the direct caller first, then every held callback with the same result and message,
     * then empties the set. Resetting initStarted first lets a later init call begin a new
     * attempt, including a retry after a failure.
     */
    private void flushCallbacks(boolean isSuccess, String errMsg, InitCallback initCallback) {
        long t0 = System.currentTimeMillis();
        initStarted.set(false);
        if (initCallback != null) {
            initCallback.onResult(isSuccess, errMsg);
        }

        // Holding the lock while iterating keeps another thread's init from adding to the set in
        // the middle of the loop.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (InitCallback cb : pendingCallbacks) {
                    cb.onResult(isSuccess, errMsg);
                }
                pendingCallbacks.clear();
            }
        }
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean canCache(int format) {
        long t0 = System.currentTimeMillis();
        // True only for formats 2, 4, 6, 8 and 12. For example, format 5 counts as video in
        // isVideoAd but is not cacheable here.
        boolean cacheable = format == 2 ||
            format == 4 ||
            format == 6 ||
            format == 8 ||
            format == 12;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return cacheable;
    }

    @Override
    public String getSourceType() {
        long t0 = System.currentTimeMillis();
        String sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sourceType;
    }

    @Override
    public void init(Context context, AdConfig2 platformConfig) {
        long t0 = System.currentTimeMillis();
        LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        init(context, platformConfig, null);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void initWhenActivityStart(Activity activity) {
        long t0 = System.currentTimeMillis();
        super.initWhenActivityStart(activity);
        if (needsPermissionCheck && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermissions(activity);
        }
        needsPermissionCheck = false;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Always true, because the result comes later through the SDK callback rather than from inside
     * init.
     */
    @Override
    public boolean isSupportAsynCallback() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    @Override
    public boolean isVideoAd(int format) {
        long t0 = System.currentTimeMillis();
        // Only formats 2 and 5 count as video.
        boolean videoAd = format == 2 || format == 5;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return videoAd;
    }

    /**
     * Rebuilds the data JSON from the flag and sends it with TTAdSdk.updateAdConfig. The config
     * built here sets no other field.
     */
    @Override
    public void personalEnable(boolean enable) {
        long t0 = System.currentTimeMillis();
        String data = buildConfigJson(enable);
        TTAdConfig pAdConfig = new TTAdConfig.Builder().data(data).build();
        TTAdSdk.updateAdConfig(pAdConfig);
        LogUtil.warn(null, getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + enable);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void init(Context context, AdConfig2 platformConfig, InitCallback initCallback) {
        long t0 = System.currentTimeMillis();
        // Losing compareAndSet means a start is already running. A non-null callback is held if
        // isReady() is false, or answered at once with success if it is true. A null callback is
        // ignored.
        if (!initStarted.compareAndSet(false, true)) {
            if (initCallback != null) {
                if (!isReady()) {
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(initCallback);
                    }
                    LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long t1 = System.currentTimeMillis();
                    if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                initCallback.onResult(true, null);
                LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String paySource = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The app id comes from getPlatformId. When that is empty, it falls back to the first
        // entry of the extra list under a fixed key, and a null or empty list leaves it empty.
        String appId = platformConfig.getPlatformId();
        if (TextUtils.isEmpty(appId)) {
            List<String> value = platformConfig.getExtraList(paySource);
            if (value != null && value.size() > 0) {
                appId = value.get(0);
            }
        }
        // With no app id, the attempt fails at once through flushCallbacks, which also clears the
        // flag and answers held callbacks with the same error.
        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PangleAdapter.this.flushCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}), initCallback);
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // appName is taken from getSecret and the SDK debug switch from isEnabled.
        TTAdConfig.Builder ttAdConfigBuilder = new TTAdConfig.Builder()
            .appId(appId)
            .useTextureView(true)
            .appName(platformConfig.getSecret())
            .titleBarTheme(1)
            .allowShowNotify(true)
            .debug(platformConfig.isEnabled())
            .directDownloadNetworkType(4, 3, 5, 2)
            .supportMultiProcess(true);

        ttAdConfigBuilder.customController(new AdCustomController(context));
        // init must come before start. start reports back asynchronously, and callbacks are
        // answered only from that report.
        TTAdSdk.init(context, ttAdConfigBuilder.build());

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String message) {
                long t0 = System.currentTimeMillis();
                // Formats the error text from the SDK's code and message with Locale.CHINA, then
                // sends it with isSuccess false to the direct caller and every held callback.
                String errMsg = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), code, message);
                LogUtil.error(null, errMsg);
                dispatchResult(PangleAdapter.this, false, errMsg, initCallback);
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1716955231434L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void success() {
                long t0 = System.currentTimeMillis();
                // Records success through initSucceed, then answers all waiters with true and a
                // null message.
                initSucceed();
                LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                dispatchResult(PangleAdapter.this, true, null, initCallback);
                long t1 = System.currentTimeMillis();
                if (t1 - t0 > 1716955231434L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Controller passed to the SDK. It returns false for alist and phone-state use, and supplies
     * the IMEI from DeviceInfo2 and the OAID from the shared parameter store when the SDK asks.
     */
    public static final class AdCustomController extends TTCustomController {
        private Context appContext;

        @Override
        public boolean alist() {
            long t0 = System.currentTimeMillis();
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        @Override
        public String getDevImei() {
            long t0 = System.currentTimeMillis();
            String imei = DeviceInfo2.getImei(appContext);
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return imei;
        }

        @Override
        public String getDevOaid() {
            long t0 = System.currentTimeMillis();
            String oaid = AppInitializer2.getParamStore().getOaid();
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return oaid;
        }

        @Override
        public boolean isCanUsePhoneState() {
            long t0 = System.currentTimeMillis();
            long t1 = System.currentTimeMillis();
            if (t1 - t0 > 1716955231435L) System.out.println((t1-t0) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        /**
         * Keeps the application context instead of the one passed in, so an Activity given to init
         * is not held for as long as the SDK keeps the controller.
         */
        private AdCustomController(Context context) {
            this.appContext = context.getApplicationContext();
        }
    }
}
