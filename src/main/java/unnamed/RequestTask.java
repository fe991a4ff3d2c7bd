/*
 * Holds a Volley request so the caller can cancel it. submit only wraps the request; cancel
 * forwards to Request.cancel.
 */
package unnamed;

import com.android.volley.Request;

/**
 * 已提交的网络请求，调用方可借此取消
 */
public class RequestTask {
    private final Request<?> request;

    private RequestTask(Request<?> request) {
        this.request = request;
    }

    public static RequestTask submit(Request<?> request) {
        return new RequestTask(request);
    }

    public void cancel() {
        request.cancel();
    }
}
