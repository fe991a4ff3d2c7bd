/*
 * Turns a batch of stored stats into one JSON body, stamped with the current session time, and
 * hands it to the sink.
 */
package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * 统计数据的上报：把从库中取出的一批统计数据整理成 JSON，交给上报方（AdEventSink）发送
 */
final class StatStore {
    private final AdEventSink sink;

    StatStore(AdEventSink sink) {
        this.sink = sink;
    }

    void save(List<Stat> list) {
        JSONObject body = StatParser.buildStatJson(list, SessionStore.now());
        // When the parser returns null, nothing is sent for this batch.
        if (body != null) {
            sink.handleJson(body);
        }
    }
}
