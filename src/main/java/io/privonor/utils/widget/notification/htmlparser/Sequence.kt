package io.privonor.utils.widget.notification.htmlparser

import android.app.Activity
import io.privonor.utils.widget.notification.htmlparser.sequencemapper.BoldSequenceMapper
import io.privonor.utils.widget.notification.htmlparser.sequencemapper.ColorSequenceMapper
import io.privonor.utils.widget.notification.htmlparser.sequencemapper.ImageSequenceMapper

/** One piece of a notification's message: plain text, or a bold, coloured or image part. */
internal sealed class Sequence {
    data class Text(val value: String) : Sequence()
    data class Bold(val value: BoldSequenceMapper.MapperSequence) : Sequence()
    data class Color(val value: ColorSequenceMapper.MapperSequence) : Sequence()
    data class Image(val value: ImageSequenceMapper.MapperSequence) : Sequence()
}

/** The message markup to parse and the colour its "primary_color" token stands for. */
internal data class PrivonorHtmlParserParams(val html: String, val primaryColor: Int?) {
    /** The same params for a part of the markup. */
    fun clone(html: String) = copy(html = html)
}

/** Splits the markup (<b>, <color>, <img/>) into sequences, text between the tags as Text. */
internal object SequenceParser {
    private val mappers = listOf(BoldSequenceMapper, ColorSequenceMapper, ImageSequenceMapper)

    fun parseSequence(activity: Activity, params: PrivonorHtmlParserParams): List<Sequence> {
        val html = params.html
        val result = ArrayList<Sequence>()
        var index = 0
        while (index < html.length) {
            val next = mappers
                .map { it to it.checkStartIndex(index, html) }
                .filter { it.second != -1 }
                .minByOrNull { it.second }
            if (next == null) {
                result += Sequence.Text(html.substring(index))
                break
            }
            val (mapper, start) = next
            if (start > index) result += Sequence.Text(html.substring(index, start))
            result += mapper.mapSequence(activity, params, start)
            val end = mapper.checkEndIndex(start, html)
            index = if (end == -1) html.length else end
        }
        return result
    }
}
