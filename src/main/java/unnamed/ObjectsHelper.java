/*
 * Null-tolerant helpers: equal treats two nulls as equal, and hashCode hashes its arguments in
 * order via Arrays.hashCode.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public final class ObjectsHelper extends ObjectsBase {
  private ObjectsHelper() {
  }

  public static boolean equal(@NullableDecl Object a, @NullableDecl Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  public static int hashCode(@NullableDecl Object... objects) {
    return Arrays.hashCode(objects);
  }
}
