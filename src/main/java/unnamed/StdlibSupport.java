/*
 * Resumes the continuation directly with the result, with no cancellation check.
 */
package unnamed;

public abstract class StdlibSupport {
   public static void resumeCancellableWith(Continuation continuation, Object result) {
      continuation.resumeWith(result);
   }
}
