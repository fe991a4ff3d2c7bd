/*
 * Places a 200dp square view at the bottom centre of a FrameLayout, lifted 200dp above the bottom
 * edge. While the view is started, it sends event -98 to the callback each time the shared
 * ShakeDetector invokes the ticker listener. start registers the listener after the superclass
 * start runs, and stop removes that same listener after the superclass stop runs, so start and
 * stop should be called in pairs. Each method measures its own wall-clock time and prints it only
 * when it exceeds the fixed threshold.
 */
package unnamed;

import android.widget.FrameLayout;

// Every member times itself and prints the elapsed time once it passes a fixed threshold.
public class BottomAdView extends BaseAdView2 {
    /**
     * Kept in a field so addListener and removeListener receive the same object; a lambda created
     * again in stop would be a different object.
     */
    private final ShakeDetector.AccelerationListener ticker = (f, f2, f3) -> onTick(f, f2, f3);

    @Override
    public void start() {
        long startMillis = System.currentTimeMillis();
        super.start();
        ShakeDetector.getInstance().addListener(this.ticker, true);
        long elapsed = System.currentTimeMillis() - startMillis;
        // Elapsed is a currentTimeMillis difference in milliseconds; nothing is printed unless it
        // exceeds this fixed threshold.
        if (elapsed > 1716955230892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void stop() {
        long startMillis = System.currentTimeMillis();
        super.stop();
        ShakeDetector.getInstance().removeListener(this.ticker);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955230892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        long startMillis = System.currentTimeMillis();
        // -2 is WRAP_CONTENT, but both the width and the height are overwritten just below.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.width = DisplayUtils.dpToPx(200.0f);
        layoutParams.height = DisplayUtils.dpToPx(200.0f);
        // 81 is Gravity.BOTTOM (80) combined with Gravity.CENTER_HORIZONTAL (1).
        layoutParams.gravity = 81;
        // The bottom margin raises the view 200dp above the bottom edge, converted to pixels for
        // the current screen density.
        layoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(200.0f));
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955230892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return layoutParams;
    }

    public BottomAdView(String str, String str2, long j, long j2, AdEventListener2 adBlindEventListener) {
        super(str, str2, j, j2, adBlindEventListener);
    }

    private void onTick(float f, float f2, float f3) {
        long startMillis = System.currentTimeMillis();
        // Copied into a local variable so the null check and the onEvent call use the same
        // reference, even if callback is reassigned in between.
        AdEventListener2 adBlindEventListener = this.callback;
        if (adBlindEventListener != null) {
            adBlindEventListener.onEvent(-98);
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955230892L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
