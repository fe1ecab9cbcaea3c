/*
 * Answers method calls arriving on a named method channel by posting, updating and cancelling
 * Android notifications that show live game scores. Each started game is kept in activeGames under
 * its gameId string, with a notification id derived from that string's hash. Every state change
 * mutates the stored LiveGame and then calls postNotification, which rebuilds the whole
 * notification from the game's fields. The constructor registers the handler, records itself in a
 * static field and, on API 26 and later, creates the notification channel used by every post.
 * finishGame posts a dismissible final notification and schedules a follow-up task on the main
 * looper.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.aainball.aainball_mobile.LiveScoreActionReceiver;
import com.aainball.aainball_mobile.MainActivity;
import com.aainball.aainball_mobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Method channel handler that posts ongoing live score notifications.
 * Notifications carry extra "oplus.*" metadata for OnePlus / OPPO / Realme devices.
 */
public final class LiveScoreAlertPlugin implements MethodCallHandler {
    /**
     * Calls reach onMethodCall only on a method channel registered under this name, so the calling
     * side has to use the same string.
     */
    private static final String CHANNEL = "com.aainball.aainball_mobile/live_score_alert";
    /**
     * Used both to create the notification channel and to build every notification, so the two
     * always refer to the same channel.
     */
    private static final String CHANNEL_ID = "aainball_live_score_alerts";
    private static final String TAG = "LiveScoreAlertPlugin";

    /**
     * Overwritten by each constructor call, so it refers to the most recently created plugin.
     */
    public static LiveScoreAlertPlugin instance;

    public final Context context;
    public final MethodChannel channel;
    public final NotificationManager notificationManager;
    /**
     * Bound to the main looper; finishGame uses it to run its follow-up task on the main thread
     * after a delay.
     */
    public final Handler handler;

    /**
     * Games by gameId string; startGame adds or replaces an entry and stopGame removes one, and
     * the concurrent map tolerates access from threads other than the one handling calls.
     */
    public final ConcurrentHashMap<String, LiveGame> activeGames;

