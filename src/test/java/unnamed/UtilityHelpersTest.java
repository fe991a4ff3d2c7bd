/*
 * Checks four separate helpers under Robolectric: the status-bar placeholder height, writing and
 * appending the id file, binding lifecycle observers, and event reporting with no record.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Helpers that screens, the device id file and event reports rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilityHelpersTest {

    @Test
    public void aStatusBarPlaceholderWhoseHeightCantBeReadIsNotStretchedToItsParent() {
        Context context = RuntimeEnvironment.getApplication();
        View placeholder = new View(context);
        placeholder.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        DeviceInfoUtils.adjustViewHeight(context, placeholder);
        // The height must not be negative, which rules out MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2).
        assertTrue(placeholder.getLayoutParams().height >= 0);
    }

    @Test
    public void writingAndAppendingTheIdFileReportSuccess() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(FileUtils3.writeExternalText(context, "ids.txt", "a=1"));
        // The append joins "b=2" onto the file just written, using "\n" as the separator.
        assertTrue(FileUtils3.appendExternalText(context, "ids.txt", "b=2", "\n"));
    }

    @Test
    public void twoObserversBoundToAPlainActivityShareOneLifecycleFragment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LifecycleBinder.bindObserver(activity, new LifecycleObserver() { });
        LifecycleBinder.bindObserver(activity, new LifecycleObserver() { });
        // Framework fragment transactions commit on the main looper, so this idle is needed before
        // the count can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getFragmentManager().getFragments().size());
    }

    @Test
    public void aSessionReportWithoutARecordDoesNotFail() {
        // There is no assertion: the test passes as long as a null record does not throw.
        EventReporter6.reportSession(null, 10, 5, 0);
    }
}
