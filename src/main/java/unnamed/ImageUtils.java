/*
 * Static helpers that turn views, drawables and resources into bitmaps, and that build simple
 * colour, two-layer and gradient drawables. captureViewScaled is the core of view capture: for an
 * ImageView showing a BitmapDrawable it returns that drawable's own bitmap. Otherwise it draws the
 * view on white into a new bitmap through one shared Canvas held under a lock. captureView and
 * cropView build on it, and cropView recycles the capture only when it is not the image view's own
 * bitmap. Capture and crop allocate through createBitmapSafe, which retries after a garbage
 * collection and can return null, so their callers must handle null.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public class ImageUtils {
    private static final String TAG = "";

    /**
     * Captures at scale 1; the result may be an ImageView's own displayed bitmap, not a copy.
     */
    public static Bitmap captureView(View view) {
        return captureViewScaled(view, 1f);
    }

    public static BitmapDrawable createRoundedColorDrawable(Resources res, int width, int height, int roundRadius, @ColorInt int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (color == Color.TRANSPARENT) {
            color = 0;
        }
        // A new ARGB_8888 bitmap starts transparent, so with a radius the corners outside the
        // rounded rect stay clear; otherwise the whole bitmap is filled.
        if (roundRadius > 0) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);

            RectF rect = new RectF(0, 0, width, height);
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        } else {
            canvas.drawColor(color);
        }

        return new BitmapDrawable(res, bitmap);
    }

    /**
     * A BitmapDrawable yields its own bitmap, not a copy. Null input, a non-positive intrinsic
     * size (for example -1 from a drawable without one) or an OutOfMemoryError returns null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) return null;
        else if (drawable instanceof BitmapDrawable)
            return ((BitmapDrawable) drawable).getBitmap();

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();

        if (!(intrinsicWidth > 0 && intrinsicHeight > 0)) return null;

        try {
            // Opaque drawables use RGB_565, two bytes per pixel instead of four.
            Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Layer 0 fills the whole bounds and layer 1 is inset. With secondaryHeight 10, showShadow
     * true insets its top by 10 so it covers all but the top 10 px; false insets its bottom
     * instead.
     */
    public static LayerDrawable createTwoToneLayer(@ColorInt int primaryColor, @ColorInt int secondaryColor, int secondaryHeight, boolean showShadow) {
        ShapeDrawable bg1 = new ShapeDrawable();
        bg1.getPaint().setStyle(Paint.Style.FILL);
        bg1.getPaint().setColor(primaryColor);
        ShapeDrawable bg2 = new ShapeDrawable();
        bg2.getPaint().setStyle(Paint.Style.FILL);
        bg2.getPaint().setColor(secondaryColor);
        Drawable[] fgLayers = {bg1, bg2};
        LayerDrawable fg = new LayerDrawable(fgLayers);
        fg.setLayerInset(1, 0, showShadow ? secondaryHeight : 0, 0, showShadow ? 0 : secondaryHeight);
        return fg;
    }

    /**
     * For a 100x80 view with cutoffs left 10, top 5, right 20 and bottom 15, the source is
     * (10,5)-(80,65) and the result is 70x60. Cutoffs that sum past the width or height give a
     * non-positive size, which Bitmap.createBitmap rejects with an exception not caught here.
     */
    public static Bitmap cropView(View view, int leftCutoff, int topCutoff, int rightCutoff, int bottomCutoff) {
        Bitmap bitmap = captureView(view);
        if (bitmap == null) return null;
        Bitmap croppedBitmap = createBitmapSafe(view.getWidth() - rightCutoff - leftCutoff, view.getHeight() - bottomCutoff - topCutoff, Bitmap.Config.ARGB_8888, 1);
        if (croppedBitmap == null) return null;
        Canvas bitmapCanvas = new Canvas(croppedBitmap);
        Rect source = new Rect(leftCutoff, topCutoff, view.getWidth() - rightCutoff, view.getHeight() - bottomCutoff);
        Rect target = new Rect(0, 0, view.getWidth() - rightCutoff - leftCutoff, view.getHeight() - topCutoff - bottomCutoff);
        // The white fill shows through wherever the captured pixels are transparent.
        bitmapCanvas.drawColor(Color.WHITE);
        bitmapCanvas.drawBitmap(bitmap, source, target, null);
        // an image view's capture is the bitmap it still shows
        if (!(view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable)) {
            bitmap.recycle();
        }
        return croppedBitmap;
    }

    /**
     * Any exception becomes a logged message with the resource id and name, and a null result.
     */
    @Nullable
    public static Drawable loadDrawable(Context context, @DrawableRes int drawableResId) {
        try {
            return AppCompatResources.getDrawable(context, drawableResId);
        } catch (Exception e) {
            ErrorLog.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + drawableResId + StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getResources().getResourceName(drawableResId) + e.getMessage());
            return null;
        }
    }

    /**
     * triesLeft counts extra attempts: 1 allows up to two allocations, and 0 allows one. Errors
     * other than OutOfMemoryError pass to the caller.
     */
    public static Bitmap createBitmapSafe(int width, int height, Bitmap.Config config, int triesLeft) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            if (triesLeft > 0) {
                System.gc();

                return createBitmapSafe(width, height, config, triesLeft - 1);
            }
            return null;
        }
    }

    /**
     * A 200x100 view at scale 0.5 gives a 100x50 bitmap, and the canvas scale shrinks the drawing
     * to fit; sizes are truncated by the int cast.
     */
    public static Bitmap captureViewScaled(View view, float scale) {
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable)
                return ((BitmapDrawable) drawable).getBitmap();
        }

        view.clearFocus();
        Bitmap bitmap = createBitmapSafe((int) (view.getWidth() * scale), (int) (view.getHeight() * scale), Bitmap.Config.ARGB_8888, 1);
        if (bitmap != null) {
            // The canvas is static and reused, so the lock keeps two threads from binding bitmaps
            // at once; unbinding afterwards leaves it holding no bitmap, and restore undoes the
            // scale.
            synchronized (sharedCanvas) {
                sharedCanvas.setBitmap(bitmap);
                sharedCanvas.save();
                sharedCanvas.drawColor(Color.WHITE);
                sharedCanvas.scale(scale, scale);
                view.draw(sharedCanvas);
                sharedCanvas.restore();
                sharedCanvas.setBitmap(null);
            }
        }
        return bitmap;
    }

    private static final Canvas sharedCanvas = new Canvas();

    /**
     * Unlike drawableToBitmap, this always renders a new bitmap, even for a BitmapDrawable. It
     * uses the intrinsic size without a positivity check, so a drawable reporting -1 makes
     * createBitmap throw.
     */
    public static Bitmap loadBitmap(Context context, @DrawableRes int drawableResId) {
        Drawable drawable = loadDrawable(context, drawableResId);
        if (drawable != null) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } else return null;
    }

    public static ColorFilter applyTint(Drawable drawable, @ColorInt int tintColor) {
        // LightingColorFilter multiplies RGB by black, giving 0, then adds the tint's RGB, so each
        // pixel takes the tint colour while keeping its own alpha.
        ColorFilter filter = new LightingColorFilter(Color.argb(255, 0, 0, 0), tintColor);
        // The filter is returned even when the drawable is null, so it can be applied elsewhere.
        if (drawable != null) drawable.setColorFilter(filter);

        return filter;
    }

    /**
     * Radial gradient from centerColor to edgeColor over a radius of displayWidth pixels. The
     * centre is a fraction of the bounds, so (0.5, 0.5) is the middle.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static GradientDrawable createGradientDrawable(@ColorInt int centerColor, @ColorInt int edgeColor, int displayWidth, @FloatRange(from = 0.0, to = 1.0) float centerX, @FloatRange(from = 0.0, to = 1.0) float centerY) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[]{centerColor, edgeColor});
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gradientDrawable.setGradientRadius(displayWidth);
        gradientDrawable.setGradientCenter(centerX, centerY);
        return gradientDrawable;
    }
}
