/*
 * Receives window layout updates, translates each into a LayoutInfo, caches the latest one and
 * pushes it to every registered listener. One ReentrantLock guards the cache and the listener set,
 * so translating, caching and notifying happen as one step. A listener added between updates first
 * receives the cached value. Listeners are kept in insertion order, and adding the same one twice
 * has no effect.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutTracker implements ValueConsumer, Consumer {
   public LayoutInfo windowLayoutInfo;
   public final Context context;
   public final ReentrantLock lock;
   public final LinkedHashSet callbacks;

   public WindowLayoutTracker(Context context) {
      this.context = context;
      this.lock = new ReentrantLock();
      this.callbacks = new LinkedHashSet<>();
   }

   public final void updateLayout(WindowLayoutInfo newLayout) {
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         this.windowLayoutInfo = LayoutInfoAdapter.translate(this.context, newLayout);
         Iterator iterator = this.callbacks.iterator();
         // Listeners run while the lock is held, so an addListener call from another thread waits
         // until every listener has been notified.
         while (iterator.hasNext()) {
            ((ValueConsumer) iterator.next()).accept(this.windowLayoutInfo);
         }
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void accept(Object value) {
      this.updateLayout((WindowLayoutInfo) value);
   }

   public final void addListener(LayoutInfoListener listener) {
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         LayoutInfo current = this.windowLayoutInfo;
         if (current != null) {
            // A new listener gets the cached layout right away, but only once at least one update
            // has arrived.
            listener.accept(current);
         }
         this.callbacks.add(listener);
      } finally {
         lock.unlock();
      }
   }
}
