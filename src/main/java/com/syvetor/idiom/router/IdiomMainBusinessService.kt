/*
 * Provides the main business service that ARouter registers under a fixed path. It supplies
 * channel and product checks, home and main fragment creation, the permission flow and status-bar
 * handling, and most of its hooks are empty or return fixed values. createMainFragment picks a
 * page url from remote config based on a settings flag and stores in hideStatusBar whether that
 * url contains a marker. It then builds a fragment through ARouter. restoreStatusBar reads
 * hideStatusBar later, so it reflects the last createMainFragment call that got past the early
 * return, and it is true before any such call. requestPermissions hands the outcome to a
 * RequestPermissionCallback, and getRefreshCallback lazily creates and reuses one
 * BooleanResultCallback.
 */
package com.syvetor.idiom.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.idiom.permission.IdiomCheckPermissionActivity
import com.syvetor.idiom.web.IdiomWebInterface
import com.talratra.guang.debugtools.model.DebugModel
import java.util.Date
import org.json.JSONObject
import unnamed.AppSettings
import unnamed.AppUtils3
import unnamed.Callback3
import unnamed.ChannelUtils
import unnamed.DateTextUtil
import unnamed.Defaults
import unnamed.JsonCallback
import unnamed.LaunchInfo
import unnamed.NoOpJsonHandler
import unnamed.PermissionRequest
import unnamed.RemoteConfig
import unnamed.ResultInfo
import unnamed.StringDecoder
import unnamed.WindowStyleUtils

/**
 * ARouter resolves this service by this path, so renaming the path breaks lookups that use the old
 * string.
 */
@Route(path = "/main_business/service/main")
class IdiomMainBusinessService : SensorMainBusinessService() {

    /**
     * Created on the first qualifying getRefreshCallback call and kept, so later calls return the
     * same instance instead of allocating a new one.
     */
    private var cachedCallback: Callback3<Boolean>? = null

    // false only when the loaded page url contains the marker string
    private var hideStatusBar = true

