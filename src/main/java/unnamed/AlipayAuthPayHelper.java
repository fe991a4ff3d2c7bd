/*
 * Drives Alipay account authorization and order payment through the Alipay SDK's AuthTask and
 * PayTask. login either answers at once from the Alipay user id already bound in UserService or
 * calls doAuth, which throttles repeat requests and asks AuthClient for an auth info string;
 * handleResponse then hands that string to runAsync and authWithSdk on a background executor. The
 * SDK result is processed in a Runnable posted through HandlerDispatcher, which exchanges the auth
 * code with AuthClient and binds the user id. payOrder follows the same pattern through
 * payWithSdk, reporting to an AdStatusCallback and passing failed results to parseAuthResult. init
 * must run first because it creates the shared authClient, and lastAuthTime is shared across auth
 * attempts.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AuthManager on top of BaseSdkModule, and reports progress as custom events through
 * AppInitializer2.reportCustomEvent.
 */
public class AlipayAuthPayHelper extends BaseSdkModule implements AuthManager {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Null until init runs, so login and payOrder depend on init having been called first.
     */
    private AuthClient authClient;

    /**
     * Start time in milliseconds of the last auth request that was let through; 0 means no request
     * has been made yet, which disables the throttle in doAuth.
     */
    private long lastAuthTime;

