package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** One stage of an ad's timeline ({@link TaskBase}): its view, its period, and start/stop/pause/resume. */
public interface TaskController {

    /**
     * Builds the stage's view; getLayoutParams gives how that view is placed in its FrameLayout.
     */
    View createView(Context context);

    FrameLayout.LayoutParams getLayoutParams();

    boolean isStarted();

    boolean isStopped();

    long getPeriod();

    long getDuration();

    void pause();

    void resume();

    void start();

    void stop();
}
