/*
 * Static checks of device connectivity. isNetworkAvailable asks a system service for the active
 * network and reports whether it is available, returning false at the first missing piece.
 * hasKnownNetworkInterface scans the device's network interfaces for either of two decoded names.
 * Both wrap their work in an elapsed-time check that prints only when the gap passes the constant
 * and never changes the result.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils2 {

    /**
     * Returns false for a null context, a null service or no active network, so callers can treat
     * false as "no usable network" without null checks of their own.
     */
    public static boolean isNetworkAvailable(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (context == null) {
            long millis = System.currentTimeMillis() - currentTimeMillis;
            if (millis > 1716955231563L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (connectivityManager == null) {
            long millis = System.currentTimeMillis() - currentTimeMillis;
            if (millis > 1716955231563L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // A null result means no default network is active, which is reported as unavailable.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            long millis = System.currentTimeMillis() - currentTimeMillis;
            if (millis > 1716955231563L) {
                System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Only isAvailable is consulted; the connected state of the network is not checked here.
        boolean available = networkInfo.isAvailable();
        long millis = System.currentTimeMillis() - currentTimeMillis;
        if (millis > 1716955231563L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    public static boolean hasKnownNetworkInterface() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Collections.list copies the enumeration into a list so it can be walked with a
            // for-each loop; the first interface whose name matches either string ends the scan
            // with true.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || networkInterface.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    long millis = System.currentTimeMillis() - currentTimeMillis;
                    if (millis > 1716955231563L) {
                        System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        long millis = System.currentTimeMillis() - currentTimeMillis;
        if (millis > 1716955231563L) {
            System.out.println(millis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
