/*
 * Funnels ad events, HTTP exchanges and errors into one log path. Each public reporter gathers its
 * arguments into an Object array, send serializes that array with JSON.toJSONString, and
 * LogUtil.errorWithFile writes the result under logTag. Position arguments are reduced to their
 * position id, and null is logged in its place when the info or config is null, so no reporter
 * requires a non-null info. The shared instance is only needed for storeReport; every other method
 * is static.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.UUID;

/**
 * 广告事件与异常的上报
 */
public class EventReporter2 {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 一次请求的 id（每次调用都是新的）
     */
    public static String getStoredId() {
        // Nothing is stored: each call returns a new 32-character hex id from a random UUID, so
        // repeated calls give different ids.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 把出错信息序列化后上报（写入日志文件）
     */
    public static void sendSerialized(Object info) {
        // Any object is accepted, and the arrays built by send come out as JSON arrays such as
        // [3,"timeout"].
        LogUtil.errorWithFile(logTag, JSON.toJSONString(info), true);
    }

    /**
     * 上报一条由若干部分组成的事件（写入日志文件）
     */
    private static void send(Object... parts) {
        // Varargs packs the parts into an Object[], so a single HttpExchange is logged as a
        // one-element array rather than as a bare object.
        sendSerialized(parts);
    }

    /**
     * Logs the exchange alone; reportSummary and logSession below produce records of the same
     * shape.
     */
    public static void reportEvent(HttpExchange exchange) {
        send(exchange);
    }

    public static void reportSummary(HttpExchange exchange) {
        send(exchange);
    }

    public static void logSession(HttpExchange exchange) {
        send(exchange);
    }

    /**
     * For example, code 404 with message "not found" is logged as [404,"not found"].
     */
    public static void reportCodeAndMessage(int code, String message) {
        send(code, message);
    }

    public static void reportPair(String key, String value) {
        send(key, value);
    }

    /**
     * A single instance is created eagerly for callers of the instance method storeReport.
     */
    private static final EventReporter2 INSTANCE = new EventReporter2();

    public static EventReporter2 getInstance() {
        return INSTANCE;
    }

    /** A named JSON event (EventReporter6's events), written to the log file like the others. */
    public void storeReport(String name, org.json.JSONObject params) {
        // The JSON object is logged in its string form, so it appears as an escaped string inside
        // the array rather than as a nested object; null params stay null.
        send(name, params != null ? params.toString() : null);
    }

    public static void putTimed(String key, org.json.JSONObject params) {
        // Appends the current wall-clock milliseconds as a third element, recording when the entry
        // was written.
        send(key, params != null ? params.toString() : null, System.currentTimeMillis());
    }

    /**
     * From here on, a null info logs null in place of the position id instead of throwing.
     */
    public static void reportEvent(AdPositionInfo info, int code, String message) {
        send(info != null ? info.getPositionId() : null, code, message);
    }

    /**
     * buildReportWithCode, reportEventWithCode and reportFiltered all log the same [positionId,
     * code] pair.
     */
    public static void buildReportWithCode(AdPositionInfo info, int code) {
        send(info != null ? info.getPositionId() : null, code);
    }

    public static void reportEventWithCode(AdPositionInfo info, int code) {
        send(info != null ? info.getPositionId() : null, code);
    }

    public static void reportFiltered(AdPositionInfo info, int code) {
        send(info != null ? info.getPositionId() : null, code);
    }

    public static void reportWithCode(AdPositionInfo info, String tag, int code, String message) {
        send(info != null ? info.getPositionId() : null, tag, code, message);
    }

    /**
     * A win at price 150 is logged as [id,true,150].
     */
    public static void report(AdPositionInfo info, boolean win, int price) {
        send(info != null ? info.getPositionId() : null, win, price);
    }

    public static void reportAppInfo(AdPositionInfo info) {
        // Both fields come from the same info, and both become null when info is null.
        send(info != null ? info.getPositionId() : null, info != null ? info.getSessionId() : null);
    }

    /**
     * reportDetail, reportDetailEvent, logPageEnd and logElapsed log only the position id.
     */
    public static void reportDetail(AdPositionInfo info) {
        send(info != null ? info.getPositionId() : null);
    }

    public static void reportDetailEvent(AdPositionInfo info) {
        send(info != null ? info.getPositionId() : null);
    }

    public static void logPageEnd(AdPositionInfo info) {
        send(info != null ? info.getPositionId() : null);
    }

    public static void logElapsed(AdPositionInfo info) {
        send(info != null ? info.getPositionId() : null);
    }

    /**
     * Only the config's position type is logged, not the whole config.
     */
    public static void applyLimitConfig(AdPositionInfo info, PositionConfigBean config) {
        send(info != null ? info.getPositionId() : null, config != null ? config.getAdPositionType() : null);
    }

    /**
     * The times are logged as given; duration isn't recomputed from start and end.
     */
    public static void buildFullReport(AdPositionInfo info, long startTime, long endTime, long duration) {
        send(info != null ? info.getPositionId() : null, startTime, endTime, duration);
    }

    /**
     * The exchange is serialized inside the array next to the id, code and message.
     */
    public static void reportResponse(AdPositionInfo info, HttpExchange exchange, int code, String message) {
        send(info != null ? info.getPositionId() : null, exchange, code, message);
    }

    /**
     * Takes two position infos and logs both ids, each one null-guarded on its own.
     */
    public static void reportError(AdPositionInfo info, AdPositionInfo positionInfo, int code, String message) {
        send(info != null ? info.getPositionId() : null, positionInfo != null ? positionInfo.getPositionId() : null, code, message);
    }
}
