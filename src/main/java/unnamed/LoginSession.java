/*
 * Holds a session key and an expiry time that are fixed at construction and returned unchanged.
 */
package unnamed;

public class LoginSession {

    private String key;

    private long expireTime;

    public LoginSession(String key, long expireTime) {
        this.key = key;
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        // Times the field read and prints a message only when the elapsed time exceeds a fixed
        // threshold; the returned value does not depend on this.
        long l = System.currentTimeMillis();
        long expireTime = this.expireTime;
        l = System.currentTimeMillis() - l;
        if (l > 1716955231179L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expireTime;
    }

    public String getKey() {
        long l = System.currentTimeMillis();
        String key = this.key;
        l = System.currentTimeMillis() - l;
        if (l > 1716955231179L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }
}
