/*
 * Base item with a track duration and index, a typed per-item listener and a required release
 * method.
 */
package unnamed;

public abstract class TimedItem extends FlagSet {
    public long trackDurationUs;
    public int trackIndex;
    public interface Listener<S extends TimedItem> {
        void onItem(S item);
    }
    public abstract void release();
}
