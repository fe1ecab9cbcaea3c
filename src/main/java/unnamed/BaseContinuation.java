/*
 * Base type joining the continuation and stack frame roles, adding no members.
 */
package unnamed;

public abstract class BaseContinuation implements Continuation, StackFrame {
}
