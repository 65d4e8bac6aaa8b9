/*
 * Holds the immutable settings for a bottom sheet: title and description, two labeled actions with
 * per-action dismiss flags, an image by URI or resource, an accent color, cancelability and a
 * dismiss callback. Instances are assembled only through Builder. Its chainable setters each
 * overwrite one or more fields, and its build copies them into a new instance.
 */
package io.privonor.utils.widget.bottomsheet

import android.graphics.Color
import android.net.Uri

internal class PrivonorBottomSheetParam private constructor(
    val title: String?,
    val description: String?,
    val primaryActionTitle: String?,
    val primaryAction: () -> Unit,
    val secondaryActionTitle: String?,
    val secondaryAction: () -> Unit,
    val imageURI: Uri?,
    val imageResource: Int?,
    val primaryColor: Int,
    val dismissOnPrimary: Boolean,
    val dismissOnSecondary: Boolean,
    val cancelable: Boolean,
    val onDismiss: (() -> Unit)?
) {

    /**
     * Fields that are never set keep these defaults: no-op actions, a black accent, a primary
     * action that dismisses, a secondary action that does not, and a cancelable sheet.
     */
    class Builder {
        private var title: String? = null
        private var description: String? = null
        private var primaryActionTitle: String? = null
        private var primaryAction: () -> Unit = {}
        private var secondaryActionTitle: String? = null
        private var secondaryAction: () -> Unit = {}
        private var imageURI: Uri? = null
        private var imageResource: Int? = null
        private var primaryColor: Int = Color.BLACK
        private var dismissOnPrimary: Boolean = true
        private var dismissOnSecondary: Boolean = false
        private var cancelable: Boolean = true
        private var onDismiss: (() -> Unit)? = null

        /**
         * build can be called repeatedly, and each instance captures the values current at that
         * call.
         */
        fun build(): PrivonorBottomSheetParam = PrivonorBottomSheetParam(
            title = title,
            description = description,
            primaryActionTitle = primaryActionTitle,
            primaryAction = primaryAction,
            secondaryActionTitle = secondaryActionTitle,
            secondaryAction = secondaryAction,
            imageURI = imageURI,
            imageResource = imageResource,
            primaryColor = primaryColor,
            dismissOnPrimary = dismissOnPrimary,
            dismissOnSecondary = dismissOnSecondary,
            cancelable = cancelable,
            onDismiss = onDismiss
        )

        fun setTitle(title: String) = apply { this.title = title }
        fun setDescription(description: String) = apply { this.description = description }
        /**
         * Sets the label, dismiss flag and callback together, so omitting dismiss resets it to
         * true.
         */
        fun setPrimaryAction(title: String, dismiss: Boolean = true, action: () -> Unit = {}) = apply {
            this.primaryActionTitle = title
            this.dismissOnPrimary = dismiss
            this.primaryAction = action
        }

        /**
         * The dismiss parameter defaults to true although the field starts false, so calling this
         * without dismiss makes the secondary action dismiss too.
         */
        fun setSecondaryAction(title: String, dismiss: Boolean = true, action: () -> Unit = {}) = apply {
            this.secondaryActionTitle = title
            this.dismissOnSecondary = dismiss
            this.secondaryAction = action
        }

        fun setImageUri(uri: Uri) = apply { this.imageURI = uri }
        /**
         * Both image fields can be set at once, and this class keeps both without choosing between
         * them.
         */
        fun setImageResource(resource: Int) = apply { this.imageResource = resource }
        fun setPrimaryColor(color: Int) = apply { this.primaryColor = color }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setOnDismiss(listener: () -> Unit) = apply { this.onDismiss = listener }
    }
}
