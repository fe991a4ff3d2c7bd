package unnamed;

import org.json.JSONObject;

/**
 * 事件上报处理：记录一条事件，把积攒的事件发出去（EventTracker 和 BaseAdRequester 实现它）
 */
public interface AdRequestHandler {
    void log(String eventName, JSONObject payload);

    void flush();
}
