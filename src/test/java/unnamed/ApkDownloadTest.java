/*
 * Drives two kinds of download through FileDownloader against a MockWebServer in one test. First
 * comes a direct task whose AbstractDownloadListener records its notifications instead of showing
 * them. Then download ads are handed to AppHelper.processTask: one succeeds and produces an
 * installer intent, and one fails and produces a toast. setUp binds FileDownloader's
 * separate-process service to a service built by Robolectric. The polling helpers advance the main
 * looper until the listener reports an end or AppHelper drops the task.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.download.CustomComponentHolder;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** APK download through FileDownloader with the app's notification listener, then a download ad's APK through AppHelper to the
 * installer (FileProvider); a failed download reports its error. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // Registering this binder for the service's component makes the application's bindService
        // calls for it connect to the service built here.
        IBinder binder = Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadShowsProgressNotificationAndFailedDownloadReportsError() throws Exception {
        // 300 KiB is 307200 bytes, the size later expected in the final notification; the bytes
        // cycle through every value, so a misplaced chunk breaks the array comparison.
        byte[] apk = new byte[300 * 1024];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        // FileDownloader asks for the first byte, then for the whole file
        server.enqueue(new MockResponse().setResponseCode(206).setHeader("Content-Range", "bytes 0-0/" + apk.length)
                .setBody(new Buffer().write(apk, 0, 1)));
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        File target = new File(folder.getRoot(), "update.apk");
        // Declares 1000 available blocks for the target folder, so the downloader's free-space
        // check on Robolectric's file system passes.
        ShadowStatFs.registerStats(folder.getRoot(), 1000, 1000, 1000);
        // The listener keeps its notifications in this cache keyed by task id, and the completion
        // check reads it afterwards.
        PendingSparseCache<ProgressNotification> notifications = new PendingSparseCache<>();
        List<String> published = new CopyOnWriteArrayList<>();
        AtomicReference<String> end = new AtomicReference<>();
        AbstractDownloadListener listener = new AbstractDownloadListener(notifications) {
            @Override
            public ProgressNotification createTask(BaseDownloadTask task) {
                return new ProgressNotification(task.getId(), "update", "downloading") {
                    @Override
                    public void publish(boolean stateChanged, int currentState, boolean ongoing) {
                        // Records state, progress and maximum each time the listener would show
                        // the notification.
                        published.add(currentState + ":" + getProgress() + "/" + getMaxProgress());
                    }
                };
            }

            @Override
            public void completed(BaseDownloadTask task) {
                super.completed(task);
                // super.completed runs first, so the recorded flag shows whether the task's
                // notification is still cached after completion.
                end.set("completed " + notifications.contains(task.getId()));
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                super.error(task, e);
                end.set("error " + e);
            }
        };

        // the start set FileDownloader up with the app's connection
        assertTrue(CustomComponentHolder.getImpl().createConnection(server.url("/").toString()) instanceof HttpUrlConnectionWrapper);
        FileDownloader.getImpl().create(server.url("/app.apk").toString()).setPath(target.getPath())
                .setListener(listener).start();
        waitFor(end);

        // The expected false means completion removed the task's notification from the cache.
        assertEquals("completed false", end.get());
        assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
        // the notification goes up when the task is queued, shows the file's size, and ends completed (-3)
        String last = published.get(published.size() - 1);
        assertTrue(published.toString(), published.size() >= 2 && last.startsWith("-3:") && last.endsWith("/307200"));
        // as in FileDownloader's notification listener, the block-complete step shows nothing between progress and end
        assertTrue(published.toString(), published.get(published.size() - 2).startsWith("3:"));
        // The first recorded request is the one-byte probe, and it must be a GET.
        assertEquals("GET", server.takeRequest().getMethod());

        // FileDownloader's singletons outlive one Robolectric test, so the app's own download runs in the same test:
        // a download ad's click (AppHelper.processTask, open type 0) downloads the APK and hands it to the installer
        String url = server.url("/game.apk").toString();
        server.enqueue(new MockResponse().setResponseCode(206).setHeader("Content-Range", "bytes 0-0/" + apk.length)
                .setBody(new Buffer().write(apk, 0, 1)));
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        // AppHelper saves an ad's APK under FileDownloader's default root, which needs the same
        // free-space stub.
        ShadowStatFs.registerStats(FileDownloadUtils.getDefaultSaveRootPath(), 1000, 1000, 1000);
        AppHelper.processTask(downloadAd(url), 0L, 7);
        waitForTask(url);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The installer receives a FileProvider content URI whose last segment is the MD5 of the
        // download URL, the same name as the saved file checked below.
        assertEquals("content://com.syvetor.idiom/download_cache/" + Md5Util.md5(url), install.getData().toString());
        // Without the read grant, the installer could not open the content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(apk, Files.readAllBytes(new File(FileDownloadUtils.getDefaultSaveRootPath(), Md5Util.md5(url)).toPath()));

        // a failed download reports its error (a toast) and forgets the task
        server.enqueue(new MockResponse().setResponseCode(404));
        // Two 404s are queued, matching the two requests each successful download made.
        server.enqueue(new MockResponse().setResponseCode(404));
        String missing = server.url("/missing.apk").toString();
        AppHelper.processTask(downloadAd(missing), 0L, 7);
        waitForTask(missing);
        // Runs the posted main-thread work so the error toast is shown before the toasts are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one toast is expected, so the failure is reported once.
        assertEquals(1, ShadowToast.shownToastCount());
        // No install intent follows a failed download.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Builds the minimal ad record that AppHelper.processTask reads: the record's parent holds an
     * AppInfo whose taskKey is the URL, which is also the key waitForTask polls in
     * AppHelper.getTaskStates.
     */
    static Record downloadAd(String url) {
        AppInfo app = new AppInfo();
        app.taskKey = url;
        app.packageName = app.path = "com.example.game";
        AdConfig5 ad = new AdConfig5();
        ad.setConnector(app);
        Record record = new Record();
        record.setParent(ad);
        return record;
    }

    /**
     * Waits up to 20 seconds for AppHelper to drop the URL's task, advancing the main looper 50 ms
     * each round so posted callbacks run; on timeout it simply returns, and the following asserts
     * fail.
     */
    private static void waitForTask(String url) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (AppHelper.getTaskStates().containsKey(url) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Uses the same polling loop, ending once the listener has recorded how the first download
     * ended.
     */
    private static void waitFor(AtomicReference<String> end) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (end.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
