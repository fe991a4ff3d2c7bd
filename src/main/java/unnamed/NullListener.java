package unnamed;

import com.google.android.exoplayer2.decoder.CryptoConfig;

/**
 * An implementation that performs no operation.
 */
public final class NullListener implements CryptoConfig {
}
