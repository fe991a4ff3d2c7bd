/*
 * Builds a lookup array indexed by character code, where each slot holds the chars of the string
 * mapped to that character. The array is wrapped in an object that exposes it.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.VisibleForTesting;

import java.util.Collections;
import java.util.Map;

/**
 * Immutable two-dimensional char table, indexed by character, holding the
 * char array mapped to each character.
 */
@Beta
@GwtCompatible
public final class CharTable {

    private static final char[][] EMPTY_TABLE = new char[0][0];

    /**
     * Internal quick lookup table for char data.
     */
    private final char[][] table;

    private CharTable(char[][] table) {
        this.table = table;
    }

    public static CharTable of(Map<Character, String> map) {
        return new CharTable(buildTable(map));
    }

    @VisibleForTesting
    public static char[][] buildTable(Map<Character, String> map) {
        Preconditions.checkNotNull(map);
        // An empty map returns the shared zero-length table instead of allocating a new one.
        if (map.isEmpty()) {
            return EMPTY_TABLE;
        }

        // The length is the largest key plus one; for example, keys 'a' and 'c' give 100 slots.
        // Slots with no key, such as 'b', stay null.
        char[][] table = new char[Collections.max(map.keySet()) + 1][];
        for (char c : map.keySet()) {
            // A null value in the map throws here on toCharArray.
            table[c] = map.get(c).toCharArray();
        }
        return table;
    }

    public char[][] getTable() {
        // Returns the held array itself, not a copy.
        return table;
    }
}
