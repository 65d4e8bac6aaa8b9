/*
 * Shows stacked in-app notifications over an activity's content view and removes them after a
 * timeout. show runs on the UI executor: it attaches a shared host to the activity when needed,
 * builds a view from the param, adds it, and after layout slides it in and schedules dismiss.
 * dismiss works with each view's isExpired and isPanning flags, so a view being dragged is removed
 * only once released.
 */
package io.privonor.utils.widget.notification

import android.animation.ValueAnimator
import android.app.Activity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import io.privonor.executor.JoExecutorScope
import io.privonor.internal.imageloader.PrivonorImageLoader
import io.privonor.utils.widget.enableSwipeUpToDismiss

internal class PrivonorNotification(
    private val executor: JoExecutorScope,
    private val imageLoader: PrivonorImageLoader
) {

    private companion object {
        /**
         * Keeps a new view off screen until animateIn replaces it with an offset based on the
         * view's real size.
         */
        private const val TRANSLATION_VALUE_ENTER = -1000f
        private const val TRANSLATION_VALUE_DISMISS = -1
        private const val ANIM_DURATION = 300L

        /**
         * Kept in the companion, so every PrivonorNotification shares one host; it is created on the
         * first show in an activity and then reused while that activity stays the same.
         */
        private var currentHost: PrivonorNotificationHost? = null
    }

    fun show(
        activity: Activity,
        param: PrivonorNotificationParam
    ) {
        if (activity.isFinishing) return
        executor.ui {
            // Compared by identity, so a show from another activity attaches a new host there.
            if (currentHost == null || currentHost?.context !== activity) {
                val root = activity.findViewById<ViewGroup>(android.R.id.content)!!
                val host = PrivonorNotificationHost(activity)
                currentHost = host
                root.addView(host)
            }
            val timeout = param.duration ?: 3000L
            val notification = createNotificationView(activity, param)
            currentHost?.addNotification(notification)
            notification.post {
                animateIn(notification, timeout)
            }
        }
    }

    private fun createNotificationView(
        activity: Activity,
        param: PrivonorNotificationParam
    ) = PrivonorNotificationView(activity).apply {
        // Read before addNotification increments the counter: in an empty host the first view gets
        // z 1 and the next z 2, so newer views draw on top.
        currentHost?.let { z = it.zIndexCounter }
        translationY = TRANSLATION_VALUE_ENTER
        alpha = 0f
        title = param.title
        setMessage(
            context = activity,
            message = param.description,
            accentColor = param.primaryColor,
            imageLoader = imageLoader,
            executor = executor
        )
        val imageURL = param.imageURL
        // An empty URL counts as absent, and a failed load also falls back to imageResource.
        if (!imageURL.isNullOrEmpty()) {
            imageLoader.loadImage(
                imageURL = imageURL,
                width = null,
                height = null,
                onSuccess = {
                    executor.ui {
                        setImage(it)
                    }
                },
                onError = {
                    setImage(param.imageResource)
                }
            )
        } else {
            setImage(param.imageResource)
        }
        // If a drag ends after the timer already expired the view, compareAndSet clears isPanning
        // and completes the dismiss that was skipped.
        enableSwipeUpToDismiss(
            onDismiss = {
                dismiss(this, animated = false)
            },
            onPanningStart = {
                setIsPanning(true)
            },
            onPanningEnd = {
                if (isPanning.compareAndSet(true, false) && isExpired) {
                    dismiss(this, animated = false)
                }
            }
        )
        setCloseOnClickListener {
            dismiss(this, animated = true)
        }
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun animateIn(
        notification: PrivonorNotificationView,
        timeout: Long
    ) {
        // Measured after the post in show: top 0 and height 200 give -200, just above its slot,
        // and the view then eases to 0 over 300 ms.
        notification.translationY =
            (TRANSLATION_VALUE_DISMISS * (notification.top + notification.height)).toFloat()
        notification.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(ANIM_DURATION)
            .setInterpolator(DecelerateInterpolator())
            .start()
        scheduleDismiss(notification, timeout)
    }

    private fun scheduleDismiss(
        notification: PrivonorNotificationView,
        timeout: Long
    ) {
        // Progress climbs from 0 to 100 across the same timeout as the delayed dismiss, 3000 ms by
        // default.
        val animator = ValueAnimator.ofInt(0, 100)
            .apply {
                duration = timeout
                addUpdateListener { animation ->
                    notification.progress = animation.animatedValue as Int
                }
            }
        animator.start()
        notification.tag = animator
        notification.postDelayed({
            dismiss(notification, animated = true)
        }, timeout)
    }

    private fun dismiss(
        view: PrivonorNotificationView,
        animated: Boolean
    ) {
        // Set before the panning check so that the end of a drag can still finish this dismissal.
        view.isExpired = true
        if (view.isPanning.get()) {
            // Do not dismiss the notification right away if the user is interacting with it
            // Instead, wait for the user to release it before dismissing it
            return
        }
        // After removal the parent is null, so a repeated dismiss, such as the timer firing after
        // a close click, leaves the host's count alone.
        val action: () -> Unit = {
            view.removeCallbacks(null)
            // The host the view was added to, which is no longer currentHost after a show in another activity.
            (view.parent as? PrivonorNotificationHost)?.removeNotification(view)
        }
        // Gesture dismissals pass false and are removed at once, while timer and close dismissals
        // slide up first.
        if (!animated) {
            action.invoke()
            return
        }
        view.animate()
            .translationY((TRANSLATION_VALUE_DISMISS * (view.top + view.height)).toFloat())
            .setDuration(ANIM_DURATION)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { action() }
            .start()
    }
}
