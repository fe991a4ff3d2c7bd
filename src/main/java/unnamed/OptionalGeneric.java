package unnamed;

/** A parsed answer model, or none when the answer could not be read. */
public final class OptionalGeneric<T> {
    /**
     * The unchecked cast in empty() works for any T because this instance holds only null.
     */
    private static final OptionalGeneric<?> EMPTY = new OptionalGeneric<>(null);

    private final T value;

    private OptionalGeneric(T value) {
        this.value = value;
    }

    /**
     * Does not reject null; of(null) holds null like empty() but is a separate instance.
     */
    public static <T> OptionalGeneric<T> of(T value) {
        return new OptionalGeneric<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> OptionalGeneric<T> empty() {
        return (OptionalGeneric<T>) EMPTY;
    }
}
