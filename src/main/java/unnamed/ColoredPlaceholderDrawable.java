package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Abstract placeholder drawable whose subclasses draw with the shared Paint, which starts as an
 * anti-aliased opaque grey fill; alpha and color filter changes are applied to that paint.
 */
public abstract class ColoredPlaceholderDrawable extends Drawable {
    /** The Paint used to draw the placeholder. */
    public Paint paint;

    public ColoredPlaceholderDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    /**
     * Replaces the whole ARGB value, so it also overwrites any alpha set earlier through setAlpha.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        // Reports translucent whatever the paint's current alpha is.
        return PixelFormat.TRANSLUCENT;
    }
}
