/*
 * Holds one int of bit flags that subclasses set, add, remove and test. hasFlag is true only when
 * every bit of the mask is set: with flags 5, mask 4 gives true and mask 6 gives false. The fixed
 * helpers test bits 0, 2, 28 and 31.
 */
package unnamed;

public abstract class FlagSet {
    private int flags;


    public void clearFlags() {
        flags = 0;
    }

    public final boolean hasFlag(int flagBit) {
        return((flags & flagBit) == flagBit);
    }

    public final void removeFlag(int flagBit) {
        flags = flags & ~flagBit;
    }

    public final void setFlags(int flagBits) {
        flags = flagBits;
    }

    public final boolean hasFlagBit28() {
        return hasFlag(268435456);
    }

    public final boolean hasFlagBit4() {
        return hasFlag(4);
    }

    public final boolean hasFlagBit1() {
        return hasFlag(1);
    }

    public final boolean hasSignBitFlag() {
        return hasFlag(Integer.MIN_VALUE);
    }
    public final void addFlag(int flagBit) {
        flags = flags | flagBit;
    }
}