    public LiveScoreAlertPlugin(Context context, BinaryMessenger binaryMessenger) {
        this.context = context;
        this.channel = new MethodChannel(binaryMessenger, CHANNEL);
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.handler = new Handler(Looper.getMainLooper());
        this.activeGames = new ConcurrentHashMap<>();

        // The handler is registered inside the constructor, so creating a plugin is all that is
        // needed to start receiving calls.
        LiveScoreAlertPlugin.instance = this;
        channel.setMethodCallHandler(this);

        // Create the notification channel with IMPORTANCE_HIGH
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This local shadows the channel field for the rest of the block, so channel here is
            // the notification channel, not the method channel.
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Live Game Scores & Live Alerts",
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.setDescription("Continuous real-time scoring updates for live Lumora championship matches.");
            channel.enableLights(true);
            channel.setLightColor(Color.parseColor("#F1B434")); // Gold LED light
            channel.enableVibration(false); // No vibration
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setSound(null, null); // No sound
            // Android keeps the settings of an already created channel id, so later changes to the
            // importance, light, vibration or sound values here do not reach a channel that
            // already exists.
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Dispatches on the method name and answers through result once per call. Any exception thrown
     * by a branch is logged and returned as error code LIVE_ALERT_ERROR with the exception
     * message, for example a ClassCastException when gameId is not a string.
     */
    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        String method = call.method;
        Object args = call.arguments;
        try {
            switch (method) {
                case "isOnePlusSupported":
                    result.success(isOnePlus());
                    break;
                case "getDeviceInfo":
                    result.success(buildDeviceInfo());
                    break;
                case "startGame": {
                    // Arguments that are not a map become an empty map, for which startGame finds
                    // no gameId and answers false.
                    @SuppressWarnings("unchecked")
                    Map<String, Object> params = (args instanceof Map) ? (Map<String, Object>) args : EmptyMap.INSTANCE;
                    result.success(startGame(params));
                    break;
                }
                case "updateScore": {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> params = (args instanceof Map) ? (Map<String, Object>) args : EmptyMap.INSTANCE;
                    result.success(updateScore(params));
                    break;
                }
                case "pauseGame": {
                    String gameId = (String) call.argument("gameId");
                    // A missing gameId is treated as the empty string, which only matches a game
                    // that was started with an empty id.
                    gameId = gameId != null ? gameId : "";
                    LiveGame game = activeGames.get(gameId);
                    if (game != null) {
                        // Pause and resume change only the status label; the notification stays
                        // ongoing and keeps its stop action.
                        game.status = "PAUSED";
                        postNotification(game, true);
                        result.success(true);
                    } else {
                        result.success(false);
                    }
                    break;
                }
                case "resumeGame": {
                    String gameId = (String) call.argument("gameId");
                    gameId = gameId != null ? gameId : "";
                    LiveGame game = activeGames.get(gameId);
                    if (game != null) {
                        game.status = "LIVE";
                        postNotification(game, true);
                        result.success(true);
                    } else {
                        result.success(false);
                    }
                    break;
                }
                case "finishGame": {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> params = (args instanceof Map) ? (Map<String, Object>) args : EmptyMap.INSTANCE;
                    result.success(finishGame(params));
                    break;
                }
                case "stopGame": {
                    String gameId = (String) call.argument("gameId");
                    gameId = gameId != null ? gameId : "";
                    // Once the entry is removed, a later updateScore for this id starts a fresh
                    // game instead of updating the old one.
                    LiveGame game = activeGames.remove(gameId);
                    if (game != null) {
                        notificationManager.cancel(game.notificationId);
                    } else {
                        // With no tracked game, the id is recomputed with the same formula as
                        // startGame, so a notification posted for this id is still cancelled when
                        // the map no longer holds the game; the call answers true either way.
                        int hash = gameId.hashCode();
                        int notificationId = hash == Integer.MIN_VALUE ? 50000 : Math.abs(hash) % 100000 + 10000;
                        notificationManager.cancel(notificationId);
                    }
                    result.success(true);
                    break;
                }
                case "getActiveGames": {
                    Collection<String> keys = activeGames.keySet();
                    int size = keys.size();
                    // Answers a snapshot of the current ids: an empty list for none, a one-element
                    // list for one, otherwise a copy; the order follows the concurrent map's
                    // iteration, not the start order.
                    Object games = size != 0
                            ? size != 1 ? new ArrayList<>(keys)
                            : CollectionHelpers.listOf(keys.iterator().next())
                            : EmptyList.INSTANCE;
                    result.success(games);
                    break;
                }
                default:
                    result.notImplemented();
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in method call " + method + ": " + e.getMessage(), e);
            result.error("LIVE_ALERT_ERROR", e.getMessage(), null);
        }
    }

    /**
     * Creates or replaces the game for gameId with a fresh LiveGame built only from this map, so
     * an existing game's scores and timer are discarded. Answers false only when gameId is absent
     * or null; every other field falls back to a default.
     */
    public final boolean startGame(Map<String, Object> map) {
        Object rawGameId = map.get("gameId");
        if (rawGameId == null) return false;
        String gameId = rawGameId.toString();
        if (gameId == null) return false;
        String homeTeam = map.get("homeTeam") != null ? map.get("homeTeam").toString() : "Team A";
        homeTeam = homeTeam != null ? homeTeam : "Team A";
        String awayTeam = map.get("awayTeam") != null ? map.get("awayTeam").toString() : "Team B";
        awayTeam = awayTeam != null ? awayTeam : "Team B";
        Object rawHomeScore = map.get("homeScore");
        // Only numeric values count: a score sent as the string "3" becomes 0, and a fractional
        // number is truncated, so 2.9 becomes 2.
        Number scoreNumber = rawHomeScore instanceof Number ? (Number) rawHomeScore : null;
        int homeScore = scoreNumber != null ? scoreNumber.intValue() : 0;
        Object rawAwayScore = map.get("awayScore");
        scoreNumber = rawAwayScore instanceof Number ? (Number) rawAwayScore : null;
        int awayScore = scoreNumber != null ? scoreNumber.intValue() : 0;
        String status = map.get("status") != null ? map.get("status").toString() : "LIVE";
        status = status != null ? status : "LIVE";
        String period = map.get("period") != null ? map.get("period").toString() : "Q1";
        period = period != null ? period : "Q1";
        // The timer has no default; left null, it is left out of the notification text and sent as
        // an empty string in the extras.
        String timer = map.get("timer") != null ? map.get("timer").toString() : null;
        String venue = map.get("venue") != null ? map.get("venue").toString() : "National Stadium";
        venue = venue != null ? venue : "National Stadium";
        String tournament = map.get("tournamentName") != null ? map.get("tournamentName").toString() : "Lumora Championship";
        tournament = tournament != null ? tournament : "Lumora Championship";

        // Maps the hash into 10000..109999; for "abc" the hash is 96354, giving 96354 % 100000 +
        // 10000 = 106354. Integer.MIN_VALUE is special-cased because Math.abs leaves it negative.
        int hash = gameId.hashCode();
        int notificationId = hash == Integer.MIN_VALUE ? 50000 : Math.abs(hash) % 100000 + 10000;
        LiveGame game = new LiveGame(gameId, homeTeam, awayTeam, homeScore, awayScore, status, period, timer, venue, tournament, notificationId);
        activeGames.put(gameId, game);
        // Posted as ongoing, so it carries the stop action and does not auto-cancel on tap.
        postNotification(game, true);
        return true;
    }

    /**
     * Applies a partial update to the game for gameId and reposts it as ongoing. A missing game is
     * first started from the same map, so the map's fields become the initial values and the
     * update pass below reapplies them. Answers false only when gameId is absent or null.
     */
    public final boolean updateScore(Map<String, Object> map) {
        Object rawGameId = map.get("gameId");
        if (rawGameId == null) return false;
        String gameId = rawGameId.toString();
        if (gameId == null) return false;
        LiveGame game = activeGames.get(gameId);
        if (game == null) {
            // AutoStart if missing
            startGame(map);
            // The map's own gameId key is only checked for null, not for a type, so startGame here
            // always stores a game under the same id string.
            game = activeGames.get(gameId);
            if (game == null) return false;
        }
        // A field changes only when its key is present; a present key whose value is null or not a
        // number keeps the old value, so {gameId: g1, homeScore: 2} changes the home score alone.
        if (map.containsKey("homeScore")) {
            Object rawHomeScore = map.get("homeScore");
            Number scoreNumber = rawHomeScore instanceof Number ? (Number) rawHomeScore : null;
            game.homeScore = scoreNumber != null ? scoreNumber.intValue() : game.homeScore;
        }
        if (map.containsKey("awayScore")) {
            Object rawAwayScore = map.get("awayScore");
            Number scoreNumber = rawAwayScore instanceof Number ? (Number) rawAwayScore : null;
            game.awayScore = scoreNumber != null ? scoreNumber.intValue() : game.awayScore;
        }
        if (map.containsKey("status")) {
            Object rawStatus = map.get("status");
            String status = rawStatus != null ? rawStatus.toString() : null;
            status = status != null ? status : game.status;
            game.status = status;
        }
        if (map.containsKey("period")) {
            Object rawPeriod = map.get("period");
            String period = rawPeriod != null ? rawPeriod.toString() : null;
            period = period != null ? period : game.period;
            game.period = period;
        }
        // A null timer keeps the previous one, so a timer cannot be set back to null here; sending
        // an empty string hides it, because postNotification skips empty timers.
        if (map.containsKey("timer")) {
            Object rawTimer = map.get("timer");
            String timer = rawTimer != null ? rawTimer.toString() : null;
            timer = timer != null ? timer : game.timer;
            game.timer = timer;
        }
        // Always reposted as ongoing, even when the map sets status to FINAL; only finishGame
        // posts the dismissible final form.
        postNotification(game, true);
        return true;
    }

    /**
     * Unlike updateScore, finishing never starts a missing game and answers false for it. Scores
     * follow the same present-key rule, but status is forced to FINAL whatever the map says, and
     * period and timer are not taken from the map.
     */
    public final boolean finishGame(Map<String, Object> map) {
        Object rawGameId = map.get("gameId");
        if (rawGameId == null) return false;
        String gameId = rawGameId.toString();
        if (gameId == null) return false;
        LiveGame game = activeGames.get(gameId);
        if (game == null) return false;
        if (map.containsKey("homeScore")) {
            Object rawHomeScore = map.get("homeScore");
            Number scoreNumber = rawHomeScore instanceof Number ? (Number) rawHomeScore : null;
            game.homeScore = scoreNumber != null ? scoreNumber.intValue() : game.homeScore;
        }
        if (map.containsKey("awayScore")) {
            Object rawAwayScore = map.get("awayScore");
            Number scoreNumber = rawAwayScore instanceof Number ? (Number) rawAwayScore : null;
            game.awayScore = scoreNumber != null ? scoreNumber.intValue() : game.awayScore;
        }
        game.status = "FINAL";
        // Posted with ongoing false, so the notification auto-cancels on tap, can be dismissed and
        // has no stop action.
        postNotification(game, false);
        // Deferred follow-up for the finished game, 20 seconds later
        // Runs on the main looper. game is captured now, so the task gets this object even if
        // startGame later replaces the entry.
        handler.postDelayed(new AlertRemovalTask(this, game, gameId, 1), 20000L);
        // Answers true at once; the delayed task runs only after this result has been returned.
        return true;
    }

    /**
     * Rebuilds the whole notification from the game's current fields and posts it under the game's
     * notification id, so each post replaces the previous one for that game. Failures are only
     * logged, so callers such as startGame still answer true when posting fails.
     */
    public final void postNotification(LiveGame game, boolean ongoing) {
        try {
            // Used only in the log line at the end; the vendor extras below are added on every
            // device.
            boolean onePlus = LiveScoreAlertPlugin.isOnePlus();
            // Tapping the notification opens MainActivity for this game
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction("com.aainball.aainball_mobile.ACTION_VIEW_GAME");
            String gameId = game.gameId;
            String tournament = game.tournamentName;
            int notificationId = game.notificationId;
            String awayTeam = game.awayTeam;
            String homeTeam = game.homeTeam;

            intent.putExtra("live_game_id", gameId);
            // SINGLE_TOP with CLEAR_TOP hands the intent to an already running MainActivity,
            // clearing activities above it, instead of creating another instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The request code is the notification id, so each game gets its own PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes its extras, and FLAG_IMMUTABLE supplies the mutability
            // flag that API 31 and later require.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            // Stop action is delivered to LiveScoreActionReceiver
            Intent stopIntent = new Intent(context, LiveScoreActionReceiver.class);
            stopIntent.setAction("com.aainball.aainball_mobile.ACTION_STOP_GAME");
            stopIntent.putExtra("live_game_id", gameId);
            PendingIntent stopPendingIntent = PendingIntent.getBroadcast(
                    context,
                    notificationId + 1, // offset request code
                    stopIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            // Status strings and emojis
            String status = game.status;
            // Matching ignores case, so live and LIVE get the same label; any other status is
            // shown upper-cased, so halftime appears as HALFTIME.
            String upperStatus = status.toUpperCase(Locale.ROOT);
            String statusLabel = "";
            switch (upperStatus) {
                case "PAUSED":
                    statusLabel = "\u23f8\ufe0f PAUSED";
                    break;
                case "CANCELLED":
                    statusLabel = "\u274c CANCELLED";
                    break;
                case "LIVE":
                    statusLabel = "\ud83d\udd34 LIVE";
                    break;
                case "FINAL":
                    statusLabel = "\ud83c\udfc6 FINAL";
                    break;
                default:
                    statusLabel = upperStatus;
                    break;
            }
            // Build text layers
            String mainText = homeTeam + "  " + game.homeScore + " - " + game.awayScore + "  " + awayTeam;
            // For teams Lions and Tigers at 2 and 1, the title reads "Lions  2 - 1  Tigers"; the
            // collapsed line is the status label, then the period, then the timer in parentheses,
            // each added only when non-empty.
            StringBuilder statusSnippet = new StringBuilder();
            statusSnippet.append(statusLabel);
            String period = game.period;
            if (period != null && period.length() != 0) {
                statusSnippet.append(" \u2022 " + game.period);
            }
            String timer = game.timer;
            if (timer != null && timer.length() != 0) {
                statusSnippet.append(" (" + game.timer + ")");
            }
            String subText = statusSnippet.toString();
            // The expanded text repeats the tournament, venue and score on separate lines, each
            // ending in a newline, the last one included.
            StringBuilder expandedSb = new StringBuilder();
            expandedSb.append("\u26a1 " + tournament);
            expandedSb.append('\n');
            expandedSb.append("\ud83d\udccd " + game.venue);
            expandedSb.append('\n');
            expandedSb.append("Score: " + homeTeam + " " + game.homeScore + " : " + game.awayScore + " " + awayTeam);
            expandedSb.append('\n');
            // Only final games get a winner line; equal scores such as 3 : 3 name Draw instead of
            // a team.
            boolean isFinal = game.status != null && game.status.equalsIgnoreCase("FINAL");
            if (isFinal) {
                int homeScore = game.homeScore;
                int awayScore = game.awayScore;
                String winnerName = homeScore > awayScore ? homeTeam : (awayScore > homeScore ? awayTeam : "Draw");
                expandedSb.append("\ud83c\udfc1 Winner: " + winnerName);
                expandedSb.append('\n');
            }
            String expandedText = expandedSb.toString();
            // OnePlus / OPPO live activity extras
            Bundle onePlusExtras = new Bundle();
            // These vendor keys go into the notification extras on every device; status is passed
            // as stored, not upper-cased, and a null period or timer becomes an empty string.
            onePlusExtras.putString("oplus.notification.type", "live_activity");
            onePlusExtras.putString("oplus.notification.style", "capsule");
            onePlusExtras.putString("oplus.live.status", game.status);
            onePlusExtras.putString("oplus.live.title", homeTeam + " vs " + awayTeam);
            onePlusExtras.putString("oplus.live.score", game.homeScore + " - " + game.awayScore);
            String extraPeriod = game.period;
            onePlusExtras.putString("oplus.live.period", extraPeriod != null ? extraPeriod : "");
            String extraTimer = game.timer;
            onePlusExtras.putString("oplus.live.timer", extraTimer != null ? extraTimer : "");

            NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_ID);
            builder.mNotification.icon = R.mipmap.ic_launcher;
            builder.mColor = Color.parseColor("#F1B434");
            builder.mContentTitle = NotificationBuilder.limitCharSequenceLength(mainText);
            builder.mContentText = NotificationBuilder.limitCharSequenceLength(subText);
            builder.mSubText = NotificationBuilder.limitCharSequenceLength(tournament);
            // Set expanded notification style
            NotificationTextStyle style = new NotificationTextStyle(0);
            style.bigText = NotificationBuilder.limitCharSequenceLength(expandedText);
            style.summaryText = NotificationBuilder.limitCharSequenceLength(subText);
            style.summaryTextSet = true;
            builder.setStyle(style);

            builder.mContentIntent = pendingIntent;
            // FLAG_ONGOING_EVENT follows ongoing and FLAG_AUTO_CANCEL follows its negation, so
            // exactly one of the two is set on every post.
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, ongoing);
            // Reposts under the same id, as every score update makes, do not alert again while the
            // notification is still showing.
            builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
            // Priority matters only before API 26; from API 26 the channel's high importance
            // applies instead.
            builder.mPriority = Notification.PRIORITY_MAX;
            builder.mVisibility = Notification.VISIBILITY_PUBLIC;
            builder.mCategory = Notification.CATEGORY_STATUS;
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, !ongoing);

            Bundle extras = builder.mExtras;
            // Merging keeps any extras the builder already holds; only when it has none does it
            // get a copy of the vendor bundle.
            if (extras == null) {
                builder.mExtras = new Bundle(onePlusExtras);
            } else {
                extras.putAll(onePlusExtras);
            }
            // Add action buttons
            builder.addAction(android.R.drawable.ic_menu_view, "Open Match Hub", pendingIntent);
            // The open action reuses the content intent; the stop action is added only to ongoing
            // posts, so a final notification shows just the open action.
            if (ongoing) {
                builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "Stop Live Alert", stopPendingIntent);
            }
            Notification notification = builder.build();
            NotificationManagerCompat compatManager = new NotificationManagerCompat(context);
            // A null tag with the game's id targets the same notification that stopGame cancels by
            // id.
            compatManager.notify(null, notificationId, notification);

