package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class IntentLauncher2 {

    /**
     * Formats a URL from the given arguments; the result is not used.
     */
    public static void sendFormattedUrl(String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            String.format(decode, URLEncoder.encode(str, StringDecoder.decode(new byte[]{}, new byte[]{})), str2, Boolean.valueOf(z), Boolean.valueOf(z2), Boolean.valueOf(z3), Boolean.valueOf(z4), Boolean.valueOf(z5));
        } catch (Exception unused) {
        }
    }

    /**
     * Decodes a constant string; the result is not used.
     */
    public static void initialize() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Decodes a constant string; the result is not used.
     */
    public static void prepare() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Starts an activity for the given URI in a new task.
     */
    public static boolean openUrl(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            return false;
        }
        Uri parse = Uri.parse(str);
        if (parse != null) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), parse);
            intent.setFlags(268435456);
            return startActivitySafely(context, intent);
        }
        return false;
    }

    /**
     * Starts an activity for a fixed URI, falling back to {@link #openUriScheme} on failure.
     */
    public static void openMarketOrFallback(Context context) {
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!startActivitySafely(context, new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(decode)))) {
            openUriScheme(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the launch activity of the given package.
     */
    public static boolean launchPackage(Context context, String str) {
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(str));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Starts an activity for a fixed URI prefix followed by the given value, in a new task.
     */
    public static boolean openUriScheme(Context context, String str) {
        if (context == null || TextUtils.isEmpty(str)) {
            return false;
        }
        Uri parse = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), parse);
        intent.setFlags(268435456);
        return startActivitySafely(context, intent);
    }

    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int i) {
        try {
            activity.startActivityForResult(intent, i);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
