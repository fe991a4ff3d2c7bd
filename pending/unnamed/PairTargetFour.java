/*
 * Implements the PairSourceFour start and stop hooks on top of BaseSdkModule. Starting calls
 * AppReporter.reportFallbackInfo and stopping calls AppReporter.reportPreferredInfo, each with the
 * given context. A private helper can also start an activity of a given class through
 * AppUtils4.startActivitySafely.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class PairTargetFour extends BaseSdkModule implements PairSourceFour {
    /**
     * Reuses the caller's intent if one is given, or else a new one, and points it at cls.
     * setFlags replaces any flags that intent already carried.
     */
    private void launchActivity(Context context, Class<?> cls, Intent intent) {
        long currentTimeMillis = System.currentTimeMillis();
        if (intent == null) {
            intent = new Intent();
        }
        intent.setClass(context, cls);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when the context
        // starting the activity is not itself an Activity.
        intent.setFlags(268435456);
        AppUtils4.startActivitySafely(context, intent);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230766L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startWork(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        AppReporter.reportFallbackInfo(context);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230766L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void stopWork(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        AppReporter.reportPreferredInfo(context);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230766L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
