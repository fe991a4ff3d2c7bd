package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Multimap;

/** A multimap that is a view over another multimap, which {@link #asMultimap()} returns. */
@GwtCompatible
public interface BaseMultimap<K, V> extends Multimap<K, V> {
    Multimap<K, V> asMultimap();
}
