/*
 * Declares what an ad component needs from its hosting screen: the activity, resources, GL surface
 * and feed container, plus switches for ad visibility, back presses and touch, and ways to run
 * work on threads.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.syvetor.basis.widget.FeedAdContainerView;

public interface AdActivityHost {
    Activity getActivity();

    void setAdVisible(boolean visible);

    FeedAdContainerView getFeedAdContainer();

    void enableOnBackPressed(boolean enable);

    void setTouchEnabled(boolean enable);

    void runOnUiThread(Runnable runnable);

    void postTask(Runnable runnable);

    GLSurfaceView getGlSurfaceView();

    Resources getResources();
}
