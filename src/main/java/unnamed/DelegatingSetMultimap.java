/*
 * Forwards each multimap call to a SetValuedMultimap delegate. The methods that return collections
 * are narrowed to Set, so callers get set views without casting.
 */
package unnamed;

import com.google.common.collect.ForwardingMultimap;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public abstract class DelegatingSetMultimap<K, V> extends ForwardingMultimap<K, V> implements SetValuedMultimap<K, V> {

  /**
   * Subclasses supply the backing multimap. The covariant return type lets each override below get
   * a Set straight from delegate().
   */
  @Override
  public abstract SetValuedMultimap<K, V> delegate();

  @Override
  public Set<Map.Entry<K, V>> entries() {
    return delegate().entries();
  }

  @Override
  public Set<V> get(@NullableDecl K key) {
    return delegate().get(key);
  }

  @CanIgnoreReturnValue
  @Override
  public Set<V> removeAll(@NullableDecl Object key) {
    return delegate().removeAll(key);
  }

  @CanIgnoreReturnValue
  @Override
  public Set<V> replaceValues(K key, Iterable<? extends V> values) {
    return delegate().replaceValues(key, values);
  }
}
