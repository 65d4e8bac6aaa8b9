/*
 * Turns an img tag into a Sequence.Image holding a drawable chosen by token, a url from href, and
 * a width and height. The tag has no content or children, so only the text up to the first ">" is
 * read.
 */
package io.privonor.utils.widget.notification.htmlparser.sequencemapper

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import io.privonor.R
import io.privonor.utils.widget.notification.htmlparser.PrivonorHtmlParserParams
import io.privonor.utils.widget.notification.htmlparser.Sequence

internal object ImageSequenceMapper : SequenceMapper() {

    override val startTag: String = "<img"

    override val endTag: String = "/>"

    data class MapperSequence(
        val drawable: Drawable?,
        val url: String?,
        val width: Int,
        val height: Int
    )

    override fun mapSequence(
        activity: Activity,
        params: PrivonorHtmlParserParams,
        startIndex: Int
    ): Sequence {
        /**
         * Parsing stops at the first ">" rather than at endTag. When ">" is missing, the tag runs
         * to the end of the html.
         */
        val imageEndIndex = params.html.indexOf(">", startIndex).let { endIndex ->
            if (endIndex == -1) params.html.length else endIndex
        }
        val imageTag = params.html.substring(startIndex, imageEndIndex)
        val hrefValue = extractAttribute("href", imageTag)
        val token = extractAttribute("token", imageTag)
        /**
         * A missing or non-numeric width becomes 0. For example, width="abc" makes toInt throw,
         * which gives null and then 0.
         */
        val widthValue = extractAttribute("width", imageTag)?.let {
            try {
                it.toInt()
            } catch (e: Exception) {
                null
            }
        } ?: 0
        /**
         * Height follows the same rule as width, so an absent or invalid value becomes 0.
         */
        val heightValue = extractAttribute("height", imageTag)?.let {
            try {
                it.toInt()
            } catch (e: Exception) {
                null
            }
        } ?: 0
        /**
         * Only the "coin" token resolves to a drawable, loaded with no theme. The url is kept
         * independently, so both may be set, or neither.
         */
        val drawable: Drawable? = token?.let {
            when (it) {
                "coin" -> ResourcesCompat.getDrawable(
                    activity.resources,
                    R.drawable.notification_coin_icon,
                    null
                )
                else -> null
            }
        }
        return Sequence.Image(
            MapperSequence(
                drawable = drawable,
                url = hrefValue,
                width = widthValue,
                height = heightValue
            )
        )
    }
}
