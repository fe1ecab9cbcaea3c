/*
 * Single-method interface for anything that hands back a value on request.
 */
package unnamed;

public interface ValueProvider {
   Object getValue();
}
