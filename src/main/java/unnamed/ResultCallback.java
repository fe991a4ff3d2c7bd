package unnamed;

public interface ResultCallback<T> {
    void accept(T result);
}
