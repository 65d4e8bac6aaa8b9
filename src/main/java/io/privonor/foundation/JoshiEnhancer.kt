/*
 * Adds AnyNumberPreservingFactory and then RawJsonAdapterFactory to a Joshi builder;
 * JoshiEnhanceAction uses it.
 */
package io.privonor.foundation

import io.privonor.joshi.Joshi
import io.privonor.utils.joshi.AnyNumberPreservingFactory
import io.privonor.utils.joshi.RawJsonAdapterFactory

internal object JoshiEnhancer : (Joshi.Builder) -> Unit {
    override fun invoke(builder: Joshi.Builder) {
        builder.add(AnyNumberPreservingFactory())
        builder.add(RawJsonAdapterFactory())
    }
}
