/*
 * Forwards dp-to-px and px-to-dp conversions unchanged to DensityUtils, returning its int results.
 */
package unnamed;

public class DensityUtils2 {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(float dpValue) {
        return DensityUtils.dpToPx(dpValue);
    }

    public static int pxToDp(float pxValue) {
        return DensityUtils.pxToDp(pxValue);
    }

}
