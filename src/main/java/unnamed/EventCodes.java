/*
 * Three integer event codes, shared as interface constants.
 */
package unnamed;

public interface EventCodes {
    int CODE_10102 = 10102;

    int CODE_10103 = 10103;

    int CODE_10129 = 10129;
}
