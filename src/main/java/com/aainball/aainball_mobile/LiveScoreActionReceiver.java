/*
 * Handles the broadcast sent by a notification's stop action. It reads the plugin's shared static
 * instance, removes the game named by the intent's live_game_id extra from that plugin's
 * activeGames map, and cancels the notification id stored on the removed game.
 */
package com.aainball.aainball_mobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.LiveGame;
import unnamed.LiveScoreAlertPlugin;

/**
 * Receives the Stop Live Alert action of a live score notification and stops that game.
 */
public class LiveScoreActionReceiver extends BroadcastReceiver {
   public static final String ACTION_STOP_GAME = "com.aainball.aainball_mobile.ACTION_STOP_GAME";

   @Override
   public void onReceive(Context context, Intent intent) {
      LiveScoreAlertPlugin plugin = LiveScoreAlertPlugin.instance;
      // Returns without doing anything for any other action, or when no plugin instance is set.
      if (!ACTION_STOP_GAME.equals(intent.getAction()) || plugin == null) {
         return;
      }
      // An id that is not tracked removes nothing, so no notification is cancelled.
      LiveGame game = plugin.activeGames.remove(intent.getStringExtra("live_game_id"));
      if (game != null) {
         plugin.notificationManager.cancel(game.notificationId);
      }
   }
}
