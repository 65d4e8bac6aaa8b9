/*
 * Turns a list of parsed sequences into a styled SpannableString and hands it to a callback on the
 * UI executor. renderSequence resets the shared state, then on the CPU executor walks the
 * sequences to build the plain text and a list of formatter ranges, and updateSequence turns those
 * ranges into spans. Images given by URL first get a transparent placeholder. Each successful load
 * swaps in the bitmap and calls updateSequence again, so onRender can fire more than once.
 */
package io.privonor.utils.widget.notification.htmlparser.sequencerenderer

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.res.ResourcesCompat

import io.privonor.R
import io.privonor.executor.JoExecutorScope
import io.privonor.internal.imageloader.PrivonorImageLoader
import io.privonor.utils.widget.notification.htmlparser.Sequence

internal class SequenceRenderer(
    private val sequences: List<Sequence>,
    private val imageLoader: PrivonorImageLoader?,
    private val executor: JoExecutorScope,
    private val onRender: (SpannableString) -> Unit,
) {
    /**
     * Plain text built so far; its length before each sequence gives the start offsets stored in
     * formatters.
     */
    private var text = ""
    /**
     * Shared by the first pass and the image-load callbacks, which replace entries and re-render
     * from it.
     */
    private val formatters = ArrayList<Formatter>()
    private lateinit var renderedSequence: SpannableString

    /**
     * Recurses into nested bold and colour sequences, so inner formatters are added before the
     * enclosing one that covers them.
     */
    private fun appendSequences(activity: Activity, sequences: List<Sequence>) {
        sequences.forEach { sequence ->
            val length = text.length
            // Offset just before this sequence; the loaded image below uses start + 1, which
            // equals length.
            val start = length - 1
            when (sequence) {
                is Sequence.Text -> {
                    text += sequence.value
                }

                is Sequence.Bold -> {
                    appendSequences(activity, sequence.value.sequenceList)
                    val end = text.length
                    // For example, after text "Hi " with a nested "you", the bold range is 3 to 6.
                    formatters += Formatter.Bold(length, end)
                }

                is Sequence.Color -> {
                    appendSequences(activity, sequence.value.sequenceList)
                    val end = text.length
                    // A null colour is still recorded here, but it is skipped when spans are
                    // built.
                    formatters += Formatter.Color(length, end, sequence.value.color)
                }

                is Sequence.Image -> {
                    // An image with neither a drawable nor a URL adds no text and no span.
                    if (sequence.value.drawable != null || sequence.value.url != null) {
                        // The marker gives the image span characters to cover; after "Hi " it adds
                        // 7 characters, so the span runs from 3 to 10.
                        text += SPACE_REPLACEMENT_FOR_IMAGE
                        val end = text.length

                        sequence.value.drawable?.let { drawable ->
                            drawable.setBounds(
                                0,
                                0,
                                sequence.value.width,
                                sequence.value.height,
                            )
                            val image = Formatter.Image(length, end, drawable)
                            formatters += image
                        }

                        // When both a drawable and a URL are set, two image spans cover the same
                        // range.
                        sequence.value.url?.let { url ->
                            // Transparent placeholder until the real image has been loaded
                            val imageFormatter = Formatter.Image(
                                length,
                                end,
                                ColorDrawable(
                                    activity.resources.getColor(android.R.color.transparent),
                                ).apply {
                                    this.setBounds(0, 0, sequence.value.width, sequence.value.height)
                                },
                            )
                            formatters += imageFormatter
                            // With no loader, or a failed load, the empty error callback leaves
                            // the transparent placeholder in place.
                            imageLoader?.loadImage(
                                url,
                                sequence.value.width,
                                sequence.value.height,
                                { bitmap ->
                                    executor.cpu {
                                        val realImage = BitmapDrawable(activity.resources, bitmap)
                                        realImage.setBounds(
                                            0,
                                            0,
                                            sequence.value.width,
                                            sequence.value.height,
                                        )

                                        // Removal matches by data-class equality, so it drops the
                                        // placeholder that was added for this image.
                                        formatters -= imageFormatter
                                        formatters += Formatter.Image(
                                            start = start + 1,
                                            end = end,
                                            drawable = realImage,
                                        )

                                        // Rebuilds every span from the current formatters and
                                        // delivers the new string again.
                                        updateSequence(activity)
                                    }
                                },
                                {},
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Can be called again: it starts from empty text and no formatters, so the output is rebuilt
     * from the sequences alone.
     */
    fun renderSequence(activity: Activity) {
        executor.cpu {
            text = ""
            formatters.clear()

            appendSequences(activity, sequences)
            updateSequence(activity)
        }
    }

    private fun updateSequence(activity: Activity) {
        // A new string is built each time, so a removed formatter leaves no span behind.
        val spannableText = SpannableString(text)

        formatters.forEach { formatter ->
            when (formatter) {
                is Formatter.Bold -> {
                    // If the bold font resource resolves to null, no bold span is set for this
                    // range.
                    ResourcesCompat.getFont(activity, R.font.bold)
                        ?.let {
                            StyleSpan(it.style)
                        }
                        ?.let { spannableText.setSpan(it, formatter.start, formatter.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                }
                is Formatter.Color -> {
                    formatter.color?.let {
                        spannableText.setSpan(
                            ForegroundColorSpan(it),
                            formatter.start,
                            formatter.end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
                is Formatter.Image -> {
                    // As an ImageSpan, this draws the drawable in place of the marker characters,
                    // centred on the line by CenteredImageSpan.
                    spannableText.setSpan(
                        CenteredImageSpan(formatter.drawable),
                        formatter.start,
                        formatter.end,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                    )
                }
            }
        }

        renderedSequence = spannableText

        // Only the callback runs on the UI executor; all of the building happens on the CPU
        // executor.
        executor.ui {
            onRender(renderedSequence)
        }
    }

    companion object {
        /**
         * Placeholder text for each image, which its image span covers in full.
         */
        private const val SPACE_REPLACEMENT_FOR_IMAGE = "%image%"
    }
}
