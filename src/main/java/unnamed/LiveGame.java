/*
 * Mutable record that the plugin's activeGames map holds under each game id. notificationId ties
 * the entry to the notification posted for it, and both the stop receiver and the delayed removal
 * task use that id to cancel it.
 */
package unnamed;

/**
 * One tracked game. Score, status, period and timer change with updates; the rest is fixed when
 * the game starts.
 */
public final class LiveGame {
   public final String gameId;
   public final String homeTeam;
   public final String awayTeam;
   public int homeScore;
   public int awayScore;
   public String status;
   public String period;
   public String timer;
   public final String venue;
   public final String tournamentName;
   /**
    * Final, so every cancel call targets the id the game was first posted under.
    */
   public final int notificationId;

   public LiveGame(String gameId, String homeTeam, String awayTeam, int homeScore, int awayScore, String status, String period, String timer, String venue, String tournamentName, int notificationId) {
      this.gameId = gameId;
      this.homeTeam = homeTeam;
      this.awayTeam = awayTeam;
      this.homeScore = homeScore;
      this.awayScore = awayScore;
      this.status = status;
      this.period = period;
      this.timer = timer;
      this.venue = venue;
      this.tournamentName = tournamentName;
      this.notificationId = notificationId;
   }
}
