/*
 * Walks the app's start as a device would: it takes the manifest's launch intent, builds the
 * activity it names, prints that screen's visible view tree, then follows the next activity the
 * screen started. The walk ends after five screens, when no screen started another, or when
 * building one throws. start turns an intent into a fully set-up activity, and print recurses
 * through view groups, indenting each level by two spaces.
 */
package com.syvetor.idiom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command: runs the app under Robolectric from its manifest (the Application, then the launcher activity and
 * each screen it opens) and prints what each screen shows.
 * Run with: mvn -B -o test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cap of five stops two screens that keep opening each other from looping forever; a
        // null intent from the previous screen ends the walk early.
        for (int screen = 0; intent != null && screen < 5; screen++) {
            Activity activity;
            try {
                activity = start(intent);
            } catch (RuntimeException e) {
                // No activity exists after a crash, so the class name comes from the intent
                // instead.
                System.out.println("== Screen: " + intent.getComponent().getClassName() + " crashed: " + e);
                return;
            }
            System.out.println("== Screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.findViewById(android.R.id.content), "  ");
            // Takes one started intent off the shadow application's record, so each screen leads
            // to at most one next screen.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // setup runs create, start, post-create, resume and visible, so the view tree exists
            // before it is printed.
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapped as unchecked so that run's RuntimeException catch reports a missing class as
            // a crashed screen.
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + id + ": \"" + ((TextView) view).getText() + "\"");
        } else if (!id.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
