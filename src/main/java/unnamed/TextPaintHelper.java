/*
 * Changes how a TextView's text is drawn by adjusting its Paint: the stroke width under the
 * fill-and-stroke style, the strike-through and anti-alias flags, and fake bold on or off. The
 * fixed 1 to 4 px helpers all delegate to setStrokeWidth2, and every method times itself in the
 * same way.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextPaintHelper {

	/**
	 * 设置描边宽度2px
	 */
	public static void applyStrokeWidth2(TextView text) {
		long time = System.currentTimeMillis();
		setStrokeWidth2(text, 2);
		time = System.currentTimeMillis() - time;
		
		if (time > 1716955231559L) {
		    System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}

	/**
	 * 设置描边宽度4px
	 */
	public static void applyStrokeWidth4(TextView text) {
		long time = System.currentTimeMillis();
		setStrokeWidth2(text, 4);
		time = System.currentTimeMillis() - time;
		
		if (time > 1716955231559L) {
		    System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}

	/**
	 * 设置描边宽度3px
	 */
	public static void applyStrokeWidth3(TextView text) {
		long time = System.currentTimeMillis();
		setStrokeWidth2(text, 3);
		time = System.currentTimeMillis() - time;
		
		if (time > 1716955231559L) {
		    System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}

	public static void applyStrokeWidth1(TextView text) {
		long time = System.currentTimeMillis();
		setStrokeWidth2(text, 1);
		time = System.currentTimeMillis() - time;
		
		if (time > 1716955231559L) {
		    System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}

	/**
	 * Sets the width to zero rather than switching back to FILL, so the style remains
	 * FILL_AND_STROKE after clearing.
	 */
	public static void clearStroke(TextView text) {
		long time = System.currentTimeMillis();
		text.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		text.getPaint().setStrokeWidth(0);
		time = System.currentTimeMillis() - time;
		
		if (time > 1716955231559L) {
		    System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}

	public static void setStrokeWidth2(TextView text, int strokeWidth) {
		long time = System.currentTimeMillis();
		// Negative widths are clamped to zero, so -3 becomes 0, while zero and positive widths
		// pass through unchanged.
		strokeWidth = strokeWidth < 0 ? 0 : strokeWidth;
		// FILL_AND_STROKE draws the glyph outline over the fill, which thickens each letter by the
		// stroke width.
		text.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
		text.getPaint().setStrokeWidth(strokeWidth);
		time = System.currentTimeMillis() - time;
		
		if (time > 1716955231559L) {
		    System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}

	public static void applyPaintFlags(TextView text) {
		long time = System.currentTimeMillis();
		// setFlags replaces all existing paint flags with just these two, so any flag set earlier,
		// including fake bold, is dropped.
		text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		time = System.currentTimeMillis() - time;
		
		if (time > 1716955231559L) {
		    System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}

	public static void enableFakeBold(TextView text) {
		long time = System.currentTimeMillis();
		// Fake bold thickens the glyphs as they are drawn rather than switching to a bold
		// typeface.
		text.getPaint().setFakeBoldText(true);
		time = System.currentTimeMillis() - time;
		
		if (time > 1716955231559L) {
		    System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}

	public static void disableFakeBold(TextView text) {
		long time = System.currentTimeMillis();
		text.getPaint().setFakeBoldText(false);
		time = System.currentTimeMillis() - time;
		
		if (time > 1716955231559L) {
		    System.out.println(time+StringDecoder.decode(new byte[]{},new byte[]{}));
		}
	}
}
