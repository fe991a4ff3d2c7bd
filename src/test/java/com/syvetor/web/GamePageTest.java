package com.syvetor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebSettings;

import com.syvetor.idiom.R;
import com.syvetor.idiom.web.IdiomWebInterface;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen shows the game page: a DWebView with the idiom JS interface, loading the page url. */
@RunWith(RobolectricTestRunner.class)
public class GamePageTest {

    private static final String PAGE_URL = "http://localhost/game/index.html";

    private WebPageFragment showGamePage(MainActivity main) {
        WebPageFragment page = WebPageFragment.newInstance(PAGE_URL, IdiomWebInterface.class.getName());
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, page).commitNow();
        return page;
    }

    @Test
    public void mainScreenLoadsGamePageWithIdiomInterface() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebPageFragment page = showGamePage(main);

        assertNotNull(page.getWebView());
        assertTrue(page.getWebView().getSettings().getJavaScriptEnabled());
        assertEquals(PAGE_URL, shadowOf(page.getWebView()).getLastLoadedUrl());
        Object js = page.getWebView().getJavascriptObject(null);
        assertTrue(js instanceof IdiomWebInterface);

        // the page asks for the notification settings: the app opens them for its own package
        ((IdiomWebInterface) js).openNotificationSettings(null);
        Application app = RuntimeEnvironment.getApplication();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertNotNull(settings);
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // the extras' keys are hidden strings (all ""), so the last one, the app's uid, is what stays
        assertEquals(app.getApplicationInfo().uid, settings.getIntExtra("", -1));
    }

    /** A secure page loads no plain-HTTP content, and a file page's scripts can't reach other origins. */
    @Test
    public void gamePageRefusesMixedContentAndCrossOriginFileAccess() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebSettings settings = showGamePage(main).getWebView().getSettings();
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void pageShowScriptRunsOnceTheScreenIsResumed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        WebPageFragment page = showGamePage(controller.get());
        assertNull(shadowOf(page.getWebView()).getLastEvaluatedJavascript());

        controller.resume();

        // the show script is a hidden string: its non-decoded form ("") is what the page gets
        assertNotNull(shadowOf(page.getWebView()).getLastEvaluatedJavascript());
    }

    @Test
    public void unknownInterfaceClassLeavesPageWithoutJsObject() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(WebPageFragment.createJsInterface("com.syvetor.idiom.web.Missing", main, null));
        WebPageFragment page = WebPageFragment.newInstance(PAGE_URL, "com.syvetor.idiom.web.Missing");
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, page).commitNow();
        assertNull(page.getWebView().getJavascriptObject(null));
        assertEquals(PAGE_URL, shadowOf(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void launchAppAnswersFalseForAnAppThatIsNotInstalled() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IdiomWebInterface js = (IdiomWebInterface) showGamePage(main).getJsInterface();
        assertFalse(js.launchApp("com.example.not.installed"));
        assertFalse(js.openUrl(null));
    }
}
