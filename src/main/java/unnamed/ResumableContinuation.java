/*
 * Coroutine that hands its final result to a wrapped continuation, first turning a
 * CompletedExceptionally into a ResultFailure that carries the same cause.
 */
package unnamed;

public class ResumableContinuation extends CoroutineBase implements StackFrame {
   public final BaseContinuation continuation;

   public ResumableContinuation(CoroutineContext context, BaseContinuation continuation) {
      super(context, true);
      this.continuation = continuation;
   }

   /**
    * Exposes the wrapped continuation as the caller frame.
    */
   @Override
   public final StackFrame getCallerFrame() {
      return this.continuation;
   }

   /**
    * Unlike resumeWithResult, which calls resumeWith on the wrapped continuation directly, this
    * path resumes its intercepted form through resumeCancellableWith.
    */
   @Override
   public final void completeWithResult(Object result) {
      Continuation intercepted = CoroutineIntrinsics.intercepted(this.continuation);
      if (result instanceof CompletedExceptionally) {
         Throwable cause = ((CompletedExceptionally) result).cause;
         result = new ResultFailure(cause);
      }
      StdlibSupport.resumeCancellableWith(intercepted, result);
   }

   @Override
   public final void resumeWithResult(Object result) {
      if (result instanceof CompletedExceptionally) {
         Throwable cause = ((CompletedExceptionally) result).cause;
         result = new ResultFailure(cause);
      }
      this.continuation.resumeWith(result);
   }
}
