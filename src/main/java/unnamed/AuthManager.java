/*
 * login and payOrder report through RequestCallback and AdStatusCallback; openUrl returns nothing
 * and takes no callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 支付宝功能模块：授权登录、支付，以及按链接拉起支付宝
 */
public interface AuthManager extends FunctionBase {
    void login(Activity activity, boolean isLogin, RequestCallback callback);

    void openUrl(Context context, String url);

    void payOrder(Activity activity, String orderInfo, String requestType, AdStatusCallback callback);
}
