/*
 * Builds and shows a Material bottom sheet from a PrivonorBottomSheetParam, with a header image,
 * title, description and two action buttons. show() locks orientation, configures the dialog,
 * inflates the layout and sets it as content. It then styles the rounded containers, binds the
 * views and wires the buttons before showing and returning the dialog. The dismiss listener is the
 * only place where the param's onDismiss runs and the earlier orientation comes back, whether the
 * sheet closes by a button, a swipe or a cancel.
 */
package io.privonor.utils.widget.bottomsheet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.privonor.R
import io.privonor.utils.toDp
import io.privonor.utils.widget.setTextOrHide
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

internal object PrivonorBottomSheet {
	@SuppressLint("UseKtx")
	fun show(activity: Activity, param: PrivonorBottomSheetParam): BottomSheetDialog {
		// Orientation stays locked while the sheet is up; the dismiss listener restores the
		// previous value.
		val previousOrientation = activity.requestedOrientation
		// The lock is set before the dialog exists and is undone only by the dismiss listener.
		activity.requestedOrientation =
			ActivityInfo.SCREEN_ORIENTATION_LOCKED

		val bottomSheetDialog = BottomSheetDialog(activity).apply {
			dismissWithAnimation = true
			// When cancelable is false, back, outside taps, hiding and dragging are all disabled,
			// so only a button that dismisses can close the sheet.
			setCancelable(param.cancelable)
			setCanceledOnTouchOutside(param.cancelable)
			// Sheet behavior settings, partly tied to param.cancelable
			behavior.isHideable = param.cancelable
			behavior.skipCollapsed = true
			behavior.isDraggable = param.cancelable
			setOnDismissListener {
				param.onDismiss?.invoke()
				activity.requestedOrientation = previousOrientation
			}
			behavior.state = 3
			val sheetColor = "#AEBACB".toColorInt()
			// The window gets a 60% alpha tint (255 * 0.6 = 153) and no dim, so the tint takes the
			// place of the default dimming.
			window?.setBackgroundDrawable(sheetColor.toDrawable().apply { alpha = (255 * 0.6f).toInt() })
			window?.setDimAmount(0f)
		}

		val inflater = activity.layoutInflater
		val bottomSheet = inflater.inflate(R.layout.foundation_privonor_bottom_sheet_layout, /* root = */ null)

		// Content must be set before the dialog's findViewById lookups below, since they search
		// the dialog's view tree.
		bottomSheetDialog.setContentView(bottomSheet)

		// Clear the dialog's default sheet background and give the container rounded top corners
		val bottomSheetContainerView =
			bottomSheetDialog.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
		bottomSheetContainerView?.apply {
			// Clearing the default background lets the inner container's rounded white shape show.
			background = null
			val framed = bottomSheetDialog.findViewById<FrameLayout?>(R.id.bottom_sheet_container)
			framed?.apply {
				background = MaterialShapeDrawable().apply {
					shapeAppearanceModel =
						ShapeAppearanceModel.builder()
							.setTopLeftCorner(0, 20f.toDp())
							.setTopRightCorner(0, 20f.toDp())
							.build()
					fillColor = ColorStateList.valueOf(Color.WHITE)
				}
			}
		}

		// Now bind to bottomSheet, not bottomSheetDialog
		val image = bottomSheet.findViewById<ImageView>(R.id.header_image)!!
		val titleTextView = bottomSheet.findViewById<TextView>(R.id.title_textview)!!
		val descriptionTextView =
			bottomSheet.findViewById<TextView>(R.id.description_textview)!!
		val primaryAction = bottomSheet.findViewById<TextView>(R.id.primary_action)!!
		val secondaryAction =
			bottomSheet.findViewById<TextView>(R.id.secondary_action)!!

		// Missing ids fail here with a NullPointerException because of the !! operators.
		val loginCardView = bottomSheet.findViewById<CardView>(R.id.login_card_view)!!

		val shapeBuilder = ShapeAppearanceModel().toBuilder()

		// The card gets 20dp corners on all sides, while the outer container rounds only its top.
		shapeBuilder.setAllCorners(0, 20.toDp().toFloat())
		loginCardView.background = MaterialShapeDrawable(shapeBuilder.build())

		val imageURI = param.imageURI
		val imageResource = param.imageResource

		// This follows the same precedence as loadImageOrHide: URI, then resource, else hidden.
		if (imageURI != null) {
			image.setImageURI(imageURI)
		} else if (imageResource != null) {
			image.setImageResource(imageResource)
		} else {
			image.visibility = View.GONE
		}
		titleTextView.setTextOrHide(param.title)


		// A null description leaves the description view unchanged rather than hidden.
		val text = param.description
		text?.apply {
			// Finds only the first occurrence of the fixed phrase; with a start of 10 the span
			// covers 10 to 25, since the phrase is 15 characters.
			val appNameStart = text.indexOf("Rewards Connect")
			if (appNameStart != -1) {
				val appName = SpannableString(param.description)
				val boldFont = ResourcesCompat.getFont(activity, R.font.bold)

				// StyleSpan applies only the font's style flag, not the font itself, and if the
				// font fails to load the text is still set without the span.
				boldFont?.let {
					appName.setSpan(
						StyleSpan(boldFont.style),
						appNameStart,
						appNameStart + "Rewards Connect".length,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
					)
				}
				// A found phrase sets the text directly without touching visibility.
				descriptionTextView.text = appName
			} else {
				descriptionTextView.setTextOrHide(text)
			}
		}

		setupActionButton(
			action = primaryAction,
			title = param.primaryActionTitle,
			titleColor = Color.WHITE,
			backgroundColor = param.primaryColor,
		) {
			param.primaryAction()
			// The callback runs first, and dismiss then fires the dismiss listener with onDismiss
			// and the orientation restore.
			if (param.dismissOnPrimary) bottomSheetDialog.dismiss()
		}

		setupActionButton(
			action = secondaryAction,
			title = param.secondaryActionTitle,
			titleColor = param.primaryColor,
			backgroundColor = Color.TRANSPARENT,
		) {
			param.secondaryAction()
			if (param.dismissOnSecondary) bottomSheetDialog.dismiss()
		}

		bottomSheetDialog.show()

		// Returning the dialog lets callers dismiss it themselves.
		return bottomSheetDialog
	}

	private fun setupActionButton(
		action: TextView?,
		title: String?,
		@ColorInt titleColor: Int,
		@ColorInt backgroundColor: Int,
		onClick: () -> Unit,
	) {
		action?.apply {
			// A null or blank title hides the button, but its color and click listener are still
			// set.
			setTextOrHide(title)
			setTextColor(titleColor)
			backgroundTintList = ColorStateList.valueOf(backgroundColor)
			setOnClickListener { onClick() }
		}
	}
}
