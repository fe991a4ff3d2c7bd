package unnamed;

/** Supplies long values one at a time (the generator behind a LongSource). */
public interface LongGenerator {
    /**
     * May supply values without end; bound the sequence with LongSource.limit.
     */
    long next();
}
