/*
 * Timestamp and progress are volatile, so each write is visible across threads.
 */
package unnamed;

public class SampleState {

    public volatile long timestamp;

    public volatile float progress;

}
