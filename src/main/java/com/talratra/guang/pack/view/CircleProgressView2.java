/*
 * Draws a stroked arc whose length follows process: updateProcess clamps and stores it, and onDraw
 * sweeps 360 × process degrees clockwise from 12 o'clock. The view only starts and cancels the
 * animator it is given, around attach and detach, and adds no listener to it.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills as a countdown runs: the splash close button's progress. The animator given to it starts when
 * the view is on screen and stops when it leaves.
 */
public class CircleProgressView2 extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float process;
    private ValueAnimator animator;

    public CircleProgressView2(Context context) {
        this(context, null);
    }

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
    }

    public void setProcessColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProcessWidth(int width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    /** The filled part, 0 to 1. */
    public void updateProcess(float fraction) {
        // Clamped to 0..1, so 1.3 draws a full ring and -0.2 draws none.
        process = Math.max(0f, Math.min(1f, fraction));
        invalidate();
    }

    public float getProcess() {
        return process;
    }

    public void setAnimator(ValueAnimator animator) {
        this.animator = animator;
        // Started at once only if the view is already attached; otherwise onAttachedToWindow
        // starts it.
        if (animator != null && isAttachedToWindow() && !animator.isStarted()) animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null && !animator.isStarted()) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The reference is kept after cancel, so a later attach starts the animator again from its
        // beginning.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2f;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // Example: process 0.25 sweeps 90 degrees, from the top to 3 o'clock; the half-stroke
        // inset keeps the round caps inside the view.
        canvas.drawArc(oval, -90f, 360f * process, false, paint);
    }
}
