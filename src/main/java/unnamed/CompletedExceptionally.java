/*
 * Marks a result that ended in an exception and holds its cause.
 */
package unnamed;

public class CompletedExceptionally {
   public final Throwable cause;

   public CompletedExceptionally(Throwable cause) {
      this.cause = cause;
   }
}
