/*
 * Robolectric tests that load images from a local MockWebServer and check the app's bitmap
 * displayers and image helpers on in-memory bitmaps. Each test gets a fresh server from setUp, and
 * tearDown shuts it down. The server answers queued responses in the order they were enqueued, so
 * a test's first request gets its first queued response. The tests repeatedly idle the main looper
 * and sleep, so that queued main-thread work can run before the view's drawable is read. The png
 * helper gives the server real PNG bytes of a known size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** Images load from a served url into an ImageView; the app's displayers and image helpers shape the bitmaps. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {

    /**
     * Started fresh for each test; its enqueued responses are handed out first-in-first-out, one
     * per request.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        // Shutting down after every test frees the port, so no two tests share a server or its
        // queue.
        server.shutdown();
    }

    /**
     * Encodes a solid width x height bitmap as PNG, giving the server a body that decodes back to
     * an image of exactly that size; PNG is lossless, so the quality value of 100 has no effect.
     */
    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // An opaque colour, so the encoded image has visible content instead of a fully
        // transparent field.
        bitmap.eraseColor(0xFF2288AA);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Runs the main looper until the view shows a drawable other than the given one, or times out. */
    private static Drawable awaitDrawableChange(ImageView view, Drawable before) throws InterruptedException {
        // Up to 200 rounds of idling plus a 25 ms sleep, about five seconds in all, before giving
        // up.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable now = view.getDrawable();
            // Compared by identity, so any new drawable object counts, and null never does.
            if (now != null && now != before) return now;
            Thread.sleep(25);
        }
        // On time-out this returns whatever is shown, which may be null or still the old drawable,
        // so callers must assert on the result.
        return view.getDrawable();
    }

    @Test
    public void mediaLoaderShowsTheServedImageAndLeavesTheViewEmptyOnFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The 404 is consumed by the first load below; the second queued answer, the 30x20 PNG,
        // goes to the second load.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(30, 20))));

        // The image suffix is a hidden string, so every url takes the cached-source branch, which sets no
        // error placeholder: a failed load leaves the view empty.
        ImageView failing = new ImageView(context);
        failing.setLayoutParams(new ViewGroup.LayoutParams(60, 40));
        MediaLoader.loadImageWithPlaceholder(context, failing, server.url("/missing.png").toString(),
                android.R.drawable.ic_delete);
        // Waits up to 10 seconds for the request, which confirms the failing load reached the
        // server before the view is checked.
        assertEquals("/missing.png", server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS).getPath());
        // About 20 rounds of main-looper work give the failed load time to set something on the
        // view; nothing is expected.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNull(failing.getDrawable());

        ImageView view = new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(60, 40));
        // This is the second request on this server, so it receives the PNG response.
        MediaLoader.loadImage(context, view, server.url("/banner.png").toString(), 0, 0);
        // Passing null as the old drawable means the first non-null drawable ends the wait.
        Drawable loaded = awaitDrawableChange(view, null);
        assertNotNull("the served image is shown", loaded);
        // Glide fits the 30x20 image to the view's 60x40 size.
        assertEquals(60, loaded.getIntrinsicWidth());
        assertEquals(40, loaded.getIntrinsicHeight());
        // This is the second recorded request, because takeRequest returns requests in the order
        // they arrived.
        assertEquals("/banner.png", server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS).getPath());
    }

    @Test
    public void displayersWrapTheBitmapForImageViewsOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // One shared 40x40 bitmap goes to all three displayers, and each is given a fresh view.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);

        ImageView rounded = new ImageView(context);
        new RoundedBitmapDisplayer(8, 2).display(bitmap, new ImageViewAware(rounded), LoadedFrom.NETWORK);
        assertTrue(rounded.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);

        ImageView vignette = new ImageView(context);
        new VignetteBitmapDisplayer(8, 0).display(bitmap, new ImageViewAware(vignette), LoadedFrom.DISC_CACHE);
        assertTrue(vignette.getDrawable() instanceof VignetteBitmapDisplayer.VignetteDrawable);
        // Giving the vignette drawable bounds must not throw; nothing about the result is
        // asserted.
        vignette.getDrawable().setBounds(0, 0, 40, 40);

        ImageView circle = new ImageView(context);
        new CircleBitmapDisplayer().display(bitmap, new ImageViewAware(circle), LoadedFrom.MEMORY_CACHE);
        // For the circle displayer only a non-null drawable is checked, not its type.
        assertNotNull(circle.getDrawable());

        try {
            // A NonViewAware carries only a size and a scale type and no view, so the displayer
            // must reject it with IllegalArgumentException; any other outcome fails the test.
            new RoundedBitmapDisplayer(8, 0).display(bitmap,
                    new NonViewAware(new com.nostra13.universalimageloader.core.assist.ImageSize(40, 40), ViewScaleType.CROP),
                    LoadedFrom.NETWORK);
            fail("a displayer needs an ImageView");
        } catch (IllegalArgumentException expected) {
            // as the displayers require
        }
    }

    @Test
    public void imageHelpersCropScaleAndRotateToTheAskedSizes() {
        // A 200x100 source, twice as wide as tall, used by every helper below.
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);

        // The requested size is square, so the wide source must come out as exactly 50x50.
        Bitmap cropped = ImageUtils3.centerCropBitmap(wide, 50, 50);
        assertEquals(50, cropped.getWidth());
        assertEquals(50, cropped.getHeight());

        // The 80x60 target has a 4:3 ratio, unlike the source's 2:1, yet the output must match the
        // target exactly.
        Bitmap scaled = ImageUtils2.scaleCropBitmap(wide, 80, 60);
        assertEquals(80, scaled.getWidth());
        assertEquals(60, scaled.getHeight());

        // A quarter turn swaps the sides, so 200x100 becomes 100x200.
        Bitmap turned = ImageUtils2.rotateBitmap(90, wide);
        assertEquals(100, turned.getWidth());
        assertEquals(200, turned.getHeight());

        // FIT_INSIDE halves until both sides fit; CROP stops as soon as one side would be too small.
        assertEquals(4, ImageSizeUtils.computeSampleSize(new Size(1600, 800), new Size(200, 200), ViewScaleType.FIT_INSIDE, true));
        // A sample size of 4 decodes 1600x800 at 400x200, whose height just meets 200; a sample
        // size of 2 decodes it at 800x400, where both sides are still at least 200.
        assertEquals(2, ImageSizeUtils.computeSampleSize(new Size(1600, 800), new Size(200, 200), ViewScaleType.CROP, true));
        // The 100x100 source is smaller than the 200x200 target, so the result is 1: no
        // downsampling, and never a value below 1.
        assertEquals(1, ImageSizeUtils.computeSampleSize(new Size(100, 100), new Size(200, 200), ViewScaleType.CROP, false));

        // cropping an image view copies its picture and leaves the bitmap it shows usable
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(wide);
        // Layout gives the view a real 200x100 size for cropView to cut.
        view.layout(0, 0, 200, 100);
        // 180 is the view's 200-pixel width minus the two 10s passed.
        assertEquals(180, ImageUtils.cropView(view, 10, 0, 10, 0).getWidth());
        // cropView must not recycle the bitmap the view still shows.
        assertFalse(wide.isRecycled());
    }
}
