/*
 * Returns the component's Joshi instance enhanced with the factories from JoshiEnhancer.
 */
package io.privonor.foundation

import io.privonor.joshi.Joshi

internal class JoshiEnhanceAction(val component: FoundationComponent) : () -> Joshi {
    override fun invoke(): Joshi {
        return component.joshi.enhanceJoshi(JoshiEnhancer)
    }
}
