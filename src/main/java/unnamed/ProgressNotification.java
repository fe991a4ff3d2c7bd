/*
 * Tracks a notification's id, text, progress and a pending versus applied state, leaving rendering
 * to subclasses through publish. postNotification checks whether the target state differs from the
 * applied one, then applies it, so each state change is flagged to publish exactly once.
 */
package unnamed;

import android.app.NotificationManager;

public abstract class ProgressNotification {
    /**
     * Both states start at 0, so the first post reports no change unless a target was set
     * beforehand.
     */
    private int targetState = 0;
    private int currentState = 0;
    private int progress;
    private int maxProgress;
    private int notificationId;
    private NotificationManager notificationManager;
    private String title;
    private String text;

    public ProgressNotification(int notificationId, String title, String text) {
        this.notificationId = notificationId;
this.title = title;
this.text = text;
    }

    public void cancel2() {
        getNotificationManager().cancel(notificationId);
    }

    public int getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public int advanceState() {
        return currentState = targetState;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setTargetState(int targetState) {
        this.targetState = targetState;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getCurrentState() {
        return currentState;
    }

    public String getText() {
        return text;
    }

    public void updateProgress(int progress, int maxProgress) {
        this.progress = progress;
        this.maxProgress = maxProgress;
        postNotification(true);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void postNotification(boolean ongoing) {
        // Must be read before advanceState, which copies targetState into currentState and would
        // make the check always false. Example: current 0, target 2 gives publish(true, 2,
        // ongoing); a second post gives publish(false, 2, ongoing).
        boolean stateChanged = hasStateChanged();
        int newState = advanceState(); // Update state
        publish(stateChanged, newState, ongoing);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public boolean hasStateChanged() {
        return currentState != targetState;
    }

    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            // Fetched once from the app context by the notification service name and cached for
            // later calls.
            notificationManager = (NotificationManager) AppContext.getContext().getSystemService("notification");
        }
        return notificationManager;
    }

    public void setStartState(int currentState) {
        // Despite the parameter name, this writes targetState; currentState only changes at the
        // next postNotification.
        this.targetState = currentState;
    }
    public abstract void publish(boolean stateChanged, int currentState, boolean ongoing);
}
