/*
 * Eases animation progress along a curve that rises slowly, speeds up, then settles exponentially,
 * scaled so that input 0 gives 0 and input 1 gives 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ExpoInterpolator implements Interpolator {
    private static final float SCALE = 8.0F;

    /**
     * Viscous-fluid style easing: exponential ramp up, then exponential settle.
     **/
    private static float exponentialEase(float progress) {
        progress *= SCALE;

        if (progress < 1f) {
            // At progress 1 this branch gives 0.36787945, the same value the other branch gives
            // there, so the curve has no jump.
            return progress - (1f - (float) Math.exp(-progress));
        }
        return (1f - (float) Math.exp(1f - progress)) * 0.63212055F + 0.36787945F;
    }

    /**
     * Multiplying by this constant maps input 1 (scaled progress 8) to 1. Adding offset then makes
     * that end value exactly 1 despite float rounding.
     */
    private static final float inverseNorm = 1.0F / exponentialEase(1.0F);
    private static final float offset = 1.0F - inverseNorm * exponentialEase(1.0F);

    @Override
    public float getInterpolation(float input) {
        float out = inverseNorm * exponentialEase(input);
        // Input 0 gives 0 and skips the offset, so the start stays exactly 0.
        if (out > 0) {
            out += offset;
        }
        return out;
    }
}
