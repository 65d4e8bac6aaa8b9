package io.privonor.utils.widget.notification

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

@SuppressLint("ViewConstructor")
internal class PrivonorNotificationHost(
    activity: Activity
) : LinearLayout(activity) {

    private var zIndex = 1

    /**
     * The z value handed to the next notification; addNotification raises it after each add.
     */
    val zIndexCounter: Float
        get() = zIndex.toFloat()

    private var notificationCount = 0

    init {
        val window = activity.window
        // Lets the window draw into a short-edge cutout; the top margin below then keeps
        // notifications under it.
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        val decor: View = window.decorView
        val insets = decor.rootView.rootWindowInsets
        val cutout = insets.displayCutout
        // Zero when there is no display cutout, so there is no margin.
        val topInset = cutout?.safeInsetTop ?: 0
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
        layoutParams.setMargins(0, topInset, 0, 0)
        this.layoutParams = layoutParams
        // if clickable is set to true, this LinearLayout will absorb clicks instead of passing them
        // down to the underlying view. This makes the whole LinearLayout clickable, instead (and
        // only) of our PrivonorNotificationView.
        isClickable = false
    }

    fun addNotification(notification: View) {
        // Index 0 puts the newest notification at the top of the vertical stack.
        addView(notification, 0)
        zIndex++
        notificationCount++
    }

    fun removeNotification(notification: View) {
        removeView(notification)
        // Counts only adds and removes through this host, so it must match the number of attached
        // notifications for the reset below to fire.
        notificationCount--
        if (notificationCount == 0) {
            // We have to reset the z-index of the notification that were placed here.
            // Otherwise, later notifications might have higher z-indexes than newly created ones
            // and be put ontop of them.
            zIndex = 1
        }
    }
}
