package unnamed;

/**
 * Stand-in for the Flutter engine's channel API: the handler that receives the calls of one
 * method channel.
 */
public interface MethodCallHandler {
   void onMethodCall(MethodCall call, MethodResult result);
}
