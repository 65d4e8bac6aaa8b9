/*
 * Builds the notification card in code: a row with a 40 dp image, the title and message stacked
 * beside it, and a close button, with a 0–100 progress bar underneath. Callers fill it through
 * setters: the title, image, progress and close action are set directly, and the message goes
 * through the markup parser and renderer. The view only stores the panning and expiry flags for
 * its callers and does not act on them itself.
 */
package io.privonor.utils.widget.notification

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import io.privonor.executor.JoExecutorScope
import io.privonor.internal.imageloader.PrivonorImageLoader
import io.privonor.utils.toDp
import io.privonor.utils.widget.notification.htmlparser.PrivonorHtmlParserParams
import io.privonor.utils.widget.notification.htmlparser.SequenceParser
import io.privonor.utils.widget.notification.htmlparser.sequencerenderer.SequenceRenderer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One in-app notification: an image, a title, a message with markup, a close button and a bar
 * that shows the time left.
 */
internal class PrivonorNotificationView(context: Context) : LinearLayout(context) {
    private val image = ImageView(context)
    private val titleView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val messageView = TextView(context)
    /**
     * A plain TextView with the multiplication sign serves as the close button, and
     * setCloseOnClickListener wires it up.
     */
    private val close = TextView(context).apply { text = "×"; textSize = 18f }
    /**
     * The maximum is 100, so progress is a percentage: 25 fills a quarter of the bar.
     */
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    /** Set while the member drags the notification. */
    val isPanning = AtomicBoolean(false)

    /** Set once the notification's time is up. */
    var isExpired = false

    var title: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
        }

    var progress: Int
        get() = progressBar.progress
        set(value) {
            progressBar.progress = value
        }

    init {
        orientation = VERTICAL
        val pad = 12.toDp()
        setPadding(pad, pad, pad, pad)
        setBackgroundColor(Color.WHITE)
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        row.addView(image, LayoutParams(40.toDp(), 40.toDp()))
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        texts.addView(titleView)
        texts.addView(messageView)
        // Zero width with weight 1 lets the text column take all the space between the image and
        // the close button, and the start margin keeps it clear of the image.
        row.addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = pad })
        row.addView(close)
        addView(row)
        addView(progressBar)
    }

    /** Shows [message], whose markup is parsed and rendered with [accentColor] for its tokens. */
    fun setMessage(
        context: Activity,
        message: String?,
        accentColor: Int?,
        imageLoader: PrivonorImageLoader?,
        executor: JoExecutorScope,
    ) {
        // A null or empty message clears the old text and skips parsing.
        if (message.isNullOrEmpty()) {
            messageView.text = null
            return
        }
        val sequences = SequenceParser.parseSequence(context, PrivonorHtmlParserParams(message, accentColor))
        // The renderer gets the image loader and executor for any image parts, and the text is set
        // only through its callback.
        SequenceRenderer(sequences, imageLoader, executor) { messageView.text = it }.renderSequence(context)
    }

    fun setImage(bitmap: Bitmap) = image.setImageBitmap(bitmap)

    fun setImage(resource: Int?) {
        // A null resource clears the image instead of leaving the previous one shown.
        if (resource != null) image.setImageResource(resource) else image.setImageDrawable(null)
    }

    fun setIsPanning(panning: Boolean) = isPanning.set(panning)

    /**
     * The Kotlin lambda is wrapped in a click listener so callers pass a plain function.
     */
    fun setCloseOnClickListener(onClose: () -> Unit) = close.setOnClickListener { onClose() }
}
