/*
 * A ValueConsumer for layout updates that adds no methods of its own.
 */
package unnamed;

public interface LayoutInfoListener extends ValueConsumer {
}
