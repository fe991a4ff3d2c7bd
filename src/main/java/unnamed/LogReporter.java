package unnamed;

import org.json.JSONObject;

/**
 * Writes what the server answered to a request into the app's log (with the log file when debugging).
 */
public final class LogReporter {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final LogReporter INSTANCE = new LogReporter();

    private LogReporter() {
    }

    public static LogReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Logs at info level, while reportJson and uploadLog log at error.
     */
    public void reportErrorJson(String url, String request, JSONObject result) {
        LogUtil.infoWithFile(TAG, url + "\n" + request + "\n" + result, LogUtil.isDebugEnabled());
    }

    public void reportJson(String url, String request, JSONObject json) {
        LogUtil.errorWithFile(TAG, url + "\n" + request + "\n" + json, LogUtil.isDebugEnabled());
    }

    /**
     * Same layout without the request part: URL, newline, then the message.
     */
    public void uploadLog(String url, String message) {
        LogUtil.errorWithFile(TAG, url + "\n" + message, LogUtil.isDebugEnabled());
    }
}
