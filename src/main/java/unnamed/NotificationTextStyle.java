/*
 * Holds expanded text and an optional summary until build turns them into a platform style.
 */
package unnamed;

import android.app.Notification;

/**
 * Expanded text of a notification, built as a Notification.BigTextStyle.
 */
public final class NotificationTextStyle {
   public final int kind;
   public CharSequence bigText;
   public CharSequence summaryText;
   /**
    * The summary is applied only when this flag is true, so setting summaryText by itself has no
    * effect.
    */
   public boolean summaryTextSet;

   public NotificationTextStyle(int kind) {
      this.kind = kind;
   }

   public final Notification.BigTextStyle build() {
      Notification.BigTextStyle style = new Notification.BigTextStyle().bigText(this.bigText);
      if (this.summaryTextSet) {
         style.setSummaryText(this.summaryText);
      }
      return style;
   }
}
