/*
 * Shows the launch screen, lets the main business service prepare the launch, then has it request
 * permissions and opens MainActivity whatever the outcome. prepareLaunch receives a callback that
 * starts the permission request, so permissions are asked for only once preparation calls back.
 * Results of activities started during this phase are handed to the service.
 */
package com.syvetor.main.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.idiom.R;
import com.syvetor.main.MainActivity;

import unnamed.PermissionRequest;

/**
 * 启动页：主业务服务准备好启动、申请完权限后进入主页面
 */
public class SplashScreen extends AppCompatActivity {

    private IMainBusinessService mainService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        mainService = ComponentManager.getInstance().getMainService();
        // Without a service there is nothing to prepare or request, so the main screen opens at
        // once.
        if (mainService == null) {
            openMain();
            return;
        }
        mainService.prepareLaunch(this, () -> mainService.requestPermissions(new PermissionRequest() {
            @Override
            public void beforeRequest() {
            }

            @Override
            public void skipRequest() {
                openMain();
            }

            @Override
            public void onGranted() {
                openMain();
            }

            @Override
            public void onDenied() {
                openMain();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only forwarded when the service exists, because onCreate may have gone straight to
        // openMain.
        if (mainService != null) {
            mainService.onSplashActivityResult(requestCode, resultCode, data);
        }
    }

    private void openMain() {
        // More than one path can reach here. Once finish has run, isFinishing is true, so a second
        // MainActivity is not started.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
