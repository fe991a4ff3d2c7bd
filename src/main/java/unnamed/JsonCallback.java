package unnamed;

import org.json.JSONObject;

/**
 * 接收 JSON 数据的回调
 */
public interface JsonCallback {
    /**
     * Called with the received JSON object once it is available.
     */
    void onJsonReceived(JSONObject json);
}
