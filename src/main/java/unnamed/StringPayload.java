/*
 * Passes the given string to BaseConfig with a fixed first argument of -1.
 */
package unnamed;

public class StringPayload extends BaseConfig<String> {
    public StringPayload(String payload) {
        super(-1, payload);
    }
}
