package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Purchase: the pay modules the start registers with ServiceLocator; an order posted to the server, the
 * Alipay branch of a payment, and the rules before an order is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Each test gets a new server on a new port, so every test sets the server url again.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    /** Runs the main looper until a background thread has answered on it. */
    private static void awaitMain(List<?> answers) throws InterruptedException {
        // 250 rounds of 20 ms cap the wait at about 5 seconds. Each idle delivers whatever the
        // background thread posted, and the loop ends at the first answer.
        for (int i = 0; i < 250 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static FunctionInnerBuy.PayInfo product(String id) {
        FunctionInnerBuy.PayInfo info = new FunctionInnerBuy.PayInfo();
        info.setProductId(id);
        info.setAmount(600);
        return info;
    }

    /**
     * The start's purchase service posts the order to the server setting (its field names are hidden, so the body's
     * keys are empty); the server's refusal reaches the caller's error listener with the server's code.
     */
    @Test
    public void orderFromTheStartIsPostedAndTheServersRefusalReachesTheCaller() throws Exception {
        // Runs what the start queued on the main looper before the test changes any setting.
        shadowOf(Looper.getMainLooper()).idle();
        // started before the server setting: a started screen may have SettingsManager's daily check post there
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInitializer2.setServerUrl(server.url("/").toString());
        // The answer carries code 40003, which must come back through getErrorCode2.
        server.enqueue(new MockResponse().setBody("{\"\":40003}"));
        InnerBuyService buy = ServiceLocator.get(InnerBuyService.class);
        assertTrue(buy instanceof PurchaseServiceImpl);
        List<Integer> errors = new ArrayList<>();
        // Success records 0 and failure records its code, so a single entry tells which path ran.
        buy.pay(activity, 0, product("vip-month"), result -> errors.add(0), error -> errors.add(error.getErrorCode2()));

        // Waits on the server's own thread for up to 10 seconds, independent of the main looper.
        RecordedRequest order = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(order);
        assertEquals("POST", order.getMethod());
        awaitMain(errors);
        assertEquals(1, errors.size());
        assertEquals(40003, (int) errors.get(0));
    }

    /** Only pay types 0-2 are posted; an empty redeem code is refused before any request. */
    @Test
    public void unknownPayTypeAndEmptyCodeAreRefusedWithoutARequest() {
        shadowOf(Looper.getMainLooper()).idle();
        // started before the server setting: a started screen may have SettingsManager's daily check post there
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInitializer2.setServerUrl(server.url("/").toString());
        InnerBuyService buy = ServiceLocator.get(InnerBuyService.class);
        List<Integer> errors = new ArrayList<>();
        buy.pay(activity, 3, product("p"), result -> errors.add(0),
                error -> errors.add(error.getErrorCode2()));
        buy.verifyCode("", result -> errors.add(0), error -> errors.add(error.getErrorCode2()));
        // Both refusals are checked without idling, so they answer at once with -1.
        assertEquals(java.util.Arrays.asList(-1, -1), errors);
        // No request reached the server, so the refusals came before any network call.
        assertEquals(0, server.getRequestCount());
    }

    /** Without a stored expiry the purchase info is asked from the server; a failed answer means not bought. */
    @Test
    public void purchaseInfoAfterAFailedQueryIsNotBought() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        AppInitializer2.setServerUrl(server.url("/").toString());
        // A 500 answer is the failed purchase-info query.
        server.enqueue(new MockResponse().setResponseCode(500));
        List<FunctionInnerBuy.PurchaseInfo> infos = new ArrayList<>();
        ServiceLocator.get(InnerBuyService.class).queryPurchaseInfo(infos::add);
        awaitMain(infos);
        assertEquals(1, infos.size());
        // Not bought is reported as expiry 0 and an empty order id.
        assertEquals(0L, infos.get(0).getExpireTime());
        assertEquals("", infos.get(0).getOrderId());
    }

    /**
     * The start's pre-init creates the Alipay module; an Alipay payment runs on a background thread and answers on the
     * main thread. Alipay's SDK is looked up by a hidden (empty) class name first, so the payment is reported failed
     * (501) before Alipay's PayTask is asked.
     */
    @Test
    public void alipayPaymentFromTheStartAnswersUnpaid() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        AuthManager alipay = ServiceLocator.get(AuthManager.class);
        assertTrue(alipay instanceof AlipayAuthPayHelper);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> answers = new ArrayList<>();
        alipay.payOrder(activity, "order-info", "order-1", new AdStatusCallback() {
            public void onError(int code, String msg) {
                answers.add(code);
            }

            public void onComplete() {
                answers.add(0);
            }
        });
        awaitMain(answers);
        assertEquals(1, answers.size());
        // 501 is the failure the Alipay module reports before PayTask runs.
        assertEquals(501, (int) answers.get(0));
    }
}
