/*
 * Static wrappers around Notification.MessagingStyle that create a style for a user display name,
 * add a message or set the conversation title; the last two return the style itself, so calls can
 * be chained.
 */
package unnamed;

import android.app.Notification;

public abstract class MessagingStyleHelper {
   public static Notification.MessagingStyle createMessagingStyle(CharSequence userDisplayName) {
      return new Notification.MessagingStyle(userDisplayName);
   }

   public static Notification.MessagingStyle addMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
      return style.addMessage(message);
   }

   public static Notification.MessagingStyle withConversationTitle(Notification.MessagingStyle style, CharSequence title) {
      return style.setConversationTitle(title);
   }
}
