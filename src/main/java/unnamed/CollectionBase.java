/*
 * Declares an abstract generic base that no outside class can extend.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class CollectionBase<E> {
  private CollectionBase() {} // Prevent subclassing
}
