/*
 * Posts a notification through IdentityHelper, directly when already on the main thread, otherwise
 * via a runnable handed to the main thread.
 */
package unnamed;

import android.app.Notification;

public class NotificationPoster {
  public boolean postNotification(int notificationId, final Notification notification) {
    if (IdentityHelper.getInstance().isMainThread()) {
      IdentityHelper.getInstance().postNow(notificationId, notification);
      return true;
    }
    else {
      Runnable r = new Runnable() {
        @Override
        public void run() {
          IdentityHelper.getInstance().postNow(notificationId, notification);
        }
      };
      IdentityHelper.getInstance().runOnMainThread(r);
      // False means the post was only queued for later.
      return false;
    }
  }
}
