package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface AdView extends AdObject<AdInteractionListener> {

    /**
     * Creates the ad view.
     *
     * @param context   {@link android.content.Context}
     * @param container {@link android.view.ViewGroup}
     */
    View createView(Context context, ViewGroup container);

    /**
     * Pauses the ad.
     */
    void pause();

    /**
     * Resumes the ad.
     */
    void resume();

    /**
     * Destroys the ad view.
     */
    void destroy();
}
