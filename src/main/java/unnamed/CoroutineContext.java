/*
 * Marker interface for a context; it declares no members.
 */
package unnamed;

public interface CoroutineContext {
}
