package unnamed

/**
 * Base of the constant holders ([MathConstants]).
 */
open class MathBase