            Log.d(TAG, "Live alert posted for game " + gameId + " (Score: " + game.homeScore + "-" + game.awayScore + ", Status: " + game.status + ", OnePlus: " + onePlus + ")");
        } catch (Exception e) {
            Log.e(TAG, "Failed to post live score notification: " + e.getMessage(), e);
        }
    }

    /**
     * Answers true when the lowercased manufacturer or brand contains any of the three vendor
     * strings below, not only the one in the method name; a null Build field counts as empty and
     * matches none.
     */
    public static boolean isOnePlus() {
        String rawMan = Build.MANUFACTURER;
        String manufacturer = (rawMan != null ? rawMan : "").toLowerCase(Locale.ROOT);

        String rawBrand = Build.BRAND;
        String brand = (rawBrand != null ? rawBrand : "").toLowerCase(Locale.ROOT);

        boolean isOnePlusManufacturer = StringHelpers.contains(manufacturer, "oneplus") || StringHelpers.contains(brand, "oneplus");
        boolean isOppoRealmeManufacturer = StringHelpers.contains(manufacturer, "oppo") || StringHelpers.contains(brand, "oppo") || StringHelpers.contains(manufacturer, "realme") || StringHelpers.contains(brand, "realme");
        return isOnePlusManufacturer || isOppoRealmeManufacturer;
    }

    public static Map<String, Object> buildDeviceInfo() {
        boolean isOnePlus = LiveScoreAlertPlugin.isOnePlus();
        // The last flag needs both the vendor match and API 33 (TIRAMISU) or higher;
        // isLiveAlertSupported is reported true on every device.
        boolean supportsFluidCloudAlert = isOnePlus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

        // Null Build fields are replaced with placeholder text, and MapBuilder keeps these entries
        // in the order listed.
        return MapBuilder.of(
                new Pair("isOnePlus", isOnePlus),
                new Pair("brand", Build.BRAND != null ? Build.BRAND : "Android"),
                new Pair("manufacturer", Build.MANUFACTURER != null ? Build.MANUFACTURER : "Android"),
                new Pair("model", Build.MODEL != null ? Build.MODEL : "Device"),
                new Pair("sdkInt", Build.VERSION.SDK_INT),
                new Pair("isLiveAlertSupported", true),
                new Pair("isFluidCloudSupported", supportsFluidCloudAlert)
        );
    }
}
