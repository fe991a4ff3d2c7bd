/*
 * Reads channel data stored in the installed APK file, found through ApplicationInfo.sourceDir,
 * and hands the parsing to ChannelFileReader. Every public lookup returns null, or the given
 * default, when the APK path cannot be found, so callers must handle a missing channel.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkChannelUtils {

    private ApkChannelUtils() {
    }

    @Nullable
    public static String getChannelValue(@NonNull Context context, @NonNull String key) {
        Map<String, String> map = readChannelMap(context);
        // A missing APK path or an unreadable map gives null rather than an exception.
        if (map == null) {
            return null;
        }
        return map.get(key);
    }

    @Nullable
    public static Map<String, String> readChannelMap(@NonNull Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ChannelFileReader.parseChannelMap(new File(apkPath));
    }

    /**
     * 获取渠道信息
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        // Passes null as the default, so missing channel info returns null.
        return getChannelOrDefault(context, null);
    }

    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannel) {
        ChannelInfo channelInfo = readChannelInfo(context);
        // The default is used only when the channel info itself is absent; if info exists but
        // holds a null channel, null is returned instead of the default.
        if (channelInfo == null) {
            return defaultChannel;
        }
        return channelInfo.getChannel();
    }

    @Nullable
    private static String getApkPath(@NonNull Context context) {
        String apkPath = null;
        // Any Throwable from reading the application info is swallowed and the path stays null, so
        // callers see a missing path instead of a crash.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            apkPath = applicationInfo.sourceDir;
        } catch (Throwable ignore) {
            // ignore
        }
        return apkPath;
    }

    /**
     * 渠道信息
     */
    @Nullable
    public static ChannelInfo readChannelInfo(@NonNull Context context) {
        final String apkPath = getApkPath(context);
        // Null and empty paths both skip the file read.
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ChannelFileReader.readChannelInfo(new File(apkPath));
    }
}
