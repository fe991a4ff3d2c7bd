/*
 * Reads two lowercase system properties once, when the class loads, into romName and romVersion,
 * and answers device questions from them and from Build fields. Each property is looked up first
 * in a properties file under the system root directory, which is loaded only below Android O, and
 * then through a reflected static getter that takes the key. The version checks take the first
 * pattern match from romVersion and compare its numeric parts, and both return false unless
 * isBoardOrVersionMarked holds. The screen-size answer is computed on the first request and then
 * cached in two static flags.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Detects the ROM and related system information for the current device.
 */
@SuppressLint("PrivateApi")
public class RomDetector {
    private static final String propertyKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String propertyKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String propertyKeyC = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String versionMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String modelMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String modelMarkerB = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String brandMarker = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String[] boardNames = {};
    /**
     * Lowercased once at class load with the default locale; the brand checks use contains, so a
     * marker matches anywhere inside the brand.
     */
    private static final String brand = Build.BRAND.toLowerCase();
    /**
     * Tells whether screenLargeCached holds a computed value; both flags start false.
     */
    private static boolean screenCheckDone = false;
    private static boolean screenLargeCached = false;
    /**
     * Set only by the static initializer and left null when the lookup fails, so every romName
     * check must accept null.
     */
    private static String romName;
    private static String romVersion;

    private static boolean isLargeScreen(Context context) {
        // The low four bits of screenLayout hold the size class; 3 is large and 4 is extra large,
        // so both of those count.
        return (context.getResources().getConfiguration().screenLayout & 0xf) >= 3;
    }

    public static boolean hasVersionMarker() {
        return !TextUtils.isEmpty(romVersion) && romVersion.contains(versionMarker);
    }

    public static boolean isVersionSupported() {
        String version = romVersion;
        boolean isSupported = true;
        // A missing or empty version skips parsing and counts as supported, leaving the decision
        // to the final gate.
        if (version != null && !version.equals("")) {
            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(romVersion);
            if (matcher.find()) {
                String matchedVersion = matcher.group();
                if (matchedVersion != null && !matchedVersion.equals("")) {
                    String[] parts = matchedVersion.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only a three-part match is compared, against 5.2.4 part by part: "5.2.3"
                    // fails on patch, "5.3.0" passes on minor, "6.0.0" passes on major and "4.9.9"
                    // fails. Any other part count counts as supported.
                    if (parts.length != 3) {
                        isSupported = true;
                    } else {
                        // A non-numeric part makes parseInt throw NumberFormatException, which is
                        // not caught here.
                        int major = Integer.parseInt(parts[0]);
                        if (major < 5) {
                            isSupported = false;
                        } else if (major != 5) {
                            isSupported = true;
                        } else {
                            int minor = Integer.parseInt(parts[1]);
                            if (minor < 2) {
                                isSupported = false;
                            } else if (minor != 2) {
                                isSupported = true;
                            } else {
                                int patch = Integer.parseInt(parts[2]);
                                isSupported = patch >= 4;
                            }
                        }
                    }
                } else {
                    isSupported = true;
                }
            } else {
                isSupported = true;
            }
        }
        // Runs after parsing, so a parse exception still reaches the caller even when this gate
        // would have returned false.
        if (!isBoardOrVersionMarked()) {
            return false;
        }
        return isSupported;
    }

    public static boolean isVersionBelowEight() {
        String version = romVersion;
        boolean belowEight = false;
        if (version != null && !version.equals("")) {
            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(romVersion);
            if (matcher.find()) {
                String matchedVersion = matcher.group();
                if (matchedVersion != null && !matchedVersion.equals("")) {
                    String[] parts = matchedVersion.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only the first part is compared, so "7.1" gives true and "8.0" gives false.
                    if (parts.length >= 1) {
                        if (Integer.parseInt(parts[0]) < 8) {
                            belowEight = true;
                        }
                    }
                }
            }
        }
        if (!isBoardOrVersionMarked()) {
            return false;
        }
        return belowEight;
    }

