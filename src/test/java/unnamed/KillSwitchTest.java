package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Kill switch and logout prompt: the settings answer that SettingsManager hands to StartupGuard.onResponse decides
 * whether an access request is blocked and which notice opens (an "unusable" answer: AppUnusableNoticeActivity, a
 * logout answer: LogoutTipActivity); an ordinary answer lifts both.
 */
@RunWith(RobolectricTestRunner.class)
public class KillSwitchTest {

    private final List<Boolean> answers = new ArrayList<>();

    private final ActionRequest request = new ActionRequest() {
        @Override
        public void onResult(boolean blocked) {
            // Each onResult appends its flag in call order; the tests compare the whole list.
            answers.add(blocked);
        }

        @Override
        public void proceed() {
        }
    };

    /**
     * closable carries the "unusable" flag and visible the "logout" flag. Status 200 marks a
     * successful answer, and the error test changes it to 500.
     */
    private static AdInfo4 answer(boolean unusable, boolean logout) {
        AdInfo4 settings = new AdInfo4();
        settings.status = 200;
        settings.closable = unusable;
        settings.visible = logout;
        return settings;
    }

    /** Made before anything here stores an answer: they read their flags from the key the answer is stored under. */
    @Before
    public void createTheGuards() {
        SettingsManager.getInstance();
        StartupGuard.getInstance();
    }

    /** StartupGuard is process-wide and keeps its answer in the shared (hidden, empty) preferences: lift it and clear them;
     * a notice it opened leaves it launched, which would turn a later privacy check away from the dialog. */
    @After
    public void liftTheBlockAndClearTheStores() {
        StartupGuard.getInstance().onResponse(answer(false, false));
        StartupGuard.getInstance().setLaunched(false);
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
    }

    @Test
    public void anUnusableAnswerBlocksAndOpensTheNoticeALogoutAnswerOpensTheLogoutTip() {
        Application app = RuntimeEnvironment.getApplication();
        StartupGuard guard = StartupGuard.getInstance();

        guard.onResponse(answer(true, false));
        // Each requestAccess adds exactly one onResult, so three calls give three entries in
        // order.
        guard.requestAccess(request);
        assertEquals(AppUnusableNoticeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        guard.onResponse(answer(false, true));
        guard.requestAccess(request);
        assertEquals(LogoutTipActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        guard.onResponse(answer(false, false));
        guard.requestAccess(request);
        // The ordinary answer lifts both the block and the logout prompt: nothing starts, and the
        // third result is false.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertEquals(java.util.Arrays.asList(true, true, false), answers);
    }

    @Test
    public void anErrorAnswerChangesNothing() {
        StartupGuard guard = StartupGuard.getInstance();
        AdInfo4 failed = answer(true, true);
        // Both flags are set, yet status 500 makes the guard ignore the answer, so the single
        // result stays unblocked.
        failed.status = 500;
        guard.onResponse(failed);
        guard.requestAccess(request);
        assertEquals(java.util.Collections.singletonList(false), answers);
    }
}
