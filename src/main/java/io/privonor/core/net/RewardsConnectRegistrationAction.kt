/*
 * Starts Rewards Connect registration from an activity as a deferred action. It fails the listener
 * when the feature flag is off, and succeeds at once for a registered user. Otherwise it queues a
 * timed listener on the manager. Only a caller that finds registrationStarted false launches the
 * flow, either straight into registration on a CPU task or through an onboarding bottom sheet
 * shown on the UI executor, whose accept and decline actions carry the flow on.
 */
package io.privonor.core.net

import android.app.Activity
import android.graphics.Color
import android.util.Log
import io.privonor.monitoring.MetricName
import io.privonor.sdk.R
import io.privonor.sdk.connect.RewardsConnectRegistrationFailureException
import io.privonor.sdk.connect.RewardsConnectRegistrationListener
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheetParam

class RewardsConnectRegistrationAction(
    private val component: RewardsConnectComponent,
    private val activity: Activity,
    private val showOnboarding: Boolean,
    private val registrationListener: RewardsConnectRegistrationListener?
) : () -> Unit {

    override fun invoke() {
        // The cast throws ClassCastException if the component supplies a different
        // RewardsConnectManager implementation.
        val manager = component.rewardsConnectManager.value as RewardsConnectManagerImpl
        val listener = RegistrationListenerWrapper(registrationListener)
        if (!manager.sdkConfig.get("config_EnableRewardsConnect", false)) {
            val error = IllegalStateException("Rewards Connect is not enabled for your app. Contact Northwind TAM to find out if you are eligible to use Rewards Connect.")
            listener.onFailure(RewardsConnectRegistrationFailureException(error))
        } else if (manager.userState.registered) {
            listener.onSuccess()
        } else {
            val timer = ServiceLocator.sdkMonitor.value.startAsyncTimer(MetricName.PLAYTIME_PASSKEY_REGISTER)
            val timedListener = TimedRegistrationListener(listener, timer)
            manager.eventManager.sendEvent(
                activity,
                PlaytimeEventData("playtime_login_flow_started", EventType.USER)
            )
            // Each caller's listener is queued, even when a flow is already running, so a caller
            // that arrives mid-flow is still recorded on the manager.
            manager.pendingListeners.add(timedListener)
            // registrationStarted is read and set here without a lock; later callers only add
            // their listener above and launch nothing.
            if (!manager.registrationStarted) {
                manager.registrationStarted = true
                val skipOnboardingScreen =
                    manager.bundleConfig.values.get("config_DisableRewardsConnectOnboardingScreen", false) || !showOnboarding
                val highlightColor = manager.bundleConfig.values.get("config_bundle_highlightColor")
                manager.preferences.storage.set("iaf", false)
                if (skipOnboardingScreen) {
                    ExecutorHolder.executorScope.value.cpu(StartRegistrationTask(manager, activity, true))
                } else {
                    // The default color stays when highlightColor is missing or when parseColor
                    // rejects it; a parse failure is only logged.
                    var primaryColor = Color.parseColor("#390754")
                    if (highlightColor != null) {
                        try {
                            primaryColor = Color.parseColor(highlightColor)
                        } catch (e: Exception) {
                            Log.e("Error parsing color", "", e)
                        }
                    }
                    // The sheet is built non-cancelable, with accept and decline actions that each
                    // hold the manager and the activity.
                    val param = PrivonorBottomSheetParam.Builder()
                        .setTitle(manager.localizer.localizedStringFor(RewardsConnectText.TITLE))
                        .setDescription(manager.localizer.localizedStringFor(RewardsConnectText.DESCRIPTION))
                        .setPrimaryAction(
                            manager.localizer.localizedStringFor(RewardsConnectText.PRIMARY_ACTION),
                            true,
                            AcceptOnboardingAction(manager, activity)
                        )
                        .setSecondaryAction(
                            manager.localizer.localizedStringFor(RewardsConnectText.SECONDARY_ACTION),
                            true,
                            DeclineOnboardingAction(manager, activity)
                        )
                        .setPrimaryColor(primaryColor)
                        .setCancelable(false)
                        .setImageResource(R.drawable.rc_logo)
                        .build()
                    // Showing the sheet is posted to the UI executor, while the skip path above
                    // runs on the CPU executor.
                    ExecutorHolder.executorScope.value.ui(ShowOnboardingSheetTask(manager, activity, param))
                }
            }
        }
    }
}
