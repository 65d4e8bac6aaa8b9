/*
 * Carries the immutable inputs for one in-app notification, assembled through Builder's chainable
 * setters and read by PrivonorNotification.show.
 */
package io.privonor.utils.widget.notification

/**
 * Every field may be null; PrivonorNotification falls back to a 3000 ms duration and uses
 * imageResource when imageURL is null or empty.
 */
internal class PrivonorNotificationParam private constructor(
    val title: String?,
    val description: String?,
    val imageURL: String?,
    val duration: Long?,
    val imageResource: Int?,
    val primaryColor: Int?
) {
    /**
     * Fields never set stay null, and build copies the current values, so one Builder can produce
     * several params.
     */
    class Builder {
        private var title: String? = null
        private var description: String? = null
        private var imageResource: Int? = null
        private var imageURL: String? = null
        private var duration: Long? = null
        private var primaryColor: Int? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setDescription(description: String) = apply { this.description = description }

        /**
         * This is the only setter that takes null, so a previously set URL can be cleared and the
         * notification shows imageResource instead.
         */
        fun setImageURL(imageURL: String?) = apply { this.imageURL = imageURL }

        /**
         * Stored as given; show substitutes 3000 ms only when this was never set.
         */
        fun setDuration(duration: Long) = apply { this.duration = duration }

        fun setImageResource(imageResource: Int) = apply { this.imageResource = imageResource }

        fun setPrimaryColor(primaryColor: Int) = apply { this.primaryColor = primaryColor }

        fun build() = PrivonorNotificationParam(
            title = title,
            description = description,
            imageURL = imageURL,
            duration = duration,
            imageResource = imageResource,
            primaryColor = primaryColor
        )
    }
}
