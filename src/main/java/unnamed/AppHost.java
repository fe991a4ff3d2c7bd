/*
 * Contract a host application implements: debug, test, log, sound and tracking switches, channel,
 * user id and version queries, the current Activity, init with the Application, a login callback
 * and ad configuration access.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public interface AppHost {

    void setDebug(boolean isDebug);

    boolean isDebug();

    String getChannel();

    ExitTask getAdConfig();

    void setCallback(LoginListener callback);

    Activity getCurrentActivity();

    String getUserId();

    void setLogEnabled(boolean model);

    void init(Application app);

    boolean canLoad(LoginCallback2 callback);

    boolean isInitialized();

    boolean isReady();

    void setTestMode(boolean isTest);

    String getVersion();

    void setAdConfig(ExitTask config);

    void setSoundEnabled(boolean enabled);

    void setTrackingEnabled(boolean enabled);

    int getVersionCode();
}
