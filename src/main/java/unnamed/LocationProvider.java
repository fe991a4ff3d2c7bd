/*
 * Declares location services: location and region codes, the current city, and an asynchronous
 * location request that reports a Boolean.
 */
package unnamed;

import android.content.Context;

/**
 * 定位服务：地区、城市与定位请求
 */
public interface LocationProvider extends FunctionBase {
    int getLocationCode(Context context);

    int getRegionCode(Context context);

    void requestLocation(Context context, ResultCallback2<Boolean> resultCallback2);

    String getCurrentCity();
}
