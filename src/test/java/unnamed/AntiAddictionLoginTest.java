package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A game load without a saved login goes through the login handler to the login dialog. */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionLoginTest {

    @Test
    public void canLoadWithoutSavedLoginShowsTheLoginDialog() {
        Application app = RuntimeEnvironment.getApplication();
        AppInitializer2.init(app, "http://localhost/");
        Utils.init(app);
        // A started activity is set up before canLoad is called; the dialog is later found as the
        // latest one shown.
        Robolectric.buildActivity(Activity.class).setup();

        AppHost host = AppLifecycleManager.getInstance();
        // False means the load is held back because there is no saved login, and the login dialog
        // is shown instead.
        assertFalse(host.canLoad(new LoginCallback2() {
            public void onCancel() {}
            public void onError(String str) {}
            public void onFinish() {}
            public void onLogout() {}
            public void onStart() {}
            public void onSuccess(GameAccountLoginResponse response) {}
        }));

        // getLatestDialog gives the last dialog Robolectric saw shown, so this is the login dialog
        // only if nothing showed another one after it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.edt_account));
        // The login handler itself reports a dialog up, which is the state the second canLoad
        // meets.
        assertTrue(((AppLifecycleManager) host).getLoginHandler().isAnyDialogShowing());
        // a login with an empty account is refused on the dialog with its account/password message
        ((android.widget.CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.findViewById(R.id.btn_login).performClick();
        assertEquals(app.getString(R.string.module_anti_addiction_dialog_login_password_error),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // a second load while the dialog is up is refused without another dialog
        assertFalse(host.canLoad(null));
    }
}
