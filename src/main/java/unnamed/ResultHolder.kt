/*
 * Memberless marker type whose covariant R lets a holder of a subtype stand as a holder of its
 * supertype.
 */
package unnamed

interface ResultHolder<out R>
