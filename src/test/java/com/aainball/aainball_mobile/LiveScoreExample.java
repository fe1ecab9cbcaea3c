/*
 * Replays a script of calls against a freshly launched activity. After each step it prints the
 * reply and a one-line summary of every active notification. Each line is trimmed and split once
 * on whitespace into a command and the rest of the line; blank lines and lines starting with # are
 * skipped. PrintedResult prints each reply as it arrives, and the notification dump follows it.
 */
package com.aainball.aainball_mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LiveScoreAlertPlugin;
import unnamed.MethodCall;
import unnamed.MethodResult;

/**
 * Plays the Flutter (Dart) side: launches MainActivity and sends the calls of a text file
 * (-Dcalls=, default example/calls.txt) on the plugin's channel. Each line is `METHOD {json}`,
 * `wait N` (N seconds pass on the main looper) or `stop ID` (taps that game's Stop Live Alert).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreExample {
   /**
    * Channel name shared with LiveScoreAlertPluginTest, which sends through this constant.
    */
   static final String CHANNEL = "com.aainball.aainball_mobile/live_score_alert";

   @Test
   public void run() throws Exception {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
      for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.txt")))) {
         // The limit of 2 keeps a JSON argument containing spaces in one piece, so `startGame
         // {"gameId": "a"}` gives "startGame" and the whole object.
         String[] parts = line.trim().split("\\s+", 2);
         if (parts[0].isEmpty() || parts[0].startsWith("#")) {
            continue;
         }
         System.out.println("> " + line.trim());
         if (parts[0].equals("wait")) {
            // A missing or non-numeric count throws here and ends the run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(parts[1])));
         } else if (parts[0].equals("stop")) {
            // Looks up the id the game was posted under; stopping a game that is not tracked
            // throws NullPointerException.
            int id = LiveScoreAlertPlugin.instance.activeGames.get(parts[1]).notificationId;
            for (StatusBarNotification shown : manager.getActiveNotifications()) {
               if (shown.getId() == id) {
                  for (Notification.Action action : shown.getNotification().actions) {
                     // The action is matched by its title, so the stop is sent whatever the order
                     // of the actions.
                     if ("Stop Live Alert".contentEquals(action.title)) {
                        action.actionIntent.send();
                     }
                  }
               }
            }
            // Lets the broadcast receiver run before the notifications are listed.
            shadowOf(Looper.getMainLooper()).idle();
         } else {
            // Gson reads the object as a map whose numbers are doubles, so {"homeScore": 2} sends
            // 2.0; a command with no further text sends null arguments.
            Object arguments = parts.length > 1 ? new Gson().fromJson(parts[1], Map.class) : null;
            activity.messenger.send(CHANNEL, new MethodCall(parts[0], arguments), new PrintedResult());
         }
         // Runs after every kind of command, so each step shows the notifications that remain once
         // it is done.
         for (StatusBarNotification shown : manager.getActiveNotifications()) {
            System.out.println("  " + describe(shown));
         }
      }
   }

   static String describe(StatusBarNotification shown) {
      Notification notification = shown.getNotification();
      Bundle extras = notification.extras;
      // Newlines in the expanded text become slashes so each notification fits on one output line;
      // missing extras print as null.
      StringBuilder text = new StringBuilder("notification " + shown.getId()
              + " | title: " + extras.getCharSequence(Notification.EXTRA_TITLE)
              + " | text: " + extras.getCharSequence(Notification.EXTRA_TEXT)
              + " | sub text: " + extras.getCharSequence(Notification.EXTRA_SUB_TEXT)
              + " | big text: " + String.valueOf(extras.getCharSequence(Notification.EXTRA_BIG_TEXT)).replace("\n", " / ")
              + " | " + ((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0 ? "ongoing" : "not ongoing")
              + " | actions:");
      // Guards against a notification posted without any actions.
      if (notification.actions != null) {
         for (Notification.Action action : notification.actions) {
            text.append(" [").append(action.title).append("]");
         }
      }
      return text.toString();
   }

   /**
    * Prints each reply on its own indented line; for errors, the code and message are shown and
    * the details are dropped.
    */
   static final class PrintedResult implements MethodResult {
      @Override
      public void success(Object result) {
         System.out.println("  success: " + result);
      }

      @Override
      public void error(String code, String message, Object details) {
         System.out.println("  error: " + code + " " + message);
      }

      @Override
      public void notImplemented() {
         System.out.println("  notImplemented");
      }
   }
}