    public static boolean isRomNameMatchOne() {
        // equals is called on the decoded constant, so a null romName gives false instead of
        // throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }

    @Nullable
    private static String readSystemProperty(Properties properties, Method getMethod, String key) {
        // A value from the loaded file takes precedence over the reflected getter.
        String value = properties.getProperty(key);
        if (value == null) {
            try {
                // Any failure of the reflective call is swallowed and leaves the value null.
                value = (String) getMethod.invoke(null, key);
            } catch (Exception ignored) {
            }
        }
        // Null passes through unchanged; other values are lowercased with the default locale.
        return value != null ? value.toLowerCase() : value;
    }

    public static boolean hasBrandMarkerA() {
        return brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasBrandMarkerB() {
        return brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean modelContainsMarker() {
        String model = Build.MODEL;
        return model != null && model.toLowerCase().contains(modelMarker);
    }

    public static boolean isBoardOrVersionMarked() {
        // boardNames is declared empty, so isBoardInList is always false here and the result rests
        // on hasVersionMarker.
        return isBoardInList(boardNames) || hasVersionMarker();
    }

    public static boolean isManufacturerMatch() {
        // Exact match after lowercasing, unlike the brand checks, which match substrings.
        return Build.MANUFACTURER.toLowerCase().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean brandContainsMarker() {
        return brand.contains(brandMarker);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkAppOpAllowed(Context context, int operation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // checkOp is reached by reflection with the op code, the calling uid and this
                // package name.
                Method checkOpMethod = appOpsManager.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, Integer.TYPE, String.class);
                Object result = checkOpMethod.invoke(appOpsManager, operation, Binder.getCallingUid(), context.getPackageName());
                // Only MODE_ALLOWED counts; every other mode, a reflection failure or an API level
                // below KitKat gives false.
                return ((Integer) result).intValue() == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Case-sensitive exact comparison; a null board gives false.
     */
    private static boolean isBoardInList(String[] names) {
        String board = Build.BOARD;
        if (board == null) {
            return false;
        }
        for (String name : names) {
            if (board.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLargeScreenCached(Context context) {
        // The result from the first Context is reused on every later call, even after a
        // configuration change.
        if (screenCheckDone) return screenLargeCached;
        screenLargeCached = isLargeScreen(context);
        screenCheckDone = true;
        return screenLargeCached;
    }
    public static boolean isRomNameMatchTwo() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }
    public static boolean brandContainsMarkerC() {
        return brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static boolean isRomNameMatchThree() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }
    public static boolean modelContainsMarkerB() {
        String model = Build.MODEL;
        return model != null && model.toLowerCase().contains(modelMarkerB);
    }
    public static boolean isRomNameMatchFour() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }

    public static boolean hasRomName() {
        return !TextUtils.isEmpty(romName);
    }

    public static boolean isSystemFlagSet(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // app op 24: system alert window
            return checkAppOpAllowed(context, 24);
        } else {
            try {
                // 0x8000000 and 134217728 are the same value, so the test is true exactly when
                // that bit is set.
                return (context.getApplicationInfo().flags & 0x8000000) == 134217728;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }
    public static boolean isRomNameMatchFive() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }

    static {
        try {
            Properties properties = new Properties();
            // On Android O and later the Properties object stays empty, so every lookup falls
            // through to the reflected getter.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    properties.load(fis);
                } catch (Exception e) {
                    // A failure to open or load the file is logged and parsing continues with
                    // whatever was loaded.
                    ErrorLog.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } finally {
                    // Closes the stream whether or not loading succeeded.
                    CommonUtils.closeQuietly(fis);
                }
            }
            try {
                // The getter is resolved once and shared by both reads; if resolving it fails,
                // both romName and romVersion stay null.
                Method getMethod = Class.forName(StringDecoder.decode(new byte[]{76, 95, 85, 65, 90, 92, 80, 26, 88, 68, 31, 126, 72, 66, 71, 80, 88, 100, 70, 88, 71, 84, 95, 69, 88, 86, 70}, new byte[]{})).getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
                romName = readSystemProperty(properties, getMethod, StringDecoder.decode(new byte[]{95, 94, 31, 94, 92, 64, 93, 26, 66, 94, 31, 91, 84, 67, 64, 92, 90, 90, 26, 89, 86, 92, 72}, new byte[]{}));
                romVersion = readSystemProperty(properties, getMethod, StringDecoder.decode(new byte[]{95, 94, 31, 81, 64, 92, 88, 80, 25, 83, 88, 94, 65, 93, 82, 76, 27, 93, 80}, new byte[]{}));
            } catch (Exception e) {
                // Only failures from resolving the class or method reach this handler, because
                // readSystemProperty swallows its own invocation errors.
                ErrorLog.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Rethrows unchanged, so an error here fails class initialization.
            throw throwable;
        }
    }
}
