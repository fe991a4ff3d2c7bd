package unnamed

/**
 * A set of commonly used mathematical constants.
 */
class MathConstants private constructor() : MathBase() {
    companion object {
        /**
         * The ratio of the circumference of a circle to its diameter, approximately 3.14159.
         */
        const val PI = 3.141592653589793
        const val E = 2.718281828459045
    }

}
