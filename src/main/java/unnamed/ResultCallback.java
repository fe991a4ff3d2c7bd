package unnamed;

public interface ResultCallback<T> {
    void accept(T result);

    /** The second callback of this name (piece ResultCallback.2): a result with its success flag and messages. */
    interface WithStatus<T> {
        void onResult(boolean success, T result, String message, String extra);
    }
}
