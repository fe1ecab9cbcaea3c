/*
 * Wraps a DisplayMetrics with an id taken from a static counter that starts at Integer.MIN_VALUE
 * and grows by one per instance.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DisplayMetricsHolder {
   public static int nextId = Integer.MIN_VALUE;
   public final int instanceId = DisplayMetricsHolder.nextId++;
   public final DisplayMetrics metrics;

   public DisplayMetricsHolder(DisplayMetrics metrics) {
      this.metrics = metrics;
   }
}
