// Regex's Pattern constructor is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.regex.Pattern

/**
 * Wraps this [Pattern] into a [Regex].
 */
private fun Pattern.toRegex(): Regex = Regex(this)
