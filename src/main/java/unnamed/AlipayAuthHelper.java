/*
 * Runs an Alipay authorization. It fetches an encoded auth payload from the app's server, decodes
 * it, hands it to the Alipay SDK's AuthTask and maps the SDK result onto an AuthCallback. Every
 * outcome goes through the notify helpers, which ignore a null callback. Status values and JSON
 * keys come from StringDecoder and are compared only as opaque strings.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 支付宝授权辅助类
 */
public class AlipayAuthHelper {

    // 常量
    private static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STATUS_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STATUS_CANCEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STATUS_ERROR = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EXTRA_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String RESULT_CODE_OK = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String RESULT_CODE_ERROR = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EXTRA_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 请求支付宝授权
     *
     * @param activity 宿主Activity
     * @param callback 授权结果回调
     */
    public static void requestAuth(final Activity activity, final AuthCallback callback) {
        try {
            // Success and failure both arrive through the lambdas passed to requestSimple; a
            // transport failure passes the error's message unchanged to onError.
            HttpClient.getInstance().requestSimple(response -> {
                // 解析服务器返回的数据
                JSONObject result = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing result object ends the flow with an error before any decoding.
                if (result == null) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // 检查参数是否为空
                String payloadStr = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // optString returns an empty string rather than null for a missing key, so this
                // check rejects both an absent payload and an empty one.
                if (TextUtils.isEmpty(payloadStr)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // 解码Base64
                byte[] payloadBytes = Base64.decode(payloadStr, Base64.DEFAULT);
                payloadBytes = Base64Utils.decode(payloadBytes);
                String payload = new String(payloadBytes, StandardCharsets.UTF_8);

                // 拉起支付宝授权
                Map<String, String> authResult = new AuthTask(activity).authV2(payload, true);
                // StreamParams reads the map: getToken is compared as the status, getExtra as the
                // result code, and the session id and channel become the AlipayAuthBean.
                StreamParams streamParams = new StreamParams(authResult, true);
                String resultStatus = streamParams.getToken();

                // 判断结果状态
                if (TextUtils.equals(resultStatus, STATUS_SUCCESS) && TextUtils.equals(streamParams.getExtra(), RESULT_CODE_OK)) {
                    // 授权成功
                    if (!TextUtils.isEmpty(streamParams.getSessionId()) && !TextUtils.isEmpty(streamParams.getChannel())) {
                        AlipayAuthBean authBean = new AlipayAuthBean(streamParams.getSessionId(), streamParams.getChannel());
                        notifySuccess(callback, authBean);
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else if (TextUtils.equals(resultStatus, STATUS_CANCEL)) {
                    // 用户取消
                    notifyCancel(callback);
                } else if (TextUtils.equals(resultStatus, STATUS_ERROR)) {
                    // 状态错误
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (TextUtils.equals(streamParams.getExtra(), RESULT_CODE_ERROR)) {
                    // 结果码错误
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // 其他失败
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, error -> {
                notifyError(callback, error.getMessage());
            });
        } catch (Exception e) {
            // 处理可能的异常
            e.printStackTrace();
            // Exceptions that reach this frame, such as one thrown while starting the request, are
            // printed and turned into a generic error callback.
            notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知回调错误
     */
    private static void notifyError(AuthCallback callback, String errorMessage) {
        // Each notify helper checks for null, so a missing callback silently drops the outcome.
        if (callback != null) {
            callback.onError(errorMessage);
        }
    }

    /**
     * 通知回调取消
     */
    private static void notifyCancel(AuthCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * 通知回调成功
     */
    private static void notifySuccess(AuthCallback callback, AlipayAuthBean authBean) {
        if (callback != null) {
            callback.onSuccess(authBean);
        }
    }
}
