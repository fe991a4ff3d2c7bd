/*
 * Handles the server reply to InnerBuyManager.pay: it saves the expiry, hashes the payload and
 * hands the result to the pay path chosen by payType, with type 1 going through WxResponseListener
 * using the Application and type 2 through AuthManager using the activity. For a launched payment,
 * the caller hears back later from OrderPayCallback or OrderPayFallbackCallback, which read this
 * handler's public fields. Only a null reply or an exception while starting the payment reports an
 * error from here directly.
 */
package unnamed;

import android.app.Activity;

import com.android.volley.Response;

import org.json.JSONObject;

public class PayResponseHandler implements Response.Listener {
    public final InnerBuyManager manager;
    public final AdResultListener errorListener;
    public final int payType;
    public final SuccessCallback callback;
    public final Activity activity;

    public PayResponseHandler(InnerBuyManager manager, AdResultListener errorListener, int payType,
        SuccessCallback callback, Activity activity) {
        this.manager = manager;
        this.errorListener = errorListener;
        this.payType = payType;
        this.callback = callback;
        this.activity = activity;
    }

    public void handleResponse(JSONObject result) {
            long startTime = System.currentTimeMillis();
            // A null reply fails with -1 before any field is read.
            if (result == null) {
                errorListener.onResult(new ServerErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955230773L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            String orderNo = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String raw = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long expireTime = result.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The expiry is saved before the payment starts, so it stays stored even if the
            // payment later fails.
            InnerBuyManager.saveExpireTime(manager, expireTime);
            try {
                // The raw value is hashed into the payment data that both pay paths receive.
                String payData = Hasher.hash(raw);
                // pay() passes only 1 or 2; for any other value neither branch runs and no
                // callback is made.
                if (payType == 1) {
                    WxResponseListener wxApi = ServiceLocator.get(WxResponseListener.class);
                    wxApi.sendMessage(InnerBuyManager.getApplication(manager), payData, new OrderPayCallback(this, orderNo));
                } else if (payType == 2) {
                    AuthManager authManager = ServiceLocator.get(AuthManager.class);
                    authManager.payOrder(activity, payData, orderNo, new OrderPayFallbackCallback(this, orderNo));
                }
            } catch (Exception e) {
                // An exception from hashing, the service lookup or the pay call is logged with
                // code -1 and reported to the caller as -1.
                AdStatReporter.reportCode(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                errorListener.onResult(new ServerErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230773L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    @Override
    public void onResponse(Object response) {
        long startTime = System.currentTimeMillis();
        handleResponse((JSONObject) response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230773L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
