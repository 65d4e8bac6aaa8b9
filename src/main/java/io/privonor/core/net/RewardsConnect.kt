/*
 * Runs the Rewards Connect passkey registration and fans its result out to waiting listeners.
 * ShowOnboardingSheetTask shows the onboarding sheet. Accepting it sends an event and starts
 * StartRegistrationTask on the cpu pool; declining it sends an event and ends the registration
 * with an error. RewardsConnectManagerImpl holds the shared state, the pending listeners and the
 * registrationStarted flag, and its finish resets both and tells each listener. Each pending
 * listener stops its timer and passes the result to a RegistrationListenerWrapper, which posts it
 * to the main thread.
 */
package io.privonor.core.net

import android.app.Activity
import android.os.Handler
import android.os.Looper
import io.privonor.localization.Localization
import io.privonor.monitoring.AsyncTimer
import io.privonor.passkey.PasskeyClient
import io.privonor.sdk.connect.RewardsConnectRegistrationFailureException
import io.privonor.sdk.connect.RewardsConnectRegistrationListener
import io.privonor.storage.Storage
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheet
import io.privonor.utils.widget.bottomsheet.PrivonorBottomSheetParam

/** Told when the member is logged in. */
interface LoginListener {
    fun onSuccess()
}

/** The keys of the Rewards Connect onboarding texts. */
object RewardsConnectText {
    /**
     * DEFAULTS pairs each of these keys with the English text given to Localization.
     */
    const val TITLE = "rewards_connect_title"
    const val DESCRIPTION = "rewards_connect_description"
    const val PRIMARY_ACTION = "rewards_connect_primary_action"
    const val SECONDARY_ACTION = "rewards_connect_secondary_action"

    val DEFAULTS = mapOf(
        TITLE to "Rewards Connect",
        DESCRIPTION to "Connect your rewards with a passkey through Rewards Connect.",
        PRIMARY_ACTION to "Continue",
        SECONDARY_ACTION to "Not now",
    )
}

/** Rewards Connect: the member's passkey registration with the SDK's server. */
class RewardsConnectComponent {
    /**
     * Typed as Any, so callers must cast; the manager is built on first read.
     */
    val rewardsConnectManager: Lazy<Any> = lazy { RewardsConnectManagerImpl() }
}

class RewardsConnectManagerImpl {
    /** Whether the member has registered a passkey. */
    class UserState(private val storage: Storage) {
        /**
         * Kept in device storage, false until a registration succeeds.
         */
        var registered: Boolean
            get() = storage.get("rewards_connect_registered", false)
            set(value) = storage.set("rewards_connect_registered", value)
    }

    /**
     * These getters go back to ServiceLocator on every read; sdkConfig and bundleConfig reach the
     * same config storage.
     */
    val sdkConfig: Storage get() = ServiceLocator.configStore.value.storage
    val bundleConfig: ConfigStore get() = ServiceLocator.configStore.value
    /**
     * PrefsHolder wraps the config storage, so "iaf", written after registration, lands in the
     * config file.
     */
    val preferences: PrefsHolder get() = ServiceLocator.prefsHolder.value
    /**
     * Built when the manager is constructed, which builds the device storage.
     */
    val userState = UserState(ServiceLocator.deviceHolder.value)
    val eventManager: EventManager get() = ServiceLocator.eventHolder.value
    val localizer = Localization(ServiceLocator.configStore.value, RewardsConnectText.DEFAULTS)
    val passkeyClient: PasskeyClient get() = ServiceLocator.passkeyClientHolder.value

    /** The listeners waiting for the registration that runs. */
    val pendingListeners: MutableList<TimedRegistrationListener> = java.util.concurrent.CopyOnWriteArrayList()

    /**
     * Volatile so that a change made on one thread is seen on others; finish sets it back to
     * false.
     */
    @Volatile
    var registrationStarted = false

    /** Ends the registration: tells every waiting listener. */
    fun finish(error: Exception?) {
        registrationStarted = false
        // Copies, then clears, before notifying, so a second finish finds the list empty and tells
        // nobody twice.
        val waiting = pendingListeners.toList()
        pendingListeners.clear()
        for (listener in waiting) {
            // A failure is wrapped, e.g. a decline arrives as
            // RewardsConnectRegistrationFailureException around an IllegalStateException.
            if (error == null) listener.onSuccess() else listener.onFailure(RewardsConnectRegistrationFailureException(error))
        }
    }
}

/** Delivers the result to the app's listener on the main thread; a null listener is ignored. */
class RegistrationListenerWrapper(private val listener: RewardsConnectRegistrationListener?) {
    /**
     * Bound to the main looper, so results reach the app's listener on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())

    fun onSuccess() {
        // Posting defers the call even when already on the main thread; with a null listener the
        // posted task does nothing.
        main.post { listener?.onSuccess() }
    }

    fun onFailure(e: RewardsConnectRegistrationFailureException) {
        main.post { listener?.onFailure(e) }
    }
}

/** Stops the registration's timer when the result comes, then passes it on. */
class TimedRegistrationListener(private val listener: RegistrationListenerWrapper, private val timer: AsyncTimer) {
    fun onSuccess() {
        // The timer gets false on success and true on failure.
        timer.finish(false)
        listener.onSuccess()
    }

    fun onFailure(e: RewardsConnectRegistrationFailureException) {
        timer.finish(true)
        listener.onFailure(e)
    }
}

/** Registers a passkey for the member. */
class StartRegistrationTask(
    private val manager: RewardsConnectManagerImpl,
    private val activity: Activity,
    private val onboardingSkipped: Boolean,
) : () -> Unit {
    override fun invoke() {
        val config = manager.bundleConfig.storage
        // Passes the app's label and the config values "f" and "aj". The three callbacks set
        // "iaf", mark success and report failure.
        manager.passkeyClient.register(
            activity,
            activity.applicationInfo.loadLabel(activity.packageManager).toString(),
            config.get("f", ""),
            config.get("aj", ""),
            { manager.preferences.storage.set("iaf", true) },
            {
                // The registered flag is set before finish, so listeners that read userState see
                // it.
                manager.userState.registered = true
                manager.finish(null)
            },
            { manager.finish(it) },
        )
    }
}

/** The member accepted the onboarding sheet: registration starts. */
class AcceptOnboardingAction(private val manager: RewardsConnectManagerImpl, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        manager.eventManager.sendEvent(activity, PlaytimeEventData("playtime_login_onboarding_accepted", EventSource.USER))
        // Registration runs on the cpu pool, off the caller's thread, after the accept event is
        // sent.
        ExecutorHolder.executorScope.value.cpu(StartRegistrationTask(manager, activity, false))
    }
}

/** The member declined the onboarding sheet: the waiting listeners hear it. */
class DeclineOnboardingAction(private val manager: RewardsConnectManagerImpl, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        manager.eventManager.sendEvent(activity, PlaytimeEventData("playtime_login_onboarding_declined", EventSource.USER))
        // Ends the registration for every pending listener with a failure.
        manager.finish(IllegalStateException("The member declined Rewards Connect."))
    }
}

internal class ShowOnboardingSheetTask(
    private val manager: RewardsConnectManagerImpl,
    private val activity: Activity,
    private val param: PrivonorBottomSheetParam,
) : () -> Unit {
    override fun invoke() {
        // Skips the sheet when the activity is finishing.
        if (!activity.isFinishing) PrivonorBottomSheet.show(activity, param)
    }
}
