/*
 * Turns drags into a pan offset in degrees for a TouchEvent listener. onTouch feeds a
 * GestureDetector that calls onDown, onScroll and onSingleTapUp here, while onOrientationChanged
 * sets the rotation that onScroll applies to each drag before adding it.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.BinderThread;

public final class TouchHost extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, OrientationSensorListener.OrientationListener {

    public static final float MAX_PITCH_DEGREES = 45.f;

    private final PointF lastTouch = new PointF();
    private final PointF offset = new PointF();

    private final GestureDetector gestureDetector;
    private final TouchEvent listener;

    private final float pxPerDegree;
    /**
     * Volatile since onOrientationChanged writes it on a binder thread while onScroll reads it; it
     * is pi until the first update.
     */
    private volatile float rotationRadians;

    public TouchHost(Context context, TouchEvent listener, float pxPerDegree) {
        super();
        this.listener = listener;
        this.pxPerDegree = pxPerDegree;
        gestureDetector = new GestureDetector(context, this);
        rotationRadians = (float) Math.PI;
    }

    @BinderThread
    @Override
    public void onOrientationChanged(float[] rotationMatrix, float yawPitchRadians) {
        rotationRadians = -yawPitchRadians;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        lastTouch.set(e.getX(), e.getY());
        // Returning true claims the down event, so the view keeps receiving the moves that become
        // onScroll calls.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Measured from the last touch point rather than taken from distanceX; pxPerDegree must be
        // nonzero.
        float deltaX = (e2.getX() - lastTouch.x) / pxPerDegree;
        float deltaY = (e2.getY() - lastTouch.y) / pxPerDegree;
        lastTouch.set(e2.getX(), e2.getY());
        // Rotate the panning offset by the device's rotation
        double sn = rotationRadians;
        float cosX = (float) Math.cos(sn);
        float cosY = (float) Math.sin(sn);
        // At rotation 0, a 100px rightward drag at 10 px per degree lowers offset.x by 10; at pi
        // the sign flips.
        offset.x -= deltaX * cosX - deltaY * cosY;
        offset.y += deltaX * cosY + deltaY * cosX;
        // Clamp the Y value
        offset.y = Math.max(-MAX_PITCH_DEGREES, Math.min(MAX_PITCH_DEGREES, offset.y));
        // Passes the same mutable PointF each time, so later scrolls change it.
        listener.onPanned(offset);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return listener.onSingleTapUp(e);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public interface TouchEvent {

        void onPanned(PointF total);

        boolean onSingleTapUp(MotionEvent event);
    }

}
