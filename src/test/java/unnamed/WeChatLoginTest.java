/*
 * Robolectric tests check how the app's WeChat handler deals with sign-in and pay requests on a
 * device without the WeChat app. Each test gets its handler from ServiceLocator, so the lookup is
 * tested along with the handler. A sign-in answer is packed and sent the way the WeChat SDK sends
 * one, and the intent this starts is used to create WXEntryActivity, which must pass the answer to
 * the listener set on the handler. The pay tests check which failure codes come back when WeChat
 * is missing, and how WxPayHelper.parseResp maps WeChat answer codes to pay results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat: the WeChat handler is registered and created through ServiceLocator as ClassPairRegistry does;
 * WeChat's answer travels the WeChat SDK's own channel to WXEntryActivity, which hands it to the handler and its listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    /**
     * Registers the handler before initAll so it is among the entries initialised with the
     * application; assertNotNull stops the test at once if the lookup finds nothing.
     */
    private static WxResponseListener handler(Application app) {
        ServiceLocator.registerClassName(WxResponseListener.class.getCanonicalName(), WxAuthPayHandler.class);
        ServiceLocator.initAll(app);
        WxResponseListener handler = ServiceLocator.get(WxResponseListener.class);
        assertNotNull(handler);
        return handler;
    }

    /** Sends a response the way WeChat does: through the SDK's message channel to the app's entry activity. */
    private static void deliverFromWeChat(Application app, BaseResp resp) {
        // The answer travels as Bundle extras: toBundle writes the response fields, and the token
        // entry beside them makes the message look like one sent by WeChat.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The args point the message at this app's WXEntryActivity; Robolectric records the
        // activity start that send issues rather than running it.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // Takes the intent from Robolectric's record and checks its target, then builds
        // WXEntryActivity with it so the activity's creation reads the answer from that intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, intent).create();
    }

    @Test
    public void authCodeFromWeChatReachesTheRegisteredListener() {
        Application app = RuntimeEnvironment.getApplication();
        WxResponseListener handler = handler(app);
        List<BaseResp> answers = new ArrayList<>();
        // onRequest sets the listener that delivered answers reach; each onResp call is appended
        // to answers in arrival order.
        handler.onRequest(new LoginListener2() {
            public void onUserInfo(UserInfo userInfo) {}
            public void onError(Profile profile) {}
            public void onResp(BaseResp baseResp) {
                answers.add(baseResp);
            }
        });

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        resp.state = "s1";
        deliverFromWeChat(app, resp);

        // Exactly one answer arriving with the code and OK status set above shows that the Bundle
        // round trip kept both fields.
        assertEquals(1, answers.size());
        SendAuth.Resp got = (SendAuth.Resp) answers.get(0);
        assertEquals("wx-code-1", got.code);
        assertEquals(BaseResp.ErrCode.ERR_OK, got.errCode);

        // a cancelled sign-in arrives with WeChat's cancel code; the listener stays registered
        SendAuth.Resp cancelled = new SendAuth.Resp();
        // Only errCode is set and checked here; the answer is at index 1 because the first one is
        // still in the list.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        deliverFromWeChat(app, cancelled);
        assertEquals(2, answers.size());
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, answers.get(1).errCode);
    }

    /**
     * A sign-in asks the user service the start registered first (a user not bound to WeChat signs in afresh); without
     * WeChat installed the listener hears the failed profile (size -1) instead of a SendAuth request going out.
     */
    @Test
    public void signInWithoutWeChatInstalledAnswersAFailedProfile() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the tasks queued on the main thread first, so work posted during startup is done
        // before the user service is looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(ServiceLocator.get(UserService.class) instanceof UserAccountProvider);
        List<Profile> profiles = new ArrayList<>();
        handler(app).sendWebPage(app, 0, new LoginListener2() {
            public void onUserInfo(UserInfo userInfo) {}
            public void onError(Profile profile) {
                profiles.add(profile);
            }
            public void onResp(BaseResp baseResp) {}
        });
        // A single onError call whose profile has size -1 is the failure signal; nothing else is
        // recorded.
        assertEquals(1, profiles.size());
        assertEquals(-1, profiles.get(0).getSize());
    }

    @Test
    public void wechatPayWithoutWeChatInstalledFails() {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> failures = new ArrayList<>();
        // The order is a JSON text with appid and prepayId; a success would add -1, so a single
        // entry of 2 means onPayFailed ran with code 2.
        handler(app).sendMessage(app, "{\"appid\":\"wx-app\",\"prepayId\":\"p1\"}", new PayCallback() {
            public void onPaySuccess() {
                failures.add(-1);
            }
            public void onPayFailed(int errorCode, String errorMessage) {
                failures.add(errorCode);
            }
        });
        assertEquals(1, failures.size());
        assertEquals(2, (int) failures.get(0));
    }

    @Test
    public void secondPayPathWithoutWeChatAnswersOtherFailure() {
        // setup() takes the activity through create, start and resume, so the pay helper gets a
        // live activity.
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PaymentParams params = new PaymentParams();
        params.appId = "wx-app";
        params.prepayId = "p2";
        List<Pair<Integer, String>> results = new ArrayList<>();
        WxPayHelper.pay(activity, params, results::add);
        assertEquals(1, results.size());
        // Without WeChat the pay call answers code 3 before returning, and it leaves no callback
        // in PayCallbackHolder for a later answer.
        assertEquals(3, (int) results.get(0).first);
        assertNull(PayCallbackHolder.getInstance().getCallback());
    }

    @Test
    public void payAnswerCodesMapToPayResults() {
        // Each row pairs a WeChat errCode with the pay result it must map to: OK to 0, user cancel
        // to 1, common error to 2, send failed to 3.
        int[][] cases = {{BaseResp.ErrCode.ERR_OK, 0}, {BaseResp.ErrCode.ERR_USER_CANCEL, 1}, {BaseResp.ErrCode.ERR_COMM, 2},
                {BaseResp.ErrCode.ERR_SENT_FAILED, 3}};
        for (int[] c : cases) {
            PayResp resp = new PayResp();
            resp.errCode = c[0];
            assertEquals(c[1], (int) WxPayHelper.parseResp(resp).first);
        }
        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        failed.errStr = "sent failed";
        // The second member of the pair carries the SDK's errStr unchanged.
        assertEquals("sent failed", WxPayHelper.parseResp(failed).second);
        // a sign-in answer is not a pay answer
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        // A SendAuth answer with ERR_OK still maps to 3, so the mapping depends on the answer's
        // type as well as on its code.
        assertEquals(3, (int) WxPayHelper.parseResp(auth).first);
    }
}
