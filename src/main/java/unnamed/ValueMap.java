/*
 * Stores values per node: values are put, replaced, removed or read per node, a read may give
 * null, and removeNode drops a node.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * 有值的节点map
 */
public interface ValueMap<N, V> {

  Set<N> entries();

  // 获取节点的值，可能为 null
  @NullableDecl
  V getValue(N node);


  Set<N> keys();

  Set<N> nodes();

  // 节点移除值
  @CanIgnoreReturnValue
  V removeValue(N node);

  // 节点保存值
  void putValue(N node, V value);

  // 节点替换值
  @CanIgnoreReturnValue
  V replaceValue(N node, V oldValue);

  // 节点删除
  void removeNode(N node);
}
