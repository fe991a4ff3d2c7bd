/*
 * Base for parts of a game page; the Application is captured in the constructor, so getApplication
 * still works after destroy clears the host and getActivity returns null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class GamePageComponent {
    public AdActivityHost mGamePage;
    private Application mApplication;
    public GamePageComponent(AdActivityHost gamePage){
        mGamePage = gamePage;
        mApplication = gamePage.getActivity().getApplication();
    }
    public void destroy(){
        mGamePage = null;
    }
    public Activity getActivity() {
        return mGamePage != null ? mGamePage.getActivity() : null;
    }
    public Application getApplication(){
        return mApplication;
    }
}
