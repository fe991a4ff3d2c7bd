/*
 * Opens in-app pages through ARouter, either from a URL or from a fixed route, and reports routes
 * that cannot be resolved to the SensorsDataAPI tracker. The URL methods parse the string and
 * navigate with a callback whose onLost passes the postcard to reportLostRoute. They turn any
 * thrown exception into a toast posted on the main thread through MainScheduler. getFragment
 * resolves a route to a Fragment instance instead of opening it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteHelper {

    /**
     * Public entry point used by the navigation callbacks; it only forwards to trackLostRoute.
     */
    public static void reportLostRoute(Postcard postcard) {
        trackLostRoute(postcard);//统计未注册的路由
    }

    private static void trackLostRoute(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Tracking happens only while FeatureFlags.getSdkReady() is false and the postcard carries
        // a URI; a postcard without a URI is skipped.
        if (!FeatureFlags.getSdkReady()) {
            if (uri != null) {
                try {
                    JSONObject properties = new JSONObject();
                    // The event carries the full URI string plus one constant field, sent under a
                    // fixed event name.
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Navigates to the page registered for the URL. Routes that resolve do nothing extra in
     * onArrival, while unregistered ones are reported through reportLostRoute.
     */
    public static void openUrl(String url, final Context context) {
        FeatureFlags.getSdkReady();
        // TextUtils.isEmpty covers both null and the empty string, so neither reaches Uri.parse.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            ARouter.getInstance().
                    build(Uri.parse(url)).
                    navigation(context, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        @Override  //路由未注册
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            RouteHelper.reportLostRoute(postcard);
                        }
                    });
        } catch (final Exception ex) {
            ex.printStackTrace();
            if (FeatureFlags.getSdkReady()) {
                MainScheduler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper2.showCommonToast(context, ex.getMessage());
                    }
                });
            } else {
                MainScheduler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper2.showCommonToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * Opens one fixed route, passing the title, a true flag and the given path as extras. There is
     * no context or callback, so a missing route is not reported through reportLostRoute.
     */
    public static void openPageWithParams(String path, String title) {
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), title)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), path)
                .navigation();
    }

    /**
     * Same flow as openUrl, with the enter and exit animation resources applied to the page
     * transition.
     */
    public static void openUrlWithTransition(String url, Activity activity, int enterAnim, int exitAnim) {
        FeatureFlags.getSdkReady();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            ARouter.getInstance().
                    build(Uri.parse(url)).
                    withTransition(enterAnim, exitAnim).
                    navigation(activity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            RouteHelper.reportLostRoute(postcard);
                        }
                    });
        } catch (final Exception ex) {
            ex.printStackTrace();
            final Context context = activity.getApplicationContext();
            if (FeatureFlags.getSdkReady()) {
                MainScheduler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper2.showCommonToast(context, ex.getMessage());
                    }
                });
            } else {
                MainScheduler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper2.showCommonToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * Resolves the route without a callback and casts the result. A route that yields something
     * other than a Fragment throws ClassCastException, and a null result is returned as null.
     */
    public static Fragment getFragment(String url) {
        Object navigation = ARouter.getInstance().build(url).navigation();
        return (Fragment) navigation;
    }

}
