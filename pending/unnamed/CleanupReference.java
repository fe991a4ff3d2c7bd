/*
 * Phantom reference base that registers with the given queue's inner queue and calls that queue's
 * cleanUp on every construction.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.lang.ref.PhantomReference;

@GwtIncompatible
public abstract class CleanupReference<T> extends PhantomReference<T> implements Finalizable {
  public CleanupReference(T referent, ReferenceCleanupQueue queue) {
    super(referent, queue.queue);
    queue.cleanUp();
  }
}
