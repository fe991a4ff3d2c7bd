/*
 * Declares six integer code constants that implementing or importing classes can refer to by name.
 */
package unnamed;

public interface CodeConstants {
    int CODE_6 = 6;
    int CODE_10030 = 10030;
    int CODE_5 = 5;
    int CODE_10 = 10;
    int CODE_7 = 7;
    int CODE_10029 = 10029;
}
