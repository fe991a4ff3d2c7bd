/*
 * Shows the value that a map holds for one key as a read-only set. Every call looks the key up
 * again, so the set tracks later changes to the map. It holds that value while the map gives a
 * non-null one and is empty otherwise.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class SingletonSet<E> extends AbstractSet<E> {
   private final Map<?, E> map;
   private final Object key;

   public SingletonSet(Map<?, E> map, Object key) {
      // A null map or key fails here with NullPointerException instead of at first lookup.
      this.map = Preconditions.checkNotNull(map);
      this.key = Preconditions.checkNotNull(key);
   }

   @NullableDecl
   private E getValue() {
      return this.map.get(this.key);
   }

   @Override
   public boolean contains(@NullableDecl Object object) {
      E value = this.getValue();
      return value != null && value.equals(object);
   }

   @Override
   public UnmodifiableIterator<E> iterator() {
      E value = this.getValue();
      // A missing value yields the empty ImmutableSet iterator, and the cast makes both branches
      // the declared UnmodifiableIterator type.
      return (UnmodifiableIterator<E>)(value == null ? ImmutableSet.of().iterator() : Iterators.singletonIterator(value));
   }

   @Override
   public int size() {
      return this.getValue() == null ? 0 : 1;
   }
}
