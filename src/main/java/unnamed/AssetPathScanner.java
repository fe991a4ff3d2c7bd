/*
 * Opens Android asset streams for URL-style paths by taking the URL's path part and resolving it
 * under an optional base folder. With filtering off, openStream opens that asset path directly.
 * With filtering on, scanAssets first walks the assets on a background thread and collects leaf
 * paths relative to the base; openStream then opens the first collected entry that the requested
 * path ends with. The shared singleton must get init before scanning or opening, since init sets
 * the context and creates the path set. stop halts the walk and empties the set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetPathScanner {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static AssetPathScanner instance;
    /**
     * Written by the scan thread while openStream may iterate it, which the copy-on-write set
     * allows without locking. It is null until init runs.
     */
    private CopyOnWriteArraySet<String> assetPaths;
    private String basePath = "";
    private Context context;
    private boolean stopped = false;
    private boolean filterEnabled = false;

    public static AssetPathScanner getInstance() {
        if (instance == null) {
            synchronized (AssetPathScanner.class) {
                if (instance == null) {
                    instance = new AssetPathScanner();
                }
            }
        }
        return instance;
    }

    private String toRelativePath(String path) {
        String result = "";
        try {
            URL url = new URL(path);
            result = url.getPath();
            if (result.startsWith("/")) {
                if (result.length() == 1) {
                    return result;
                } else {
                    result = result.substring(1);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Cuts everything up to and including the first "basePath/" so entries are stored relative to
     * the base, e.g. base "web" and "web/img/a.png" give "img/a.png". Paths without that prefix
     * are stored whole.
     */
    private void addAssetPath(String path) {
        String prefix = basePath + File.separator;
        if (!TextUtils.isEmpty(basePath)) {
            int startIndex = path.indexOf(prefix);
            if (startIndex >= 0) {
                path = path.substring(startIndex + prefix.length());
            }
        }
        assetPaths.add(path);
    }

    // Walks the asset tree breadth-first and records every leaf file.
    private AssetPathScanner scanDirectory(String rootPath) {
        // Any IOException from listing ends the walk quietly, and the paths collected so far stay
        // in the set.
        try {
            LinkedList<String> stack = new LinkedList<String>();
            String[] paths = context.getAssets().list(rootPath);
            for (String p : paths) {
                String fullPath = rootPath + File.separator + p;
                String[] nextPaths = context.getAssets().list(fullPath);
                // An entry whose listing is empty is treated as a file, so an empty folder is
                // recorded as a leaf too.
                if (nextPaths.length == 0) {
                    addAssetPath(fullPath);
                } else {
                    stack.add(fullPath);
                }
            }

            // Folders are taken from the front, so the walk is breadth-first. stopped is checked
            // on each pass so stop can end it between folders.
            while (!stack.isEmpty() && !stopped) {
                String p = stack.removeFirst();
                paths = context.getAssets().list(p);
                if (paths.length == 0) {
                    addAssetPath(p);
                } else {
                    for (String sp : paths) {
                        String[] nextPaths = context.getAssets().list(p + File.separator + sp);
                        if (nextPaths.length == 0) {
                            addAssetPath(p + File.separator + sp);
                        } else {
                            stack.add(p + File.separator + sp);
                        }
                    }
                }
            }
        } catch (IOException e) {
        }
        return this;
    }

    public InputStream openStream(String url) {
        String path = toRelativePath(url);
        // An empty path, from a malformed URL or a bare host, opens nothing.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (!filterEnabled) {
            if (TextUtils.isEmpty(basePath)) {
                return openAsset(path);
            } else {
                return openAsset(basePath + File.separator + path);
            }
        }
        if (assetPaths != null) {
            for (String p : assetPaths) {
                // This is a plain suffix test, and the first match in set order wins:
                // "x/img/a.png" matches "img/a.png", and "img/ba.png" also matches an entry
                // "a.png".
                if (path.endsWith(p)) {
                    if (TextUtils.isEmpty(basePath)) {
                        return openAsset(p);
                    } else {
                        return openAsset(basePath + File.separator + p);
                    }
                }
            }
        }
        return null;
    }

    public AssetPathScanner setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    /**
     * Creates a fresh path set and clears stopped, so calling it again discards earlier scan
     * results.
     */
    public AssetPathScanner init(Context context) {
        this.context = context;
        this.assetPaths = new CopyOnWriteArraySet<String>();
        stopped = false;
        return this;
    }

    public void stop() {
        stopped = true;
        if (assetPaths != null && assetPaths.size() > 0) {
            assetPaths.clear();
        }
    }

    public AssetPathScanner setFilterEnabled(boolean enabled) {
        filterEnabled = enabled;
        return this;
    }

    /**
     * Returns immediately while the walk runs on a new thread, so openStream finds no match until
     * the relevant paths are added. A scan starts only when filtering is on and the set is empty,
     * and a non-empty set is reused as is.
     */
    public AssetPathScanner scanAssets() {
        if (!filterEnabled) {
            return this;
        }
        if (assetPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    scanDirectory(basePath);
                }
            }).start();

        } else {
            return this;
        }
        return this;
    }

    /**
     * Returns null when the asset cannot be opened. A returned stream belongs to the caller, who
     * must close it.
     */
    public InputStream openAsset(String name) {
        InputStream is = null;
        try {
            is = context.getAssets().open(name);
        } catch (IOException e) {

        }
        return is;
    }
}
