/*
 * Checks runtime permissions through ContextCompat.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 权限检查
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    /**
     * 是否已获得全部给出的权限
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission that isn't granted; when no permissions are given, the
        // loop doesn't run and the answer is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
