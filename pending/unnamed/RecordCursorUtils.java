package unnamed;

public final class RecordCursorUtils {

    public static boolean isBeforeFirst(RecordCursor cursor) {
        int count = cursor.getCount();
        if (count == 0) {
            return true;
        } else {
            return cursor.getPosition() == -1;
        }
    }

    public static boolean isAfterLast(RecordCursor cursor) {
        int count = cursor.getCount();
        if (count == 0) {
            return true;
        } else {
            return cursor.getPosition() == cursor.getCount();
        }
    }

    public static boolean isLast(RecordCursor cursor) {
        int count = cursor.getCount();
        return cursor.getPosition() == count - 1 && count != 0;
    }

    public static boolean isFirst(RecordCursor cursor) {
        return cursor.getPosition() == 0 && cursor.getCount() != 0;
    }

    public static boolean moveToFirst(RecordCursor cursor) {
        return cursor.moveToPosition(0);
    }

    public static boolean moveToLast(RecordCursor cursor) {
        return cursor.moveToPosition(cursor.getCount() - 1);
    }

    public static boolean moveToNext(RecordCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(RecordCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() - 1);
    }
}
