/*
 * Runs a permission flow for a caller: requestPermission stores a PermissionCallback and launches
 * this activity, and onCreate shows a statement layout and asks PermissionsDispatcher for either
 * the two storage permissions or those plus phone state, chosen by isNotNeedImeiPermission. The
 * generated dispatcher calls back into the annotated methods, which report flags to EventTracker2
 * and end in allowAndFinish or rejectAndFinish. Those finish the activity and then notify the
 * stored callback. A plain denial saves a timestamp in KeyValueStore, so for the next day
 * needRequestPermission returns false and a relaunched activity rejects at once.
 */
package com.syvetor.idiom.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.idiom.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.PermissionChecker;
import unnamed.AppUtils3;
import unnamed.KeyValueStore;
import unnamed.EventTracker2;
import unnamed.ActivityHook;
import unnamed.StringDecoder;
import unnamed.AppSettings;

@RuntimePermissions
public class IdiomCheckPermissionActivity extends AppCompatActivity {
    /**
     * Static, so it is shared between the launching code and the activity instance;
     * requestPermission must set it before the activity starts, and it is read only after finish()
     * in the allow and reject paths.
     */
    public static PermissionCallback mIdiomPermissionCallback;

    /**
     * Each of the allow and reject paths calls one of these methods after finishing the activity.
     */
    public interface PermissionCallback {
        void onAllowed();

        void onRejected();
    }

    // True if the user denied the request within the last 24 hours
    private static boolean hasDenied() {
        return System.currentTimeMillis() - KeyValueStore.getInstance(AppUtils3.getApplication()).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) < 86400000;
    }

    public static boolean hasPermission(Context context) {
        // Checks two permissions when phone state is not needed and three otherwise, matching the
        // two @NeedsPermission sets that onCreate chooses between.
        return isNotNeedImeiPermission() ? PermissionChecker.hasPermissions(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) : PermissionChecker.hasPermissions(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private boolean hasPhoneStatePermission() {
        return PermissionChecker.hasPermissions(AppUtils3.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private boolean hasStoragePermission() {
        return PermissionChecker.hasPermissions(AppUtils3.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isNotNeedImeiPermission() {
        // Phone state is skipped on API 29 and later, or when AppSettings holds only its default;
        // for example, API 28 with a non-default value gives false, so onCreate requests all three
        // permissions.
        boolean z = Build.VERSION.SDK_INT >= 29 || !AppSettings.getInstance().hasNonDefaultValue();
        if (z) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return z;
    }

    public static boolean needRequestPermission(Context context) {
        // For example, a denial saved 23 hours ago makes this false even when nothing is granted.
        return !hasPermission(context) && !hasDenied();
    }

    public static void requestPermission(PermissionCallback permissionCallback) {
        mIdiomPermissionCallback = permissionCallback;
        ActivityUtils.startActivity(new Intent(AppUtils3.getApplication(), IdiomCheckPermissionActivity.class));
    }

    /**
     * Called only from the plain-denied handlers, so a never-ask-again outcome does not start the
     * one-day window.
     */
    private static void saveDenied() {
        KeyValueStore keyValueStoreOf = KeyValueStore.getInstance(AppUtils3.getApplication());
        keyValueStoreOf.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        keyValueStoreOf.commitChanges();
    }

    public void allowAndFinish() {
        finish();
        // finish() runs first, so the callback fires while the activity is already finishing; a
        // null callback just skips notification.
        PermissionCallback permissionCallback = mIdiomPermissionCallback;
        if (permissionCallback != null) {
            permissionCallback.onAllowed();
        }
    }

    /**
     * The generated dispatcher calls this only when all three permissions are granted, so both
     * flags are reported as true without checking.
     */
    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void checkStorageNeedPermission() {
        EventTracker2.reportFlag211(true);
        EventTracker2.reportFlag221(true);
        allowAndFinish();
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void checkStorageNotPhoneStateNeedPermission() {
        EventTracker2.reportFlag211(true);
        allowAndFinish();
    }

    @Override // android.app.Activity
    public void finish() {
        EventTracker2.reportOptInFlag(true);
        super.finish();
        // Passing 0, 0 after super.finish() removes the exit animation for this activity.
        overridePendingTransition(0, 0);
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(@Nullable Bundle bundle) {
        ActivityHook.attach(this);
        super.onCreate(bundle);
        // A recent denial ends the flow before any layout is set, so no system prompt appears and
        // the callback receives onRejected.
        if (hasDenied()) {
            rejectAndFinish();
            return;
        }
        setContentView(R.layout.idiom_permission_statement);
        TextView textView = (TextView) findViewById(R.id.title);
        textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView textView2 = (TextView) findViewById(R.id.permission_storage);
        SpannableString spannableString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // StyleSpan(1) is Typeface.BOLD and flag 18 is SPAN_INCLUSIVE_INCLUSIVE, so the first 5
        // characters show bold; the phone-state text below bolds its first 8, and setSpan throws
        // if a decoded string is shorter than its span end.
        spannableString.setSpan(new StyleSpan(1), 0, 5, 18);
        textView2.setText(spannableString);
        TextView textView3 = (TextView) findViewById(R.id.permission_phonestate);
        SpannableString spannableString2 = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        spannableString2.setSpan(new StyleSpan(1), 0, 8, 18);
        textView3.setText(spannableString2);
        if (isNotNeedImeiPermission()) {
            // 8 is View.GONE, hiding the phone-state explanation when that permission is not
            // requested.
            textView3.setVisibility(8);
            IdiomCheckPermissionActivityPermissionsDispatcher.checkStorageNotPhoneStateNeedPermissionWithPermissionCheck(this);
            EventTracker2.reportStage21();
        } else {
            IdiomCheckPermissionActivityPermissionsDispatcher.checkStorageNeedPermissionWithPermissionCheck(this);
            EventTracker2.reportStage21();
            EventTracker2.reportStage22();
        }
    }

    @Override // androidx.activity.ComponentActivity, androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback, android.app.Activity
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the dispatcher never routes the result to the granted, denied or
        // never-ask-again methods.
        IdiomCheckPermissionActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void onStorageDenied() {
        // Flags are rechecked here because denying the three-permission request can still leave
        // part of it granted, for example storage allowed but phone state refused.
        saveDenied();
        EventTracker2.reportFlag211(hasStoragePermission());
        EventTracker2.reportFlag221(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void onStorageNeverAskAgain() {
        // Same reporting as the denied path but no timestamp is saved, so needRequestPermission
        // can return true again right away.
        EventTracker2.reportFlag211(hasStoragePermission());
        EventTracker2.reportFlag221(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateDenied() {
        saveDenied();
        // Phone state was never requested in this flow, so only the storage flag is reported, and
        // it is set to false without checking.
        EventTracker2.reportFlag211(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateNeverAskAgain() {
        EventTracker2.reportFlag211(false);
        rejectAndFinish();
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateShowRationale(final PermissionRequest permissionRequest) {
        // The rationale step goes straight to the system request; the only explanation shown is
        // the statement layout from onCreate.
        permissionRequest.proceed();
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void onStorageShowRationale(final PermissionRequest permissionRequest) {
        permissionRequest.proceed();
    }

    public void rejectAndFinish() {
        // Mirrors allowAndFinish; it is also reached from onCreate before any layout is set.
        finish();
        PermissionCallback permissionCallback = mIdiomPermissionCallback;
        if (permissionCallback != null) {
            permissionCallback.onRejected();
        }
    }
}
