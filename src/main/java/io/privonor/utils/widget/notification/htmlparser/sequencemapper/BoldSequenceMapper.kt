/*
 * Turns a bold tag that starts at startIndex into a Sequence.Bold whose children come from running
 * SequenceParser again on the tag's inner text.
 */
package io.privonor.utils.widget.notification.htmlparser.sequencemapper

import android.app.Activity
import io.privonor.utils.widget.notification.htmlparser.PrivonorHtmlParserParams
import io.privonor.utils.widget.notification.htmlparser.Sequence
import io.privonor.utils.widget.notification.htmlparser.SequenceParser

internal object BoldSequenceMapper : SequenceMapper() {

    override val startTag: String = "<b"

    override val endTag: String = "</b>"

    data class MapperSequence(
        val sequenceList: List<Sequence>
    )

    override fun mapSequence(
        activity: Activity,
        params: PrivonorHtmlParserParams,
        startIndex: Int
    ): Sequence {
        /**
         * This is the index just past the first ">" after startIndex. For "x<b>hi</b>" with
         * startIndex 1, ">" is at 3, so content starts at 4, "</b>" is at 6, and the content is
         * "hi".
         */
        val contentStart = params.html.indexOf(">", startIndex) + 1
        /**
         * When there is no closing tag, the content runs to the end of the html.
         */
        val contentEnd = params.html.indexOf(endTag, startIndex)
        val content = params.html.substring(
            contentStart,
            if (contentEnd == -1) params.html.length else contentEnd
        )
        /**
         * Parsing recursively with cloned params lets tags nested inside the bold text become
         * child sequences.
         */
        val sequencesInChild = SequenceParser.parseSequence(
            activity,
            params.clone(content)
        )
        return Sequence.Bold(
            MapperSequence(
                sequenceList = sequencesInChild
            )
        )
    }
}
