/*
 * Converts a platform window layout into a LayoutInfo that keeps only its list of display
 * features.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;

public abstract class LayoutInfoAdapter {
   public static LayoutInfo translate(Context context, WindowLayoutInfo info) {
      return new LayoutInfo(info.getDisplayFeatures());
   }
}
