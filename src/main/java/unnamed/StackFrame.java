/*
 * Lets a frame point to the frame of its caller.
 */
package unnamed;

public interface StackFrame {
   StackFrame getCallerFrame();
}
