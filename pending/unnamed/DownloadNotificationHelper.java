/*
 * Shows a download's progress as a system notification and opens the result when the download
 * succeeds. createListener hands out a ProgressNotifier bound to this helper. Its constructor
 * posts the first notification, onProgress reposts it under the same id as the percentage rises,
 * and onError or onComplete cancel it, with onComplete then running the holder's open action on
 * the top activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

public class DownloadNotificationHelper extends NotifierFactory{

    public static final String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String channelName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Static accessor for the outer instance's sourceHolder, which the inner notifier uses in
     * onComplete to reach the open action.
     */
    public static AdSourceHolder getDownloadTask(DownloadNotificationHelper outer) {
        return outer.sourceHolder;
    }

    @Override
    public DownloadListener createListener(AdListener sourceHolder, Activity context) {
        return new ProgressNotifier(context);
    }

    public static StringPair createChannelConfig() {
        return new StringPair(channelId, channelName);
    }

    public class ProgressNotifier implements DownloadListener {

        public NotificationManager notificationManager = null;
        /**
         * Random id set in the constructor; every later notify and cancel targets the same
         * notification through it.
         */
        public int notificationId = 0;
        public int lastProgress = 0;
        public Notification.Builder builder;

        public ProgressNotifier(Activity activity) {
            notificationManager = (NotificationManager) activity.getSystemService
                    (StringDecoder.decode(new byte[]{}, new byte[]{}));

            int smallIcon = DeviceInfoUtils.isSpecialDevice() ? R.drawable.business_app_icon_small :
                    R.drawable.business_app_icon_small_white;
            builder = new Notification.Builder(activity)
                    .setDefaults(8)
                    .setContentTitle(ActivityHelper.getAppName(activity,activity.getPackageName()))
                    .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(smallIcon)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setAutoCancel(false);

            //for android 8.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android 8.0 and later a notification needs a channel, so the channel is
                // created, with its sound and vibration cleared, before the builder is tied to it.
                NotificationChannel mChannel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
                mChannel.setSound(null, null);
                mChannel.setVibrationPattern(new long[0]);
                notificationManager.createNotificationChannel(mChannel);
                builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Notification notification = builder.build();
            // Assigning flags replaces those the builder set, and device type 5 also gets the
            // ongoing flag; later rebuilds in postNotification and onProgress do not reapply these
            // flags.
            if(DeviceInfoUtils.getDeviceType() == 5){
                notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
            }else{
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }
            notificationId = Math.abs(UUID.randomUUID().hashCode());
            notificationManager.notify(notificationId, notification);
            // Reports the posted notification to the analytics SDK; every notify in this class is
            // followed by this call.
            PushAutoTrackHelper.onNotify(notificationManager,notificationId,notification);
        }

        @Override
        public void postNotification() {
            Notification notification = builder.build();
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager,notificationId,notification);
        }

        @Override
        public void onComplete(File file) {
            notificationManager.cancel(notificationId);
            getDownloadTask(DownloadNotificationHelper.this).getOpenAction().open(ActivityUtils.getTopActivity());
        }

        @Override
        public void onProgress(long cur, long total) {
            // Truncated percentage, for example cur 512 of total 2048 gives 0.25 times 100, so 25.
            int progress = (int) ((((float) cur) * 1.0f / total) * 100f);
            // Only a strictly higher percentage is posted, so there is at most one update per
            // whole percent, and a first value of 0 is never posted.
            if(lastProgress < progress) {
                lastProgress = progress;
                builder.setProgress(100,progress,false);
                Notification notification = builder.build();
                notificationManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(notificationManager,notificationId,notification);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            notificationManager.cancel(notificationId);
        }
    }
}
