/*
 * Holds ByteSlice groups: add or replace them, query size and capacity, and select one.
 */
package unnamed;

public interface TrackGroupHolder {
    void add(ByteSlice slice);

    int getCapacity();

    ByteSlice getSelectedGroup();

    void clear();

    int size();

    void setGroups(ByteSlice[] slices);
}
