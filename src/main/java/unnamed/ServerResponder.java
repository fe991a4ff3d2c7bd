/*
 * Callback that takes the server settings as an AdInfo4.
 */
package unnamed;

/**
 * 服务端设置的应答
 */
public interface ServerResponder {
    void respond(AdInfo4 settings);
}
