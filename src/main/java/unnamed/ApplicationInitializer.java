/*
 * Only declares Listener, whose onInit receives the Application when initialization completes.
 */
package unnamed;

import android.app.Application;

/**
 * 应用初始化：初始化完成时通知的监听（AppContextHolder2）
 */
public class ApplicationInitializer {

    public interface Listener {
        void onInit(Application application);
    }
}
