/*
 * Sends an ad request at most once per key, made by joining the position id and ad type as text.
 * It skips the request when an MMKV store already holds a success flag for the key, or when a
 * request with that key is still awaiting its response. A success persists the flag, while an
 * error only releases the key, so failed keys can be sent again.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class RequestDeduplicator {
    /**
     * Keys sent and not yet answered; every path that ends a request removes its key here.
     */
    private final List<String> inFlight = new CopyOnWriteArrayList<>();
    private static volatile RequestDeduplicator instance;
    /**
     * Names the MMKV store of per-key success flags, read by request and written by
     * onRequestSuccess.
     */
    private static final String storeId = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private RequestDeduplicator() {
    }

    public static RequestDeduplicator getInstance() {
        if (instance == null) {
            synchronized (RequestDeduplicator.class) {
                if (instance == null) {
                    instance = new RequestDeduplicator();
                }
            }
        }
        return instance;
    }

    private void onRequestError(AdRequest2 adRequest, String key, VolleyError error) {
        String tag = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adRequest.toString() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + error.getMessage();
        // Nothing is persisted on error, so a later call with this key sends the request again.
        inFlight.remove(key);
    }

    private void onRequestSuccess(String key, AdRequest2 adRequest, JSONObject response) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            // MMKV keeps this flag on disk, so later calls for the key return early even after the
            // app restarts.
            mmkv.encode(key, true);
        }
        String tag = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adRequest.toString() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        inFlight.remove(key);
    }

    public void request(AdRequest2 adRequest) {
        String key = adRequest.adPositionId + adRequest.adType;
        try {
            MMKV mmkv = MmkvManager.getInstance().getMmkv(storeId);
            // decodeBool gives false for a key never stored, so only earlier successes stop here;
            // a null store skips this check entirely.
            if (mmkv != null && mmkv.decodeBool(key)) {
                String tag = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adRequest.toString() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return;
            }
            // A pending request with the same key turns this call into a no-op instead of a second
            // send.
            if (inFlight.contains(key)) {
                String tag = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String message = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adRequest.toString() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return;
            }
            // The key is marked before sending, so a call arriving before the response sees it.
            inFlight.add(key);
            String tag = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adRequest.toString() + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            RequestManager.getInstance().request(adRequest, response -> onRequestSuccess(key, adRequest, response), error -> onRequestError(adRequest, key, error));
        } catch (Exception e) {
            String tag = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adRequest.toString() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + e.getMessage();
            // Releases the key when any step above throws, so a failed attempt does not leave the
            // key marked as pending.
            inFlight.remove(key);
        }
    }
}
