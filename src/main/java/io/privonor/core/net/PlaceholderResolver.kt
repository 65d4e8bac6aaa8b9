/*
 * Replacement function for Regex.replace: returns the map value for the match's first group, or
 * the whole match unchanged when the key is unknown.
 */
package io.privonor.core.net

import kotlin.text.MatchResult

internal class PlaceholderResolver(private val replacements: Map<String, String>) : Function1<MatchResult, CharSequence> {
    override fun invoke(matchResult: MatchResult): CharSequence {
        val key = matchResult.groupValues[1]
        return replacements[key] ?: matchResult.value
    }
}
