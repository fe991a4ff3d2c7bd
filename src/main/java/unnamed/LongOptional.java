package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;

public final class LongOptional {
    private static final LongOptional EMPTY = new LongOptional();
    private final boolean present;
    private final long value;

    private LongOptional() {
        this.present = false;
        this.value = 0L;
    }

    /**
     * Returns an {@code OptionalLong} describing the specified value, if non-null,
     * otherwise returns an empty {@code OptionalLong}.
     *
     * @param value the long value to describe, which may be {@code null}
     * @return an {@code OptionalLong} with the value present if the specified value
     * is non-null, otherwise an empty {@code OptionalLong}
     */
    public static LongOptional ofNullable(Long value) {
        return value == null ? EMPTY : new LongOptional(value);
    }

    /**
     * Returns an empty {@code OptionalLong} instance.  No value is present for this
     * instance.
     *
     * @return an empty {@code OptionalLong}
     */
    public static LongOptional empty() {
        return EMPTY;
    }

    /**
     * Returns an {@code OptionalLong} describing the specified value.
     *
     * @param value the long value to describe
     * @return an {@code OptionalLong} with the value present
     */
    public static LongOptional of(long value) {
        return new LongOptional(value);
    }

    /**
     * Applies the given function to this instance and returns its result.
     */
    public <R> R flatMap(Mapper2<LongOptional, R> action) {
        Objects.requireNonNull(action);
        return action.apply(this);
    }

    /**
     * Same as {@link #filterLong(LongPredicate)}, with the predicate negated.
     */
    public LongOptional filterNot(LongPredicate predicate) {
        return filterLong(LongPredicate.Util.negate(predicate));
    }

    /**
     * If a value is present, performs the given action with the value,
     * otherwise does nothing.
     *
     * @param action the action to be performed, if a value is present
     */
    public void ifPresent(LongAction action) {
        if (present) {
            action.accept(value);
        }
    }

    /**
     * Same as {@link #getValue()}.
     */
    public long getAsLong() {
        return getValue();
    }

    /**
     * Indicates whether some other object is "equal to" this Optional. The
     * other object is considered equal if:
     * <ul>
     * <li>it is also an {@code OptionalLong} and;
     * <li>both instances have no value present or;
     * <li>the present values are "equal to" each other via {@code ==}.
     * </ul>
     *
     * @param obj an object to be tested for equality
     * @return {code true} if the other object is "equal to" this object
     * otherwise {@code false}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LongOptional)) {
            return false;
        }

        LongOptional other = (LongOptional) obj;
        return (present && other.present)
                ? value == other.value
                : present == other.present;
    }

    /**
     * Returns the hash code of the value, if present, otherwise {@code 0}
     * (zero) if no value is present.
     *
     * @return hash code value of the present value or {@code 0} if no value is
     * present
     */
    @Override
    public int hashCode() {
        return present ? Objects.hashCode(value) : 0;
    }

