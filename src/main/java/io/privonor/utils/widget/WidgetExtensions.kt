/*
 * View helpers: a touch listener that lets a view be dragged upward and dismissed, and setters
 * that show an image or text or set the view to GONE. The swipe state is held in local variables
 * captured by the listener, and ACTION_DOWN resets it for each gesture.
 */
package io.privonor.utils.widget

import android.net.Uri
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import kotlin.math.abs

internal fun View.enableSwipeUpToDismiss(
	thresholdDp: Float = 24f,
	onDismiss: (View) -> Unit,
	onPanningStart: (View) -> Unit,
	onPanningEnd: (View) -> Unit,
) {
	val density = resources.displayMetrics.density
	// With the default 24dp on a density of 2.0 the threshold is 48px.
	val dismissThresholdPx = thresholdDp * density

	var downY = 0f
	var startTranslationY = 0f
	var dragging = false

	// Dragging up past the threshold dismisses the view; otherwise it springs back
	setOnTouchListener(fun(v: View, ev: MotionEvent): Boolean {
		v.performClick()
		when (ev.actionMasked) {
			MotionEvent.ACTION_DOWN -> {
				downY = ev.rawY
				startTranslationY = v.translationY
				dragging = false
				return true
			}
			MotionEvent.ACTION_MOVE -> {
				val dy = ev.rawY - downY
				// Capping at the start value allows only upward movement; from 0, a finger moving
				// 30px down leaves translationY at 0.
				v.translationY = (startTranslationY + dy).coerceAtMost(startTranslationY)
				if (!dragging && abs(dy) > 6 * density) dragging = true
				// Runs on every move event, not once per gesture.
				onPanningStart(v)
				return true
			}
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
				val movedUpPx = startTranslationY - v.translationY
				// movedUpPx is positive for upward drags; moving 60px against a 48px threshold
				// dismisses.
				val shouldDismiss = movedUpPx > dismissThresholdPx
				onPanningEnd(v)
				if (shouldDismiss) {
					// Slides the view up by 1.2 times its height while fading it, and only calls
					// onDismiss after the animation ends.
					v.animate()
						.translationY(startTranslationY - v.height * 1.2f)
						.alpha(0f)
						.setDuration(160)
						.withEndAction {
							onDismiss(v)
						}
						.start()
				} else {
					v.animate().translationY(startTranslationY).setDuration(140).start()
				}
				return true
			}
		}
		// Other actions are left unconsumed.
		return false
	})
}

/**
 * The URI wins over the resource; the view is hidden only when both are null and is never made
 * visible again here.
 */
internal fun ImageView.loadImageOrHide(imageUri: Uri?, @DrawableRes resId: Int?) {
	if (imageUri != null) {
		setImageURI(imageUri)
	} else if (resId != null) {
		setImageResource(resId)
	} else {
		visibility = View.GONE
	}
}

internal fun TextView.setTextOrHide(textFromString: String?) {
	// Blank text such as "  " hides the view, the same as null.
	if (!textFromString.isNullOrBlank()) {
		text = textFromString
		visibility = View.VISIBLE
	} else {
		visibility = View.GONE
	}
}

internal fun TextView.setTextOrHide(textFromString: SpannableString?) {
	if (!textFromString.isNullOrBlank()) {
		text = textFromString
		visibility = View.VISIBLE
	} else {
		visibility = View.GONE
	}
}
