/*
 * Error handler that swallows any throwable and returns null.
 */
package unnamed

class IgnoreErrorLambda : (Throwable) -> Nothing? {
    override fun invoke(throwable: Throwable): Nothing? {
        // just ignore the error
        return null
    }

    companion object {
        /**
         * Makes the shared instance a static field for Java callers.
         */
        @JvmField
        val INSTANCE = IgnoreErrorLambda()
    }
}
