/*
 * Declares a byte-rate meter with reset, total bytes, rate computation and listener.
 */
package unnamed;

public interface SpeedMeter {

    void reset();

    void setTotalBytes(long totalBytes);

    float computeRate(long totalBytes, long tempSofarBytes);


    long getTotalBytes();

    void setListener(DownloadListeners.Listener2 listener);
}
