/*
 * Shared integer constants: a sentinel for an invalid value and the code for an active state.
 */
package unnamed;

public class StatusCodes {
    public static final int INVALID_VALUE = -999;

    public static final int STATE_ACTIVE = 1;
}
