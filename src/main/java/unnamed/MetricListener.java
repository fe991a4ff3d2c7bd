/*
 * Callback that receives one record made of an int, a double and a long.
 */
package unnamed;

public interface MetricListener {
    void onRecord(int i, double d, long l);
}
