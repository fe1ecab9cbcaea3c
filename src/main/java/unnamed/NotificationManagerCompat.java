/*
 * Thin wrapper over the system NotificationManager, fetched once at construction, that posts
 * notifications under a tag and id pair.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
   public final NotificationManager notificationManager;

   public NotificationManagerCompat(Context context) {
      this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
   }

   /**
    * Posting again with the same tag and id replaces the earlier notification.
    */
   public final void notify(String tag, int id, Notification notification) {
      this.notificationManager.notify(tag, id, notification);
   }
}
