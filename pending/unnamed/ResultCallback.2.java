package unnamed;

public interface ResultCallback<T> {
    void onResult(boolean success, T result, String message, String extra);
}
