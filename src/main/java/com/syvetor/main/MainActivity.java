/*
 * Runs the app's main screen and hands its lifecycle callbacks to the main business service, which
 * it looks up once in onCreate. onCreate asks that service in turn about immersive mode, the guide
 * hint, the home content and the status bar. showHome picks a ready home fragment or asks the
 * service to build one, and showFragment swaps the result into the container. When no service is
 * found, onCreate stops after setting the layout; each later callback then skips the service, and
 * back press falls back to the default behaviour.
 */
package com.syvetor.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.exception.HandlerException;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.idiom.R;

import unnamed.RemoteConfig;

/**
 * 主页面：向主业务服务要渠道判断、引导、状态栏与首页内容
 */
public class MainActivity extends AppCompatActivity {

    private IMainBusinessService mainService;
    /**
     * Passed to both home-building calls in showHome; created with the activity and not reassigned
     * here.
     */
    private RemoteConfig globalConfig = new RemoteConfig();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        mainService = ComponentManager.getInstance().getMainService();
        // With no service the container stays empty and mainService stays null, which is why every
        // later callback checks it before use.
        if (mainService == null) {
            return;
        }
        mainService.onMainCreate(this, savedInstanceState);
        if (mainService.enableImmersive()) {
            mainService.setupFullScreen(this);
        }
        if (mainService.shouldShowGuide()) {
            ((TextView) findViewById(R.id.main_status)).setText(R.string.main_guide);
        }
        // A missing home route shows the unavailable text instead of ending onCreate with an
        // exception; the status-bar restore below still runs.
        try {
            showHome();
        } catch (HandlerException e) {
            // ARouter 找不到首页的路由
            ((TextView) findViewById(R.id.main_status)).setText(R.string.main_home_unavailable);
        }
        // Runs last, after the guide text and home content are in place.
        mainService.restoreStatusBar(this);
    }

    /**
     * 首页：主业务服务给出的首页 Fragment；没有时让它按配置创建主 Fragment
     */
    private void showHome() {
        // When the main page is turned off, nothing is added to the container.
        if (!mainService.isMainPageEnabled()) {
            return;
        }
        LayoutBaseFragment home = mainService.createHomeFragment(globalConfig);
        // A null home fragment hands the work to createMainFragment, which gets showFragment as
        // its callback so the fragment it builds lands in the same container.
        if (home != null) {
            showFragment(home);
        } else {
            mainService.createMainFragment(this, globalConfig, this::showFragment);
        }
    }

    private void showFragment(LayoutBaseFragment fragment) {
        // commitNowAllowingStateLoss performs the replace at once and does not throw if the
        // activity state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commitNowAllowingStateLoss();
    }

    /**
     * 外部传来的结果（如 scheme），交给主业务服务处理
     */
    public void handleResult(String result) {
        if (mainService != null) {
            mainService.handleScheme(result);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mainService != null) {
            mainService.onMainResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mainService != null) {
            mainService.onMainPause(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mainService != null) {
            mainService.onNewIntent(this, intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mainService != null) {
            mainService.onMainActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Without a service, back press keeps the platform's default handling.
        if (mainService == null) {
            super.onBackPressed();
            return;
        }
        // Back press does not finish the activity directly: only the dialog's confirm action
        // closes it, and it first tells the service the app is exiting. The second action is null.
        mainService.showExitDialog(this, () -> {
            mainService.onAppExit();
            finish();
        }, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mainService != null) {
            mainService.onMainDestroy();
        }
    }
}
