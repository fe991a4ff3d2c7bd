/*
 * Gates one runtime permission behind a daily cooldown and explains denials with a tip dialog.
 * getInstance lazily builds a single helper, and its constructor loads two stored timestamps from
 * preferences. requestPermission runs success at once when the permission is already held.
 * Otherwise it either fails fast inside the cooldown, or records the attempt and asks through
 * PermissionUtils. The request callbacks clear the PermissionRecorder state before running success
 * or failed, and recordRationale keeps the stored timestamps and the in-memory fields in step.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

public class PermissionHelper {
   private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   private static PermissionHelper instance;
   private static final int DAY_MILLIS = 86400000;
   /**
    * These are cached copies of two stored timestamps, and the cooldown check treats zero as no
    * earlier attempt.
    */
   private long lastRequestTime;
   private long lastRationaleTime;
   private PermissionRecorder store;

   private PermissionHelper() {
      PrefsStore prefsStore = new PrefsStore(AppInitializer2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.lastRequestTime = prefsStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.lastRationaleTime = prefsStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.store = new PermissionRecorder();
   }

   public static void showTip(PermissionHelper helper, Activity activity, String tip) {
      helper.showTipDialog(activity, tip);
   }

   /**
    * The dialog's first runnable shows a long toast and starts an activity whose data is a URI
    * built from this app's package name; the second runnable does nothing, so dismissing only
    * closes the dialog.
    */
   private void showTipDialog(final Activity activity, String tip) {
      PermissionTipDialog dialog = new PermissionTipDialog(activity);
      dialog.show(StringDecoder.decode(new byte[]{}, new byte[]{}), tip, new Runnable() {
         public void run() {
            ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), (String)null));
            intent.addFlags(268435456);
            activity.startActivity(intent);
         }
      }, new Runnable() {
         public void run() {
         }
      });
   }

   public static PermissionHelper getInstance() {
      // The helper is created on the first call and reused afterwards; the second null check
      // inside the lock stops two threads that both saw null from each building a helper.
      if (instance == null) {
         synchronized(PermissionHelper.class) {
            if (instance == null) {
               instance = new PermissionHelper();
            }
         }
      }

      return instance;
   }

   public void requestPermission(final Activity activity, String showtip, final Runnable success, final Runnable failed) {
      // A zero result counts as granted, so success runs without any prompt and without recording
      // a time.
      if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
         success.run();
      } else {
         String tip;
         if (TextUtils.isEmpty(showtip)) {
            tip = StringDecoder.decode(new byte[]{}, new byte[]{});
         } else {
            tip = showtip;
         }

         // The cooldown lasts 24 hours. With lastRationaleTime at 10:00, a call at 18:00 runs
         // failed and shows the tip dialog without asking; a call at 10:01 the next day asks
         // again.
         if (this.lastRationaleTime != 0L && System.currentTimeMillis() - this.lastRationaleTime < 86400000L) {
            LogUtil.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            failed.run();
            showTipDialog(activity, tip);
         } else {
            // Recording before asking starts the cooldown even if the prompt never returns a
            // result.
            this.recordRationale(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.recordPermission(tip);
            // The time is captured just before the request so onDenied can measure how quickly the
            // answer came.
            final long time = System.currentTimeMillis();
            final String showText = tip;
            PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}))).rationale(new PermissionUtils.OnRationaleListener() {
               public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest request) {
                  // This continues straight into the system request instead of stopping at the
                  // rationale step.
                  request.again(true);
               }
            }).callback(new PermissionUtils.FullCallback() {
               public void onGranted(List<String> granted) {
                  PermissionHelper.this.clearRequestState();
                  success.run();
               }

               // The tip appears only when both lists are non-empty and the answer arrives under
               // 500 ms after time. For example, a reply after 120 ms with one permanently and one
               // plainly denied entry shows the tip, while a reply after 2 s only runs failed.
               public void onDenied(List<String> deniedForever, List<String> denied) {
                  boolean hasDeniedForever = false;
                  boolean hasDenied = false;
                  PermissionHelper.this.clearRequestState();
                  if (deniedForever != null && deniedForever.size() > 0) {
                     hasDeniedForever = true;
                  }

                  if (denied != null && denied.size() > 0) {
                     hasDenied = true;
                  }

                  // The system answered almost at once, so no dialog was shown: explain instead
                  if (hasDeniedForever && hasDenied && System.currentTimeMillis() - time < 500L) {
                     PermissionHelper.showTip(PermissionHelper.this, activity, showText);
                  }

                  failed.run();
               }
            }).theme(ScreenUtils::setFullScreen).request();
         }
      }

   }

   /**
    * Every key is written to preferences with the current time. Only the two matching names also
    * update lastRequestTime or lastRationaleTime, so the cooldown in requestPermission sees the
    * new value without rereading preferences.
    */
   public void recordRationale(String key) {
      long time = System.currentTimeMillis();
      (new PrefsStore(AppInitializer2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))).putLong(key, time);
      if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
         this.lastRequestTime = time;
      } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
         this.lastRationaleTime = time;
      }

   }

   /**
    * Reads from the same preference store that recordRationale writes, so it returns what was
    * stored for any key.
    */
   public long getRecordedTime(String key) {
      return (new PrefsStore(AppInitializer2.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))).getLong(key);
   }

   public void recordPermission(String showtip) {
      this.store.record(showtip);
   }

   public void clearRequestState() {
      this.store.clear();
   }

   public void recordRequestedState(Context context) {
      // Runtime permission prompts exist from API level 23, so older versions post state 1 and
      // newer ones post state 2.
      if (Build.VERSION.SDK_INT < 23) {
         LogUtil.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         SettingsManager.getInstance().postLifecycleState(1);
      } else {
         SettingsManager.getInstance().postLifecycleState(2);
      }

   }
}
