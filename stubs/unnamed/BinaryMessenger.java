package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Flutter engine's channel API: keeps each channel's handler by name and delivers
 * the calls that the Dart side sends on a channel to its handler.
 */
public final class BinaryMessenger {
   public final ConcurrentHashMap<String, MethodCallHandler> handlers = new ConcurrentHashMap<>();

   public final void setMethodCallHandler(String channel, MethodCallHandler handler) {
      this.handlers.put(channel, handler);
   }

   /**
    * A channel without a handler answers notImplemented.
    */
   public final void send(String channel, MethodCall call, MethodResult result) {
      // Calls the Java handler directly; Flutter's send instead delivers a message to Dart.
      MethodCallHandler handler = this.handlers.get(channel);
      if (handler == null) {
         result.notImplemented();
      } else {
         handler.onMethodCall(call, result);
      }
   }
}
