/*
 * Acts as a reward-video ad provider whose public methods each forward to an inherited
 * BaseAdProvider method and return that method's result. Every method wraps its delegated call in
 * the same wall-clock timing block, which prints only when the measured time exceeds the constant.
 * The RewardVideoActivity class is reported as the screen that shows the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.meteor.page.RewardVideoActivity;

import org.json.JSONObject;

public class RewardVideoAd4 extends BaseAdProvider<RewardVideoListener, ItemListener> implements ItemListener {
    @Override
    public void setEcpmBounds(double lowPrice, double highPrice) {
        // The low bound becomes the price and the high bound becomes the bid price. For example,
        // bounds (1.5, 4.0) give setPrice(1.5) and setBidPrice(4.0).
        long startTime = System.currentTimeMillis();
        setPrice(lowPrice);
        setBidPrice(highPrice);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public void loadAd(Context context, AdInfo5 adInfo, FrameSource listener) {
        long startTime = System.currentTimeMillis();
        // The inherited load receives the context, ad info and FrameSource unchanged. Any
        // exception it throws leaves this method before the timing block runs.
        load(context, adInfo, listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public void setRewardVideoListener(RewardVideoListener item) {
        long startTime = System.currentTimeMillis();
        setListener(item);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void setAdListener(BundleEventListener item) {
        long startTime = System.currentTimeMillis();
        // Any BundleEventListener that is not a RewardVideoListener makes this cast throw a
        // ClassCastException.
        setRewardVideoListener((RewardVideoListener) item);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Display is done by the inherited show2 with the given activity.
        show2(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public Class<?> getActivityClass() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Tells callers which activity hosts the reward video, independent of any loaded state.
        return RewardVideoActivity.class;
    }

    @Override
    public double getEcpm() {
        long startTime = System.currentTimeMillis();
        // The eCPM comes from the inherited getEcpm2.
        double ecpm = getEcpm2();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ecpm;
    }

    @Override
    public JSONObject getExtraInfo() {
        long startTime = System.currentTimeMillis();
        // The extra info is the object built by the inherited toJson, returned without changes.
        JSONObject json = toJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230867L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return json;
    }
}
