package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/** Color Utils class. */
public class ColorUtils {

    /** Formatting color as String. */
    public static String formatColor(@ColorInt int color) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), color);
    }

    public static int withAlpha(@ColorInt int color, float alpha) {
        return applyAlphaFraction(color, alpha, true);
    }

    /**
     * Blends ARGB color {@code srcRgb} into the ARGB color {@code dstRgb} at a given
     * fraction: 0 -> {@code srcRgb}, 1 -> {@code dstRgb}. Each ARGB component is blended
     * separately. The fraction is clamped to be &#91;0, 1&#93;.
     *
     * @param srcRgb   Constant RGB color
     * @param dstRgb   Constant color to blend in
     * @param fraction Blending fraction between 0 and 1
     * @return the blended color
     */
    public static int blend(@ColorInt int srcRgb, @ColorInt int dstRgb, float fraction) {
        fraction = CommonUtils.clampFloat(fraction, 0f, 1f);

        // tweak alphas
        int srcA = Color.alpha(srcRgb);
        int a = srcA + (int) (fraction * (Color.alpha(dstRgb) - srcA));

        // tweak RGBs
        int srcR = Color.red(srcRgb);
        int r = srcR + (int) (fraction * (Color.red(dstRgb) - srcR));

        int srcG = Color.green(srcRgb);
        int g = srcG + (int) (fraction * (Color.green(dstRgb) - srcG));

        int srcB = Color.blue(srcRgb);
        int b = srcB + (int) (fraction * (Color.blue(dstRgb) - srcB));

        return Color.argb(a, r, g, b);
    }

    public static int applyAlphaFraction(@ColorInt int color, float alphaFraction, boolean forceAlpha) {
        int originalAlpha = forceAlpha ? 0xFF : (color >> 24) & 0xFF;
        int alpha = (int) (originalAlpha * alphaFraction);
        return color & 0x00FFFFFF | (alpha << 24);
    }
}
