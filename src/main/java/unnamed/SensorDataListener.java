/*
 * Receives batches of float samples with an interval value, and separate flush notifications.
 */
package unnamed;

public interface SensorDataListener {
  void onSamples(long intervalUs, float[] samples);

  void onFlush();
}
