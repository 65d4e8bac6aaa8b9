/*
 * Holds the registration dependencies and state: a flag for a registration in progress, a list of
 * pending tasks and the current bottom-sheet dialog. runOnUi clears the flag before it queues
 * RegistrationUiTask on the UI executor.
 */
package io.privonor.core.net

import io.privonor.localization.Localization
import io.privonor.monitoring.SDKMonitor
import io.privonor.storage.Storage

class RegistrationManager(
    val registerService: RegisterService,
    val localization: Localization,
    val authenticationStateHolder: AuthenticationStateHolder,
    val storage: Storage,
    val configStateHolder: ConfigStateHolder,
    val eventManager: EventManager,
    val authenticationFinishedHolder: AuthenticationFinishedHolder,
    val registrationNotificationManager: RegistrationNotificationManager,
    sdkMonitor: SDKMonitor,
    ) : RegistrationHandler {

    var isRegistering = false
    val pendingTasks = ArrayList<Any>()

    /**
     * Volatile, so a dialog assigned on one thread is seen by reads on another.
     */
    @Volatile
    var dialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null

    companion object {
        // Resets the registration flag and hands the follow-up work to the UI executor
        @JvmStatic
        fun runOnUi(manager: RegistrationManager) {
            // Cleared before scheduling, so the flag is already false when RegistrationUiTask
            // runs.
            manager.isRegistering = false
            ExecutorHolder.executorScope.value.ui(RegistrationUiTask(manager))
        }
    }
}