    /**
     * Error listener for fetchAuthInfo. The VolleyError itself is not inspected; every network
     * failure maps to the same decoded message and goes through reportFailure, so the caller gets
     * onError and an event of type 3 is logged.
     */
    private void reportVolleyError(RequestCallback callback, VolleyError error) {
        long timeMillis = System.currentTimeMillis();

        reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets the anonymous Runnable in authWithSdk reach the private logAuthEvent
     * through AlipayAuthPayHelper.this.
     */
    public static void reportAuthResult(AlipayAuthPayHelper helper, boolean success, String loginAuthType, String aliUserId, String aliAppAuthCode) {
        long timeMillis = System.currentTimeMillis();

        helper.logAuthEvent(success, loginAuthType, aliUserId, aliAppAuthCode);

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The caller's callback is notified before the failure event is reported. Type 3 is the
     * failure type used throughout, matching reportStatus calls with 3 in authWithSdk.
     */
    private void reportFailure(String message, RequestCallback callback) {
        long timeMillis = System.currentTimeMillis();

        callback.onError(message);

        // 上报授权失败
        reportEvent(3, message, null, null);

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success listener for fetchAuthInfo. A null response, or one without the expected key, counts
     * as failure. Otherwise the field is run through ResultParser.parse, and a suffix chosen by
     * isLogin is appended only when a decoded marker is absent, so the suffix is never added
     * twice. JSONException from getString also ends in reportFailure, so the callback is answered
     * on each path.
     */
    private void handleResponse(boolean isLogin, Activity activity, RequestCallback callback, JSONObject response) {
        long timeMillis = System.currentTimeMillis();
        try {
            if (response != null
                    && response.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String authInfo = ResultParser.parse(response.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                if (!authInfo.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (isLogin) {
                        authInfo = authInfo + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        authInfo = authInfo + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }

                // Moves the SDK call off the thread Volley delivered the response on, because
                // authWithSdk blocks while authV2 runs.
                runAsync(activity, authInfo, callback);
            } else {
                reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the auth outcome event: the success flag and type string are always set. The user id
     * and auth code are added only when non-empty, since TextUtils.isEmpty is true for both null
     * and "". A JSONException is printed and the partly filled object is still reported.
     */
    private void logAuthEvent(boolean success, String stringExtra, String aliUserId, String aliAppAuthCode) {
        long timeMillis = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stringExtra);
            if (!TextUtils.isEmpty(aliUserId)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aliUserId);
            }
            if (!TextUtils.isEmpty(aliAppAuthCode)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aliAppAuthCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppInitializer2.reportCustomEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor used from the Runnable in authWithSdk; returns null if init has not run.
     */
    public static AuthClient getAuthClient(AlipayAuthPayHelper helper) {
        long timeMillis = System.currentTimeMillis();

        AuthClient authClient = helper.authClient;

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return authClient;
    }

    /**
     * Static bridge to the private reportEvent so the anonymous Runnables can report status with a
     * type code.
     */
    public static void reportStatus(AlipayAuthPayHelper helper, int authType, String code, String state, String authCode) {
        long timeMillis = System.currentTimeMillis();

        helper.reportEvent(authType, code, state, authCode);

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to the private parseAuthResult, used by payWithSdk's Runnable after a
     * non-success payment.
     */
    public static void verifyAuthResult(AlipayAuthPayHelper helper, String result, String sign) {
        long timeMillis = System.currentTimeMillis();

        helper.parseAuthResult(result, sign);

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts an auth round unless one began less than a second ago. Example: lastAuthTime is 10000
     * and a call arrives at 10600; 600 < 1000, so it is logged and dropped without calling the
     * callback. A call at 11000 gives 1000, which is not < 1000, so it proceeds.
     */
    private void doAuth(Activity activity, boolean isLogin, RequestCallback callback) {
        long timeMillis = System.currentTimeMillis();

        // ignore repeated requests within one second
        if (lastAuthTime != 0 && System.currentTimeMillis() - lastAuthTime < 1000) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1716955230765L) {
                System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        // Set before the request is sent, so a request that later fails still starts the
        // one-second window.
        lastAuthTime = System.currentTimeMillis();

        // The two listeners split the outcome: handleResponse for a response and reportVolleyError
        // for a network error.
        authClient.fetchAuthInfo(response -> handleResponse(isLogin, activity, callback, response),
                error -> reportVolleyError(callback, error));

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uploads a payment result to AuthClient unless a nested field in it equals a decoded
     * constant. Null or empty input does nothing. A result that is not JSON, or lacks the nested
     * object or field, throws JSONException, which is printed and skips the upload. The oriSign
     * parameter receives the requestType passed to payOrder.
     */
    private void parseAuthResult(String result, String oriSign) {
        long timeMillis = System.currentTimeMillis();

        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);

                String alipayOpenIdStr = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(alipayOpenIdStr)) {
                    authClient.uploadPayResult(result, oriSign);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the AsyncExecutor thread. Class.forName checks that the SDK class is present; if it
     * is missing, the error is posted to the main thread with a type 3 event. Before the SDK call,
     * a type 1 event records which of two codes applies, depending on AppUtils4.canOpenUrl.
     */
    private void authWithSdk(Activity activity, String authInfo, RequestCallback callback) {
        long timeMillis = System.currentTimeMillis();

        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (AppUtils4.canOpenUrl(activity.getApplicationContext())) {
                reportEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            } else {
                reportEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
            }

            // authV2 returns only after the SDK flow finishes, which is why this method must stay
            // off the main thread; its result map is then handled on the main thread.
            Map<String, String> authResult = new AuthTask(activity).authV2(authInfo, true);
            HandlerDispatcher.postToMainThreadAlways(new Runnable() {
                // Called when AuthClient accepts the auth code. The response body is unused. The
                // user id is bound in UserService, so later login calls take the early return, and
                // the caller receives it as the label of a LabelValue.
                private void handleExchangeSuccess(String userId, RequestCallback callback, String authCode, JSONObject response) {
                    long timeMillis = System.currentTimeMillis();

                    ServiceLocator.get(UserService.class).bindAliUserId(userId);

                    LabelValue labelValue = new LabelValue();
                    labelValue.setLabel(userId);
                    callback.onSuccess(labelValue);

                    String str = StringDecoder.decode(new byte[]{}, new byte[]{});

                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), str);

                    reportAuthResult(AlipayAuthPayHelper.this, true, str,
                            userId, authCode);

                    long timeMillis1 = System.currentTimeMillis();
                    if (timeMillis1 - timeMillis > 1716955230764L) {
                        System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Called when the auth code exchange fails; the same message, a decoded prefix
                // plus error.toString(), goes to the callback and to the failure event.
                private void handleExchangeError(RequestCallback callback, String userId, String authCode, VolleyError error) {
                    long timeMillis = System.currentTimeMillis();

                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();

                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), message);

                    callback.onError(message);

                    reportAuthResult(AlipayAuthPayHelper.this, false, message,
                            userId, authCode);

                    long timeMillis1 = System.currentTimeMillis();
                    if (timeMillis1 - timeMillis > 1716955230764L) {
                        System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void run() {
                    long timeMillis = System.currentTimeMillis();

                    // AuthSession wraps the SDK result map. Here getClientId supplies the status,
                    // getQueryPart the auth code and getPathPrefix the user id.
                    AuthSession authSession = new AuthSession(authResult, true);
                    String resultStatus = authSession.getClientId();
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resultStatus);

                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultStatus)) {
                        String authCode = authSession.getQueryPart();
                        String userId = authSession.getPathPrefix();

                        // A type 2 event marks a successful SDK step before the server exchange,
                        // carrying the user id and auth code as state and authCode.
                        reportStatus(AlipayAuthPayHelper.this, 2, StringDecoder.decode(new byte[]{}, new byte[]{}), userId, authCode);

                        AuthClient authClient = getAuthClient(AlipayAuthPayHelper.this);

                        authClient.exchangeAuthCode(authCode, userId,
                                response -> handleExchangeSuccess(userId, callback, authCode, response),
                                error -> handleExchangeError(callback, userId, authCode, error));
                    } else {
                        // The event message also includes getSessionId, while the callback only
                        // gets a decoded prefix plus the status.
                        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), resultStatus, authSession.getSessionId());

                        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + resultStatus);

                        reportStatus(AlipayAuthPayHelper.this, 3, msg, null, null);
                    }

                    long timeMillis1 = System.currentTimeMillis();
                    if (timeMillis1 - timeMillis > 1716955230764L) {
                        System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            // The SDK class is missing, so no auth is attempted; the error still reaches the
            // callback on the main thread.
            HandlerDispatcher.postToMainThreadAlways(new Runnable() {
                @Override
                public void run() {
                    long timeMillis = System.currentTimeMillis();

                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});

                    callback.onError(msg);

                    reportStatus(AlipayAuthPayHelper.this, 3, msg, null, null);

                    long timeMillis1 = System.currentTimeMillis();
                    if (timeMillis1 - timeMillis > 1716955230764L) {
                        System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on the AsyncExecutor thread from payOrder. Error codes: 501 when the SDK class is
     * missing, 502 when payV2 returns null, 500 when the status is not an integer, or else the
     * parsed status itself. The 501 callback is invoked directly on this background thread, unlike
     * the other outcomes, which are posted.
     */
    private void payWithSdk(Activity activity, String orderInfo, AdStatusCallback callback, String requestType) {
        long timeMillis = System.currentTimeMillis();

        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PayTask orderTask = new PayTask(activity);
            Map<String, String> authResult = orderTask.payV2(orderInfo, true);
            HandlerDispatcher.postToMainThreadAlways(new Runnable() {
                @Override
                public void run() {
                    long timeMillis = System.currentTimeMillis();

                    if (null != authResult) {
                        String resultStatus = authResult.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String resultMessage = authResult.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A status equal to the decoded success constant completes the payment;
                        // any other value, including null, is treated as an error.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultStatus)) {
                            callback.onComplete();
                        } else {
                            try {
                                // Example: a status of "42" gives onError(42, resultMessage). A
                                // null or non-numeric status throws inside parseInt and falls to
                                // the 500 branch.
                                int status = Integer.parseInt(resultStatus);
                                callback.onError(status, resultMessage);
                            } catch (Exception e) {
                                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            try {
                                // Runs after the callback, with exceptions swallowed, so a problem
                                // in parsing or uploading the result cannot change what the caller
                                // was told.
                                verifyAuthResult(AlipayAuthPayHelper.this, authResult.get(StringDecoder.decode(new byte[]{}, new byte[]{})), requestType);
                            } catch (Exception ex) {
                            }
                        }
                    } else {
                        callback.onError(502, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    long timeMillis1 = System.currentTimeMillis();
                    if (timeMillis1 - timeMillis > 1716955230764L) {
                        System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            callback.onError(501, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queues authWithSdk on AsyncExecutor and returns at once; the callback is answered later from
     * the posted Runnables.
     */
    private void runAsync(Activity activity, String authInfo, RequestCallback callback) {
        long timeMillis = System.currentTimeMillis();

        AsyncExecutor.execute(() -> authWithSdk(activity, authInfo, callback));

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds an auth status event. Types seen here: 1 before the SDK call, 2 after SDK success and
     * 3 on failure. A fixed decoded pair is always added, while state and authCode are included
     * only when non-empty.
     */
    private void reportEvent(int authType, String code, String state, String authCode) {
        long timeMillis = System.currentTimeMillis();

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authType);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(state)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
            }
            if (!TextUtils.isEmpty(authCode)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authCode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppInitializer2.reportCustomEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void init(Application application) {
        long timeMillis = System.currentTimeMillis();

        // The base module is initialized before the AuthClient is created from the same
        // Application.
        super.init(application);

        authClient = new AuthClient(application);

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers at once, on the caller's thread and with no network call, when UserService already
     * reports a bound Alipay account. isLogin only affects which suffix handleResponse appends to
     * the auth info.
     */
    @Override
    public void login(Activity activity, boolean isLogin, RequestCallback callback) {
        long timeMillis = System.currentTimeMillis();

        UserService userService = ServiceLocator.get(UserService.class);
        if (userService.isBindAli()) {
            logAuthEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}), userService.getUserInfo().getAliUserId(), null);
            LabelValue labelValue = new LabelValue();
            labelValue.setLabel(userService.getUserInfo().getAliUserId());
            callback.onSuccess(labelValue);

            long timeMillis1 = System.currentTimeMillis();
            if (timeMillis1 - timeMillis > 1716955230765L) {
                System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        doAuth(activity, isLogin, callback);

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void openUrl(Context context, String url) {
        long timeMillis = System.currentTimeMillis();

        Uri uri = Uri.parse(url);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        // FLAG_ACTIVITY_NEW_TASK is needed because context may be a non-Activity Context, from
        // which Android refuses to start an activity without this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void payOrder(Activity activity, String orderInfo, String requestType, AdStatusCallback callback) {
        long timeMillis = System.currentTimeMillis();

        // Returns at once; the AdStatusCallback is answered later from payWithSdk, on the main
        // thread except in the 501 case.
        AsyncExecutor.execute(() -> payWithSdk(activity, orderInfo, callback, requestType));

        long timeMillis1 = System.currentTimeMillis();
        if (timeMillis1 - timeMillis > 1716955230765L) {
            System.out.println((timeMillis1 - timeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