    /**
     * Gets the value, if a value is present, otherwise throws
     * {@code NoSuchElementException}.
     *
     * @return the value held by this {@code OptionalLong}
     * @throws NoSuchElementException if there is no value present
     * @see LongOptional#isPresent()
     */
    public long getValue() {
        if (!present) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * If a value is present, performs the given action with the value,
     * otherwise performs the given empty-based action.
     *
     * @param action      the action to be performed, if a value is present
     * @param emptyAction the empty-based action to be performed, if no value is
     *                    present
     * @throws NullPointerException if a value is present and the given action
     *                              is {@code null}, or no value is present and the given empty-based
     *                              action is {@code null}.
     */
    public void ifPresentOrElse(LongAction action, Runnable emptyAction) {
        if (present) {
            action.accept(value);
        } else {
            emptyAction.run();
        }
    }

    /**
     * Returns an {@code OptionalInt} holding the value, if a value is present,
     * otherwise an empty one.
     */
    public OptionalInt asOptional() {
        return isPresent() ? OptionalInt.of(value) : OptionalInt.empty();
    }

    /**
     * If a value is present, returns the value, otherwise throws an exception
     * produced by the exception supplying function.
     *
     * @param <X>               Type of the exception to be thrown
     * @param exceptionSupplier the supplying function that produces an
     *                          exception to be thrown
     * @return the present value
     * @apiNote A method reference to the exception constructor with an empty
     * argument list can be used as the supplier. For example,
     * {@code IllegalStateException::new}
     */
    public <X extends Throwable> long orElseThrow(ThrowingSupplier<X> exceptionSupplier) throws X {
        if (present) {
            return value;
        } else {
            throw exceptionSupplier.get();
        }
    }

    /**
     * If a value is present, performs the given action with the value,
     * otherwise does nothing.
     *
     * @param consumer the action to be performed, if a value is present
     * @return this instance
     */
    public LongOptional peek(LongAction consumer) {
        ifPresent(consumer);
        return this;
    }

    /**
     * Returns the contained value, if present, otherwise returns {@code other}.
     *
     * @param other the value to be returned if there is no value present
     * @return the value, if present, otherwise {@code other}
     */
    public long orElse(long other) {
        return present ? value : other;
    }

    /**
     * Returns the value if present, otherwise invoke {@code other} and return
     * the result of that invocation.
     *
     * @param supplier a {@code LongSupplier} whose result is returned if no value
     *                 is present
     * @return the value if present otherwise the result of {@code other.getAsLong()}
     * @throws NullPointerException if value is not present and {@code other} is
     *                              null
     */
    public long orElseGet(LongSupplier supplier) {
        return present ? value : supplier.getAsLong();
    }

    /**
     * Returns an {@code LongOptional} describing the value if a value is present,
     * otherwise returns an {@code LongOptional} produced by the supplying function.
     *
     * @param supplier the supplying function that produces an
     *                 {@code LongOptional} to be returned
     * @return returns an {@code LongOptional} describing the value of this
     * {@code LongOptional}, if a value is present, otherwise an
     * {@code LongOptional} produced by the supplying function.
     * @throws NullPointerException if the supplying function is {@code null} or
     *                              produces a {@code null} result
     */
    public LongOptional or(ThrowingSupplier<LongOptional> supplier) {
        if (isPresent()) {
            return this;
        } else {
            Objects.requireNonNull(supplier);
            return Objects.requireNonNull(supplier.get());
        }
    }

    /**
     * Indicates whether a value is present.
     *
     * @return {@code true} if values if present, otherwise {@code false}
     */
    public boolean isPresent() {
        return present;
    }

    /**
     * If a value is present, returns an {@code LongOptional} describing the result
     * of applying the given mapping function to the value, otherwise
     * returns an empty {@code LongOptional}.
     *
     * @param mapper the mapping function to apply to a value, if present
     * @return an {@code LongOptional} describing the result of applying a mapping
     * function to the value of this {@code LongOptional}, if a value is
     * present, otherwise an empty {@code LongOptional}
     * @throws NullPointerException if the mapping function is {@code null}
     */
    public LongOptional map(LongUnaryOperator mapper) {
        if (!isPresent()) {
            return empty();
        } else {
            Objects.requireNonNull(mapper);
            return of(mapper.applyAsLong(value));
        }
    }

    /**
     * If a value is not present returns {@code true}, otherwise
     * {@code false}.
     *
     * @return {@code true} if a value is not present, otherwise {@code false}
     */
    public boolean isEmpty() {
        return !present;
    }

    public LongOptional filterLong(LongPredicate predicate) {
        if (!isPresent()) {
            return this;
        } else {
            return predicate.test(value) ? this : empty();
        }
    }

    /**
     * If a value is present, returns an {@code Option} describing the result of
     * applying a mapping function to the value, otherwise returns
     * an empty {@code Optional}.
     *
     * @param mapper the mapper function to apply to a value, if present
     * @param <U>    The type of value returned from the mapping function
     * @return an {@code Optional} describing the result of applying a mapping
     * function to the value of this {@code OptionalLong}, if a value is
     * present, otherwise an empty {@code Optional}
     * @throws NullPointerException if the mapping function is {@code null} or
     *                              returns a {@code null} result
     */
    public <U> Optional<U> mapToObj(LongMapper<U> mapper) {
        if (!isPresent()) {
            return Optional.empty();
        }
        Objects.requireNonNull(mapper);

        return Optional.ofNullable(mapper.apply(value));
    }

    /**
     * Returns a non-empty string representation of this {@code OptionalLong}
     * suitable for debugging.  The exact presentation format is unspecified and
     * may vary between implementations and versions.
     * <p>
     * If a value is present the result must include its string representation
     * in the result.  Empty and present {@code OptionalInt}s must be
     * unambiguously differentiable.
     *
     * @return the string representation of this instance
     */
    @Override
    public String toString() {
        return present
                ? String.format("OptionalLong[%s]", value)
                : "OptionalLong.empty";
    }

    /**
     * If a value is present, returns an {@code OptionalRef} describing the result of
     * applying a mapping function to the value, otherwise returns
     * an empty {@code OptionalRef}.
     *
     * @param mapper the mapper function to apply to a value, if present
     * @return an {@code OptionalRef} describing the result of applying a mapping
     * function to the value of this {@code OptionalLong}, if a value is
     * present, otherwise an empty {@code OptionalRef}
     * @throws NullPointerException if the mapping function is {@code null}
     */
    public OptionalRef flatMapToObj(LongFlatMapper mapper) {
        if (!isPresent()) {
            return OptionalRef.empty();
        }
        Objects.requireNonNull(mapper);
        return OptionalRef.of(mapper.apply(value));
    }

    /**
     * If a value is not present, performs the given action.
     *
     * @param emptyAction the empty-based action to be performed, if no value is
     *                    present
     * @throws NullPointerException if no value is present and the given action
     *                              is {@code null}.
     */
    public LongOptional ifNotPresent(Runnable emptyAction) {
        if (!isPresent()) {
            emptyAction.run();
        }
        return this;
    }


    /**
     * Constructs an instance with the described value.
     *
     * @param value the long value to describe
     */
    private LongOptional(long value) {
        this.present = true;
        this.value = value;
    }
}
