/*
 * Draws a filled rounded rectangle with its own radius per corner. The fill colour is picked from
 * a ColorStateList by the drawable state and can be tinted. onBoundsChange rebuilds the path to
 * fit the new bounds. onStateChange picks the colour again and rebuilds the tint filter. draw
 * paints the path, applying the tint only when no explicit colour filter is set on the paint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class TintedRoundRectDrawable extends Drawable {
    private final Paint paint;
    private ColorStateList backgroundColor;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode;
    private PorterDuffColorFilter tintFilter;
    private float borderWidth;
    private boolean paddingEnabled;
    private boolean shadowEnabled;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;
    private float[] cornerRadii;
    private Rect rect;
    private RectF rectF;
    private Path path;

    /**
     * The parameter order is topLeft, bottomRight, topRight, bottomLeft, which differs from the
     * clockwise order used to fill cornerRadii below.
     */
    public TintedRoundRectDrawable(ColorStateList backgroundColor, float topLeftRadius, float bottomRightRadius, float topRightRadius, float bottomLeftRadius) {
        this.paddingEnabled = false;
        this.shadowEnabled = true;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.topLeftRadius = topLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        // Flag 5 combines ANTI_ALIAS_FLAG (1) and DITHER_FLAG (4).
        this.paint = new Paint(5);
        this.applyBackgroundColor(backgroundColor);
        // addRoundRect expects eight values, as x/y radius pairs running clockwise from top-left.
        // Each corner uses the same radius on both axes, so a topLeftRadius of 8 gives the pair
        // (8, 8).
        this.cornerRadii = new float[]{this.topLeftRadius, this.topLeftRadius, this.topRightRadius, this.topRightRadius, this.bottomRightRadius, this.bottomRightRadius, this.bottomLeftRadius, this.bottomLeftRadius};
        this.rectF = new RectF();
        this.rect = new Rect();
        this.path = new Path();
        // rectF is still empty here, so the path has no area until bounds are applied.
        this.path.addRoundRect(this.rectF, this.cornerRadii, Path.Direction.CW);
    }

    /**
     * Returns null when either the tint list or the mode is missing, and draw treats null as no
     * tint. Colour 0 is the fallback for states the list does not cover.
     */
    private PorterDuffColorFilter createTintFilter(ColorStateList tintList, PorterDuff.Mode tintMode) {
        if (tintList != null && tintMode != null) {
            int color = tintList.getColorForState(this.getState(), 0);
            return new PorterDuffColorFilter(color, tintMode);
        } else {
            return null;
        }
    }

    private void updatePath(Rect bounds) {
        // A null argument means the current bounds are used, which is how setBorder rebuilds the
        // path.
        if (bounds == null) {
            bounds = this.getBounds();
        }

        this.rectF.set((float) bounds.left, (float) bounds.top, (float) bounds.right, (float) bounds.bottom);
        this.rect.set(bounds);
        this.path.reset();
        this.path.addRoundRect(this.rectF, this.cornerRadii, Path.Direction.CW);
    }

    private void applyBackgroundColor(ColorStateList color) {
        if (color == null) {
            // A null colour becomes a single transparent colour, so backgroundColor is never null
            // afterwards, as onStateChange requires.
            color = ColorStateList.valueOf(0);
        }

        this.backgroundColor = color;
        int colorForState = this.backgroundColor.getColorForState(this.getState(), this.backgroundColor.getDefaultColor());
        this.paint.setColor(colorForState);
    }

    public void setBorder(float width, boolean paddingEnabled, boolean shadowEnabled) {
        // The path is rebuilt and redrawn only when at least one of the three values actually
        // changes.
        if (width != this.borderWidth || this.paddingEnabled != paddingEnabled || this.shadowEnabled != shadowEnabled) {
            this.borderWidth = width;
            this.paddingEnabled = paddingEnabled;
            this.shadowEnabled = shadowEnabled;
            this.updatePath(null);
            this.invalidateSelf();
        }

    }

    public float getBorderWidth() {
        return this.borderWidth;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = this.paint;
        boolean clearColorFilter = false;
        // A colour filter set through setColorFilter takes priority over the tint. The tint is put
        // on the paint only for this draw and removed afterwards, so it is never mistaken for an
        // explicit filter next time.
        if (this.tintFilter != null && paint.getColorFilter() == null) {
            paint.setColorFilter(this.tintFilter);
            clearColorFilter = true;
        }

        canvas.drawPath(this.path, paint);
        if (clearColorFilter) {
            paint.setColorFilter(null);
        }

    }

    public ColorStateList getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public boolean isStateful() {
        // Reports itself stateful when either the tint list or the background list varies by
        // state, so the view passes state changes on.
        return this.tintList != null && this.tintList.isStateful() || this.backgroundColor != null && this.backgroundColor.isStateful() || super.isStateful();
    }

    public void setBackgroundColor(@Nullable ColorStateList color) {
        this.applyBackgroundColor(color);
        this.invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.updatePath(bounds);
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Returns true whenever a tint is set, even if the colour did not change, because the tint
        // filter is rebuilt from the new state. Drawable.setState stores the state before calling
        // this method, so getState already returns it.
        int newColor = this.backgroundColor.getColorForState(state, this.backgroundColor.getDefaultColor());
        boolean invalidateSelf = newColor != this.paint.getColor();
        if (invalidateSelf) {
            this.paint.setColor(newColor);
        }

        if (this.tintList != null && this.tintMode != null) {
            this.tintFilter = this.createTintFilter(this.tintList, this.tintMode);
            return true;
        } else {
            return invalidateSelf;
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tintList = tint;
        this.tintFilter = this.createTintFilter(this.tintList, this.tintMode);
        this.invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.tintFilter = this.createTintFilter(this.tintList, this.tintMode);
        this.invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the corners and the colour can be partly
        // transparent.
        return -3;
    }
}
