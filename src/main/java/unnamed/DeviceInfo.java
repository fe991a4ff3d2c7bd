/*
 * Static helpers that read device, network, telephony, display and package facts from a Context
 * and return them as strings, numbers or an address. Most lookups fetch a system service whose
 * name comes from StringDecoder.decode, and many of them swallow failures and return a fallback
 * such as "", null, 0 or false. Two pieces of static state are shared across calls: a tablet check
 * that is computed once and cached, and a stored identifier that can be set only while it is
 * empty. getMacAddress builds on getLocalIpAddress by finding the interface that owns the address
 * it picks.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo {
	
    /**
     * True on API level 19 (KITKAT) or higher; it is evaluated once, when the class is
     * initialised.
     */
    public static final boolean kitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Once set, isTablet returns tabletCache without reading the configuration again, even if a
     * different Context is passed.
     */
    private static boolean tabletChecked;
    private static boolean tabletCache;
    /**
     * Written only by setStoredIdentifier, and only while it is still null or empty.
     */
    private static String storedIdentifier;

    /**
     * Maps the active network to a decoded label. No active network gives "". Wi-Fi, each of the
     * three listed groups of mobile subtypes, any other mobile subtype, and any non-mobile,
     * non-Wi-Fi type each return their own decoded string. Any exception is printed and gives "".
     */
    public static String getNetworkType(Context context) {
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();

            if (networkInfo == null) {
                return "";
            }

            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // For example, HSPA falls into the second group. A subtype that is not listed,
                // such as an unknown value, reaches the default case.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return StringDecoder.decode(new byte[]{}, new byte[]{});

                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return StringDecoder.decode(new byte[]{}, new byte[]{});

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return StringDecoder.decode(new byte[]{}, new byte[]{});

                    default:
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns width, then a decoded separator, then height, read from the default display. For
     * example, 1080 and 1920 give "1080" + separator + "1920". There is no try block, so a failed
     * service lookup propagates to the caller.
     */
    public static String getScreenResolution(Context context) {

        DisplayMetrics metrics;
        metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay()
                .getMetrics(metrics);

        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        return widthPixels + StringDecoder.decode(new byte[]{}, new byte[]{}) + heightPixels;
    }

    /**
     * Walks the interfaces in enumeration order and returns the first address that is not loopback
     * and whose host text does not contain the decoded filter string. It returns null if no
     * address qualifies or if enumeration throws SocketException.
     */
    public static InetAddress getLocalIpAddress() {
        InetAddress address = null;

        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();

                // first non-loopback address whose text does not contain the filter string
                while (inetAddresses.hasMoreElements()) {
                    address = inetAddresses.nextElement();
                    if (address.isLoopbackAddress() == false && address.getHostAddress().indexOf(
                            StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
                        break;
                    }
                    // The reset makes sure an exhausted inner loop leaves address null, so the
                    // outer check moves to the next interface. Without it, a rejected last
                    // candidate would be returned.
                    address = null;
                }

                if (address != null) {
                    break;
                }
            }

        } catch (SocketException e) {
            e.printStackTrace();
        }

        return address;
    }

    /**
     * Any Throwable, including a permission denial, yields null instead of an identifier.
     */
    public static String getDeviceId2(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDeviceId();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * True only when an active network exists and reports connected. A null Context gives false.
     * Only NoSuchFieldError is caught here, so other exceptions reach the caller.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager = null;

            connectivityManager = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                connected = networkInfo != null && networkInfo.isConnected();
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }

        return connected;
    }

    /**
     * Reads the version code of this app's own package. It returns 0 if the lookup fails.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Formats the hardware address of the interface that owns getLocalIpAddress's result as
     * uppercase, colon-separated hex pairs. For example, the bytes 0x0A and 0xFF become "0A:FF". A
     * null address, a missing interface or a null hardware address throws inside the try and ends
     * as null.
     */
    public static String getMacAddress() {
        String macAddress = null;
        try {
            InetAddress localAddress = getLocalIpAddress();
            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(localAddress);

            byte[] hardwareAddress = networkInterface.getHardwareAddress();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < hardwareAddress.length; i++) {
                if (i != 0) {
                    buffer.append(':');
                }

                // Masking with 255 turns a signed byte such as -1 into 255, so toHexString gives
                // "ff" rather than "ffffffff". A single digit is padded: 10 gives "a", then "0a".
                String hex = Integer.toHexString(hardwareAddress[i] & 255);
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                buffer.append(hex);
            }

            macAddress = buffer.toString().toUpperCase();

        } catch (Exception e) {
            macAddress = null;
        }
        return macAddress;
    }

    /**
     * Like isNetworkConnected, but it also requires type 1, which is
     * ConnectivityManager.TYPE_WIFI. Any exception is printed and gives false.
     */
    public static boolean isWifiConnected(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager = null;

            connectivityManager = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected()
                        && networkInfo.getType() == 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Looks up a Settings.Secure value under a decoded key. A null Context returns null without a
     * lookup.
     */
    public static String getAndroidId(Context context) {
        if (context != null) {
            return Settings.Secure.getString(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns "" when the lookup throws, but can still return null if the package declares no
     * versionName.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Prefers the SIM country ISO code. If that is null or empty, including when the service is
     * missing or throws, it falls back to the default locale's country in lowercase.
     */
    public static String getCountryCode(Context context) {
        String countryCode = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                countryCode = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable e) {
        }
        if (countryCode == null || countryCode.equals("")) {
            countryCode = Locale.getDefault().getCountry().toLowerCase();
        }
        return countryCode;
    }

    public static void setStoredIdentifier(String identifier) {
        // Only the first non-empty value sticks; later calls are ignored. Passing null or ""
        // leaves the field empty, so a later call can still set it.
        if (TextUtils.isEmpty(storedIdentifier)) {
            storedIdentifier = identifier;
        }
    }

    /**
     * Computes the answer once per process and caches it.
     */
    public static boolean isTablet(Context context) {
        if (tabletChecked) {
            return tabletCache;
        }

        // The flag is set before the check runs. If isTabletLayout throws, later calls return the
        // cached false instead of retrying.
        tabletChecked = true;
        tabletCache = isTabletLayout(context);
        return tabletCache;
    }

    /**
     * Combines the default locale's language with the SIM country through a decoded format string,
     * both lowercased. For example, language "en" and SIM "gb" are passed as "en" and "gb".
     */
    public static String getLocaleCode(Context context) {
        Locale locale = Locale.getDefault();

        String localeCode = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                localeCode = telephonyManager.getSimCountryIso();
                if (localeCode != null && !localeCode.equals("")) {
                    localeCode = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            locale.getLanguage().toLowerCase(), localeCode.toLowerCase());
                }
            }
        } catch (Throwable e) {

        }

        // Reached when there is no SIM country or the telephony lookup threw. It uses the locale's
        // own country instead, which may be empty.
        if (localeCode == null || localeCode.equals("")) {
            localeCode = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(),
                    locale.getCountry().toLowerCase());
        }

        if (localeCode == null) {
            localeCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return localeCode;
    }

    public static int getScreenWidth(Context context) {
        // Reads the width from resource display metrics, whereas getScreenResolution queries the
        // WindowManager's default display.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getStoredIdentifier(Context context) {
        // Callers get "" rather than null when nothing has been stored.
        if (TextUtils.isEmpty(storedIdentifier)) {
            return "";
        }

        return storedIdentifier;
    }

    /**
     * There is no try block, so a null service or a permission failure propagates. A null Context
     * returns "".
     */
    public static String getPhoneNumber(Context context) {
        if (context != null) {
            String phoneNumber;
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            phoneNumber = telephonyManager.getLine1Number();
            return phoneNumber;
        } else {
            return "";
        }
    }

    /**
     * Returns the TelephonyManager operator value, which may itself be null. The decoded default
     * is used when the Context is null, the service is null or the lookup throws.
     */
    public static String getSimOperator2(Context context) {
        String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (telephonyManager != null) {
                    return telephonyManager.getSimOperator();
                }
            } catch (Throwable e) {

            }
        }
        return simOperator;
    }

    // size class 3 (large) or above counts as a tablet
    private static boolean isTabletLayout(Context context) {
        // The mask isolates the size bits. Large (3) and xlarge (4) pass, while small (1), normal
        // (2) and undefined (0) do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3;
    }

}
