/*
 * Static helpers that read locale, SIM, time zone, screen, network, clipboard and device-type
 * information from a Context's system services and from the default Locale and TimeZone. Every
 * system-service name and format string comes from StringDecoder.decode rather than from literals,
 * and so do several of the returned labels. Two static fields keep results for the life of the
 * process: the status bar height, filled by getStatusBarHeight and used by adjustViewHeight, and
 * the device id read by getImei. Many methods catch exceptions and fall back to a default, so
 * callers often get an empty or placeholder value instead of an error.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 设备工具类
 */
public class DeviceInfoUtils {

    /**
     * Status bar height in pixels. The value -1 means no lookup has succeeded yet, so
     * getStatusBarHeight retries on each call until one does.
     */
    private static int cachedStatusBarHeight = -1;

    public static void copyToClipboard(Context context, String content) {
        //1、得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cmb.setText(content);
    }

    /**
     * Device id cached by getImei. It stays null while the permission check fails, so later calls
     * ask TelephonyManager again.
     */
    private static String cachedDeviceId;

    /**
     * 获得设备默认的语言
     */
    public static String getLocaleString(Context context) {
        // Builds a language-plus-country code. The device language is paired with the SIM country
        // when one is available, and with the device locale's country otherwise. Both parts are
        // lower-cased before formatting.
        Locale deviceLocale = Locale.getDefault();
        String simCountryIso = null;
        try {
            //sim网络国家
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                simCountryIso = tm.getSimCountryIso();
                if (simCountryIso != null && !simCountryIso.equals("")) {
                    //有设备语言+sim卡组合 拼装成语言简码
                    simCountryIso = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceLocale.getLanguage().toLowerCase(), simCountryIso.toLowerCase());
                }
            }
        } catch (Throwable e) {
        }
        // Reached with an empty value when there is no TelephonyManager or SIM country, or when
        // the lookup threw. If the format call itself threw, the raw SIM country is kept and this
        // fallback is skipped. Example: language en with SIM country US formats en and us.
        if (simCountryIso == null || simCountryIso.equals("")) {
            simCountryIso = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceLocale.getLanguage().toLowerCase(), deviceLocale.getCountry().toLowerCase());
        }
        if(simCountryIso == null) simCountryIso = StringDecoder.decode(new byte[]{}, new byte[]{});
        return simCountryIso;
    }

    /**
     * 获得设备SIM运营商
     */
    public static String getSimOperator3(Context context) {
        // Starts from a decoded default, which is returned unchanged when context is null or the
        // TelephonyManager call throws.
        String operator3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            if (context != null) {
                TelephonyManager tm = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})));
                operator3 = tm.getSimOperator();
            }
        } catch (Throwable e) {
        }
        return operator3;
    }

    /**
     * 获得设备SIM国家
     */
    public static String getSimCountry(Context context) {
        String simCountryIso = null;
        try {
            //sim网络国家
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                // If getSimCountryIso returns null, toLowerCase throws and the catch swallows it.
                // The device locale's country is then used below, as it is for an empty SIM
                // country.
                simCountryIso = tm.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable e) {
        }
        if (simCountryIso == null || simCountryIso.equals("")) {
            simCountryIso = Locale.getDefault().getCountry().toLowerCase();
        }
        return simCountryIso;
    }

    /**
     * 获得设备时区标识
     */
    public static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    /**
     * 获得时区显示名字
     */
    public static String getTimeZoneDisplayName() {
        // Passing false selects the standard-time name even while daylight saving is in effect.
        // SHORT selects the abbreviated form.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * 获得应用的componentId
     */
    public static String getComponentId(Context context) {
        // The context argument is not used. The id comes from the provider of the ComponentManager
        // singleton.
        return ComponentManager.Companion.getInstance().getComponentProvider().getComponentId();
    }

    /**
     * 获得手机屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * 设备类型
     */
    public static final int DEVICE_TYPE_TV = 3;//TV
    public static final int DEVICE_TYPE_PHONE = 1;//智能手机
    public static final int DEVICE_TYPE_TABLET = 2;//平板
    public static final int DEVICE_TYPE_FOUR = 4;
    public static final int DEVICE_TYPE_FIVE = 5;
    public static final int DEVICE_TYPE_SIX = 6;
    private static String defaultText = "";

    /**
     * Tablet is tested before TV, so a device that passes both checks reports DEVICE_TYPE_TABLET.
     * A device that passes neither is treated as a phone.
     */
    public static int getDeviceType() {
        if (DeviceTypeChecker.isTablet()) {
            return DEVICE_TYPE_TABLET;
        } else if (DeviceTypeChecker.isTv()) {
            return DEVICE_TYPE_TV;
        } else {
            return DEVICE_TYPE_PHONE;
        }
    }

    /**
     * 获得联网方式
     */
    public static String getNetworkType(Context context) {
        // Starts as the empty defaultText. Callers get that value when there is no active network
        // or when an exception is caught.
        String result = defaultText;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null) {
                return result;
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes fall into two fixed groups, and each group maps to its own
                // decoded label. Every other subtype value gets a third label from the default
                // branch.
                switch (info.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        result = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                        result = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        result = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                // Active networks that are neither Wi-Fi nor mobile get a separate decoded label.
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取剪贴板的文本
     */
    public static CharSequence getClipboardText(Context context) {
        // Returns null when the service lookup or getText throws.
        CharSequence result = null;
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = clipboard.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void requestPermissionIfNeeded(Activity activity) {
        // The check runs only on API 23 and later, and a null activity does nothing.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{}, 0);
            }


        }
    }

    public static String getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Joins the pixel width and height around a decoded separator. For example, 1080 and 2400
        // become 1080, then the separator, then 2400.
        return width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
    }


    /**
     * 自定义一个反射取值
     */
    private static String callReflectiveStringMethod(String key, String defaultValue) {
        // Loads a class by decoded name and calls its public two-String method with key and
        // defaultValue. The Class object is passed as the receiver, and Method.invoke ignores the
        // receiver only for static methods. An instance method would throw, and the catch would
        // then return defaultValue.
        String name = defaultValue;
        try {
            Class<?> clazz = Class
                    .forName(StringDecoder.decode(new byte[]{}, new byte[]{}));

            //参数类型
            Class[] paramTypes = new Class[2];
            paramTypes[0] = String.class;
            paramTypes[1] = String.class;
            //反射方法(方法名、参数类型)
            Method method = clazz.getMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), paramTypes);
            //方法的参数值
            Object[] params = new Object[2];
            params[0] = key;
            params[1] = defaultValue;
            //反射调用并传递参数
            name = (String) method.invoke(clazz, params);
            // A null result from the invoked method is returned as null and is not replaced by
            // defaultValue.
            return name;
        } catch (Exception e) {
            // Any Exception yields defaultValue, whether the class or method is missing or the
            // call itself fails.
            return defaultValue;
        }
    }

    /**
     * 套用状态栏样式，当前版本为4.4以上时，设置设置透明色彩状态栏之后，就需要通过此方法手动调整状态栏高度，否则状态栏和后续视图会重叠
     *
     * @param context     上下文参数
     * @param statusLayer 通过在状态栏和视图之间增加一个透明视图
     */
    public static void adjustViewHeight(Context context, View statusLayer) {
        // Runs only on API 19 and later. On older versions the view keeps its current height.
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup.LayoutParams params = statusLayer.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(context);
            // Layout params stay null until the view has been given some, for example by being
            // added to a parent. In that case the height is left as it is.
            if (params != null) {
                params.height = statusBarHeight;
                statusLayer.setLayoutParams(params);
            }
        }
    }


    /**
     * 获取系统状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Returns the cached value once a lookup has succeeded. Failed lookups are not cached.
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        try {
            // Creates an instance of a class named by the decoded string and reads one of its
            // public fields. The field's string form is parsed as a resource id, which is then
            // resolved to a pixel size through the context's resources.
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object obj = c.newInstance();
            Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Integer.parseInt throws NumberFormatException if the field's text is not a decimal
            // int, and the catch turns that into a return of 0.
            int x = Integer.parseInt(field.get(obj).toString());
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            // -1 stays the not-yet-read mark; as a height it would mean match-parent
            return 0;
        }
        return cachedStatusBarHeight;
    }


    /**
     * 获取设备唯一标识
     *
     * @return imei.
     */
    public static String getImei(Context context) {
        // On Android 10 and later, or when AppSettings reports disabled, returns the empty string
        // without reading or filling the cache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || AppSettings.getInstance().isDisabled()) {
            //android10或者开启隐私模式,返回空
            return "";
        }
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tm != null) {
            // The device id is read only when the decoded permission is granted. Otherwise the
            // cached value is returned, which is null if no earlier call succeeded.
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                cachedDeviceId = tm.getDeviceId();
            }
        }
        return cachedDeviceId;
    }


    /**
     * 获取当前底部虚拟导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Returns 0 when the first decoded resource lookup finds no identifier. Otherwise the
        // height comes from a second decoded lookup.
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        int id = rs.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (id != 0) {
            int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            navigationBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }


    /**
     * 检查网络(任意一种)连接
     *
     * @param context Context
     * @return NetworkConnected?
     */
    public static boolean isNetworkConnected(Context context) {
        // Only NoSuchFieldError is caught here, so other exceptions from the service lookup reach
        // the caller. A null context or manager yields false.
        boolean isConnected = false;
        try {
            if (context != null) {
                ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (manager != null) {
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        isConnected = true;
                    }
                }
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
        return isConnected;
    }

    /**
     * 校验是否wifi连接
     */
    public static boolean isWifiConnected(Context context) {
        boolean isWifiConnected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // True only for an active network that reports connected and whose type is
                    // Wi-Fi. A connected mobile network gives false.
                    isWifiConnected = networkInfo != null
                            && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isWifiConnected;
    }


    public static boolean isSpecialDevice() {
        // The checks run in this order and stop at the first one that returns true, so later
        // checks such as isTablet are skipped after an earlier match.
        return DeviceTypeChecker.isWatch() // 智能手表
                || DeviceTypeChecker.isCarDevice() // 车载设备
                || DeviceTypeChecker.isVrDevice() // VR设备
                || DeviceTypeChecker.isTv() // TV设备
                || DeviceTypeChecker.isFireBox() // FireBox盒子
                || DeviceTypeChecker.isLinuxDevice() // Linux设备
                || DeviceTypeChecker.isTablet(); // 平板设备
    }


}
