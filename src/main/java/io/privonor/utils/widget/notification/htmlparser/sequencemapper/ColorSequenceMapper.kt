/*
 * Turns a color tag into a Sequence.Color that carries an optional color int and children parsed
 * recursively from the tag's content. The color comes from a token attribute or a hex attribute,
 * and both are read only from the opening tag.
 */
package io.privonor.utils.widget.notification.htmlparser.sequencemapper

import android.app.Activity
import android.graphics.Color
import io.privonor.utils.widget.notification.htmlparser.PrivonorHtmlParserParams
import io.privonor.utils.widget.notification.htmlparser.Sequence
import io.privonor.utils.widget.notification.htmlparser.SequenceParser

internal object ColorSequenceMapper : SequenceMapper() {

    override val startTag: String = "<color"

    override val endTag: String = "</color>"

    data class MapperSequence(
        val color: Int?,
        val sequenceList: List<Sequence>
    )

    override fun mapSequence(
        activity: Activity,
        params: PrivonorHtmlParserParams,
        startIndex: Int
    ): Sequence {
        /**
         * For "<color hex=\"#FF0000\">a</color>" at index 0, ">" is at 20, so this is 21.
         * "</color>" is found at 22, so the content is "a".
         */
        val colorEndIndex = params.html.indexOf(">", startIndex) + 1
        val contentEndIndex = params.html.indexOf(endTag, startIndex).let { endIndex ->
            if (endIndex == -1) params.html.length else endIndex
        }
        /**
         * Attributes are looked up in the opening tag only.
         */
        val colorTag = params.html.substring(
            startIndex,
            if (colorEndIndex > startIndex) colorEndIndex else contentEndIndex
        )
        val content = params.html.substring(colorEndIndex, contentEndIndex)
        val sequencesInChild = SequenceParser.parseSequence(activity, params.clone(content))
        /**
         * Each attribute is null when it is absent or its quotes are unterminated, as decided by
         * extractAttribute.
         */
        val hexValue = extractAttribute("hex", colorTag)
        val token = extractAttribute("token", colorTag)
        val hexColor: Int? = hexValue?.let {
            try {
                // Color.parseColor throws on text it cannot parse, and the catch turns that into a
                // null color instead of failing the whole parse.
                Color.parseColor(it)
            } catch (e: Exception) {
                null
            }
        }
        // A token, when present, takes precedence over the hex value
        val color: Int? = if (token != null) {
            // Only "primary_color" is recognised. Any other token gives a null color, with no
            // fallback to a valid hex value.
            when (token) {
                "primary_color" -> params.primaryColor
                else -> null
            }
        } else {
            hexColor
        }
        return Sequence.Color(
            MapperSequence(
                color = color,
                sequenceList = sequencesInChild
            )
        )
    }
}
