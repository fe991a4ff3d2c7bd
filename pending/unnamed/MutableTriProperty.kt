package unnamed

/**
 * Represents a mutable property that takes two receivers, with a setter.
 */

interface MutableTriProperty<D, E, V> : TriProperty<D, E, V>, MutableProperty<V> {
    override val setter: Setter<D, E, V>


    fun set(receiver1: D, receiver2: E, value: V)
    interface Setter<D, E, V> : MutableProperty.Setter<V>, Procedure3<D, E, V, EmptyResult>
}
