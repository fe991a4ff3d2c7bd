/*
 * Keeps ProgressNotification items keyed by their notification id, so there is at most one per id.
 * Callers update an item's progress or status by id. take only drops an item, while remove and
 * releaseAll also call cancel2 on it.
 */
package unnamed;

import android.util.SparseArray;

/**
 * 统一管理同一类型的任务。
 */
public class PendingSparseCache<T extends ProgressNotification> {

    private final SparseArray<T> items = new SparseArray<>();

    /**
     * Replaces any item already stored under the same id without calling cancel2 on it.
     */
    public void put(T item) {
        items.remove(item.getNotificationId());
        items.put(item.getNotificationId(), item);
    }

    /**
     * Removes and returns the item without cancelling it, or returns null for an unknown id.
     */
    public T take(int notificationId) {
        final T item = get(notificationId);

        if (item != null) {
            items.remove(notificationId);

            return item;
        }

        return null;
    }

    /**
     * Unknown ids are ignored. Target state 3 is set before every progress update.
     */
    public void applyUpdate(int notificationId, int progress, int max) {
        final T item = get(notificationId);

        if (item == null)
            return;

        item.setTargetState(3);

        item.updateProgress(progress, max);
    }

    public void setStatus(int notificationId, int status) {
        final T item = get(notificationId);

        if (item == null)
            return;

        item.setTargetState(status);
        item.postNotification(false);
    }

    /**
     * The cache is cleared before cancelling, so a cancel2 callback that reads or writes this
     * cache sees it empty and does not change the loop's copy.
     */
    public void releaseAll() {
        final SparseArray<T> toCancel = items.clone();
        items.clear();

        for (int i = 0; i < toCancel.size(); i++) {
            toCancel.get(toCancel.keyAt(i)).cancel2();
        }
    }

    public boolean contains(int notificationId) {
        return get(notificationId) != null;
    }

    public void remove(int notificationId) {
        T item = take(notificationId);

        if (item == null) return;

        item.cancel2();
    }

    public T get(int notificationId) {
        return items.get(notificationId);
    }
}
