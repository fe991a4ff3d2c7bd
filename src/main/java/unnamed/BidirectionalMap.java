package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A bidirectional map view interface whose {@code inverse()} view is a {@link
 * BidirectionalMap}.
 */
@GwtCompatible
public interface BidirectionalMap<K, V> extends Map<K, V> {

  // Modification Operations
  // @CanIgnoreReturnValue：忽略put操作的返回值
  // @NullableDecl：key/value 可能是 null，返回值也可能是 null
  @Override
  @NullableDecl
  @CanIgnoreReturnValue
  public V put(@NullableDecl K key, @NullableDecl V value);

  // 强制放入映射
  @NullableDecl
  @CanIgnoreReturnValue
  public V forcePut(@NullableDecl K key, @NullableDecl V value);

  // Bulk Operations
  @Override
  public void putAll(Map<? extends K, ? extends V> map);

  // Views
  public BidirectionalMap<V, K> inverse();

  @Override
  public Set<V> values();
}
