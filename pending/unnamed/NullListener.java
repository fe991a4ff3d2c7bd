package unnamed;

/**
 * An implementation that performs no operation.
 */
public final class NullListener implements CryptoConfig {
}
