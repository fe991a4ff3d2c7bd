/*
 * Loads the bundled ad-position strategies and turns them into an AdPositionConfig. loadStrategies
 * reads a protobuf asset named after the app identifier, falling back in debug builds to the same
 * file under the external cache directory. It converts each entry into a PositionRule and reports
 * the outcome through refreshStrategy. In debug builds it also writes the rules as JSON to the
 * external cache on the task runner through StrategyFileCache. Almost every method measures its
 * own run time in milliseconds and prints it when the elapsed time exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.talratra.guang.adcore.ad.data.pb.AdPresetStrategyProto;

import unnamed.AdPositionConfig.PositionRule;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PresetStrategyLoader {

    private static final boolean DEBUG = false;

    /**
     * Suffix appended to the app identifier to form the asset name that loadStrategies reads.
     */
    public static final String FILE_NAME = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    private static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});



    /*------------------记录策略加载信息-----------------*/

    public static void refreshStrategy(boolean asset, boolean refresh) {
        // Chooses the log level from the two flags. refresh true gives an info line. Otherwise,
        // with asset either true or false, it gives a warning and sets an error text.
        // loadStrategies passes (true, true) when rules were parsed, (true, false) when asset
        // bytes existed but yielded no rules, and (false, false) when no bytes were found.
        long startTime = System.currentTimeMillis();


        String status;
        boolean info = true;
        String errorMsg = null;
        if (refresh) {
            status = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});

        } else if (asset) {
            info = false;
            errorMsg = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            status = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        } else {
            info = false;
            errorMsg = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            status = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        }

        String message = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        message = message + status;
        if (info) {
            LogUtil.info(TAG, message);
        } else {
            LogUtil.warn(TAG, message);
        }

        // The extra error line appears only in debug builds, and only in the two warning branches,
        // because refresh true leaves errorMsg null.
        if (AppInitializer2.isDebug() && !TextUtils.isEmpty(errorMsg)) {
            LogUtil.error(null, errorMsg);
        }
        long endTime = System.currentTimeMillis();
        // The elapsed time printed here is only reported when it exceeds this constant; the same
        // check is repeated in the other methods.
        if (endTime - startTime > 1716955230988L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }


    }

    /*------------------保存策略-----------------*/

    @WorkerThread
    private void saveStrategies(List<PositionRule> datas) {
        // A null or empty list is written as a deletion of the cache file rather than as an empty
        // JSON file, so a stale earlier cache does not survive.
        long startTime = System.currentTimeMillis();
        if (datas != null && datas.size() > 0) {
            // The callback runs synchronously inside writeFile after the write. It reports whether
            // the file now exists, because the write's own success value is not checked.
            StrategyFileCache.save(datas, file -> {
                long startTime1 = System.currentTimeMillis();
                if (!file.exists()) {
                    LogUtil.debugChunked(TAG, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                } else {
                    LogUtil.debugChunked(TAG, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
                            + file.getAbsoluteFile());
                }
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime1 > 1716955230988L) {
                    System.out.println((endTime1 - startTime1)
                            + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                }

            });

        } else {
            StrategyFileCache.clear();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230988L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    /**
     * Writes one rule to the debug log in chunks, so long toString output is not cut off.
     */
    private static void logStrategy(PositionRule strategy) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + strategy);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230988L) {
            System.out.println((endTime - startTime)
                    + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

    }

    /*------------------解析策略-----------------*/

    private List<PositionRule> parseStrategies(byte
                                                       []
                                                       datas) {
        // Returns null, not an empty list, when the bytes fail to parse or contain zero entries.
        // loadStrategies relies on that null to mark the config as disabled.
        long startTime = System.currentTimeMillis();
        List<PositionRule> strategies = new ArrayList<>();
        AdPresetStrategyProto.PresetStrategyData result = null;
        try {
            // Any parse failure is swallowed here and leaves result null, which takes the
            // early-return path below.
            result = AdPresetStrategyProto.PresetStrategyData.parseFrom(datas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result == null || result.getDataCount() == 0) {
            long endTime1 = System.currentTimeMillis();
            if (endTime1 - startTime > 1716955230988L) {
                System.out.println((endTime1 - startTime) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return null;
        }
        // Builds one PositionRule per protobuf entry, in order: for example, three entries produce
        // a three-element list.
        for (int
             i = 0;
             i < result.getDataCount(); i++) {
            PositionRule rule = new PositionRule();
            AdPresetStrategyProto.PersetStrategy persetStrategy = result.getData(i);
            rule.positionConfig = AdConfigConverter.convertAdConfig(persetStrategy.getAdConfig());
            rule.tags = persetStrategy.getAdPositionIdListList();
            rule.positionType = persetStrategy.getAdPositionType();
            // The converter may return null, so the type name is only attached when there is a
            // config to hold it. The rule is still added with a null positionConfig.
            if (rule.positionConfig != null) {
                rule.positionConfig.setAdPositionTypeName(persetStrategy.getAdPositionTypeName());
            }
            strategies.add(rule);
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230988L) {
            System.out.println((endTime - startTime)
                    + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return strategies;
    }

    /*------------------策略持久化-----------------*/

    private void persistResult(AdPositionConfig result) {
        // result.positions may be null here, which makes saveStrategies clear the cache file.
        long startTime = System.currentTimeMillis();
        saveStrategies(result.positions);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230988L) {
            System.out.println((endTime - startTime)
                    + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /*------------------读取assets资源-----------------*/

    private byte[] readAsset(String fileName) {
        // Returns null when neither the asset nor, in debug builds, the external-cache copy can be
        // opened. An IOException from the asset manager is ignored so that the debug fallback can
        // be tried.
        long startTime = System.currentTimeMillis();
        InputStream inputStream = null;
        try {
            inputStream = Utils.getApp().getAssets().open(fileName);
        } catch (IOException ignore) {}
        // The fallback path is the external cache directory plus a separator string plus the same
        // file name.
        if (AppInitializer2.isDebug() && (inputStream == null)) {
            try {
                // in debug builds, fall back to a copy in the external cache directory
                String filePath = AppInitializer2.getApplication().getExternalCacheDir() + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + fileName;
                LogUtil.info(TAG, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + filePath);
                inputStream = new FileInputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        byte[] datas = null;
        if (inputStream != null) {
            datas = ConvertUtils.input2OutputStream(inputStream).toByteArray();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230988L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }

        return datas;
    }

    /*------------------从assets中解析策略-----------------*/

    @NonNull
    public AdPositionConfig loadStrategies(Context context) {
        // Never returns null. For example, asset bytes that are present but not valid protobuf
        // give positions null, cacheable true and enabled false, and trigger refreshStrategy(true,
        // false).
        long startTime = System.currentTimeMillis();
        AdPositionConfig result = new AdPositionConfig();
        String assetFileName =
                AppInitializer2.getAppIdentifier()
                        + FILE_NAME;
        byte[] assetDatas = readAsset(assetFileName);
        // An empty byte array counts as no asset, so parsing is skipped and rules stays null.
        boolean fromAsset = assetDatas != null && assetDatas.length > 0;
        List<PositionRule> rules = fromAsset ? parseStrategies(assetDatas) : null;
        result.positions = rules;

        // cacheable only says that bytes were read, while enabled says that rules were actually
        // parsed, so the two can differ.
        result.cacheable = fromAsset;
        result.enabled = rules != null;

        if (rules == null) {
            if (!fromAsset) {
                refreshStrategy(false, false);
            } else {
                refreshStrategy(true, false);
            }
        } else {
            refreshStrategy(true, true);
        }

        // The task runs after this method has returned and reads result.positions at that time, so
        // a change the caller makes to positions before it runs is what gets written.
        if (AppInitializer2.isDebug()) {
            HandlerDispatcher.postToTaskRunner(() -> {
                persistResult(result);
            });
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955230988L) {
            System.out.println((endTime - startTime)
                    + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }










    /*------------------内部类-----------------*/

    public static final class StrategyFileCache {

        /**
         * Holds the external-cache JSON copy of the rules. The file name is fixed when the class
         * initializes, so the app identifier must already be available by then.
         */
        private static final String CACHE_DIR_NAME = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        public static final String CACHE_FILE_NAME = AppInitializer2.getAppIdentifier() + StringDecoder.decode(
                new byte[]{},
                new byte[]{});

        private StrategyFileCache() {}

        /**
         * Entry point that times the write. The callback receives the cache file after the JSON
         * has been written.
         */
        public static void save(List<PositionRule> datas, ResultCallback<File> callback) {
            long startTime = System.currentTimeMillis();
            writeFile(datas, callback);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1716955230988L) {
                System.out.println((endTime - startTime)
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Creates the cache directory if it is missing. It then overwrites the file with the whole
         * list serialized by fastjson and hands the file to the callback.
         */
        private static void writeFile(List<PositionRule> data, ResultCallback<File> callback) {
            long startTime = System.currentTimeMillis();
            File cacheDir = getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File cacheFile = getCacheFile(cacheDir, CACHE_FILE_NAME);
            FileIOUtils.writeFileFromString(cacheFile, JSON.toJSONString(data));
            callback.accept(cacheFile);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1716955230988L) {
                System.out.println((endTime - startTime)
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Skips the delete when the file is absent or not writable, so clearing a cache that is
         * already clear does nothing.
         */
        private static void deleteFile() {
            long startTime = System.currentTimeMillis();
            File cacheDir = getCacheDir();
            File cacheFile = getCacheFile(cacheDir, CACHE_FILE_NAME);
            if (!(cacheFile.exists() && cacheFile.canWrite())) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1716955230988L) {
                    System.out.println((endTime - startTime)
                            + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            cacheFile.delete();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1716955230988L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Resolves to the application's external cache directory on every call, rather than
         * caching it.
         */
        private static File getCacheDir() {
            long startTime = System.currentTimeMillis();
            File externalCacheDir = AppInitializer2.getApplication().getExternalCacheDir();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1716955230988L) {
                System.out.println((endTime - startTime)
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }

            return externalCacheDir;
        }

        /**
         * Public wrapper around deleteFile, used by saveStrategies for a null or empty rule list.
         */
        public static void clear() {
            long startTime = System.currentTimeMillis();
            deleteFile();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1716955230988L) {
                System.out.println((endTime - startTime)
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }

        /**
         * Joins the directory and name without touching the file system, so the returned file need
         * not exist.
         */
        private static File getCacheFile(File dir, String fileName) {
            long startTime = System.currentTimeMillis();
            File file = new File(dir, fileName);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1716955230988L) {
                System.out.println((endTime - startTime)
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }

            return file;
        }
    }
}
