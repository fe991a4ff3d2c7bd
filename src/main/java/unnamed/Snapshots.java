package unnamed;

/**
 * Holder of the snapshot type a download record hands out ({@link AdData2.AdRecord#getSnapshot()}).
 */
public final class Snapshots {

    /**
     * Never instantiated. It only groups the Snapshot interface.
     */
    private Snapshots() {
    }

    /** A download record's state at one moment. */
    public interface Snapshot {
    }
}
