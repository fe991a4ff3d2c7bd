/*
 * Draws a range of text in its own color and text size as an Android ReplacementSpan. Both getSize
 * and draw build a copy of the given paint with these settings, so the width reserved for the
 * range matches what is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColorSizeSpan extends ReplacementSpan {
    private int color;
    private float textSize;

    public ColorSizeSpan(int color, float textSize) {
        super();
        this.color = color;
        this.textSize = textSize;
    }

    /**
     * Copies the paint so the caller's Paint keeps its own size and color.
     */
    private TextPaint createPaint(Paint p) {
        TextPaint paint = new TextPaint(p);
        paint.setTextSize(textSize);
        paint.setColor(color);
        return paint;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        CharSequence sequence = text.subSequence(start, end);
        TextPaint textPaint = createPaint(paint);
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        // Moves the baseline so the middle of the text's ascent-to-descent box lines up with the
        // middle of top..bottom. Example: y=50, ascent=-20, descent=5, top=20, bottom=60 gives
        // (5+50+50-20)/2=42 and (60+20)/2=40, so the baseline is 50-(42-40)=48.
        float baseLine = y - (((metrics.descent + y + y + metrics.ascent) / 2) - ((bottom + top) / 2));
        canvas.drawText(sequence.toString(), x, baseLine, textPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        CharSequence sequence = text.subSequence(start, end);
        TextPaint textPaint = createPaint(paint);
        // The float width is truncated to int; fm is not updated here.
        return (int) textPaint.measureText(sequence.toString());
    }
}
