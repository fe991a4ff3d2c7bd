/*
 * Location provider module whose lookups report no location: both code queries return -1 and
 * location requests end in the callback's error path, while the current city is read from the user
 * info held by the user service. Each method wraps its body in a timer that prints the elapsed
 * time only past a fixed threshold, and init just defers to the base module.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class LocationModule extends BaseSdkModule implements LocationProvider {
    @Override // unnamed.LocationProvider
    public int getLocationCode(Context context) {
        // Start time for the elapsed-time check in the finally block, which also runs after the
        // return below.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // -1 is returned unconditionally, so callers get the same code whatever context they
            // pass.
            return -1;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231274L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override // unnamed.LocationProvider
    public int getRegionCode(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return -1;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231274L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override // unnamed.LocationProvider
    public void requestLocation(Context context, ResultCallback2<Boolean> resultCallback2) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // A null callback is tolerated; the request then finishes with no notification at all.
            if (resultCallback2 != null) {
                // The request always ends in onError with a decoded message, never with a result.
                resultCallback2.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231274L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override // unnamed.LocationProvider
    public String getCurrentCity() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The service returned by getService is dereferenced directly, so it must be
            // registered before this is called; a missing user info yields a null city.
            UserInfo userInfo = ServiceLocator.getService(UserService.class).getUserInfo();
            if (userInfo != null) {
                return userInfo.getCurrentCity();
            }
            return null;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231274L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override // unnamed.BaseSdkModule
    public void init(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Only the base initialization runs; this module keeps no state of its own.
            super.init(application);
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955231274L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
