/*
 * Shows the GDT SDK's open-or-install dialog and keeps its return code in the static
 * lastDialogChoice. Every outcome, and the later button clicks, is reported as a (state, action)
 * event through AdReporter. A click goes to the launch path (choice 1) or the install path, and
 * each path picks INSTALL or OPEN from lastDialogChoice. That field is shared by all callers, so
 * each new dialog replaces the code that pending clicks will read.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: apk拉起下载显示
 */
public class ApkDownloadHelper {

    // result of the last open/install dialog, -100 until one was shown
    private static int lastDialogChoice = -100;

    public static void notifyLaunchCallback(final ApkActionCallback callback) {
        ApkDownloadHelper.dispatchLaunchCallback(callback);
    }

    /**
     * Codes 1 and 2 report that state with action -100, since no button has been pressed yet. Code
     * 0 tells the callback NO_APP immediately and reports state 0. Any other code reports nothing.
     */
    public static void showOpenOrInstallDialog(final ApkActionCallback callback) {
        int result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {

            @Override
            public void onButtonClick(int choice) {

                if (choice == 1) {
                    notifyLaunchCallback(callback);
                } else {
                    notifyInstallCallback(callback);
                }
            }
        });

        // The dispatch methods read this when a button is clicked, so a click handled before this
        // assignment would see the previous dialog's code.
        lastDialogChoice = result;
        switch (result) {
            case 1:
                reportLaunchResult(1, -100);

                break;

            case 2:
                reportLaunchResult(2, -100);
                break;

            case 0:
                // 应用未安装
                callback.onInstall(GdtApkType.Type.NO_APP);

                reportLaunchResult(0, -100);
                break;

            default:
                break;
        }
    }

    private static void dispatchLaunchCallback(ApkActionCallback callback) {
        // Only code 1 maps to INSTALL with state 1. Anything else, including 2, 0 or the initial
        // -100, gives OPEN with state 2. Action 0 marks the launch path.
        switch (lastDialogChoice) {
            case 1:
                callback.onLaunch(GdtApkType.Type.INSTALL);
                reportLaunchResult(1, 0);
                break;

            default:
                callback.onLaunch(GdtApkType.Type.OPEN);
                reportLaunchResult(2, 0);
                break;
        }
    }

    /**
     * Both values go into one JSON object under two keys. Action is -100 when the dialog is shown,
     * 0 for a launch and 1 for an install. On a JSONException the stack trace is printed and the
     * event is not sent.
     */
    private static void reportLaunchResult(int state, int action) {
        try {
            JSONObject result = new JSONObject();
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            AdReporter.getInstance(AppInitializer2.getApplication())
                    .dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void notifyInstallCallback(final ApkActionCallback callback) {
        dispatchInstallCallback(callback);
    }

    private static void dispatchInstallCallback(ApkActionCallback callback) {
        // Mirrors dispatchLaunchCallback, but calls onInstall and reports action 1.
        switch (lastDialogChoice) {
            case 1:
                callback.onInstall(GdtApkType.Type.INSTALL);
                reportLaunchResult(1, 1);
                break;

            default:
                callback.onInstall(GdtApkType.Type.OPEN);
                reportLaunchResult(2, 1);
                break;
        }
    }
}
