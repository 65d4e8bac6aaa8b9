package io.privonor.sdk.internal

import android.app.Application
import io.privonor.core.net.ServiceLocator
import io.privonor.utils.InitProvider

/** Gives the SDK the application context at start, before Application.onCreate. */
internal class PlaytimeInitProvider : InitProvider() {
    override fun initialize(application: Application) {
        ServiceLocator.initialize(application)
    }
}
