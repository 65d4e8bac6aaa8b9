/*
 * Reads a stored usage-permission flag and the current accessibility-permission state, and
 * delivers both to the listener as one PlaytimePermissionsResponse once the studio provider has
 * been made ready.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.internal.PlaytimeStudioProviderImpl
import io.privonor.sdk.internal.SdkUtils
import io.privonor.sdk.studio.PlaytimePermissions
import io.privonor.sdk.studio.PlaytimePermissionsListener
import io.privonor.sdk.studio.PlaytimePermissionsResponse
import io.privonor.sdk.studio.PlaytimeStudio

class PlaytimePermissionsTask(val context: Context, val listener: PlaytimePermissionsListener) :
    () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if the installed provider is not a
        // PlaytimeStudioProviderImpl.
        val provider = PlaytimeStudio.playtimeStudioProvider as PlaytimeStudioProviderImpl
        // If this throws, the listener is never called.
        provider.ensureReady()

        // Usage permission comes from the stored flag under key i and defaults to false when
        // absent; no live system check is made.
        val usagePermissionsAreOK = ServiceLocator.configStore.value.storage.get("i", false)
        // Accessibility, by contrast, is checked against the context on each run.
        val accessibilityPermissionsAreOK = SdkUtils.hasAccessibilityPermission(context)
        listener.onReceived(
            PlaytimePermissionsResponse(
                PlaytimePermissions(
                    usagePermissionsAreOK,
                    accessibilityPermissionsAreOK
                )
            )
        )
    }
}
