package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalDouble;

public final class OptionalRef {
    /**
     * Common instance for {@code empty()}.
     */
    private static final OptionalRef EMPTY = new OptionalRef();

    /**
     * If true then the value is present, otherwise indicates no value is present
     */
    private final boolean present;
    private final int value;

    /**
     * Constructs an empty instance.
     */
    private OptionalRef() {
        this.present = false;
        this.value = 0;
    }

    /**
     * Returns an {@code OptionalRef} with the given value present.
     *
     * @param value value to be present
     * @return an {@code OptionalRef} with the value present
     */
    public static OptionalRef of(int value) {
        return new OptionalRef(value);
    }

    /**
     * Returns the shared empty instance.
     *
     * @return an empty {@code OptionalRef}
     */
    public static OptionalRef empty() {
        return EMPTY;
    }

    /**
     * Returns an {@code OptionalRef} describing the specified value, if non-null, otherwise returns an empty {@code OptionalRef}.
     *
     * @param value the possibly null value to describe
     * @return an {@code OptionalRef} with a present value if the specified value is non-null, otherwise an empty {@code OptionalRef}
     */
    public static OptionalRef ofNullable(Integer value) {
        return value == null ? EMPTY
                : new OptionalRef(value);
    }

    public <R> R transform(Mapper2<OptionalRef, R> mapper) {
        Objects.requireNonNull(mapper);
        return mapper.apply(this);
    }

    /**
     * If a value is present and the value does not match the given predicate,
     * returns this {@code OptionalRef}, otherwise returns an empty
     * {@code OptionalRef}.
     *
     * @param predicate a predicate to apply to the value, if present
     * @return this {@code OptionalRef} if a value is present and the value does
     * not match the given predicate, otherwise an empty {@code OptionalRef}
     */

    public OptionalRef filterNot(Predicate2 predicate) {
        return filter(Predicate2.Util.negate(predicate));
    }

    /**
     * If a value is present, invoke the specified consumer with the value,
     * otherwise do nothing.
     *
     * @param consumer block to be executed if a value is present
     * @throws NullPointerException if value is present and {@code consumer} is
     *                              null
     */

    public void ifPresent(IntCallback2 consumer) {
        if (present)
            consumer.accept(value);
    }

    public int getAsInt() {

        return requireValue();
    }

    public LongOptional mapToLong(IntMapper mapper) {
        if (!isPresent()) {
            return LongOptional.empty();
        }
        return LongOptional.of(mapper.applyAsLong(value));
    }

    /**
     * If a value is not present, performs the given empty-based action.
     *
     * @param action the empty-based action to be performed, if no value is
     *               present
     * @return this {@code OptionalRef}
     * @throws NullPointerException if a value is not present and the given empty-based
     *                              action is null.
     */
    public OptionalRef ifAbsent(final Runnable action) {

        if (!isPresent()) {
            action.run();
        }
        return this;
    }

    /**
     * Indicates whether some other object is "equal to" this OptionalRef. The
     * other object is considered equal if:
     * <ul>
     * <li>it is also an {@code OptionalRef} and;
     * <li>both instances have no value present or;
     * <li>the present values are "equal to" each other via {@code ==}.
     * </ul>
     *
     * @param obj an object to be tested for equality
     * @return {code true} if the other object is "equal to" this object
     * otherwise {@code false}
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof OptionalRef)) {
            return false;
        }

        final OptionalRef other = (OptionalRef) obj;
        if (present && other.present) {
            return value == other.value;
        } else {
            return present == other.present;
        }
    }

    /**
     * Returns the hash code value of the present value, if any, or 0 (zero) if
     * no value is present.
     *
     * @return hash code value of the present value or 0 if no value is present
     */
    @Override
    public int hashCode() {
        return present ? value : 0;
    }

    public int orElseGet(IntGenerator supplier) {
        return present ? value : supplier.next();
    }

    public void ifPresentOrElse(IntCallback2 consumer, Runnable action) {
        if (present)
            consumer.accept(value);
        else
            action.run();
    }

    public <X extends Throwable> int orElseThrow(ThrowingSupplier<X> supplier) throws X {
        if (!present)
            throw supplier.get();
        return value;
    }

    public int requireValue() {
        if (!present)
            throw new NoSuchElementException("No value present");
        return value;
    }

    public OptionalRef peek(IntCallback2 consumer) {
        ifPresent(consumer);
        return this;
    }

    public OptionalRef or(ThrowingSupplier<OptionalRef> supplier) {
        if (isPresent())
            return this;

        else {
            Objects.requireNonNull(supplier);
            return Objects.requireNonNull(supplier.get());
        }
    }

    /**
     * Return the value if present, otherwise return {@code other}.
     *
     * @param other the value to be returned if there is no value present
     * @return the value, if present, otherwise {@code other}
     */
    public int orElse(int other) {
        return present ? value : other;
    }

    public <U> Optional<U> mapToObj(ArrayFactory<U> mapper) {
        if (!isPresent()) {
            return Optional.empty();
        }
        return Optional.of(mapper.apply(value));
    }

    /**
     * Return {@code true} if there is a value present, otherwise {@code false}.
     *
     * @return {@code true} if there is a value present, otherwise {@code false}
     */
    public boolean isPresent() {
        return present;
    }

    public IntSource toOptional() {
        if (!isPresent()) {
            return IntSource.empty();
        }
        return IntSource.of(value);
    }

    public OptionalRef flatMap(ValueMapper mapper) {
        if (!isPresent()) {
            return empty();
        }
        return of(mapper.applyAsInt(value));
    }

    /**
     * If a value is not present, returns {@code true}, otherwise
     * {@code false}.
     *
     * @return {@code true} if a value is not present, otherwise {@code false}
     */
    public boolean isEmpty() {
        return !present;
    }

    public OptionalRef filter(Predicate2 predicate) {
        if (!isPresent()) {
            return this;
        }
        return predicate.test(value) ? this : empty();
    }

    public OptionalDouble mapToDouble(IntToDoubleMapper mapper) {
        if (!isPresent()) {
            return OptionalDouble.empty();
        }
        return OptionalDouble.of(mapper.applyAsDouble(value));
    }

    @Override
    public String toString() {
        return present
                ? String.format("OptionalInt[%s]", value)
                : "OptionalInt.empty";
    }

    /**
     * Constructs an instance with the value present.
     *
     * @param value the int value to be present
     */
    private OptionalRef(final int value) {
        this.present = true;
        this.value = value;
    }
}
