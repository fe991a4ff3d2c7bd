/*
 * Implements position queries and moves for an ExoPlayer DownloadCursor using only getCount,
 * getPosition and moveToPosition. Position -1 means before the first row and count means after the
 * last.
 */
package unnamed;

import com.google.android.exoplayer2.offline.DownloadCursor;

public final class RecordCursorUtils {

    /**
     * An empty cursor counts as before-first whatever its position.
     */
    public static boolean isBeforeFirst(DownloadCursor cursor) {
        int count = cursor.getCount();
        if (count == 0) {
            return true;
        } else {
            return cursor.getPosition() == -1;
        }
    }

    /**
     * Likewise, an empty cursor counts as after-last.
     */
    public static boolean isAfterLast(DownloadCursor cursor) {
        int count = cursor.getCount();
        if (count == 0) {
            return true;
        } else {
            return cursor.getPosition() == cursor.getCount();
        }
    }

    public static boolean isLast(DownloadCursor cursor) {
        int count = cursor.getCount();
        // The count check matters: with count 0, count - 1 is -1, which equals an unmoved cursor's
        // position, so an empty cursor would otherwise report last.
        return cursor.getPosition() == count - 1 && count != 0;
    }

    public static boolean isFirst(DownloadCursor cursor) {
        return cursor.getPosition() == 0 && cursor.getCount() != 0;
    }

    public static boolean moveToFirst(DownloadCursor cursor) {
        return cursor.moveToPosition(0);
    }

    public static boolean moveToLast(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getCount() - 1);
    }

    /**
     * Steps relative to the current position, so from -1 this moves to row 0.
     */
    public static boolean moveToNext(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() - 1);
    }
}
