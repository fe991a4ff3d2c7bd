package unnamed;

/** Hears how a login that the login page runs ends: its result, an error, or a cancel ({@link AbstractAdCallback}). */
public interface AdCallback {

    /**
     * Receives the LoginResult; error and cancel carry none.
     */
    void onProgress(LoginResult result);

    void onError(String msg);

    void onCancel();
}
