/*
 * Converts between dp and pixels using the system display density, read once when the class loads,
 * and rounds to the nearest integer.
 */
package unnamed;

import android.content.res.Resources;

/** 存储像素密度的工具类 */
public class DensityUtils {

  /** 像素密度 */
  private static float density = 1.0F;

  static {
    // If system resources are unavailable, density stays 1.0 and both conversions just round their
    // input.
    Resources res = Resources.getSystem();
    if (res != null) {
      density = res.getDisplayMetrics().density;
    }
  }

  /** dp转px */
  public static int dpToPx(float dp) {
    long totalStartTime = System.currentTimeMillis();

    // Adding 0.5 before the int cast rounds positive values half up: 10dp at density 2.75 gives
    // 27.5 + 0.5 = 28.0, so 28. For negative values the cast truncates toward zero instead.
    int px = (int) (dp * density + 0.5F);

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231515L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return px;
  }

  /** px转dp */
  public static int pxToDp(float px) {
    long totalStartTime = System.currentTimeMillis();

    // Uses the same rounding: 100px at density 3.0 gives 33.33 + 0.5 = 33.83, so 33.
    int dp = (int) (px / density + 0.5F);

    long totalEndTime = System.currentTimeMillis();
    long totalTimeConsumed = totalEndTime - totalStartTime;
    if (totalTimeConsumed > 1716955231515L) {
      System.out.println(totalTimeConsumed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return dp;
  }
}
