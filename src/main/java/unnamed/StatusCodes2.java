/*
 * Collects twelve integer status constants, with values from 1 to 17, for shared use.
 */
package unnamed;

public interface StatusCodes2 {
   int CODE_1 = 1;
    int CODE_10 = 10;
    int CODE_4 = 4;
    int CODE_6 = 6;
    int CODE_2 = 2;
    int CODE_5 = 5;
    int CODE_9 = 9;
    int CODE_8 = 8;
    int CODE_14 = 14;
    int CODE_17 = 17;

    int CODE_7 = 7;
    int CODE_3 = 3;
}
