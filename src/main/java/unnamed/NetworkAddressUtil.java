/*
 * Returns the device's local IPv4 address as a string of four octets, or null when no suitable
 * connection exists. getLocalIpAddress checks the type of the active network: on mobile it scans
 * the network interfaces, and on Wi-Fi it converts the int address from WifiManager. System
 * service names come from StringDecoder, and network types other than these two yield null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkAddressUtil {

    /**
     * 获取网络的IP地址
     */
    public static String getLocalIpAddress() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppUtils3.getApplication().getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return getMobileIpAddress();
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wifiManager = (WifiManager) AppUtils3.getApplication().getSystemService(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // WifiManager reports the address as an int whose first octet is in the lowest
                // byte, which intToIp unpacks.
                return intToIp(wifiManager.getConnectionInfo().getIpAddress());
            }
        }
        return null;
    }

    /**
     * int型ip转换为字符串型
     */
    public static String intToIp(int ipInt) {
        // Example: 0x0100A8C0 gives 192, 168, 0 and 1, in that order, joined by decoded
        // separators. The shift binds tighter than the mask, so the last term reads byte 3 just
        // like the others.
        return (ipInt & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + ((ipInt >> 8) & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + ((ipInt >> 16) & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (ipInt >> 24 & 0xFF);
    }

    public static String getMobileIpAddress() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppUtils3.getApplication().getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // The connection check is repeated so that direct callers also get null when the active
        // network is not mobile.
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            try {
                Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                while (en.hasMoreElements()) {
                    NetworkInterface intf = en.nextElement();
                    Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses();
                    while (enumIpAddr.hasMoreElements()) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        // Returns the first non-loopback IPv4 address in interface enumeration
                        // order, which need not belong to the cellular interface.
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        // A SocketException, or no matching address, leads to null.
        return null;
    }
}
