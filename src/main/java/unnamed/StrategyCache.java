/*
 * Caches ad auto-strategy tables on the device and fills lists of strategy records with their
 * groups from the stored ad config. Both resolve methods look up each record's groups by label and
 * pass the full list to the callback at once. Records that have no groups go to preloading, which
 * asks the downloader for each one; on success the protobuf file in the strategy directory is
 * read, converted and stored in AdConfigCache. A latch, counted down once per pending record, lets
 * a background task wait up to 30 seconds and log how many records remain. setDownloader must be
 * called before any record needs downloading or loadStrategy runs, since both use the downloader
 * field.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class StrategyCache {
    /**
     * Name of the subdirectory, under the external or internal app directory, that holds every
     * strategy file.
     */
    private static final String strategyDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Lazily created single instance; getInstance builds it on first use with the application
     * context from AppInitializer2.
     */
    private static StrategyCache instance;
    /**
     * Passed as the directory type to FileUtils3.getExternalOrInternalDir when the strategy
     * directory is located.
     */
    private static final String cacheDirKey = null;
    private final Context appContext;
    /**
     * Set only through setDownloader; stays null until then, so preloadItems and loadStrategy need
     * it to be set first.
     */
    private AdStrategyManager downloader;

    private StrategyCache(Context context) {
        this.appContext = context;
    }

    public static StrategyCache getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            instance = new StrategyCache(AppInitializer2.getApplication());
        }
        StrategyCache strategyCache = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230976L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strategyCache;
    }

    /**
     * Returns the groups of the first record whose label equals titleName, searching the extras
     * before the sections, so a label found in both yields the extras entry. Returns null when
     * library is null or nothing matches. A matching record with an empty group list still returns
     * that empty list. titleName must not be null, because equals is called on it.
     */
    private ArrayList<Library.Group2> findTableItems(Library library, String titleName) {
        long start = System.currentTimeMillis();
        if (library == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955230976L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (library.getExtras() != null && library.getExtras().size() > 0) {
            for (Library.Record section : library.getExtras()) {
                if (titleName.equals(section.getLabel())) {
                    ArrayList<Library.Group2> groups = section.getGroups();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1716955230976L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return groups;
                }
            }
        }
        if (library.getSections() != null && library.getSections().size() > 0) {
            for (Library.Record section2 : library.getSections()) {
                if (titleName.equals(section2.getLabel())) {
                    ArrayList<Library.Group2> groups2 = section2.getGroups();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1716955230976L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return groups2;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230976L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Starts downloads for pending records that carry no groups and returns without waiting for
     * them. Records that already have groups count down the latch at once. For example, with three
     * pending records of which one has groups, the latch starts at 3, drops to 2 immediately, and
     * reaches 0 only after both downloads report back.
     */
    private void preloadItems(final List<Library.Record> tableItems, List<Library.Record> pending) {
        long start = System.currentTimeMillis();
        if (pending.size() == 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955230976L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Counted down once per pending item: right away if it already has groups, otherwise when its download ends
        final CountDownLatch latch = new CountDownLatch(pending.size());
        // Taken after the early return so the logged duration covers only the downloads and the
        // wait.
        final long startTime = System.currentTimeMillis();
        for (final Library.Record tableItem : pending) {
            final String titleName = tableItem.getTitle();
            final String strategyName = tableItem.getLabel();
            // In both callers every pending record was already added to this list, so this only
            // adds a record when another caller passes a list that lacks it.
            if (!tableItems.contains(tableItem)) tableItems.add(tableItem);
            if (tableItem.getGroups() == null || tableItem.getGroups().size() <= 0) {
                // The record's label is used as the strategy name, which loadStrategy later treats
                // as the file name, and its title is passed along unchanged.
                this.downloader.requestStrategy(strategyName, titleName, new ResultCallback2() {
                    @Override
                    public void onError(String msg) {
                        long callStart = System.currentTimeMillis();
                        // A failed download still counts down so the waiting task is not held for
                        // the full 30 seconds.
                        latch.countDown();
                        long elapsed = System.currentTimeMillis() - callStart;
                        if (elapsed > 1716955230975L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        long callStart = System.currentTimeMillis();
                        cacheResult((String) result);
                        long elapsed = System.currentTimeMillis() - callStart;
                        if (elapsed > 1716955230975L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void cacheResult(String str) {
                        long callStart = System.currentTimeMillis();
                        // Counts down before loading, so the waiting task can finish while the
                        // file is still being parsed and stored.
                        latch.countDown();
                        StrategyCache.this.loadStrategy(strategyName, titleName);
                        long elapsed = System.currentTimeMillis() - callStart;
                        if (elapsed > 1716955230975L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } else {
                latch.countDown();
            }
        }
        // Runs the wait on the task runner so this method, and the resolve method calling it,
        // return without blocking.
        HandlerDispatcher.postToTaskRunner(new Runnable() {
            @Override
            public void run() {
                String tip;
                long runStart = System.currentTimeMillis();
                try {
                    // await returns false after 30 seconds with downloads still open, which picks
                    // the second tip; the log then shows the latch count still remaining and the
                    // time since startTime.
                    if (latch.await(30, TimeUnit.SECONDS)) {
                        tip = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        tip = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    long duration = System.currentTimeMillis() - startTime;
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tip + StringDecoder.decode(new byte[]{}, new byte[]{}) + latch.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (InterruptedException e) {
                }
                long elapsed = System.currentTimeMillis() - runStart;
                if (elapsed > 1716955230976L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230976L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false for a null or missing file and also when delete throws, logging the absolute
     * path in that case; otherwise returns the result of File.delete.
     */
    public boolean deleteFile(File file) {
        long start = System.currentTimeMillis();
        if (file == null || !file.exists()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955230976L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            boolean delete = file.delete();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955230976L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return delete;
        } catch (Exception e) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955230976L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Hands the record to AdConfigCache.setStrategyConfig without changing it.
     */
    public void persistItem(Library.Record item) {
        long start = System.currentTimeMillis();
        AdConfigCache.setStrategyConfig(item);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230976L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * filePath is a name inside the strategy directory, not a full path. A read or parse failure
     * is printed and then handled like a missing file. A missing file or one with no tables is
     * logged and removed through the downloader. Otherwise the converted record, with titleName as
     * its title, is stored in AdConfigCache.
     */
    public void loadStrategy(String filePath, String titleName) {
        long start = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategyList = null;
        try {
            strategyList = readStrategy(filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strategyList == null || strategyList.getAdAutoStrategyTablesList() == null || strategyList.getAdAutoStrategyTablesList().size() <= 0) {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
            this.downloader.removeStrategy(filePath, titleName);
        } else {
            Library.Record item = AutoStrategyMapper.convertStrategy(strategyList);
            item.setTitle(titleName);
            AdConfigCache.setStrategy(item);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230976L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDownloader(AdStrategyManager downloader) {
        long start = System.currentTimeMillis();
        this.downloader = downloader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230976L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates the strategy directory if it is absent but not the file, so the returned File may
     * not exist. Callers such as readStrategy and getReadableFile check that it exists and can be
     * read.
     */
    public File getStrategyFile(String filePath) {
        long start = System.currentTimeMillis();
        File externalDir = FileUtils3.getExternalOrInternalDir(this.appContext, cacheDirKey);
        File dir = new File(externalDir, strategyDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, filePath);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230976L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return file;
    }

    @WorkerThread
    public void resolveList(ArrayList<Library.Record> items, ResultCallback<List<Library.Record>> callback) {
        long start = System.currentTimeMillis();
        if (items == null || items.size() == 0) {
            if (callback != null) {
                callback.accept(new ArrayList<>());
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955230976L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<Library.Record> expired = new ArrayList<>();
        List<Library.Record> items2 = new ArrayList<>();
        Library config = AdConfigCache.loadAdConfig();
        for (int i = 0; i < items.size(); i++) {
            Library.Record item = items.get(i);
            ArrayList<Library.Group2> temp = findTableItems(config, item.getLabel());
            // Null (label not found) and an empty group list each get their own log message, but
            // both lead to preloading. For example, with record A whose label has two groups in
            // the config and record B with none, the callback gets [A with two groups, B] and only
            // B is preloaded.
            if (temp == null || temp.size() <= 0) {
                if (temp == null) {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                expired.add(item);
                items2.add(item);
            } else {
                item.setGroups(temp);
                items2.add(item);
            }
        }
        // The callback runs before preloading, so records without groups reach it with whatever
        // groups they already had; fetched strategies go to AdConfigCache, not into this list.
        callback.accept(items2);
        if (expired.size() > 0) {
            preloadItems(items2, expired);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230976L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File file) throws Exception {
        long start = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy parseFrom;
        try (FileInputStream input = new FileInputStream(file)) {
            parseFrom = AdAutoStrategyProto.AdAutoStrategy.parseFrom(input);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230976L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return parseFrom;
    }

    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String filePath) throws Exception {
        long start = System.currentTimeMillis();
        File file = getStrategyFile(filePath);
        if (!file.exists() || !file.canRead()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955230976L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            AdAutoStrategyProto.AdAutoStrategy parseStrategyFile = parseStrategyFile(file);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955230976L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parseStrategyFile;
        }
    }

    @WorkerThread
    public void resolveJsonArray(JSONArray adTables, ResultCallback<List<Library.Record>> callback) {
        long start = System.currentTimeMillis();
        if (adTables == null || adTables.length() == 0) {
            if (callback != null) {
                callback.accept(null);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955230976L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<Library.Record> expired = new ArrayList<>();
        List<Library.Record> items = new ArrayList<>();
        Library config = AdConfigCache.loadAdConfig();
        for (int i = 0; i < adTables.length(); i++) {
            // Each element is read as a JSON object and mapped to a record with fastjson through
            // its string form.
            Library.Record item = JSON.parseObject(adTables.optJSONObject(i).toString(), Library.Record.class);
            ArrayList<Library.Group2> temp = findTableItems(config, item.getLabel());
            if (temp == null || temp.size() <= 0) {
                if (temp == null) {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                expired.add(item);
                items.add(item);
            } else {
                item.setGroups(temp);
                items.add(item);
            }
        }
        // As in resolveList, the callback gets every record before any download starts, and only
        // records without config groups are preloaded.
        callback.accept(items);
        if (expired.size() > 0) {
            preloadItems(items, expired);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230976L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the same existence and readability check as readStrategy but returns the File itself,
     * or null, without parsing it.
     */
    public File getReadableFile(String filePath) {
        long start = System.currentTimeMillis();
        File file = getStrategyFile(filePath);
        if (!file.exists() || !file.canRead()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955230976L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230976L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return file;
    }
}
