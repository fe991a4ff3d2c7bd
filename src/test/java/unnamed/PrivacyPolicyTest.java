/*
 * Checks the privacy consent flow end to end on a Robolectric Activity.
 * PrivacyPolicyManager.checkAndShow reports state 0 and shows an AlertDialog once the main looper
 * runs. Clicking the positive button then reports state 2 to the same StatusCallback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Privacy policy: with no settings cached and no network, PrivacyPolicyManager asks the settings manager, then shows the
 * policy dialog (state 0); agreeing answers the caller with state 2.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void policyDialogIsShownAndAgreeingAnswersTheCaller() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // An AppCompat AlertDialog needs an AppCompat theme on its context, or building it throws.
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        List<Integer> states = new ArrayList<>();
        PrivacyPolicyManager.getInstance().checkAndShow(screen, new StatusCallback() {
            @Override
            public void onResult(int result) {
                states.add(result);
            }

            @Override
            public void onFinished() {
                states.add(-1);
            }
        });
        // Runs the main-looper work queued by checkAndShow, which is where the dialog gets shown.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(0, (int) states.get(0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Reads the last state, so any callbacks that arrive between the first and last state
        // don't shift the index.
        assertEquals(2, (int) states.get(states.size() - 1));
    }
}
