package unnamed

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty2

/**
 * Represents a mutable property that takes two receivers, with a setter.
 */

interface MutableTriProperty<D, E, V> : KProperty2<D, E, V>, KMutableProperty<V> {
    override val setter: Setter<D, E, V>


    fun set(receiver1: D, receiver2: E, value: V)
    interface Setter<D, E, V> : KMutableProperty.Setter<V>, (D, E, V) -> Unit
}
