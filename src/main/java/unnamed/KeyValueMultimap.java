/*
 * Combines the base and set-valued multimap contracts, narrowing asMultimap to the set-valued
 * view.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public interface KeyValueMultimap<K, V> extends BaseMultimap<K, V>, SetValuedMultimap<K, V> {

    @Override
    SetValuedMultimap<K, V> asMultimap();
}
