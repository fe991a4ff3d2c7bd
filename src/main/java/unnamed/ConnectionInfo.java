/*
 * Mutable holder for connection and identity fields, each exposed through a plain getter and
 * setter with no validation or side effects.
 */
package unnamed;

public class ConnectionInfo {
    /**
     * Interface fields are implicitly public static final, so ACTIVE is a compile-time constant
     * read as StateCodes.ACTIVE without any instance.
     */
    public interface StateCodes{
        int ACTIVE = 1;
    }
    /**
     * Int fields start at 0 and String fields at null until a setter runs, so 0 and null are what
     * an unset value reads as.
     */
    private int code;
    private int level;
    private String label;
    private String payload;
    private String ref;
    private String description;
    private int count;
    /**
     * Any int is stored as given; no range check is made for a port, count or offset.
     */
    private int port;
    private int offset;
    /**
     * Setters store references directly, so a null or empty host or token passes through
     * unchanged.
     */
    private String host;
    private String token;
    private String appKey;
    private String title;
    private String url;

    public String getPayload() {
        return payload;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getDescription() {
        return description;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLabel() {

        return label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getToken() {
        return token;
    }

    public int getOffset() {
        return offset;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getRef() {

        return ref;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getCode() {
        return code;
    }
}
