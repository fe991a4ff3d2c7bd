package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.VisibleForTesting;

import java.math.BigInteger;

@GwtIncompatible
public final class DoubleUtils {
    /*
     * Returns the largest double that is less than d.
     */
    public static double nextDown(double d) {
        return -Math.nextUp(-d);
    }

    /*
     * The mask for the significand, according to the {@link
     * Double#longBitsToDouble(long)} specification.
     */
    public static final long SIGNIFICAND_MASK = 0x000fffffffffffffL;

    /*
     * The implicit bit of the significand, according to the {@link
     * Double#longBitsToDouble(long)} specification.
     */
    public static final long IMPLICIT_BIT = 0x0010000000000000L;

    /*
     * The bits of the double value 1.0.
     */
    @VisibleForTesting
    public static final long ONE_BITS = 0x3FF0000000000000L;

    public static double scaleToUnitRange(double d) {
        return Double.longBitsToDouble(Double.doubleToRawLongBits(d) & SIGNIFICAND_MASK | ONE_BITS);
    }

    private DoubleUtils() {
    }

    public static final long SIGN_MASK = 0x8000000000000000L;

    public static final int SIGNIFICAND_BITS = 52;

    /*
     * The largest exponent of a finite double, also the exponent bias.
     */
    public static final int MAX_EXPONENT = 0x3FF;


    public static final long POSITIVE_INFINITY_BITS = 0x7FF0000000000000L;

    public static boolean isNormal(double d) {
        return Math.getExponent(d) >= Double.MIN_EXPONENT;
    }

    public static boolean isFinite(double d) {
        return Math.getExponent(d) <= Double.MAX_EXPONENT;
    }

    public static long getSignificandBits(double d) {
        Preconditions.checkArgument(isFinite(d), "not a normal value");

        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d);
        bits &= SIGNIFICAND_MASK;
        return (exponent == Double.MIN_EXPONENT - 1) ? bits << 1 : bits | IMPLICIT_BIT;
    }

    public static double ensureNonNegative(double value) {
        Preconditions.checkArgument(!Double.isNaN(value));
        return (value > 0.0) ? value : 0.0;
    }

    /**
     * Returns the {@code double} value that is closest in value to {@code x}. If two {@code double} values are
     * equally close, the value with an even least significant bit is returned.
     */
    public static double roundToDouble(BigInteger x) {
        BigInteger absX = x.abs();
        // floor(log2(|x|))
        int exponent = absX.bitLength() - 1;
        if (exponent < Long.SIZE - 1) {
            return x.longValue();
        }
        if (exponent > MAX_EXPONENT) {
            return x.signum() * Double.POSITIVE_INFINITY;
        }

        // keep one bit below the significand to decide the rounding
        int shift = exponent - SIGNIFICAND_BITS - 1;
        long twiceSignificandFloor = absX.shiftRight(shift).longValue();
        long significandFloor = twiceSignificandFloor >> 1 & SIGNIFICAND_MASK;

        boolean roundUp = (twiceSignificandFloor & 1L) != 0L
                && ((significandFloor & 1L) != 0L || absX.getLowestSetBit() < shift);
        long significand = roundUp ? significandFloor + 1L : significandFloor;

        long bits = (long) (exponent + MAX_EXPONENT) << SIGNIFICAND_BITS;
        bits += significand;
        bits |= x.signum() & SIGN_MASK;
        return Double.longBitsToDouble(bits);
    }
}
