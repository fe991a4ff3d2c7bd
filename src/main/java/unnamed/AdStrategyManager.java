/*
 * Loads ad strategy data through a network client, a file downloader and a shared cache, and tells
 * waiting listeners whether the load succeeded. fetchStrategy sends a request whose success or
 * error handler sets the load state and then flushes the queued ready listeners. addReadyListener
 * queues a listener while the state is idle and answers at once otherwise. fetchFile and fetchJson
 * turn responses into a Library, add records the cache resolves through a callback, and hand the
 * result to the caller's listener. fetchAndStore and requestStrategy go through the downloader,
 * which is built over the same cache.
 */
package unnamed;

import com.android.volley.Response;
import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyManager {
    /**
     * Load state: idle until the first strategy result, success after any successful response, and
     * failed only when an error arrives while still idle.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;

    public static final boolean DEBUG = false;
    private static final String decodedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final AdStrategyClient dataSource;
    /**
     * Listeners registered while the state is idle; every access synchronizes on this list, and it
     * is emptied after each dispatch.
     */
    private final List<BooleanCallback<Boolean>> pendingCallbacks;
    private final FileDownloader requester;
    private final StrategyCache store;
    /**
     * Written only by handleResponse and handleError, which run from the strategy request's
     * handlers.
     */
    private int state;

    /**
     * The cache from StrategyCache.getInstance() gets this manager as its downloader before the
     * FileDownloader is built over that same cache, so downloads and cache lookups share one
     * store.
     */
    public AdStrategyManager() {
        dataSource = new AdStrategyClient(AppInitializer2.getApplication());
        pendingCallbacks = new ArrayList<>();
        state = STATE_IDLE;
        store = StrategyCache.getInstance();
        store.setDownloader(this);
        requester = new FileDownloader(store);
    }

    /**
     * Static accessor for the store field, used by the anonymous callback in fetchAndStore to
     * reach the cache of the enclosing manager.
     */
    public static StrategyCache getStore(AdStrategyManager adStrategyManager) {
        long currentTime = System.currentTimeMillis();
        StrategyCache strategyCache = adStrategyManager.store;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
        return strategyCache;
    }

    /**
     * Returns the holder's instance; the first call initializes InstanceHolder, which runs the
     * constructor once.
     */
    public static AdStrategyManager getInstance() {
        long currentTime = System.currentTimeMillis();
        AdStrategyManager instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
        return instance;
    }

    /**
     * The state is set to success before the caller's callback runs, so a listener added from
     * inside onSuccess is answered at once instead of being queued. The proto response is
     * converted by AutoStrategyMapper before it reaches onSuccess, and queued listeners are then
     * told true.
     */
    private void handleResponse(ResultCallback2 callback, AdAutoStrategyProto.AdAutoStrategyResponse adAutoStrategyResponse) {
        long currentTime = System.currentTimeMillis();
        state = STATE_SUCCESS;
        callback.onSuccess(AutoStrategyMapper.convertResponse(adAutoStrategyResponse));
        dispatchPending(true);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }

    /**
     * Called after each strategy result with its outcome. The list is read and cleared under its
     * own lock, so each queued listener receives at most one result per dispatch.
     */
    private void dispatchPending(boolean success) {
        long currentTime = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                // Logs only when there is at least one listener to notify.
                LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            for (BooleanCallback callback : pendingCallbacks) {
                // Each listener's onResult is handed to HandlerDispatcher.postToMainThreadAlways
                // rather than called inside this lock; the captured success flag is the outcome
                // for that dispatch.
                HandlerDispatcher.postToMainThreadAlways(() -> {
                    long startTime = System.currentTimeMillis();
                    callback.onResult(success);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955230978L) {
                        PrintStream printStream = System.out;
                        String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                        printStream.println(elapsed + secureDecoder);
                    }
                });
            }
            // Clearing inside the same lock means a later addReadyListener either sees the new
            // state or waits for the next result.
            pendingCallbacks.clear();
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }

    /**
     * The caller gets the error's message text. The state moves to failed only from idle, so an
     * earlier success is kept: after success then error, isLoaded stays true and a later
     * addReadyListener is answered with true. Queued listeners are told false.
     */
    private void handleError(ResultCallback2 callback, VolleyError volleyError) {
        long currentTime = System.currentTimeMillis();
        callback.onError(volleyError.getMessage());
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        dispatchPending(false);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }

    /**
     * Builds a Library whose extras are records parsed with fastjson from one JSON array, then
     * appended with the records the store resolves from a second array. The caller's listener is
     * called only from inside the store's completion callback, after those resolved records have
     * been added.
     */
    private void handleJsonResponse(Response.Listener<Library> callback, JSONObject json) {
        long currentTime = System.currentTimeMillis();
        Library library = new Library();
        ArrayList records = new ArrayList();
        library.setExtras(records);
        records.addAll(JSON.parseArray(json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .toString(), Library.Record.class));
        JSONArray jsonArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null callback is allowed; the resolved records are then added but nothing is
        // delivered.
        store.resolveJsonArray(jsonArray, list -> {
            long startTime = System.currentTimeMillis();
            records.addAll(list);
            if (callback != null) {
                callback.onResponse(library);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230978L) {
                PrintStream printStream = System.out;
                String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                printStream.println(elapsed + secureDecoder);
            }
        });
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }

    /**
     * Parses the proto into a Library, writes each section record to the store, then asks the
     * store to resolve the parsed extras. The final extras list is the sections followed by the
     * resolved records: two sections plus extras resolving to three records give five, sections
     * first.
     */
    private void handleFileResponse(Response.Listener<Library> callback, AdAutoStrategyFileProto.AdAutoStrategyFileResponse adAutoStrategyFileResponse) {
        long currentTime = System.currentTimeMillis();
        Library library = FileStrategyMapper.parseResponse(adAutoStrategyFileResponse);
        ArrayList records = new ArrayList();
        ArrayList<Library.Record> sections = library.getSections();
        records.addAll(sections);
        for (Library.Record record : sections) {
            store.persistItem(record);
        }
        // The library's extras are replaced only inside this callback, so the listener receives
        // sections and resolved extras together.
        store.resolveList(library.getExtras(), list -> {
            long startTime = System.currentTimeMillis();
            records.addAll(list);
            library.setExtras(records);
            if (callback != null) {
                callback.onResponse(library);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230978L) {
                PrintStream printStream = System.out;
                String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                printStream.println(elapsed + secureDecoder);
            }
        });
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }

    /**
     * Holds the single manager; the JVM creates INSTANCE when this class is first initialized,
     * which happens on the first getInstance call.
     */
    public static final class InstanceHolder {
        private static final AdStrategyManager INSTANCE = new AdStrategyManager();

        private InstanceHolder() {
        }

        public static AdStrategyManager getInstance() {
            long currentTime = System.currentTimeMillis();
            AdStrategyManager adStrategyManager = INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1716955230978L) {
                PrintStream printStream = System.out;
                String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                printStream.println(elapsed + secureDecoder);
            }
            return adStrategyManager;
        }
    }

    /**
     * Responses go through handleFileResponse; errors reach the caller's listener directly and
     * change neither the state nor the pending listeners.
     */
    public void fetchFile(Response.Listener<Library> callback, Response.ErrorListener listener) {
        long currentTime = System.currentTimeMillis();
        dataSource.requestFileStrategy(adAutoStrategyFileResponse -> handleFileResponse(callback, adAutoStrategyFileResponse), listener);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }

    /**
     * Only path that changes the load state: both outcomes are routed through handleResponse or
     * handleError, which also notify ready listeners.
     */
    public void fetchStrategy(ResultCallback2<Library> callback) {
        long currentTime = System.currentTimeMillis();
        dataSource.requestStrategy(adAutoStrategyResponse ->
                        handleResponse(callback, adAutoStrategyResponse),
                volleyError -> handleError(callback, volleyError));
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }

    /**
     * Starts a download for key and url. On success the shared store loads the strategy for the
     * same key and url; errors are dropped, and the caller gets no result either way.
     */
    public void fetchAndStore(String key, String url) {
        long currentTime = System.currentTimeMillis();
        requester.fetch(key, url, new ResultCallback2() {
            @Override
            public void onError(String str) {
                long currentTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1716955230977L) {
                    PrintStream printStream = System.out;
                    String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                    printStream.println(elapsed + secureDecoder);
                }
            }

            // Loads the strategy into the store by the key and url captured from fetchAndStore.
            public void cacheResult(String str) {
                long currentTime = System.currentTimeMillis();
                AdStrategyManager.getStore(AdStrategyManager.this).loadStrategy(key, url);
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1716955230977L) {
                    PrintStream printStream = System.out;
                    String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                    printStream.println(elapsed + secureDecoder);
                }
            }

            @Override
            public void onSuccess(Object obj) {
                long currentTime = System.currentTimeMillis();
                // The result object is cast to String, so the downloader is expected to deliver a
                // string here.
                cacheResult((String) obj);
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1716955230978L) {
                    PrintStream printStream = System.out;
                    String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
                    printStream.println(elapsed + secureDecoder);
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }

    /**
     * True after either success or failure, so it tells that a result has been recorded, not that
     * loading succeeded.
     */
    public boolean isLoaded() {
        long currentTime = System.currentTimeMillis();
        boolean loaded = state != STATE_IDLE;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
        return loaded;
    }

    /**
     * Passes key and url to the downloader's prefetch; no callback is given, so the caller learns
     * nothing of the outcome.
     */
    public void removeStrategy(String key, String url) {
        long currentTime = System.currentTimeMillis();
        requester.prefetch(key, url);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }

    /**
     * Unlike fetchAndStore, the caller's callback gets the downloader's result directly and the
     * store is not asked to load anything.
     */
    public void requestStrategy(String key, String params, ResultCallback2<String> callback) {
        long currentTime = System.currentTimeMillis();
        requester.fetch(key, params, callback);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }

    /**
     * The state is read once into a local so the branch uses one consistent value. When not idle
     * the listener is answered synchronously on the caller's thread, while queued listeners are
     * answered through the main-thread dispatcher.
     */
    public void addReadyListener(BooleanCallback<Boolean> callback) {
        long currentTime = System.currentTimeMillis();
        int currentState = state;
        if (currentState == STATE_IDLE) {
            // Not loaded yet: queue the listener until a result arrives
            synchronized (pendingCallbacks) {
                LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                pendingCallbacks.add(callback);
            }
        } else {
            callback.onResult(currentState == STATE_SUCCESS);
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }

    /**
     * Affects only listeners still queued; once dispatchPending has cleared the list, removal has
     * no effect.
     */
    public void removeReadyListener(BooleanCallback<Boolean> callback) {
        long currentTime = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            pendingCallbacks.remove(callback);
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }

    /**
     * The raw JSON is turned into a Library by handleJsonResponse; errors go straight to the
     * caller's listener without touching the load state.
     */
    public void fetchJson(Response.Listener<Library> callback, Response.ErrorListener listener) {
        long currentTime = System.currentTimeMillis();
        dataSource.requestConfig(json ->
                handleJsonResponse(callback, json), listener);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1716955230978L) {
            PrintStream printStream = System.out;
            String secureDecoder = StringDecoder.decode(new byte[]{}, new byte[]{});
            printStream.println(elapsed + secureDecoder);
        }
    }
}
