package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * EventReporter2 的其余成员（以 AdPositionInfo 为参数的上报），待 AdPositionInfo 进入构建后并入 EventReporter2
 */
public class EventReporter2 {
    public static void reportEvent(AdPositionInfo info, int code, String message) {
        send(info != null ? info.getPositionId() : null, code, message);
    }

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

    public static void report(AdPositionInfo info, boolean win, int price) {
        send(info != null ? info.getPositionId() : null, win, price);
    }

    public static void reportAppInfo(AdPositionInfo info) {
        send(info != null ? info.getPositionId() : null, info != null ? info.getSessionId() : null);
    }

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

    public static void applyLimitConfig(AdPositionInfo info, PositionConfigBean config) {
        send(info != null ? info.getPositionId() : null, config != null ? config.getAdPositionType() : null);
    }

    public static void buildFullReport(AdPositionInfo info, long startTime, long endTime, long duration) {
        send(info != null ? info.getPositionId() : null, startTime, endTime, duration);
    }

    public static void reportResponse(AdPositionInfo info, HttpExchange exchange, int code, String message) {
        send(info != null ? info.getPositionId() : null, exchange, code, message);
    }

    public static void reportError(AdPositionInfo info, AdPositionInfo positionInfo, int code, String message) {
        send(info != null ? info.getPositionId() : null, positionInfo != null ? positionInfo.getPositionId() : null, code, message);
    }
}
