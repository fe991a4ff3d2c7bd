/*
 * Holds path-related string constants and the storage directories the app builds from them. Apart
 * from folderSegment, each constant comes from StringDecoder.decode when its interface is first
 * initialized, so its value is fixed for the process. StoragePaths starts from the external
 * storage root and derives the root, data, package and cache directories by joining decoded names
 * with folderSegment. A later call to updatePaths may rebase these mutable static fields onto an
 * app-specific documents directory. Callers that read the paths before that call, or keep copies
 * of them, still hold the old locations.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface PathConstants {

    /**
     * Fields here are implicitly public static final. Each is decoded once, when StorageStrings is
     * first initialized, and is not recomputed afterwards.
     */
    interface StorageStrings {
        String text01 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text02 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text03 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text04 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text05 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text06 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text07 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text08 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text09 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text10 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text12 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text13 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text14 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text15 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text16 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text17 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text18 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text19 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text20 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text21 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text22 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text23 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text24 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text25 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text26 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text27 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text28 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text29 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text30 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Works like StorageStrings: each value is decoded once, when this nested interface is
     * initialized.
     */
    interface AppPathStrings {
        String text01 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text02 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text03 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text04 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text05 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text06 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text07 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text08 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text09 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text10 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String text12 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Separator placed between each parent path and the next folder name in StoragePaths, so
     * changing it changes every derived path at once.
     */
    String folderSegment = ObfuscatedConstants.SEPARATOR;
    String storageFolder = StringDecoder.decode(new byte[]{}, new byte[]{});
    String cacheFolder = StringDecoder.decode(new byte[]{}, new byte[]{});
    String packageFolder = StringDecoder.decode(new byte[]{}, new byte[]{});
    String logFolder = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * The derived paths are mutable public statics, initialized in textual order when the class
     * loads. Each one is built from fields declared above it, so that declaration order must be
     * kept.
     */
    class StoragePaths {
        /**
         * Read once when StoragePaths loads. Every path below starts from this value until
         * updatePaths replaces it.
         */
        public static String externalRoot = Environment.getExternalStorageDirectory().getPath();
        public static String rootDir = externalRoot + folderSegment +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        public static String dataDir = rootDir + folderSegment +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The package name is joined to rootDir with the separator, but the decoded suffix follows
         * it directly with no separator, so both form a single folder name.
         */
        public static String packageDir = rootDir + folderSegment + AppUtils.getAppPackageName() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        public static String cacheDir = rootDir + folderSegment +
                StringDecoder.decode(new byte[]{}, new byte[]{});

        @TargetApi(Build.VERSION_CODES.R)
        public static void updatePaths(Context context) {
            long currentTimeMillis = System.currentTimeMillis();
            if (context.getApplicationInfo().targetSdkVersion >= 30
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    // Without all-files access, rebase every path on an app-specific documents directory
                    externalRoot = FileUtils3.getExternalOrInternalDir(context, Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                    rootDir = externalRoot + folderSegment +
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                    dataDir = rootDir + folderSegment +
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                    packageDir = rootDir + folderSegment + AppUtils.getAppPackageName() +
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                    cacheDir = rootDir + folderSegment +
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            // Elapsed milliseconds covering the SDK checks and any rebase.
            long end = System.currentTimeMillis() - currentTimeMillis;
            if (end > 1716955231524L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
