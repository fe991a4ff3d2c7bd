/*
 * Declares an abstract, GWT-compatible generic map type that adds no members to BaseMap.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public abstract class AbstractCompatMap<K,V> extends BaseMap<K,V> {
}
