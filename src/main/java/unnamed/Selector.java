package unnamed;

public interface Selector {

    /**
     * Picks between one or more streams to select.
     *
     * @param streams The streams from which to select.
     * @return The selected stream.
     */
    StreamBuffer pick(StreamBuffer... streams);
}
