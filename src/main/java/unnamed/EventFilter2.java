/*
 * Declares calls for event tracking, error logging and plain event logging, plus a constant
 * decoded once when the interface is initialized.
 */
package unnamed;

public interface EventFilter2 {
    String decodedValue = StringDecoder.decode(new byte[] {}, new byte[] {});

    int trackEvent(String category, String adType, String message, boolean force, boolean eventTime);

    void logError(String category, String adType, String message, int i, String adTag);

    void logEvent(String category, String adType, String message);
}
