/*
 * Builds a GradientDrawable with one radius on all four corners, either filled with a colour or
 * drawn as an outline in that colour.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

public class RoundedBackground {

    public static GradientDrawable createRoundedBackground(int radiuses, int colour, boolean isFill, int strokeWidth) {
        long begin = System.currentTimeMillis();
        float radius = (float) radiuses;
        // Eight values, because setCornerRadii takes an x and a y radius for each of the four
        // corners.
        float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        // Outline mode uses colour 0, which is fully transparent, and fill mode uses stroke width
        // 0, so only one of them shows.
        drawable.setColor(isFill ? colour : 0);
        drawable.setStroke(isFill ? 0 : strokeWidth, colour);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955232013L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }
}
