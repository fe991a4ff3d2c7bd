/*
 * Measures, formats and clears an application's caches. getCacheSize walks a directory under
 * getCacheDir recursively, sums the file lengths and turns the total into a two-decimal string
 * through formatSize. clearFileCache deletes that same tree from the bottom up. The two Glide
 * methods clear the image memory cache on the main thread and the disk cache off it. No state is
 * kept between calls, and every public method catches exceptions, prints the stack trace and
 * reports the failure through its return value.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheCleaner {

    /**
     * A directory whose listFiles returns null adds 0. An exception caught here returns the sum
     * gathered so far, and a recursive call that fails this way still adds its partial sum to the
     * caller.
     */
    private long calculateSize(File dir) throws Exception {
        long size = 0;
        try {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        size += calculateSize(file);
                    } else {
                        size += file.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 once per unit and stops at the first quotient below 1. For example, 1536
     * gives kiloByte 1.5 and returns "1.50" plus a decoded suffix. Below 1024 the raw double is
     * printed without rounding. Going through Double.toString keeps the decimal as Java prints it,
     * while the last branch builds its BigDecimal straight from the double.
     */
    private static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return (new BigDecimal(Double.toString(kiloByte))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return (new BigDecimal(Double.toString(megaByte))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return (new BigDecimal(Double.toString(gigaByte))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Children are deleted first with deleteSelf true, so a directory is already empty when its
     * own delete is tried. A directory that still has entries after that pass is kept. The result
     * is true even when a single delete fails, and false only when an exception is caught, for
     * example when listFiles returns null and the loop throws.
     */
    private boolean deleteRecursively(String directoryPath, boolean deleteSelf) {
        try {
            File dir = new File(directoryPath);
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (File file : files) {
                    deleteRecursively(file.getAbsolutePath(), true);
                }
            }
            if (deleteSelf) {
                if (!dir.isDirectory()) {
                    dir.delete();
                } else {
                    File[] files = dir.listFiles();
                    if (files.length == 0) {
                        dir.delete();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The target path is the cache directory joined with two decoded pieces, and it is deleted
     * along with its root.
     */
    public boolean clearFileCache(Application context) {
        String cachePath = context.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{})
                 + StringDecoder.decode(new byte[]{}, new byte[]{});
        return deleteRecursively(cachePath, true);
    }

    /**
     * Glide clears its memory cache only on the main thread, so from any other thread nothing is
     * cleared and false is returned.
     */
    public boolean clearMemoryCache(Application context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Glide's clearDiskCache blocks, so on the main thread it is moved to a new thread. In that
     * case true is returned before the clearing finishes, and an exception thrown inside that
     * thread is not caught here.
     */
    public boolean clearDiskCache2(final Application context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getCacheSize(Application context) {
        try {
            return formatSize(calculateSize(new File(context.getCacheDir() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure a decoded fallback string is returned instead of null.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
