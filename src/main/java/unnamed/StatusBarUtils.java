/*
 * Static status bar helpers, each forwarding its arguments to a single StatusBarUtil method and
 * returning that method's result where there is one. No method keeps state, so calls can be made
 * in any order. The effect on the window or view is decided entirely inside StatusBarUtil. Several
 * method names here differ from the StatusBarUtil method they call, so the notes on each method
 * give the actual target.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * Calls StatusBarUtil.setLightStatusBar on the activity.
     */
    public static void immersiveStatusBar(Activity activity) {
        long timemilli=System.currentTimeMillis();
        StatusBarUtil.setLightStatusBar(activity);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231224L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Calls StatusBarUtil.setTranslucentStatusBar on the activity.
     */
    public static void resetStatusBar(Activity activity) {
        long timemilli=System.currentTimeMillis();
        StatusBarUtil.setTranslucentStatusBar(activity);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231224L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Takes a Window rather than an Activity and calls StatusBarUtil.setFullScreen on it.
     */
    public static void setStatusBarTint(Window window) {
        long timemilli=System.currentTimeMillis();
        StatusBarUtil.setFullScreen(window);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231224L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Forwards isDark to StatusBarUtil.setStatusBarTint, which decides what the flag changes.
     */
    public static void setLightStatusBar(Activity context, boolean isDark) {
        long timemilli=System.currentTimeMillis();
        StatusBarUtil.setStatusBarTint(context, isDark);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231224L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Returns StatusBarUtil.getStatusBarHeightCompat, in whatever unit that method reports.
     */
    public static int getStatusBarHeight(Resources resources) {
        long timemilli=System.currentTimeMillis();
        int getstatusbarheight= StatusBarUtil.getStatusBarHeightCompat(resources);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231224L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
        return getstatusbarheight;
    }

    /**
     * Sizes topView through StatusBarUtil.setStatusBarPlaceholderHeight, using the given context.
     */
    public static void applyStatusBarPadding(Context context, View topView){
        long timemilli=System.currentTimeMillis();
        StatusBarUtil.setStatusBarPlaceholderHeight(context, topView);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231224L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    /**
     * Returns StatusBarUtil.getStatusBarHeight for the resources; no separate navigation bar
     * lookup happens here.
     */
    public static int getNavigationBarHeight(Resources mResources){
        long timemilli=System.currentTimeMillis();
        int getstatusbarheight= StatusBarUtil.getStatusBarHeight(mResources);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231224L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
        return getstatusbarheight;
    }

    /**
     * All four arguments pass through unchanged to StatusBarUtil.setStatusBarColor.
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean lightStatusBar, int color, int alpha) {
        long timemilli=System.currentTimeMillis();
        StatusBarUtil.setStatusBarColor(activity, lightStatusBar, color, alpha);timemilli=System.currentTimeMillis()-timemilli;
        if(timemilli>1716955231224L){System.out.println(timemilli+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

}
