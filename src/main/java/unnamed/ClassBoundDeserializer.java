/*
 * Contract for a deserializer tied to a target type and a raw type.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ClassBoundDeserializer {
   Class getTargetType();

   Class getRawType();

   Object deserialize(DeserializerInput input) throws GeneralSecurityException;
}
