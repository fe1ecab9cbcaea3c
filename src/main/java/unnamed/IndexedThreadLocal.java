/*
 * Gives each thread its own SecureRandom, created the first time that thread calls get.
 */
package unnamed;

import java.security.SecureRandom;

public final class IndexedThreadLocal extends ThreadLocal<Object> {
   public final int kind;

   public IndexedThreadLocal(int kind) {
      this.kind = kind;
   }

   @Override
   protected final Object initialValue() {
      return new SecureRandom();
   }
}
