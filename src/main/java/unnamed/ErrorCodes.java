/*
 * Holds one shared integer error code, 10005, as a nested constant.
 */
package unnamed;

public interface ErrorCodes {

    interface Codes {
        int ERROR_CODE = 10005;
    }
}
