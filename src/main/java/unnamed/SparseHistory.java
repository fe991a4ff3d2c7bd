/*
 * Keeps values under ascending int start keys, where each value covers keys from its own start up
 * to the next entry's start. A cursor remembers the last looked-up position so get can walk from
 * there, with -1 meaning empty. Every value dropped by append, a discard or clear is handed to
 * removeCallback.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;

public final class SparseHistory<V> {
    private final SparseArray<V> entries;
    private final Consumer<V> removeCallback;
    private int cursor;

    public SparseHistory() {
        this(v -> {

        });
    }

    public void append(int startKey, V value) {
        if (cursor == -1) {
            Assertions.checkState(entries.size() == 0);
            cursor = 0;
        }
        if (entries.size() > 0) {
            int lastKey = entries.keyAt(entries.size() - 1);
            // Keys must not decrease. An equal key makes SparseArray.append replace the last
            // value, after the callback is told about the old one.
            Assertions.checkArgument(startKey >= lastKey);
            if (lastKey == startKey) {
                removeCallback.accept(entries.valueAt(entries.size() - 1));
            }
        }
        entries.append(startKey, value);
    }

    public V getLatest() {
        return entries.valueAt(entries.size() - 1);
    }

    public boolean isEmpty() {
        return entries.size() == 0;
    }

    public void discardFrom(int discardFromKey) {
        for (int pos = entries.size() - 1; pos >= 0; pos--) {
            // Removes entries whose key is above discardFromKey. For example, keys 0, 10, 20 with
            // 10 leave 0 and 10.
            if (discardFromKey >= entries.keyAt(pos)) {
                break;
            }
            removeCallback.accept(entries.valueAt(pos));
            entries.removeAt(pos);
        }
        cursor = entries.size() > 0 ? Math.min(cursor, entries.size() - 1) : -1;
    }

    public void discardTo(int discardToKey) {
        // Removing shifts the next entry down to pos, so pos is not advanced.
        for (int pos = 0; pos < entries.size() - 1; ) {
            // Drops the first entry only while the next one also starts at or before discardToKey,
            // so one entry covering that key is kept. For example, keys 0, 10, 20 with 15 leave 10
            // and 20.
            if (discardToKey < entries.keyAt(pos + 1)) {
                break;
            }
            removeCallback.accept(entries.valueAt(pos));
            entries.removeAt(pos);
            if (cursor > 0) {
                cursor--;
            }
        }
    }

    public void clear() {
        for (int i = 0; i < entries.size(); i++) {
            removeCallback.accept(entries.valueAt(i));
        }
        cursor = -1;
        entries.clear();
    }

    /**
     * Returns the value with the greatest start key not above key, or the first value if key lies
     * below all of them. The history must not be empty.
     */
    public V get(int key) {
        if (cursor == -1)
            cursor = 0;
        while (cursor > 0 && key < entries.keyAt(cursor)) {
            cursor--;
        }
        while (cursor < entries.size() - 1 && key >= entries.keyAt(cursor + 1)) {
            cursor++;
        }
        return entries.valueAt(cursor);
    }

    public SparseHistory(Consumer<V> removeCallback) {
        this.removeCallback = removeCallback;
        this.entries = new SparseArray<V>();
        this.cursor = -1;
    }
}
