/*
 * Feeds raw touch events to an Android GestureDetector that calls back into this same object,
 * where every gesture callback is left as a no-op. handleTouchEvent returns the detector's result,
 * which depends on the false returns below, so subclasses must override these callbacks to react
 * to gestures.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class TouchGestureHandler implements GestureDetector.OnGestureListener {
    private GestureDetector gestureDetector;

    public TouchGestureHandler(Context context) {
        // Passing this as the listener makes the detector call the methods below.
        this.gestureDetector = new GestureDetector(context, this);
    }

    /**
     * The result comes from the callbacks below, all of which return false here.
     */
    public boolean handleTouchEvent(MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // If this result is returned from a View's onTouchEvent, false on the down event means the
        // view receives no further events of that gesture.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }
}
