/*
 * Reports status changes as ints, and three named constants supply the values.
 */
package unnamed;

public interface StatListener {

    int STATUS_1 = 1;
    int STATUS_2 = 2;
    int STATUS_3 = 3;

    
    void onStatusChanged(int status);
}
