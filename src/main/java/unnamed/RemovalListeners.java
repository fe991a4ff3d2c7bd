/*
 * Wraps a cache removal listener so each notification is handed to an executor instead of running
 * on the thread that removed the entry. Any failure inside the listener then happens on the
 * executor's thread.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

@GwtIncompatible
public final class RemovalListeners {
   private RemovalListeners() {
   }

   public static <K, V> RemovalListener<K, V> asynchronous(RemovalListener<K, V> listener, Executor executor) {
      // Nulls are rejected here, when the wrapper is built, rather than at the first removal.
      Preconditions.checkNotNull(listener);
      Preconditions.checkNotNull(executor);
      return new RemovalListener<K, V>() {
         @Override
         public void onRemoval(RemovalNotification<K, V> notification) {
            executor.execute(new Runnable() {
               @Override
               public void run() {
                  listener.onRemoval(notification);
               }
            });
         }
      };
   }
}
