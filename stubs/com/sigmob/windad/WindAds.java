// Stand-in for the Sigmob ad SDK (com.sigmob), which no registry serves: only the members the app calls.
package com.sigmob.windad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.function.Consumer;

import adsdk.PlainAdView;

/** The Sigmob SDK: started with the app's options, it keeps the activity on screen, where its ads show. */
public class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    private static Activity current;
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    public static String getVersion() {
        return "stand-in";
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        if (this.options == null && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Tracker());
        }
        this.options = options;
        return true;
    }

    public String getSDKToken() {
        return options == null ? "" : "sigmob:" + options.appId;
    }

    /** The activity on screen, where a Sigmob ad shows. */
    public static Activity currentActivity() {
        return current;
    }

    /** Answers a load on the main thread: loaded, or the failure a test asked for. */
    public static void answerLoad(Runnable loaded, Consumer<WindAdError> failed) {
        Object[] failure = PlainAdView.takeFailure();
        PlainAdView.later(() -> {
            if (failure != null) {
                failed.accept(new WindAdError((Integer) failure[0], (String) failure[1]));
            } else {
                loaded.run();
            }
        });
    }

    private static class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            current = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (current == activity) current = null;
        }
    }
}
