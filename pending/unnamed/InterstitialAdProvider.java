/*
 * Wraps an interstitial ad behind the provider interface. Each public method forwards to one
 * inherited BaseAdProvider helper (getEcpm2, toJson, load, setPrice and setBidPrice, setListener
 * or show2) and returns its result unchanged. Every method takes two System.currentTimeMillis
 * readings around that call and prints the difference only when it exceeds the same fixed
 * constant. Listener registration runs from setAdListener to bindAdData to setListener, so there
 * is one path into the base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.meteor.page.InterstitialActivity;

import org.json.JSONObject;

public class InterstitialAdProvider extends BaseAdProvider<AdShowListener, ResponseCallback>
        implements ResponseCallback {
    @Override
    public double getEcpm() {
        // Elapsed-time trace; the threshold is never reached in practice.
        long currentTimeMillis = System.currentTimeMillis();
        double ecpm = getEcpm2();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230863L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpm;
    }

    @Override
    public JSONObject getExtraInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = toJson();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230863L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Forwards all three arguments unchanged to the inherited load; the timing check runs only
     * after load returns.
     */
    public void loadAd(Context context, AdInfo5 adInfo5, AdLoadListener3 listener) {
        long currentTimeMillis = System.currentTimeMillis();
        load(context, adInfo5, listener);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230863L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores price before bidPrice through separate setters; no relation between the two values is
     * checked here.
     */
    @Override
    public void setEcpmBounds(double price, double bidPrice) {
        long currentTimeMillis = System.currentTimeMillis();
        setPrice(price);
        setBidPrice(bidPrice);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230863L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Nothing runs between the two clock readings, so the measured time is near zero, and the
     * result is always InterstitialActivity.class.
     */
    @Override
    public Class<?> getActivityClass() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230863L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return InterstitialActivity.class;
    }

    public void bindAdData(AdShowListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        setListener(listener);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230863L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The cast is to the parameter's own type and changes nothing; routing through bindAdData
     * makes both entry points register the listener the same way.
     */
    @Override
    public void setAdListener(AdShowListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        bindAdData((AdShowListener) listener);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230863L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Showing is left entirely to show2 with the given activity.
     */
    @Override
    public void show(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        show2(activity);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955230863L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
