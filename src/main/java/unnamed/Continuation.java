/*
 * Callback interface that receives a result through resumeWith.
 */
package unnamed;

public interface Continuation {
   void resumeWith(Object result);
}
