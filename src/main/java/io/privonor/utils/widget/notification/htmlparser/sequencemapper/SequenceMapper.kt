/*
 * Sealed base shared by the tag mappers. Each subclass supplies its own start and end tag and a
 * mapSequence that builds a Sequence from html at a given index. checkStartIndex and checkEndIndex
 * locate a tag's bounds in the raw html, and extractAttribute reads quoted attribute values.
 */
package io.privonor.utils.widget.notification.htmlparser.sequencemapper

import android.app.Activity
import io.privonor.utils.widget.notification.htmlparser.PrivonorHtmlParserParams
import io.privonor.utils.widget.notification.htmlparser.Sequence

internal sealed class SequenceMapper {

    abstract val startTag: String

    abstract val endTag: String

    abstract fun mapSequence(
        activity: Activity,
        params: PrivonorHtmlParserParams,
        startIndex: Int
    ): Sequence

    /**
     * This returns -1 when no startTag occurs at or after startIndex.
     */
    fun checkStartIndex(startIndex: Int, html: String) = html.indexOf(startTag, startIndex)

    fun checkEndIndex(startIndex: Int, html: String): Int {
        val index = html.indexOf(endTag, startIndex)
        if (index != -1) {
            // The result points just past the end tag. For example, "</b>" found at 6 gives 10.
            return endTag.length + index
        }
        return index
    }

    companion object {
        /**
         * The key is matched as a plain substring. The value is the text between the first pair of
         * double quotes after it, provided "=" appears before the first quote. For example,
         * hex="#FFF" yields "#FFF".
         */
        fun extractAttribute(valueKey: String, html: String): String? {
            val startIndex: Int = html.indexOf(valueKey, 0)
            val equalIndex = html.indexOf("=", startIndex)
            val firstQuotesIndex = html.indexOf("\"", startIndex)
            if (
                startIndex != -1 &&
                equalIndex != -1 &&
                firstQuotesIndex != -1 &&
                equalIndex < firstQuotesIndex
            ) {
                val endIndex = html.indexOf("\"", firstQuotesIndex + 1)
                // A value with no closing quote gives null.
                if (endIndex != -1) {
                    return html.substring(firstQuotesIndex + 1, endIndex)
                }
            }
            return null
        }
    }
}
