/*
 * Holder for the result of a login: user identity, tokens, profile details, channel labels, a page
 * path and a URI, all public strings that stay null until assigned.
 */
package unnamed;

public class LoginResult {

    public String userId;
    public String token;
    public String nickname;
    public String avatarUrl;
    public String openId;
    public String unionId;
    public String accessToken;
    public String refreshToken;
    public String phoneNumber;
    public String gender;
    public String expiresIn;
    public String channel;
    public String subChannel;
    public String reportChannel;
    public String channelNo;
    public String pagePath;
    public String uri;

}
