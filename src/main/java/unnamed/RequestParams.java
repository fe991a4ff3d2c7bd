package unnamed;

/**
 * 服务器下发的一对参数（名称、键、值），由 DefaultAppInfoProvider.updateConfig 填好后交给 EventReporter2 上报
 */
public class RequestParams {
    /**
     * Public mutable fields, all null until they are filled.
     */
    public String name;
    public String key;
    public String value;
}
