/*
 * Substring check; throws NullPointerException when either string is null.
 */
package unnamed;

public abstract class StringHelpers {
   public static boolean contains(String text, String other) {
      return text.contains(other);
   }
}
