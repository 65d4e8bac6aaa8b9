package io.privonor.core.net

import kotlin.text.MatchResult

private class PlaceholderResolver(private val replacements: Map<String, String>) : Function1<MatchResult, Any> {
    override fun invoke(matchResult: MatchResult): Any {
        // Group 1 is the lookup key. If the key is not found, the whole matched text is returned
        // unchanged.
        val key = matchResult.groupValues[1]
        return replacements[key] ?: matchResult.value
    }
}
