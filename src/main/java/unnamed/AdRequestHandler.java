/*
 * Records named events with a JSON payload, and sends the buffered ones on flush.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 事件记录器：记下一条事件，把积攒的事件发出
 */
public interface AdRequestHandler {
    void log(String eventName, JSONObject payload);

    void flush();
}
