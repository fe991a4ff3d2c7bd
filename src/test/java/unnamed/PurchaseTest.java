package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 5 (purchase): the pay modules the start registers with ServiceLocator, and the Alipay branch of a payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /** Runs the main looper until the background pay thread has answered on it. */
    private static void awaitMain(List<?> answers) throws InterruptedException {
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
        assertEquals(501, (int) answers.get(0));
    }
}
