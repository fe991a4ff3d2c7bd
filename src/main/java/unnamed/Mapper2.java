package unnamed;

public interface Mapper2<T, R> {
    /**
     * Maps one value of type T to a result of type R.
     */
    R apply(T value);
}
