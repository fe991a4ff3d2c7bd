package unnamed

import java.util.regex.Pattern

/**
 * Wraps this [Pattern] into a [Regex].
 */
private fun Pattern.toRegex(): Regex = Regex(this)
