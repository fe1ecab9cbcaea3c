/*
 * Abstract source of a Random; each subclass chooses which generator it returns.
 */
package unnamed;

import java.util.Random;

public abstract class PlatformRandom {
   public abstract Random getRandom();
}
