package unnamed;

public interface ProgressListener {

    /**
     * @param successful <code>true</code> if the operation was successful,
     *        <code>false</code> otherwise.
     * @param message Status or error message.
     */
    void onStatus(boolean successful, String message);

}
