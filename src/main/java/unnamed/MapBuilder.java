/*
 * Builds an insertion-ordered map from pairs, where a later pair with a duplicate key overwrites
 * the earlier one; zero pairs return the shared empty map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapBuilder extends StdlibSupport {
   public static Map of(Pair... pairs) {
      if (pairs.length > 0) {
         // Capacity example: 4 pairs give 4 / 0.75 + 1 = 6.33, truncated to 6, while fewer than 3
         // pairs use length + 1.
         int length = pairs.length;
         // Initial capacity sized so the entries fit without rehashing
         Map map = new LinkedHashMap<>(length >= 0
                 ? length < 3 ? length + 1 : length < 1073741824 ? (int) (length / 0.75F + 1.0F) : Integer.MAX_VALUE
                 : length);
         for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
         }
         return map;
      }
      return EmptyMap.INSTANCE;
   }
}
