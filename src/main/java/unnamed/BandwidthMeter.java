/*
 * Declares a bandwidth estimator contract and a dispatcher that fans bandwidth samples out to
 * listeners, each on its own Handler. addListener drops any earlier entry for the same listener
 * before appending, so each listener is held once, with its latest handler. sendBandwidthSample
 * walks a copy-on-write snapshot of the registrations and posts one callback per unreleased entry.
 * removeListener marks an entry released before dropping it, so a send still iterating an older
 * snapshot skips that entry.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.TransferListener;
import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public interface BandwidthMeter {
   long getBitrateEstimate();

   @Nullable
   TransferListener getTransferListener();

   void addEventListener(Handler eventHandler, BandwidthMeter.EventListener eventListener);

   void removeEventListener(BandwidthMeter.EventListener eventListener);

   long getTimeToFirstByteEstimateUs();

   interface EventListener {
      void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);

      final class EventDispatcher {
         /**
          * Copy-on-write, so the iterators in send and remove see a fixed snapshot and never throw
          * ConcurrentModificationException while entries are added or removed.
          */
         private final CopyOnWriteArrayList<BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener> handlerAndListeners = new CopyOnWriteArrayList<>();

         public void addListener(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
            Assertions.checkNotNull(eventHandler);
            Assertions.checkNotNull(eventListener);
            // Removing first keeps one entry per listener, so re-adding the same listener with a
            // new handler replaces the old entry instead of doubling its callbacks.
            this.removeListener(eventListener);
            this.handlerAndListeners.add(new BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener(eventHandler, eventListener));
         }

         public void removeListener(BandwidthMeter.EventListener eventListener) {
            Iterator<BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener> iterator = this.handlerAndListeners.iterator();

            while(iterator.hasNext()) {
               BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener handlerAndListener = iterator.next();
               // Matches by reference, not equals(), so two equal but distinct listener objects
               // are tracked separately.
               if (BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener.getListener(handlerAndListener) == eventListener) {
                  handlerAndListener.release();
                  this.handlerAndListeners.remove(handlerAndListener);
               }
            }

         }

         public void sendBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
            Iterator<BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener> iterator = this.handlerAndListeners.iterator();

            while(iterator.hasNext()) {
               BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener handlerAndListener = iterator.next();
               if (!BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener.isReleased(handlerAndListener)) {
                  // Delivery is asynchronous on the handler's thread. released is checked only
                  // before posting, not inside the posted task, so a sample already queued still
                  // reaches the listener after removal.
                  BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener.getHandler(handlerAndListener).post(() -> {
                     BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener.getListener(handlerAndListener).onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
                  });
               }
            }

         }

         public static final class HandlerAndListener {
            private final Handler handler;
            private final BandwidthMeter.EventListener listener;
            /**
             * Set only by release() and never reset.
             */
            private boolean released;

            public HandlerAndListener(Handler handler, BandwidthMeter.EventListener eventListener) {
               this.handler = handler;
               this.listener = eventListener;
            }

            public static BandwidthMeter.EventListener getListener(BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener handlerAndListener) {
               return handlerAndListener.listener;
            }

            public static Handler getHandler(BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener handlerAndListener) {
               return handlerAndListener.handler;
            }

            public static boolean isReleased(BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener handlerAndListener) {
               return handlerAndListener.released;
            }

            public void release() {
               this.released = true;
            }
         }
      }
   }
}
