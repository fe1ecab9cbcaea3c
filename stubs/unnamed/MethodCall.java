package unnamed;

import java.util.Map;

/**
 * Stand-in for the Flutter engine's channel API: a method name with its arguments, as the Dart
 * side sends them.
 */
public final class MethodCall {
   public final String method;
   public final Object arguments;

   public MethodCall(String method, Object arguments) {
      this.method = method;
      this.arguments = arguments;
   }

   /**
    * Reads one key of a Map argument, or null when there are no arguments.
    */
   public final Object argument(String key) {
      // A JSONObject argument throws here; Flutter's reads its key.
      return this.arguments == null ? null : ((Map) this.arguments).get(key);
   }
}
