/*
 * Feeds events to a StatTaskHandler, which it builds from the given sink with itself as the status
 * listener.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 事件上报队列：记下的事件交给 StatTaskHandler 存入统计库，flush 时由它取出整批交给上报方（AdEventSink）发送
 */
public class AdRequester implements StatListener {
    private final StatTaskHandler handler;

    public AdRequester(AdEventSink sink) {
        this.handler = new StatTaskHandler(sink, this);
    }

    public void logEvent(String event, JSONObject body) {
        handler.enqueueStat(event, body);
    }

    public void flush() {
        handler.requestFlush();
    }

    public void handleResponse(JSONObject data) {
        // Only logs the response in chunks; nothing else reads it.
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(data));
    }

    @Override
    public void onStatusChanged(int status) {
    }
}
