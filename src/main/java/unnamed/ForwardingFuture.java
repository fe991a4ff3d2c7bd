/*
 * Extends Guava's forwarding future so that it is also a ListenableFuture, passing addListener
 * straight to the delegate. SimpleForwardingFuture supplies a fixed delegate that is checked for
 * null when it is constructed.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Executor;

@GwtCompatible
@CanIgnoreReturnValue
public abstract class ForwardingFuture<V> extends com.google.common.util.concurrent.ForwardingFuture<V> implements ListenableFuture<V> {

  public abstract static class SimpleForwardingFuture<V> extends ForwardingFuture<V> {
    private final ListenableFuture<V> delegate;

    public SimpleForwardingFuture(ListenableFuture<V> delegate) {
      // checkNotNull throws NullPointerException on null, so a missing delegate fails here instead
      // of on first use.
      this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public final ListenableFuture<V> delegate() {
      return delegate;
    }
  }

  /**
   * Narrows the return type so that addListener can call the delegate without a cast.
   */
  @Override
  public abstract ListenableFuture<? extends V> delegate();

  @Override
  public void addListener(Runnable listener, Executor exec) {
    delegate().addListener(listener, exec);
  }
}
