package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo2 {
    private static double[] lastLocation;
    private static String propertyValue;
    private static String imei = null;
    private static String macAddress = null;
    private static String userAgent;
    private static boolean userAgentScheduled;
    private static boolean adTrackingChecked;
    private static boolean tabletCached;
    private static long firstInstallTime;
    private static String secureId;
    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;


    /**
     * Checks whether a secure system setting is set to a non-zero value.
     *
     * @param context The application context used to access system settings.
     * @return true if the setting is non-zero, false otherwise or on error.
     */
    public static boolean isSecureSettingEnabled(Context context) {
        long l = System.currentTimeMillis();

        // Read the setting, with a default of 0
        boolean result = true;
        try {
            result = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
        } catch (Throwable th) {
            // If the setting cannot be read, return false
            long n = System.currentTimeMillis() - l;
            if (n > 1716955231561L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (result) {
            long n4 = System.currentTimeMillis() - l;
            if (n4 > 1716955231561L) {
                System.out.println(n4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long n3 = System.currentTimeMillis() - l;
        if (n3 > 1716955231561L) {
            System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }


    /**
     * Stores the system property value read in {@link #initUserAgent(Context)}.
     *
     * @param value The value to store.
     * @return The value that was set.
     */
    public static String setPropertyValue(String value) {
        long l = System.currentTimeMillis();
        propertyValue = value;
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }


    /**
     * Returns a unique identifier for the device based on the application configuration.
     * If the configuration specifies a custom ID, that ID is returned. If in debug mode,
     * the ID is resolved from the debug configuration. Otherwise the cached or freshly read
     * secure-settings ID is returned.
     *
     * @param context The context used to access resources and information.
     * @return A unique identifier for the device.
     */
    public static String getUniqueId(Context context) {
        long l = System.currentTimeMillis();
        AppConfig2 e = ServiceLocator.getInstance(AppConfig2.class);
        String string;

        // Check if a custom ID is specified in the app configuration
        if (e != null && !TextUtils.isEmpty(string = e.getCustomId())) {
            long n = System.currentTimeMillis() - l;
            if (n > 1716955231561L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        }

        // In debug mode, attempt to resolve the ID based on debug configuration
        if (e != null && e.isDebug()) {
            string = DeviceInfo2.resolveId(context, e.getIdKey());
            if (!TextUtils.isEmpty(string)) {
                long n2 = System.currentTimeMillis() - l;
                if (n2 > 1716955231561L) {
                    System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return string;
            }
            string = IdSource.resolveValue(context, e.getIdKey());
            if (!TextUtils.isEmpty(string)) {
                long n3 = System.currentTimeMillis() - l;
                if (n3 > 1716955231561L) {
                    System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return string;
            }
        }

        // Return the cached ID if available
        if (DeviceInfo2.secureId != null) {
            long n4 = System.currentTimeMillis() - l;
            if (n4 > 1716955231561L) {
                System.out.println(n4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return DeviceInfo2.secureId;
        }


        // Check if ID collection is disabled
        if (e != null && e.isIdCollectionDisabled()) {
            long n5 = System.currentTimeMillis() - l;
            if (n5 > 1716955231561L) {
                System.out.println(n5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }


        // Read the ID from the secure settings if no other ID is available
        string = DeviceInfo2.getSecureId(context);
        if (!TextUtils.isEmpty(string)) {
            DeviceInfo2.secureId = string;
        }
        long n6 = System.currentTimeMillis() - l;
        if (n6 > 1716955231561L) {
            System.out.println(n6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Checks whether a second secure system setting is set to a non-zero value.
     *
     * @param context The application context used to access system settings.
     * @return true if the setting is non-zero, false otherwise or on error.
     */
    public static boolean isSecureSettingEnabledAlt(Context context) {
        long l = System.currentTimeMillis();

        // Read the setting, with a default of 0
        boolean bl = true;
        try {
            bl = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
        } catch (Throwable th) {
            // If the setting cannot be read, return false
            long n = System.currentTimeMillis() - l;
            if (n > 1716955231561L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (bl) {
            long n4 = System.currentTimeMillis() - l;
            if (n4 > 1716955231561L) {
                System.out.println(n4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long n3 = System.currentTimeMillis() - l;
        if (n3 > 1716955231561L) {
            System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }


    /**
     * Retrieves the SIM card operator code from the device's telephony manager.
     *
     * @param context The application context used to access system services.
     * @return The SIM operator code, or the default value if not available.
     */
    public static String getSimOperator4(Context context) {
        long l = System.currentTimeMillis();
        String string = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Check if the context is not null
        if (context != null) {

            try {
                // Retrieve the SIM operator using the telephony manager
                string = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            } catch (Throwable th) {

            }
        }
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Checks if the device is connected to a Wi-Fi network.
     * It uses the ConnectivityManager to determine the current network state.
     *
     * @param context The application context used to access system services.
     * @return true if connected to Wi-Fi, false otherwise.
     */
    public static boolean isWifiConnected(Context context) {
        long l = System.currentTimeMillis();
        boolean bl = false;

        // Check if the context is not null
        if (context != null) {
            try {
                // Get the ConnectivityManager system service
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    // Get the active network information
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        // Check if the active network is of type Wi-Fi
                        bl = networkInfo.getType() == 1;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }


    /**
     * Returns the tracking flag derived with a starting value of true.
     *
     * @return the result of {@link #deriveTrackingFlag(boolean)} for true.
     */
    public static boolean isAdTrackingLimited() {
        long l = System.currentTimeMillis();

        boolean bl = DeviceInfo2.deriveTrackingFlag(true);
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }


    /**
     * Checks if the device has a connected active network.
     * This method queries the ConnectivityManager to determine the current connectivity status.
     *
     * @param context The application context used to access system services.
     * @return true if the device is connected, false otherwise.
     */
    public static boolean isNetworkConnected(Context context) {
        long l = System.currentTimeMillis();
        boolean bl = false;

        // Check if the context is not null
        if (context != null) {
            try {
                // Get the ConnectivityManager system service
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    // Get the active network information
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        // Check if the network is connected
                        bl = networkInfo.isConnected();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }


    /**
     * Retrieves the country code of the SIM card or the default locale's country code.
     * This method attempts to obtain the SIM country ISO code first, and if that fails,
     * it falls back to the default locale's country code.
     *
     * @param context The application context used to access system services.
     * @return The country code as a lowercase string.
     */
    public static String getCountryCode(Context context) {
        long l = System.currentTimeMillis();
        String simCountryIso = null;

        try {
            // Get the TelephonyManager system service
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                simCountryIso = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable th) {

        }
        // If the SIM country ISO is not available, fall back to the default locale's country code
        if (simCountryIso == null || simCountryIso.equals("")) {
            simCountryIso = Locale.getDefault().getCountry().toLowerCase();
        }
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simCountryIso;
    }


    /**
     * Resolves a unique identifier for the given key, trying two sources in turn.
     *
     * @param context  The application context used to access resources and services.
     * @param resolver The key passed to the identifier sources.
     * @return A unique identifier as a string, or an empty string if none can be resolved.
     */
    public static String resolveId(Context context, String resolver) {
        long l = System.currentTimeMillis();

        // Try the first source
        String string = IdSource.readFromProvider(context, resolver);
        if (!TextUtils.isEmpty(string)) {
            long n = System.currentTimeMillis() - l;
            if (n > 1716955231561L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        }
        // Then try the second source
        string = IdSource.readFromClipboard(context, resolver);
        if (!TextUtils.isEmpty(string)) {
            long n2 = System.currentTimeMillis() - l;
            if (n2 > 1716955231561L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        }
        long n3 = System.currentTimeMillis() - l;
        if (n3 > 1716955231561L) {
            System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Return an empty string if no identifier could be resolved
        return "";
    }


    /**
     * Retrieves the IMEI (International Mobile Equipment Identity) for the device.
     * This method checks permissions and handles compatibility with different Android versions.
     *
     * @param context The application context used to access system services.
     * @return The IMEI as a string, an empty string on Android 10 and later, or null if not available.
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long l = System.currentTimeMillis();
        if (DeviceInfo2.imei != null) {
            if (!TextUtils.isEmpty(DeviceInfo2.imei)) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo2.imei);
            }
            String cached = DeviceInfo2.imei;
            long n = System.currentTimeMillis() - l;
            if (n > 1716955231561L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        String string = null;
        AppConfig2 e = ServiceLocator.getInstance(AppConfig2.class);
        // Check if the Android version is 10 or above, and handle accordingly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            string = "";
        } else if (!e.isImeiDisabled() && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // Get the TelephonyManager to retrieve the IMEI
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // For Android 8.0 (Oreo) and above, use getImei(), otherwise use getDeviceId()
            string = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getImei() : telephonyManager.getDeviceId();
            // If no IMEI was returned, cache an empty string
            if (string == null) {
                DeviceInfo2.imei = "";
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + string);
            }
        } else {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        DeviceInfo2.imei = string;
        long n4 = System.currentTimeMillis() - l;
        if (n4 > 1716955231561L) {
            System.out.println(n4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Reads a system property and the default WebView user agent on a background task,
     * unless this was already scheduled or either value is already known.
     *
     * @param context The application context used to access system services.
     */
    public static void initUserAgent(final Context context) {
        long l = System.currentTimeMillis();

        // Check if the user agent has already been scheduled
        if (DeviceInfo2.userAgentScheduled) {
            long n = System.currentTimeMillis() - l;
            if (n > 1716955231561L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // If the user agent or the property value is already set, do nothing
        if (DeviceInfo2.userAgent != null || DeviceInfo2.propertyValue != null) {
            long n3 = System.currentTimeMillis() - l;
            if (n3 > 1716955231561L) {
                System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            HandlerDispatcher.postToTaskRunner(new Runnable() {
                @Override
                public void run() {
                    long l = System.currentTimeMillis();
                    try {
                        DeviceInfo2.setPropertyValue(System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));

                        // Store the default WebView user agent
                        DeviceInfo2.setUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    long n = System.currentTimeMillis() - l;
                    if (n > 1716955231561L) {
                        System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            DeviceInfo2.userAgentScheduled = true;
            long n2 = System.currentTimeMillis() - l;
            if (n2 > 1716955231561L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Determines the type of network connection currently available on the device.
     * This method checks the active network information and returns a label for
     * Wi-Fi, for groups of mobile subtypes, or for other network types.
     *
     * @param context The context used to access system services.
     * @return A label for the current network type, or an empty string if there is no active network.
     */
    public static String getNetworkType(Context context) {
        long l = System.currentTimeMillis();
        String string = "";

        try {
            // Get the ConnectivityManager system service
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Get the active network information
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                long n2 = System.currentTimeMillis() - l;
                if (n2 > 1716955231561L) {
                    System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            if (networkInfo.getType() == 1) {
                string = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (networkInfo.getType() == 0) {
                switch (networkInfo.getSubtype()) {
                    case 1:
                    case 2:
                        string = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 13:
                        string = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 15:
                    case 17:
                        string = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        string = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                string = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception ignored) {
        }
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Checks if the SIM card is ready for use.
     * This method queries the device's phone utilities to determine the readiness of the SIM card.
     *
     * @return true if the SIM card is ready or the check fails, false otherwise.
     */
    public static boolean isSimCardReady() {
        long l = System.currentTimeMillis();
        boolean bl = true;

        try {
            // Check if the SIM card is ready using the PhoneUtils class
            bl = PhoneUtils.isSimCardReady();
        } catch (Throwable th) {
            // If there is an error, assume the SIM card is ready
            long n3 = System.currentTimeMillis() - l;
            if (n3 > 1716955231561L) {
                System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        long n2 = System.currentTimeMillis() - l;
        if (n2 > 1716955231561L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }


    /**
     * Checks if the device manufacturer matches a given name.
     * This method compares the manufacturer of the device with the stored string, ignoring case.
     *
     * @return true if the manufacturer matches, false otherwise.
     */
    public static boolean isManufacturerMatch() {
        long l = System.currentTimeMillis();
        // Retrieve the manufacturer of the device, with a default if null
        String string = Build.MANUFACTURER == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Build.MANUFACTURER.trim();
        // Compare the manufacturer string in a case-insensitive manner
        boolean bl = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(string);
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }


    /**
     * Checks if location services are enabled on the device.
     * This method determines if either of two location providers is enabled.
     *
     * @param context The application context used to access the LocationManager service.
     * @return true if either provider is enabled, false otherwise.
     */
    private static boolean isLocationEnabled(Context context) {
        long l = System.currentTimeMillis();
        // Retrieve the LocationManager service
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Check the first provider
        boolean bl = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Check the second provider
        boolean bl2 = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Return true if either provider is enabled
        boolean bl3 = bl || bl2;
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl3;
    }


    /**
     * Retrieves the hardware address of a named network interface.
     * Used on Android N and later.
     *
     * @return The hardware address as a string, or an empty string if it is not found or an error occurs.
     */
    private static String getMacFromInterfaces() {
        long l = System.currentTimeMillis();
        String object;
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            NetworkInterface networkInterface;
            do {
                if ((networkInterface = enumeration.nextElement()) == null) {
                    object = "";
                    long n5 = System.currentTimeMillis() - l;
                    if (n5 > 1716955231561L) {
                        System.out.println(n5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return object;
                }
            } while (!networkInterface.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})));
            byte[] byArray = networkInterface.getHardwareAddress();
            if (byArray == null) {
                object = "";
                long n = System.currentTimeMillis() - l;
                if (n > 1716955231561L) {
                    System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return object;
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (Byte by : byArray) {
                stringBuilder.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), by));
            }
            // Drop the trailing separator
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            String string = stringBuilder.toString();
            long n2 = System.currentTimeMillis() - l;
            if (n2 > 1716955231561L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        } catch (Exception exception) {
            exception.printStackTrace();
            object = "";
            long n3 = System.currentTimeMillis() - l;
            if (n3 > 1716955231561L) {
                System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return object;
        }
    }


    /**
     * Retrieves an identifier from the secure system settings.
     * This method returns a cached value if available; otherwise it reads it from the system settings.
     *
     * @param context The application context used to access system settings.
     * @return The identifier, an empty string if collection is disabled, or null if the context is null.
     */
    public static String getSecureId(Context context) {
        long l = System.currentTimeMillis();
        // If the ID is already cached, return it
        if (secureId != null) {
            long n5 = System.currentTimeMillis() - l;
            if (n5 > 1716955231561L) {
                System.out.println(n5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return secureId;
        }
        // Check if ID collection is disabled in the app configuration
        if (ServiceLocator.getInstance(AppConfig2.class).isIdCollectionDisabled()) {
            long n6 = System.currentTimeMillis() - l;
            if (n6 > 1716955231561L) {
                System.out.println(n6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String string = null;
        // Read the ID from system settings if a valid context is provided
        if (context != null) {
            string = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            secureId = string;
        }
        long n7 = System.currentTimeMillis() - l;
        if (n7 > 1716955231561L) {
            System.out.println(n7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Retrieves the stored system property value.
     *
     * @return The property value, or null if it has not been set.
     */
    public static String getPropertyValue() {
        long l = System.currentTimeMillis();
        String string = propertyValue;
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Retrieves the current geographical coordinates (latitude and longitude) from the most accurate
     * last known location of the enabled providers. This function checks for location permissions and
     * whether location services are enabled before attempting to retrieve the location.
     *
     * @param context The Context of the application, used to access system services and check permissions.
     * @return A double array containing the longitude and latitude of the current location, or null
     * if the location cannot be retrieved due to permission issues or if location services are disabled.
     */
    public static double[] getLocation(Context context) {
        long l = System.currentTimeMillis();
        // Check if the last known location is already available
        if (DeviceInfo2.lastLocation != null) {
            long n4 = System.currentTimeMillis() - l;
            if (n4 > 1716955231561L) {
                System.out.println(n4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return DeviceInfo2.lastLocation;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int n5 = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (n5 != PackageManager.PERMISSION_GRANTED) {
                n5 = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (n5 != PackageManager.PERMISSION_GRANTED) {
                    long n7 = System.currentTimeMillis() - l;
                    if (n7 > 1716955231561L) {
                        System.out.println(n7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
            }
        }
        if (!isLocationEnabled(context)) {
            long n6 = System.currentTimeMillis() - l;
            if (n6 > 1716955231561L) {
                System.out.println(n6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Retrieve the LocationManager from the context
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Location location = null;
        // Iterate through all enabled providers to find the most accurate location
        for (String objects : locationManager.getProviders(true)) {
            Location location2 = locationManager.getLastKnownLocation(objects);
            if (location2 == null || location != null && !(location2.getAccuracy() < location.getAccuracy())) continue;
            location = location2;
        }
        if (location != null) {
            // Store the longitude and latitude of the retrieved location
            DeviceInfo2.lastLocation = new double[]{location.getLongitude(), location.getLatitude()};
            long n2 = System.currentTimeMillis() - l;
            if (n2 > 1716955231561L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return DeviceInfo2.lastLocation;
        }
        long n3 = System.currentTimeMillis() - l;
        if (n3 > 1716955231561L) {
            System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * Retrieves the number of available processors (CPU count) on the device.
     *
     * @return The number of CPU cores available for use by the Java Virtual Machine.
     */
    public static int getCpuCount() {
        long l = System.currentTimeMillis();
        int n = Runtime.getRuntime().availableProcessors();
        long n2 = System.currentTimeMillis() - l;
        if (n2 > 1716955231561L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }


    /**
     * Retrieves the version name of the application.
     * This method attempts to get the version name from the package manager,
     * and returns it as a string. If an error occurs, it returns an empty string.
     *
     * @param context The application context used to access the package manager.
     * @return The version name of the application, or an empty string if an error occurs.
     */
    public static String getVersionName(Context context) {
        long l = System.currentTimeMillis();
        String string;
        try {
            string = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception exception) {
            exception.printStackTrace();
            string = "";
        }
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Stores the user agent string for the application.
     *
     * @param userAgent The user agent string to set.
     * @return The user agent string that was set.
     */
    public static String setUserAgent(String userAgent) {
        long l = System.currentTimeMillis();
        DeviceInfo2.userAgent = userAgent;
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
    }


    /**
     * Executes a shell command and returns the first line of its output, trimmed.
     * Used on Android M.
     *
     * @return The first output line, or null if there is none or it cannot be read.
     */
    private static String readShellOutput() {
        long l = System.currentTimeMillis();
        String string = null;
        try {
            // Execute the shell command
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Create an InputStreamReader to read the output of the process
            InputStreamReader inputStreamReader = new InputStreamReader(process.getInputStream());
            // Use a LineNumberReader to read the output line by line
            LineNumberReader lineNumberReader = new LineNumberReader(inputStreamReader);
            String string2 = "";
            // Read the first line of output
            do {
                if (string2 == null) break;
                if ((string2 = lineNumberReader.readLine()) == null) continue;
                string = string2.trim();
                break;
            } while (true);
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        long n2 = System.currentTimeMillis() - l;
        if (n2 > 1716955231561L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Retrieves the Wi-Fi MAC address of the device.
     * This method uses the Wi-Fi manager to obtain the MAC address and handles exceptions gracefully.
     * It formats the MAC address in uppercase for consistency.
     *
     * @param context The application context used to access the Wi-Fi manager.
     * @return The Wi-Fi MAC address, an empty string if the context is null, or null if it cannot be retrieved.
     */
    private static String getWifiMacAddress(Context context) {
        long l = System.currentTimeMillis();
        // Check if the context is null and return an empty string if true
        if (context == null) {
            long n4 = System.currentTimeMillis() - l;
            if (n4 > 1716955231561L) {
                System.out.println(n4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // Retrieve the WifiManager from the context's application context
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WifiInfo wifiInfo = null;
        try {
            // Attempt to get the Wi-Fi connection information
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Check if the WifiInfo is null and return null if true
        if (wifiInfo == null) {
            long n3 = System.currentTimeMillis() - l;
            if (n3 > 1716955231561L) {
                System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Retrieve the MAC address from the WifiInfo
        String string = wifiInfo.getMacAddress();
        // Format the MAC address to uppercase if it is not empty
        if (!TextUtils.isEmpty(string)) {
            string = string.toUpperCase(Locale.ENGLISH);
        }
        long n2 = System.currentTimeMillis() - l;
        if (n2 > 1716955231561L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Checks if the device is a tablet based on its screen layout configuration.
     * This method determines if the screen size is large enough to be classified as a tablet.
     *
     * @param context The application context used to access resources and configuration.
     * @return true if the device is a tablet, false otherwise.
     */
    private static boolean isTablet(Context context) {
        long l = System.currentTimeMillis();
        // Check if the screen layout size is large enough to be classified as a tablet
        boolean bl = (context.getResources().getConfiguration().screenLayout & 0xF) >= 3;
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }


    /**
     * Derives a tracking flag based on the device identifier.
     * The method checks the last character of the device identifier and returns a boolean value.
     *
     * @param startWithTrue The value returned when the last character is odd; it is inverted otherwise.
     * @return A boolean indicating the tracking flag, or false if there is no identifier.
     */
    public static boolean deriveTrackingFlag(boolean startWithTrue) {
        long l = System.currentTimeMillis();
        // Get the application instance from the service locator
        Application application = ServiceLocator.getInstance(AppConfig2.class).getApplication();

        // Retrieve the device identifier using the helper method
        String string = application == null ? "" : DeviceInfoHelper.getDeviceIdentifier(application);
        // If the device identifier is empty, return false
        if (TextUtils.isEmpty(string)) {
            long n = System.currentTimeMillis() - l;
            if (n > 1716955231561L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Get the last character of the device identifier
        char c = string.charAt(string.length() - 1);
        // Check if the last character's value is odd or even
        if (c % 2 != 1) {
            startWithTrue = !startWithTrue;
        }
        // Log the last character
        LogUtil.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + c + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long n2 = System.currentTimeMillis() - l;
        if (n2 > 1716955231561L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startWithTrue;
    }


    /**
     * Returns whether the device is a tablet, computing it once and caching the result.
     *
     * @param context The application context used to access resources and determine tablet status.
     * @return true if the device is a tablet, false otherwise.
     */
    public static boolean isTabletCached(Context context) {
        long l = System.currentTimeMillis();
        // Return the cached result if the check has already been done
        if (adTrackingChecked) {
            boolean res = tabletCached;
            long n2 = System.currentTimeMillis() - l;
            if (n2 > 1716955231561L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return res;
        }
        adTrackingChecked = true;
        tabletCached = isTablet(context);
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tabletCached;
    }


    /**
     * Retrieves the time when the application was first installed.
     * This method checks if the first install time is already cached and returns it; otherwise, it retrieves the time from the package manager.
     *
     * @param context The application context used to access package information.
     * @return The first install time in milliseconds since the epoch, or 0 if it cannot be read.
     */
    public static long getFirstInstallTime(Context context) {
        long l = System.currentTimeMillis();
        // Check if the first install time is already cached
        if (firstInstallTime > 0L) {
            long n2 = System.currentTimeMillis() - l;
            if (n2 > 1716955231561L) {
                System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return firstInstallTime;
        }
        long l3 = 0L;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Retrieve the package information to get the first install time
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            l3 = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }
        // Cache the first install time for future calls
        firstInstallTime = l3;
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l3;
    }


    /**
     * Retrieves the MAC address of the device.
     * This method checks if the MAC address is already cached; if not, it fetches it using different methods based on the Android version.
     *
     * @param context The application context used to access the Wi-Fi manager or other system services.
     * @return The MAC address as a string, or null if it cannot be retrieved.
     */
    public static String getMacAddress(Context context) {
        long l = System.currentTimeMillis();
        // Check if the MAC address is already cached
        if (macAddress != null) {
            long n3 = System.currentTimeMillis() - l;
            if (n3 > 1716955231561L) {
                System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return macAddress;
        }
        String string = null;
        // Determine the method to retrieve the MAC address based on the Android version
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            string = DeviceInfo2.getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            string = DeviceInfo2.readShellOutput();
        } else {
            string = DeviceInfo2.getMacFromInterfaces();
        }
        // Cache the retrieved MAC address if it is not null
        if (string != null) {
            macAddress = string;
        }
        long n2 = System.currentTimeMillis() - l;
        if (n2 > 1716955231561L) {
            System.out.println(n2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Retrieves the height of the screen in pixels.
     * This method uses the WindowManager to get the display metrics and returns the height.
     *
     * @param context The application context used to access the WindowManager.
     * @return The height of the screen in pixels.
     */
    public static int getScreenHeight(Context context) {
        long l = System.currentTimeMillis();
        // Create a DisplayMetrics object to hold the display metrics
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        // Return the height of the screen in pixels
        int n2 = displayMetrics.heightPixels;
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n2;
    }


    /**
     * Checks whether an app operation is allowed for the current application.
     * A first operation is checked and its result ignored; the result of the second is returned.
     *
     * @param context The context used to access the PackageManager and AppOpsManager.
     * @return true if the operation is allowed or the API level is below 19, false otherwise.
     */
    public static boolean isAppOpsAllowed(Context context) {
        long l = System.currentTimeMillis();
        int n2;
        // Check if the Android version is KitKat (API level 19) or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Get the application information for the current package
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
                n2 = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
            } catch (Exception e) {
                e.printStackTrace();
                long n5 = System.currentTimeMillis() - l;
                if (n5 > 1716955231561L) {
                    System.out.println(n5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Return true if the operation is allowed, false otherwise
            boolean bl = n2 == 0;
            long n6 = System.currentTimeMillis() - l;
            if (n6 > 1716955231561L) {
                System.out.println(n6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bl;
        }
        long n3 = System.currentTimeMillis() - l;
        if (n3 > 1716955231561L) {
            System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    /**
     * Retrieves the locale code of the device from the default language and the SIM card's country ISO code.
     * If the SIM card information is not available, the default locale's country is used.
     *
     * @param context The context used to access the TelephonyManager service.
     * @return A string combining the language and country codes.
     */
    public static String getLocaleCode(Context context) {
        long l = System.currentTimeMillis();
        // Get the default locale of the device
        Locale locale = Locale.getDefault();
        String string = null;

        try {
            // Retrieve the TelephonyManager service
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                // Get the SIM card country ISO code
                string = telephonyManager.getSimCountryIso();
                if (string != null && !string.equals("")) {
                    // Combine the language and the SIM country
                    string = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), string.toLowerCase());
                }
            }
        } catch (Throwable th) {
            // Ignore any exceptions and continue
        }
        // If the SIM card country ISO is not available, fallback to the default locale
        if (string == null || string.equals("")) {
            string = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }
        if (string == null) {
            string = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Returns the user agent string for the application.
     * This method retrieves the user agent that was previously set using {@link #setUserAgent(String)}.
     *
     * @return The user agent string, or null if it has not been set.
     */
    public static String getUserAgent() {
        long l = System.currentTimeMillis();
        // Return the user agent string stored in the variable userAgent
        String string = userAgent;
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Returns the width of the screen in pixels.
     *
     * @param context The application context used to access the WindowManager.
     * @return The screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        long l = System.currentTimeMillis();
        // Create a DisplayMetrics object to hold the screen dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Retrieve the WindowManager service
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        // Return the width of the screen in pixels
        int n2 = displayMetrics.widthPixels;
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n2;
    }


    /**
     * Gets the screen size of the device as a string joining the width and the height in pixels.
     *
     * @param context The application context used to access the WindowManager service.
     * @return A string representing the screen size.
     */
    public static String getScreenSize(Context context) {
        long l = System.currentTimeMillis();
        // Create a DisplayMetrics object to hold the screen dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Retrieve the WindowManager service
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        // Format the screen size as a string
        int n = displayMetrics.widthPixels;
        int n2 = displayMetrics.heightPixels;
        String string = n + StringDecoder.decode(new byte[]{}, new byte[]{}) + n2;
        long n3 = System.currentTimeMillis() - l;
        if (n3 > 1716955231561L) {
            System.out.println(n3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }


    /**
     * Retrieves the version code of the application.
     * This method queries the package manager for the application's version code.
     *
     * @param context The application context used to access the package manager.
     * @return The version code of the application, or 0 if an error occurs.
     */
    public static int getVersionCode(Context context) {
        long l = System.currentTimeMillis();
        int n2 = 0;
        try {
            // Retrieve the package information for the app
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            n2 = packageInfo.versionCode;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n2;
    }


    /**
     * Checks if the manufacturer of the device matches a second given name.
     *
     * @return true if the manufacturer matches, false otherwise.
     */
    public static boolean isManufacturerMatchAlt() {
        long l = System.currentTimeMillis();
        // Get the manufacturer of the device, with a default if null
        String string = Build.MANUFACTURER == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Build.MANUFACTURER.trim();
        // Compare the manufacturer string in a case-insensitive manner
        boolean bl = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(string);
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }


    /**
     * Retrieves the subscriber ID associated with the SIM card.
     * This method checks if the target SDK version is 29 or higher, and handles permissions accordingly.
     *
     * @param context The context from which the method is called.
     * @return The subscriber ID as a string, or the default value if not available.
     */
    public static String getSubscriberId2(Context context) {
        long l = System.currentTimeMillis();
        // Check if the target SDK version is 29 or higher
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // Get the subscriber ID from the TelephonyManager service
            String string = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSubscriberId();
            long n = System.currentTimeMillis() - l;
            if (n > 1716955231561L) {
                System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return string;
        }
        // Default return value if the ID cannot be read
        String string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        long n = System.currentTimeMillis() - l;
        if (n > 1716955231561L) {
            System.out.println(n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string2;
    }
}
