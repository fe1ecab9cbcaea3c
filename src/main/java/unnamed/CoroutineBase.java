/*
 * Holds a context and an active flag, both fixed at construction; subclasses decide how completing
 * and resuming deliver a result.
 */
package unnamed;

public abstract class CoroutineBase {
   public final CoroutineContext context;
   public final boolean active;

   public CoroutineBase(CoroutineContext context, boolean active) {
      this.context = context;
      this.active = active;
   }

   public abstract void completeWithResult(Object result);

   public abstract void resumeWithResult(Object result);
}
