/*
 * Static helper whose only operation hands back the same continuation object it was given.
 */
package unnamed;

public abstract class CoroutineIntrinsics {
   /**
    * No continuation has an interceptor here, so the continuation itself is returned.
    */
   public static Continuation intercepted(Continuation continuation) {
      return continuation;
   }
}
