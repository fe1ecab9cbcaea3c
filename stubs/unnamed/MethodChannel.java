package unnamed;

/**
 * Stand-in for the Flutter engine's channel API: a named channel on a BinaryMessenger.
 */
public final class MethodChannel {
   public final BinaryMessenger messenger;
   public final String name;

   public MethodChannel(BinaryMessenger messenger, String name) {
      this.messenger = messenger;
      this.name = name;
   }

   /**
    * A null handler throws here, unlike Flutter, which unregisters.
    */
   public final void setMethodCallHandler(MethodCallHandler handler) {
      this.messenger.setMethodCallHandler(this.name, handler);
   }
}
