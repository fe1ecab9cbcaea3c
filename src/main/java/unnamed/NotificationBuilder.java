/*
 * Gathers notification settings in public fields and through setStyle, setFlag and addAction, then
 * build copies them into a platform Notification.Builder for the channel given at construction.
 * The icon and flags are kept in the scratch mNotification object and read back only inside build,
 * so everything must be set before build is called. Each build call makes a new Notification from
 * the current state.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Collects a notification's parts in fields; build() turns them into a Notification.
 */
public final class NotificationBuilder {
   /**
    * Cap of 5120 characters, applied by limitCharSequenceLength.
    */
   public static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;
   public final Context context;
   public final String channelId;
   /**
    * Scratch object: build reads only its icon and flags fields.
    */
   public final Notification mNotification = new Notification();
   public final ArrayList<Notification.Action> mActions = new ArrayList<>();
   public NotificationTextStyle mStyle;
   public int mColor;
   public CharSequence mContentTitle;
   public CharSequence mContentText;
   public CharSequence mSubText;
   public PendingIntent mContentIntent;
   public int mPriority;
   public int mVisibility;
   public String mCategory;
   public Bundle mExtras;

   public NotificationBuilder(Context context, String channelId) {
      this.context = context;
      this.channelId = channelId;
   }

   /**
    * Null is returned as null, and text within the cap comes back as the same object; longer text
    * is cut, so 6000 characters come back as the first 5120.
    */
   public static CharSequence limitCharSequenceLength(CharSequence text) {
      if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
         return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
      }
      return text;
   }

   public final void setStyle(NotificationTextStyle style) {
      this.mStyle = style;
   }

   /**
    * Sets or clears only the bits in mask, so clearing FLAG_ONGOING_EVENT leaves
    * FLAG_ONLY_ALERT_ONCE as it was.
    */
   public final void setFlag(int mask, boolean on) {
      if (on) {
         this.mNotification.flags |= mask;
      } else {
         this.mNotification.flags &= ~mask;
      }
   }

   public final void addAction(int icon, CharSequence title, PendingIntent intent) {
      // Each action is built at once and kept in insertion order, and that order becomes its
      // position in the notification.
      this.mActions.add(new Notification.Action.Builder(icon, title, intent).build());
   }

   public final Notification build() {
      // Only the ongoing, only-alert-once and auto-cancel bits are carried into the builder; any
      // other bit set through setFlag is dropped.
      int flags = this.mNotification.flags;
      Notification.Builder builder = new Notification.Builder(this.context, this.channelId)
              .setSmallIcon(this.mNotification.icon)
              .setColor(this.mColor)
              .setContentTitle(this.mContentTitle)
              .setContentText(this.mContentText)
              .setSubText(this.mSubText)
              .setContentIntent(this.mContentIntent)
              .setPriority(this.mPriority)
              .setVisibility(this.mVisibility)
              .setCategory(this.mCategory)
              .setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0)
              .setOnlyAlertOnce((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
              .setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0)
              .addExtras(this.mExtras);
      // With no style set, the notification has no expanded text.
      if (this.mStyle != null) {
         builder.setStyle(this.mStyle.build());
      }
      for (Notification.Action action : this.mActions) {
         builder.addAction(action);
      }
      return builder.build();
   }
}
