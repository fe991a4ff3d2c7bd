package unnamed;

public interface StreamBuffer {

    /**
     * Listener for events.
     *
     * @param <T> The event source type.
     */
    interface Listener<T extends StreamBuffer> {

        void onEvent(T stream);
    }

    boolean isClosed();

    long getPosition();

    void setPosition(long newPosition);

    long getLimit();

    boolean tryAdvance(long bytesAvailable);
}
