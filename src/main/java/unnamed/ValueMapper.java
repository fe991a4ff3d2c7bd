package unnamed;

// Maps a number to an int; int arguments widen to double without loss.
public interface ValueMapper {
    /**
     * The interface fixes no rounding; each implementation decides how a fraction narrows to int.
     */
    int applyAsInt(double value);
}
