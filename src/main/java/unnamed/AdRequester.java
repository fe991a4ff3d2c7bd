package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报队列：积攒记下的事件，flush 时整批交给上报方（AdEventSink）发送
 */
public class AdRequester {
    private final AdEventSink sink;
    private JSONArray pending = new JSONArray();

    public AdRequester(AdEventSink sink) {
        this.sink = sink;
    }

    public synchronized void logEvent(String event, JSONObject body) {
        try {
            JSONObject item = new JSONObject();
            item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            item.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
            pending.put(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void flush() {
        JSONArray batch;
        synchronized (this) {
            if (pending.length() == 0) {
                return;
            }
            batch = pending;
            pending = new JSONArray();
        }
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), batch);
            sink.handleJson(body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void handleResponse(JSONObject data) {
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(data));
    }
}
