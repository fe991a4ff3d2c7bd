/*
 * Each create() call returns a new ChainedEventFilter built with a null argument, typed as
 * EventFilter.
 */
package unnamed;

public class ProviderFactory {
    public ProviderFactory() {
    }

    public EventFilter create() {
        long startTime = System.currentTimeMillis();
        EventFilter result = new ChainedEventFilter(null);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1716955230953L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
