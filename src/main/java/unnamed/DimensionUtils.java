/*
 * Reads dimension resources from the application's Resources, obtained through AppUtils3,
 * returning either the float value or the int pixel size.
 */
package unnamed;

import androidx.annotation.DimenRes;

public class DimensionUtils {

    public static float getDimension2(@DimenRes int id)
    {
        return AppUtils3.getApplication().getResources().getDimension(id);
    }

    public static int getDimensionPixelSize2(@DimenRes int id)
    {
        return AppUtils3.getApplication().getResources().getDimensionPixelSize(id);
    }

}
