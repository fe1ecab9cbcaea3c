/*
 * Drives the plugin end to end under Robolectric. Before each test, launch() starts a fresh
 * MainActivity, which creates the plugin; the test then sends method calls through the activity's
 * messenger and checks both the replies and the notifications held by the shadow
 * NotificationManager. Helpers turn key-value pairs into argument maps and read text extras and
 * the ongoing flag. Delays are exercised by advancing the main looper's clock, not by sleeping.
 */
package com.aainball.aainball_mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import unnamed.LiveScoreAlertPlugin;
import unnamed.MethodCall;
import unnamed.MethodResult;

/**
 * Each job as the app runs it: MainActivity launched, calls sent through the engine's messenger on
 * the plugin's channel, notifications read back from the NotificationManager. Game "a" is shown
 * under id 10097 and "b" under 10098.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveScoreAlertPluginTest {
   MainActivity activity;
   NotificationManager manager;

   /**
    * Records whichever callback the plugin invokes; error keeps only the code, and any callback
    * that is never called leaves its field null or false.
    */
   static final class Reply implements MethodResult {
      Object value;
      String error;
      boolean notImplemented;

      @Override
      public void success(Object result) {
         this.value = result;
      }

      @Override
      public void error(String code, String message, Object details) {
         this.error = code;
      }

      @Override
      public void notImplemented() {
         this.notImplemented = true;
      }
   }

   @Before
   public void launch() {
      // setup() runs onCreate, so every test starts with a new plugin on this activity's
      // messenger.
      activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      manager = activity.getSystemService(NotificationManager.class);
   }

   Reply send(String method, Object arguments) {
      Reply reply = new Reply();
      // Uses the channel constant from the example runner; the tests read the reply fields
      // straight after send returns, so the reply must already be filled in by then.
      activity.messenger.send(LiveScoreExample.CHANNEL, new MethodCall(method, arguments), reply);
      return reply;
   }

   /**
    * Arguments come in key, value order, so call("pauseGame", "gameId", "a") sends {gameId=a}; an
    * odd count throws ArrayIndexOutOfBoundsException, and a repeated key overwrites its earlier
    * value.
    */
   Object call(String method, Object... keysAndValues) {
      Map<String, Object> arguments = new HashMap<>();
      for (int i = 0; i < keysAndValues.length; i += 2) {
         arguments.put((String) keysAndValues[i], keysAndValues[i + 1]);
      }
      // Returns only the success value, so null here may also mean an error or notImplemented
      // reply.
      return send(method, arguments).value;
   }

   Notification shown(int id) {
      // Null when nothing is posted under that id, which the tests use to check cancellation.
      return shadowOf(manager).getNotification(id);
   }

   static String text(Notification notification, String key) {
      // String.valueOf turns a missing extra into the text "null" instead of throwing.
      return String.valueOf(notification.extras.getCharSequence(key));
   }

   static boolean ongoing(Notification notification) {
      return (notification.flags & Notification.FLAG_ONGOING_EVENT) != 0;
   }

   @Test
   public void isOnePlusSupportedForOnePlusOppoAndRealme() {
      // The default Robolectric build values do not match any supported device.
      assertEquals(false, call("isOnePlusSupported"));
      // A matching manufacturer alone is enough.
      ShadowBuild.setManufacturer("OnePlus");
      assertEquals(true, call("isOnePlusSupported"));
      ShadowBuild.setManufacturer("Google");
      // With a non-matching manufacturer, a matching brand still gives true, for both brand
      // spellings used here.
      ShadowBuild.setBrand("OPPO");
      assertEquals(true, call("isOnePlusSupported"));
      ShadowBuild.setBrand("realme");
      assertEquals(true, call("isOnePlusSupported"));
      // Null manufacturer and brand must give false, not an exception.
      ShadowBuild.setManufacturer(null);
      ShadowBuild.setBrand(null);
      assertEquals(false, call("isOnePlusSupported"));
   }

   @Test
   public void getDeviceInfoDescribesTheDevice() {
      ShadowBuild.setManufacturer("OnePlus");
      ShadowBuild.setBrand("OnePlus");
      ShadowBuild.setModel("CPH2449");
      Map<?, ?> info = (Map<?, ?>) call("getDeviceInfo");
      // Key order is compared as well, so the reply must be an insertion-ordered map with exactly
      // these seven keys.
      assertEquals(Arrays.asList("isOnePlus", "brand", "manufacturer", "model", "sdkInt", "isLiveAlertSupported", "isFluidCloudSupported"), List.copyOf(info.keySet()));
      assertEquals(Arrays.asList(true, "OnePlus", "OnePlus", "CPH2449", 35, true, true), List.copyOf(info.values()));

      ShadowBuild.setManufacturer(null);
      ShadowBuild.setBrand(null);
      ShadowBuild.setModel(null);
      info = (Map<?, ?>) call("getDeviceInfo");
      // With null build values, brand, manufacturer and model fall back to fixed defaults; the
      // device-specific flag turns false while live alert support stays true.
      assertEquals(Arrays.asList(false, "Android", "Android", "Device", 35, true, false), List.copyOf(info.values()));
   }

   @Test
   public void startGamePostsTheOngoingNotification() {
      // Score 1.9 arrives as a double, the way JSON numbers do, and the title shows it as 1. No
      // status is given, so the game starts live.
      assertEquals(true, call("startGame", "gameId", "a", "homeTeam", "Lions", "awayTeam", "Eagles", "homeScore", 2, "awayScore", 1.9,
              "period", "Q2", "timer", "05:12", "venue", "Harbour Arena", "tournamentName", "Lumora Cup"));
      Notification notification = shown(10097);
      // The title pads the score with two spaces on each side: Lions, 2, 1 and Eagles give "Lions
      // 2 - 1  Eagles".
      assertEquals("Lions  2 - 1  Eagles", text(notification, Notification.EXTRA_TITLE));
      // The text is the status marker, the period, and then the timer in parentheses; the same
      // string doubles as the expanded summary.
      assertEquals("\ud83d\udd34 LIVE \u2022 Q2 (05:12)", text(notification, Notification.EXTRA_TEXT));
      assertEquals("Lumora Cup", text(notification, Notification.EXTRA_SUB_TEXT));
      // The expanded text is built line by line, each line ending in a newline: tournament, venue,
      // then the score written with a colon.
      assertEquals("\u26a1 Lumora Cup\n\ud83d\udccd Harbour Arena\nScore: Lions 2 : 1 Eagles\n", text(notification, Notification.EXTRA_BIG_TEXT));
      assertEquals("\ud83d\udd34 LIVE \u2022 Q2 (05:12)", text(notification, Notification.EXTRA_SUMMARY_TEXT));
      Bundle extras = notification.extras;
      // Vendor-specific extras repeat the state as plain strings: type, style, status, a "home vs
      // away" title, score, period and timer.
      assertEquals("live_activity", extras.getString("oplus.notification.type"));
      assertEquals("capsule", extras.getString("oplus.notification.style"));
      assertEquals("LIVE", extras.getString("oplus.live.status"));
      assertEquals("Lions vs Eagles", extras.getString("oplus.live.title"));
      assertEquals("2 - 1", extras.getString("oplus.live.score"));
      assertEquals("Q2", extras.getString("oplus.live.period"));
      assertEquals("05:12", extras.getString("oplus.live.timer"));
      assertEquals("aainball_live_score_alerts", notification.getChannelId());
      assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
      // A live game must be ongoing, not auto-cancel, and alert only once, so repeated updates to
      // the same id stay silent.
      assertTrue(ongoing(notification));
      assertEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
      assertEquals(Notification.FLAG_ONLY_ALERT_ONCE, notification.flags & Notification.FLAG_ONLY_ALERT_ONCE);
      // Action order matters: the stop action sits at index 1, and both the receiver test and the
      // example runner rely on it or on its title.
      assertEquals("Open Match Hub", notification.actions[0].title);
      assertEquals("Stop Live Alert", notification.actions[1].title);
   }

   @Test
   public void startGameFillsDefaultsAndNeedsAGameId() {
      // Without a gameId the call answers false and posts nothing.
      assertEquals(false, call("startGame", "homeTeam", "Lions"));
      assertEquals(0, manager.getActiveNotifications().length);

      // A score given as text is ignored at start, leaving the default 0; team, period, tournament
      // and venue fall back to fixed defaults.
      assertEquals(true, call("startGame", "gameId", "a", "homeScore", "3"));
      Notification notification = shown(10097);
      assertEquals("Team A  0 - 0  Team B", text(notification, Notification.EXTRA_TITLE));
      // With no timer, the parenthesised part is left out completely.
      assertEquals("\ud83d\udd34 LIVE \u2022 Q1", text(notification, Notification.EXTRA_TEXT));
      assertEquals("Lumora Championship", text(notification, Notification.EXTRA_SUB_TEXT));
      assertEquals("\u26a1 Lumora Championship\n\ud83d\udccd National Stadium\nScore: Team A 0 : 0 Team B\n", text(notification, Notification.EXTRA_BIG_TEXT));
      // The timer extra is the empty string, not absent.
      assertEquals("", notification.extras.getString("oplus.live.timer"));
   }

   @Test
   public void updateScoreAppliesThePresentKeysAndStartsUnknownGames() {
      call("startGame", "gameId", "a", "homeScore", 1, "awayScore", 1, "timer", "10:00");
      // Only keys given with usable values change anything. homeScore becomes 4, the non-numeric
      // awayScore keeps 1, null status and null timer keep their old values, and period moves to
      // Q3.
      assertEquals(true, call("updateScore", "gameId", "a", "homeScore", 4, "awayScore", "two", "status", null, "period", "Q3", "timer", null));
      Notification notification = shown(10097);
      assertEquals("Team A  4 - 1  Team B", text(notification, Notification.EXTRA_TITLE));
      assertEquals("\ud83d\udd34 LIVE \u2022 Q3 (10:00)", text(notification, Notification.EXTRA_TEXT));

      // A cancelled status gets its own marker and is upper-cased; the empty period drops out
      // together with its separator, while the timer stays.
      call("updateScore", "gameId", "a", "status", "cancelled", "period", "");
      assertEquals("\u274c CANCELLED (10:00)", text(shown(10097), Notification.EXTRA_TEXT));
      // A status with no dedicated marker is shown upper-cased with no prefix.
      call("updateScore", "gameId", "a", "status", "halftime");
      assertEquals("HALFTIME (10:00)", text(shown(10097), Notification.EXTRA_TEXT));

      // Updating an untracked id starts that game, so b takes the next notification id and
      // defaults for every key not given.
      assertEquals(true, call("updateScore", "gameId", "b", "homeTeam", "Wolves", "awayScore", 2));
      assertEquals("Wolves  0 - 2  Team B", text(shown(10098), Notification.EXTRA_TITLE));
      // Still false without a gameId.
      assertEquals(false, call("updateScore", "homeScore", 1));
   }

   @Test
   public void pauseAndResumeRepostTheGame() {
      call("startGame", "gameId", "a");
      // Pausing reposts under the same id with the paused marker and keeps the notification
      // ongoing; resuming brings back the live text.
      assertEquals(true, call("pauseGame", "gameId", "a"));
      assertEquals("\u23f8\ufe0f PAUSED \u2022 Q1", text(shown(10097), Notification.EXTRA_TEXT));
      assertTrue(ongoing(shown(10097)));
      assertEquals(true, call("resumeGame", "gameId", "a"));
      assertEquals("\ud83d\udd34 LIVE \u2022 Q1", text(shown(10097), Notification.EXTRA_TEXT));

      // Both calls answer false for an unknown or missing id and post nothing for it.
      assertEquals(false, call("pauseGame", "gameId", "b"));
      assertEquals(false, call("resumeGame"));
      assertNull(shown(10098));
   }

   @Test
   public void finishGameShowsTheWinnerAndIsRemovedTwentySecondsLater() {
      call("startGame", "gameId", "a", "homeTeam", "Lions", "awayTeam", "Eagles", "homeScore", 1);
      // finishGame also applies any score keys it is given, here awayScore 3, before showing the
      // final state.
      assertEquals(true, call("finishGame", "gameId", "a", "awayScore", 3));
      Notification notification = shown(10097);
      assertEquals("\ud83c\udfc6 FINAL \u2022 Q1", text(notification, Notification.EXTRA_TEXT));
      // The expanded text gains a winner line chosen by comparing the scores; equal scores are
      // shown as a draw.
      assertTrue(text(notification, Notification.EXTRA_BIG_TEXT).endsWith("Score: Lions 1 : 3 Eagles\n\ud83c\udfc1 Winner: Eagles\n"));
      // A finished game stops being ongoing, becomes auto-cancel and loses its stop action.
      assertFalse(ongoing(notification));
      assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
      assertEquals(1, notification.actions.length);
      assertEquals("Open Match Hub", notification.actions[0].title);
      // An unknown id answers false.
      assertEquals(false, call("finishGame", "gameId", "c"));

      call("startGame", "gameId", "b", "homeScore", 2, "awayScore", 2);
      call("finishGame", "gameId", "b");
      assertTrue(text(shown(10098), Notification.EXTRA_BIG_TEXT).endsWith("\ud83c\udfc1 Winner: Draw\n"));
      // Restarting b before its removal is due replaces its map entry, so b's delayed removal
      // finds a different object and leaves the game alone.
      call("startGame", "gameId", "b");

      // Both finishes ran at the same clock time. After 19 seconds both games remain; the 20th
      // second runs the removals, which drop a and cancel its notification but keep the restarted
      // b with its ongoing notification.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
      assertEquals(Arrays.asList("a", "b"), call("getActiveGames"));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertEquals(Arrays.asList("b"), call("getActiveGames"));
      assertNull(shown(10097));
      assertTrue(ongoing(shown(10098)));
   }

   @Test
   public void stopGameCancelsTrackedAndUntrackedGames() {
      call("startGame", "gameId", "a");
      call("startGame", "gameId", "b");
      // Stopping a tracked game cancels its notification and drops it from the list.
      assertEquals(true, call("stopGame", "gameId", "a"));
      assertNull(shown(10097));
      assertEquals(Arrays.asList("b"), call("getActiveGames"));

      // Emptying the map by hand shows that stopGame cancels by id even for a game it no longer
      // tracks.
      LiveScoreAlertPlugin.instance.activeGames.clear();
      assertEquals(true, call("stopGame", "gameId", "b"));
      assertEquals(0, manager.getActiveNotifications().length);
      // Null arguments still answer true.
      assertEquals(true, send("stopGame", null).value);
   }

   @Test
   public void getActiveGamesListsTheTrackedIds() {
      assertEquals(Arrays.asList(), call("getActiveGames"));
      call("startGame", "gameId", "a");
      assertEquals(Arrays.asList("a"), call("getActiveGames"));
      call("startGame", "gameId", "b");
      call("startGame", "gameId", "c");
      // Compared as sets, so the check does not depend on the order in which the ids are returned.
      assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), new HashSet<>((List<?>) call("getActiveGames")));
   }

   @Test
   public void otherMethodsAreNotImplementedAndFailuresAnswerAnError() {
      // Unknown method names are answered with notImplemented.
      Reply reply = send("kickOff", null);
      assertTrue(reply.notImplemented);
      // A non-string gameId makes the call fail; the failure comes back as error code
      // LIVE_ALERT_ERROR with no success value.
      reply = send("pauseGame", Map.of("gameId", 5));
      assertEquals("LIVE_ALERT_ERROR", reply.error);
      assertNull(reply.value);
   }

   @Test
   public void notificationOpensTheMatchAndItsStopActionStopsTheGame() throws Exception {
      call("startGame", "gameId", "a");
      call("startGame", "gameId", "b");
      Notification notification = shown(10097);
      // Tapping the notification starts MainActivity with the game's id in the live_game_id extra.
      notification.contentIntent.send();
      Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
      assertEquals("a", opened.getStringExtra("live_game_id"));

      // Firing the second action sends the stop broadcast, and idling the main looper lets the
      // receiver run; afterwards only b is tracked and a's notification is gone.
      notification.actions[1].actionIntent.send();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(Arrays.asList("b"), call("getActiveGames"));
      assertNull(shown(10097));
   }
}
