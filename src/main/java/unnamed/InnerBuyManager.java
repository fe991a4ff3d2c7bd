/*
 * Implements the in-app purchase service: it fetches product lists, starts payments, verifies
 * codes, queries order status and keeps a purchase state made of an expiry time, an order id and
 * the time of the last fetch. The constructor loads that state from MMKV into fields, and server
 * replies write it back; queryPurchaseInfo answers from it when it can and calls the server only
 * otherwise. Every request goes through one ReportApiClient, and each reply arrives in a Volley
 * listener that hands the result to the caller's SuccessCallback or AdResultListener. Pay replies
 * go to PayResponseHandler, which, like the two pay callbacks, reaches back into this class
 * through its static accessors.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyManager implements FunctionInnerBuy {
    /**
     * Name of the MMKV store that clearCache wipes and persistState writes to.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which persistState writes the expiry time.
     */
    private static final String expireTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String orderIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which persistState writes the current value of buildUserId.
     */
    private static final String userIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Used by buildUserId for device info and by payInApp for the package check;
     * PayResponseHandler reads it through getApplication for the type 1 pay call.
     */
    private Application application;

    /**
     * Every server call in this class goes through this one client.
     */
    private ReportApiClient purchaseApi;

    /**
     * Wall-clock time in ms of the last successful purchase-info fetch; 0 means none, and then
     * queryPurchaseInfo skips its same-day shortcut.
     */
    private long cacheTime;

    /**
     * Caller-supplied id sent with the user list, pay and in-app requests; it stays null until
     * setUserId is called and is never persisted.
     */
    private String userId;

    /**
     * Order id from the last purchase-info fetch or a successful server code check; once it is
     * non-empty, verifyCode compares against it locally instead of calling the server.
     */
    private String orderId;

    /**
     * Expiry time from the server; any value above 0 lets queryPurchaseInfo answer without a
     * request.
     */
    private long expireTime;

    /**
     * buildUserId value stored with the cached state, read once at construction; queryPurchaseInfo
     * compares it with the current value to tell whether the cache was saved under another id.
     */
    private String savedUserId;

    /**
     * Loads the cached state so the first queryPurchaseInfo can answer without the network.
     */
    public InnerBuyManager(Application application) {
        this.application = application;
        this.purchaseApi = new ReportApiClient(application);

        MMKV mmkv = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Defaults to 0 when the key is absent, which sends queryPurchaseInfo past its first
        // shortcut.
        this.expireTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        this.cacheTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Defaults to an empty string, which makes verifyCode ask the server.
        this.orderId = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Read with no default; the isEmpty check in queryPurchaseInfo also covers a missing
        // value.
        this.savedUserId = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only stores the id; requestUserList, pay and payInApp read the field at call time, so it
     * must be set before those calls.
     */
    @Override
    public void setUserId(String userId) {
        long startTime = System.currentTimeMillis();
        this.userId = userId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String userId = this.userId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    /**
     * Delegates with orderId null, so success and failure follow the paths of requestList.
     */
    @Override
    public void requestDefaultList(final SuccessCallback<JSONArray> callback, final AdResultListener errorListener) {
        long startTime = System.currentTimeMillis();
        requestList(null, callback, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the optional order id and passes on the array found under a key decoded at runtime.
     */
    @Override
    public void requestList(String orderId, final SuccessCallback<JSONArray> callback, final AdResultListener errorListener) {
        long startTime = System.currentTimeMillis();
        purchaseApi.postOptionalParam(orderId, result -> {
            long responseStartTime = System.currentTimeMillis();
            JSONArray array = result.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optJSONArray returns null when the key is missing or holds something other than an
            // array; both cases reach the caller as error -1.
            if (array != null) {
                callback.onSuccess(array);
            } else {
                errorListener.onResult(new ServerErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long responseElapsed = System.currentTimeMillis() - responseStartTime;
            if (responseElapsed > 1716955230775L) {
                System.out.println(responseElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long errorStartTime = System.currentTimeMillis();
            // Transport failures are converted by ServerErrorInfo.fromVolleyError rather than
            // given a fixed code.
            errorListener.onResult(ServerErrorInfo.fromVolleyError(error));
            long errorElapsed = System.currentTimeMillis() - errorStartTime;
            if (errorElapsed > 1716955230775L) {
                System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like requestList but sends the userId field, so it posts whatever setUserId last stored, or
     * null if it was never called; the same array-or-error -1 handling follows.
     */
    @Override
    public void requestUserList(final SuccessCallback<JSONArray> callback, final AdResultListener errorListener) {
        long startTime = System.currentTimeMillis();
        purchaseApi.postOptionalExtra(userId, result -> {
            long responseStartTime = System.currentTimeMillis();
            JSONArray array = result.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (array != null) {
                callback.onSuccess(array);
            } else {
                errorListener.onResult(new ServerErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long responseElapsed = System.currentTimeMillis() - responseStartTime;
            if (responseElapsed > 1716955230775L) {
                System.out.println(responseElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error -> {
            long errorStartTime = System.currentTimeMillis();
            errorListener.onResult(ServerErrorInfo.fromVolleyError(error));
            long errorElapsed = System.currentTimeMillis() - errorStartTime;
            if (errorElapsed > 1716955230775L) {
                System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers in three tiers: a positive expiry time, then a fetch made earlier the same day, then
     * the server. The callback always gets onSuccess, never an error, even when the request fails.
     */
    @Override
    public void queryPurchaseInfo(final SuccessCallback<PurchaseInfo> callback) {
        long startTime = System.currentTimeMillis();
        // Cached state belongs to another user: drop it
        if (!TextUtils.isEmpty(savedUserId) && !buildUserId().equals(savedUserId)) {
            // clearAll wipes the whole store, and the three fields are reset by hand because
            // clearing storage leaves their in-memory copies untouched.
            clearCache();
            this.expireTime = 0L;
            this.orderId = "";
            this.cacheTime = 0L;
        }
        // Example: a cached expireTime of 1700000000000 returns at once with that value and the
        // cached order id, whatever cacheTime holds.
        if (expireTime > 0L) {
            PurchaseInfo expireResult = new PurchaseInfo();
            expireResult.setExpireTime(expireTime);
            expireResult.setOrderId(orderId);
            callback.onSuccess(expireResult);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230775L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Reached only with expireTime at 0 or below; a fetch stamped earlier on the same day, as
        // judged by SessionStore.isSameDay, is reused, so a user without an expiry is not asked
        // about again that day.
        if (cacheTime > 0L && SessionStore.isSameDay(System.currentTimeMillis(), cacheTime)) {
            PurchaseInfo cacheResult = new PurchaseInfo();
            cacheResult.setExpireTime(expireTime);
            cacheResult.setOrderId(orderId);
            callback.onSuccess(cacheResult);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230775L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // No cache applies, so the server is asked; on success the reply updates the fields and
        // MMKV before the callback runs.
        purchaseApi.postEmptyBody(new Response.Listener() {
            public void handleResponse(JSONObject result) {
                long responseStartTime = System.currentTimeMillis();
                // optString and optLong give an empty string and 0 for missing keys, so a reply
                // without them stores an empty order id and expiry 0, leaving only the same-day
                // shortcut for later calls.
                String orderId = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long expireTime = result.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An order id equal to this runtime-decoded marker is stored as empty, so
                // verifyCode will not treat it as a real order.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(orderId)) {
                    orderId = "";
                }

                PurchaseInfo successResult = new PurchaseInfo();
                successResult.setExpireTime(expireTime);
                successResult.setOrderId(orderId);

                // The anonymous listener sets state through the static accessors; cacheTime is
                // stamped now, so a later call on the same day is served from the cache even when
                // expireTime is 0.
                InnerBuyManager.setExpireTime(InnerBuyManager.this, expireTime);
                InnerBuyManager.setOrderId(InnerBuyManager.this, orderId);
                InnerBuyManager.setCacheTime(InnerBuyManager.this, System.currentTimeMillis());
                // Persists the expiry, the order id, the fetch time and the current buildUserId,
                // so a later instance can tell when the id has changed.
                MMKV mmkv = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), expireTime);
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    InnerBuyManager.getCacheTime(InnerBuyManager.this));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    InnerBuyManager.getBuiltUserId(InnerBuyManager.this));
                // The callback runs only after the state is persisted, so a query made from inside
                // it is served from the cache.
                callback.onSuccess(successResult);
                long responseElapsed = System.currentTimeMillis() - responseStartTime;
                if (responseElapsed > 1716955230774L) {
                    System.out.println(responseElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(Object response) {
                long responseStartTime = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long responseElapsed = System.currentTimeMillis() - responseStartTime;
                if (responseElapsed > 1716955230774L) {
                    System.out.println(responseElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long errorStartTime = System.currentTimeMillis();
                PurchaseInfo errorResult = new PurchaseInfo();
                errorResult.setExpireTime(0L);
                errorResult.setOrderId("");
                callback.onSuccess(errorResult);
                long errorElapsed = System.currentTimeMillis() - errorStartTime;
                if (errorElapsed > 1716955230774L) {
                    System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors for the private state, used by this class's anonymous listeners and, for
     * saveExpireTime, getApplication and reportPurchase, by the pay handler classes; the set
     * methods return the value they assign.
     */
    public static long setExpireTime(InnerBuyManager manager, long expireTime) {
        long startTime = System.currentTimeMillis();
        manager.expireTime = expireTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expireTime;
    }

    public static long getCacheTime(InnerBuyManager manager) {
        long startTime = System.currentTimeMillis();
        long cacheTime = manager.cacheTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheTime;
    }

    /**
     * Recomputes the id from device info on each call instead of reading a stored copy.
     */
    public static String getBuiltUserId(InnerBuyManager manager) {
        long startTime = System.currentTimeMillis();
        String builtUserId = manager.buildUserId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builtUserId;
    }

    public static long setCacheTime(InnerBuyManager manager, long cacheTime) {
        long startTime = System.currentTimeMillis();
        manager.cacheTime = cacheTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheTime;
    }

    /**
     * clearAll removes every key in the storeName store, not just the purchase keys.
     */
    private void clearCache() {
        long startTime = System.currentTimeMillis();
        MmkvCache.getMmkv(storeName).clearAll();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String setOrderId(InnerBuyManager manager, String orderId) {
        long startTime = System.currentTimeMillis();
        manager.orderId = orderId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return orderId;
    }

    /**
     * Unlike setExpireTime, this also writes the expiry and the current buildUserId to MMKV.
     */
    public static void saveExpireTime(InnerBuyManager manager, long expireTime) {
        long startTime = System.currentTimeMillis();
        manager.persistState(expireTime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Application getApplication(InnerBuyManager manager) {
        long startTime = System.currentTimeMillis();
        Application application = manager.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Updates only the expiry and the stored id; cacheTime and orderId are left as they were.
     */
    private void persistState(long expireTime) {
        long startTime = System.currentTimeMillis();
        this.expireTime = expireTime;
        MMKV mmkv = MmkvCache.getMmkv(storeName);
        mmkv.encode(expireTimeKey, expireTime);
        mmkv.encode(userIdKey, buildUserId());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Concatenates a device-info value read under a runtime-decoded key (empty when absent, since
     * optString returns an empty string), the app identifier and the channel; queryPurchaseInfo
     * compares this string with the stored one, so a change in any part invalidates the cache.
     */
    private String buildUserId() {
        long startTime = System.currentTimeMillis();
        String builtUserId = DeviceInfoHelper.buildDeviceInfo(application).optString(
            StringDecoder.decode(new byte[]{}, new byte[]{}))
            + AppInitializer2.getAppIdentifier() + AppInitializer2.getConfig().getChannel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builtUserId;
    }

    /**
     * Builds the attach object for one purchase event and uploads it through AppConfig2.
     */
    private void reportPurchaseEvent(String outTradeNo, int payType, int code, String reason) {
        long startTime = System.currentTimeMillis();
        JSONObject attach = new JSONObject();
        try {
            attach.put(StringDecoder.decode(new byte[]{}, new byte[]{}), outTradeNo);
            attach.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
            attach.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            attach.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.get(AppConfig2.class).uploadConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), attach);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called by OrderPayCallback and OrderPayFallbackCallback, with code 200 and an empty reason
     * on success or with the pay SDK's code and message on failure.
     */
    public static void reportPurchase(InnerBuyManager manager, String orderId, int payType, int code, String msg) {
        long startTime = System.currentTimeMillis();
        manager.reportPurchaseEvent(orderId, payType, code, msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pay(final Activity activity, int payType, final PayInfo info,
        final SuccessCallback<PayResult> callback, final AdResultListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Only pay types 0, 1 and 2 are accepted; any other type fails at once with -1 and sends
        // no request.
        if (payType != 0 && payType != 1 && payType != 2) {
            errorListener.onResult(new ServerErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230775L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Type 0 is handled as type 1
        if (payType == 0) {
            payType = 1;
        }
        // PayResponseHandler receives the normalized type, so from here it only ever sees 1 or 2;
        // for example, type 0 arrives as 1 and takes the WxResponseListener path.
        purchaseApi.postFullReport(userId, info.getProductId(), info.getAmount(), payType, info.getRemark(),
            new PayResponseHandler(InnerBuyManager.this, errorListener, payType, callback, activity), error -> {
                long errorStartTime = System.currentTimeMillis();
                // Request failures are logged to AdStatReporter with a runtime-decoded prefix on
                // the message before they reach errorListener.
                ServerErrorInfo errorInfo = ServerErrorInfo.fromVolleyError(error);
                AdStatReporter.reportCode(errorInfo.getErrorCode2(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo.getMessage());
                errorListener.onResult(errorInfo);
                long errorElapsed = System.currentTimeMillis() - errorStartTime;
                if (errorElapsed > 1716955230775L) {
                    System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses pay type 1, whose path in PayResponseHandler passes the Application and not the
     * activity, so the activity from getTopActivity is not used on that path.
     */
    @Override
    public void payDefault(PayInfo info, SuccessCallback<PayResult> callback, AdResultListener errorListener) {
        long startTime = System.currentTimeMillis();
        pay(ActivityUtils.getTopActivity(), 1, info, callback, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requires a package, named at runtime, to be installed and fails with -1 before any request
     * otherwise; the request itself always uses pay type 2.
     */
    @Override
    public void payInApp(PayInfo info, SuccessCallback<PayResult> callback, AdResultListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (!AppUtils4.isPackageInstalled(application, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            errorListener.onResult(new ServerErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230775L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        purchaseApi.postReportEvent(userId, info.getProductId(), 2, new Response.Listener() {
            public void handleResponse(JSONObject result) {
                long responseStartTime = System.currentTimeMillis();
                // A null reply is reported as -1 before any field is read.
                if (result == null) {
                    errorListener.onResult(new ServerErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    long responseElapsed = System.currentTimeMillis() - responseStartTime;
                    if (responseElapsed > 1716955230773L) {
                        System.out.println(responseElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                String sign = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String timestamp = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long expireTime = result.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The expiry is saved before the token step, so it is stored even if hashing or
                // openUrl throws afterwards.
                InnerBuyManager.saveExpireTime(InnerBuyManager.this, expireTime);
                try {
                    // The sign value is hashed into the token that AuthManager.openUrl receives
                    // together with the application context.
                    String token = Hasher.hash(sign);
                    AuthManager authManager = ServiceLocator.get(AuthManager.class);
                    authManager.openUrl(AppInitializer2.getContext(), token);
                    PayResult payResult = new PayResult();
                    // The PayResult carries the value read into timestamp as its order number, and
                    // success is reported as soon as openUrl returns without throwing.
                    payResult.setOrderNo(timestamp);
                    callback.onSuccess(payResult);
                } catch (Exception e) {
                    // Any exception from hashing, the service lookup or openUrl becomes error -1;
                    // the expiry already saved stays in place.
                    e.printStackTrace();
                    errorListener.onResult(new ServerErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                long responseElapsed = System.currentTimeMillis() - responseStartTime;
                if (responseElapsed > 1716955230773L) {
                    System.out.println(responseElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(Object response) {
                long responseStartTime = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long responseElapsed = System.currentTimeMillis() - responseStartTime;
                if (responseElapsed > 1716955230773L) {
                    System.out.println(responseElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, error -> {
            long errorStartTime = System.currentTimeMillis();
            errorListener.onResult(ServerErrorInfo.fromVolleyError(error));
            long errorElapsed = System.currentTimeMillis() - errorStartTime;
            if (errorElapsed > 1716955230775L) {
                System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks a code locally when an order id is held and asks the server only when none is; a
     * server match stores the code as orderId in the field and in MMKV, so later checks stay
     * local.
     */
    @Override
    public void verifyCode(String result, final SuccessCallback<String> callback, final AdResultListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(result)) {
            // Only this branch null-checks errorListener; every other path calls it directly.
            if (errorListener != null) {
                errorListener.onResult(new ServerErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230775L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Example: with orderId "A1", result "A1" succeeds and "B2" fails with code 2, both
        // without a request.
        if (!TextUtils.isEmpty(orderId)) {
            if (orderId.equals(result)) {
                callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                errorListener.onResult(new ServerErrorInfo(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230775L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        purchaseApi.postRequiredParam(result, new Response.Listener() {
            public void handleResponse(JSONObject res) {
                long responseStartTime = System.currentTimeMillis();
                int verifyType = res.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Server verdicts map to outcomes: 1 succeeds, 2 and 3 pass through as error
                // codes, and anything else, including a missing field that optInt reads as 0,
                // becomes code 0.
                switch (verifyType) {
                case 1:
                    // The stored order id is the code the caller passed in, not a value from the
                    // reply.
                    InnerBuyManager.setOrderId(InnerBuyManager.this, result);
                    MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                    callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 2:
                    errorListener.onResult(new ServerErrorInfo(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    break;
                case 3:
                    errorListener.onResult(new ServerErrorInfo(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    break;
                default:
                    errorListener.onResult(new ServerErrorInfo(0, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                long responseElapsed = System.currentTimeMillis() - responseStartTime;
                if (responseElapsed > 1716955230774L) {
                    System.out.println(responseElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(Object response) {
                long responseStartTime = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long responseElapsed = System.currentTimeMillis() - responseStartTime;
                if (responseElapsed > 1716955230774L) {
                    System.out.println(responseElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long errorStartTime = System.currentTimeMillis();
                // Transport failures get the fixed code 500 with Volley's message, unlike the
                // other methods, which use fromVolleyError.
                errorListener.onResult(new ServerErrorInfo(500, error.getMessage()));
                long errorElapsed = System.currentTimeMillis() - errorStartTime;
                if (errorElapsed > 1716955230775L) {
                    System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrderStatus(final String orderId, final SuccessCallback<OrderStatus> statusCallback, final AdResultListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Sends the order id given by the caller, not the stored orderId field.
        purchaseApi.postSingleParam(orderId, new Response.Listener() {
            public void handleResponse(JSONObject result) {
                long responseStartTime = System.currentTimeMillis();
                // Re-serializes the org.json reply and maps it onto OrderStatus with fastjson; a
                // null result from parseObject is reported as -1.
                OrderStatus orderStatus = JSON.parseObject(result.toString(), OrderStatus.class);
                if (orderStatus != null) {
                    statusCallback.onSuccess(orderStatus);
                } else {
                    errorListener.onResult(new ServerErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                long responseElapsed = System.currentTimeMillis() - responseStartTime;
                if (responseElapsed > 1716955230773L) {
                    System.out.println(responseElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(Object response) {
                long responseStartTime = System.currentTimeMillis();
                handleResponse((JSONObject) response);
                long responseElapsed = System.currentTimeMillis() - responseStartTime;
                if (responseElapsed > 1716955230773L) {
                    System.out.println(responseElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long errorStartTime = System.currentTimeMillis();
                errorListener.onResult(ServerErrorInfo.fromVolleyError(error));
                long errorElapsed = System.currentTimeMillis() - errorStartTime;
                if (errorElapsed > 1716955230774L) {
                    System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230775L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
