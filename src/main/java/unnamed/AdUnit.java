/*
 * Contract for a showable ad unit that takes a typed listener, reports its eCPM, accepts eCPM
 * bounds and exposes extra JSON.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

public interface AdUnit<T extends AdErrorListener> {
    void setAdListener(T adListener);

    void show(Activity activity);

    double getEcpm();

    void setEcpmBounds(double floorEcpm, double ceilEcpm);

    JSONObject getExtraInfo();
}
