/*
 * A future type that adds nothing to Guava's AbstractFuture except marking it GWT-emulated.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.AbstractFuture;

@GwtCompatible(emulated = true)
public abstract class EmulatedFuture<V> extends AbstractFuture<V> {
}
