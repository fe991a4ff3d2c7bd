/*
 * Holds the Context a controller works with and asks each subclass for its endpoint path, which
 * getSecret reuses unless overridden.
 */
package unnamed;

import android.content.Context;

/**
 * 网络接口控制器基类：持有应用 Context，子类给出接口路径
 */
public abstract class BaseNetController {
    public Context context;

    public BaseNetController(Context context) {
        this.context = context;
    }

    public abstract String getPath();

    /** 签名用的接口路径 */
    public String getSecret() {
        return getPath();
    }
}
