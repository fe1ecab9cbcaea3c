/*
 * Marker interface for a deserializer's input; it declares no methods.
 */
package unnamed;

public interface DeserializerInput {
}
