/*
 * Callback interface that receives either a full UserInfo or just a new user id string.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

public interface UserInfoListener {
    void onUserInfoUpdated(UserInfo userInfo);
    void onUserIdUpdated(String userId);
}
