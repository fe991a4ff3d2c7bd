/*
 * Requests a single permission through PermissionUtils on behalf of the held activity. When it is
 * granted, a debug panel is built and shown, containing an item created from that activity. When
 * it is denied, a toast is always shown, preceded by an alert dialog if any permission was denied
 * permanently. getBrandType, a separate static helper, maps the value returned by
 * DeviceInfoHelper2.getOrDefaultOaid(true) to one of a few fixed labels, or to an empty string
 * when nothing matches.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class ActivityPermissionHelper {
    private Activity activity;

    public ActivityPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static String getBrandType() {
        String brandType = DeviceInfoHelper2.getOrDefaultOaid(true);
        // Comparisons run in order and the first match wins; because equals is called on the
        // constants, a null value falls through to the empty string.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brandType)) {
            brandType = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (Defaults.DEFAULT_BRAND.equals(brandType)) {
            brandType = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brandType)) {
            brandType = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(brandType)) {
            brandType = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            brandType = "";
        }
        return brandType;
    }

    public void requestPermission() {
        // Each rationale callback requests the permission again, and the theme step makes the
        // permission screen full-screen.
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((activity, again) -> again.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        DebugChainBuilder.create(AppUtils3.getApplication())
                                .attach(DebugModel.newDebugModel(AppUtils3.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .appendItem(InformationEdit.createDebugItem(getActivity(ActivityPermissionHelper.this))))
                                .show();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (!permissionsDeniedForever.isEmpty()) {
                            // The dialog appears only for permanent denials, and the toast below
                            // shows in both cases.
                            AppUtils3.showAlertDialog(getActivity(ActivityPermissionHelper.this), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastHelper2.showCommonToast(getActivity(ActivityPermissionHelper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(activity -> {
                    ScreenUtils.setFullScreen(activity);
                })
                .request();
    }

    /**
     * Static accessor for the held activity; a null helper throws a NullPointerException.
     */
    public static Activity getActivity(ActivityPermissionHelper helper) {
        return helper.activity;
    }
}
