/*
 * Handles WeChat login and payment through the WeChat Open SDK. sendWebPage files a LoginListener2
 * in one of two lists chosen by tempFrom. It then reports a Profile built from a locally bound
 * user, reports a failure Profile when a package check fails, or sends a SendAuth request.
 * onResponse settles a pending payment on type 5 replies and passes every other reply to the
 * ResponseDispatcher; onMediaResult feeds Profiles to the same dispatcher. sendMessage parses
 * payment parameters and sends a PayReq, keeping its callback until the reply arrives.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WxAuthPayHandler extends BaseSdkModule implements WxResponseListener {
    private final List<LoginListener2> listeners = new ArrayList<>();
    /**
     * Listeners for tempFrom 1 go in this list and all others go in listeners; the dispatcher is
     * given both lists when it is built.
     */
    private final List<LoginListener2> tempListeners = new ArrayList<>();

    private ListenerRegistry listenerRegistry = new ListenerRegistry();
    /**
     * Field initializers run in declaration order, so the two lists and listenerRegistry are
     * already set here; declaring this field above them would pass nulls.
     */
    private final ResponseDispatcher dispatcher = new ResponseDispatcher(listeners, tempListeners, listenerRegistry);

    /**
     * Holds the callback for the one payment in flight; a second sendMessage before the reply
     * replaces it, and onResponse clears it after reporting.
     */
    private PayCallback pendingCallback;

    public static int mapTempFrom(int sourceFrom) {
        long t = System.currentTimeMillis();
        // Maps 1 to 1 and every other value, including 0 and negatives, to 2.
        int result = sourceFrom == 1 ? 1 : 2;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955230766L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void loginWithUser(int tempFrom, UserInfo user) {
        long t = System.currentTimeMillis();
        // Copies the bound user's sex, head image URL and WeChat name into the options, and the
        // access token, union id and open id into the Profile. Size is 0 here, versus -1 on the
        // failure paths.
        Profile media = new Profile();
        media.setSize(0);
        Profile.Options extra = new Profile.Options();
        extra.setRank(user.getSex());
        extra.setAlias(user.getHeadImgUrl());
        extra.setName(user.getWeixinName());
        media.setOptions(extra);
        media.setRegion(user.getAccessToken());
        media.setPath(user.getWeixinUnionId());
        media.setLabel(user.getWeixinOpenId());
        media.setEnabled(true);
        LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        onMediaResult(tempFrom, media);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955230767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onMediaResult(int tempFrom, Profile media) {
        long t = System.currentTimeMillis();
        // A null media becomes a size -1 Profile with a decoded token, so the dispatcher always
        // gets a non-null value.
        if (media == null) {
            media = new Profile();
            media.setSize(-1);
            media.setToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        dispatcher.select(tempFrom).dispatch(media);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955230767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void sendWebPage(Context context, int tempFrom, LoginListener2 listener) {
        long t = System.currentTimeMillis();
        // The listener is stored before any result is produced, because every path below reports
        // through onMediaResult to the dispatcher that holds these lists.
        if (tempFrom == 1) {
            tempListeners.add(listener);
        } else {
            listeners.add(listener);
        }
        UserService userService = ServiceLocator.get(UserService.class);
        // The stored user is used only when isBindWeixin is true, and then no WeChat request is
        // sent.
        UserInfo localUser = userService.isBindWeixin() ? userService.getUserInfo() : null;
        if (localUser != null) {
            loginWithUser(tempFrom, localUser);
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1716955230767L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // If the package check fails, a size -1 Profile is logged and reported without contacting
        // WeChat.
        if (!AppUtils4.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Profile media = new Profile();
            media.setSize(-1);
            media.setToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.warn(null, media.getToken());
            onMediaResult(tempFrom, media);
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1716955230767L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppInitializer2.getConfig().getAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder.decode(new byte[]{}, new byte[]{});
        api.sendReq(req);
        // This is a static field on WXEntryActivity, so each login request overwrites the tempFrom
        // left by the one before.
        WXEntryActivity.tempFrom = tempFrom;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955230767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResponse(int tempFrom, BaseResp resp) {
        long t = System.currentTimeMillis();
        // type 5 is a pay response
        if (resp.getType() == 5 && pendingCallback != null) {
            int code;
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            // ERR_OK maps to 0, ERR_USER_CANCEL to 1 and ERR_COMM to 2. Anything else maps to 3,
            // using resp.errStr as the message when it is non-empty.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    code = 0;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    code = 1;
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    code = 2;
                    break;
                default:
                    msg = (resp.errStr == null || "".equals(resp.errStr))
                            ? StringDecoder.decode(new byte[]{}, new byte[]{}) : resp.errStr;
                    code = 3;
                    break;
            }
            if (code == 0) {
                pendingCallback.onPaySuccess();
            } else {
                pendingCallback.onPayFailed(code, msg);
            }
            // Cleared after reporting so a later response cannot call the same callback again.
            pendingCallback = null;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1716955230767L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        dispatcher.select(tempFrom).onResp(resp);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955230767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void sendMessage(Context context, String params, PayCallback callback) {
        long t = System.currentTimeMillis();
        // Parsing runs before the package check, so malformed params fail here even when the check
        // would have rejected the request.
        AppWXPayBean data = JSON.parseObject(params, AppWXPayBean.class);
        if (!AppUtils4.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            callback.onPayFailed(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1716955230767L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, data.appid, false);
        int supportApi = api.getWXAppSupportAPI();
        // the installed WeChat client must be new enough to handle pay requests
        if (supportApi >= 570425345) {
            // The callback is stored before sending so onResponse can find it; if sendReq returns
            // false it is reported with code 3 and cleared at once.
            pendingCallback = callback;
            PayReq req = new PayReq();
            req.appId = data.appid;
            req.partnerId = data.partnerId;
            req.prepayId = data.prepayId;
            req.packageValue = data.replacePackage;
            req.nonceStr = data.nonceStr;
            req.timeStamp = data.timestamp;
            req.sign = data.sign;
            if (!api.sendReq(req)) {
                pendingCallback.onPayFailed(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                pendingCallback = null;
            }
        } else {
            callback.onPayFailed(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955230767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRequest(LoginListener2 listener) {
        long t = System.currentTimeMillis();
        // Adds the listener to the registry shared with the dispatcher, apart from the lists that
        // sendWebPage fills.
        listenerRegistry.register(listener);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1716955230767L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
