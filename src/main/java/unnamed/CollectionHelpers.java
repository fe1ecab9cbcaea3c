/*
 * Gives an immutable list holding exactly the one given element.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class CollectionHelpers {
   public static List listOf(Object element) {
      return Collections.singletonList(element);
   }
}
