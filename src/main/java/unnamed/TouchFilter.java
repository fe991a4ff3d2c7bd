/*
 * Touch check that ignores both arguments and always answers false.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchFilter {
    public static boolean filterTouch(TouchHost.TouchEvent touchEvent, MotionEvent motionEvent)
    {
        return false;
    }
}
