/*
 * Holds a user's login record for fastjson mapping. Each field binds to the JSON key named in its
 * annotation, and ctime is read into createTime.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class UserLoginInfo {
    @JSONField(name = "userId")
    public String userId;

    @JSONField(name = "phoneId")
    public String phoneId;

    @JSONField(name = "prdId")
    public String prdId;

    @JSONField(name = "accessToken")
    public String accessToken;

    @JSONField(name = "ctime")
    public long createTime;

    @JSONField(name = "headImgUrl")
    public String headImgUrl;
}
