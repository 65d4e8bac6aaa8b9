package io.privonor.core.net

/**
 * Creates a new [LazyComponent] on each call.
 */
object ObjectFactory : () -> LazyComponent {
    /**
     * Nothing is cached, so callers needing one shared instance must keep the result.
     */
    override fun invoke(): LazyComponent {
        return LazyComponent()
    }
}
