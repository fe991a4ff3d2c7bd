/*
 * Draws a rotating gradient outline: while attached, a looping animator turns angle from 0 to 360
 * degrees every 2 seconds and redraws, and onDraw strokes a rounded rectangle with a sweep
 * gradient rotated by that angle. Only style 3 changes what is drawn, swapping to secondColors for
 * the second half of each turn. The colour and style setters only store values and redraw.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A running-light border around an ad. Style 1 runs one light, 2 the given colours, 3 the two given colour sets
 * one after the other.
 */
public class AdMarqueeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int style = 1;
    /**
     * Default sweep: opaque white fading to transparent white around the centre.
     */
    private int[] colors = {0xFFFFFFFF, 0x00FFFFFF};
    private int[] secondColors;
    private float angle;
    private ValueAnimator animator;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public int getAdMarqueeViewStyle() {
        return style;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        this.secondColors = null;
        invalidate();
    }

    public void setMultiColors(int[] colors, int[] secondColors) {
        this.colors = colors;
        this.secondColors = secondColors;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is built on every attach, since detach cancels and drops the old one.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            angle = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        animator = null;
        super.onDetachedFromWindow();
    }

    private android.graphics.Matrix rotation(float degrees) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setRotate(degrees, getWidth() / 2f, getHeight() / 2f);
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: style 3 with secondColors set draws colors for angles 0 to just under 180 and
        // secondColors from 180 to 360, so the two sets alternate each second.
        int[] shown = style == 3 && secondColors != null && angle >= 180f ? secondColors : colors;
        // SweepGradient needs at least two colours, so a shorter or missing array draws nothing.
        if (shown == null || shown.length < 2) return;
        paint.setShader(new SweepGradient(getWidth() / 2f, getHeight() / 2f, shown, null));
        float half = paint.getStrokeWidth() / 2f;
        // Inset by half the stroke so the 6 px stroke stays inside the view rather than being cut
        // at the edges.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // Rotating the shader by angle about the view centre moves the bright part of the gradient
        // around the border; at angle 90 it sits a quarter turn on.
        paint.getShader().setLocalMatrix(rotation(angle));
        canvas.drawRoundRect(rect, 12f, 12f, paint);
    }
}
