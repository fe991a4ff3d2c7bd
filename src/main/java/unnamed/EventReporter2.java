package unnamed;

import com.alibaba.fastjson.JSON;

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
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 把出错信息序列化后上报（写入日志文件）
     */
    public static void sendSerialized(Object info) {
        LogUtil.errorWithFile(logTag, JSON.toJSONString(info), true);
    }

    /**
     * 上报一条由若干部分组成的事件（写入日志文件）
     */
    private static void send(Object... parts) {
        sendSerialized(parts);
    }

    public static void reportEvent(HttpExchange exchange) {
        send(exchange);
    }

    public static void reportSummary(HttpExchange exchange) {
        send(exchange);
    }

    public static void logSession(HttpExchange exchange) {
        send(exchange);
    }

    public static void reportCodeAndMessage(int code, String message) {
        send(code, message);
    }

    public static void reportPair(String key, String value) {
        send(key, value);
    }

    public static void putTimed(String key, org.json.JSONObject params) {
        send(key, params != null ? params.toString() : null, System.currentTimeMillis());
    }
}
