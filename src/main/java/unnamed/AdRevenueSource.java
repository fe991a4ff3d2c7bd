package unnamed;

/** Supplies double values one at a time (the generator behind a DoubleSource). */
public interface AdRevenueSource {
    /**
     * Each call yields the next value in sequence.
     */
    double next();
}
