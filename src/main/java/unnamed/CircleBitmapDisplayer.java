/*
 * Shows a Universal Image Loader bitmap as a circle inside an ImageView, with an optional ring
 * over its edge. display wraps the bitmap in a CircleDrawable that paints through a BitmapShader.
 * On each bounds change the drawable rescales the shader to the view and takes its radius from the
 * view's smaller side. A null stroke color means no ring is drawn.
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

public class CircleBitmapDisplayer implements BitmapDisplayer {
    public final Integer strokeColor;
    public final float strokeWidth;

    public CircleBitmapDisplayer() {
        this(null);
    }

    public CircleBitmapDisplayer(Integer strokeColor) {
        this(strokeColor, 0);
    }

    public CircleBitmapDisplayer(Integer strokeColor, float strokeWidth) {
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void display(Bitmap imageBitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only ImageViewAware targets are accepted; any other ImageAware throws before a drawable
        // is built.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }

        imageAware.setImageDrawable(new CircleDrawable(imageBitmap, strokeColor, strokeWidth));
    }

    public static class CircleDrawable extends Drawable {

        public final Paint fillPaint;
        public final Paint strokePaint;
        public final float strokeWidth;
        public final RectF viewRect = new RectF();
        public final RectF bitmapRect;
        public final BitmapShader shader;
        public float radius;
        public float strokeRadius;

        public CircleDrawable(Bitmap bitmap, Integer strokeColor, float strokeWidth) {
            // Integer division runs before widening, so an 81x100 bitmap gives 81 / 2 = 40. This
            // value holds only until onBoundsChange replaces it with one taken from the view.
            radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2;
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
            fillPaint.setShader(shader);
            fillPaint.setFilterBitmap(true);
            fillPaint.setDither(true);

            if (strokeColor == null) {
                strokePaint = null;
            } else {
                strokePaint = new Paint();
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(strokeColor);
                strokePaint.setStrokeWidth(strokeWidth);
                strokePaint.setAntiAlias(true);
            }

            this.strokeWidth = strokeWidth;
            // The ring sits half a stroke inside the edge so the whole stroke stays within the
            // radius: radius 40 with width 4 gives 38, spanning 36 to 40.
            strokeRadius = radius - strokeWidth / 2;
        }

        @Override public void draw(Canvas canvas) {
            // The center and radius are the same value, so the circle touches the top and left
            // edges of the bounds.
            canvas.drawCircle(radius, radius, radius, fillPaint);
            if (strokePaint != null) canvas.drawCircle(radius, radius, strokeRadius, strokePaint);
        }

        @Override public void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            viewRect.set(0, 0, bounds.width(), bounds.height());
            // Bounds of 200x150 give radius 75 and, with stroke width 4, a stroke radius of 73.
            radius = Math.min(bounds.width(), bounds.height()) / 2;
            strokeRadius = radius - strokeWidth / 2;

            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis separately, so a bitmap whose aspect ratio differs from the
            // view's is stretched before being clipped to the circle.
            shaderMatrix.setRectToRect(bitmapRect, viewRect, Matrix.ScaleToFit.FILL);
            shader.setLocalMatrix(shaderMatrix);
        }

        /**
         * Alpha and the color filter affect only the fill paint, never the ring.
         */
        @Override public void setAlpha(int alpha) {
            fillPaint.setAlpha(alpha);
        }

        @Override public void setColorFilter(ColorFilter cf) {
            fillPaint.setColorFilter(cf);
        }

        @Override public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
