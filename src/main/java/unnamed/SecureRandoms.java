/*
 * Fills a new byte array of the requested size from the SecureRandom that the thread-local holds
 * for the calling thread; a negative size throws NegativeArraySizeException.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandoms {
   public static final IndexedThreadLocal secureRandoms = new IndexedThreadLocal(6);

   public static byte[] randomBytes(int size) {
      byte[] data = new byte[size];
      ((SecureRandom) secureRandoms.get()).nextBytes(data);
      return data;
   }
}
