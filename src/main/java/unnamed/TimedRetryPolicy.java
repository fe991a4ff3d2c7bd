/*
 * Volley retry policy that keeps DefaultRetryPolicy's timeout backoff and attempt counting. After
 * each successful retry step it logs the current retry count and measures the time that step took.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

public class TimedRetryPolicy extends DefaultRetryPolicy {

    @Override
    public void retry(VolleyError error) throws VolleyError {
            long time1 = System.currentTimeMillis();
            // The parent grows the timeout, counts the attempt and throws once no attempts remain.
            // The logging below then never runs.
            super.retry(error);
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getCurrentRetryCount());
            // Elapsed milliseconds cover both the parent retry step and the logging call.
            long difference = System.currentTimeMillis() - time1;
            if (difference > 1716955230980L) {
                System.out.println(difference + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
    }

    /**
     * All three values go unchanged to DefaultRetryPolicy.
     */
    public TimedRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }

}
