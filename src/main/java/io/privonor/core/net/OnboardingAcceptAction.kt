/*
 * Handles acceptance of the login onboarding. It first sends a user-sourced acceptance event, then
 * either logs in or registers through the owner's register service. Stored passkey data selects
 * login, with success and failure handlers wired to a RegistrationListener for the activity.
 * Otherwise it registers with success, failure and error handlers. Username and password come from
 * the config store's values map under keys f and g, and either may be null.
 */
package io.privonor.core.net

import android.app.Activity

internal class OnboardingAcceptAction(
    private val owner: RegistrationManager,
    private val activity: Activity,
    private val isLogin: Boolean
) : () -> Unit {
    override fun invoke() {
        val event = PlaytimeEventData("playtime_login_onboarding_accepted", EventSource.USER)
        owner.eventManager.sendEvent(activity, event)
        val service = owner.registerService
        val listener = owner.RegistrationListener(activity, isLogin)
        val cfg = service.configStore
        val username = cfg.values["f"]
        val password = cfg.values["g"]
        val stored = service.passkeyStateHolder.passkeyData
        if (stored != null) {
            val callback = LoginSuccessLogger(listener)
            val errorHandler = LoginFailureHandler(service, activity, username, password, listener)
            service.client.login(activity, null, username, null, password, LoginCallbackAdapter(callback), errorHandler)
        } else {
            val uuid = stored?.uuid
            service.client.register(
                activity,
                username,
                password,
                uuid,
                RegisterSuccessHandler(service),
                RegisterFailureHandler(service, listener),
                RegisterErrorHandler(listener)
            )
        }
    }
}
