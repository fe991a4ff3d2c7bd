/*
 * Starts WeChat payments through the open SDK and turns their responses into an integer code and
 * message. pay registers the caller's callback in the shared PayCallbackHolder before sending, so
 * a later response can reach it; when no request goes out, the callback is answered at once with
 * code 3 and cleared. postPayResult broadcasts a result through the default EventBus.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WxPayHelper {

    public static void pay(Activity activity, PaymentParams payInfo, PayCallback2 callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, payInfo.appId, false);

        int pluginLevel = api.getWXAppSupportAPI();
        PayCallbackHolder.getInstance().setCallback(callback);
        // A request is sent only when the installed app reports an API level at or above this
        // threshold; below it the user also sees a toast.
        if (pluginLevel >= 570425345) {

            PayReq req = new PayReq();
            req.appId = payInfo.appId;
            req.partnerId = payInfo.partnerId;
            req.prepayId = payInfo.prepayId;
            req.packageValue = payInfo.packageValue;
            req.nonceStr = payInfo.nonceStr;
            req.timeStamp = payInfo.timeStamp;
            req.sign = payInfo.sign;

            // On a successful send the callback stays registered in the holder for the later
            // result; on failure it is answered and cleared here.
            if (!api.sendReq(req)) {
                PayCallbackHolder.getInstance().getCallback().onPayResult(Pair.create(3, StringDecoder.decode(new byte[] {}, new byte[] {})));
                PayCallbackHolder.getInstance().setCallback(null);
            }
        } else {
        	PayCallbackHolder.getInstance().getCallback().onPayResult(Pair.create(3, StringDecoder.decode(new byte[] {}, new byte[] {})));
        	PayCallbackHolder.getInstance().setCallback(null);
            ToastHelper2.showCommonToast(activity, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void postPayResult(int code, String message) {
        PayResultEvent event = new PayResultEvent();
        event.code = code;
        event.message = message;
        EventBus.getDefault().post(event);
    }

    // Parse WeChat Pay response
    public static Pair<Integer, String> parseResp(BaseResp resp) {
        // Code 3 with the default message is returned for any response whose type is not 5.
        int code = 3;
        String msg = StringDecoder.decode(new byte[] {}, new byte[] {});
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case 0:
                    code = 0;
                    msg = StringDecoder.decode(new byte[] {}, new byte[] {});
                    break;
                case -2:
                    code = 1;
                    msg = StringDecoder.decode(new byte[] {}, new byte[] {});
                    break;
                case -1:
                    code = 2;
                    msg = StringDecoder.decode(new byte[] {}, new byte[] {});
                    break;
                default:
                    // Any other errCode keeps code 3; a non-empty errStr replaces the default
                    // message, so errCode -3 with errStr "x" gives (3, "x").
                    if (resp.errStr != null && !"".equals(resp.errStr)) {
                        msg = resp.errStr;
                    } else {
                        msg = StringDecoder.decode(new byte[] {}, new byte[] {});
                    }
                    break;
            }
        }
        return Pair.create(code, msg);
    }
}
