/*
 * Shows a loaded bitmap in an image view as a drawable with rounded corners, inset by a margin.
 * display wraps the bitmap in RoundedDrawable, which paints it through a shader instead of making
 * a clipped copy. When the drawable's bounds change, it maps the bitmap's inset rectangle onto the
 * bounds' inset rectangle, stretching to fill. draw then paints a single rounded rectangle with
 * that shader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * Displays bitmap in an ImageView with rounded corners.
 */
public class RoundedBitmapDisplayer implements BitmapDisplayer {

    /**
     * Used as both the x and the y corner radius.
     */
    public final int cornerRadius;
    /**
     * Inset on every side, applied to both the drawable bounds and the source bitmap.
     */
    public final int margin;

    /**
     * @param cornerRadiusPixels Rounded corner radius (in pixels)
     */
    public RoundedBitmapDisplayer(int cornerRadiusPixels) {
        // A margin of 0 shows the whole bitmap across the full bounds.
        this(cornerRadiusPixels, 0);
    }

    /**
     * @param cornerRadiusPixels Rounded corner radius (in pixels)
     * @param marginPixels       Margin between the view's bounds and the bitmap (in pixels).
     */
    public RoundedBitmapDisplayer(int cornerRadiusPixels, int marginPixels) {
        this.cornerRadius = cornerRadiusPixels;
        this.margin = marginPixels;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only view-backed targets are accepted; any other ImageAware throws instead of being
        // drawn.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException(
                    "ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        imageAware.setImageDrawable(new RoundedDrawable(bitmap, cornerRadius, margin));
    }

    public static class RoundedDrawable extends Drawable {

        public final float radius;
        public final int margin;
        /**
         * Destination rectangle inside the bounds. It stays empty until onBoundsChange runs, so an
         * earlier draw paints nothing.
         */
        public final RectF bounds = new RectF();
        /**
         * The part of the bitmap that is shown; for example, a 100x80 bitmap with margin 5 gives
         * 5,5 to 95,75.
         */
        public final RectF imageRect;

        public final BitmapShader bitmapShader;
        public final Paint paint;

        public RoundedDrawable(Bitmap bitmap, int cornerRadius, int margin) {
            this.radius = cornerRadius;
            this.margin = margin;

            // CLAMP repeats edge pixels wherever the shape reaches past the mapped image.
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            imageRect = new RectF(margin, margin, bitmap.getWidth() - margin,
                    bitmap.getHeight() - margin);

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(bitmapShader);
            // Filtering smooths the scaling applied by the shader matrix.
            paint.setFilterBitmap(true);
            paint.setDither(true);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawRoundRect(bounds, radius, radius, paint);
        }

        @Override
        public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // Only the bounds' size is used, so the rectangle starts at (margin, margin) wherever
            // the bounds sit. For example, 200x160 bounds with margin 5 give 5,5 to 195,155.
            this.bounds.set(margin, margin, bounds.width() - margin, bounds.height() - margin);

            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis on its own, so the aspect ratio can change. In the examples
            // above, x scales by 190/90 and y by 150/70.
            shaderMatrix.setRectToRect(imageRect, this.bounds, Matrix.ScaleToFit.FILL);
            bitmapShader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // The rounded corners leave transparent pixels, so the drawable reports itself as
            // translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
