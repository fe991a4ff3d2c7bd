/*
 * Static helpers that change how a TextView draws its text by editing its shared Paint. The stroke
 * presets pass fixed widths to applyStroke, and resetStroke undoes them. Bold and strike-through
 * are set separately.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStrokeHelper {
    /**
     * Keeps FILL_AND_STROKE but sets the width to 0, so no stroke is added.
     */
    public static void resetStroke(TextView textView)
    {
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0);
    }
    public static void applyStrokeMedium(TextView textView)
    {
        applyStroke(textView, 2);
    }
    public static void applyStrokeLarge(TextView textView)
    {
        applyStroke(textView, 3);
    }
    public static void applyStrokeSmall(TextView textView)
    {
        applyStroke(textView, 1);
    }
    public static void enableBold(TextView textView)
    {
        textView.getPaint().setFakeBoldText(true);
    }
    /**
     * setFlags replaces every flag the Paint already had. Any earlier fake-bold set by enableBold
     * is therefore lost.
     */
    public static void applyStrikeAntiAlias(TextView textView)
    {
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }
    public static void applyStroke(TextView textView, int strokeWidth)
    {
        // Negative widths are clamped to 0, so applyStroke(textView, -2) behaves like resetStroke.
        if(strokeWidth < 0)
        {
            strokeWidth = 0;
        }

        // FILL_AND_STROKE keeps the glyph fill and draws the outline around it. A width of 2
        // thickens each edge outward.
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(strokeWidth);
    }
    public static void disableBold(TextView textView)
    {
        textView.getPaint().setFakeBoldText(false);
    }
    public static void applyStrokeXLarge(TextView textView)
    {
        applyStroke(textView, 4);
    }
}
