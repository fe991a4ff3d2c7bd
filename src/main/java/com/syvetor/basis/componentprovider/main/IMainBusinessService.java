/*
 * ARouter provider contract through which callers ask the main business module for channel and
 * audit checks, home fragment creation, launch info and activity lifecycle hooks.
 * ComponentManager.getMainService returns a registered implementation, or otherwise navigates to
 * one by path. Implementers must supply every abstract method. The six default methods at the end
 * do nothing or answer false, so session and foreground hooks are optional.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.Callback3;
import unnamed.JsonCallback;
import unnamed.LaunchInfo;
import unnamed.PermissionRequest;
import unnamed.RemoteConfig;
import unnamed.ResultInfo;

/**
 * 主业务服务：主页面向它要渠道判断、引导、状态栏与首页内容（ARouter 服务）
 */
public interface IMainBusinessService extends IProvider {

    /** 首页 Fragment 创建完成的回调 */
    interface FragmentCallback {
        void onFragmentCreated(LayoutBaseFragment fragment);
    }

    /**
     * Boxed Boolean, like getLaunchFlag and getPrivacyFlag: an implementation may answer null, and
     * a caller that unboxes it then gets a NullPointerException.
     */
    Boolean isSpecialChannel();

    boolean isMainPageEnabled();

    boolean shouldShowGuide();

    /**
     * Returns the home fragment at once, whereas createMainFragment hands its fragment to a
     * FragmentCallback.
     */
    LayoutBaseFragment createHomeFragment(RemoteConfig globalConfig);

    boolean matchesProductChannel();

    void onUserLogin();

    void showExitDialog(Activity activity, Runnable confirm, Runnable cancel);

    void onMainResume(Activity activity);

    void onPrivacyAccepted();

    Boolean getLaunchFlag();

    boolean isLaunchHandled();

    void onMainDestroy();

    boolean isAuditMode();

    boolean handleScheme(String scheme);

    void onAppExit();

    String getExtraInfo();

    DebugModel getDebugModel();

    boolean isTabMode();

    boolean needSplashAd();

    Boolean getPrivacyFlag();

    void onUserInfoUpdated(JSONObject userInfo);

    LaunchInfo getLaunchInfo();

    void onJsonReceived(JSONObject json);

    void onAdActivityCreate(Activity adActivity);

    void onMainCreate(Activity activity, Bundle bundle);

    void onLoginResult(boolean failed);

    boolean isNewUser();

    /**
     * Result hook for the main activity; onSplashActivityResult is the separate hook for the
     * splash activity.
     */
    void onMainActivityResult(int requestCode, int resultCode, Intent data);

    void onConfigUpdated(JSONObject config);

    void onMainPause(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    boolean enableImmersive();

    void onSplashActivityResult(int requestCode, int resultCode, Intent data);

    void requestPermissions(PermissionRequest permissionRequest);

    Callback3<Boolean> getRefreshCallback();

    void createMainFragment(Activity activity, RemoteConfig globalConfig, FragmentCallback callback);

    void handleResultInfo(ResultInfo resultInfo);

    void prepareLaunch(Activity activity, Runnable runnable);

    void setupFullScreen(Activity activity);

    void restoreStatusBar(Activity activity);

    JsonCallback getJsonCallback();

    default void onForegroundEvent() {
    }

    default void onBackgroundEvent() {
    }

    /**
     * Defaults to false, so sessions are not blocked unless an implementation overrides this.
     */
    default boolean isSessionBlocked() {
        return false;
    }

    default void onStartSession() {
    }

    default void onStopSession() {
    }

    default void onRewardTimeout() {
    }
}
