/*
 * Login callbacks: user info on success, a Profile on error, and the raw SDK BaseResp.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public interface LoginListener2 {

    void onUserInfo(UserInfo userInfo);

    void onError(Profile profile);

    void onResp(BaseResp baseResp);
}
