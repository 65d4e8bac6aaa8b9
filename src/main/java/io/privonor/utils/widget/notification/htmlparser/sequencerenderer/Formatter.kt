/*
 * Records one styled range of the rendered text, as start and end offsets, with the colour or
 * drawable to apply where one is needed.
 */
package io.privonor.utils.widget.notification.htmlparser.sequencerenderer

import android.graphics.drawable.Drawable

internal sealed class Formatter {
    data class Bold(val start: Int, val end: Int) : Formatter()
    data class Color(val start: Int, val end: Int, val color: Int?) : Formatter()
    data class Image(val start: Int, val end: Int, val drawable: Drawable) : Formatter()
}
