/*
 * Runnable that ends a finished game's alert by removing the map entry for gameId and then
 * cancelling that game's notification.
 */
package unnamed;

/**
 * Drops a finished game and cancels its notification, unless startGame has replaced the entry
 * since.
 */
public final class AlertRemovalTask implements Runnable {
   public final LiveScoreAlertPlugin plugin;
   public final LiveGame game;
   public final String gameId;
   public final int kind;

   public AlertRemovalTask(LiveScoreAlertPlugin plugin, LiveGame game, String gameId, int kind) {
      this.plugin = plugin;
      this.game = game;
      this.gameId = gameId;
      this.kind = kind;
   }

   @Override
   public final void run() {
      // The two-argument remove succeeds only while the id still maps to this exact object, so a
      // game restarted under the same id keeps its entry and its notification.
      if (this.plugin.activeGames.remove(this.gameId, this.game)) {
         this.plugin.notificationManager.cancel(this.game.notificationId);
      }
   }
}
