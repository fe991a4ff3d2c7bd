/*
 * Draws a filled downward arrow that spans the drawable's bounds, using the paint inherited from
 * ColoredPlaceholderDrawable; the path is rebuilt only when the bounds size changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends ColoredPlaceholderDrawable {
    private Path path = new Path();
    private int cachedWidth = 0;
    private int cachedHeight = 0;

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // 尺寸变化时重新计算箭头路径
        if (cachedWidth != width || cachedHeight != height) {
            // 箭头线宽按宽度比例计算
            int lineWidth = 30 * width / 225;
            path.reset();
            // lineWidth is 30/225 of the width, so at width 225 it is 30, giving lineLength ≈ 21.2
            // and hypotenuseLength ≈ 42.4; the head edges run at 45 degrees.
            float lineLength = (float) (Math.sin(Math.PI / 4) * lineWidth);
            float hypotenuseLength = (float) (lineWidth / Math.sin(Math.PI / 4));
            // The tip sits at bottom centre, and integer division drops half-pixels for odd sizes.
            path.moveTo(width / 2, height);
            path.lineTo(0, height / 2);
            path.lineTo(lineLength, height / 2 - lineLength);
            path.lineTo(width / 2 - lineWidth / 2, height - hypotenuseLength - lineWidth / 2);
            path.lineTo(width / 2 - lineWidth / 2, 0);
            path.lineTo(width / 2 + lineWidth / 2, 0);
            path.lineTo(width / 2 + lineWidth / 2, height - hypotenuseLength - lineWidth / 2);
            path.lineTo(width - lineLength, height / 2 - lineLength);
            path.lineTo(width, height / 2);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