    /**
     * Returns true when the application's channel equals any of ten decoded constants. Otherwise
     * it returns null rather than false, so callers must treat null as "not special".
     */
    override fun isSpecialChannel(): Boolean? {
        // The channel is read once, and the || chain stops at the first constant that matches.
        val channel = ChannelUtils.getChannel(AppUtils3.getApplication())
        return if (
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel ||
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel ||
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel ||
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel ||
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel ||
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel ||
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel ||
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel ||
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel ||
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) == channel
        ) {
            true
        } else {
            null
        }
    }

    override fun isMainPageEnabled(): Boolean {
        return true
    }

    override fun shouldShowGuide(): Boolean {
        return false
    }

    /**
     * globalConfig is ignored here. A page url is resolved from Defaults.defaultValue through the
     * business provider and passed, with a true flag, to the ARouter-built page.
     */
    override fun createHomeFragment(globalConfig: RemoteConfig?): LayoutBaseFragment? {
        val configData = Defaults.defaultValue
        val registerRouter =
            ComponentManager.Companion.getInstance().getBusinessProvider()
                .resolvePageUrl(configData)
        val homeFragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), registerRouter)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation()
        // A failed or null navigation result fails this type check, so the method returns null
        // instead of throwing.
        if (homeFragment is LayoutBaseFragment) {
            return homeFragment
        }
        return null
    }

    /**
     * Checks in order: a disabled pref returns false, then a product id containing a marker
     * returns true, and only after that does the per-product channel matching run.
     */
    override fun matchesProductChannel(): Boolean {
        if (!AppSettings.getInstance().isPrefEnabled()) {
            return false
        }
        val s: String = Defaults.defaultValue
        // This check runs before the when block, so a product id containing the marker passes
        // whatever the channel is.
        if (s.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            return true
        }
        when (s) {
            // products that pass when the channel is one of two values
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // In this group the product passes if the channel equals either of two constants.
                // The channel is fetched again for each comparison, and a miss on both falls out
                // of the when to the final false.
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ChannelUtils.getChannel(
                        AppUtils3.getApplication()
                    )
                ) {
                    return true
                }
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ChannelUtils.getChannel(
                        AppUtils3.getApplication()
                    )
                ) {
                    return true
                }
            }

            // For these three products the result is exactly whether the channel equals one
            // constant, with no fall-through.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == ChannelUtils.getChannel(
                    AppUtils3.getApplication()
                )
            }

            // A single product is matched against its own channel constant.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) == ChannelUtils.getChannel(
                AppUtils3.getApplication()
            )
        }
        // Reached when no when branch matches the product id, or when the first group's two
        // channel checks both fail.
        return false
    }

    /**
     * This hook and the other empty-bodied hooks below do nothing for this service. Changing one
     * means adding behaviour here.
     */
    override fun onUserLogin() {
    }

    override fun showExitDialog(activity: Activity?, runnable: Runnable?, runnable1: Runnable?) {
    }

    override fun onMainResume(activity: Activity?) {
    }

    override fun onPrivacyAccepted() {
    }

    /**
     * Returns null rather than false, so callers see "no value" for this nullable flag.
     */
    override fun getLaunchFlag(): Boolean? {
        return null
    }

    override fun isLaunchHandled(): Boolean {
        return false
    }

    override fun onMainDestroy() {
    }

    override fun isAuditMode(): Boolean {
        return false
    }

    override fun handleScheme(p0: String?): Boolean {
        return false
    }

    override fun onAppExit() {
    }

    override fun getExtraInfo(): String {
        return ""
    }

    override fun getDebugModel(): DebugModel? {
        return null
    }

    override fun isTabMode(): Boolean {
        return false
    }

    override fun needSplashAd(): Boolean {
        return false
    }

    /**
     * Like getLaunchFlag, this returns null rather than a boolean.
     */
    override fun getPrivacyFlag(): Boolean? {
        return null
    }

    override fun onUserInfoUpdated(p0: JSONObject?) {
    }

    override fun getLaunchInfo(): LaunchInfo? {
        return null
    }

    /**
     * Delegates the received JSON to the base class's processJson and adds no handling of its own.
     */
    override fun onJsonReceived(p0: JSONObject?) {
        super.processJson(p0)
    }

    override fun onAdActivityCreate(adActivity: Activity?) {
    }

    override fun onMainCreate(activity: Activity, bundle: Bundle?) {
    }

    override fun onLoginResult(failed: Boolean) {
    }

    override fun isNewUser(): Boolean {
        return false
    }

    override fun onMainActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
    }

    override fun onConfigUpdated(p0: JSONObject?) {
    }

    override fun onMainPause(p0: Activity?) {
    }

    override fun onNewIntent(
        activity: Activity,
        intent: Intent?,
    ) {
    }

    override fun enableImmersive(): Boolean {
        return true
    }

    override fun init(context: Context?) {
    }

    override fun onSplashActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Each call takes one of two paths. If permissions are needed, beforeRequest is called and
     * then the request starts with an adapter that routes the outcome to the request. Otherwise
     * only skipRequest is called.
     */
    override fun requestPermissions(permissionRequest: PermissionRequest) {
        val context: Context = AppUtils3.getApplication()
        val needRequestPermission: Boolean = IdiomCheckPermissionActivity.needRequestPermission(context)
        if (needRequestPermission) {
            permissionRequest.beforeRequest()
            IdiomCheckPermissionActivity.requestPermission(RequestPermissionCallback(permissionRequest))
        } else {
            permissionRequest.skipRequest()
        }
    }

    /**
     * Hands out the cached callback only when isAllowedAndNotBlocked is false and returns null
     * otherwise. Returning null does not clear the cache, so a later false state reuses the same
     * instance.
     */
    override fun getRefreshCallback(): Callback3<Boolean>? {
        val prefPrivacyPolicyShow: Boolean = AppSettings.getInstance().isAllowedAndNotBlocked()
        return if (!prefPrivacyPolicyShow) {
            if (cachedCallback == null) {
                cachedCallback = BooleanResultCallback()
            }
            cachedCallback
        } else null
    }

    /**
     * The outcome reaches the host only through callback, and the callback is never invoked on the
     * early-return path.
     */
    override fun createMainFragment(
        activity: Activity?,
        globalConfig: RemoteConfig?,
        callback: IMainBusinessService.FragmentCallback?,
    ) {
        val productId = Defaults.defaultValue
        // For these two product ids, the business provider's default config is applied with a
        // fresh RemoteConfig when none is given. The method then returns without writing the date
        // pref, changing hideStatusBar, building a fragment or calling callback.
        if (productId == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
            productId == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) {
            ComponentManager.Companion.getInstance().getBusinessProvider()
                .applyDefaultConfig(null, globalConfig ?: RemoteConfig())
            return
        }
        // Commits the current date, formatted by DateTextUtil, into a pref before the page url is
        // chosen.
        AppSettings.getInstance().setPrefStringCommit(
            DateTextUtil.format(
                Date()
            )
        )

        // The flag chooses between the two remote config urls. A missing config or url gives an
        // empty url.
        val isPDGW = AppSettings.getInstance().resolveEnabledFlag()
        val pageUrl = if (isPDGW) {
            globalConfig?.pageUrlArraignmentHead ?: ""
        } else {
            globalConfig?.gamePageUrl ?: ""
        }

        // Inverted containment, so a url that contains the marker sets this to false and makes
        // restoreStatusBar show the status bar again.
        hideStatusBar = !pageUrl.contains(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Builds the page with the chosen url, a true flag and the canonical name of
        // IdiomWebInterface as a string extra.
        val unPredictProjectIFragment = ARouter.getInstance()
            .build(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            .withString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), pageUrl
            )
            .withBoolean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), true
            )
            .withString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                IdiomWebInterface::class.java.canonicalName
            ).navigation()
        // Nothing happens when navigation returns something other than a LayoutBaseFragment or
        // when callback is null, so the host gets no signal in those cases.
        if (unPredictProjectIFragment is LayoutBaseFragment) {
            if (callback != null) {
                callback.onFragmentCreated(unPredictProjectIFragment)
            }
        }
    }

    override fun handleResultInfo(p0: ResultInfo?) {
    }

    /**
     * Runs the runnable immediately on the caller's thread, with no deferral or gating.
     */
    override fun prepareLaunch(activity: Activity, runnable: Runnable) {
        runnable.run()
    }

    /**
     * Applies the immersive window style first and then hides the status bar.
     */
    override fun setupFullScreen(activity: Activity) {
        WindowStyleUtils.setImmersive(activity);
        BarUtils.setStatusBarVisibility(activity, false)
    }

    /**
     * Shows the status bar only when the last page url contained the marker. Otherwise it stays
     * hidden, as setupFullScreen left it.
     */
    override fun restoreStatusBar(activity: Activity) {
        if (!hideStatusBar) {
            BarUtils.setStatusBarVisibility(activity, true)
        }
    }

    /**
     * Returns the shared NoOpJsonHandler instance rather than null, so callers always get a
     * handler.
     */
    override fun getJsonCallback(): JsonCallback? {
        return NoOpJsonHandler.getInstance()
    }
}
