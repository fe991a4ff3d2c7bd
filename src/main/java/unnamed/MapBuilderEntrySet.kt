// MapBuilder and its members are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.builders.AbstractMapBuilderEntrySet
import kotlin.collections.builders.MapBuilder

/**
 * Mutable entry set view backed by a [MapBuilder]; adding entries is not supported.
 */
internal class MapBuilderEntrySet<K, V>(
    val backing: MapBuilder<K, V>
) : AbstractMapBuilderEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {
    /**
     * Always throws, so this view can never insert entries into the backing map.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Bulk insertion is rejected the same way for any collection, even an empty one.
     */
    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Clears the backing map itself, so entries disappear from the map and not only from this
     * view.
     */
    override fun clear() = backing.clear()

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean = backing.removeEntry(element)

    /**
     * checkIsMutable runs before the inherited removal, so the check happens even when elements is
     * empty.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    /**
     * Same ordering as removeAll: the mutability check comes before the inherited retain logic.
     */
    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun containsEntry(element: Map.Entry<K, V>): Boolean = backing.containsEntry(element)

    /**
     * Hands the whole collection to the backing map instead of testing each entry through
     * containsEntry.
     */
    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = backing.containsAllEntries(elements)

    /**
     * Read live from the backing map, so the view tracks later changes to it.
     */
    override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.entriesIterator()

}
