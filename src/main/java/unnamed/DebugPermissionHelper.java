/*
 * Asks the user for a permission from the host activity and opens a debug panel only once it is
 * granted. The request is built fluently with the utility library: a rationale hook, a result
 * callback and a theme hook, then request(). On a grant, two debug models are built and passed in
 * order to a DebugChainBuilder, which shows them. On a denial, the user gets a toast and, for a
 * permanent denial, also a dialog.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionHelper {
    public static void requestDebugPermission(final Activity hostActivity) {
        // Whenever the library asks for a rationale, again(true) lets the request go ahead without
        // showing any explanation first.
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .rationale((activity, shouldRequest) -> shouldRequest.again(true))
            .callback(new PermissionUtils.FullCallback() {
                @Override
                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                    // The dialog appears only when at least one permission was denied forever; the
                    // toast below runs on every denial.
                    if (!permissionsDeniedForever.isEmpty()) {
                        AppUtils3.showAlertDialog(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    }
                    ToastHelper2.showCommonToast(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onGranted(List<String> permissionsGranted) {
                    DebugModel defaultDebugModel = InformationDisplay.createDebugModel(hostActivity);
                    // The second model's action shows SdkInformationDisplay for the same host
                    // activity.
                    DebugModel sdkDebugModel = DebugModel.newDebugModel(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
                        SdkInformationDisplay.display(hostActivity);
                    });

                    // The chain is built on the application from AppUtils3, and models show in the
                    // order they are added: default first, then SDK.
                    DebugChainBuilder.create(AppUtils3.getApplication())
                        .addModel(defaultDebugModel)
                        .addModel(sdkDebugModel)
                        .show();

                }
            }).theme(activity -> {
            // The theme hook runs on the library's permission activity and makes it full screen.
            ScreenUtils.setFullScreen(activity);
        }).request();

    }

}
