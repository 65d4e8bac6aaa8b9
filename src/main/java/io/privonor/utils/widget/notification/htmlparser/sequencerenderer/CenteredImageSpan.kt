package io.privonor.utils.widget.notification.htmlparser.sequencerenderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * A special version of {@link ImageSpan} that will properly center an image vertically,
 * according to the line that it's in.
 */
internal class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val drawable = drawable

        // The translation is undone by restore below, so it does not shift later drawing on this
        // canvas.
        canvas.save()

        val metrics = paint.fontMetricsInt
        val ascent = metrics.ascent
        val descent = metrics.descent
        val topOfLine = (descent - ascent) / 2

        // Puts the drawable's middle at the line's middle. With ascent -20, descent 5, y 100 and
        // height 20: 100 + 5 - 12 - 10 = 83.
        val transY = (y + descent - topOfLine - drawable.bounds.height() / 2)
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
