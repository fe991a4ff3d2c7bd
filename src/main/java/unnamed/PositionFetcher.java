/*
 * Wraps one global-config request. Each fetch builds a new request on the stored context, passes
 * success through unchanged and turns a failure into its message text.
 */
package unnamed;

import android.content.Context;

/**
 * 从服务端取全局广告配置（GlobalConfigRequest），以 ResultCallback2 交回 AdConfig4
 */
public class PositionFetcher {
    private final Context context;

    private PositionFetcher(Context context) {
        this.context = context;
    }

    /**
     * A plain factory that keeps whatever context it is given.
     */
    public static PositionFetcher forApplication(Context context) {
        return new PositionFetcher(context);
    }

    public void fetch(final ResultCallback2 callback) {
        new GlobalConfigRequest(context).requestConfig(callback::onSuccess, error -> callback.onError(error.getMessage()));
    }
}
