/*
 * Drives two runtime-permission flows for a MustCheckPermissionActivity, one for the storage group
 * and one for the phone-state group, each with its own request code. A request first asks
 * PermissionUtils whether the group is already held, and if so calls the activity's matching
 * proceed method. Otherwise it either hands the activity a rationale callback or calls
 * ActivityCompat.requestPermissions directly. The activity must forward the system answer to
 * onRequestPermissionsResult, which uses the request code to pick the group and reports a grant, a
 * denial or never-ask-again back to the activity.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

/**
 *  权限管理类
 */
public final class StoragePermissions {

    /**
     * Request codes 0 and 1 are what onRequestPermissionsResult uses to tell which group an answer
     * belongs to, so the two must stay distinct.
     */
    private static final int STORAGE_REQUEST_CODE = 0;
    /**
     * getStoragePermissions returns this same array, and every check and request in the storage
     * flow passes it.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{};


    private static final int PHONE_STATE_REQUEST_CODE = 1;
    private static final String[] PHONE_STATE_PERMISSIONS = new String[]{};

    /**
     * Not instantiable; every entry point is static.
     */
    private StoragePermissions() {
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * 申请存储权限
     *
     * @param activity MustCheckPermissionActivity
     */
    public static void requestStoragePermission(@NonNull MustCheckPermissionActivity activity) {
        // If we already have the permissions
        if (PermissionUtils.hasPermissions(activity, STORAGE_PERMISSIONS)) {
            // Already granted: skips the system dialog and lets the activity continue at once,
            // with the same call that a later grant makes.
            activity.checkStorageNeedPermission();
        } else {
            // If we need to show rationale for the permissions
            if (PermissionUtils.shouldShowRationale(activity, STORAGE_PERMISSIONS)) {
                // The activity decides how to explain the need. The request is only sent once it
                // calls retry on this callback; calling cancel reports a denial instead.
                activity.onStorageShowRationale(new StorageRationale(activity));
            } else {
                // Request the permissions
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * Makes the same three-way decision as requestStoragePermission, but for the phone-state
     * group, using its own activity callbacks and request code.
     */
    public static void requestPhoneStatePermission(@NonNull MustCheckPermissionActivity activity) {
        // If we already have the permissions
        if (PermissionUtils.hasPermissions(activity, PHONE_STATE_PERMISSIONS)) {
            activity.checkStorageNotPhoneStateNeedPermission();
        } else {
            // If we need to show rationale for the permissions
            if (PermissionUtils.shouldShowRationale(activity, PHONE_STATE_PERMISSIONS)) {
                activity.onStorageNotPhoneStateShowRationale(new PhoneStateRationale(activity));
            } else {
                // Request the permissions
                ActivityCompat.requestPermissions(activity, PHONE_STATE_PERMISSIONS, PHONE_STATE_REQUEST_CODE);
            }
        }
    }

    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    /**
     * requestCode selects the group, and grantResults decides between the grant path and the
     * denial path.
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity activity, int requestCode, int[] grantResults) {
        // Codes other than the two defined here match no case and produce no callback.
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
// Permission is granted
                    activity.checkStorageNeedPermission();
                } else {
// Permission was denied
                    boolean shouldShowRequestRationale = PermissionUtils.shouldShowRationale(activity, STORAGE_PERMISSIONS);
                    // After a denial, the code takes "no rationale to show" to mean the user has
                    // blocked further prompts, so the activity gets the never-ask-again callback
                    // instead of the plain denial.
                    if (!shouldShowRequestRationale) {
                        activity.onStorageNeverAskAgain();
                    } else {
                        activity.onStorageDenied();
                    }
                }
                break;
            case PHONE_STATE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
// Permission is granted
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else {
// Permission was denied
                    boolean shouldShowRequestRationale = PermissionUtils.shouldShowRationale(activity, PHONE_STATE_PERMISSIONS);
                    if (!shouldShowRequestRationale) {
                        activity.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        activity.onStorageNotPhoneStateDenied();
                    }
                }
                break;
        }
    }

    /**
     * Given to the activity when a rationale should be shown. It holds the activity only weakly,
     * so keeping this callback does not keep the activity in memory.
     */
    public final static class StorageRationale implements PermissionCallback {

        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StorageRationale(@NonNull MustCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void retry() {
            // If the activity has already been collected, retry does nothing and no request is
            // sent.
            final MustCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Requests again without re-checking the rationale, so the answer arrives through
            // onRequestPermissionsResult with the storage code.
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            final MustCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Declining the rationale counts as an ordinary denial, not as never-ask-again.
            activity.onStorageDenied();
        }
    }

    /**
     * Phone-state counterpart of StorageRationale, with the same weak-reference behaviour.
     */
    public final static class PhoneStateRationale implements PermissionCallback {

        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private PhoneStateRationale(@NonNull MustCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void retry() {
            final MustCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, getPhoneStatePermissions(), PHONE_STATE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            final MustCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            // Cancel maps to the phone-state denial callback.
            activity.onStorageNotPhoneStateDenied();
        }
    }

}
