package io.privonor.passkey.api


data class RegistrationStartRequest(val sdkAppName: String?, val rewardsConnectId: String?, val sessionId: String?)

/** The credential creation request (JSON) for the authenticator. */
data class RegistrationStartResponse(val requestJson: String, val rewardsConnectId: String, val sessionId: String)

data class RegistrationFinishRequest(val responseJson: String, val rewardsConnectId: String, val sdkAppName: String, val sessionId: String)

data class RegisterFinishResponse(val credentialId: String)

open class LoginStartRequest(val sdkAppName: String?, val sessionId: String?, val deviceId: String?)

/** The credential request options; [challenge] is the request JSON for the authenticator. */
data class LoginStartOptions(val challenge: String)

data class LoginStartResponse(val createOptions: LoginStartOptions, val userId: String)

data class LoginFinishRequest(val responseJson: String, val rewardsConnectId: String?, val sessionId: String)

data class LoginFinishResponse(val token: String, val userId: String)
