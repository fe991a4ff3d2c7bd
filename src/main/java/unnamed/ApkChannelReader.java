/*
 * Finds a numeric channel string for the running app and caches it in the public static channel
 * field. getChannel returns the cached value if there is one. Otherwise it asks ApkChannelUtils,
 * and only if that gives nothing does it read the app's own APK as a zip, looking for an entry
 * whose name starts with a decoded prefix. The second token of that entry name becomes the channel
 * if it parses as an int. The matched entry name, or an empty string, is kept in apkChannelEntry
 * so later calls skip the scan.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannelReader {
    private static final String channelEntryPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Cached result shared by all callers; an empty value makes the next getChannel call look it
     * up again.
     */
    public static String channel;
    private static String apkChannelEntry;

    public static String getChannel(Context context) {
        long time = System.currentTimeMillis();
        if (!TextUtils.isEmpty(channel)) {

            long elapsed = System.currentTimeMillis() - time;
            // Prints the elapsed time only when it exceeds this fixed threshold.
            if (elapsed > 1716955231220L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return channel;

        }
        channel = ApkChannelUtils.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            // Scans only when no earlier scan stored a result; the scan always leaves the field
            // non-null, even after an IOException, so the split below always has a string.
            if (apkChannelEntry == null) scanApkForChannel(context);
            final String[] tokens = apkChannelEntry.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channel = "";
            if (tokens.length >= 2) {
                channel = tokens[1];
            }

            // Keeps the token only if it parses as an int: a token such as 123 stays, while abc,
            // or a number too large for int, resets the channel to empty.
            try {
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }
        }

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1716955231220L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return channel;
    }

    private static synchronized void scanApkForChannel(Context context) {

        long time = System.currentTimeMillis();

        final String apkPath = context.getApplicationInfo().sourceDir;
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(apkPath);
            final Enumeration<? extends ZipEntry> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                final ZipEntry entry = entries.nextElement();
                final String entryName = entry.getName();
                // There is no break, so when several entries match, the last one listed in the zip
                // wins.
                if (entryName.startsWith(prefix)) {
                    apkChannelEntry = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The empty string marks the scan as done when no entry matched or the zip could not
            // be read.
            if (apkChannelEntry == null) {
                apkChannelEntry = "";
            }

            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1716955231220L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
