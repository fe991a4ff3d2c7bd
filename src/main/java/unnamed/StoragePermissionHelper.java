package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.idiom.permission.IdiomCheckPermissionActivity;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

public final class StoragePermissionHelper {
    private static final String[] storagePermissions = new String[]{
    };
    private static final int storageRequestCode = 0;
    private static final String[] phoneStatePermissions = new String[]{
    };
    private static final int phoneStateRequestCode = 1;

    private StoragePermissionHelper() {
    }

    public static String[] getStoragePermissions() {
        return storagePermissions;
    }

    public static void requestStoragePermission(@NonNull IdiomCheckPermissionActivity idiomCheckPermissionActivity) {
        String[] permissions = storagePermissions;
        if (PermissionUtils.hasSelfPermissions(idiomCheckPermissionActivity, permissions)) {
            idiomCheckPermissionActivity.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(idiomCheckPermissionActivity, permissions)) {
            idiomCheckPermissionActivity.onStorageShowRationale(new StoragePermissionRequest(idiomCheckPermissionActivity));
        } else {
            ActivityCompat.requestPermissions(idiomCheckPermissionActivity, permissions, 0);
        }
    }

    public static final class StoragePermissionRequest implements PermissionRequest {
        private final WeakReference<IdiomCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull IdiomCheckPermissionActivity idiomCheckPermissionActivity) {
            this.activityRef = new WeakReference<>(idiomCheckPermissionActivity);
        }

        @Override
        public void proceed() {
            IdiomCheckPermissionActivity idiomCheckPermissionActivity = activityRef.get();
            if (idiomCheckPermissionActivity == null) {
                return;
            }
            ActivityCompat.requestPermissions(idiomCheckPermissionActivity, StoragePermissionHelper.getStoragePermissions(), 0);
        }

        @Override
        public void cancel() {
            IdiomCheckPermissionActivity idiomCheckPermissionActivity = activityRef.get();
            if (idiomCheckPermissionActivity == null) {
                return;
            }
            idiomCheckPermissionActivity.onStorageDenied();
        }
    }

    public static void requestPhoneStatePermission(@NonNull IdiomCheckPermissionActivity idiomCheckPermissionActivity) {
        String[] permissions = phoneStatePermissions;
        if (PermissionUtils.hasSelfPermissions(idiomCheckPermissionActivity, permissions)) {
            idiomCheckPermissionActivity.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(idiomCheckPermissionActivity, permissions)) {
            idiomCheckPermissionActivity.onStorageNotPhoneStateShowRationale(new PhoneStatePermissionRequest(idiomCheckPermissionActivity));
        } else {
            ActivityCompat.requestPermissions(idiomCheckPermissionActivity, permissions, 1);
        }
    }

    public static final class PhoneStatePermissionRequest implements PermissionRequest {
        private final WeakReference<IdiomCheckPermissionActivity> activityRef;

        private PhoneStatePermissionRequest(@NonNull IdiomCheckPermissionActivity idiomCheckPermissionActivity) {
            this.activityRef = new WeakReference<>(idiomCheckPermissionActivity);
        }

        @Override
        public void proceed() {
            IdiomCheckPermissionActivity idiomCheckPermissionActivity = activityRef.get();
            if (idiomCheckPermissionActivity == null) {
                return;
            }
            ActivityCompat.requestPermissions(idiomCheckPermissionActivity, StoragePermissionHelper.getPhoneStatePermissions(), 1);
        }

        @Override
        public void cancel() {
            IdiomCheckPermissionActivity idiomCheckPermissionActivity = activityRef.get();
            if (idiomCheckPermissionActivity == null) {
                return;
            }
            idiomCheckPermissionActivity.onStorageNotPhoneStateDenied();
        }
    }

    public static String[] getPhoneStatePermissions() {
        return phoneStatePermissions;
    }

    public static void onRequestPermissionsResult(@NonNull IdiomCheckPermissionActivity idiomCheckPermissionActivity, int requestCode, int[] grantResults) {
        if (requestCode != 0) {
            if (requestCode != 1) {
                return;
            }
            if (PermissionUtils.verifyPermissions(grantResults)) {
                idiomCheckPermissionActivity.checkStorageNotPhoneStateNeedPermission();
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(idiomCheckPermissionActivity, phoneStatePermissions)) {
                idiomCheckPermissionActivity.onStorageNotPhoneStateDenied();
            } else {
                idiomCheckPermissionActivity.onStorageNotPhoneStateNeverAskAgain();
            }
        } else if (PermissionUtils.verifyPermissions(grantResults)) {
            idiomCheckPermissionActivity.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(idiomCheckPermissionActivity, storagePermissions)) {
            idiomCheckPermissionActivity.onStorageDenied();
        } else {
            idiomCheckPermissionActivity.onStorageNeverAskAgain();
        }
    }
}
