/*
 * Result holder with constants 0 for success and 1 for error; the constructors forward code and
 * optional object to BaseConfig.
 */
package unnamed;

public class ResultCode extends BaseConfig {

    public static final int CODE_OK = 0;

    public static final int CODE_ERROR = 1;

    public ResultCode() {
    }

    public ResultCode(int resultCode) {
        super(resultCode);
    }

    public ResultCode(int resultCode, Object resultObject) {
        super(resultCode, resultObject);
    }
}
